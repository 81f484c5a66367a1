// Stand-in for the B4A Animation library's wrapper: a translate animation that raises <event>_animationend
// once its duration has passed.
package anywheresoftware.b4a.objects;

import android.view.View;
import android.view.animation.TranslateAnimation;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class AnimationWrapper extends AbsObjectWrapper<TranslateAnimation> {
	private BA ba;
	private String eventName;

	public void InitializeTranslate(BA ba, String eventName, float fromDX, float fromDY, float toDX, float toDY) {
		this.ba = ba;
		this.eventName = eventName.toLowerCase(BA.cul) + "_animationend";
		setObject(new TranslateAnimation(fromDX, toDX, fromDY, toDY));
	}

	public void setDuration(long duration) {
		getObject().setDuration(duration);
	}

	public void Start(View view) {
		view.startAnimation(getObject());
		// The end event is timed by the duration, not by the animation's own end, so it still
		// fires if the animation is cancelled early.
		BA.handler.postDelayed(new Runnable() {
			public void run() {
				ba.raiseEvent(AnimationWrapper.this, eventName);
			}
		}, getObject().getDuration());
	}
}
