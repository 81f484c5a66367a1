// Stand-in for the B4A runtime's ServiceHelper: starts the starter service once before the first activity goes on.
package anywheresoftware.b4a.objects;

import android.app.Activity;
import android.content.Intent;

import anywheresoftware.b4a.BA;

public class ServiceHelper {
	public static class StarterHelper {
		private static boolean started;

		/** Returns true: the caller posts the runnable itself. */
		public static boolean startFromActivity(Activity activity, BA processBA, Runnable runnable, boolean isService){
			if (!started) {
				started = true;
				activity.startService(new Intent().setClassName(activity, activity.getPackageName() + ".starter"));
			}
			return true;
		}
	}
}
