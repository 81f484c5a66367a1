/*
 * Starts the app from the splash, waits until the home screen has its group list, and prints the
 * activity class, the fetched list, and an indented tree of every view with its name, position,
 * size, visibility and text.
 */
package com.welteno.app.wallpaperandvideo;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;

/** The start command (see README): launches the app from main with the backend stand-in and prints the home screen. */
public class AppStart extends AppTestSupport {
	@Test
	public void start() throws Exception {
		choose c = startApp();
		waitUntil(() -> c._lst_all.IsInitialized());
		// The extra 100 ms lets views changed by the answer settle before printing.
		idle(100);
		System.out.println("Activity: " + c.getClass().getName() + ", groups fetched: " + c._lst_all.getObject());
		print(c.layout, "");
	}

	private static void print(View v, String indent) {
		// Ids of 0 or less have no resource entry, so those views print as unnamed.
		String name = v.getId() > 0 ? v.getResources().getResourceEntryName(v.getId()) : "(no name)";
		System.out.println(indent + name + " " + v.getClass().getSimpleName() + " at " + v.getLeft() + "," + v.getTop() + " size "
				+ v.getWidth() + "x" + v.getHeight() + (v.getVisibility() == View.VISIBLE ? "" : " hidden")
				+ (v instanceof TextView ? " text \"" + ((TextView) v).getText() + "\"" : ""));
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
				print(((ViewGroup) v).getChildAt(i), indent + "  ");
	}
}
