/*
 * Collects a subject and two free-text fields and, when submit is pressed, hands them to an email
 * app chooser as an ACTION_SEND message addressed to the value of the address field.
 */
package com.ixvirex.babytest;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

public class Problem_Activity extends Activity implements View.OnClickListener {

	EditText emailtext;
	EditText emailtext2;
	EditText subject;
	Button submit;
	 
	String address="support@mail.example";
	
	String resolution= " Desired Resolution: ";
	String babytest=" Baby Test App Problem ";
	
	Resources res;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_problem);
		
		submit = (Button) findViewById(R.id.SubmitButton);
		subject = (EditText) findViewById(R.id.editText_subject);
		emailtext=(EditText) findViewById(R.id.editText_main);
		emailtext2=(EditText) findViewById(R.id.editText_add);
		
		submit.setOnClickListener( new View.OnClickListener() {
			
			public void onClick(View view) {
				Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
	     		emailIntent.setType("plain/text");
	     		emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[] {address});
	     		// The subject is the fixed app label followed by the typed subject; the body joins
	     		// the main text, the resolution label and the second field with no other
	     		// separator.
	     		emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, babytest+subject.getText().toString());
	     		emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, emailtext.getText().toString()+resolution+emailtext2.getText().toString());
	     		startActivity(Intent.createChooser(emailIntent, "Отправка письма..."));
			}
		});
	}

	public void onClick(View v) {
	}
		
}
