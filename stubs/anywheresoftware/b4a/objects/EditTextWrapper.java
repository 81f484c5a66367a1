// Stand-in for the B4A runtime's EditTextWrapper: a text field raising <event>_textchanged(old, new).
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import anywheresoftware.b4a.BA;

public class EditTextWrapper extends TextViewWrapper<EditText> {
	@Override
	protected EditText createView(Context context) {
		return new EditText(context);
	}

	@Override
	public void innerInitialize(final BA ba, String eventName) {
		super.innerInitialize(ba, eventName);
		// Only TextChanged is wired in this stub; B4A's EditText also raises EnterPressed and
		// FocusChanged.
		final String e = eventName.toLowerCase(BA.cul) + "_textchanged";
		final EditText v = getObject();
		v.addTextChangedListener(new TextWatcher() {
			private String old = "";

			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				old = s.toString();
			}

			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			public void afterTextChanged(Editable s) {
				ba.raiseEvent(v, e, old, s.toString());
			}
		});
	}

	public void setHint(String hint) {
		getObject().setHint(hint);
	}

	public void setHintColor(int color) {
		getObject().setHintTextColor(color);
	}
}
