/* Stand-in for the ad service's banner and interstitial: the ad service is not rebuilt. The
 * banner is a blank grey strip, and every load raises the failure event, because no ad service is
 * here. An interstitial is never ready. */
package anywheresoftware.b4a.admobwrapper;

import android.graphics.Color;
import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

public class AdViewWrapper extends ViewWrapper<View> {
	private static final String NO_SERVICE = "no ad service";
	private String event;

	public void Initialize(BA ba, String eventName) {
		innerInitialize(ba, eventName, new View(ba.context));
		object.setBackgroundColor(Color.LTGRAY);
		event = eventName.toLowerCase(BA.cul);
	}

	public void LoadAd() {
		ba.raiseEvent(this, event + "_failedtoreceivead", NO_SERVICE);
	}

	public void Pause() {
	}

	public void Resume() {
	}

	public static class InterstitialAdWrapper {
		private BA ba;
		private String event;

		public void Initialize(BA ba, String eventName) {
			this.ba = ba;
			event = eventName.toLowerCase(BA.cul);
		}

		public void LoadAd() {
			ba.raiseEvent(this, event + "_adfailedtoload", NO_SERVICE);
		}

		public boolean getReady() {
			return false;
		}

		public void Show() {
		}
	}
}
