/*
 * Checks the home screen against the served data file: the two groups with their fields, and the
 * retry toast when the server is down.
 */
package com.welteno.app.wallpaperandvideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import anywheresoftware.b4a.objects.collections.Map;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class BackendTest extends AppTestSupport {
	@Test
	public void homeFetchesTheGroupsOfTheDataFile() throws Exception {
		choose c = startApp();
		// The size check waits for both entries of the data file, not just for the list to exist.
		waitUntil(() -> c._lst_all.IsInitialized() && c._lst_all.getSize() == 2);
		Map g = new Map();
		g.setObject((Map.MyMap) c._lst_all.Get(0));
		assertEquals("XARMY Fans", g.Get("grop"));
		assertEquals("3,8,12", g.Get("tedad"));
	}

	@Test
	public void aStoppedServerShowsTheRetryToast() throws Exception {
		// The server stops before launch, so the home screen's fetch fails and a toast appears
		// instead of a list.
		backend.stop();
		choose c = startApp();
		waitUntil(() -> ShadowToast.getLatestToast() != null);
		assertEquals("\u062f\u0648\u0628\u0627\u0631\u0647 \u062a\u0644\u0627\u0634 \u06a9\u0646\u06cc\u062f", ShadowToast.getTextOfLatestToast());
		assertFalse(c._lst_all.IsInitialized());
	}
}
