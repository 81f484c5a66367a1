// Plain stand-in for the ad service (not rebuilt): the banner is a placeholder view and LoadAd answers
// <event>_receivead; the interstitial, once loaded, shows a placeholder dialog raising <event>_adopened, and
// <event>_adclosed when it closes.
package anywheresoftware.b4a.admobwrapper;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

public class AdViewWrapper extends ViewWrapper<TextView> {
	public static final Object SIZE_SMART_BANNER = "SMART_BANNER";
	private BA ba;
	private String eventName;

	public void Initialize2(BA ba, String eventName, String adUnitId, Object size) {
		this.ba = ba;
		this.eventName = eventName.toLowerCase(BA.cul);
		TextView v = new TextView(ba.context);
		v.setText("Ad");
		v.setGravity(Gravity.CENTER);
		v.setTextColor(Color.BLACK);
		v.setBackgroundColor(Color.LTGRAY);
		setObject(v);
	}

	public void LoadAd() {
		// No ad is requested here: the unit id and size go unused, and loading always succeeds, so
		// the FailedToReceiveAd event that the real ad service can raise never comes, here or from
		// the interstitial's LoadAd.
		ba.raiseEventFromDifferentThread(this, null, 0, eventName + "_receivead", false, null);
	}

	public static class InterstitialAdWrapper {
		private BA ba;
		private String eventName;
		private boolean ready;

		public void Initialize(BA ba, String eventName, String adUnitId) {
			this.ba = ba;
			this.eventName = eventName.toLowerCase(BA.cul);
		}

		public boolean IsInitialized() {
			return ba != null;
		}

		public void LoadAd(BA ba) {
			ready = true;
			ba.raiseEventFromDifferentThread(this, null, 0, eventName + "_receivead", false, null);
		}

		public boolean getReady() {
			return ready;
		}

		public void Show(BA ba) {
			ready = false;
			new AlertDialog.Builder(ba.currentActivity()).setTitle("Ad").setMessage("Ad").setPositiveButton("Close", null)
					.setOnDismissListener(new DialogInterface.OnDismissListener() {
						public void onDismiss(DialogInterface d) {
							InterstitialAdWrapper.this.ba.raiseEvent(InterstitialAdWrapper.this, eventName + "_adclosed");
						}
					}).show();
			ba.raiseEvent(this, eventName + "_adopened");
		}
	}
}
