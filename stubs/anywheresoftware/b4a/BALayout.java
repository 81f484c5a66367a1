// Stand-in for the B4A runtime's BALayout: a ViewGroup that places each child at the left, top, width and height
// held in its MarginLayoutParams (left and top in the margins; a negative size fills the parent).
package anywheresoftware.b4a;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.keywords.Common;

public class BALayout extends ViewGroup {
	public BALayout(Context context) {
		super(context);
	}

	public BALayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public static void setDeviceScale(float scale) {
		Common.Density = scale;
	}

	public static MarginLayoutParams params(int left, int top, int width, int height) {
		MarginLayoutParams lp = new MarginLayoutParams(width, height);
		lp.leftMargin = left;
		lp.topMargin = top;
		return lp;
	}

	@Override
	protected void onMeasure(int widthSpec, int heightSpec) {
		int w = MeasureSpec.getSize(widthSpec), h = MeasureSpec.getSize(heightSpec);
		for (int i = 0; i < getChildCount(); i++) {
			View c = getChildAt(i);
			LayoutParams lp = c.getLayoutParams();
			c.measure(MeasureSpec.makeMeasureSpec(Math.max(0, lp.width < 0 ? w : lp.width), MeasureSpec.EXACTLY),
					MeasureSpec.makeMeasureSpec(Math.max(0, lp.height < 0 ? h : lp.height), MeasureSpec.EXACTLY));
		}
		setMeasuredDimension(w, h);
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		for (int i = 0; i < getChildCount(); i++) {
			View c = getChildAt(i);
			MarginLayoutParams lp = (MarginLayoutParams) c.getLayoutParams();
			c.layout(lp.leftMargin, lp.topMargin, lp.leftMargin + c.getMeasuredWidth(), lp.topMargin + c.getMeasuredHeight());
		}
	}

	@Override
	public LayoutParams generateLayoutParams(AttributeSet attrs) {
		return new MarginLayoutParams(getContext(), attrs);
	}

	@Override
	protected LayoutParams generateDefaultLayoutParams() {
		return params(0, 0, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
	}

	@Override
	protected LayoutParams generateLayoutParams(LayoutParams p) {
		return new MarginLayoutParams(p);
	}

	@Override
	protected boolean checkLayoutParams(LayoutParams p) {
		return p instanceof MarginLayoutParams;
	}
}
