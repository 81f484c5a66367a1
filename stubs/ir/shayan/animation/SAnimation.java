// Stand-in for the SAnimation B4A library: a fade-in on a view.
package ir.shayan.animation;

import android.view.View;
import android.view.animation.AlphaAnimation;

import anywheresoftware.b4a.BA;

public class SAnimation {
	public void FadeIn(BA ba, String eventName, View view, int duration) {
		AlphaAnimation a = new AlphaAnimation(0, 1);
		a.setDuration(duration);
		view.startAnimation(a);
	}
}
