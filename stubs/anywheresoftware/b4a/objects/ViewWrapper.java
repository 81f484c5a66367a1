// Stand-in for the B4A runtime's ViewWrapper, written from this project's calls: wraps a view, raises its click
// and touch events to the subs that exist, and reads and sets its place as its layout params hold it.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class ViewWrapper<T extends View> extends AbsObjectWrapper<T> {
	public static int lastId;

	public void Initialize(BA ba, String eventName) {
		setObject(createView(ba.context));
		innerInitialize(ba, eventName);
	}

	@SuppressWarnings("unchecked")
	protected T createView(Context context) {
		return (T) new View(context);
	}

	public void innerInitialize(final BA ba, String eventName) {
		final String e = eventName.toLowerCase(BA.cul);
		final View v = getObject();
		if (ba.subExists(e + "_click"))
			v.setOnClickListener(new View.OnClickListener() {
				public void onClick(View view) {
					ba.raiseEvent(v, e + "_click");
				}
			});
		if (ba.subExists(e + "_touch"))
			v.setOnTouchListener(new View.OnTouchListener() {
				public boolean onTouch(View view, MotionEvent m) {
					ba.raiseEvent(v, e + "_touch", m.getAction(), m.getX(), m.getY());
					return true;
				}
			});
	}

	private ViewGroup.MarginLayoutParams lp() {
		View v = getObject();
		if (v.getLayoutParams() == null)
			v.setLayoutParams(BALayout.params(0, 0, 0, 0));
		return (ViewGroup.MarginLayoutParams) v.getLayoutParams();
	}

	public int getLeft() {
		return lp().leftMargin;
	}

	public void setLeft(int left) {
		lp().leftMargin = left;
		getObject().requestLayout();
	}

	public int getTop() {
		return lp().topMargin;
	}

	public void setTop(int top) {
		lp().topMargin = top;
		getObject().requestLayout();
	}

	public int getWidth() {
		return lp().width;
	}

	public void setWidth(int width) {
		lp().width = width;
		getObject().requestLayout();
	}

	public int getHeight() {
		return lp().height;
	}

	public void setHeight(int height) {
		lp().height = height;
		getObject().requestLayout();
	}

	public boolean getVisible() {
		return getObject().getVisibility() == View.VISIBLE;
	}

	public void setVisible(boolean visible) {
		getObject().setVisibility(visible ? View.VISIBLE : View.GONE);
	}

	public void BringToFront() {
		getObject().bringToFront();
	}

	public void SendToBack() {
		View v = getObject();
		ViewGroup parent = (ViewGroup) v.getParent();
		parent.removeView(v);
		parent.addView(v, 0);
	}

	public void RemoveView() {
		View v = getObject();
		if (v.getParent() != null)
			((ViewGroup) v.getParent()).removeView(v);
	}

	public void setBackground(Drawable d) {
		getObject().setBackground(d);
	}

	/**
	 * Here a GradientDrawable background is swapped for a plain colour and loses its rounded
	 * corners, while the library keeps the corners and changes only the colour.
	 */
	public void setColor(int color) {
		getObject().setBackgroundColor(color);
	}

	public Object getTag() {
		return getObject().getTag();
	}

	public void setTag(Object tag) {
		getObject().setTag(tag);
	}

	public void setEnabled(boolean enabled) {
		getObject().setEnabled(enabled);
	}

	public void setElevation(float elevation) {
		getObject().setElevation(elevation);
	}
}
