/*
 * Drives methods 2, 3 and 5 by spinner positions and compares the text of the result paragraph
 * with string resources. One activity is reused for several cases, because each call to result
 * sets every spinner again before pressing start. The static premium flag set by the banner test
 * is shared state, so it is cleared after every test.
 */
package com.ixvirex.babytest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.Spinner;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Methods 2, 3 and 5: choices made on the spinners, then the start button. */
@RunWith(RobolectricTestRunner.class)
public class SpinnerScreensTest {

	/** Selects each spinner's position as a user would, presses start and returns the result. */
	static String result(Activity activity, int startId, int webViewId, int[] spinnerIds, int... positions) {
		// Positions pair with spinner ids by index, so fewer positions than ids throws
		// ArrayIndexOutOfBoundsException.
		for (int i = 0; i < spinnerIds.length; i++) {
			((Spinner) activity.findViewById(spinnerIds[i])).setSelection(positions[i]);
		}
		// Lets any selection callbacks queued on the main looper run before start reads the
		// spinners.
		shadowOf(Looper.getMainLooper()).idle();
		activity.findViewById(startId).performClick();
		String page = TitleActivityTest.page(activity, webViewId);
		// 23 is the length of <p class="result_text">. The slice ends at the page's first </p>, so
		// the result paragraph must be the first to close.
		return page.substring(page.indexOf("<p class=\"result_text\">") + 23, page.indexOf("</p>"));
	}

	@After
	public void unpaid() {
		// Without this reset, a later test in the same run could build its screens as premium.
		TitleActivity.mIsPremium = false;
	}

	@Test
	public void method2MapsTheThreeMonthsThroughBothTables() {
		Main_Activity_2 activity = Robolectric.setupActivity(Main_Activity_2.class);
		int[] months = {R.id.Method2Date1, R.id.Method2Date2, R.id.Method2Date3};
		String male = activity.getString(R.string.str_male);
		String female = activity.getString(R.string.str_female);
		// Month positions 0,0,1 and 2,0,0 give female, and all zeros give male.
		assertEquals(female, result(activity, R.id.StartButton2, R.id.webview2, months, 0, 0, 1));
		assertEquals(female, result(activity, R.id.StartButton2, R.id.webview2, months, 2, 0, 0));
		assertEquals(male, result(activity, R.id.StartButton2, R.id.webview2, months, 0, 0, 0));
	}

	@Test
	public void method3ReadsTheTableByMonthAndAge() {
		Main_Activity_3 activity = Robolectric.setupActivity(Main_Activity_3.class);
		int[] ageMonth = {R.id.Method3Age, R.id.Method3Month};
		String male = activity.getString(R.string.str_male);
		String female = activity.getString(R.string.str_female);
		// Spinners are set in the order age, then month: 0,1 gives male, 0,0 female and 1,0 male.
		assertEquals(male, result(activity, R.id.StartButton3, R.id.webview3, ageMonth, 0, 1));
		assertEquals(female, result(activity, R.id.StartButton3, R.id.webview3, ageMonth, 0, 0));
		assertEquals(male, result(activity, R.id.StartButton3, R.id.webview3, ageMonth, 1, 0));
	}

	@Test
	public void method5GivesEachPairItsBloodGroupsInEitherOrder() {
		Main_Activity_5 activity = Robolectric.setupActivity(Main_Activity_5.class);
		int[] parents = {R.id.spinMom, R.id.spinDad};
		String r7 = activity.getString(R.string.blood_r7);
		// Positions 1 and 3 give the same blood-group text whichever parent holds which, and 0
		// with 0 gives blood_r1.
		assertEquals(r7, result(activity, R.id.StartButton5, R.id.webview5, parents, 1, 3));
		assertEquals(r7, result(activity, R.id.StartButton5, R.id.webview5, parents, 3, 1));
		assertEquals(activity.getString(R.string.blood_r1),
				result(activity, R.id.StartButton5, R.id.webview5, parents, 0, 0));
	}

	@Test
	public void bannerStaysForUnpaidAndIsRemovedForPremium() {
		Activity unpaid = Robolectric.setupActivity(Main_Activity_3.class);
		// Unpaid, the banner view is still a child of LinearLayout03.
		assertEquals(unpaid.findViewById(R.id.LinearLayout03),
				unpaid.findViewById(R.id.adView3).getParent());

		// Set before setupActivity, because the screen reads the flag during onCreate.
		TitleActivity.mIsPremium = true;
		Activity premium = Robolectric.setupActivity(Main_Activity_3.class);
		assertNull(premium.findViewById(R.id.adView3));
	}
}
