/*
 * Exercises the home screen end to end under Robolectric. Each test starts the app through the
 * splash or launches choose directly. It then drives clicks, keys, swipes and the clock, and
 * checks the views, started intents, dialogs, toasts, log lines, files and notifications that
 * follow.
 */
package com.welteno.app.wallpaperandvideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Process;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

public class ChooseTest extends AppTestSupport {
	static Application app() {
		return RuntimeEnvironment.getApplication();
	}

	static CharSequence title(AlertDialog d) {
		return shadowOf(d).getTitle();
	}

	static Intent started(choose c) {
		return shadowOf(c).getNextStartedActivity();
	}

	@Test
	public void openingPlacesTheAdsStartsPushFetchesAndWelcomesOnce() throws Exception {
		choose c = startApp();
		View banner = c._bannerad.getObject();
		// On the default screen the banner is 50 px high, so it sits at layout height minus 50 and
		// spans the full width.
		assertEquals(c.layout.getHeight() - 50, ((ViewGroup.MarginLayoutParams) banner.getLayoutParams()).topMargin);
		assertEquals(c.layout.getWidth(), banner.getLayoutParams().width);
		assertTrue(c._iad.IsInitialized());
		assertTrue(org.robolectric.shadows.ShadowLog.getLogsForTag("B4A").stream().anyMatch(l -> l.msg.equals("received")));
		ArrayList<String> services = new ArrayList<String>();
		// Drains every started service, because the push service may not be the first one queued.
		for (Intent i; (i = shadowOf(app()).getNextStartedService()) != null;)
			services.add(i.getComponent().getClassName());
		assertTrue(services.contains(firebasemessaging.class.getName()));
		assertTrue(new File(app().getFilesDir(), "about.txt").exists());
		assertTrue(new File(app().getFilesDir(), "check.ip").exists());
		assertEquals("Alert", title(ShadowAlertDialog.getLatestAlertDialog()));
		ShadowAlertDialog.reset();
		// A second launch in the same process shows no dialog, so the welcome alert appears only
		// on the first start.
		launch(choose.class, null);
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
	}

	@Test
	public void anAnswerOfZeroLeavesTheGroupsUnfilled() throws Exception {
		// freshProcess already started a server, so it is stopped before serving the empty file.
		backend.stop();
		File none = File.createTempFile("groups", ".txt");
		serve(none);
		choose c = startApp();
		// This is a fixed wait of about 30 rounds of 10 ms sleep and 10 ms idle, not a waitUntil:
		// the check is that nothing arrives.
		for (int i = 0; i < 30; i++) {
			Thread.sleep(10);
			idle(10);
		}
		assertFalse(c._lst_all.IsInitialized());
	}

	@Test
	public void bannerHeightFollowsTheScreenHeightBands() throws Exception {
		String[] screens = {"w320dp-h380dp", "w320dp-h700dp", "w480dp-h800dp", "w900dp-h1400dp-mdpi"};
		// Expected heights per screen: 380 dp tall gives 32, 700 dp gives 50, and both larger
		// screens give 90.
		int[] heights = {32, 50, 90, 90};
		for (int i = 0; i < screens.length; i++) {
			RuntimeEnvironment.setQualifiers(screens[i]);
			// Each qualifier needs its own first start, so static state is reset and choose is
			// launched directly without the splash.
			freshProcess();
			choose c = launch(choose.class, null);
			assertEquals(screens[i], heights[i], choose._adheight);
		}
	}

	@Test
	public void sliderAdvancesEveryTwoAndAHalfSecondsAndWraps() throws Exception {
		choose c = startApp();
		int bottom = c.slideData.Panels[0].getObject().getBottom(), dip10 = Common.DipToCurrent(10);
		for (int i = 0; i < 5; i++) {
			View dot = c._indicators[i].getObject();
			assertTrue(dot.getParent() == c.layout && dot.isShown());
			// Dot i sits at 45% of the layout width plus i times 12 dip; for example, on a 1000 px
			// layout at density 1, dot 2 is at 450 + 24 = 474.
			assertEquals(Math.round(0.45f * c.layout.getWidth()) + i * Common.DipToCurrent(12), dot.getLeft());
			assertEquals(bottom - Common.DipToCurrent(20), dot.getTop());
			assertEquals(dip10, dot.getWidth());
			for (PanelWrapper p : c.slideData.Panels)
				assertTrue(c.layout.indexOfChild(dot) > c.layout.indexOfChild(p.getObject()));
		}
		long last = SystemClock.uptimeMillis();
		for (int step = 1; step <= 5; step++) {
			// step % 5 makes step 5 expect panel 0, which checks the wrap from the last panel.
			while (c.slideData.currentPanel != step % 5)
				idle(50);
			long now = SystemClock.uptimeMillis();
			// Each advance must come between 2000 and 3300 ms after the previous one.
			assertTrue(now - last > 2000 && now - last < 3300);
			last = now;
			for (int i = 0; i < 5; i++)
				assertTrue(c._indicators[i].getObject().getBackground() == (i == step % 5 ? c._activedot : c._inactivedot).getObject());
			// After 800 ms the slide animation has ended, and only the current panel stays
			// visible.
			idle(800);
			for (int i = 0; i < 5; i++)
				assertEquals(i == step % 5, c.slideData.Panels[i].getVisible());
		}
	}

	static void swipe(choose c, float fromX, float fromY, float toX, float toY) {
		// Touches go to the current panel only, as a bare down and up with no move events; the 700
		// ms idle lets the slide finish.
		View p = c.slideData.Panels[c.slideData.currentPanel].getObject();
		p.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, fromX, fromY, 0));
		p.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, toX, toY, 0));
		idle(700);
	}

	@Test
	public void swipesGoForwardAndBackPastThirtyPercentAndIgnoreVerticalDrift() throws Exception {
		choose c = startApp();
		// The timer is stopped so that only swipes change the panel.
		choose._slidertimer.setEnabled(false);
		int w = c.layout.getWidth(), h = c.layout.getHeight();
		// A 40% leftward drag moves forward; the next two rightward drags go back to 0 and then
		// wrap to 4.
		swipe(c, 0.8f * w, 10, 0.4f * w, 10);
		assertEquals(1, c.slideData.currentPanel);
		swipe(c, 0.4f * w, 10, 0.8f * w, 10);
		assertEquals(0, c.slideData.currentPanel);
		swipe(c, 0.4f * w, 10, 0.8f * w, 10);
		assertEquals(4, c.slideData.currentPanel);
		// A 25% drag is too short to count.
		swipe(c, 0.8f * w, 10, 0.55f * w, 10);
		assertEquals(4, c.slideData.currentPanel);
		// A long drag with vertical drift of a quarter of the height is ignored.
		swipe(c, 0.8f * w, 10, 0.1f * w, 0.25f * h);
		assertEquals(4, c.slideData.currentPanel);
	}

	@Test
	public void aKeyTogglesTheExitPanelVolumePassesAndATapHidesIt() throws Exception {
		choose c = startApp();
		// Volume keys return false, so the system still handles them, and the exit panel stays
		// hidden.
		assertFalse(c.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)));
		assertFalse(c._pnl_exit.getVisible());
		c.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		idle(10);
		assertTrue(c._pnl_exit.getVisible());
		assertFalse(c.isFinishing());
		c.onKeyDown(KeyEvent.KEYCODE_MENU, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU));
		assertFalse(c._pnl_exit.getVisible());
		// The panel is shown again so the tap below can be checked as the other way to hide it.
		c.onKeyDown(KeyEvent.KEYCODE_MENU, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU));
		c._pnl_exit.getObject().performClick();
		assertFalse(c._pnl_exit.getVisible());
	}

	@Test
	public void exitEndsTheApp() throws Exception {
		choose c = startApp();
		c._exii.getObject().performClick();
		assertTrue(ShadowProcess.wasKilled(Process.myPid()));
	}

	static View view(choose c, String name) {
		return c.findViewById(c.getResources().getIdentifier(name, "id", c.getPackageName()));
	}

	@Test
	public void rateOpensTheStorePageOrLogsWhyNot() throws Exception {
		choose c = startApp();
		// Both rate buttons must start the same store intent.
		for (String b : new String[] {"commen", "btn_comment"}) {
			view(c, b).performClick();
			Intent i = started(c);
			assertEquals("market://details?id=com.welteno.app.wallpaperandvideo", i.getDataString());
			assertEquals("com.android.vending", i.getPackage());
		}
		// From here, intents that no installed activity handles fail, so the click logs
		// ActivityNotFoundException instead.
		shadowOf(app()).checkActivities(true);
		view(c, "commen").performClick();
		assertTrue(lastLog().contains("ActivityNotFoundException"));
	}

	@Test
	public void instagramOpensTheProfileOrToasts() throws Exception {
		choose c = startApp();
		view(c, "btn_instagram").performClick();
		assertEquals("instagram://user?username=sampleuser", started(c).getDataString());
		// With no app to handle the profile link, the screen shows a toast instead.
		shadowOf(app()).checkActivities(true);
		view(c, "btn_instagram").performClick();
		assertEquals("Please install instagram", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void moreOpensTheDeveloperPage() throws Exception {
		choose c = startApp();
		view(c, "btn_other").performClick();
		assertEquals("https://play.google.com/store/apps/developer?id=SampleDev", started(c).getDataString());
	}

	@Test
	public void wallpapersOpenTheirScreenAndTheInterstitialShows() throws Exception {
		choose c = startApp();
		ShadowAlertDialog.reset();
		c._wallpapermia.getObject().performClick();
		idle(10);
		AlertDialog ad = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Ad", title(ad));
		// Showing the interstitial logs "Opened", and dismissing it logs "Closed"; the wallpaper
		// screen is started after that.
		assertEquals("Opened", lastLog());
		ad.dismiss();
		idle(10);
		assertEquals("Closed", lastLog());
		actwallpaper a = (actwallpaper) follow(c);
		ViewWrapper<?> web = new ViewWrapper<View>();
		web.setObject(a.findViewById(a.getResources().getIdentifier("webview1", "id", a.getPackageName())));
		// The web view is sized to the full layout width.
		assertEquals(a.layout.getWidth(), web.getWidth());
	}

	@Test
	public void chatNeedsALoginThenANetworkAndOpensTheFirstGroup() throws Exception {
		choose c = startApp();
		c._chanelyoutube.getObject().performClick();
		// Without a login file, the chat button sends the user to sign in and closes the home
		// screen.
		assertEquals(activity_sign.class.getName(), started(c).getComponent().getClassName());
		assertTrue(c.isFinishing());
		idle(10);
		// An empty login file counts as signed in.
		Files.write(new File(app().getFilesDir(), "login").toPath(), new byte[0]);
		backend.stop();
		freshProcess();
		// freshProcess starts a server, which is stopped again so that the group list never
		// arrives and the chat click fails with a logged exception.
		backend.stop();
		c = startApp();
		c._chanelyoutube.getObject().performClick();
		assertTrue(lastLog().contains("Exception"));
		idle(10);
		backend.stop();
		freshProcess();
		c = startApp();
		choose home = c;
		waitUntil(() -> home._lst_all.IsInitialized());
		ConnectivityManager cm = (ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE);
		android.net.NetworkInfo online = cm.getActiveNetworkInfo();
		// With no active network, the click shows a toast and starts nothing.
		shadowOf(cm).setActiveNetworkInfo(null);
		c._chanelyoutube.getObject().performClick();
		assertEquals("\u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u062e\u0648\u062f \u0631\u0627 \u0628\u0631\u0631\u0633\u06cc \u0646\u0645\u0627\u06cc\u06cc\u062f...",
				ShadowToast.getTextOfLatestToast());
		shadowOf(cm).setActiveNetworkInfo(online);
		// Queued starts are cleared so that follow picks the chat screen started by the next
		// click.
		shadowOf(c).clearNextStartedActivities();
		c._chanelyoutube.getObject().performClick();
		activity_chat chat = (activity_chat) follow(c);
		// The first group's id and image reach the chat screen's static fields, and the label
		// shows the group name with a count of 2.
		assertEquals("1", activity_chat._id_groups);
		assertEquals("group1.jpg", activity_chat._image_id);
		assertEquals("XARMY Fans (2)", ((TextView) chat._lblgroup.getObject()).getText().toString());
	}

	@Test
	public void infoShowsAboutAndAlertTheWelcomeAboveTheSlider() throws Exception {
		choose c = startApp();
		c._infoo.getObject().performClick();
		AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("About ...", title(d));
		assertTrue(shadowOf(d).getMessage().toString().startsWith("XARMY"));
		ShadowAlertDialog.reset();
		c._alert.getObject().performClick();
		assertEquals("Alert", title(ShadowAlertDialog.getLatestAlertDialog()));
		// The alert view is the last child of the layout, so it draws above the slider panels.
		assertTrue(c.layout.getChildAt(c.layout.getChildCount() - 1) == c._alert.getObject());
	}

	@Test
	public void theRateUsNotificationOpensMain() throws Exception {
		choose c = startApp();
		choose._noty_cannal();
		// The rate-us notification uses id 0, while push messages use id 1.
		Notification n = shadowOf((NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(0);
		assertEquals("SampleDev", n.extras.getString(Notification.EXTRA_TITLE));
		assertTrue((n.flags & Notification.FLAG_AUTO_CANCEL) != 0);
		assertEquals(main.class.getName(), shadowOf(n.contentIntent).getSavedIntent().getComponent().getClassName());
	}

	@Test
	public void aPushMessageShowsAsANotificationOpeningMain() throws Exception {
		Intent push = new Intent(app(), firebasemessaging.class).putExtra("title", "News").putExtra("body", "Hello");
		// The message comes in only as the starting intent's extras, handed to the service's start
		// command.
		org.robolectric.Robolectric.buildService(firebasemessaging.class, push).create().startCommand(0, 1);
		Notification n = shadowOf((NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(1);
		assertEquals("News", n.extras.getString(Notification.EXTRA_TITLE));
		assertEquals("Hello", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
		assertEquals(main.class.getName(), shadowOf(n.contentIntent).getSavedIntent().getComponent().getClassName());
	}
}
