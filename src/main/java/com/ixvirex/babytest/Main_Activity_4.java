/*
 * Shows a page of folk signs for guessing a baby's sex, with a chance of a cross-promotion block
 * and a banner ad for non-premium users. onCreate reads all localized strings from resources,
 * builds one HTML document by string concatenation with inline CSS, and loads it into the WebView.
 * The premium flag, copied from TitleActivity at creation, decides whether the banner view is
 * removed or loaded. onClick depends on onCreate having already set mWebView1 and the result
 * strings, and replaces the WebView content with a result page.
 */
package com.ixvirex.babytest;

import android.app.Activity;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.Random;

public class Main_Activity_4 extends Activity implements View.OnClickListener {
/**
 * Set in onCreate and reused by onClick, so onClick must not run before onCreate has finished.
 */
WebView mWebView1;
Resources res;
String[] data;
String str_1 = " ";
/**
 * Male and female labels, plus the disclaimer shown by onClick; the " " defaults are replaced from
 * resources in onCreate.
 */
String str_res1 = " ", str_res2 = " ", str_incorrect_date = " ", str_non_med = " ";
String str_my_app_ad = "", str_my_app_ad2 = "";
/**
 * Static, so every instance shares it; onCreate overwrites it from TitleActivity each time, so the
 * last created activity's value wins.
 */
static boolean mIsPremium = false; // премиум версия или нет

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_m4);
		
		// Read before the ad branch below, which uses this value to choose between removing and
		// loading the banner.
		mIsPremium = TitleActivity.getIsPremium();
		res = getResources();
		
		str_res1 = res.getString(R.string.str_male);
		str_res2 = res.getString(R.string.str_female);
		str_incorrect_date = res.getString(R.string.str_incorrect_date);
		str_non_med = res.getString(R.string.str_non_med);
		str_my_app_ad = res.getString(R.string.my_app_ad);
		str_my_app_ad2 = res.getString(R.string.my_app_ad2);
		// The month names feed three identical adapters, each with the standard spinner item and
		// dropdown layouts.
		data = res.getStringArray(R.array.month);
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,android.R.layout.simple_spinner_item, data);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		ArrayAdapter<String> adapter2 = new ArrayAdapter<String>(this,android.R.layout.simple_spinner_item, data);
		adapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		ArrayAdapter<String> adapter3 = new ArrayAdapter<String>(this,android.R.layout.simple_spinner_item, data);
		adapter3.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

// народные приметы (локальная переменная, поле str_1 не меняется)
		String str_1 = "<b>Народные приметы: как определить пол ребенка</b>";
		// Each tip begins with two <br> tags, so items are split by a blank line once the WebView
		// renders the string as HTML; for example, tip 1 follows the bold heading after one empty
		// line.
		str_1 += "<br><br>1. Пусть будущая мама возьмет со стола ключ (без колечка и не в связке!). Если она возьмется "
				+ "за круглую часть, то у нее родится мальчик, если за длинную узкую часть — то девочка, а если посередине — "
				+ "пусть ждет двойняшек.";
		str_1 += "<br><br>2. Если будущая мама во время еды поперхнулась, попросите ее назвать любое число. Потом вычислите, "
				+ "какой букве алфавита соответствует это число (а — 1, б — 2 и т.д.) и попросите ее назвать имя, начинающееся "
				+ "с этой буквы. Если она выберет имя девочки, то у нее родится девочка, а если имя мальчика, то мальчик.";
		str_1 += "<br><br> 3. Если у вас есть старшие дети, вспомните первое слово предыдущего ребенка. Если он сначала "
				+ "сказал «мама», то родится девочка, а если «папа», то мальчик.";
		str_1 += "<br><br>4. Сравните год зачатия и возраст матери на момент зачатия. Если оба числа четные или оба нечетные, "
				+ "то родится девочка, а если одно четное, а другое нечетное, то мальчик.";
		str_1 += "<br><br>5. Если вы хотите родить мальчика, несколько месяцев до зачатия ешьте побольше соленого, а если "
				+ "девочку — побольше сладкого.";
		str_1 += "<br><br>6. Если вы хотите зачать девочку, положите под матрац деревянную ложку и ножницы, а под подушку — "
				+ "розовый бантик.";
		str_1 += "<br><br>7. Пол ребенка будет противоположен полу тому из партнеров, который был более активен в момент зачатия.";
		str_1 += "<br><br>8. Если во время беременности у вас опухают ноги, родится мальчик, а если с ногами все в порядке — девочка.";
		str_1 += "<br><br>9. Если беременная женщина раздражительна, то у нее родится девочка, а если у нее большей частью "
				+ "хорошее настроение, то мальчик.";
		str_1 += "<br><br>10. Если беременная женщина ест горбушки, то у нее родится мальчик, а если берет куски хлеба "
				+ "из середины, то девочка.";
		str_1 += "<br><br>11. Если руки беременной стали сухими и кожа на них трескается, то родится мальчик, а если руки стали "
				+ "более мягкими, то девочка.";
		str_1 += "<br><br>12. Беременная, ожидающая мальчика, ест больше той, у которой родится девочка.";
		str_1 += "<br><br>13. Беременную, ожидающую девочку, сильнее тошнит.";
		str_1 += "<br><br>14. Если на лице и груди беременной появились прыщи, то родится девочка: дочка «забирает себе» мамину красоту.";
		str_1 += "<br><br>15. У женщины, беременной мальчиком, живот ниже, чем у той, которая беременна девочкой.";
		str_1 += "<br><br>16. Проденьте через обручальное кольцо беременной женщины цепочку и подвесьте его над ее животом (женщина "
				+ "должна при этом лежать). Если кольцо будет качаться взад-вперед, то родится девочка, а если по кругу, то мальчик. "
				+ "Это гадание существует и в другом варианте: подвесить надо не обязательно кольцо, а любой медальон на цепочке, не "
				+ "над животом, а над ладонью беременной, и результаты — противоположные: если медальон движется по кругу, то "
				+ "девочка, а если качается из стороны в сторону, то мальчик. Есть, правда, мнение, что это гадание верно только в "
				+ "том случае, если ребенок не первый.";
		str_1 += "<br><br>17. Если беременная женщина неуклюжа и постоянно спотыкается, то у нее родится мальчик, а если она "
				+ "более грациозна, то пусть ждет девочку.";
		str_1 += "<br><br>18. Если мальчик, уже начинающий ходить, проявляет интерес к беременной женщине, у нее родится девочка, "
				+ "а если он не обращает на нее внимания, то мальчик.";
		str_1 += "<br><br>19. Если беременная женщина спит на левом боку, то у нее родится мальчик, а если на правом, то девочка.";
		str_1 += "<br><br>20. Попросите беременную показать вам руки: если она повернет их ладонями вверх, то родится девочка, "
				+ "если ладонями вниз, то мальчик.";

		Random rand = new Random();
        // Only 0 and 1 add a promo block below, so about 2 loads in 10 show one; for example, n =
        // 5 adds nothing. The whole promo step is skipped unless the first promo string is longer
        // than 10 characters, so a short or blank translation turns both blocks off.
        int n = rand.nextInt(10); // [0 .. 9]
        
        // вывод случайной рекламы
        if (str_my_app_ad.length() > 10) {
        	// вывод рекламы
         	if (n == 0) {
         		str_1 += "<div class=\"adDiv\"><a href=\"market://details?id=com.ixvirex.iching\">";
         		str_1 += "<table width=\"100%\"><tr><td width=\"20%\">";
         		str_1 += "<img width=\"100%\" src=\"file:///android_asset/icon_iching.jpg\"></td><td>";
         		str_1 += str_my_app_ad;
         		str_1 += "</td></tr></table></a></div>";
         	}
          	// A separate if rather than else, but n holds one value, so at most one promo block is
          	// appended; this one uses the second promo text.
          	if (n == 1) {
         		str_1 += "<div class=\"adDiv\"><a href=\"market://details?id=com.ixvirex.spells\">";
         		str_1 += "<table width=\"100%\"><tr><td width=\"20%\">";
         		str_1 += "<img width=\"100%\" src=\"file:///android_asset/icon_spells.jpg\"></td><td>";
         		str_1 += str_my_app_ad2;
         		str_1 += "</td></tr></table></a></div>";
         	}            	
        }
		
		// The CSS is inline because the page is loaded with no base URL, so it cannot link
		// external stylesheets by relative path. adDiv styles the promo box and info2_text the
		// italic tips paragraph.
		String html_text = "<html><head>";
		html_text += "<style>";
		html_text += "body {background-color: #4cbab3; padding: 5px 5px 5px 5px;";
		html_text += "margin-top: 0.5em; margin-bottom: 0.5em; margin-left: 0.5em;  margin-right: 0.5em;}";
		html_text += "p.result_text {font-size:16px; color: #000000; text-align:center; border: solid;font-weight:bold;}";
		html_text += "p.info_text {font-size:14px; color: #000000; text-align:justify; } ";
		html_text += "p.info2_text {font-size:14px; color: #000000; text-align:justify; font-style:italic;} ";
		html_text += "div.adDiv {background: #A8AFAD;display: block;min-width:300px;color: #000000;position: relative;overflow:hidden;-webkit-border-radius: 6px;-moz-border-radius: 6px;border-radius: 6px;-webkit-box-shadow: 0px 4px 10px 0px rgba(0, 0, 0, 0.4);box-shadow: 0px 4px 10px 0px rgba(0, 0, 0, 0.4);}";

		html_text += "</style>";
		html_text += "</head><body>";

		html_text += "<p class=\"info2_text\">";
		html_text += str_1;
		html_text += "</p></body></html>";
		
    	mWebView1 = (WebView)findViewById(R.id.webview4);
    	WebSettings webSettings = mWebView1.getSettings();
    	webSettings.setJavaScriptEnabled(true);
    	// The tips are Cyrillic, so UTF-8 must match the encoding passed to loadDataWithBaseURL
    	// below.
    	webSettings.setDefaultTextEncodingName("utf-8" );
    	webSettings.setDefaultZoom(WebSettings.ZoomDensity.MEDIUM);
    	// A null base URL and null history URL load the string directly as page content.
    	mWebView1.loadDataWithBaseURL(null, html_text, "text/html", "UTF-8", null);
    	
		// For premium users the banner view is taken out of the layout, so it leaves no empty
		// space. Otherwise an ad request is built and loaded into that same view.
		if (mIsPremium) {
			LinearLayout layout = (LinearLayout) findViewById(R.id.LinearLayout04);
			View adView = findViewById(R.id.adView4);
			layout.removeView(adView);
		} else {
			AdView mAdView = (AdView) findViewById(R.id.adView4);
			AdRequest adRequest = new AdRequest.Builder()
				.addTestDevice("6B38DE94FB16136FD3060F58D8D1B4C6")
				.build();        
			mAdView.loadAd(adRequest);
		}		
		
	}
	/**
	 * Replaces the WebView content with a result page: the chosen sex label in a bordered bold
	 * paragraph, the disclaimer, a horizontal rule, then the str_1 field. It makes the WebView
	 * visible first, in case the layout has hidden it.
	 */
	public void onClick(View arg0) {
		// res_int2 chooses the label: 2 selects str_res2, and any other value keeps str_res1.
		int res_int2 = 1;
		String result_text = str_res1;
		mWebView1.setVisibility(View.VISIBLE);
		if (res_int2 == 2) {
			result_text = str_res2;
		};
		
		// Builds the whole document again instead of editing the current page, so loading it
		// discards the tips page and its promo block.
		String html_text = "<html><head>";
		html_text += "<style>";
		html_text += "body {background-color: #4cbab3; padding: 5px 5px 5px 5px;";
		html_text += "margin-top: 0.5em; margin-bottom: 0.5em; margin-left: 0.5em;  margin-right: 0.5em;}";
		html_text += "p.result_text {font-size:16px; color: #000000; text-align:center; border: solid;font-weight:bold;}";
		html_text += "p.info_text {font-size:14px; color: #000000; text-align:justify; } ";
		html_text += "</style>";
		html_text += "</head><body>";

		html_text += "<p class=\"result_text\">";
		html_text += result_text;
		html_text += "</p>";
		html_text += "<p class=\"info_text\">";
		// Placed right after the result so the disclaimer always appears next to it.
		html_text += str_non_med; // non medical information
		html_text += "</p><hr><p class=\"info2_text\">";
		html_text += str_1;
		html_text += "</p></body></html>";
		
		mWebView1.loadDataWithBaseURL(null, html_text, "text/html", "UTF-8", null);

	}
}
