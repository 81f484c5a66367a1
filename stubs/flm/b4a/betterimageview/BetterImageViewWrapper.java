// Stand-in for the BetterImageView B4A library: an image view with a background bitmap, its alpha and gravity.
package flm.b4a.betterimageview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import anywheresoftware.b4a.objects.ViewWrapper;

public class BetterImageViewWrapper extends ViewWrapper<ImageView> {
	private BitmapDrawable background;

	@Override
	protected ImageView createView(Context context) {
		return new ImageView(context);
	}

	public void setBackgroundBitmap(Bitmap bitmap) {
		background = new BitmapDrawable(getObject().getResources(), bitmap);
		getObject().setBackground(background);
	}

	public void ChangeBackgroundAlpha(int alpha) {
		background.setAlpha(alpha);
	}

	public void setGravity(int gravity) {
		background.setGravity(gravity);
	}
}
