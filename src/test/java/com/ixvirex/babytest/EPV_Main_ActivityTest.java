/*
 * Robolectric tests that drive the first method screen the way a user would. pickDate fills each
 * date field through its own dialog, and resultOf presses start and reads the page loaded into the
 * web view. One test expects a gender result. The other changes only the first date and expects
 * the incorrect-date message.
 */
package com.ixvirex.babytest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class EPV_Main_ActivityTest {

	/** Taps a date field, sets the date (1-based month) in its dialog and confirms it. */
	static void pickDate(EPV_Main_Activity activity, int fieldId, int year, int month, int day) {
		TextView field = (TextView) activity.findViewById(fieldId);
		field.performClick();
		DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
		// DatePickerDialog months are 0-based, so month 2 (February) is passed as 1.
		dialog.updateDate(year, month - 1, day);
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// Runs the queued main-looper work so the dialog's date callback has written the field
		// before it is checked.
		shadowOf(Looper.getMainLooper()).idle();
		// The field shows day/month/year without zero padding, so 12 February 1983 reads
		// "12/2/1983".
		assertEquals(day + "/" + month + "/" + year, field.getText().toString());
	}

	static String resultOf(EPV_Main_Activity activity) {
		activity.findViewById(R.id.StartButton).performClick();
		// The start click loads the result page into webview1, and page returns that latest load.
		return TitleActivityTest.page(activity, R.id.webview1);
	}

	@Test
	public void datesPickedInDialogsGiveTheResult() {
		EPV_Main_Activity activity = Robolectric.setupActivity(EPV_Main_Activity.class);
		pickDate(activity, R.id.Method1Date1, 1983, 2, 12);
		pickDate(activity, R.id.Method1Date2, 1978, 4, 28);
		pickDate(activity, R.id.Method1Date3, 2020, 8, 22);
		// The dates 12/2/1983, 28/4/1978 and 22/8/2020 must give the male result paragraph.
		assertTrue(resultOf(activity).contains(
				"<p class=\"result_text\">" + activity.getString(R.string.str_male) + "</p>"));
	}

	@Test
	public void thirdDateTooSoonAfterABirthDateIsRefused() {
		EPV_Main_Activity activity = Robolectric.setupActivity(EPV_Main_Activity.class);
		// Only this first date differs from the passing test, so moving it to 1/3/2010 alone turns
		// the result into the incorrect-date message.
		pickDate(activity, R.id.Method1Date1, 2010, 3, 1);
		pickDate(activity, R.id.Method1Date2, 1978, 4, 28);
		pickDate(activity, R.id.Method1Date3, 2020, 8, 22);
		assertTrue(resultOf(activity).contains(
				"<p class=\"result_text\">" + activity.getString(R.string.str_incorrect_date) + "</p>"));
	}
}
