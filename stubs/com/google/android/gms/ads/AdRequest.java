// Stand-in for the ads SDK's ad request, which no registry here serves. It carries nothing:
// the stand-in AdView loads no ads.
package com.google.android.gms.ads;

public class AdRequest {
	public static class Builder {
		/**
		 * Ignores the device id; the real builder records it.
		 */
		public Builder addTestDevice(String deviceId) {
			return this;
		}

		public AdRequest build() {
			return new AdRequest();
		}
	}
}
