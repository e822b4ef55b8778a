/*
 * Shows an intro text in a WebView and lets the user pick three dates, each through its own date
 * picker dialog, then works out a result from the first two dates measured against the third. The
 * date callbacks write the nine date fields and the shown TextViews, and onClick(View) reads those
 * fields when the start button is pressed. onCreate must run first because it loads every display
 * string and the WebView that onClick reuses. The premium flag taken from TitleActivity decides
 * whether the banner ad is removed or loaded.
 */
package com.ixvirex.babytest;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.Calendar;
import java.util.Random;

public class EPV_Main_Activity extends Activity implements View.OnClickListener {
	// диалоговые окна
	int DIALOG_DATE1 = 1;
	/**
	 * Distinct ids let onCreateDialog tell which of the three date pairs a dialog belongs to.
	 */
	int DIALOG_DATE2 = 2;
	int DIALOG_DATE3 = 3;

	// выбранные даты
	int myYear1 = 2013;
	/**
	 * Months are kept as 1 to 12; they become the 0-based months of Calendar and DatePicker by
	 * subtracting 1 wherever they are passed on, and are turned back by adding 1 in the callbacks.
	 */
	int myMonth1 = 1;
	int myDay1 = 1;

	int myYear2 = 2013;
	int myMonth2 = 1;
	int myDay2 = 1;
	
	/**
	 * The third date is the reference date that both ages are measured to in onClick.
	 */
	int myYear3 = 2013;
	int myMonth3 = 1;
	int myDay3 = 1;

	TextView tvDate1;
	TextView tvDate2;
	TextView tvDate3;

	/**
	 * Static, and overwritten from TitleActivity on every onCreate.
	 */
	static boolean mIsPremium = false;

	Resources res;
	/**
	 * Placeholders until onCreate reads the real texts from resources; str_1 may also get ad HTML
	 * appended there.
	 */
	String str_1    = " ";
	String str_res1 = " ";
	String str_res2 = " ";
	String str_incorrect_date = " ";
	String str_non_med = " ";
	String str_my_app_ad = "";
	String str_my_app_ad2 = "";

	WebView mWebView1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_m1);
		mIsPremium = TitleActivity.getIsPremium();
		// обрабатываем кнопку
		Button StartButton = (Button) findViewById(R.id.StartButton);
		// The activity itself is the listener, so a press reaches onClick(View) below, which runs
		// the calculation.
		StartButton.setOnClickListener(this);

		res = getResources();
		str_1    = res.getString(R.string.str_1_title);
		str_res1 = res.getString(R.string.str_male);
		str_res2 = res.getString(R.string.str_female);
		str_incorrect_date = res.getString(R.string.str_incorrect_date);
		str_non_med = res.getString(R.string.str_non_med);

		tvDate1 = (TextView)findViewById(R.id.Method1Date1);
		tvDate2 = (TextView)findViewById(R.id.Method1Date2);
		tvDate3 = (TextView)findViewById(R.id.Method1Date3);

		str_my_app_ad = res.getString(R.string.my_app_ad);
		str_my_app_ad2= res.getString(R.string.my_app_ad2);

		// изредка (n = 0 или 1 из 10) добавляем рекламу одного из своих приложений
		int n = new Random().nextInt(10);
		// n is 0 to 9, so each of the two blocks is added on about one launch in ten, and only
		// when the first ad text is longer than 10 characters.
		if (str_my_app_ad.length() > 10) {
			if (n == 0) {
				String advCode = "<div class=\"adDiv\"><a href=\"market://details?id=com.ixvirex.iching\">";
				advCode = advCode + "<table width=\"100%\"><tr><td width=\"20%\">";
				advCode = advCode + "<img width=\"100%\" src=\"file:///android_asset/icon_iching.jpg\"></td><td>";
				advCode = advCode + str_my_app_ad;
				advCode = advCode + "</td></tr></table></a></div>";
				// Because onClick appends str_1 again, the chosen block also shows on the result
				// page.
				str_1 = str_1 + advCode;
			}
			if (n == 1) {
				String advCode2 = "<div class=\"adDiv\"><a href=\"market://details?id=com.ixvirex.spells\">";
				advCode2 = advCode2 + "<table width=\"100%\"><tr><td width=\"20%\">";
				advCode2 = advCode2 + "<img width=\"100%\" src=\"file:///android_asset/icon_spells.jpg\"></td><td>";
				advCode2 = advCode2 + str_my_app_ad2;
				advCode2 = advCode2 + "</td></tr></table></a></div>";
				str_1 = str_1 + advCode2;
			}
		}

		// Same style sheet as the result page in onClick, built by plain string concatenation.
		String html_text = "<html><head>";
		html_text =  html_text + "<style>";
		//styles
		html_text =  html_text + "body {background-color: #4cbab3; padding: 5px 5px 5px 5px;"+
			"margin-top: 0.5em; margin-bottom: 0.5em; margin-left: 0.5em;  margin-right: 0.5em;}";
		html_text =  html_text + "p.result_text {font-size:16px; color: #000000; text-align:center; border: solid;font-weight:bold;}";
		html_text =  html_text + "p.info_text {font-size:14px; color: #000000; text-align:justify; } ";
		html_text =  html_text + "p.info2_text {font-size:14px; color: #000000; text-align:justify; font-style:italic;} ";
		html_text =  html_text + "div.adDiv {background: #A8AFAD;display: block;min-width:300px;color: #000000;position: relative;overflow:hidden;-webkit-border-radius: 6px;-moz-border-radius: 6px;border-radius: 6px;-webkit-box-shadow: 0px 4px 10px 0px rgba(0, 0, 0, 0.4);box-shadow: 0px 4px 10px 0px rgba(0, 0, 0, 0.4);}";

		html_text =  html_text + "</style>";
		html_text =  html_text + "</head><body>";

		html_text =  html_text + "<p class=\"info_text\">";
		html_text =  html_text + str_1;
		html_text =  html_text + "</p>";
		html_text =  html_text + "</body></html>";

		mWebView1 = (WebView) findViewById(R.id.webview1);
		WebSettings webSettings = mWebView1.getSettings();
		webSettings.setJavaScriptEnabled(true);//включить JavaScript:
		webSettings.setDefaultTextEncodingName("utf-8");
		webSettings.setDefaultZoom(WebSettings.ZoomDensity.MEDIUM);
		// The page is passed as a string with no base URL and decoded as UTF-8.
		mWebView1.loadDataWithBaseURL(null, html_text , "text/html", "UTF-8", null);

		// Premium users get the AdView removed from its container; everyone else gets a request
		// built and loaded into it.
		if (mIsPremium) {
			LinearLayout adContainer = (LinearLayout) findViewById(R.id.LinearLayout01);
			View adv_admob = this.findViewById(R.id.adView1);
			adContainer.removeView(adv_admob);
		} else {
			// Look up the AdView as a resource and load a request.
			AdView adView = (AdView) this.findViewById(R.id.adView1);
			// Initiate a generic request to load it with an ad
			AdRequest adRequest = new AdRequest.Builder()
					.addTestDevice("YOUR_TEST_DEVICE_ID")
					.build();
			adView.loadAd(adRequest);
		}
	}//onCreate

	/**
	 * Maps each date TextView id to its dialog id; showDialog calls onCreateDialog once per id and
	 * reuses that dialog afterwards.
	 */
	public void onclick(View v) {
		switch (v.getId()) {
		case R.id.Method1Date1:
			showDialog(DIALOG_DATE1);
			break;
		case R.id.Method1Date2:
			showDialog(DIALOG_DATE2);
			break;
		case R.id.Method1Date3:
			showDialog(DIALOG_DATE3);
			break;
		}
	}

	@Override
	protected Dialog onCreateDialog(int id) {
		// Each dialog opens on the stored date, with the month shifted to 0-based.
		if (id == DIALOG_DATE1) {
			return new DatePickerDialog(this, myCallBack1,
					myYear1, myMonth1-1, myDay1);
		} else if (id == DIALOG_DATE2) {
			return new DatePickerDialog(this, myCallBack2,
					myYear2, myMonth2-1, myDay2);
		} else if (id == DIALOG_DATE3) {
			return new DatePickerDialog(this, myCallBack3,
					myYear3, myMonth3-1, myDay3);
		}
		// Ids other than the three date ids fall back to the default handling.
		return super.onCreateDialog(id);
	}

	//Возвращенные значения календаря
	DatePickerDialog.OnDateSetListener myCallBack1= new DatePickerDialog.OnDateSetListener() {
		public void onDateSet(DatePicker view, int year, int monthOfYear,
				int dayOfMonth) {
			// Picking 5 March 2000 gives monthOfYear 2, which is stored as 3 and shown as
			// "5/3/2000".
			myYear1 = year;
			myMonth1= monthOfYear+1;
			myDay1 = dayOfMonth;
			tvDate1.setText(""+ myDay1 + "/" + myMonth1 + "/" + myYear1);
		}//public void onDateSet
	};//DatePickerDialog.OnDateSetListener myCallBack1

	/**
	 * Same as the first callback, for the second date.
	 */
	DatePickerDialog.OnDateSetListener myCallBack2= new DatePickerDialog.OnDateSetListener() {
		public void onDateSet(DatePicker view, int year, int monthOfYear,
				int dayOfMonth) {
			myYear2 = year;
			myMonth2= monthOfYear+1;
			myDay2 = dayOfMonth;
			tvDate2.setText(""+ myDay2 + "/" + myMonth2 + "/" + myYear2);
		}
	};//DatePickerDialog.OnDateSetListener myCallBack2

	/**
	 * Same again, for the reference date.
	 */
	DatePickerDialog.OnDateSetListener myCallBack3= new DatePickerDialog.OnDateSetListener() {
		public void onDateSet(DatePicker view, int year, int monthOfYear,
				int dayOfMonth) {
			myYear3 = year;
			myMonth3= monthOfYear+1;
			myDay3 = dayOfMonth;
			tvDate3.setText(""+ myDay3 + "/" + myMonth3 + "/" + myYear3);
		}
	};//DatePickerDialog.OnDateSetListener myCallBack3

	/**
	 * Builds one Calendar per stored date, turns the two gaps into rounded years and picks the
	 * result text before rebuilding the page.
	 */
	public void onClick(View v) {
	// создаем объект для даты1
		Calendar date_f = Calendar.getInstance();
	// создаем объект для даты2
		Calendar date_m = Calendar.getInstance();
	// создаем объект для даты3
		Calendar date_origin = Calendar.getInstance();

		// устанавливаем дату1
		date_f.clear();
		// clear() drops the current time of day, so each Calendar stands at the start of its
		// chosen date and the differences depend only on the dates.
		date_m.clear();
		date_origin.clear();
		date_f.set(Calendar.YEAR,  myYear1);
		date_f.set(Calendar.MONTH, myMonth1-1);
		date_f.set(Calendar.DATE,  myDay1);
		// устанавливаем дату2
		date_m.set(Calendar.YEAR,  myYear2);
		date_m.set(Calendar.MONTH, myMonth2-1);
		date_m.set(Calendar.DATE,  myDay2);
		// устанавливаем дату3
		date_origin.set(Calendar.YEAR,  myYear3);
		date_origin.set(Calendar.MONTH, myMonth3-1);
		date_origin.set(Calendar.DATE,  myDay3);
		
		String result_text = "";
		int error = 1;
		// Milliseconds from each date to the reference date; negative when a date is after the
		// reference date.
		double diff_f = date_origin.getTimeInMillis() - date_f.getTimeInMillis();
		double diff_m = date_origin.getTimeInMillis() - date_m.getTimeInMillis();
		// Milliseconds become days and are then divided by 365.5 and rounded; a 10957-day gap
		// gives 29.98, so 30.
		int f_years = (int)Math.round(diff_f/1000/60/60/24/365.5);
		int m_years = (int)Math.round(diff_m/1000/60/60/24/365.5);
		// Both values must be 11 or more after rounding; otherwise error stays 1.
		if( (f_years>10) && (m_years>10)){ //условие: обоим больше 10 лет
			error = 0;//если нет ошибки

			// f_cycle is 0 to 2 and m_cycle is 0 to 3; with 30 and 33 they are 0 and 1, so
			// str_res1 is chosen, while 31 and 33 give 1 and 1, so str_res2.
			int f_cycle = f_years%3;//3 года
			int m_cycle = m_years%4;//4 года

			if( f_cycle>=m_cycle)
				result_text = str_res2;
			else
				result_text = str_res1;
		}
		// Any failed age check shows the incorrect-date text instead of a result.
		if(error==1)
			result_text = str_incorrect_date;
		

		String html_text = "<html><head>";
		html_text =  html_text + "<style>";
		//styles
		html_text =  html_text + "body {background-color: #4cbab3; padding: 5px 5px 5px 5px;"+
			"margin-top: 0.5em; margin-bottom: 0.5em; margin-left: 0.5em;  margin-right: 0.5em;}";
		html_text =  html_text + "p.result_text {font-size:16px; color: #000000; text-align:center; border: solid;font-weight:bold;}";
		html_text =  html_text + "p.info_text {font-size:14px; color: #000000; text-align:justify; } ";
		html_text =  html_text + "p.info2_text {font-size:14px; color: #000000; text-align:justify; font-style:italic;} ";
		html_text =  html_text + "div.adDiv {background: #A8AFAD;display: block;min-width:300px;color: #000000;position: relative;overflow:hidden;-webkit-border-radius: 6px;-moz-border-radius: 6px;border-radius: 6px;-webkit-box-shadow: 0px 4px 10px 0px rgba(0, 0, 0, 0.4);box-shadow: 0px 4px 10px 0px rgba(0, 0, 0, 0.4);}";

		html_text =  html_text + "</style>";
		html_text =  html_text + "</head><body>";
		// Result in a bordered paragraph, then str_non_med, then str_1 in italics after a rule.
		html_text =  html_text + "<p class=\"result_text\">" + result_text +"</p>";
		html_text =  html_text + "<p class=\"info_text\">";
		html_text =  html_text + str_non_med;
		html_text =  html_text + "</p>";
		html_text =  html_text + "<hr><p class=\"info2_text\">";
		html_text =  html_text + str_1;
		html_text =  html_text + "</p>";
		html_text =  html_text + "</body></html>";

		// Replaces the intro page in the same WebView set up in onCreate.
		mWebView1.loadDataWithBaseURL(null, html_text , "text/html", "UTF-8", null);
	}//onClick
}
