// Stand-in for the B4A XmlLayoutBuilder library: drawables by resource name.
package anywheresoftware.b4a.object;

import android.content.Context;
import android.graphics.drawable.Drawable;

import anywheresoftware.b4a.BA;

public class XmlLayoutBuilder {
	public Drawable GetDrawable(String name) {
		Context c = BA.applicationContext;
		return c.getResources().getDrawable(c.getResources().getIdentifier(name, "drawable", c.getPackageName()), null);
	}
}
