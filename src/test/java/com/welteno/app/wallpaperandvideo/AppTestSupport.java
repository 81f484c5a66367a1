package com.welteno.app.wallpaperandvideo;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import javax.net.ssl.HttpsURLConnection;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.Backend;

/**
 * Runs each test as a fresh start of the app, with the backend stand-in on a free loopback port reached over HTTPS
 * through the proxy setting: the modules' process state is cleared first.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestSupport {
	Backend backend;
	File uploads;

	@Before
	public void freshProcess() throws Exception {
		uploads = Files.createTempDirectory("uploads").toFile();
		serve(new File("stubs/server/groups.txt"));
		for (Class<?> c : new Class<?>[] {main.class, choose.class, activity_sign.class, actwallpaper.class, activity_chat.class,
				menu_chat.class, firebasemessaging.class}) {
			set(c, "processBA", null);
			set(c, "mostCurrent", null);
			set(c, "isFirst", true);
		}
		set(main.class, "processGlobalsRun", false);
		// the answers to an earlier start's requests are dropped, not delivered to this one
		for (Thread t : Thread.getAllStackTraces().keySet())
			if (t.getName().equals("request"))
				t.join(10000);
		anywheresoftware.b4a.BA.handler.removeCallbacksAndMessages(null);
	}

	void serve(File groups) throws Exception {
		backend = new Backend(0, groups, uploads);
		System.setProperty("https.proxyHost", "127.0.0.1");
		System.setProperty("https.proxyPort", String.valueOf(backend.port()));
		HttpsURLConnection.setDefaultSSLSocketFactory(Backend.context().getSocketFactory());
	}

	@After
	public void stopBackend() throws Exception {
		backend.stop();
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

	/** Runs the main thread until the condition holds, as answers arrive from other threads. */
	static void waitUntil(BooleanSupplier condition) throws InterruptedException {
		for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
			Thread.sleep(10);
			idle(10);
		}
		if (!condition.getAsBoolean())
			throw new AssertionError("timed out");
	}

	static String lastLog() {
		java.util.List<org.robolectric.shadows.ShadowLog.LogItem> l = org.robolectric.shadows.ShadowLog.getLogsForTag("B4A");
		return l.get(l.size() - 1).msg;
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
