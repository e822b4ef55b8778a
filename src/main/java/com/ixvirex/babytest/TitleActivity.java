/*
 * Routes the six title buttons to their screens: onCreate inflates the layout and registers this
 * activity as the one click listener for every button, and onClick picks the target activity class
 * by the clicked view's id and starts it. The static premium flag is shared by the whole process,
 * and because it is package-visible, code in the same package can also set it directly.
 */
package com.ixvirex.babytest;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

/**
 * Title screen with one button for each method screen and one for the help screen. It holds the
 * premium flag that the method screens read in onCreate.
 */
public class TitleActivity extends Activity implements View.OnClickListener {
	/**
	 * No purchase code sets this, so every run is unpaid.
	 */
	static boolean mIsPremium = false;

	/**
	 * Reads the static field, so every screen sees the same value no matter which TitleActivity
	 * instance ran.
	 */
	public static boolean getIsPremium() {
		return mIsPremium;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set first, or findViewById below finds no buttons to register.
		setContentView(R.layout.activity_title);
		// обрабатываем кнопки
		findViewById(R.id.Method1Button).setOnClickListener(this);
		findViewById(R.id.Method2Button).setOnClickListener(this);
		findViewById(R.id.Method3Button).setOnClickListener(this);
		findViewById(R.id.Method4Button).setOnClickListener(this);
		findViewById(R.id.Method5Button).setOnClickListener(this);
		findViewById(R.id.HelpButton).setOnClickListener(this);
	}//onCreate

	public void onClick(View v) {
		// Only the six buttons registered in onCreate send clicks here, so each click matches
		// exactly one case and gives the intent its target.
		Intent intent = new Intent();
		switch (v.getId()) {
		case R.id.Method1Button:
			intent.setClass(this, EPV_Main_Activity.class);
			break;
		case R.id.Method2Button:
			intent.setClass(this, Main_Activity_2.class);
			break;
		case R.id.Method3Button:
			intent.setClass(this, Main_Activity_3.class);
			break;
		case R.id.Method4Button:
			intent.setClass(this, Main_Activity_4.class);
			break;
		case R.id.Method5Button:
			intent.setClass(this, Main_Activity_5.class);
			break;
		case R.id.HelpButton:
			intent.setClass(this, HelpActivity.class);
			break;
		}
		startActivity(intent);
	}//onClick
}
