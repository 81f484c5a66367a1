/*
 * Runs the menu screen, which loads "lytmain" and has no handlers of its own beyond create.
 * Creation is split over three steps: onCreate prepares the window, the process BA and a BALayout;
 * WaitForLayout waits for a nonzero width; afterFirstLayout builds the activity BA and raises
 * activity_create, then activity_resume. The static mostCurrent ties the runnables to the live
 * instance, so one that fires after a pause or a newer instance returns early.
 */
package com.welteno.app.wallpaperandvideo;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;

public class menu_chat extends Activity implements B4AActivity{
	public static menu_chat mostCurrent;
	static boolean afterFirstLayout;
	static boolean isFirst = true;
	BALayout layout;
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    public Common __c = null;

public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    mostCurrent = this;
    if (processBA == null) {
		processBA = new BA(this.getApplicationContext(), null, null, "com.welteno.app.wallpaperandvideo", "com.welteno.app.wallpaperandvideo.menu_chat");
		processBA.loadHtSubs(this.getClass());
        BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
    }
    // The activity counts as paused until afterFirstLayout or ResumeMessage clears the flag, so no
    // event treats it as running before its views exist.
    processBA.setActivityPaused(true);
    this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
    // Clears the previous activity's BA from the shared state until this activity's own is created
    // after layout.
    processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
		WaitForLayout wl = new WaitForLayout();
		if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))    {
		    BA.handler.postDelayed(wl, 5);
		}
}
static class WaitForLayout implements Runnable {
	public void run() {
		if (afterFirstLayout || mostCurrent == null)
			return;
		if (mostCurrent.layout.getWidth() == 0) {
			BA.handler.postDelayed(this, 5);
			return;
		}
		// The layout params are fixed to the measured size so that views added in the create
		// handler lay out against those numbers.
		mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
		mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
		afterFirstLayout = true;
		mostCurrent.afterFirstLayout();
	}
}
private void afterFirstLayout() {
    if (this != mostCurrent)
		return;
    activityBA = new BA(this, layout, processBA, "com.welteno.app.wallpaperandvideo", "com.welteno.app.wallpaperandvideo.menu_chat");
    processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
    // Restarting view ids at 0 means each freshly loaded layout numbers its views from the start.
    anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
    _activity = new ActivityWrapper(activityBA, "activity");
    anywheresoftware.b4a.Msgbox.isDismissing = false;
    initializeProcessGlobals();
    BA.LogInfo("** Activity (menu_chat) Create, isFirst = " + isFirst + " **");
    processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
	isFirst = false;
	// If the create handler ended up pausing or replacing this instance, resume is skipped.
	if (this != mostCurrent)
		return;
    processBA.setActivityPaused(false);
    processBA.raiseEvent(null, "activity_resume");
}
public static Class<?> getObject() {
    return menu_chat.class;
}
@Override
public void onPause() {
    super.onPause();
    if (_activity == null || this != mostCurrent)
        return;
	anywheresoftware.b4a.Msgbox.dismiss(true);
    // The pause handler receives whether the activity is finishing, so it can tell a close from a
    // move to the background.
    processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
    processBA.setActivityPaused(true);
    mostCurrent = null;
}
@Override
public void onResume() {
    super.onResume();
    mostCurrent = this;
    // Only an activity that has already run afterFirstLayout gets a posted resume; a first start
    // raises resume from afterFirstLayout.
    if (activityBA != null) {
        BA.handler.post(new ResumeMessage(mostCurrent));
    }
}
private static class ResumeMessage implements Runnable {
	private final WeakReference<Activity> activity;
	public ResumeMessage(Activity activity) {
		this.activity = new WeakReference<Activity>(activity);
	}
	public void run() {
        if (mostCurrent == null || mostCurrent != activity.get())
            return;
		processBA.setActivityPaused(false);
        processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
	}
}
public static void initializeProcessGlobals() {
             try {
                // Forwards to main's initializer, which runs the globals only once per process;
                // failures surface as RuntimeException.
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
}

public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("lytmain",mostCurrent.activityBA);
return "";
}
}
