/*
 * Checks the entry points of the app: the package's launch intent opens TitleActivity, each title
 * button starts its own screen, and every method screen loads its intro page. page, the helper for
 * reading what a screen showed, is also used by the other test classes.
 */
package com.ixvirex.babytest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TitleActivityTest {

	static String page(Activity activity, int webViewId) {
		WebView webView = (WebView) activity.findViewById(webViewId);
		// The shadow keeps only the most recent loadDataWithBaseURL call, so after start is
		// pressed this returns the result page, not the intro.
		return shadowOf(webView).getLastLoadDataWithBaseURL().data;
	}

	@Test
	public void launcherOpensTitleWhoseButtonsStartEachScreen() {
		// Resolves the launcher activity declared in the manifest for this package.
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.ixvirex.babytest");
		assertEquals(TitleActivity.class.getName(), launch.getComponent().getClassName());

		// Building with the launch intent starts the title screen as the launcher would.
		TitleActivity title = Robolectric.buildActivity(TitleActivity.class, launch).setup().get();
		int[] buttons = {R.id.Method1Button, R.id.Method2Button, R.id.Method3Button,
				R.id.Method4Button, R.id.Method5Button, R.id.HelpButton};
		Class<?>[] screens = {EPV_Main_Activity.class, Main_Activity_2.class, Main_Activity_3.class,
				Main_Activity_4.class, Main_Activity_5.class, HelpActivity.class};
		// buttons and screens are parallel arrays. Each click's intent is taken off the queue
		// right away, so every check sees only the screen that this click started.
		for (int i = 0; i < buttons.length; i++) {
			title.findViewById(buttons[i]).performClick();
			Intent started = shadowOf(title).getNextStartedActivity();
			assertEquals(screens[i].getName(), started.getComponent().getClassName());
		}
	}

	@Test
	public void eachMethodScreenShowsItsIntroPage() {
		Activity m1 = Robolectric.setupActivity(EPV_Main_Activity.class);
		assertTrue(page(m1, R.id.webview1).contains(m1.getString(R.string.str_1_title)));
		Activity m2 = Robolectric.setupActivity(Main_Activity_2.class);
		assertTrue(page(m2, R.id.webview2).contains(m2.getString(R.string.str_2_title)));
		Activity m3 = Robolectric.setupActivity(Main_Activity_3.class);
		assertTrue(page(m3, R.id.webview3).contains(m3.getString(R.string.str_3_title)));
		Activity m4 = Robolectric.setupActivity(Main_Activity_4.class);
		// Screen 4's intro is matched by its literal heading, not by a string resource.
		assertTrue(page(m4, R.id.webview4).contains("Народные приметы"));
		Activity m5 = Robolectric.setupActivity(Main_Activity_5.class);
		assertTrue(page(m5, R.id.webview5).contains(m5.getString(R.string.str_5_title)));
	}
}
