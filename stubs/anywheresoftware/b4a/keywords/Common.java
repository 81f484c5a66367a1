// Stand-in for the B4A runtime's keywords (Common), written from this project's calls: units, toasts, dialogs,
// starting activities and services, bitmaps, Wait For and logging, on the Android framework.
package anywheresoftware.b4a.keywords;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;
import android.os.Process;
import android.util.DisplayMetrics;
import android.util.Log;
import android.widget.Toast;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;

import java.io.InputStream;
import java.lang.reflect.Method;
import java.util.Random;

public class Common {
	public static final boolean True = true;
	public static final boolean False = false;
	public static final Object Null = null;
	public static float Density = 1;
	public static final File File = null;
	public static final Colors Colors = null;
	public static final KeyCodes KeyCodes = null;
	public static final RegexWrapper Regex = new RegexWrapper();
	public static final ApplicationWrapper Application = new ApplicationWrapper();
	private static final Random random = new Random();
	private static ProgressDialog progress;

	public static class RegexWrapper {
		public String[] Split(String pattern, String text) {
			return text.split(pattern);
		}
	}

	public static class ApplicationWrapper {
		public String getPackageName() {
			return BA.applicationContext.getPackageName();
		}
	}

	public static class LayoutValues {
		public int Height;
		public float Scale;
	}

	public static int DipToCurrent(int dip) {
		return Math.round(dip * Density);
	}

	public static int PerXToCurrent(float percent, BA ba) {
		return Math.round(percent / 100f * ba.vg.getWidth());
	}

	public static int PerYToCurrent(float percent, BA ba) {
		return Math.round(percent / 100f * ba.vg.getHeight());
	}

	/**
	 * LayoutValues here carries only Height and Scale; B4A's also has Width.
	 */
	public static LayoutValues GetDeviceLayoutValues(BA ba) {
		DisplayMetrics dm = ba.context.getResources().getDisplayMetrics();
		LayoutValues lv = new LayoutValues();
		lv.Height = dm.heightPixels;
		lv.Scale = dm.density;
		return lv;
	}

	public static void ToastMessageShow(CharSequence message, boolean longDuration) {
		Toast.makeText(BA.applicationContext, message, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
	}

	/**
	 * The OK button has no listener, so no Msgbox_Result event is raised when this dialog closes,
	 * unlike B4A's MsgboxAsync, whose answer is awaited with Wait For Msgbox_Result.
	 */
	public static Object MsgboxAsync(CharSequence message, CharSequence title, BA ba) {
		return Msgbox.track(new AlertDialog.Builder(ba.currentActivity()).setMessage(message).setTitle(title)
				.setPositiveButton("OK", null).create());
	}

	/**
	 * Returns as soon as the dialog is shown, unlike B4A's Msgbox, which is modal and waits for
	 * the button.
	 */
	public static void Msgbox(CharSequence message, CharSequence title, BA ba) {
		MsgboxAsync(message, title, ba);
	}

	/** A modal dialog: shows it and dispatches the main thread's messages until a button is pressed. */
	public static int Msgbox2(CharSequence message, CharSequence title, String positive, String cancel, String negative,
			Bitmap icon, BA ba) throws Exception {
		final int[] result = {DialogResponse.CANCEL, 0};
		DialogInterface.OnClickListener l = new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface d, int which) {
				result[0] = which;
				result[1] = 1;
			}
		};
		// The icon argument is not used in this stub, while B4A shows it in the dialog.
		AlertDialog.Builder b = new AlertDialog.Builder(ba.currentActivity()).setMessage(message).setTitle(title)
				.setCancelable(false);
		if (positive.length() > 0)
			b.setPositiveButton(positive, l);
		if (cancel.length() > 0)
			b.setNeutralButton(cancel, l);
		if (negative.length() > 0)
			b.setNegativeButton(negative, l);
		Msgbox.track(b.create());
		Method next = MessageQueue.class.getDeclaredMethod("next");
		next.setAccessible(true);
		while (result[1] == 0) {
			Message m = (Message) next.invoke(Looper.myQueue());
			m.getTarget().dispatchMessage(m);
		}
		return result[0];
	}

	public static void ProgressDialogShow2(BA ba, CharSequence text, boolean cancelable) {
		ProgressDialogHide();
		progress = new ProgressDialog(ba.currentActivity());
		progress.setMessage(text);
		progress.setCancelable(cancelable);
		Msgbox.track(progress);
	}

	public static void ProgressDialogHide() {
		if (progress != null)
			progress.dismiss();
		progress = null;
	}

	private static Intent intentOf(Object target) {
		return target instanceof Intent ? (Intent) target : new Intent(BA.applicationContext, (Class<?>) target);
	}

	public static void StartActivity(BA ba, Object target) {
		Activity a = ba.currentActivity();
		Intent i = intentOf(target);
		if (a != null) {
			a.startActivity(i);
		} else {
			i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			BA.applicationContext.startActivity(i);
		}
	}

	public static void StartService(BA ba, Object target) {
		BA.applicationContext.startService(intentOf(target));
	}

	public static void ExitApplication() {
		Process.killProcess(Process.myPid());
	}

	public static CanvasWrapper.BitmapWrapper LoadBitmap(String dir, String fileName) throws Exception {
		return LoadBitmapSample(dir, fileName, 0, 0);
	}

	/** Decodes the image, halving it while both sides stay at least twice the given size. */
	public static CanvasWrapper.BitmapWrapper LoadBitmapSample(String dir, String fileName, int maxWidth, int maxHeight)
			throws Exception {
		BitmapFactory.Options o = new BitmapFactory.Options();
		if (maxWidth > 0 && maxHeight > 0) {
			o.inJustDecodeBounds = true;
			decode(dir, fileName, o);
			o.inSampleSize = 1;
			while (o.outWidth / (o.inSampleSize * 2) >= maxWidth && o.outHeight / (o.inSampleSize * 2) >= maxHeight)
				o.inSampleSize *= 2;
			o.inJustDecodeBounds = false;
		}
		CanvasWrapper.BitmapWrapper b = new CanvasWrapper.BitmapWrapper();
		b.setObject(decode(dir, fileName, o));
		return b;
	}

	private static Bitmap decode(String dir, String fileName, BitmapFactory.Options o) throws Exception {
		try (InputStream in = File.OpenInput(dir, fileName).getObject()) {
			return BitmapFactory.decodeStream(in, null, o);
		}
	}

	public static Object Sender(BA ba) {
		return ba.getSender();
	}

	public static void WaitFor(String event, BA ba, BA.ResumableSub rsub, Object senderFilter) {
		ba.waitFor(event, rsub, senderFilter);
	}

	public static void LogImpl(String id, String message, int color) {
		Log.i("B4A", message);
	}

	public static Object LastException(BA ba) {
		return ba.getLastException();
	}

	public static double Abs(double value) {
		return Math.abs(value);
	}

	public static int Rnd(int min, int max) {
		return min + random.nextInt(max - min);
	}

	public static boolean Not(boolean value) {
		return !value;
	}
}
