// Stand-in for the B4A RuntimePermissions library: asks for a permission and raises activity_permissionresult.
package anywheresoftware.b4a.objects;

import android.app.Activity;
import android.content.pm.PackageManager;

import anywheresoftware.b4a.BA;

public class RuntimePermissions {
	public void CheckAndRequest(BA ba, String permission) {
		Activity a = ba.currentActivity();
		if (a.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED)
			ba.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", false, new Object[] {permission, true});
		else
			a.requestPermissions(new String[] {permission}, 1);
	}

	public String GetSafeDirDefaultExternal(String subFolder) {
		// Without external storage this gives a relative path; the library gives the internal
		// files folder instead.
		java.io.File dir = new java.io.File(BA.applicationContext.getExternalFilesDir(null), subFolder);
		dir.mkdirs();
		return dir.toString();
	}
}
