package com.welteno.app.wallpaperandvideo;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import java.lang.reflect.Field;
import java.time.Duration;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Runs each test as a fresh start of the app: the modules' process state is cleared first. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestSupport {
	@Before
	public void freshProcess() throws Exception {
		for (Class<?> c : new Class<?>[] {main.class, choose.class, activity_sign.class, actwallpaper.class, activity_chat.class,
				menu_chat.class, firebasemessaging.class}) {
			set(c, "processBA", null);
			set(c, "mostCurrent", null);
			set(c, "isFirst", true);
		}
		set(main.class, "processGlobalsRun", false);
	}

	static void set(Class<?> c, String field, Object value) throws Exception {
		try {
			Field f = c.getDeclaredField(field);
			f.setAccessible(true);
			f.set(null, value);
		} catch (NoSuchFieldException e) {
			// a module without this state
		}
	}

	static void idle(long ms) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	/** Starts the activity as the system would, and lets it lay out and create itself. */
	static <T extends Activity> T launch(Class<T> cls, Intent intent) {
		T a = Robolectric.buildActivity(cls, intent).setup().get();
		idle(50);
		return a;
	}

	/** The activity that `from` started last, launched in turn. */
	static Activity follow(Activity from) throws Exception {
		Intent i = shadowOf(from).getNextStartedActivity();
		return launch(Class.forName(i.getComponent().getClassName()).asSubclass(Activity.class), i);
	}

	/** Launches the app from main and follows it to the home screen. */
	static choose startApp() throws Exception {
		main m = launch(main.class, null);
		idle(2000);
		return (choose) follow(m);
	}
}
