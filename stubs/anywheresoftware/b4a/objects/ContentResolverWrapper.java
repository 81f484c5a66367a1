// Stand-in for the B4A runtime's ContentResolverWrapper: queries the system's content providers.
package anywheresoftware.b4a.objects;

import android.net.Uri;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.sql.SQL;

public class ContentResolverWrapper {
	public static class UriWrapper extends AbsObjectWrapper<Uri> {
		public void Parse(String uri) {
			setObject(Uri.parse(uri));
		}
	}

	/**
	 * The event name is dropped; this stub has no asynchronous queries, which in B4A raise their
	 * events under that name.
	 */
	public void Initialize(String eventName) {
	}

	public SQL.CursorWrapper Query(UriWrapper uri, String[] projection, String selection, String[] selectionArgs,
			String sortOrder) {
		SQL.CursorWrapper c = new SQL.CursorWrapper();
		c.setObject(BA.applicationContext.getContentResolver().query(uri.getObject(), projection,
				selection.length() == 0 ? null : selection, selectionArgs, sortOrder.length() == 0 ? null : sortOrder));
		return c;
	}
}
