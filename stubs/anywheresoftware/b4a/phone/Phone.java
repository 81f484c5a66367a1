// Stand-in for the B4A Phone library's ContentChooser: lets the user pick content and raises
// <event>_result(success, dir, fileName); a file comes back as its path, other content as (ContentDir, uri).
package anywheresoftware.b4a.phone;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.streams.File;

public class Phone {
	public static class ContentChooser implements BA.ActivityResultListener {
		private String eventName;
		private BA ba;

		public void Initialize(String eventName) {
			this.eventName = eventName.toLowerCase(BA.cul) + "_result";
		}

		public void Show(BA ba, String mimeType, String title) {
			this.ba = ba;
			Intent i = new Intent(Intent.ACTION_GET_CONTENT).setType(mimeType).addCategory(Intent.CATEGORY_OPENABLE);
			ba.startActivityForResult(this, Intent.createChooser(i, title));
		}

		public void ResultArrived(int resultCode, Intent data) {
			Uri u = data == null ? null : data.getData();
			final Object[] result;
			if (resultCode != Activity.RESULT_OK || u == null)
				result = new Object[] {false, "", ""};
			else if ("file".equals(u.getScheme()))
				result = new Object[] {true, "", u.getPath()};
			else
				result = new Object[] {true, File.ContentDir, u.toString()};
			BA.handler.post(new Runnable() {
				public void run() {
					ba.raiseEvent2(null, true, eventName, false, result);
				}
			});
		}
	}
}
