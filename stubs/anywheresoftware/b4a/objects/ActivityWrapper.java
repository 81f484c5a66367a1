// Stand-in for the B4A runtime's ActivityWrapper, written from this project's calls: the activity's own panel.
// LoadLayout inflates res/layout/<name>.xml into it, wraps each view by its B4A name (its id), sets the module's
// field _<name>, wires the view's events to the subs <name>_click and the like, and runs the layout's designer script.
package anywheresoftware.b4a.objects;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.lang.reflect.Field;
import java.util.LinkedHashMap;

public class ActivityWrapper extends PanelWrapper {
	public final int ACTION_DOWN = MotionEvent.ACTION_DOWN;
	public final int ACTION_UP = MotionEvent.ACTION_UP;
	private final BA ba;

	public ActivityWrapper(BA ba, String eventName) {
		this.ba = ba;
		setObject(ba.vg);
	}

	public void reinitializeForShell(BA ba, String eventName) {
	}

	public void Finish() {
		ba.activity.finish();
	}

	public Object LoadLayout(String layoutName, BA ba) throws Exception {
		Resources res = ba.context.getResources();
		ViewGroup root = (ViewGroup) LayoutInflater.from(ba.context)
				.inflate(res.getIdentifier(layoutName, "layout", ba.context.getPackageName()), null);
		BALayout parent = getObject();
		int from = parent.getChildCount();
		while (root.getChildCount() > 0) {
			View v = root.getChildAt(0);
			root.removeViewAt(0);
			parent.addView(v);
		}
		LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views = new LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor>();
		bind(ba, parent, from, getWidth(), getHeight(), views);
		Class.forName(ba.context.getPackageName() + ".designerscripts.LS_" + layoutName)
				.getMethod("LS_general", LinkedHashMap.class, int.class, int.class, float.class)
				.invoke(null, views, getWidth(), getHeight(), Common.Density);
		return null;
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	private void bind(BA ba, ViewGroup parent, int from, int width, int height,
			LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views) throws Exception {
		for (int i = from; i < parent.getChildCount(); i++) {
			View v = parent.getChildAt(i);
			ViewGroup.LayoutParams lp = v.getLayoutParams();
			if (lp.width < 0)
				lp.width = width;
			if (lp.height < 0)
				lp.height = height;
			String name = ba.context.getResources().getResourceEntryName(v.getId());
			Field f = null;
			try {
				f = ba.activity.getClass().getField("_" + name);
			} catch (NoSuchFieldException e) {
				// a view that the module has no field for
			}
			ViewWrapper w = f == null ? new ConcreteViewWrapper() : (ViewWrapper) f.getType().getDeclaredConstructor().newInstance();
			w.setObject(v);
			w.innerInitialize(ba, name);
			if (f != null)
				f.set(ba.activity, w);
			views.put(name, new LayoutBuilder.ViewWrapperAndAnchor(w));
			if (v instanceof BALayout)
				bind(ba, (ViewGroup) v, 0, lp.width, lp.height, views);
		}
	}
}
