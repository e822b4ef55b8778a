/*
 * Help screen whose two buttons both go to onClick: one opens this app's store page through a
 * market link, and the other starts Problem_Activity.
 */
package com.ixvirex.babytest;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

public class HelpActivity extends Activity implements View.OnClickListener{
	public int CurrentMode = 0;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.help_ativity);
		// обрабатываем кнопку
		Button LikeButton = (Button) findViewById(R.id.LikeButton);
		LikeButton.setOnClickListener(this);
		//обрабатываем вторую кнопку
		Button ProblemButton = (Button) findViewById(R.id.ProblemButton);
		ProblemButton.setOnClickListener(this);
		}//onCreate
	
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.LikeButton://Оцените приложение
			Uri market = Uri.parse("market://details?id=com.ixvirex.babytest");
			Intent intent = new Intent(Intent.ACTION_VIEW, market);
			// Without the catch, a device with no app for market links would throw
			// ActivityNotFoundException.
			try {
				startActivity(intent);
			} catch (ActivityNotFoundException e) {
				// нет приложения магазина: кнопка ничего не делает
			}
			break;
		case R.id.ProblemButton:
			//Сообщить о проблеме
			intent = new Intent();
			// Explicit intent for a screen inside this app.
			intent.setClass(this, Problem_Activity.class);
			startActivity(intent);
			break;
		}
	}//onClick
}
