/*
 * Checks where each help button leads. Like opens a view intent on the store's market URI, and
 * Problem opens Problem_Activity. The report screen's submit button wraps an email send intent in
 * a chooser whose subject and body are built from the three text fields.
 */
package com.ixvirex.babytest;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HelpActivityTest {

	@Test
	public void likeOpensTheStorePageAndProblemOpensTheReport() {
		HelpActivity help = Robolectric.setupActivity(HelpActivity.class);
		help.findViewById(R.id.LikeButton).performClick();
		// Each call removes the oldest started intent, so the later call gets the Problem screen's
		// intent.
		Intent market = shadowOf(help).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, market.getAction());
		assertEquals("market://details?id=com.ixvirex.babytest", market.getDataString());

		help.findViewById(R.id.ProblemButton).performClick();
		assertEquals(Problem_Activity.class.getName(),
				shadowOf(help).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void submitSendsTheReportThroughAChooser() {
		Problem_Activity problem = Robolectric.setupActivity(Problem_Activity.class);
		((EditText) problem.findViewById(R.id.editText_subject)).setText("Ошибка");
		((EditText) problem.findViewById(R.id.editText_main)).setText("Не открывается");
		((EditText) problem.findViewById(R.id.editText_add)).setText("Исправить");
		problem.findViewById(R.id.SubmitButton).performClick();

		Intent chooser = shadowOf(problem).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		// The chooser carries the real send intent as its EXTRA_INTENT extra.
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertArrayEquals(new String[] {"support@mail.example"}, send.getStringArrayExtra(Intent.EXTRA_EMAIL));
		// The subject is a fixed prefix that begins with a space, followed by the typed subject.
		// The body is the main text, then " Desired Resolution: ", then the additional text.
		assertEquals(" Baby Test App Problem Ошибка", send.getStringExtra(Intent.EXTRA_SUBJECT));
		assertEquals("Не открывается Desired Resolution: Исправить", send.getStringExtra(Intent.EXTRA_TEXT));
	}
}
