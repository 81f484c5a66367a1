/*
 * Receives push messages as a started service and shows each one as a notification. onCreate
 * builds the service's BA once and runs main's process globals, so _fm exists before
 * service_create initializes it. Each onStartCommand wraps the intent and raises service_start,
 * which hands it to _fm, and _fm's message-arrived event builds the notification.
 */
package com.welteno.app.wallpaperandvideo;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.FirebaseNotificationsService;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.NotificationWrapper;

public class firebasemessaging extends Service {
	public static firebasemessaging mostCurrent;
	public static BA processBA;
public static FirebaseNotificationsService.FirebaseMessageWrapper _fm = null;

@Override
public void onCreate() {
    super.onCreate();
    mostCurrent = this;
    if (processBA == null) {
		processBA = new BA(this, null, null, "com.welteno.app.wallpaperandvideo", "com.welteno.app.wallpaperandvideo.firebasemessaging");
		processBA.loadHtSubs(this.getClass());
		// This must run before service_create below, because _fm is only constructed in
		// _process_globals.
		main.initializeProcessGlobals();
    }
    BA.LogInfo("** Service (firebasemessaging) Create **");
    processBA.raiseEvent(null, "service_create");
}
@Override
public int onStartCommand(Intent intent, int flags, int startId) {
    BA.LogInfo("** Service (firebasemessaging) Start **");
    IntentWrapper iw = new IntentWrapper();
    iw.setObject(intent);
    processBA.raiseEvent(null, "service_start", iw);
    // START_NOT_STICKY: if the system kills the service, it is not restarted until a new intent
    // arrives.
    return START_NOT_STICKY;
}
@Override
public IBinder onBind(Intent intent) {
    return null;
}
public static Class<?> getObject() {
    return firebasemessaging.class;
}

public static String  _process_globals() throws Exception{
_fm = new FirebaseNotificationsService.FirebaseMessageWrapper();
return "";
}
public static String  _service_create() throws Exception{
// The "fm" prefix names the events that _fm raises, such as _fm_messagearrived below.
_fm.Initialize(processBA,"fm");
return "";
}
public static String  _service_start(IntentWrapper _startingintent) throws Exception{
// A push message arrives as the starting intent.
_fm.HandleIntent(_startingintent.getObject());
return "";
}
public static String  _fm_messagearrived(String _title,String _body) throws Exception{
NotificationWrapper _n = null;
_n = new NotificationWrapper();
_n.Initialize();
_n.setIcon("icon");
_n.setAutoCancel(anywheresoftware.b4a.keywords.Common.True);
_n.SetInfoNew(processBA,BA.ObjectToCharSequence(_body),BA.ObjectToCharSequence(_title),(Object)(main.getObject()));
// The fixed id 1 makes a newer message replace the earlier notification; tapping it opens main,
// and auto-cancel removes it.
_n.Notify((int) (1));
return "";
}
}
