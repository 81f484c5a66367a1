// Stand-in for the app's backend server (api.example), written from the app's requests: a small JDK HTTP server on
// loopback. /app/tiket.php takes a form with "ac": 1 signs a user up (gmail, pass, name, pic) and answers 1, or 0
// when the user name (gmail) is taken; 4 answers the groups of groups.txt as a JSON array of
// {idgrop, grop, pic, tedad}, or 0 when there are none; 5 answers [{name, gmail, pass, pic}] of the user whose gmail
// and pass match, or 0. /app/image/upload.php stores the multipart part "filename" in the uploads folder.
// The app reaches it through the JVM's proxy setting: -Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=<port>.
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class Backend {
	private final HttpServer http;
	private final File groups;
	private final File uploads;
	private final Map<String, Map<String, String>> users = new LinkedHashMap<String, Map<String, String>>();

	public Backend(int port, File groups, File uploads) throws IOException {
		this.groups = groups;
		this.uploads = uploads;
		uploads.mkdirs();
		http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		http.createContext("/app/tiket.php", this::tiket);
		http.createContext("/app/image/upload.php", this::upload);
		http.start();
	}

	public int port() {
		return http.getAddress().getPort();
	}

	public void stop() {
		http.stop(0);
	}

	private synchronized void tiket(HttpExchange ex) throws IOException {
		Map<String, String> f = new HashMap<String, String>();
		for (String pair : new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
			String[] kv = pair.split("=", 2);
			if (kv.length == 2)
				f.put(URLDecoder.decode(kv[0], "UTF-8"), URLDecoder.decode(kv[1], "UTF-8"));
		}
		String answer;
		switch (String.valueOf(f.get("ac"))) {
		case "1":
			answer = users.containsKey(f.get("gmail")) ? "0" : "1";
			if (answer.equals("1")) {
				Map<String, String> u = new LinkedHashMap<String, String>();
				for (String k : new String[] {"name", "gmail", "pass", "pic"})
					u.put(k, f.getOrDefault(k, ""));
				users.put(f.get("gmail"), u);
			}
			break;
		case "4":
			StringBuilder sb = new StringBuilder();
			for (String line : Files.readAllLines(groups.toPath(), StandardCharsets.UTF_8)) {
				String[] g = line.split("\\|", -1);
				if (g.length == 4)
					sb.append(sb.length() == 0 ? "" : ",").append(json(new String[] {"idgrop", "grop", "pic", "tedad"}, g));
			}
			answer = sb.length() == 0 ? "0" : "[" + sb + "]";
			break;
		case "5":
			Map<String, String> u = users.get(f.get("gmail"));
			answer = u == null || !u.get("pass").equals(f.get("pass")) ? "0"
					: "[" + json(u.keySet().toArray(new String[0]), u.values().toArray(new String[0])) + "]";
			break;
		default:
			answer = "0";
		}
		send(ex, 200, answer);
	}

	private static String json(String[] keys, String[] values) {
		StringBuilder sb = new StringBuilder("{");
		for (int i = 0; i < keys.length; i++)
			sb.append(i == 0 ? "" : ",").append(quote(keys[i])).append(':').append(quote(values[i]));
		return sb.append('}').toString();
	}

	private static String quote(String s) {
		StringBuilder sb = new StringBuilder("\"");
		for (char c : s.toCharArray())
			sb.append(c == '"' || c == '\\' ? "\\" + c : c < 0x20 ? String.format("\\u%04x", (int) c) : String.valueOf(c));
		return sb.append('"').toString();
	}

	/** Stores the multipart part named "filename" under its file name. */
	private void upload(HttpExchange ex) throws IOException {
		String type = ex.getRequestHeaders().getFirst("Content-Type");
		byte[] body = ex.getRequestBody().readAllBytes();
		String text = new String(body, StandardCharsets.ISO_8859_1);
		String boundary = "--" + type.substring(type.indexOf("boundary=") + 9);
		for (int at = text.indexOf(boundary); at >= 0; at = text.indexOf(boundary, at + 1)) {
			int head = text.indexOf("\r\n\r\n", at);
			int end = text.indexOf("\r\n" + boundary, head);
			String headers = head < 0 ? "" : text.substring(at, head);
			int name = headers.indexOf("filename=\"");
			if (end > 0 && headers.contains("name=\"filename\"") && name > 0) {
				String file = new File(headers.substring(name + 10, headers.indexOf('"', name + 10))).getName();
				Files.write(new File(uploads, file).toPath(), java.util.Arrays.copyOfRange(body, head + 4, end));
				send(ex, 200, "1");
				return;
			}
		}
		send(ex, 400, "no file");
	}

	private static void send(HttpExchange ex, int status, String answer) throws IOException {
		byte[] b = answer.getBytes(StandardCharsets.UTF_8);
		ex.sendResponseHeaders(status, b.length);
		try (OutputStream out = ex.getResponseBody()) {
			out.write(b);
		}
	}
}
