// Stand-in for the B4A runtime's NotificationWrapper: a status bar notification that opens an activity.
package anywheresoftware.b4a.objects;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import anywheresoftware.b4a.BA;

public class NotificationWrapper {
	private Notification.Builder builder;
	private boolean insistent;

	public void Initialize() {
		Context c = BA.applicationContext;
		NotificationManager nm = (NotificationManager) c.getSystemService(Context.NOTIFICATION_SERVICE);
		nm.createNotificationChannel(new NotificationChannel("default", "Notifications", NotificationManager.IMPORTANCE_DEFAULT));
		builder = new Notification.Builder(c, "default");
	}

	public void setIcon(String name) {
		Context c = BA.applicationContext;
		builder.setSmallIcon(c.getResources().getIdentifier(name, "drawable", c.getPackageName()));
	}

	public void setInsistent(boolean value) {
		insistent = value;
	}

	public void setAutoCancel(boolean value) {
		builder.setAutoCancel(value);
	}

	public void SetInfoNew(BA ba, CharSequence text, CharSequence title, Object activity) {
		Intent i = new Intent(BA.applicationContext, (Class<?>) activity);
		builder.setContentTitle(title).setContentText(text).setContentIntent(PendingIntent.getActivity(BA.applicationContext, 0, i,
				PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
	}

	public void Notify(int id) {
		Notification n = builder.build();
		if (insistent)
			n.flags |= Notification.FLAG_INSISTENT;
		((NotificationManager) BA.applicationContext.getSystemService(Context.NOTIFICATION_SERVICE)).notify(id, n);
	}
}
