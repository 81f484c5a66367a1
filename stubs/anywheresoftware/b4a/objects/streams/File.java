// Stand-in for the B4A runtime's File object: folders are paths, with two special ones, the assets folder and the
// content folder (file names there are content:// URIs).
package anywheresoftware.b4a.objects.streams;

import android.net.Uri;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.Map;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

public class File {
	public static final String ContentDir = "ContentDir";

	public static class InputStreamWrapper extends AbsObjectWrapper<InputStream> {
		public void Close() throws IOException {
			getObject().close();
		}
	}

	public static String getDirAssets() {
		return "AssetsDir";
	}

	public static String getDirInternal() {
		return BA.applicationContext.getFilesDir().toString();
	}

	public static String Combine(String dir, String fileName) {
		return new java.io.File(dir, fileName).toString();
	}

	public static InputStreamWrapper OpenInput(String dir, String fileName) throws IOException {
		InputStreamWrapper w = new InputStreamWrapper();
		if (dir.equals(getDirAssets()))
			w.setObject(BA.applicationContext.getAssets().open(fileName));
		else if (dir.equals(ContentDir))
			w.setObject(BA.applicationContext.getContentResolver().openInputStream(Uri.parse(fileName)));
		else
			w.setObject(new FileInputStream(Combine(dir, fileName)));
		return w;
	}

	public static boolean Exists(String dir, String fileName) {
		if (!dir.equals(getDirAssets()))
			return new java.io.File(dir, fileName).exists();
		try {
			OpenInput(dir, fileName).getObject().close();
			return true;
		} catch (IOException e) {
			return false;
		}
	}

	public static void Copy(String dirSource, String fileSource, String dirTarget, String fileTarget) throws IOException {
		try (InputStream in = OpenInput(dirSource, fileSource).getObject();
				OutputStream out = new FileOutputStream(Combine(dirTarget, fileTarget))) {
			in.transferTo(out);
		}
	}

	/** Copies, then raises complete(success) with the returned object as the sender. */
	public static Object CopyAsync(final BA ba, String dirSource, String fileSource, String dirTarget, String fileTarget) {
		final Object sender = new Object();
		boolean success;
		try {
			Copy(dirSource, fileSource, dirTarget, fileTarget);
			success = true;
		} catch (IOException e) {
			ba.setLastException(e);
			success = false;
		}
		ba.raiseEventFromDifferentThread(sender, null, 0, "complete", false, new Object[] {success});
		return sender;
	}

	public static String ReadString(String dir, String fileName) throws IOException {
		try (InputStream in = OpenInput(dir, fileName).getObject()) {
			return new String(in.readAllBytes(), StandardCharsets.UTF_8);
		}
	}

	public static void WriteString(String dir, String fileName, String text) throws IOException {
		try (OutputStream out = new FileOutputStream(Combine(dir, fileName))) {
			out.write(text.getBytes(StandardCharsets.UTF_8));
		}
	}

	public static void WriteMap(String dir, String fileName, Map map) throws IOException {
		Properties p = new Properties();
		for (java.util.Map.Entry<Object, Object> e : map.getObject().entrySet())
			p.setProperty(String.valueOf(e.getKey()), String.valueOf(e.getValue()));
		try (OutputStream out = new FileOutputStream(Combine(dir, fileName))) {
			p.store(out, null);
		}
	}
}
