// Stand-in for the B4A JSON library's parser: JSON arrays come out as Lists, objects as Maps.
package anywheresoftware.b4a.objects.collections;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;

public class JSONParser {
	private String text;

	public void Initialize(String text) {
		this.text = text;
	}

	public List NextArray() throws JSONException {
		return toList(new JSONArray(text));
	}

	private static List toList(JSONArray a) throws JSONException {
		List l = new List();
		l.Initialize();
		for (int i = 0; i < a.length(); i++)
			l.Add(convert(a.get(i)));
		return l;
	}

	private static Object convert(Object o) throws JSONException {
		if (o instanceof JSONArray)
			return toList((JSONArray) o).getObject();
		if (o instanceof JSONObject) {
			JSONObject j = (JSONObject) o;
			Map.MyMap m = new Map.MyMap();
			for (Iterator<String> k = j.keys(); k.hasNext();) {
				String key = k.next();
				m.put(key, convert(j.get(key)));
			}
			return m;
		}
		return o == JSONObject.NULL ? null : o;
	}
}
