// Stand-in for the ads SDK's banner view, which no registry here serves. It shows and loads no
// ads and makes no network call; it only lets the screens inflate and feed their banners.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Empty here; the real AdView requests and shows an ad.
	 */
	public void loadAd(AdRequest request) {
	}
}
