// Stand-in for the B4A runtime's Msgbox: keeps the dialogs that Common shows, so that a pausing activity closes them.
package anywheresoftware.b4a;

import android.app.Dialog;

import java.util.ArrayList;

public class Msgbox {
	public static boolean isDismissing;
	static final ArrayList<Dialog> open = new ArrayList<Dialog>();

	public static Dialog track(Dialog d) {
		open.add(d);
		d.show();
		return d;
	}

	public static void dismiss(boolean all) {
		isDismissing = true;
		for (Dialog d : open)
			if (d.isShowing())
				d.dismiss();
		open.clear();
		isDismissing = false;
	}
}
