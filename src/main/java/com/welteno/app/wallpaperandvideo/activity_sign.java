/*
 * Runs a sign-up and log-in screen on the B4A runtime. The Activity callbacks forward to one
 * process-wide BA object, which raises named events such as globals, activity_create and
 * pgo_click, and those events are handled by the static underscore methods further down. After the
 * first layout pass, the whole screen is built in code. A toggle switches formMode between a
 * three-field sign-up form (0) and a two-field log-in form (1) and rebuilds the text fields; every
 * edit is copied into static strings. The submit handler checks those strings and posts them
 * through a Retrofit wrapper. The reply handler reads the wrapper's Tag, writes a login map to
 * internal storage and opens another activity. Choosing a profile picture runs as resumable state
 * machines that ask for storage permissions, copy the chosen file and upload it.
 */
package com.welteno.app.wallpaperandvideo;

import aghajari.retrofit.Amir_ResponseBody;
import aghajari.retrofit.Retrofit;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.EditText;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.object.XmlLayoutBuilder;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.ContentResolverWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.FirebaseNotificationsService;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.RuntimePermissions;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4a.sql.SQL;
import anywheresoftware.b4j.object.JavaObject;

import com.pejmannikravan.uploadfile.PNUploadFile;
import com.rootsoft.imageprocessing.RSImageEffects;
import com.rootsoft.imageprocessing.RSImageProcessing;

import flm.b4a.betterimageview.BetterImageViewWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import mv.HideNavigationBar.StartHide;

public class activity_sign extends Activity implements B4AActivity{
	/**
	 * Holds the instance the static event methods work on; they reach every view through it.
	 * onPause clears it (unless dontPause is set), and delayed runnables compare against it so
	 * that they stop for an instance that is no longer current.
	 */
	public static activity_sign mostCurrent;
	/**
	 * Set once WaitForLayout sees a non-zero width; it stops further polling and is reset on every
	 * onCreate.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until activity_create has been raised once in this process; its value is passed to
	 * _activity_create as the first-time flag and logged.
	 */
	static boolean isFirst = true;
	BALayout layout;
	/**
	 * Created by the first onCreate in the process and reused by later instances, so the event
	 * subs loaded by loadHtSubs serve every instance.
	 */
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing; the next onCreate finishes it
     * so only one copy of this screen stays alive.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves the process marked as running and
     * keeps mostCurrent set.
     */
    public static boolean dontPause;
    public static RuntimePermissions runtimePermissions = null;
    public static Phone.ContentChooser contentChooser = null;
    /**
     * 0 selects the sign-up form (name, username, password) and 1 the log-in form (username,
     * password); read by _createformfields, _edi_textchanged and _pgo_click, and flipped by
     * _plogin_click.
     */
    public static int formMode = 0;
    /**
     * Live text of the form fields, written by _edi_textchanged on each keystroke; emptied by
     * _globals and by every form switch.
     */
    public static String gmail = "";
    public static String password = "";
    public static String userName = "";
    /**
     * Name of the copy of the chosen picture in the safe external directory, or empty when no
     * picture is set; sent as "pic" with a sign-up request.
     */
    public static String picPath = "";

	 @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mostCurrent = this;
		// Only the first instance in the process builds the BA, loads this class's event subs and
		// stores the display density used later for dip and percentage sizes.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.welteno.app.wallpaperandvideo", "com.welteno.app.wallpaperandvideo.activity_sign");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			// An older instance that paused without finishing is closed here, unless the weak
			// reference has been cleared or it points at this same object.
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (activity_sign).");
				p.finish();
			}
		}
        // The activity counts as paused until afterFirstLayout clears the flag, which happens only
        // after activity_create has run.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// The no-title feature has to be requested before setContentView, which comes a few lines
		// below.
		if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
		
        // Drops the activity BA exposed to the process until afterFirstLayout installs one for
        // this instance.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Reset so that WaitForLayout polls again for this instance, even if an earlier one
		// already finished its layout.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The runnable is handed to the starter helper; it is also posted here after 5 ms only
        // when that call returns true.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has a width, then fixes its size and builds the
	 * screen once.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			// A pause clears mostCurrent, so polling stops for an instance that went to the
			// background before it was laid out.
			if (mostCurrent == null)
				return;
            
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Copies the measured size into the layout params, so the root keeps the size that the
			// percentage-based positions in _activity_create were computed from.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Creates the per-instance BA, then raises globals, activity_create and activity_resume in
	 * that order. globals must come first, because _activity_create calls Initialize on the
	 * wrappers that _globals allocates.
	 */
	private void afterFirstLayout() {
        // A newer instance may have become current while this one was waiting for layout.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.welteno.app.wallpaperandvideo", "com.welteno.app.wallpaperandvideo.activity_sign");
        
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // Restarts the automatic view ids for the views this instance is about to create.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // In shell mode, SHELL is raised on the first run and CREATE carries the runtime objects;
        // the activity wrapper is then rebound to the shell.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.welteno.app.wallpaperandvideo.activity_sign", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals from main are set up before this activity's own globals.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (activity_sign) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Later recreations of the activity pass false as the first-time flag.
		isFirst = false;
		// If another instance became current while activity_create ran, this one skips its resume
		// step.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (activity_sign) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and later the options menu is rebuilt, so items added during activity_create
        // show up; the call goes through reflection and any failure is only printed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception ex) {
				ex.printStackTrace();
			}
		}
    }
	/**
	 * Collects menu items during creation; they become real menu entries only in
	 * onCreateOptionsMenu.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The action-bar home button is enabled only when an activity_actionbarhomeclick
            // handler exists; any reflection failure is printed and ignored.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
			e.printStackTrace();
		}
        // A hook that returns true takes over the whole menu, and the item loop is skipped.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		// With no items collected, returning false tells Android to show no menu.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
				try {
                    // Marking an item for the action bar uses SHOW_AS_ACTION_IF_ROOM, so it moves
                    // to the overflow menu when space runs out.
                    if (bmi.addToBar) {
				        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The click event name is lower-cased with the BA locale; for example, an event name
			// "Save" raises save_click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	
 @Override
 public boolean onOptionsItemSelected(MenuItem item) {
    // The home button raises activity_actionbarhomeclick and consumes the selection; any other
    // item falls back to the default handling.
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(Menu menu) {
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
       // The focus event is raised only when a handler for it exists.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(MenuItem item) {
			// Raises <eventName>_click with the item title as the sender and always reports the
			// click as handled.
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    public static Class<?> getObject() {
		return activity_sign.class;
	}
	/**
	 * Filled on the first key press, so subExists is looked up once per instance rather than on
	 * every key.
	 */
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and later, Back is consumed at once and activity_keypress runs on a later
			// message; that delayed run can still finish the activity.
			if (keyCode == KeyEvent.KEYCODE_BACK &&
				Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.keyCode = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				// Any other key is handled at once, and the handler's answer decides whether
				// Android's default handling runs.
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	private class HandleKeyDelayed implements Runnable {
		int keyCode;
		public void run() {
			runDirectly(keyCode);
		}
		/**
		 * A null or true result consumes the key. False on Back finishes the activity; false on
		 * any other key lets Android handle it. With _activity_keypress below, which always
		 * returns false, Back ends in finish() and other keys fall through.
		 */
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true) {
                return true;
			}
            else if (keyCode == KeyEvent.KEYCODE_BACK) {
				finish();
				return true;
			}
            return false;
		}
		
	}
    @Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		// Same lazy caching as onKeySubExist, for the key-up event.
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
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// Stores the new intent, so later calls to getIntent return it and not the one that
		// started the activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // An instance whose layout never finished has no activity wrapper and nothing to pause.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		// Closes any open message box before the pause event is raised.
		Msgbox.dismiss(true);
        // The UserClosed argument is isFinishing(), so it is true when the activity is closing
        // rather than just going to the background.
        if (!dontPause) {
            BA.LogInfo("** Activity (activity_sign) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        } else {
            BA.LogInfo("** Activity (activity_sign) Pause event (activity is not paused). **");
            if (mostCurrent != null)
                processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        }
        // Only a real pause marks the process paused and clears mostCurrent; pending ResumeMessage
        // or WaitForLayout runnables then see null and do nothing.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // An instance that is not finishing is remembered, so the next onCreate can finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}
	
	@Override
	public void onDestroy() {
        super.onDestroy();
		// A destroyed instance can no longer be finished by a later onCreate, so the reference is
		// dropped.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        // Set before the resume message is posted, because ResumeMessage compares against it.
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// Posting moves activity_resume to a later message; by then another instance may be
        	// current or this one may have paused again, and ResumeMessage checks for both.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            // Skips the event when the activity it was created for is no longer the current one,
            // or has been collected.
            if (mostCurrent == null || mostCurrent != activity.get())
                return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (activity_sign) Resume **");
		    if (mostCurrent != null)
                processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[]) null);
			
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    Intent data) {
		 // The result is first passed to processBA; the hook then receives only the request and
		 // result codes, without the intent.
		 processBA.onActivityResult(requestCode, resultCode, data);
         processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		// Raises the globals event, which _globals handles by allocating every view wrapper and
		// resetting the form state.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
    // Every permission in the reply raises its own activity_permissionresult event with its name
    // and whether the matching grantResults entry is PERMISSION_GRANTED; the two arrays are read
    // in parallel by index.
    for (int i = 0;i < permissions.length;i++) {
        Object[] o = new Object[] {permissions[i], grantResults[i] == PackageManager.PERMISSION_GRANTED};
        processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
    }
        
}
public Common __c = null;
public ImageViewWrapper logoImage = null;
public BetterImageViewWrapper backgroundImage = null;
public PanelWrapper headerPanel = null;
public PanelWrapper overlayPanel = null;
public PanelWrapper cardPanel = null;
public PanelWrapper signPanel = null;
public PanelWrapper avatarPanel = null;
public PanelWrapper iconPanel = null;
public PanelWrapper picPanel = null;
public PanelWrapper submitPanel = null;
public PanelWrapper formPanel = null;
public ImageViewWrapper profileImage = null;
/**
 * Three row panels allocated by _globals; the sign-up form uses all three and the log-in form the
 * first two.
 */
public PanelWrapper[] fieldPanels = null;
public LabelWrapper titleLabel = null;
public LabelWrapper nextLabel = null;
public LabelWrapper tabLabel = null;
public LabelWrapper headingLabel = null;
public LabelWrapper switchLabel = null;
public LabelWrapper brandLabel = null;
/**
 * Looks up drawable resources by name, for example the icons shown in the form rows and on the
 * picture panel.
 */
public XmlLayoutBuilder layoutBuilder = null;
/**
 * Its Tag is set to "sign" or "login" when a request is sent, and _post_onnext branches on it to
 * read the reply.
 */
public Retrofit http = null;
/**
 * Set to 1 when the picture chooser is shown and back to 0 on a form switch; _picchooser_result
 * copies and uploads a picture only while it equals 1. It is also passed to StartUpload.
 */
public Object picState = null;
public PNUploadFile uploader = null;
public FirebaseNotificationsService.FirebaseMessageWrapper firebaseMessage = null;
public main _main = null;
public choose _choose = null;
public actwallpaper _actwallpaper = null;
public starter _starter = null;
public cod _cod = null;
public activity_chat _activity_chat = null;
public firebasemessaging _firebasemessaging = null;
public menu_chat _menu_chat = null;
public slidingpanels _slidingpanels = null;
/**
 * Calls main's initializeProcessGlobals through reflection; any failure is rethrown as a
 * RuntimeException, which stops the activity from being created.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    
       }
/**
 * Builds the screen in code. Most views are placed relative to views added earlier (their getTop()
 * plus getHeight()), so the order of the AddView calls matters. Sizes and even vertical offsets
 * use PerXToCurrent, a percentage of the activity width. On a 1000 x 1600 px activity, 5% is 50
 * px: titleLabel spans 50 to 200, cardPanel starts at 200 + 100 = 300 with height 800 - 50 = 750,
 * and signPanel starts at 1050.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
CSBuilder _headingtext = null;
CSBuilder _brandtext = null;
List _iconpaths = null;
int _px_current = 0;
int _i = 0;
ImageViewWrapper _iconview = null;
new StartHide().setStatusBarColor(mostCurrent.activityBA,-14542776);
// The notification message wrapper is initialized with an empty event prefix, so it raises no
// events here.
mostCurrent.firebaseMessage.Initialize(processBA,"");
mostCurrent.logoImage.Initialize(mostCurrent.activityBA,"");
mostCurrent.backgroundImage.Initialize(mostCurrent.activityBA,"");
mostCurrent.backgroundImage.setBackgroundBitmap(Common.LoadBitmap(File.getDirAssets(),"communication-concept-man-send-message-with-bird-1062328.jpg").getObject());
// The background photo from the assets folder is drawn with alpha 100 out of 255 and stretched by
// Gravity.FILL.
mostCurrent.backgroundImage.ChangeBackgroundAlpha((int) (100));
mostCurrent.backgroundImage.setGravity(Gravity.FILL);
mostCurrent.headerPanel.Initialize(mostCurrent.activityBA,"");
mostCurrent.overlayPanel.Initialize(mostCurrent.activityBA,"");
mostCurrent.titleLabel.Initialize(mostCurrent.activityBA,"");
mostCurrent.cardPanel.Initialize(mostCurrent.activityBA,"");
mostCurrent.signPanel.Initialize(mostCurrent.activityBA,"");
mostCurrent.avatarPanel.Initialize(mostCurrent.activityBA,"");
mostCurrent.iconPanel.Initialize(mostCurrent.activityBA,"");
// The event prefixes "pim", "pgo" and "plogin" tie these three panels to _pim_click, _pgo_click
// and _plogin_click.
mostCurrent.picPanel.Initialize(mostCurrent.activityBA,"pim");
mostCurrent.submitPanel.Initialize(mostCurrent.activityBA,"pgo");
mostCurrent.tabLabel.Initialize(mostCurrent.activityBA,"");
mostCurrent.nextLabel.Initialize(mostCurrent.activityBA,"");
mostCurrent.formPanel.Initialize(mostCurrent.activityBA,"plogin");
mostCurrent.profileImage.Initialize(mostCurrent.activityBA,"");
mostCurrent.headingLabel.Initialize(mostCurrent.activityBA,"");
mostCurrent.switchLabel.Initialize(mostCurrent.activityBA,"");
mostCurrent.brandLabel.Initialize(mostCurrent.activityBA,"");
// contentChooser is created in _process_globals; the "PicChooser" name routes its result to
// _picchooser_result.
contentChooser.Initialize("PicChooser");
// The "PNUpload" prefix routes upload callbacks to _pnupload_onerror and _pnupload_onfileuploaded.
mostCurrent.uploader.Initialize(processBA,"PNUpload");
// Tag 0 means no picture is chosen yet; _pim_click reads this to decide between choosing and
// removing a picture.
mostCurrent.picPanel.setTag((Object)(0));
// The overlay starts 25% left of the screen and is 20% wider than the screen: on a 1000 px width
// it spans -250 to 950 px, and it is rotated by 160 degrees further down.
mostCurrent._activity.AddView((View)(mostCurrent.overlayPanel.getObject()),(int) (-Common.PerXToCurrent((float) (25),mostCurrent.activityBA)),(int) (0),(int) (mostCurrent._activity.getWidth()+Common.PerXToCurrent((float) (20),mostCurrent.activityBA)),(int) (mostCurrent._activity.getHeight()/(double)2));
mostCurrent._activity.AddView((View)(mostCurrent.headerPanel.getObject()),(int) (0),(int) (0),mostCurrent._activity.getWidth(),(int) (mostCurrent._activity.getHeight()/(double)3-Common.PerXToCurrent((float) (10),mostCurrent.activityBA)));
mostCurrent._activity.AddView((View)(mostCurrent.backgroundImage.getObject()),(int) (0),(int) (0),mostCurrent._activity.getWidth(),(int) (mostCurrent._activity.getHeight()/(double)2+Common.PerXToCurrent((float) (20),mostCurrent.activityBA)));
mostCurrent._activity.AddView((View)(mostCurrent.titleLabel.getObject()),(int) (0),Common.PerXToCurrent((float) (5),mostCurrent.activityBA),mostCurrent._activity.getWidth(),Common.PerXToCurrent((float) (15),mostCurrent.activityBA));
mostCurrent._activity.AddView((View)(mostCurrent.cardPanel.getObject()),Common.PerXToCurrent((float) (5),mostCurrent.activityBA),(int) (mostCurrent.titleLabel.getTop()+mostCurrent.titleLabel.getHeight()+Common.PerXToCurrent((float) (10),mostCurrent.activityBA)),(int) (mostCurrent._activity.getWidth()-Common.PerXToCurrent((float) (10),mostCurrent.activityBA)),(int) (mostCurrent._activity.getHeight()/(double)2-Common.PerXToCurrent((float) (5),mostCurrent.activityBA)));
mostCurrent._activity.AddView((View)(mostCurrent.signPanel.getObject()),Common.PerXToCurrent((float) (3),mostCurrent.activityBA),(int) (mostCurrent.cardPanel.getTop()+mostCurrent.cardPanel.getHeight()),(int) (mostCurrent._activity.getWidth()-Common.PerXToCurrent((float) (5.5),mostCurrent.activityBA)),Common.PerXToCurrent((float) (15),mostCurrent.activityBA));
// avatarPanel starts at the horizontal middle; its height subtracts signPanel's height, so
// signPanel must be added before it.
mostCurrent._activity.AddView((View)(mostCurrent.avatarPanel.getObject()),(int) (mostCurrent._activity.getWidth()/(double)2),(int) (mostCurrent.cardPanel.getTop()+mostCurrent.cardPanel.getHeight()/(double)2-Common.PerXToCurrent((float) (6),mostCurrent.activityBA)),(int) (mostCurrent._activity.getWidth()/(double)2-Common.PerXToCurrent((float) (5),mostCurrent.activityBA)),(int) (mostCurrent._activity.getHeight()/(double)2-mostCurrent.signPanel.getHeight()-Common.PerXToCurrent((float) (10),mostCurrent.activityBA)));
// iconPanel sits at the bottom-right corner of avatarPanel, 8% in from its right edge and 5% up
// from its bottom.
mostCurrent._activity.AddView((View)(mostCurrent.iconPanel.getObject()),(int) (mostCurrent.avatarPanel.getLeft()+mostCurrent.avatarPanel.getWidth()-Common.PerXToCurrent((float) (8),mostCurrent.activityBA)),(int) (mostCurrent.avatarPanel.getTop()+mostCurrent.avatarPanel.getHeight()-Common.PerXToCurrent((float) (5),mostCurrent.activityBA)),Common.PerXToCurrent((float) (8),mostCurrent.activityBA),Common.PerXToCurrent((float) (16),mostCurrent.activityBA));
mostCurrent._activity.AddView((View)(mostCurrent.picPanel.getObject()),(int) (mostCurrent._activity.getWidth()/(double)2-Common.PerXToCurrent((float) (10),mostCurrent.activityBA)),(int) (mostCurrent.titleLabel.getTop()+mostCurrent.titleLabel.getHeight()),Common.PerXToCurrent((float) (20),mostCurrent.activityBA),Common.PerXToCurrent((float) (20),mostCurrent.activityBA));
// submitPanel is right-aligned 18% inside cardPanel's right edge and placed vertically from
// iconPanel's bottom.
mostCurrent._activity.AddView((View)(mostCurrent.submitPanel.getObject()),(int) (mostCurrent.cardPanel.getLeft()+mostCurrent.cardPanel.getWidth()-Common.PerXToCurrent((float) (18),mostCurrent.activityBA)),(int) (mostCurrent.iconPanel.getTop()+mostCurrent.iconPanel.getHeight()-Common.PerXToCurrent((float) (18),mostCurrent.activityBA)),Common.PerXToCurrent((float) (15),mostCurrent.activityBA),Common.PerXToCurrent((float) (15),mostCurrent.activityBA));
mostCurrent._activity.AddView((View)(mostCurrent.formPanel.getObject()),Common.PerXToCurrent((float) (5),mostCurrent.activityBA),(int) (mostCurrent.submitPanel.getTop()+mostCurrent.submitPanel.getHeight()+Common.PerXToCurrent((float) (2),mostCurrent.activityBA)),Common.PerXToCurrent((float) (40),mostCurrent.activityBA),Common.PerXToCurrent((float) (12),mostCurrent.activityBA));
// switchLabel sits directly above formPanel, with the same left edge and width.
mostCurrent._activity.AddView((View)(mostCurrent.switchLabel.getObject()),mostCurrent.formPanel.getLeft(),(int) (mostCurrent.formPanel.getTop()-Common.PerXToCurrent((float) (8),mostCurrent.activityBA)),mostCurrent.formPanel.getWidth(),Common.PerXToCurrent((float) (8),mostCurrent.activityBA));
mostCurrent._activity.AddView((View)(mostCurrent.brandLabel.getObject()),(int) (mostCurrent._activity.getWidth()-Common.PerXToCurrent((float) (35),mostCurrent.activityBA)),(int) (mostCurrent._activity.getHeight()-Common.PerXToCurrent((float) (12),mostCurrent.activityBA)),Common.PerXToCurrent((float) (30),mostCurrent.activityBA),Common.PerXToCurrent((float) (10),mostCurrent.activityBA));
mostCurrent.cardPanel.AddView((View)(mostCurrent.headingLabel.getObject()),(int) (0),Common.PerXToCurrent((float) (10),mostCurrent.activityBA),mostCurrent.cardPanel.getWidth(),Common.PerXToCurrent((float) (15),mostCurrent.activityBA));
// Must run after cardPanel, picPanel and switchLabel are placed, because _createformfields reads
// their positions to place the field container.
_createformfields();
// _createcolordrawable takes strings, so the colour and corner radius are converted with
// NumberToString and parsed back inside it.
mostCurrent.headerPanel.setBackground((Drawable)(_createcolordrawable(BA.NumberToString((-14542776)),BA.NumberToString(0))));
mostCurrent.overlayPanel.setBackground((Drawable)(_createcolordrawable(BA.NumberToString((-14542776)),BA.NumberToString(Common.DipToCurrent((int) (50))))));
// Rotation turns the overlay about its centre; signPanel gets the opposite angle further down.
_rotateview((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent.overlayPanel.getObject())),(float) (160));
mostCurrent.titleLabel.setTextColor(Colors.White);
mostCurrent.titleLabel.setTextSize((float) (30));
mostCurrent.titleLabel.setGravity(Gravity.CENTER);
mostCurrent.titleLabel.setText(BA.ObjectToCharSequence("XARMY For Ever"));
mostCurrent.titleLabel.setTypeface(TypefaceWrapper.LoadFromAssets("ALGER.TTF"));
mostCurrent.cardPanel.setBackground((Drawable)(_createcolordrawable(BA.NumberToString((-14542776)),BA.NumberToString(Common.DipToCurrent((int) (50))))));
mostCurrent.cardPanel.setElevation((float) (Common.DipToCurrent((int) (8))));
mostCurrent.signPanel.setBackground((Drawable)(_createcolordrawable(BA.NumberToString((-14542776)),BA.NumberToString(Common.DipToCurrent((int) (50))))));
mostCurrent.signPanel.setElevation((float) (Common.DipToCurrent((int) (8))));
_rotateview((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent.signPanel.getObject())),(float) (-160));
mostCurrent.avatarPanel.setBackground((Drawable)(_createcolordrawable(BA.NumberToString((-14542776)),BA.NumberToString(0))));
mostCurrent.avatarPanel.setElevation((float) (Common.DipToCurrent((int) (8))));
mostCurrent.iconPanel.setBackground((Drawable)(_createcolordrawable(BA.NumberToString((-14542776)),BA.NumberToString(0))));
mostCurrent.iconPanel.setElevation((float) (Common.DipToCurrent((int) (8))));
mostCurrent.picPanel.setBackground((Drawable)(_createcolordrawable(BA.NumberToString((Colors.White)),BA.NumberToString(Common.DipToCurrent((int) (150))))));
mostCurrent.picPanel.setElevation((float) (Common.DipToCurrent((int) (9))));
mostCurrent.submitPanel.setBackground((Drawable)(_createcolordrawable(BA.NumberToString((Colors.White)),BA.NumberToString(100))));
mostCurrent.submitPanel.setElevation((float) (Common.DipToCurrent((int) (9))));
mostCurrent.formPanel.setBackground((Drawable)(_createcolordrawable(BA.NumberToString((-14542776)),BA.NumberToString(15))));
mostCurrent.formPanel.setElevation((float) (Common.DipToCurrent((int) (8))));
_headingtext = new CSBuilder();
// Two styled lines: each Color/Size pair opens a style that Pop closes before the next text, so
// the first line is size 25 and the second size 13.
_headingtext.Initialize().Color((int) (-8820046)).Size((int) (25)).Append(BA.ObjectToCharSequence("\u062b\u0628\u062a \u0646\u0627\u0645")).Pop().Append(BA.ObjectToCharSequence("\n"));
_headingtext.Color((int) (-10070112)).Size((int) (13)).Append(BA.ObjectToCharSequence("\u067e\u0631 \u06a9\u0631\u062f\u0646 \u0641\u06cc\u0644\u062f \u0647\u0627\u06cc \u0632\u06cc\u0631 \u0627\u0644\u0632\u0627\u0645\u06cc\u0633\u062a")).Pop();
_headingtext.PopAll();
mostCurrent.headingLabel.setText(BA.ObjectToCharSequence(_headingtext.getObject()));
mostCurrent.headingLabel.setGravity(Gravity.CENTER);
// nextLabel fills the whole picture panel; profileImage, added later, covers it except for a 1 dip
// border.
mostCurrent.picPanel.AddView((View)(mostCurrent.nextLabel.getObject()),(int) (0),(int) (0),mostCurrent.picPanel.getWidth(),mostCurrent.picPanel.getHeight());
mostCurrent.nextLabel.setText(BA.ObjectToCharSequence("\u0628\u0639\u062f\u06cc"));
mostCurrent.nextLabel.setTextColor(Colors.Black);
mostCurrent.nextLabel.setGravity(Gravity.CENTER);
mostCurrent.nextLabel.setTextSize((float) (20));
mostCurrent.formPanel.AddView((View)(mostCurrent.tabLabel.getObject()),(int) (0),(int) (0),mostCurrent.formPanel.getWidth(),mostCurrent.formPanel.getHeight());
mostCurrent.tabLabel.setText(BA.ObjectToCharSequence("\u0648\u0631\u0648\u062f"));
mostCurrent.tabLabel.setTextColor(Colors.Black);
mostCurrent.tabLabel.setGravity(Gravity.CENTER);
mostCurrent.tabLabel.setTextSize((float) (20));
mostCurrent.switchLabel.setText(BA.ObjectToCharSequence("\u0642\u0628\u0644\u0627 \u062b\u0628\u062a \u0646\u0627\u0645 \u06a9\u0631\u062f\u0647 \u0627\u06cc\u062f\u061f"));
mostCurrent.switchLabel.setTextColor(Colors.Black);
mostCurrent.switchLabel.setGravity(Gravity.CENTER_VERTICAL | Gravity.RIGHT);
mostCurrent.switchLabel.setTextSize((float) (14));
_brandtext = new CSBuilder();
_brandtext.Initialize().Color(Colors.Black).Size((int) (18)).Append(BA.ObjectToCharSequence("XARMY")).Pop();
_brandtext.Color(Colors.Black).Size((int) (14)).Append(BA.ObjectToCharSequence("\u0631\u0627 \u062f\u0646\u0628\u0627\u0644 \u06a9\u0646\u06cc\u062f")).Pop().PopAll();
mostCurrent.brandLabel.setText(BA.ObjectToCharSequence(_brandtext.getObject()));
mostCurrent.brandLabel.setTextColor(Colors.Black);
mostCurrent.brandLabel.setGravity(Gravity.CENTER_VERTICAL | Gravity.RIGHT);
mostCurrent.brandLabel.setTextSize((float) (15));
mostCurrent.brandLabel.setTypeface(TypefaceWrapper.LoadFromAssets("ALGER.TTF"));
_iconpaths = new List();
_iconpaths.Initialize();
_iconpaths.Add((Object)("ic_facebook_box_black_24dp"));
_iconpaths.Add((Object)("ic_twitter_box_black_24dp"));
_iconpaths.Add((Object)("ic_instagram_black_24dp"));
_iconpaths.Add((Object)("ic_linkedin_box_black_24dp"));
_px_current = (int) (Common.PerXToCurrent((float) (5),mostCurrent.activityBA));
// Places four square icons left to right near brandLabel's vertical centre, each starting where
// the previous one ends (left plus a height equal to its width). On a 1000 px width, the left
// edges are 50, 110, 170 and 230.
for (_i = 0; _i <= 3; _i++) {
_iconview = new ImageViewWrapper();
_iconview.Initialize(mostCurrent.activityBA,"iconim");
mostCurrent._activity.AddView((View)(_iconview.getObject()),_px_current,(int) (mostCurrent.brandLabel.getTop()+mostCurrent.brandLabel.getHeight()/(double)2-Common.PerXToCurrent((float) (3),mostCurrent.activityBA)),Common.PerXToCurrent((float) (6),mostCurrent.activityBA),Common.PerXToCurrent((float) (6),mostCurrent.activityBA));
_iconview.setBackground(mostCurrent.layoutBuilder.GetDrawable(BA.ObjectToString(_iconpaths.Get(_i))));
_px_current = (int) (_iconview.getLeft()+_iconview.getHeight());
}
// profileImage is inset by 1 dip on each side, so its size is the panel size minus 2 dip.
mostCurrent.picPanel.AddView((View)(mostCurrent.profileImage.getObject()),Common.DipToCurrent((int) (1)),Common.DipToCurrent((int) (1)),(int) (mostCurrent.picPanel.getWidth()-Common.DipToCurrent((int) (2))),(int) (mostCurrent.picPanel.getHeight()-Common.DipToCurrent((int) (2))));
mostCurrent.profileImage.setBackground(mostCurrent.layoutBuilder.GetDrawable("ic_camera_alt"));
// These calls run last, so titleLabel ends up with this typeface and not the one set on it
// earlier.
mostCurrent.titleLabel.setTypeface(TypefaceWrapper.LoadFromAssets("rmono.ttf"));
mostCurrent.nextLabel.setTypeface(TypefaceWrapper.LoadFromAssets("rmono.ttf"));
mostCurrent.tabLabel.setTypeface(TypefaceWrapper.LoadFromAssets("rmono.ttf"));
mostCurrent.headingLabel.setTypeface(TypefaceWrapper.LoadFromAssets("rmono.ttf"));
mostCurrent.switchLabel.setTypeface(TypefaceWrapper.LoadFromAssets("rmono.ttf"));
return "";
}
public static boolean  _activity_keypress(int _keycode) throws Exception{
// Back closes the activity, and the false result also makes HandleKeyDelayed.runDirectly call
// finish.
if (_keycode==KeyCodes.KEYCODE_BACK) { 
mostCurrent._activity.Finish();
 };
return false;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
// Valid only if every character is a lowercase latin letter, a digit or a dot.
public static boolean  _isvalidusername(String _uname) throws Exception{
// Lower-casing first means upper-case Latin letters also count as valid.
boolean _valid = false;
int _i = 0;
int _validchars = 0;
_uname = _uname.toLowerCase();
{
final int limit5 = (int) (_uname.length()-1);
for (_i = 0; _i <= limit5; _i++) {
// The character is matched against 37 listed characters (26 letters, a dot and ten digits), and
// every matching case adds one. A character outside the list matches no case and is not counted.
// For example, "ali_1" counts 4 of 5 characters.
switch (BA.switchObjectToInt(_uname.charAt(_i),BA.ObjectToChar("a"),BA.ObjectToChar("b"),BA.ObjectToChar("c"),BA.ObjectToChar("d"),BA.ObjectToChar("e"),BA.ObjectToChar("f"),BA.ObjectToChar("g"),BA.ObjectToChar("h"),BA.ObjectToChar("i"),BA.ObjectToChar("j"),BA.ObjectToChar("k"),BA.ObjectToChar("l"),BA.ObjectToChar("m"),BA.ObjectToChar("n"),BA.ObjectToChar("o"),BA.ObjectToChar("p"),BA.ObjectToChar("q"),BA.ObjectToChar("r"),BA.ObjectToChar("s"),BA.ObjectToChar("t"),BA.ObjectToChar("u"),BA.ObjectToChar("v"),BA.ObjectToChar("w"),BA.ObjectToChar("x"),BA.ObjectToChar("y"),BA.ObjectToChar("z"),BA.ObjectToChar("."),BA.ObjectToChar("1"),BA.ObjectToChar("2"),BA.ObjectToChar("3"),BA.ObjectToChar("4"),BA.ObjectToChar("5"),BA.ObjectToChar("6"),BA.ObjectToChar("7"),BA.ObjectToChar("8"),BA.ObjectToChar("9"),BA.ObjectToChar("0"))) {
case 0: {
_validchars = _validchars+1;
 break; }
case 1: {
_validchars = _validchars+1;
 break; }
case 2: {
_validchars = _validchars+1;
 break; }
case 3: {
_validchars = _validchars+1;
 break; }
case 4: {
_validchars = _validchars+1;
 break; }
case 5: {
_validchars = _validchars+1;
 break; }
case 6: {
_validchars = _validchars+1;
 break; }
case 7: {
_validchars = _validchars+1;
 break; }
case 8: {
_validchars = _validchars+1;
 break; }
case 9: {
_validchars = _validchars+1;
 break; }
case 10: {
_validchars = _validchars+1;
 break; }
case 11: {
_validchars = _validchars+1;
 break; }
case 12: {
_validchars = _validchars+1;
 break; }
case 13: {
_validchars = _validchars+1;
 break; }
case 14: {
_validchars = _validchars+1;
 break; }
case 15: {
_validchars = _validchars+1;
 break; }
case 16: {
_validchars = _validchars+1;
 break; }
case 17: {
_validchars = _validchars+1;
 break; }
case 18: {
_validchars = _validchars+1;
 break; }
case 19: {
_validchars = _validchars+1;
 break; }
case 20: {
_validchars = _validchars+1;
 break; }
case 21: {
_validchars = _validchars+1;
 break; }
case 22: {
_validchars = _validchars+1;
 break; }
case 23: {
_validchars = _validchars+1;
 break; }
case 24: {
_validchars = _validchars+1;
 break; }
case 25: {
_validchars = _validchars+1;
 break; }
case 26: {
_validchars = _validchars+1;
 break; }
case 27: {
_validchars = _validchars+1;
 break; }
case 28: {
_validchars = _validchars+1;
 break; }
case 29: {
_validchars = _validchars+1;
 break; }
case 30: {
_validchars = _validchars+1;
 break; }
case 31: {
_validchars = _validchars+1;
 break; }
case 32: {
_validchars = _validchars+1;
 break; }
case 33: {
_validchars = _validchars+1;
 break; }
case 34: {
_validchars = _validchars+1;
 break; }
case 35: {
_validchars = _validchars+1;
 break; }
case 36: {
_validchars = _validchars+1;
 break; }
}
;
 }
};
// The name is valid only when every character was counted. An empty string gives 0 == 0 and so
// passes; _pgo_click checks for empty input separately. "Ali.99" gives 6 of 6 and is valid.
if (_validchars==_uname.length()) { 
_valid = true;
 }else {
_valid = false;
 };
return _valid;
}
public static String  _edi_textchanged(String _oldtext,String _newtext) throws Exception{
EditTextWrapper _tf = null;
// The sender is the EditText that fired; its Tag holds the row index that _createformfields
// assigned to it.
_tf = (EditTextWrapper) AbsObjectWrapper.ConvertToWrapper(new EditTextWrapper(), (EditText) Common.Sender(mostCurrent.activityBA));
// In sign-up mode, rows 0, 1 and 2 hold name, username and password; in log-in mode, rows 0 and 1
// hold username and password. The same Tag therefore maps to a different field in each mode.
if (formMode==0) { 
if (_tf.getTag().equals((Object)(0))) { 
userName = _newtext;
 }else if(_tf.getTag().equals((Object)(1))) { 
gmail = _newtext;
 }else if(_tf.getTag().equals((Object)(2))) { 
password = _newtext;
 };
 }else if(formMode==1) { 
if (_tf.getTag().equals((Object)(0))) { 
gmail = _newtext;
 }else if(_tf.getTag().equals((Object)(1))) { 
password = _newtext;
 };
 };
return "";
}
// Turns a content:// uri into a file path by querying its "_data" column; plain paths are returned as they are.
public static String  _resolveimagepath(String _uri) throws Exception{
SQL.CursorWrapper _cursor = null;
ContentResolverWrapper.UriWrapper _queryuri = null;
String[] _projection = null;
ContentResolverWrapper _resolver = null;
// A value starting with "/" is already a file path and is returned unchanged.
if (!_uri.startsWith("/")) { 
_queryuri = new ContentResolverWrapper.UriWrapper();
_projection = new String[] {"_data"};
_resolver = new ContentResolverWrapper();
_resolver.Initialize("");
// A documents-provider uri carries the media id after the encoded colon "%3A", so a uri ending in
// "image%3A42" gives id "42", which is looked up in the external images table.
if (_uri.startsWith("content://com.android.providers.media.documents")) { 
String _id = _uri.substring((int) (_uri.indexOf("%3A")+3));
_queryuri.Parse("content://media/external/images/media");
_cursor = _resolver.Query(_queryuri,_projection,"_id = ?",new String[] {_id},"");
 }else {
_queryuri.Parse(_uri);
_cursor = _resolver.Query(_queryuri,_projection,"",(String[])(Common.Null),"");
 };
// When the query finds no row, the original uri string is returned.
if (_cursor.getRowCount()>0) { 
_cursor.setPosition((int) (0));
_uri = _cursor.GetString("_data");
 };
// The cursor is closed on both paths, whether or not a row was found.
_cursor.Close();
 };
return _uri;
}
public static String  _globals() throws Exception{
// Runs before _activity_create on every creation and replaces every wrapper, so a recreated
// activity starts with empty form strings, formMode 0 and no picture.
mostCurrent.logoImage = new ImageViewWrapper();
mostCurrent.backgroundImage = new BetterImageViewWrapper();
mostCurrent.headerPanel = new PanelWrapper();
mostCurrent.overlayPanel = new PanelWrapper();
mostCurrent.cardPanel = new PanelWrapper();
mostCurrent.signPanel = new PanelWrapper();
mostCurrent.avatarPanel = new PanelWrapper();
mostCurrent.iconPanel = new PanelWrapper();
mostCurrent.picPanel = new PanelWrapper();
mostCurrent.submitPanel = new PanelWrapper();
mostCurrent.formPanel = new PanelWrapper();
mostCurrent.profileImage = new ImageViewWrapper();
// Three slots, the most rows any form mode uses; each slot gets its own wrapper before use.
mostCurrent.fieldPanels = new PanelWrapper[(int) (3)];
{
int d0 = mostCurrent.fieldPanels.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent.fieldPanels[i0] = new PanelWrapper();
}
}
;
mostCurrent.titleLabel = new LabelWrapper();
mostCurrent.nextLabel = new LabelWrapper();
mostCurrent.tabLabel = new LabelWrapper();
mostCurrent.headingLabel = new LabelWrapper();
mostCurrent.switchLabel = new LabelWrapper();
mostCurrent.brandLabel = new LabelWrapper();
formMode = 0;
mostCurrent.layoutBuilder = new XmlLayoutBuilder();
gmail = "";
password = "";
userName = "";
mostCurrent.http = new Retrofit();
// A plain Object never equals 1, so no chooser result is processed until _pim_click sets picState
// to 1.
mostCurrent.picState = new Object();
picPath = "";
mostCurrent.uploader = new PNUploadFile();
mostCurrent.firebaseMessage = new FirebaseNotificationsService.FirebaseMessageWrapper();
return "";
}
/**
 * Loads the file subsampled to about the screen size, scales it to the ImageView's current width
 * and height, then rounds the corners with the given radius. The view must already be laid out, or
 * the scaled size would be zero.
 */
public static String  _image_roundcorners(ImageViewWrapper _iv,String _dir,String _file,int _radius) throws Exception{
CanvasWrapper.BitmapWrapper _bmp = null;
RSImageEffects _effects = null;
RSImageProcessing _processing = null;
_effects = new RSImageEffects();
_processing = new RSImageProcessing();
_processing.Initialize();
_bmp = Common.LoadBitmapSample(_dir,_file,Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
_iv.setBitmap(_effects.RoundCorner(((CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), _processing.createScaledBitmap(_bmp.getObject(),_iv.getWidth(),_iv.getHeight(),false))).getObject(),_radius));
return "";
}
/**
 * Selects the icon and hint lists for the current formMode, adds a new container panel, and fills
 * it with one row per list entry: an icon, a divider and a transparent EditText. It runs from
 * _activity_create and again on every form switch.
 */
public static String  _createformfields() throws Exception{
List _imgpathslist = null;
List _hintlist = null;
int _py_current = 0;
PanelWrapper _pnl = null;
int _i = 0;
ImageViewWrapper _iv = null;
LabelWrapper _divider = null;
EditTextWrapper _edi = null;
_imgpathslist = new List();
_imgpathslist.Initialize();
_hintlist = new List();
_hintlist.Initialize();
// The two lists always have equal length for a mode, 3 for sign-up and 2 for log-in, because the
// loop below indexes the hint list with the bound taken from the icon list.
if (formMode==0) { 
_imgpathslist.Add((Object)("ic_account_grey600_24dp"));
_imgpathslist.Add((Object)("ic_email_grey600_24dp"));
_imgpathslist.Add((Object)("ic_lock_question_grey600_24dp"));
_hintlist.Add((Object)("\u0627\u0633\u0645 \u06a9\u0627\u0645\u0644 \u0631\u0627 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f"));
_hintlist.Add((Object)("\u0646\u0627\u0645 \u06a9\u0627\u0631\u0628\u0631\u06cc \u0631\u0627 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f"));
_hintlist.Add((Object)("\u0631\u0645\u0632 \u0631\u0627 \u0628\u06cc\u0646 4 \u062a\u0627 6 \u0631\u0642\u0645 \u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0646\u06cc\u062f"));
 }else if(formMode==1) { 
_imgpathslist.Add((Object)("ic_email_grey600_24dp"));
_imgpathslist.Add((Object)("ic_lock_question_grey600_24dp"));
_hintlist.Add((Object)("\u0646\u0627\u0645 \u06a9\u0627\u0631\u0628\u0631\u06cc \u0631\u0627 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f"));
_hintlist.Add((Object)("\u0631\u0645\u0632 \u0631\u0627 \u0628\u06cc\u0646 4 \u062a\u0627 6 \u0631\u0642\u0645 \u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0646\u06cc\u062f"));
 };
_py_current = (int) (Common.PerXToCurrent((float) (1),mostCurrent.activityBA));
_pnl = new PanelWrapper();
_pnl.Initialize(mostCurrent.activityBA,"");
_pnl.RemoveAllViews();
_pnl.setColor((int) (-14542776));
_pnl.setElevation((float) (Common.DipToCurrent((int) (8))));
// The container is inset 5% inside cardPanel and placed below picPanel, switchLabel's height and
// an 8% gap; it is 45% of the width tall.
mostCurrent._activity.AddView((View)(_pnl.getObject()),(int) (mostCurrent.cardPanel.getLeft()+Common.PerXToCurrent((float) (5),mostCurrent.activityBA)),(int) (mostCurrent.picPanel.getTop()+mostCurrent.picPanel.getHeight()+mostCurrent.switchLabel.getHeight()+Common.PerXToCurrent((float) (8),mostCurrent.activityBA)),(int) (mostCurrent.cardPanel.getWidth()-Common.PerXToCurrent((float) (10),mostCurrent.activityBA)),Common.PerXToCurrent((float) (45),mostCurrent.activityBA));
{
final int limit17 = (int) (_imgpathslist.getSize()-1);
for (_i = 0; _i <= limit17; _i++) {
mostCurrent.fieldPanels[_i].Initialize(mostCurrent.activityBA,"");
// Rows are 12% tall with a 4% gap, starting 1% from the top. On a 1000 px width, their tops are
// 10, 170 and 330, and the third row ends at 450, the container's height.
_pnl.AddView((View)(mostCurrent.fieldPanels[_i].getObject()),(int) (0),_py_current,_pnl.getWidth(),Common.PerXToCurrent((float) (12),mostCurrent.activityBA));
_iv = new ImageViewWrapper();
_iv.Initialize(mostCurrent.activityBA,"");
// The icon is a 6% square placed 8% from the row's right edge and centred vertically.
mostCurrent.fieldPanels[_i].AddView((View)(_iv.getObject()),(int) (mostCurrent.fieldPanels[_i].getWidth()-Common.PerXToCurrent((float) (8),mostCurrent.activityBA)),(int) (mostCurrent.fieldPanels[_i].getHeight()/(double)2-Common.PerXToCurrent((float) (3),mostCurrent.activityBA)),Common.PerXToCurrent((float) (6),mostCurrent.activityBA),Common.PerXToCurrent((float) (6),mostCurrent.activityBA));
_iv.setBackground(mostCurrent.layoutBuilder.GetDrawable(BA.ObjectToString(_imgpathslist.Get(_i))));
_divider = new LabelWrapper();
_divider.Initialize(mostCurrent.activityBA,"");
// A 1 dip divider runs the full row height, 2% to the left of the icon.
mostCurrent.fieldPanels[_i].AddView((View)(_divider.getObject()),(int) (_iv.getLeft()-Common.PerXToCurrent((float) (2),mostCurrent.activityBA)),(int) (0),Common.DipToCurrent((int) (1)),mostCurrent.fieldPanels[_i].getHeight());
_divider.setColor(Colors.LightGray);
_edi = new EditTextWrapper();
_edi.Initialize(mostCurrent.activityBA,"edi");
// The row index stored here is what _edi_textchanged uses to pick the target string.
_edi.setTag((Object)(_i));
// The "edi" prefix sends text changes to _edi_textchanged; the field leaves 12% at the right for
// the icon and divider.
mostCurrent.fieldPanels[_i].AddView((View)(_edi.getObject()),Common.PerXToCurrent((float) (1),mostCurrent.activityBA),(int) (0),(int) (mostCurrent.fieldPanels[_i].getWidth()-Common.PerXToCurrent((float) (12),mostCurrent.activityBA)),mostCurrent.fieldPanels[_i].getHeight());
_edi.setHint(BA.ObjectToString(_hintlist.Get(_i)));
_edi.setHintColor((int) (-11316397));
_edi.setTextColor(Colors.Black);
_edi.setGravity(Gravity.CENTER_VERTICAL | Gravity.RIGHT);
_edi.setTextSize((float) (14));
_edi.setColor(Colors.Transparent);
// The next row starts below this one, plus a 4% gap.
_py_current = (int) (mostCurrent.fieldPanels[_i].getTop()+mostCurrent.fieldPanels[_i].getHeight()+Common.PerXToCurrent((float) (4),mostCurrent.activityBA));
mostCurrent.fieldPanels[_i].setBackground((Drawable)(_createcolordrawable(BA.NumberToString((Colors.White)),BA.NumberToString(15))));
mostCurrent.fieldPanels[_i].setElevation((float) (Common.DipToCurrent((int) (9))));
 }
};
return "";
}
public static String  _pgo_click() throws Exception{
Map _dataparam = null;
// With no connection, only a toast is shown and no request is sent.
if (cod._isconnected(mostCurrent.activityBA)) { 
if (formMode==0) { 
if (userName.trim().equals("")) { 
Common.ToastMessageShow(BA.ObjectToCharSequence("\u0646\u0627\u0645 \u06a9\u0627\u0645\u0644 \u0631\u0627 \u0648\u0627\u0631\u062f \u0646\u06a9\u0631\u062f\u06cc\u062f"),false);
return "";
 }else if(!_isvalidusername(gmail.trim())) { 
Common.ToastMessageShow(BA.ObjectToCharSequence("\u0628\u0631\u0627\u06cc \u0646\u0627\u0645 \u06a9\u0627\u0631\u0628\u0631\u06cc \u0627\u0632 \u062d\u0631\u0648\u0641 \u0648 \u0627\u0639\u062f\u0627\u062f \u0627\u0646\u06af\u0644\u06cc\u0633\u06cc \u0627\u0633\u062a\u0641\u0627\u062f\u0647 \u0646\u0645\u0627\u06cc\u06cc\u062f"),false);
return "";
 }else if(gmail.trim().equals("")) { 
Common.ToastMessageShow(BA.ObjectToCharSequence("\u0646\u0627\u0645 \u06a9\u0627\u0631\u0628\u0631\u06cc \u0631\u0627 \u0648\u0627\u0631\u062f \u0646\u06a9\u0631\u062f\u06cc\u062f"),false);
return "";
 }else if(password.trim().equals("")) { 
Common.ToastMessageShow(BA.ObjectToCharSequence("\u0631\u0648\u0632 \u0639\u0628\u0648\u0631 \u0631\u0627 \u0648\u0627\u0631\u062f \u0646\u06a9\u0631\u062f\u06cc\u062f"),false);
return "";
 }else if(password.trim().length()<5) { 
Common.ToastMessageShow(BA.ObjectToCharSequence("\u0637\u0648\u0644 \u0631\u0645\u0632 \u0648\u0631\u0648\u062f\u06cc \u0646\u0628\u0627\u06cc\u062f \u06a9\u0645\u062a\u0631 \u0627\u0632 5 \u0631\u0642\u0645 \u0628\u0627\u0634\u062f"),false);
return "";
 };
// Sign-up sends action code 1 with the username, password, full name and picture name; the second
// put of "pic" writes the same value again.
_dataparam = new Map();
_dataparam.Initialize();
_dataparam.Put((Object)("ac"),(Object)(1));
_dataparam.Put((Object)("gmail"),(Object)(gmail));
_dataparam.Put((Object)("pic"),(Object)(picPath));
_dataparam.Put((Object)("pass"),(Object)(password));
_dataparam.Put((Object)("name"),(Object)(userName));
_dataparam.Put((Object)("pic"),(Object)(picPath));
mostCurrent.http.Initialize3(processBA);
mostCurrent.http.Post("post","https://api.example/app/tiket.php",(java.util.Map)(_dataparam.getObject()));
// _post_onnext reads this Tag to decide whether the reply answers a sign-up or a log-in.
mostCurrent.http.Tag = "sign";
 }else if(formMode==1) { 
if (!_isvalidusername(gmail.trim())) { 
Common.ToastMessageShow(BA.ObjectToCharSequence("\u0628\u0631\u0627\u06cc \u0646\u0627\u0645 \u06a9\u0627\u0631\u0628\u0631\u06cc \u0627\u0632 \u062d\u0631\u0648\u0641 \u0648 \u0627\u0639\u062f\u0627\u062f \u0627\u0646\u06af\u0644\u06cc\u0633\u06cc \u0627\u0633\u062a\u0641\u0627\u062f\u0647 \u0646\u0645\u0627\u06cc\u06cc\u062f"),false);
return "";
 }else if(gmail.trim().equals("")) { 
Common.ToastMessageShow(BA.ObjectToCharSequence("\u0646\u0627\u0645 \u06a9\u0627\u0631\u0628\u0631\u06cc \u0631\u0627 \u0648\u0627\u0631\u062f \u0646\u06a9\u0631\u062f\u06cc\u062f"),false);
return "";
 }else if(password.trim().equals("")) { 
Common.ToastMessageShow(BA.ObjectToCharSequence("\u0631\u0648\u0632 \u0639\u0628\u0648\u0631 \u0631\u0627 \u0648\u0627\u0631\u062f \u0646\u06a9\u0631\u062f\u06cc\u062f"),false);
return "";
 }else if(password.trim().length()<5) { 
Common.ToastMessageShow(BA.ObjectToCharSequence("\u0637\u0648\u0644 \u0631\u0645\u0632 \u0648\u0631\u0648\u062f\u06cc \u0646\u0628\u0627\u06cc\u062f \u06a9\u0645\u062a\u0631 \u0627\u0632 5 \u0631\u0642\u0645 \u0628\u0627\u0634\u062f"),false);
return "";
 };
_dataparam = new Map();
_dataparam.Initialize();
// Log-in sends action code 5 with only the username and password.
_dataparam.Put((Object)("ac"),(Object)(5));
_dataparam.Put((Object)("gmail"),(Object)(gmail));
_dataparam.Put((Object)("pass"),(Object)(password));
mostCurrent.http.Initialize3(processBA);
mostCurrent.http.Post("post","https://api.example/app/tiket.php",(java.util.Map)(_dataparam.getObject()));
mostCurrent.http.Tag = "login";
 };
// The progress dialog is shown only after a request has been sent; _post_onnext, _post_onerror or
// _pnupload_onfileuploaded hide it.
Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("\u0645\u0646\u062a\u0638\u0631 \u0628\u0645\u0627\u0646\u06cc\u062f"),false);
 }else {
Common.ToastMessageShow(BA.ObjectToCharSequence("\u0644\u0637\u0641\u0627 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u062e\u0648\u062f \u0631\u0627 \u0628\u0631\u0631\u0633\u06cc \u0646\u0645\u0627\u06cc\u06cc\u062f ..."),false);
 };
return "";
}
/**
 * Wraps the chooser result in a resumable sub, so the file copy can be awaited without blocking
 * the UI thread.
 */
public static void  _picchooser_result(boolean _success,String _dir,String _filename) throws Exception{
ResumableSub_PicChooser_Result rsub = new ResumableSub_PicChooser_Result(null,_success,_dir,_filename);
rsub.resume(processBA, null);
}
/**
 * Runs as a state machine: each resume call loops through states until it returns at a wait or
 * reaches -1. State 8 is the common exit, and state 9 is the point where the copy result comes
 * back.
 */
public static class ResumableSub_PicChooser_Result extends BA.ResumableSub {
public ResumableSub_PicChooser_Result(activity_sign parent,boolean _success,String _dir,String _filename) {
this.parent = parent;
this._success = _success;
this._dir = _dir;
this._filename = _filename;
}
activity_sign parent;
File.InputStreamWrapper _inputstream = null;
boolean _success;
String _dir;
String _filename;
CanvasWrapper.BitmapWrapper _bmp = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
break;

case 1:
this.state = 8;
// A cancelled or failed choice goes straight to the exit state.
if (_success) { 
this.state = 3;
}
break;

case 3:
this.state = 4;
break;

case 4:
this.state = 7;
// Only a choice made while picState equals 1 is processed; _plogin_click resets it to 0.
if (mostCurrent.picState.equals((Object)(1))) { 
this.state = 6;
}
break;

case 6:
this.state = 7;
// The copy is named after the current time in milliseconds with ".jpg" appended, which also
// becomes the "pic" value sent at sign-up.
picPath = BA.NumberToString(DateTime.getNow())+".jpg";
// The copy runs asynchronously; when its "complete" event fires, resume is called again at state 9
// with the success flag in result[0].
Common.WaitFor("complete", processBA, this, File.CopyAsync(processBA,_resolveimagepath(_filename),"",runtimePermissions.GetSafeDirDefaultExternal(""),picPath));
this.state = 9;
return;
case 9:
this.state = 7;
_success = (Boolean) result[0];
// The upload reads the copy in the safe external directory, not the original chosen file.
mostCurrent.uploader.StartUpload("POST","",File.Combine(runtimePermissions.GetSafeDirDefaultExternal(""),picPath),"https://api.example/app/image/upload.php","filename",mostCurrent.picState);
Common.ToastMessageShow(BA.ObjectToCharSequence("\u062f\u0631\u062d\u0627\u0644 \u0622\u067e\u0644\u0648\u062f..."),true);
// Tag 1 marks a picture as set, so the next tap on picPanel offers to remove it.
mostCurrent.picPanel.setTag((Object)(1));
_inputstream = File.OpenInput(_dir,_filename);
_bmp = new CanvasWrapper.BitmapWrapper();
_bmp.Initialize2(_inputstream.getObject());
_inputstream.Close();
// The image shown is re-read from the chosen file, scaled to profileImage and given corners of 100
// dip.
_image_roundcorners(mostCurrent.profileImage,_dir,_filename,Common.DipToCurrent((int) (100)));
break;

case 7:
this.state = 8;
break;

case 8:
this.state = -1;
break;
            }
        }
    }
}
public static void  _complete(boolean _success) throws Exception{
}
/**
 * Tag 0 runs the permission and chooser flow; Tag 1 asks whether to remove the current picture.
 */
public static void  _pim_click() throws Exception{
ResumableSub_pim_click rsub = new ResumableSub_pim_click(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_pim_click extends BA.ResumableSub {
public ResumableSub_pim_click(activity_sign parent) {
this.parent = parent;
}
activity_sign parent;
RuntimePermissions _rp = null;
String _permission = "";
boolean _granted = false;
String _response = "";

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
break;

case 1:
this.state = 14;
if (mostCurrent.picPanel.getTag().equals((Object)(0))) { 
this.state = 3;
}else if(mostCurrent.picPanel.getTag().equals((Object)(1))) { 
this.state = 9;
}
break;

case 3:
this.state = 4;
_rp = new RuntimePermissions();
// Two permissions are requested, but only one activity_permissionresult is awaited; the first
// event to arrive resumes at state 15 and decides whether the chooser opens.
_rp.CheckAndRequest(processBA,"android.permission.READ_EXTERNAL_STORAGE");
_rp.CheckAndRequest(processBA,"android.permission.WRITE_EXTERNAL_STORAGE");
Common.WaitFor("activity_permissionresult", processBA, this, null);
this.state = 15;
return;
case 15:
this.state = 4;
_permission = (String) result[0];
_granted = (Boolean) result[1];
break;

case 4:
this.state = 7;
// When that permission is denied, the flow ends without opening the chooser.
if (_granted) { 
this.state = 6;
}
break;

case 6:
this.state = 7;
contentChooser.Show(processBA,"image/*","\u06cc\u06a9 \u0639\u06a9\u0633 \u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0646\u06cc\u062f");
// Setting picState to 1 lets _picchooser_result process the file the user picks.
mostCurrent.picState = (Object)(1);
break;

case 7:
this.state = 14;
break;

case 9:
this.state = 10;
// The dialog's result is compared to DialogResponse.POSITIVE after both are turned into strings.
_response = BA.NumberToString(Common.Msgbox2(BA.ObjectToCharSequence("\u0639\u06a9\u0633 \u0622\u067e\u0644\u0648\u062f \u0634\u062f\u0647 \u062d\u0630\u0641 \u0634\u0648\u062f\u061f"),BA.ObjectToCharSequence("\u062d\u0630\u0641"),"\u0628\u0644\u0647","\u062e\u06cc\u0631","",(Bitmap)(Common.Null),mostCurrent.activityBA));
break;

case 10:
this.state = 13;
if (_response.equals(BA.NumberToString(DialogResponse.POSITIVE))) { 
this.state = 12;
}
break;

case 12:
this.state = 13;
// Removing the picture resets the Tag, the stored file name and the camera icon, so a later tap
// chooses a new picture.
mostCurrent.picPanel.setTag((Object)(0));
picPath = "";
mostCurrent.profileImage.setBackground(mostCurrent.layoutBuilder.GetDrawable("ic_camera_alt"));
break;

case 13:
this.state = 14;
break;

case 14:
this.state = -1;
break;
            }
        }
    }
}
public static void  _activity_permissionresult(String _permission,boolean _granted) throws Exception{
}
public static String  _plogin_click() throws Exception{
// All three strings are cleared, because the rebuilt fields start empty and a row index maps to a
// different string in the other mode.
gmail = "";
password = "";
userName = "";
// Switching to log-in disables picPanel and drops any chosen picture; switching back re-enables it
// and shows the camera icon again.
if (formMode==0) { 
mostCurrent.tabLabel.setText(BA.ObjectToCharSequence("\u0627\u06a9\u0627\u0646\u062a \u062c\u062f\u06cc\u062f"));
mostCurrent.switchLabel.setText(BA.ObjectToCharSequence("?\u0647\u0646\u0648\u0632 \u062b\u0628\u062a \u0646\u0627\u0645 \u0646\u06a9\u0631\u062f\u06cc"));
formMode = 1;
mostCurrent.profileImage.setBackground(mostCurrent.layoutBuilder.GetDrawable("ic_help_outline"));
mostCurrent.picState = (Object)(0);
picPath = "";
mostCurrent.picPanel.setEnabled(false);
 }else if(formMode==1) { 
mostCurrent.tabLabel.setText(BA.ObjectToCharSequence("\u0648\u0631\u0648\u062f"));
mostCurrent.switchLabel.setText(BA.ObjectToCharSequence("\u0642\u0628\u0644\u0627 \u062b\u0628\u062a \u0646\u0627\u0645 \u06a9\u0631\u062f\u0647 \u0627\u06cc\u062f\u061f"));
mostCurrent.profileImage.setBackground(mostCurrent.layoutBuilder.GetDrawable("ic_camera_alt"));
mostCurrent.picState = (Object)(0);
picPath = "";
mostCurrent.picPanel.setEnabled(true);
formMode = 0;
 };
// Rebuilds the rows for the new mode.
_createformfields();
return "";
}
public static String  _pnupload_onerror(String _tag,Object _fileindex) throws Exception{
Common.ToastMessageShow(BA.ObjectToCharSequence("\u062a\u0635\u0648\u06cc\u0631 "+BA.ObjectToString(_fileindex)+" \u0622\u067e\u0644\u0648\u062f \u0646\u0634\u062f!"),false);
// The picture is reset only when the reported index equals 1.
if (_fileindex.equals((Object)(1))) { 
mostCurrent.profileImage.setBackground(mostCurrent.layoutBuilder.GetDrawable("ic_camera_alt"));
picPath = "";
 };
return "";
}
public static String  _pnupload_onfileuploaded(String _tag,Object _fileindex) throws Exception{
Common.ProgressDialogHide();
// The upload being finished hides the progress dialog, and index 1 sets picPanel's Tag to 1.
if (_fileindex.equals((Object)(1))) { 
mostCurrent.picPanel.setTag((Object)(1));
 };
return "";
}
public static String  _post_oncompleted() throws Exception{
return "";
}
public static String  _post_onerror(String _error,int _statuscode) throws Exception{
// Any request error hides the progress dialog and shows one fixed toast, whatever the status code.
Common.ProgressDialogHide();
Common.ToastMessageShow(BA.ObjectToCharSequence("\u0627\u062a\u0635\u0627\u0644 \u0628\u0647 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u0645\u0645\u06a9\u0646 \u0646\u06cc\u0633\u062a"),false);
return "";
}
public static String  _post_onnext(Amir_ResponseBody _response) throws Exception{
JSONParser _parser = null;
BA.IterableList _users = null;
Map _user = null;
Map _newlogin = null;
int _size = 0;
int _i = 0;
Map _login = null;
Common.ProgressDialogHide();
// For sign-up, the reply "0" shows an error box and "1" saves the entered values to the internal
// "login" file, opens menu_chat and closes this activity; any other non-empty reply shows a toast.
if (mostCurrent.http.Tag.equals("sign")) { 
if (!_response.getString().trim().equals("")) { 
if (!_response.getString().trim().equals("")) { 
if (_response.getString().equals("0")) { 
Common.Msgbox(BA.ObjectToCharSequence("\u0646\u0627\u0645 \u06a9\u0627\u0631\u0628\u0631\u06cc \u0642\u0628\u0644\u0627 \u062b\u0628\u062a \u0634\u062f\u0647 \u0627\u0633\u062a!"),BA.ObjectToCharSequence("\u062e\u0637\u0627"),mostCurrent.activityBA);
 }else if(_response.getString().equals("1")) { 
Common.ToastMessageShow(BA.ObjectToCharSequence("\u062b\u0628\u062a \u0646\u0627\u0645 \u0627\u0646\u062c\u0627\u0645 \u0634\u062f"),true);
_newlogin = new Map();
_newlogin.Initialize();
_newlogin.Put((Object)("name"),(Object)(userName));
_newlogin.Put((Object)("gmail"),(Object)(gmail));
_newlogin.Put((Object)("pass"),(Object)(password));
_newlogin.Put((Object)("pic"),(Object)(picPath));
File.WriteMap(File.getDirInternal(),"login",_newlogin);
Common.StartActivity(processBA,(Object)(menu_chat.getObject()));
mostCurrent._activity.Finish();
 }else {
Common.ToastMessageShow(BA.ObjectToCharSequence("\u062e\u0637\u0627\u06cc \u0646\u0627\u0634\u0646\u0627\u062e\u062a\u0647!"),false);
 };
 }else {
Common.ToastMessageShow(BA.ObjectToCharSequence("\u0627\u062a\u0635\u0627\u0644 \u0628\u0631\u0642\u0631\u0627\u0631 \u0646\u0634\u062f"),true);
 };
 };
 }else if(mostCurrent.http.Tag.equals("login")) { 
// For log-in, "0" means rejected. Any other reply is parsed as a JSON array of user objects, and a
// parse failure shows the same rejection box.
if (_response.getString().equals("0")) { 
Common.Msgbox(BA.ObjectToCharSequence("\u0646\u0627\u0645 \u06a9\u0627\u0631\u0628\u0631\u06cc \u06cc\u0627 \u0631\u0645\u0632\u0639\u0628\u0648\u0631 \u0635\u062d\u06cc\u062d \u0646\u06cc\u0633\u062a!"),BA.ObjectToCharSequence("\u062e\u0637\u0627"),mostCurrent.activityBA);
 }else {
try {
_parser = new JSONParser();
_parser.Initialize(_response.getString());
_users = _parser.NextArray();
_size = _users.getSize();
// Each element overwrites the "login" file, so after a two-element array the file holds the second
// element's name, gmail, pass and pic.
for (_i = 0; _i < _size; _i++) {
_user = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (Map.MyMap) _users.Get(_i));
_login = new Map();
_login.Initialize();
_login.Put((Object)("name"),_user.Get((Object)("name")));
_login.Put((Object)("gmail"),_user.Get((Object)("gmail")));
_login.Put((Object)("pass"),_user.Get((Object)("pass")));
_login.Put((Object)("pic"),_user.Get((Object)("pic")));
File.WriteMap(File.getDirInternal(),"login",_login);
 }
Common.StartActivity(processBA,(Object)(menu_chat.getObject()));
mostCurrent._activity.Finish();
 } 
       catch (Exception e144) {
			// The exception is recorded on processBA before the message box is shown.
			processBA.setLastException(e144);
Common.Msgbox(BA.ObjectToCharSequence("\u0646\u0627\u0645 \u06a9\u0627\u0631\u0628\u0631\u06cc \u06cc\u0627 \u0631\u0645\u0632\u0639\u0628\u0648\u0631 \u0635\u062d\u06cc\u062d \u0646\u06cc\u0633\u062a!"),BA.ObjectToCharSequence("\u062e\u0637\u0627"),mostCurrent.activityBA);
 };
 };
 };
// The response body is released after either branch has read it.
_response.Release();
return "";
}
public static String  _process_globals() throws Exception{
// Created once per process, before any activity event uses them; contentChooser is initialized
// later in _activity_create.
runtimePermissions = new RuntimePermissions();
contentChooser = new Phone.ContentChooser();
return "";
}
public static Object  _createcolordrawable(String _color,String _corners) throws Exception{
ColorDrawable _cd = null;
_cd = new ColorDrawable();
// Both arguments are parsed as doubles and cut to int, so "-14542776" and "50.0" are both
// accepted; a string that is not a number throws NumberFormatException.
_cd.Initialize((int)(Double.parseDouble(_color)),(int)(Double.parseDouble(_corners)));
return _cd.getObject();
}
public static String  _rotateview(ConcreteViewWrapper _view,float _rotate) throws Exception{
JavaObject _jo = null;
_jo = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _view.getObject());
// Calls View.setRotation through reflection; the angle is in degrees about the view's centre.
_jo.RunMethod("setRotation",new Object[]{(Object)(_rotate)});
return "";
}
}
