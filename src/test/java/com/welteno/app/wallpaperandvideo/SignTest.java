/*
 * Robolectric tests that drive the sign-up and login screen activity_sign through its own views.
 * Each test reaches the screen from the home screen's button, types into form fields found by
 * their integer tags and clicks the submit panel. It then reads the result from the latest toast,
 * the latest alert dialog, the saved "login" properties file or the next activity started. The
 * screen keeps its state in static fields of activity_sign (formMode, userName, gmail, password,
 * picPath), which the tests read directly and sometimes set to skip a step. Server answers arrive
 * over HTTP through Retrofit.Post, and tests stop the backend or call _post_onnext directly to
 * reach the failure and unusual-answer paths.
 */
package com.welteno.app.wallpaperandvideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import aghajari.retrofit.Amir_ResponseBody;

import android.app.AlertDialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import anywheresoftware.b4a.BA;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.Properties;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class SignTest extends AppTestSupport {
	/**
	 * Expected messages, compared verbatim with toast and dialog text, so any change to the
	 * screen's wording must be made here too.
	 */
	static final String NAME_MISSING = "\u0646\u0627\u0645 \u06a9\u0627\u0645\u0644 \u0631\u0627 \u0648\u0627\u0631\u062f \u0646\u06a9\u0631\u062f\u06cc\u062f";
	static final String LATIN_ONLY = "\u0628\u0631\u0627\u06cc \u0646\u0627\u0645 \u06a9\u0627\u0631\u0628\u0631\u06cc \u0627\u0632 \u062d\u0631\u0648\u0641 \u0648 \u0627\u0639\u062f\u0627\u062f \u0627\u0646\u06af\u0644\u06cc\u0633\u06cc \u0627\u0633\u062a\u0641\u0627\u062f\u0647 \u0646\u0645\u0627\u06cc\u06cc\u062f";
	static final String USER_MISSING = "\u0646\u0627\u0645 \u06a9\u0627\u0631\u0628\u0631\u06cc \u0631\u0627 \u0648\u0627\u0631\u062f \u0646\u06a9\u0631\u062f\u06cc\u062f";
	static final String PASS_MISSING = "\u0631\u0648\u0632 \u0639\u0628\u0648\u0631 \u0631\u0627 \u0648\u0627\u0631\u062f \u0646\u06a9\u0631\u062f\u06cc\u062f";
	static final String PASS_SHORT = "\u0637\u0648\u0644 \u0631\u0645\u0632 \u0648\u0631\u0648\u062f\u06cc \u0646\u0628\u0627\u06cc\u062f \u06a9\u0645\u062a\u0631 \u0627\u0632 5 \u0631\u0642\u0645 \u0628\u0627\u0634\u062f";
	static final String WRONG_LOGIN = "\u0646\u0627\u0645 \u06a9\u0627\u0631\u0628\u0631\u06cc \u06cc\u0627 \u0631\u0645\u0632\u0639\u0628\u0648\u0631 \u0635\u062d\u06cc\u062d \u0646\u06cc\u0633\u062a!";

	/** Opens the sign screen the way the app does: from home's chat button with no login file. */
	activity_sign open() throws Exception {
		choose c = startApp();
		// The cast on the result of follow(c) makes the test fail with a ClassCastException if
		// this button opens any activity other than activity_sign.
		c._chanelyoutube.getObject().performClick();
		idle(10);
		return (activity_sign) follow(c);
	}

	/**
	 * Searches every panel in the form, which is the parent of the first field panel, for an
	 * EditText whose tag is the boxed int. Every child of the form is cast to ViewGroup. It
	 * returns null when no field has the tag, for example tag 2 once the form is in login mode.
	 */
	static EditText field(activity_sign s, int tag) {
		ViewGroup form = (ViewGroup) s.fieldPanels[0].getObject().getParent();
		for (int i = 0; i < form.getChildCount(); i++) {
			ViewGroup p = (ViewGroup) form.getChildAt(i);
			for (int j = 0; j < p.getChildCount(); j++)
				if (p.getChildAt(j) instanceof EditText && Integer.valueOf(tag).equals(p.getChildAt(j).getTag()))
					return (EditText) p.getChildAt(j);
		}
		return null;
	}

	/**
	 * Counts the field panels, not the EditTexts: 3 in sign-up mode and 2 in login mode, as the
	 * tests below show.
	 */
	static int fieldCount(activity_sign s) {
		return ((ViewGroup) s.fieldPanels[0].getObject().getParent()).getChildCount();
	}

	/**
	 * The position of a value is the tag of its field: sign-up takes name, username and password
	 * as tags 0, 1 and 2, and login takes username and password as 0 and 1. Passing more values
	 * than there are fields throws a NullPointerException, because field returns null.
	 */
	static void type(activity_sign s, String... values) {
		for (int i = 0; i < values.length; i++)
			field(s, i).setText(values[i]);
	}

	static String go(activity_sign s) {
		// The reset makes a null result mean that the click raised no toast at all, which is how a
		// submission that passes every check shows up.
		ShadowToast.reset();
		s.submitPanel.getObject().performClick();
		return ShadowToast.getTextOfLatestToast();
	}

	static Properties login() throws Exception {
		Properties p = new Properties();
		// Throws FileNotFoundException if the screen has not yet saved a login, so call this only
		// after the activity has finished.
		try (InputStream in = new FileInputStream(new File(RuntimeEnvironment.getApplication().getFilesDir(), "login"))) {
			p.load(in);
		}
		return p;
	}

	static String message() {
		AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
		// Returns "" instead of null when no alert has been shown, so waitUntil predicates can
		// call equals on it before any dialog appears.
		return d == null ? "" : shadowOf(d).getMessage().toString();
	}

	@Test
	public void opensWithItsViewsBuiltInCode() throws Exception {
		activity_sign s = open();
		assertEquals("XARMY For Ever", ((TextView) s.titleLabel.getObject()).getText().toString());
		assertNotNull(((TextView) s.titleLabel.getObject()).getTypeface());
		assertEquals(100, ((BitmapDrawable) s.backgroundImage.getObject().getBackground()).getAlpha());
		assertEquals(160f, s.overlayPanel.getObject().getRotation(), 0);
		// A fresh screen starts in sign-up mode, so it has three field panels.
		assertEquals(3, fieldCount(s));
		assertEquals("\u0627\u0633\u0645 \u06a9\u0627\u0645\u0644 \u0631\u0627 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f", field(s, 0).getHint().toString());
		assertNotNull(s.profileImage.getObject().getBackground());
	}

	@Test
	public void theTabSwitchesBetweenSignUpAndLoginAndClearsTheValues() throws Exception {
		activity_sign s = open();
		type(s, "Ali", "ali", "12345");
		// The first click switches to login mode: the third field and its panel are removed, gmail
		// is emptied even though "ali" was typed, and the picture picker is disabled. The second
		// click restores all three.
		s.formPanel.getObject().performClick();
		assertEquals(1, activity_sign.formMode);
		assertEquals("", activity_sign.gmail);
		assertEquals(2, ((ViewGroup) s.fieldPanels[0].getObject().getParent()).getChildCount());
		assertNull(field(s, 2));
		assertFalse(s.picPanel.getObject().isEnabled());
		assertEquals("\u0627\u06a9\u0627\u0646\u062a \u062c\u062f\u06cc\u062f", ((TextView) s.tabLabel.getObject()).getText().toString());
		s.formPanel.getObject().performClick();
		assertEquals(0, activity_sign.formMode);
		assertNotNull(field(s, 2));
		assertTrue(s.picPanel.getObject().isEnabled());
	}

	@Test
	public void typingFillsTheValuesByTagAndMode() throws Exception {
		activity_sign s = open();
		// The statics change as text is typed, without a submit. In sign-up mode tag 0 feeds
		// userName, tag 1 feeds gmail and tag 2 feeds password. In login mode tag 0 feeds gmail
		// instead.
		type(s, "Ali", "ali.1", "12345");
		assertEquals("Ali", activity_sign.userName);
		assertEquals("ali.1", activity_sign.gmail);
		assertEquals("12345", activity_sign.password);
		s.formPanel.getObject().performClick();
		type(s, "bob", "99999");
		assertEquals("bob", activity_sign.gmail);
		assertEquals("99999", activity_sign.password);
	}

	@Test
	public void usernamesTakeOnlyLatinLettersDigitsAndDots() throws Exception {
		assertTrue(activity_sign._isvalidusername("Ali.2024"));
		// The empty string passes, so an empty username has to be caught by the separate
		// USER_MISSING check, as the next test shows.
		assertTrue(activity_sign._isvalidusername(""));
		assertFalse(activity_sign._isvalidusername("ali_2"));
		assertFalse(activity_sign._isvalidusername("\u0639\u0644\u06cc"));
	}

	@Test
	public void signUpChecksInOrderThenPostsAndSavesTheLogin() throws Exception {
		activity_sign s = open();
		// Each step fixes only the error just reported, which proves the order of the checks:
		// name, Latin-only username, empty username, empty password, then length. "1234" fails and
		// "12345" later passes, so five characters is the shortest password accepted.
		assertEquals(NAME_MISSING, go(s));
		type(s, "Ali", "ali_", "");
		assertEquals(LATIN_ONLY, go(s));
		type(s, "Ali", "", "");
		assertEquals(USER_MISSING, go(s));
		type(s, "Ali", "ali", "");
		assertEquals(PASS_MISSING, go(s));
		type(s, "Ali", "ali", "1234");
		assertEquals(PASS_SHORT, go(s));
		ConnectivityManager cm = (ConnectivityManager) s.getSystemService(Context.CONNECTIVITY_SERVICE);
		// The original network info is kept so it can be restored after checking the offline
		// toast.
		android.net.NetworkInfo online = cm.getActiveNetworkInfo();
		shadowOf(cm).setActiveNetworkInfo(null);
		type(s, "Ali", "ali", "12345");
		assertEquals("\u0644\u0637\u0641\u0627 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u062e\u0648\u062f \u0631\u0627 \u0628\u0631\u0631\u0633\u06cc \u0646\u0645\u0627\u06cc\u06cc\u062f ...", go(s));
		shadowOf(cm).setActiveNetworkInfo(online);
		// No toast comes up once the input is valid and the network is back. The activity finishes
		// and saves the username under "gmail" and the full name under "name".
		assertNull(go(s));
		waitUntil(() -> s.isFinishing());
		assertEquals("ali", login().getProperty("gmail"));
		assertEquals("Ali", login().getProperty("name"));
		menu_chat m = (menu_chat) follow(s);
		// The chat screen's list is placed at 17% of its layout width, cast to int: a width of 480
		// gives 0.17 × 480 = 81.6, so the margin is 81.
		assertEquals((int) (0.17 * m.layout.getWidth()), ((ViewGroup.MarginLayoutParams) m.findViewById(
				m.getResources().getIdentifier("ulvmain", "id", m.getPackageName())).getLayoutParams()).leftMargin);
	}

	/** Signs the user "ali" up through the screen, then removes the login file as if on another device. */
	void signUpAliAndLogOut() throws Exception {
		activity_sign s = open();
		type(s, "Ali", "ali", "12345");
		go(s);
		waitUntil(() -> s.isFinishing());
		// Deleting only the local file leaves the account "ali" on the backend, so the next open
		// shows the sign-up form again and reusing "ali" is rejected as taken.
		new File(RuntimeEnvironment.getApplication().getFilesDir(), "login").delete();
	}

	@Test
	public void aTakenNameAndOtherAnswersOfSignUp() throws Exception {
		signUpAliAndLogOut();
		activity_sign again = open();
		type(again, "Other", "ali", "54321");
		go(again);
		waitUntil(() -> message().equals("\u0646\u0627\u0645 \u06a9\u0627\u0631\u0628\u0631\u06cc \u0642\u0628\u0644\u0627 \u062b\u0628\u062a \u0634\u062f\u0647 \u0627\u0633\u062a!"));
		// Calls the answer sub directly with a body of "2", which gives the toast checked on the
		// next line instead of the taken-name dialog.
		activity_sign._post_onnext(new Amir_ResponseBody("2"));
		assertEquals("\u062e\u0637\u0627\u06cc \u0646\u0627\u0634\u0646\u0627\u062e\u062a\u0647!", ShadowToast.getTextOfLatestToast());
		// With the backend down, the request reaches the error path: a toast appears and the
		// latest dialog is no longer showing.
		backend.stop();
		ShadowToast.reset();
		go(again);
		waitUntil(() -> ShadowToast.getLatestToast() != null);
		assertEquals("\u0627\u062a\u0635\u0627\u0644 \u0628\u0647 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u0645\u0645\u06a9\u0646 \u0646\u06cc\u0633\u062a", ShadowToast.getTextOfLatestToast());
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
	}

	@Test
	public void loginChecksThenSavesTheServersUserOrSaysItIsWrong() throws Exception {
		signUpAliAndLogOut();
		activity_sign l = open();
		// Switches to login mode, so type fills only the username and password fields.
		l.formPanel.getObject().performClick();
		type(l, "ali_", "");
		assertEquals(LATIN_ONLY, go(l));
		type(l, "ali", "1");
		assertEquals(PASS_SHORT, go(l));
		type(l, "ali", "99999");
		go(l);
		waitUntil(() -> message().equals(WRONG_LOGIN));
		// The reset clears the wrong-login dialog already shown, so the next assertion sees a
		// dialog raised by the body that is not JSON. An answer that cannot be parsed is therefore
		// treated as a wrong login.
		ShadowAlertDialog.reset();
		activity_sign._post_onnext(new Amir_ResponseBody("not json"));
		assertEquals(WRONG_LOGIN, message());
		type(l, "ali", "12345");
		go(l);
		waitUntil(() -> l.isFinishing());
		// The name "Ali" comes from the server's answer, because the user typed only "ali".
		assertEquals("Ali", login().getProperty("name"));
		assertEquals(menu_chat.class.getName(), shadowOf(l).getNextStartedActivity().getComponent().getClassName());
	}

	/**
	 * Registered under the authority "media", it answers a query with one row in the single
	 * projected column, a path built from the request. With selection args the path is
	 * "/pictures/" + selection + args[0] + ".jpg", otherwise it is the URI's last segment.
	 */
	public static class MediaProvider extends ContentProvider {
		public boolean onCreate() {
			return true;
		}

		public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
			MatrixCursor c = new MatrixCursor(projection);
			c.addRow(new Object[] {"/pictures/" + (args == null ? uri.getLastPathSegment() : selection + args[0]) + ".jpg"});
			return c;
		}

		public String getType(Uri uri) {
			return null;
		}

		public Uri insert(Uri uri, ContentValues values) {
			return null;
		}

		public int delete(Uri uri, String selection, String[] args) {
			return 0;
		}

		public int update(Uri uri, ContentValues values, String selection, String[] args) {
			return 0;
		}
	}

	@Test
	public void pathsOfPickedImagesComeFromTheMediaData() throws Exception {
		open();
		Robolectric.setupContentProvider(MediaProvider.class, "media");
		// The document id "image:42" becomes a query with selection "_id = ?" and arg "42", so
		// this provider returns "/pictures/_id = ?42.jpg". A media URI ending in 7 is queried
		// without args and gives "/pictures/7.jpg", and a plain file path comes back unchanged.
		assertEquals("/pictures/_id = ?42.jpg",
				activity_sign._resolveimagepath("content://com.android.providers.media.documents/document/image%3A42"));
		assertEquals("/pictures/7.jpg", activity_sign._resolveimagepath("content://media/external/images/media/7"));
		assertEquals("/sdcard/a.jpg", activity_sign._resolveimagepath("/sdcard/a.jpg"));
	}

	/** Picks a real image file through the permission request and the content chooser. */
	static void pick(activity_sign s) throws Exception {
		// Granting both permissions up front lets the click go straight to the chooser instead of
		// waiting on a permission answer.
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_EXTERNAL_STORAGE",
				"android.permission.WRITE_EXTERNAL_STORAGE");
		s.picPanel.getObject().performClick();
		idle(10);
		Intent chooser = shadowOf(s).getNextStartedActivityForResult().intent;
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		assertEquals("image/*", ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getType());
		File picked = File.createTempFile("picked", ".jpg");
		try (InputStream in = s.getAssets().open("image (1).jpg")) {
			Files.copy(in, picked.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
		}
		// The picked file is a temp copy of a bundled asset, so the screen gets a real JPEG to
		// copy and upload.
		shadowOf(s).receiveResult(chooser, android.app.Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
		idle(10);
	}

	@Test
	public void aPickedPictureIsCopiedUploadedAndShownRound() throws Exception {
		activity_sign s = open();
		pick(s);
		assertEquals("\u062f\u0631\u062d\u0627\u0644 \u0622\u067e\u0644\u0648\u062f...", ShadowToast.getTextOfLatestToast());
		// The picture is copied into the app's external directory under picPath, and picPath is
		// also the name used on the upload server.
		assertTrue(activity_sign.picPath.endsWith(".jpg"));
		assertTrue(new File(activity_sign.runtimePermissions.GetSafeDirDefaultExternal(""), activity_sign.picPath).exists());
		assertNotNull(((ImageView) s.profileImage.getObject()).getDrawable());
		waitUntil(() -> new File(uploads, activity_sign.picPath).exists());
		// Tag 1 on the picture panel marks an uploaded picture, which makes the next click offer
		// deletion instead of picking.
		assertEquals(1, s.picPanel.getTag());
	}

	@Test
	public void aFailedUploadResetsThePicture() throws Exception {
		activity_sign s = open();
		backend.stop();
		Drawable camera = s.profileImage.getObject().getBackground();
		pick(s);
		// With the backend stopped before picking, the failed upload empties picPath again and
		// replaces the panel's background.
		waitUntil(() -> activity_sign.picPath.equals(""));
		assertTrue(ShadowToast.getTextOfLatestToast().contains("1"));
		assertTrue(s.profileImage.getObject().getBackground() != camera);
	}

	static void answerNextDialog(int button) {
		// The click is posted before the click that opens the dialog, so it runs only when the
		// main looper next processes messages, by which time that dialog is the latest one.
		BA.handler.post(() -> ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick());
	}

	@Test
	public void anUploadedPictureIsDeletedOnlyWhenTheUserSaysYes() throws Exception {
		activity_sign s = open();
		// Sets the uploaded state directly, so deletion can be tested without picking or uploading
		// a picture.
		s.picPanel.setTag(1);
		activity_sign.picPath = "1.jpg";
		// A neutral answer must leave both the tag and the path unchanged. Only the positive
		// answer clears them.
		answerNextDialog(DialogInterface.BUTTON_NEUTRAL);
		s.picPanel.getObject().performClick();
		assertEquals(1, s.picPanel.getTag());
		assertEquals("1.jpg", activity_sign.picPath);
		answerNextDialog(DialogInterface.BUTTON_POSITIVE);
		s.picPanel.getObject().performClick();
		assertEquals(0, s.picPanel.getTag());
		assertEquals("", activity_sign.picPath);
	}

	@Test
	public void backClosesTheScreen() throws Exception {
		activity_sign s = open();
		s.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		idle(10);
		assertTrue(s.isFinishing());
	}
}
