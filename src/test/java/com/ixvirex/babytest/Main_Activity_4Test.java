/*
 * Checks that the fourth method screen opens on its folk-signs intro. Pressing start must then
 * load a page that has the result paragraph followed directly by the non-medical notice.
 */
package com.ixvirex.babytest;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Main_Activity_4Test {

	@Test
	public void startButtonReplacesFolkSignsWithTheResultView() {
		Main_Activity_4 activity = Robolectric.setupActivity(Main_Activity_4.class);
		assertTrue(TitleActivityTest.page(activity, R.id.webview4).contains("Народные приметы"));

		activity.findViewById(R.id.StartButton4).performClick();
		String page = TitleActivityTest.page(activity, R.id.webview4);
		assertTrue(page.contains("<p class=\"result_text\">" + activity.getString(R.string.str_male)
				+ "</p><p class=\"info_text\">" + activity.getString(R.string.str_non_med) + "</p>"));
		// page reads only the latest load, so this shows the result page has replaced the intro
		// rather than been added after it.
		assertFalse(page.contains("Народные приметы"));
	}
}
