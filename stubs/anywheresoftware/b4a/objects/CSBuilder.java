// Stand-in for the B4A runtime's CSBuilder: builds styled text; Color and Size open a span that Pop closes.
package anywheresoftware.b4a.objects;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;

import java.util.ArrayDeque;

public class CSBuilder {
	private final SpannableStringBuilder text = new SpannableStringBuilder();
	private final ArrayDeque<Object[]> open = new ArrayDeque<Object[]>();

	public CSBuilder Initialize() {
		text.clear();
		open.clear();
		return this;
	}

	public CSBuilder Color(int color) {
		open.push(new Object[] {new ForegroundColorSpan(color), text.length()});
		return this;
	}

	public CSBuilder Size(int size) {
		open.push(new Object[] {new AbsoluteSizeSpan(size, true), text.length()});
		return this;
	}

	public CSBuilder Append(CharSequence s) {
		text.append(s);
		return this;
	}

	public CSBuilder Pop() {
		Object[] s = open.pop();
		text.setSpan(s[0], (Integer) s[1], text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		return this;
	}

	public CSBuilder PopAll() {
		while (!open.isEmpty())
			Pop();
		return this;
	}

	public Object getObject() {
		return text;
	}
}
