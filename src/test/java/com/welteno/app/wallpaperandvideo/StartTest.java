/*
 * Checks that main shows its splash with an image sized by the layout script, finishes after the
 * splash delay and opens the home screen choose. The test then asserts the home button's
 * script-computed position and size and that the slider starts with only its first panel visible.
 */
package com.welteno.app.wallpaperandvideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import anywheresoftware.b4a.objects.PanelWrapper;

import org.junit.Test;

public class StartTest extends AppTestSupport {
	@Test
	public void mainShowsTheSplashThenOpensHomeLaidOutByItsScript() throws Exception {
		main m = launch(main.class, null);
		View img = m.findViewById(m.getResources().getIdentifier("img", "id", m.getPackageName()));
		int h = m.mostCurrent.layout.getHeight();
		// The image spans 30% of the height, cast to int: a height of 800 gives 520 − 280 = 240.
		assertEquals((int) (0.65 * h - 0.35 * h), img.getLayoutParams().height);
		idle(2000);
		assertTrue(m.isFinishing());
		choose c = (choose) follow(m);
		int height = c.layout.getHeight(), width = c.layout.getWidth();
		assertEquals((int) (0.47 * height), c._chanelyoutube.getTop());
		int ch = (int) (0.57 * height - 0.47 * height);
		assertEquals(ch, c._chanelyoutube.getHeight());
		// The button keeps a 58:16 aspect ratio from its height. For a height of 800, ch = 456 −
		// 376 = 80 and cw = (int) (80 × 3.625) = 290, so it is centred at half the width minus
		// 145.
		int cw = (int) (ch * (58d / 16));
		assertEquals(cw, c._chanelyoutube.getWidth());
		assertEquals((int) (0.5 * width - cw / 2), c._chanelyoutube.getLeft());
		assertNotNull(c._infoo.getObject());
		int shown = 0;
		for (PanelWrapper p : c.slideData.Panels)
			shown += p.getVisible() ? 1 : 0;
		assertEquals(1, shown);
		assertEquals(0, c.slideData.currentPanel);
	}
}
