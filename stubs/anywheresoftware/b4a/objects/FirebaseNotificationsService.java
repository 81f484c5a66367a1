// Plain stand-in for the push messaging service (not rebuilt): a message is delivered as the starting intent of the
// service that handles it, with the extras "title" and "body", and raised as <event>_messagearrived(title, body).
package anywheresoftware.b4a.objects;

import android.content.Intent;

import anywheresoftware.b4a.BA;

public class FirebaseNotificationsService {
	public static class FirebaseMessageWrapper {
		private BA ba;
		private String eventName;

		public void Initialize(BA ba, String eventName) {
			this.ba = ba;
			this.eventName = eventName.toLowerCase(BA.cul);
		}

		public boolean HandleIntent(Intent intent) {
			if (intent == null || !intent.hasExtra("body"))
				return false;
			ba.raiseEvent(null, eventName + "_messagearrived", intent.getStringExtra("title"), intent.getStringExtra("body"));
			return true;
		}
	}
}
