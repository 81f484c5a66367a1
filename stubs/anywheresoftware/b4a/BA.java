// Stand-in for the B4A runtime's BA, written from this project's calls: each module's process BA finds its subs
// (static methods named _lowercasename) and raises events to them; an activity's BA hands its events to the
// process BA. It also runs resumable subs waiting in Wait For, keeps the sender and the last exception, and hands
// activity results back to the object that asked for them.
package anywheresoftware.b4a;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

public class BA {
	public static Context applicationContext;
	public static final Handler handler = new Handler(Looper.getMainLooper());
	public static final Locale cul = Locale.US;
	public final Context context;
	public final Activity activity;
	public final BALayout vg;
	public final BA processBA;
	public SharedProcessBA sharedProcessBA;
	private final HashMap<String, Method> htSubs = new HashMap<String, Method>();
	private final ArrayList<Object[]> waiting = new ArrayList<Object[]>();
	private final HashMap<Integer, ActivityResultListener> results = new HashMap<Integer, ActivityResultListener>();
	private boolean paused;
	private Object sender;
	private Exception lastException;

	public BA(Context context, BALayout vg, BA processBA, String packageName, String className) {
		this.context = context;
		this.vg = vg;
		this.processBA = processBA;
		activity = context instanceof Activity ? (Activity) context : null;
		applicationContext = context.getApplicationContext();
		sharedProcessBA = processBA == null ? new SharedProcessBA() : processBA.sharedProcessBA;
	}

	public static class SharedProcessBA {
		public WeakReference<BA> activityBA;
	}

	public interface IterableList {
		int getSize();

		Object Get(int index);
	}

	public abstract static class ResumableSub {
		public int state;

		public abstract void resume(BA ba, Object[] result) throws Exception;
	}

	public interface ActivityResultListener {
		void ResultArrived(int resultCode, Intent data);
	}

	private BA target() {
		return processBA == null ? this : processBA;
	}

	/** The activity shown for this BA's module, or null. */
	public Activity currentActivity() {
		if (activity != null)
			return activity;
		WeakReference<BA> a = target().sharedProcessBA.activityBA;
		return a == null || a.get() == null ? null : a.get().activity;
	}

	public void loadHtSubs(Class<?> cls) {
		for (Method m : cls.getDeclaredMethods())
			if (m.getName().startsWith("_") && Modifier.isStatic(m.getModifiers()))
				htSubs.put(m.getName().toLowerCase(cul), m);
	}

	public boolean subExists(String sub) {
		return target().htSubs.containsKey("_" + sub.toLowerCase(cul));
	}

	public void setActivityPaused(boolean value) {
		paused = value;
	}

	public boolean runHook(String hookName, Object activity, Object[] args) {
		return false;
	}

	public Object raiseEvent(Object sender, String event, Object... params) {
		return raiseEvent2(sender, false, event, false, params);
	}

	public Object raiseEvent2(Object sender, boolean allowWhilePaused, String event, boolean throwIfMissing, Object... params) {
		BA t = target();
		event = event.toLowerCase(cul);
		if (t.paused && !allowWhilePaused) {
			LogInfo("ignoring event while paused: " + event);
			return null;
		}
		for (Object[] w : t.waiting) {
			if (w[0].equals(event) && (w[2] == null || w[2] == sender)) {
				t.waiting.remove(w);
				try {
					((ResumableSub) w[1]).resume(t, params);
				} catch (Exception e) {
					throw new RuntimeException(e);
				}
				return null;
			}
		}
		Method m = t.htSubs.get("_" + event);
		if (m == null) {
			if (throwIfMissing)
				throw new RuntimeException("Sub not found: " + event);
			return null;
		}
		Object old = t.sender;
		t.sender = sender;
		try {
			return m.invoke(null, params);
		} catch (InvocationTargetException e) {
			throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new RuntimeException(e.getCause());
		} catch (IllegalAccessException e) {
			throw new RuntimeException(e);
		} finally {
			t.sender = old;
		}
	}

	public Object raiseEventFromUI(final Object sender, final String event, final Object... params) {
		handler.post(new Runnable() {
			public void run() {
				raiseEvent(sender, event, params);
			}
		});
		return null;
	}

	public void raiseEventFromDifferentThread(final Object sender, Object container, int taskId, final String event,
			final boolean throwIfMissing, final Object[] params) {
		handler.post(new Runnable() {
			public void run() {
				// While the module is paused, this stub drops the event because raiseEvent2 is
				// called with allowWhilePaused false. The B4A runtime instead queues events raised
				// from other threads while the activity is paused and runs them when it resumes.
				raiseEvent2(sender, false, event, throwIfMissing, params);
			}
		});
	}

	/** Registers a resumable sub that the next matching event resumes instead of its sub. */
	public void waitFor(String event, ResumableSub rsub, Object senderFilter) {
		target().waiting.add(new Object[] {event.toLowerCase(cul), rsub, senderFilter});
	}

	public Object getSender() {
		return target().sender;
	}

	public void setLastException(Exception e) {
		target().lastException = e;
	}

	public Exception getLastException() {
		return target().lastException;
	}

	public void startActivityForResult(ActivityResultListener listener, Intent intent) {
		HashMap<Integer, ActivityResultListener> r = target().results;
		int code = 1;
		while (r.containsKey(code))
			code++;
		r.put(code, listener);
		currentActivity().startActivityForResult(intent, code);
	}

	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		ActivityResultListener l = target().results.remove(requestCode);
		if (l != null)
			l.ResultArrived(resultCode, data);
	}

	public static void LogInfo(String msg) {
		Log.i("B4A", msg);
	}

	public static boolean isShellModeRuntimeCheck(BA ba) {
		return false;
	}

	public static CharSequence ObjectToCharSequence(Object o) {
		return o instanceof CharSequence ? (CharSequence) o : String.valueOf(o);
	}

	public static String ObjectToString(Object o) {
		return String.valueOf(o);
	}

	public static String NumberToString(int value) {
		return String.valueOf(value);
	}

	public static String NumberToString(long value) {
		return String.valueOf(value);
	}

	public static char ObjectToChar(Object o) {
		return o instanceof Character ? (Character) o : String.valueOf(o).charAt(0);
	}

	public static int switchObjectToInt(Object test, Object... values) {
		for (int i = 0; i < values.length; i++)
			if (values[i].equals(test))
				return i;
		return -1;
	}
}
