// Stand-in for the Retrofit B4A library, the form POST that this project uses: the request runs on its own
// thread and answers <event>_onnext(body) then <event>_oncompleted, or <event>_onerror(message, status).
package aghajari.retrofit;

import anywheresoftware.b4a.BA;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

public class Retrofit {
	public Object Tag;
	private BA ba;

	public void Initialize3(BA ba) {
		this.ba = ba;
	}

	public void Post(String eventName, final String url, final java.util.Map<?, ?> fields) {
		final String e = eventName.toLowerCase(BA.cul);
		new Thread(new Runnable() {
			public void run() {
				int status = -1;
				try {
					StringBuilder form = new StringBuilder();
					for (java.util.Map.Entry<?, ?> f : fields.entrySet())
						form.append(form.length() == 0 ? "" : "&").append(URLEncoder.encode(String.valueOf(f.getKey()), "UTF-8"))
								.append('=').append(URLEncoder.encode(String.valueOf(f.getValue()), "UTF-8"));
					HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
					c.setDoOutput(true);
					c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
					try (OutputStream out = c.getOutputStream()) {
						out.write(form.toString().getBytes(StandardCharsets.UTF_8));
					}
					status = c.getResponseCode();
					if (status / 100 != 2)
						throw new IOException(c.getResponseMessage());
					String body;
					try (InputStream in = c.getInputStream()) {
						body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
					}
					ba.raiseEventFromDifferentThread(Retrofit.this, null, 0, e + "_onnext", false, new Object[] {new Amir_ResponseBody(body)});
					ba.raiseEventFromDifferentThread(Retrofit.this, null, 0, e + "_oncompleted", false, null);
				} catch (IOException ex) {
					ba.raiseEventFromDifferentThread(Retrofit.this, null, 0, e + "_onerror", false, new Object[] {String.valueOf(ex), status});
				}
			}
		}, "request").start();
	}
}
