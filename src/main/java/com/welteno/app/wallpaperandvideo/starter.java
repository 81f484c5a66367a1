package com.welteno.app.wallpaperandvideo;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

// The starter service runs before the first activity; this app gives it no code of its own.
public class starter extends Service {
@Override
public IBinder onBind(Intent intent) {
    return null;
}
}
