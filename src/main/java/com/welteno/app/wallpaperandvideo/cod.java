package com.welteno.app.wallpaperandvideo;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.DisplayMetrics;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;

public class cod {
public static String _bannerunitid = "";
public static String _interstitialunitid = "";

public static String  _process_globals() throws Exception{
// Ad unit ids, handed to the ad service.
_bannerunitid = "banner";
_interstitialunitid = "interstitial";
return "";
}
public static boolean  _isconnected(BA _ba) throws Exception{
NetworkInfo _info = ((ConnectivityManager) _ba.context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
return _info != null && _info.isConnected();
}
public static boolean  _isnetworkavailable(BA _ba) throws Exception{
return _isconnected(_ba);
}
// The screen's diagonal in inches.
public static double  _getscreensize(BA _ba,ActivityWrapper _activity) throws Exception{
DisplayMetrics _dm = _ba.context.getResources().getDisplayMetrics();
return Math.sqrt(Math.pow(_dm.widthPixels/(double)_dm.xdpi,2)+Math.pow(_dm.heightPixels/(double)_dm.ydpi,2));
}
// Keeps the alert view above the slider panels that are added after the layout.
public static String  _setupalertview(BA _ba,ConcreteViewWrapper _alertview) throws Exception{
_alertview.BringToFront();
return "";
}
}
