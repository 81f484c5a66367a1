/*
 * Runs an Android start screen with an auto-advancing image slider, dot indicators, a bottom
 * banner ad, an interstitial ad and buttons that open chat, wallpapers, the store page or an exit
 * panel. The Activity lifecycle methods build a process-wide BA and, once the layout has a real
 * size, a per-activity BA. They then raise the underscore-prefixed event subs by name: "globals",
 * then "activity_create", then "activity_resume". Those subs share the static mostCurrent instance
 * and static timers, so any sub that reads mostCurrent fields runs only after _globals has created
 * the wrappers. Slider state lives in slideData and is moved through the slidingpanels module,
 * while a Retrofit POST fills _lst_all for the chat button.
 */
package com.welteno.app.wallpaperandvideo;

import aghajari.retrofit.Amir_ResponseBody;
import aghajari.retrofit.Retrofit;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.admobwrapper.AdViewWrapper;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.NotificationWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4j.object.JavaObject;

import ir.shayan.animation.SAnimation;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import mv.HideNavigationBar.StartHide;

/**
 * Most fields below are filled only by _globals and _process_globals; before that they are null,
 * so no event sub may run earlier.
 */
public class choose extends Activity implements B4AActivity{
	/**
	 * Points to the live instance; it is cleared on a real pause and reset on resume, so static
	 * subs read through it and callbacks compare against it to detect a stale instance.
	 */
	public static choose mostCurrent;
	/**
	 * Set once the first layout pass has given the root layout a nonzero width; WaitForLayout
	 * stops polling when it is true.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create has been raised, so the create sub can tell a fresh
	 * start from a recreation.
	 */
	static boolean isFirst = true;
	BALayout layout;
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Holds the instance that paused without finishing, so a new onCreate can finish it and only
     * one copy stays on the back stack.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves the activity marked running and
     * keeps mostCurrent set.
     */
    public static boolean dontPause;
    /**
     * Cached result of subExists("activity_keypress"); null means not yet looked up, so the lookup
     * runs on the first key only.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    public Common __c = null;
/**
 * Fires "tmrAnimation" ticks that step a multi-panel move; it is enabled from
 * _animation1_animationend and disabled again on each tick.
 */
public static Timer _animationtimer = null;
/**
 * Index of the first panel to show; currentPanel starts one below it before the first forward
 * slide.
 */
public static int _startpanel = 0;
/**
 * Auto-advance timer, set to 2500 ms in _activity_create; each tick slides forward and recolours
 * the dots.
 */
public static Timer _slidertimer = null;
/**
 * Position of the last ACTION_DOWN on a panel, compared against the ACTION_UP position to classify
 * a swipe.
 */
public static float _touchstartx = 0f;
public static float _touchstarty = 0f;
/**
 * Slide animation length in ms: 700 normally, halved to 350 while _movetopanel jumps several
 * panels, then restored by _updateslideposition.
 */
public static int _animationduration = 0;
/**
 * X position, in pixels, for the next indicator dot; it starts at 45%x and grows by 12dip per dot,
 * so it is only correct right after _globals runs.
 */
public static int _paneloffset = 0;
/**
 * Shared slider state (panels, current and target index, left/right animations) passed to every
 * slidingpanels call.
 */
public slidingpanels._slidingdata slideData = null;
/**
 * Banner height in pixels chosen by _setupbannerad; the banner is placed this far above the bottom
 * edge.
 */
public static int _adheight = 0;
/**
 * Five dot views, one per panel, index-matched to slideData.currentPanel.
 */
public ImageViewWrapper[] _indicators = null;
public ColorDrawable _inactivedot = null;
public ColorDrawable _activedot = null;
public LabelWrapper _infoo = null;
public ImageViewWrapper _chanelyoutube = null;
public ImageViewWrapper _wallpapermia = null;
public LabelWrapper _commen = null;
public LabelWrapper _exii = null;
public PanelWrapper _pn_ads = null;
public PanelWrapper _pnl_exit = null;
public LabelWrapper _alert = null;
public SAnimation _fadeanimation = null;
public NotificationWrapper _notification = null;
public starter _starter = null;
public main _main = null;
public firebasemessaging _firebasemessaging = null;
public slidingpanels _slidingpanels = null;
public actwallpaper _actwallpaper = null;
public activity_chat _activity_chat = null;
public activity_sign _activity_sign = null;
public menu_chat _menu_chat = null;
public cod _cod = null;
/**
 * Group records parsed from the server response as maps; it is rebuilt on each accepted response
 * and read at index 0 by _chanelyoutube_click.
 */
public List _lst_all = null;
/**
 * HTTP client whose Tag marks the request kind; _hd_onnext only parses responses while Tag is
 * "get".
 */
public Retrofit _hd = null;
public AdViewWrapper _bannerad = null;
public AdViewWrapper.InterstitialAdWrapper _iad = null;

/**
 * Delegates to main's initializeProcessGlobals by reflection, so process globals are set up in one
 * place whichever activity starts first; any failure is rethrown unchecked.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    }
/**
 * The process BA is created only once per process; later creations reuse it and instead finish a
 * leftover previous instance.
 */
public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    mostCurrent = this;
    if (processBA == null) {
		processBA = new BA(this.getApplicationContext(), null, null, "com.welteno.app.wallpaperandvideo", "com.welteno.app.wallpaperandvideo.choose");
		processBA.loadHtSubs(this.getClass());
        // Stores the density scale that BALayout uses when it converts dip values to pixels.
        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
        BALayout.setDeviceScale(deviceScale);
        
    }
    else if (previousOne != null) {
		Activity p = previousOne.get();
		if (p != null && p != this) {
           BA.LogInfo("Killing previous instance (choose).");
		   p.finish();
		}
    }
    // The activity counts as paused until afterFirstLayout finishes, so events raised in between
    // see it as not running.
    processBA.setActivityPaused(true);
    processBA.runHook("oncreate", this, null);
    // The no-title feature must be requested before setContentView, which comes a few lines below.
    if (!includeTitle) {
        this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
    }
        
    // Clearing the shared reference keeps code elsewhere from using the previous instance's
    // activity BA while this one is still waiting for layout.
    processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
		WaitForLayout wl = new WaitForLayout();
		// The layout wait is started here only when startFromActivity returns true; the 5 ms delay
		// lets the first measure pass happen first.
		if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))    {
		    BA.handler.postDelayed(wl, 5);
		}

}
/**
 * Polls every 5 ms until the root layout has a width, then fixes its layout params to the measured
 * size so later percent-based positioning has a stable base.
 */
static class WaitForLayout implements Runnable {
	public void run() {
		if (afterFirstLayout)
			return;
		// mostCurrent may have been cleared by a pause during the wait; in that case the poll
		// stops without creating anything.
		if (mostCurrent == null)
			return;
        
		if (mostCurrent.layout.getWidth() == 0) {
			BA.handler.postDelayed(this, 5);
			return;
		}
		mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
		mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
		afterFirstLayout = true;
		mostCurrent.afterFirstLayout();
	}
}
/**
 * Builds the activity BA and raises, in order, globals, activity_create and activity_resume;
 * globals must precede create because the create sub uses the wrappers that _globals allocates.
 */
private void afterFirstLayout() {
    if (this != mostCurrent)
		return;
    activityBA = new BA(this, layout, processBA, "com.welteno.app.wallpaperandvideo", "com.welteno.app.wallpaperandvideo.choose");
    processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
    // Resets the view id counter so views created for this instance get ids from the start again.
    anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
    _activity = new ActivityWrapper(activityBA, "activity");
    anywheresoftware.b4a.Msgbox.isDismissing = false;
    // In shell mode the events are sent to the shell instead, and the activity wrapper is rebuilt
    // for it.
    if (BA.isShellModeRuntimeCheck(processBA)) {
		if (isFirst)
			processBA.raiseEvent2(null, true, "SHELL", false);
		processBA.raiseEvent2(null, true, "CREATE", true, "com.welteno.app.wallpaperandvideo.choose", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
		_activity.reinitializeForShell(activityBA, "activity");
    }
    initializeProcessGlobals();		
    initializeGlobals();
    
    BA.LogInfo("** Activity (choose) Create, isFirst = " + isFirst + " **");
    processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
	isFirst = false;
	// activity_create can start another activity or finish this one, so resume is skipped when
	// this is no longer the current instance.
	if (this != mostCurrent)
		return;
    processBA.setActivityPaused(false);
    BA.LogInfo("** Activity (choose) Resume **");
    processBA.raiseEvent(null, "activity_resume");
    // invalidateOptionsMenu exists only from Honeycomb. Reflection keeps the call off older versions.
    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
		try {
	        android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
		} catch (Exception e) {
			e.printStackTrace();
		}
    }
}
/**
 * Collects menu items before the options menu exists; onCreateOptionsMenu later turns each into a
 * real MenuItem.
 */
public void addMenuItem(B4AMenuItem item) {
	if (menuItems == null)
		menuItems = new ArrayList<B4AMenuItem>();
	menuItems.add(item);
}
@Override
 public boolean onCreateOptionsMenu(android.view.Menu menu) {
	super.onCreateOptionsMenu(menu);
    try {
        // The home button is enabled through reflection, and only when an
        // activity_actionbarhomeclick sub exists to receive it.
        if (processBA.subExists("activity_actionbarhomeclick")) {
            Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                getClass().getMethod("getActionBar").invoke(this), true);
        }
    } catch (Exception e) {
		e.printStackTrace();
	}
    if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
        return true;
	if (menuItems == null)
		return false;
	for (B4AMenuItem bmi : menuItems) {
		android.view.MenuItem mi = menu.add(bmi.title);
		if (bmi.drawable != null)
			mi.setIcon(bmi.drawable);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
			try {
                if (bmi.addToBar) {
				android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM);
                }
			} catch (Exception e) {
				e.printStackTrace();
			}
        }
		mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
	}
	
	return true;
}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // Only the action bar home item is handled here; other items report through their own click
    // listeners.
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // The event is raised only when a matching sub exists, so a missing sub costs nothing on
       // each focus change.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
}
private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
	private final String eventName;
	public B4AMenuItemsClickListener(String eventName) { 
		this.eventName = eventName;
	}
	public boolean onMenuItemClick(android.view.MenuItem item) {
		processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
		return true;
	}
}
public static Class<?> getObject() {
    return choose.class;
}
/**
 * Raises activity_keypress; a null or true result means the sub consumed the key, and a false
 * result for back finishes the activity.
 */
private class HandleKeyDelayed implements Runnable {
	
	public void run() {
		runDirectly(keyCode);
	}
	public boolean runDirectly(int keyCode) {
		Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
        // A null result, seen for example when no value comes back, counts as consumed.
        if (res == null || res == true) {
            return true;}
        else if (keyCode == KeyEvent.KEYCODE_BACK) {
			finish();
			return true;
		}
        return false;
	}
	private int keyCode;
}
@Override
 public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
    // A hook that returns true consumes the key before the keypress sub is asked.
    if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
        return true;
    
     if (onKeySubExist == null)
        onKeySubExist = processBA.subExists("activity_keypress");
	if (onKeySubExist) {
        // From Jelly Bean MR2 on, back is handed to the handler and reported as consumed at once. The
        // sub's return value then cannot change onKeyDown's result.
        if (keyCode == KeyEvent.KEYCODE_BACK && android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {
            HandleKeyDelayed hk = new HandleKeyDelayed();
            hk.keyCode = keyCode;
            BA.handler.post(hk);
            return true;
        }
        else {
        	HandleKeyDelayed hke = new HandleKeyDelayed();
        	if (hke.runDirectly(keyCode))
        		return true;
        }
		
	}
    // Reached when no keypress sub exists or it returned false for a key other than back, so the
    // platform default runs.
    return super.onKeyDown(keyCode, event);
}
@Override
 public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
	
    // Key-up follows the same order as key-down: hook, then an optional activity_keyup sub whose
    // null or true result consumes the key.
    if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
        return true;
	if (onKeyUpSubExist == null)
        onKeyUpSubExist = processBA.subExists("activity_keyup");
	if (onKeyUpSubExist) {
		Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
		if (res == null || res == true)
            return true;
        
	}
    return super.onKeyUp(keyCode, event);
}
@Override
public void onNewIntent(android.content.Intent intent) {
    super.onNewIntent(intent);
	// Replacing the stored intent makes later getIntent calls return the newest one.
	this.setIntent(intent);
    processBA.runHook("onnewintent", this, new Object[] {intent});
}
@Override 
public void onPause() {
    super.onPause();
    if (_activity == null)
        return;
    if (this != mostCurrent)
		return;
	// Open message boxes are closed before the pause so they are not left tied to a paused window.
	anywheresoftware.b4a.Msgbox.dismiss(true);
    if (!dontPause)
        BA.LogInfo("** Activity (choose) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
    else
        BA.LogInfo("** Activity (choose) Pause event (activity is not paused). **");
    if (mostCurrent != null)
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
    if (!dontPause) {
        processBA.setActivityPaused(true);
        mostCurrent = null;
    }

    // An instance that pauses without finishing is remembered so the next onCreate can finish it.
    if (!activityBA.activity.isFinishing())
        previousOne = new WeakReference<Activity>(this);
    anywheresoftware.b4a.Msgbox.isDismissing = false;
    processBA.runHook("onpause", this, null);
}

@Override
public void onDestroy() {
    super.onDestroy();
	previousOne = null;
    processBA.runHook("ondestroy", this, null);
}
@Override 
public void onResume() {
    super.onResume();
    mostCurrent = this;
    anywheresoftware.b4a.Msgbox.isDismissing = false;
    if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        ResumeMessage rm = new ResumeMessage(mostCurrent);
        BA.handler.post(rm);
    }
    processBA.runHook("onresume", this, null);
}
/**
 * Holds the activity weakly and raises resume only if it is still mostCurrent when the posted
 * message runs, so a resume queued for a replaced instance is dropped.
 */
private static class ResumeMessage implements Runnable {
	private final WeakReference<Activity> activity;
	public ResumeMessage(Activity activity) {
		this.activity = new WeakReference<Activity>(activity);
	}
	public void run() {
        if (mostCurrent == null || mostCurrent != activity.get())
            return;
		processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (choose) Resume **");
        if (mostCurrent != null)
            processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
	}
}
@Override
 protected void onActivityResult(int requestCode, int resultCode,
     android.content.Intent data) {
          // The result goes to the BA first so any pending result callback receives it, then to
          // the hook.
          processBA.onActivityResult(requestCode, resultCode, data);
          processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
          
}
/**
 * Raises the "globals" event, which reaches _globals and allocates every view wrapper and the
 * slider data for this instance.
 */
private static void initializeGlobals() {
    processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
}
public void onRequestPermissionsResult(int requestCode,
    String permissions[], int[] grantResults) {
    for (int i = 0;i < permissions.length;i++) {
        // One event is raised per permission; grantResults is indexed in step with permissions.
        Object[] o = new Object[] {permissions[i], grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED};
        processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
    }
    
}

/**
 * Sets the bar colours, loads the "choose" layout, sets up both ads, starts the messaging service
 * and posts the group request. It then builds five slider panels with their dots and starts the
 * 2500 ms auto-advance timer.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
StartHide _hide = null;
Map _dataparam = null;
PanelWrapper[] _panels = null;
int _i = 0;
_hide = new StartHide();
// Status and navigation bars get the same opaque colour.
_hide.setStatusBarColor(mostCurrent.activityBA, 0xff221848);
_hide.setNavigationBarColor(mostCurrent.activityBA, 0xff221848);
mostCurrent._activity.LoadLayout("choose",mostCurrent.activityBA);
_setupbannerad();
// The interstitial is only initialised here; it is loaded later by the chat and wallpaper buttons
// and shown from _iad_receivead.
mostCurrent._iad.Initialize(mostCurrent.activityBA,"iad",mostCurrent._cod._interstitialunitid);
anywheresoftware.b4a.keywords.Common.StartService(processBA,firebasemessaging.getObject());
mostCurrent._hd.Initialize3(processBA);
_dataparam = new Map();
_dataparam.Initialize();
// The request sends ac=4; the response is handled by _hd_onnext, which only parses it while Tag is
// "get".
_dataparam.Put((Object)("ac"),(Object)(4));
mostCurrent._hd.Post("hd","https://api.example/app/tiket.php",(java.util.Map)(_dataparam.getObject()));
mostCurrent._hd.Tag="get";
// Seeds about.txt in internal storage from the assets once, so _infoo_click can always read it
// from there.
if (anywheresoftware.b4a.keywords.Common.Not(anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"about.txt"))) { 
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"about.txt",anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"about.txt");
 };
 // first launch: write the marker file and show the welcome message once
if ((anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"check.ip"))==anywheresoftware.b4a.keywords.Common.False) { 
// The marker file makes this welcome message appear only on the first launch; later launches find
// the file and skip it.
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"check.ip","sampleuser");
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("\u0628\u0627 \u062a\u0648 \u0647\u0633\u062a\u0645 XARMY !\n\u0627\u06cc\u0646 \u0628\u0631\u0646\u0627\u0645\u0647 \u0631\u0648 \u0628\u0631\u0627\u06cc \u0628\u0642\u06cc\u0647 XARMY \u0647\u0627 \u0628\u0641\u0631\u0633\u062a \u0648 \u0628\u06cc\u0627\u06cc\u062f \u062f\u0627\u062e\u0644 \u0628\u0631\u0646\u0627\u0645\u0647 \u06af\u0641\u062a\u06af\u0648 \u06a9\u0646\u06cc\u062f "),BA.ObjectToCharSequence("Alert"),processBA);
 };
// The exit panel stays above the views added next so it can cover them when _activity_keypress
// shows it.
mostCurrent._pnl_exit.BringToFront();
_panels = new PanelWrapper[(int) (5)];
for (int index = 0; index < _panels.length; index++) {
_panels[index] = new PanelWrapper();
}
mostCurrent._inactivedot.Initialize(anywheresoftware.b4a.keywords.Common.Colors.Blue,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
mostCurrent._activedot.Initialize(anywheresoftware.b4a.keywords.Common.Colors.Red,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
for (_i = 0; _i <= 4; _i++) {
_panels[_i].Initialize(mostCurrent.activityBA,"panels");
mostCurrent._indicators[_i].Initialize(mostCurrent.activityBA,"imgs");
// Each panel spans the full width and starts 50dip from the top, ending at 47%y; for example at
// 1920px height and scale 3 it runs from 150px to about 902px.
mostCurrent._activity.AddView((android.view.View)(_panels[_i].getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (47),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))));
// Rnd excludes its upper bound, so each panel gets one of "image (1).jpg" to "image (80).jpg",
// sampled to the panel's size; panels can repeat an image.
_panels[_i].SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"image ("+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Rnd((int) (1),(int) (81)))+").jpg",_panels[_i].getWidth(),_panels[_i].getHeight()).getObject()));
// Only the first dot starts active, matching the panel that the first forward slide brings in.
if (_i==0) { 
mostCurrent._indicators[_i].setBackground((android.graphics.drawable.Drawable)(mostCurrent._activedot.getObject()));
 }else {
mostCurrent._indicators[_i].setBackground((android.graphics.drawable.Drawable)(mostCurrent._inactivedot.getObject()));
 };
// Each dot is 10dip square, inside the slider's bottom edge at _paneloffset.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._indicators[_i].getObject()),_paneloffset,(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (47),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
_paneloffset = (int) (_paneloffset+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12)));
 }
// The later panels cover the earlier dots, so the dots come to the front.
for (_i = 0; _i <= 4; _i++) {
mostCurrent._indicators[_i].BringToFront();
 }
mostCurrent.slideData.Initialize();
mostCurrent.slideData.Panels = _panels;
// The slider module is initialised with the 700 ms duration after the panels array is attached.
mostCurrent._slidingpanels._initialize(mostCurrent.activityBA,mostCurrent.slideData,_animationduration);
mostCurrent.slideData.targetPanel = (int) (-1);
// With the default _startpanel of 0 this sets currentPanel to -1 before the forward slide on the
// next line.
mostCurrent.slideData.currentPanel = (int) (_startpanel-1);
_slidepanels(anywheresoftware.b4a.keywords.Common.True);
_slidertimer.Initialize(processBA,"tmrSlider",(long) (2500));
_slidertimer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
// The alert label is wrapped as a generic view and handed to the cod module for its setup.
mostCurrent._cod._setupalertview(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._alert.getObject()))));
return "";
}
public static boolean  _activity_keypress(int _keycode) throws Exception{
// Volume keys return false so the platform still changes the volume.
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_VOLUME_DOWN || _keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_VOLUME_UP) { 
if (true) return anywheresoftware.b4a.keywords.Common.False;
 };
// Any other key, back included, toggles the exit panel and is reported as consumed, so back never
// closes the activity through this sub.
if (mostCurrent._pnl_exit.getVisible()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._pn_ads.SendToBack();
mostCurrent._pnl_exit.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._fadeanimation.FadeIn(processBA,"",(android.view.View)(mostCurrent._pnl_exit.getObject()),400);
 }else {
mostCurrent._fadeanimation.FadeIn(processBA,"",(android.view.View)(mostCurrent._pnl_exit.getObject()),400);
mostCurrent._pn_ads.BringToFront();
mostCurrent._pnl_exit.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
if (true) return anywheresoftware.b4a.keywords.Common.True;
return false;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
public static String  _alert_click() throws Exception{
mostCurrent._fadeanimation.FadeIn(processBA,"",(android.view.View)(mostCurrent._alert.getObject()),500);
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("\u0628\u0627 \u062a\u0648 \u0647\u0633\u062a\u0645 XARMY !\n\u0627\u06cc\u0646 \u0628\u0631\u0646\u0627\u0645\u0647 \u0631\u0648 \u0628\u0631\u0627\u06cc \u0628\u0642\u06cc\u0647 XARMY \u0647\u0627 \u0628\u0641\u0631\u0633\u062a \u0648 \u0628\u06cc\u0627\u06cc\u062f \u062f\u0627\u062e\u0644 \u0628\u0631\u0646\u0627\u0645\u0647 \u06af\u0641\u062a\u06af\u0648 \u06a9\u0646\u06cc\u062f "),BA.ObjectToCharSequence("Alert"),processBA);
return "";
}
public static String  _animation1_animationend() throws Exception{
// Ends the finished slide; while a target panel is still pending, the animation timer schedules
// the next step instead of chaining it directly.
mostCurrent._slidingpanels._finishslide(mostCurrent.activityBA,mostCurrent.slideData);
if (mostCurrent.slideData.targetPanel>=0) { 
_animationtimer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
public static String  _bannerad_adscreendismissed() throws Exception{
// Each ad callback only logs; the numeric first argument is passed through unchanged.
anywheresoftware.b4a.keywords.Common.LogImpl("64128769","screen dismissed",0);
return "";
}
public static String  _bannerad_failedtoreceivead(String _reason) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("63997697","failed: "+_reason,0);
return "";
}
public static String  _bannerad_receivead() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("64063233","received",0);
return "";
}
public static String  _banneradbig_failedtoreceivead(String _reason) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("64194305","BannerAdBig: "+_reason,0);
return "";
}
/**
 * Opens this app's store page with the intent pinned to the store app's package; if no activity
 * handles it, the exception is logged instead of crashing.
 */
public static String  _btn_comment_click() throws Exception{
IntentWrapper _it = null;
JavaObject _jo = null;
try { 
_it = new IntentWrapper();
_it.Initialize("android.intent.action.VIEW","market://details?id="+anywheresoftware.b4a.keywords.Common.Application.getPackageName());
_jo = (JavaObject)(AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _it.getObject()));
_jo.RunMethod("setPackage",new Object[]{(Object)("com.android.vending")});
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_it.getObject()));
anywheresoftware.b4a.keywords.Common.LogImpl("63342343",anywheresoftware.b4a.keywords.Common.Application.getPackageName(),0);
 } 
       catch (Exception e19) {
			processBA.setLastException(e19);
anywheresoftware.b4a.keywords.Common.LogImpl("63342345",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 }
;
return "";
}
public static String  _btn_instagram_click() throws Exception{
IntentWrapper _in = null;
try { 
_in = new IntentWrapper();
// If the app is not installed, starting the deep link throws and a toast is shown instead.
_in.Initialize("android.intent.action.VIEW","instagram://user?username=sampleuser");
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_in.getObject()));
 } 
       catch (Exception e5) {
			processBA.setLastException(e5);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Please install instagram"),anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
public static String  _btn_other_click() throws Exception{
IntentWrapper _in = null;
_in = new IntentWrapper();
_in.Initialize("android.intent.action.VIEW","https://play.google.com/store/apps/developer?id=SampleDev");
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_in.getObject()));
return "";
}
/**
 * A "login" file in internal storage counts as signed in; without it the sign-in activity opens
 * and this one finishes.
 */
public static String  _chanelyoutube_click() throws Exception{
String _temp = "";
String[] _nums = null;
Map _group = null;
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"login")) { 
try { 
if (mostCurrent._cod._isnetworkavailable(mostCurrent.activityBA)==anywheresoftware.b4a.keywords.Common.True) { 
_group = new Map();
// Uses the first group record; an empty list throws here and the catch below logs it.
_group.setObject((Map.MyMap)(mostCurrent._lst_all.Get((int) (0))));
String _tedad = BA.ObjectToString(_group.Get((Object)("tedad")));
_temp = _tedad.trim();
// The member count is the comma-split length minus one; for "tedad" = "4,7,9" the split gives
// three parts and "2" is passed on.
_nums = anywheresoftware.b4a.keywords.Common.Regex.Split(",",_temp);
// The chat activity's fields are set before it starts so it reads the chosen group on creation.
mostCurrent._activity_chat._id_groups = BA.ObjectToString(_group.Get((Object)("idgrop")));
mostCurrent._activity_chat._name_group = BA.ObjectToString(_group.Get((Object)("grop")));
mostCurrent._activity_chat._image_id = BA.ObjectToString(_group.Get((Object)("pic")));
mostCurrent._activity_chat._numbermembers = BA.NumberToString(_nums.length-1);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._activity_chat.getObject()));
if (mostCurrent._iad.IsInitialized()) { 
mostCurrent._iad.LoadAd(mostCurrent.activityBA);};
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u062e\u0648\u062f \u0631\u0627 \u0628\u0631\u0631\u0633\u06cc \u0646\u0645\u0627\u06cc\u06cc\u062f..."),anywheresoftware.b4a.keywords.Common.False);
 };
 } 
       catch (Exception e39) {
			processBA.setLastException(e39);
anywheresoftware.b4a.keywords.Common.LogImpl("63145753",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
 }else {
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._activity_sign.getObject()));
mostCurrent._activity.Finish();
 };
// Loading the interstitial triggers _iad_receivead, which shows it once ready.
if (mostCurrent._iad.IsInitialized()) { 
mostCurrent._iad.LoadAd(mostCurrent.activityBA);
 };
return "";
}
public static String  _slidepanels(boolean _isforward) throws Exception{
mostCurrent._slidingpanels._slidepanels(mostCurrent.activityBA,mostCurrent.slideData,_isforward);
return "";
}
public static String  _commen_click() throws Exception{
IntentWrapper _it = null;
JavaObject _jo = null;
try { 
_it = new IntentWrapper();
_it.Initialize("android.intent.action.VIEW","market://details?id="+anywheresoftware.b4a.keywords.Common.Application.getPackageName());
_jo = (JavaObject)(AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _it.getObject()));
_jo.RunMethod("setPackage",new Object[]{(Object)("com.android.vending")});
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_it.getObject()));
anywheresoftware.b4a.keywords.Common.LogImpl("63604487",anywheresoftware.b4a.keywords.Common.Application.getPackageName(),0);
 } 
       catch (Exception e19) {
			processBA.setLastException(e19);
anywheresoftware.b4a.keywords.Common.LogImpl("63604489",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _updateslideposition() throws Exception{
 int _i = 0;
// Keeps stepping toward targetPanel, forward when it is above the current index, until they match.
// It then clears the target, ends the slide and restores the full animation duration on both
// animation pairs.
if (mostCurrent.slideData.targetPanel>=0 && mostCurrent.slideData.targetPanel!=mostCurrent.slideData.currentPanel) { 
mostCurrent._slidingpanels._slidepanels(mostCurrent.activityBA,mostCurrent.slideData,(boolean) ((mostCurrent.slideData.targetPanel>mostCurrent.slideData.currentPanel)));
 }else {
mostCurrent.slideData.targetPanel = (int) (-1);
_animation1_animationend();
for (_i = 0; _i <= 1; _i++) {
mostCurrent.slideData.LeftAnimations[_i].setDuration(_animationduration);
mostCurrent.slideData.RightAnimations[_i].setDuration(_animationduration);
 }
 };
return "";
}
/**
 * Replaces any existing banner with a smart banner, sizes it from the screen, pins it to the
 * bottom edge across the full width and starts loading it.
 */
public static String  _setupbannerad() throws Exception{
float _h = 0f;
if (mostCurrent._bannerad.IsInitialized()) { 
mostCurrent._bannerad.RemoveView();
 };
mostCurrent._bannerad.Initialize2(mostCurrent.activityBA,"BannerAd",mostCurrent._cod._bannerunitid,AdViewWrapper.SIZE_SMART_BANNER);
// Height in dip: pixel height divided by scale, for example 1920 / 3 = 640.
_h = (float) (anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA).Height/(double)anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA).Scale);
// Below a getscreensize value of 6.5, height up to 400dip gets 32dip, up to 720dip gets 50dip and
// above that 90dip; larger values always get 90dip. The 640dip example gets 50dip.
if (mostCurrent._cod._getscreensize(mostCurrent.activityBA,mostCurrent._activity)<6.5) { 
if (_h<=400) { 
_adheight = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32));
 }else if(_h>400 && _h<=720) { 
_adheight = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50));
 }else if(_h>720) { 
_adheight = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (90));
 };
 }else {
_adheight = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (90));
 };
mostCurrent._activity.AddView((android.view.View)(mostCurrent._bannerad.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-_adheight),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),_adheight);
mostCurrent._bannerad.LoadAd();
return "";
}
public static String  _exii_click() throws Exception{
anywheresoftware.b4a.keywords.Common.ExitApplication();
return "";
}
public static String  _globals() throws Exception{
mostCurrent.slideData = new slidingpanels._slidingdata();
_touchstartx = 0f;
_touchstarty = 0f;
_animationduration = 0;
_animationduration = (int) (700);
// Dots start at 45% of the screen width; this runs before each create, so the offset starts over
// for each new instance.
_paneloffset = (int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (45),mostCurrent.activityBA));
mostCurrent._indicators = new ImageViewWrapper[(int) (5)];
for (int index = 0; index < mostCurrent._indicators.length; index++) {
mostCurrent._indicators[index] = new ImageViewWrapper();
}
mostCurrent._inactivedot = new ColorDrawable();
mostCurrent._activedot = new ColorDrawable();
mostCurrent._infoo = new LabelWrapper();
mostCurrent._chanelyoutube = new ImageViewWrapper();
mostCurrent._wallpapermia = new ImageViewWrapper();
mostCurrent._commen = new LabelWrapper();
mostCurrent._exii = new LabelWrapper();
mostCurrent._pn_ads = new PanelWrapper();
mostCurrent._pnl_exit = new PanelWrapper();
mostCurrent._alert = new LabelWrapper();
mostCurrent._fadeanimation = new SAnimation();
mostCurrent._notification = new NotificationWrapper();
mostCurrent._lst_all = new List();
mostCurrent._hd = new Retrofit();
mostCurrent._bannerad = new AdViewWrapper();
_adheight = 0;
mostCurrent._iad = new AdViewWrapper.InterstitialAdWrapper();
return "";
}
public static String  _hd_oncompleted() throws Exception{
return "";
}
public static String  _hd_onerror(String _error,int _statuscode) throws Exception{
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u062f\u0648\u0628\u0627\u0631\u0647 \u062a\u0644\u0627\u0634 \u06a9\u0646\u06cc\u062f"),anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Ignores responses when the tag is not "get" or the trimmed body is exactly "0"; otherwise the
 * body must be a JSON array of objects, each added to a fresh _lst_all as a map.
 */
public static String  _hd_onnext(Amir_ResponseBody _response) throws Exception{
anywheresoftware.b4a.objects.collections.JSONParser _parser = null;
anywheresoftware.b4a.BA.IterableList _lst_json = null;
Map _m = null;
if (mostCurrent._hd.Tag.equals((Object)("get")) && _response.getString().trim().equals(BA.NumberToString(0))==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._lst_all.Initialize();
_parser = new anywheresoftware.b4a.objects.collections.JSONParser();
_parser.Initialize(_response.getString());
_lst_json = _parser.NextArray();
for (int _i = 0; _i < _lst_json.getSize(); _i++) {
_m = (Map)(AbsObjectWrapper.ConvertToWrapper(new Map(), (Map.MyMap)(_lst_json.Get(_i))));
mostCurrent._lst_all.Add(_m.getObject());
 }
 };
return "";
}
public static String  _iad_adclosed() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("64390913","Closed",0);
return "";
}
public static String  _iad_adopened() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("64456449","Opened",0);
return "";
}
public static String  _iad_failedtoreceivead(String _error) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("64325377","Failed: "+_error,0);
return "";
}
public static String  _iad_receivead() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("64259841","IAd received. Now wait for the right moment to show the ad.",0);
// The ad is shown right away when it reports ready after loading.
if (mostCurrent._iad.getReady()) { 
mostCurrent._iad.Show(mostCurrent.activityBA);};
return "";
}
public static String  _infoo_click() throws Exception{
mostCurrent._fadeanimation.FadeIn(processBA,"",(android.view.View)(mostCurrent._infoo.getObject()),500);
// Shows the about.txt copy seeded into internal storage by _activity_create.
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"about.txt")),BA.ObjectToCharSequence("About ..."),processBA);
return "";
}
/**
 * Sets a target panel and halves both animation pairs' duration, for example 700 to 350 ms, so a
 * jump across several panels steps quickly; _updateslideposition restores 700 when the target is
 * reached.
 */
public static String  _movetopanel(int _param) throws Exception{
int _i = 0;
mostCurrent.slideData.targetPanel = _param;
for (_i = 0; _i <= 1; _i++) {
mostCurrent.slideData.LeftAnimations[_i].setDuration((long) (_animationduration/(double)2));
mostCurrent.slideData.RightAnimations[_i].setDuration((long) (_animationduration/(double)2));
 }
_updateslideposition();
return "";
}
public static String  _noty_cannal() throws Exception{
mostCurrent._notification.Initialize();
mostCurrent._notification.setIcon("icon");
mostCurrent._notification.setInsistent(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._notification.setAutoCancel(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._notification.SetInfoNew(processBA,BA.ObjectToCharSequence("\u062f\u0645\u062a \u06af\u0631\u0645 \u0627\u0632 \u0646\u0635\u0628 \u0628\u0631\u0646\u0627\u0645\u0647 \u0645\u0631\u0627\u0645 \u0628\u0632\u0627\u0631 \u0628\u0647 \u0628\u0631\u0646\u0627\u0645\u0647 \u0646\u0638\u0631 \u0628\u062f\u0647 !"),BA.ObjectToCharSequence("SampleDev"),(Object)(mostCurrent._main.getObject()));
mostCurrent._notification.Notify((int) (0));
return "";
}
/**
 * On ACTION_UP a vertical drift above 20%y cancels the gesture; otherwise a horizontal move above
 * 30%x slides backward for a rightward swipe and forward for a leftward one. At 1080px width, 30%x
 * is 324px.
 */
public static String  _panels_touch(int _action,float _x,float _y) throws Exception{
switch (BA.switchObjectToInt(_action,mostCurrent._activity.ACTION_DOWN,mostCurrent._activity.ACTION_UP)) {
case 0: {
_touchstartx = _x;
_touchstarty = _y;
 break; }
case 1: {
if (anywheresoftware.b4a.keywords.Common.Abs(_y-_touchstarty)>anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (20),mostCurrent.activityBA)) { 
if (true) return "";
 };
if ((_x-_touchstartx)>anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA)) { 
_slidepanels(anywheresoftware.b4a.keywords.Common.False);
 }else if((_touchstartx-_x)>anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA)) { 
_slidepanels(anywheresoftware.b4a.keywords.Common.True);
 };
break; }
}
;
return "";
}
public static String  _pnl_exit_click() throws Exception{
mostCurrent._pnl_exit.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Creates both timers before _activity_create initialises them, and sets the start panel to 0.
 */
public static String  _process_globals() throws Exception{
_animationtimer = new anywheresoftware.b4a.objects.Timer();
_startpanel = (int) (0);
_slidertimer = new anywheresoftware.b4a.objects.Timer();
return "";
}
/**
 * Disables the timer first so each animation end causes exactly one step; _animation1_animationend
 * re-enables it while a target remains.
 */
public static String  _tmranimation_tick() throws Exception{
_animationtimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_updateslideposition();
return "";
}
public static String  _tmrslider_tick() throws Exception{
int _i = 0;
_slidepanels(anywheresoftware.b4a.keywords.Common.True);
// Recolours every dot after the slide so only the one matching currentPanel shows the active
// colour.
for (_i = 0; _i <= 4; _i++) {
if (_i==mostCurrent.slideData.currentPanel) { 
mostCurrent._indicators[_i].setBackground((android.graphics.drawable.Drawable)(mostCurrent._activedot.getObject()));
 }else {
mostCurrent._indicators[_i].setBackground((android.graphics.drawable.Drawable)(mostCurrent._inactivedot.getObject()));
 };
 }
return "";
}
/**
 * Opens the wallpaper activity and loads the interstitial, which _iad_receivead shows once ready.
 */
public static String  _wallpapermia_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._actwallpaper.getObject()));
if (mostCurrent._iad.IsInitialized()) { 
mostCurrent._iad.LoadAd(mostCurrent.activityBA);};
return "";
}
}
