// Stand-in for the HideNavigationBar B4A library: colours the status and navigation bars.
package mv.HideNavigationBar;

import anywheresoftware.b4a.BA;

public class StartHide {
	public void setStatusBarColor(BA ba, int color) {
		ba.currentActivity().getWindow().setStatusBarColor(color);
	}

	public void setNavigationBarColor(BA ba, int color) {
		ba.currentActivity().getWindow().setNavigationBarColor(color);
	}
}
