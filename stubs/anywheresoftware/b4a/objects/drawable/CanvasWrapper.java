// Stand-in for the B4A runtime's CanvasWrapper, the bitmap part that this project uses.
package anywheresoftware.b4a.objects.drawable;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import anywheresoftware.b4a.AbsObjectWrapper;

import java.io.InputStream;

public class CanvasWrapper {
	public static class BitmapWrapper extends AbsObjectWrapper<Bitmap> {
		public void Initialize2(InputStream in) {
			setObject(BitmapFactory.decodeStream(in));
		}
	}
}
