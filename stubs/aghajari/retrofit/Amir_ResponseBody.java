// Stand-in for the Retrofit B4A library's response body: the answer's text, read as often as needed.
package aghajari.retrofit;

public class Amir_ResponseBody {
	private final String body;

	public Amir_ResponseBody(String body) {
		this.body = body;
	}

	public String getString() {
		return body;
	}

	public void Release() {
	}
}
