// Stand-in for the app's backend server (api.example), written from the app's requests: a small JDK HTTPS server on
// loopback. /app/tiket.php takes a form with "ac": 1 signs a user up (gmail, pass, name, pic) and answers 1, or 0
// when the user name (gmail) is taken; 4 answers the groups of groups.txt as a JSON array of
// {idgrop, grop, pic, tedad}, or 0 when there are none; 5 answers [{name, gmail, pass, pic}] of the user whose gmail
// and pass match, or 0. /app/image/upload.php stores the multipart part "filename" in the uploads folder.
// The app reaches it through the JVM's proxy setting, -Dhttps.proxyHost=127.0.0.1 -Dhttps.proxyPort=<port>: that port
// tunnels each CONNECT to the HTTPS server. Its certificate for api.example is made once by the JDK's keytool, and
// context() holds it as the server's key and as the one certificate that the app's connections trust.
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

public class Backend {
	private static final String STORE_PASSWORD = "backend";
	private static SSLContext tls;
	private final HttpsServer http;
	private final ServerSocket proxy;
	private final File groups;
	private final File uploads;
	private final Map<String, Map<String, String>> users = new LinkedHashMap<String, Map<String, String>>();

	public Backend(int port, File groups, File uploads) throws Exception {
		this.groups = groups;
		this.uploads = uploads;
		uploads.mkdirs();
		http = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		http.setHttpsConfigurator(new HttpsConfigurator(context()));
		http.createContext("/app/tiket.php", this::tiket);
		http.createContext("/app/image/upload.php", this::upload);
		http.start();
		proxy = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
		Thread t = new Thread(this::tunnel);
		t.setDaemon(true);
		t.start();
	}

	public static synchronized SSLContext context() throws Exception {
		if (tls == null) {
			File store = new File(Files.createTempDirectory("backend").toFile(), "backend.p12");
			Process p = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/keytool").getPath(), "-genkeypair",
					"-keystore", store.getPath(), "-storetype", "PKCS12", "-storepass", STORE_PASSWORD, "-alias", "api.example",
					"-keyalg", "EC", "-dname", "CN=api.example", "-ext", "SAN=dns:api.example", "-validity", "2").inheritIO().start();
			if (p.waitFor() != 0)
				throw new IOException("keytool failed");
			KeyStore keys = KeyStore.getInstance("PKCS12");
			try (InputStream in = new FileInputStream(store)) {
				keys.load(in, STORE_PASSWORD.toCharArray());
			}
			KeyManagerFactory km = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
			km.init(keys, STORE_PASSWORD.toCharArray());
			TrustManagerFactory tm = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
			tm.init(keys);
			tls = SSLContext.getInstance("TLS");
			tls.init(km.getKeyManagers(), tm.getTrustManagers(), null);
		}
		return tls;
	}

	public int port() {
		return proxy.getLocalPort();
	}

	public void stop() throws IOException {
		proxy.close();
		http.stop(0);
	}

	/** Answers each CONNECT on the proxy port with a tunnel to the HTTPS server, and closes any other request. */
	private void tunnel() {
		while (!proxy.isClosed()) {
			try {
				Socket client = proxy.accept();
				StringBuilder head = new StringBuilder();
				for (int b; head.indexOf("\r\n\r\n") < 0 && (b = client.getInputStream().read()) >= 0;)
					head.append((char) b);
				if (!head.toString().startsWith("CONNECT ")) {
					client.close();
					continue;
				}
				Socket server = new Socket(InetAddress.getLoopbackAddress(), http.getAddress().getPort());
				client.getOutputStream().write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
				pipe(client, server);
				pipe(server, client);
			} catch (IOException e) {
				// the proxy is closed, or a client went away
			}
		}
	}

	private static void pipe(final Socket from, final Socket to) {
		Thread t = new Thread(() -> {
			try {
				from.getInputStream().transferTo(to.getOutputStream());
			} catch (IOException e) {
				// one side closed
			}
			try {
				from.close();
				to.close();
			} catch (IOException e) {
				// already closed
			}
		});
		t.setDaemon(true);
		t.start();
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
