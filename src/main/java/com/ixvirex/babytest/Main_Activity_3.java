/*
 * Shows a screen that maps the mother's age (18 to 35) and a month (1 to 12), picked in two
 * spinners, to one of two result strings using a fixed table, and displays it as HTML in a
 * WebView. onCreate loads strings and arrays from resources, wires the spinners to update the
 * myAge and myMonth fields, renders an intro page, and either shows or removes the banner ad
 * depending on the premium flag read from TitleActivity. onClick reads the two fields, looks up 1
 * or 2, and reloads the same WebView with the result, a disclaimer and the intro text. str_1 is
 * built once in onCreate, including any random promo block, and onClick reuses it as is.
 */
package com.ixvirex.babytest;

import android.app.Activity;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.Random;

/**
 * Implements View.OnClickListener so the single start button registered in onCreate routes
 * straight to onClick.
 */
public class Main_Activity_3  extends Activity implements View.OnClickListener{
	/**
	 * Static, so the value is shared by every instance of this activity. It is overwritten from
	 * TitleActivity on every onCreate and only read there, to choose between loading and removing
	 * the banner.
	 */
	static boolean mIsPremium = false;  // flag indicating whether the user has premium or not 
		
	WebView mWebView1;
	/**
	 * The defaults 18 and 1 are what spinner position 0 maps to. onClick therefore gets a valid
	 * table key even before any selection callback has run.
	 */
	int myAge = 18;
	int myMonth = 1;
	
	Spinner tvAge;Spinner  tvMonth;
	
	/**
	 * Starts as the title resource, may get a promo HTML block appended in onCreate, and is
	 * embedded in both the intro page and every result page.
	 */
	String str_1 = " ";
	String str_res1 = " ";
	String str_res2 = " ";
	String str_incorrect_date = " ";
	String str_non_med = " ";
	/**
	 * The promo blocks are only considered when this string is longer than 10 characters. That
	 * check also gates the second block, which uses str_my_app_ad2.
	 */
	String str_my_app_ad = "";
	String str_my_app_ad2 = "";
	
	Resources res;
	String[] data; 
	String[] age; 
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_m3);
        // Must run before the ad branch at the end of onCreate, which is the only place the flag
        // is used.
        mIsPremium = TitleActivity.getIsPremium();

        
        //инициализация материала для показа
        res = this.getResources();
        str_1 = res.getString(R.string.str_3_title); //расчетная формула и доп.информация
        str_res1 = res.getString(R.string.str_male);//мужской
        str_res2 = res.getString(R.string.str_female);//женский
        str_incorrect_date = res.getString(R.string.str_incorrect_date);
        str_non_med = res.getString(R.string.str_non_med);
        // The spinner position is turned into a number by offset, not by parsing these labels. The
        // month array must list months in order starting at the first, and the age array must list
        // one year per entry starting at 18, or the labels and values drift apart.
        data = res.getStringArray(R.array.month); 
        age = res.getStringArray(R.array.age); 
        str_my_app_ad = res.getString(R.string.my_app_ad);
        str_my_app_ad2 = res.getString(R.string.my_app_ad2);
        
        // Both adapters use the platform's stock spinner layouts, with a separate dropdown layout
        // for the open list.
        ArrayAdapter<String> adapter1 = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, age);
        adapter1.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        ArrayAdapter<String> adapter2 = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, data);
        adapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        
        tvAge = (Spinner) findViewById(R.id.Method3Age);
        tvAge.setAdapter(adapter1);
        tvMonth = (Spinner) findViewById(R.id.Method3Month);
        tvMonth.setAdapter(adapter2);
        
        Button StartButton3=(Button)findViewById(R.id.StartButton3);
        StartButton3.setOnClickListener(this);
        
        tvAge.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View arg1, int position, long id) {
                // первый пункт списка соответствует 18 годам
                myAge = position + 18;
            }
            public void onNothingSelected(AdapterView<?> arg0) {
            }
          });
        
        tvMonth.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View arg1, int position, long id) {
                // месяцы нумеруются с 1
                myMonth = position + 1;
            }
            public void onNothingSelected(AdapterView<?> arg0) {
            }
          });
        
        
    	
        Random rand = new Random();
        // n is uniform over 0 to 9. Only 0 and 1 append a block, so each promo appears on about
        // one visit in ten and nothing is added on the other eight in ten.
        int n = rand.nextInt(10);
        if(str_my_app_ad.length()>10){
	        if(n==0){
	        	str_1 +="<div class=\"adDiv\"><a href=\"market://details?id=com.ixvirex.iching\">";
	        	str_1 +="<table width=\"100%\"><tr><td width=\"20%\">"; 
	        	str_1 +="<img width=\"100%\" src=\"file:///android_asset/icon_iching.jpg\">";
	        	str_1 +="</td><td>";
	        	str_1 +=str_my_app_ad;
	        	str_1 +="</td></tr></table></a></div>";       	
	        }
	        if(n==1){
	        	// Same layout as the first block, but with a different store link, icon and text
	        	// string.
	        	str_1 +="<div class=\"adDiv\"><a href=\"market://details?id=com.ixvirex.spells\">";
	        	str_1 +="<table width=\"100%\"><tr><td width=\"20%\">"; 
	        	str_1 +="<img width=\"100%\" src=\"file:///android_asset/icon_spells.jpg\">";
	        	str_1 +="</td><td>";
	        	str_1 +=str_my_app_ad2;
	        	str_1 +="</td></tr></table></a></div>";       	
	        }
        }
               
        // This CSS is duplicated verbatim in onClick, so a style change must be made in both
        // places to keep the intro and result pages looking alike.
        String html_text = "<html><head>";
        html_text +="<style>";
        html_text +="body {background-color: #4cbab3; padding: 5px 5px 5px 5px; " ;
    	html_text +="margin-top: 0.5em; margin-bottom: 0.5em; margin-left: 0.5em;  margin-right: 0.5em;}";
    	html_text +="p.result_text {font-size:16px; color: #000000; text-align:center; border: solid;font-weight:bold;}";
    	html_text +="p.info_text {font-size:14px; color: #000000; text-align:justify; } "; 
    	html_text +="p.info2_text {font-size:14px; color: #000000; text-align:justify; font-style:italic;} ";  		       		
    	html_text +="div.adDiv {background: #A8AFAD;display: block;min-width:300px;color: #000000;position: relative;overflow:hidden;-webkit-border-radius: 6px;-moz-border-radius: 6px;border-radius: 6px;-webkit-box-shadow: 0px 4px 10px 0px rgba(0, 0, 0, 0.4);box-shadow: 0px 4px 10px 0px rgba(0, 0, 0, 0.4);}"; 
    	html_text +="</style>";    	
    	html_text +="</head><body>";
    	// The intro page contains only str_1 in the italic info2_text paragraph; the result and
    	// disclaimer paragraphs are added later, by onClick.
    	html_text +="<p class=\"info2_text\">";
    	html_text +=str_1;
    	html_text +="</p></body></html>";
        // The same WebView is reused by onClick, which replaces this content on each button press.
        mWebView1 = (WebView) findViewById(R.id.webview3);
        WebSettings webSettings = mWebView1.getSettings();
        webSettings.setJavaScriptEnabled(true); 
        webSettings.setDefaultTextEncodingName("utf-8");
        webSettings.setDefaultZoom(WebSettings.ZoomDensity.MEDIUM);
        // The HTML is passed inline with a null base URL and explicit UTF-8, so the Cyrillic or
        // other non-ASCII resource text renders correctly.
        mWebView1.loadDataWithBaseURL(null,html_text, "text/html", "UTF-8", null);                    	        
        //реклама
        if (mIsPremium) {
    		// если премиум, убираем баннер
    		LinearLayout adContainer =
    				(LinearLayout) findViewById(R.id.LinearLayout03);
    		// Removing the banner from its LinearLayout, rather than just hiding it, frees the
    		// space it would take in the layout.
    		View admobAds = findViewById(R.id.adView3);
    		adContainer.removeView(admobAds);
    	} else {
    		// если не премиум - покажем рекламу
    		AdView mAdView = (AdView) findViewById(R.id.adView3);
    		// Builds a request with a test device registered and loads it into the banner view
    		// declared in the layout.
    		AdRequest adRequest = new AdRequest.Builder()
            .addTestDevice("YOUR_TEST_DEVICE_ID")
            .build();
            mAdView.loadAd(adRequest);    		        	
    	}
    }
	
	public void onClick(View view)
    {
	    // 1 is the fallback for any pair not matched below. For example, an age of 36 matches no
	    // line in any block and yields the str_res1 result.
	    int res_int = 1;
	    
	    // таблица: месяц зачатия и возраст матери -> 1 мальчик, 2 девочка
	    if (myMonth == 1) 	    	
	    {
	    	if(myAge==18)res_int=2;
	    	if(myAge==19)res_int=1;
	    	if(myAge==20)res_int=2;
	    	if(myAge==21)res_int=1;
	    	if(myAge==22)res_int=2;
	    	if(myAge==23)res_int=1;
	    	if(myAge==24)res_int=1;
	    	if(myAge==25)res_int=2;	    	
	    	if(myAge==26)res_int=1;
	    	if(myAge==27)res_int=2;
	    	if(myAge==28)res_int=1;
	    	if(myAge==29)res_int=2;
	    	if(myAge==30)res_int=1;
	    	if(myAge==31)res_int=1;
	    	if(myAge==32)res_int=1;
	    	if(myAge==33)res_int=2;
	    	if(myAge==34)res_int=2;
	    	if(myAge==35)res_int=1;	    	    	    	
	    }
	    
	    if (myMonth == 2) 	    	
	    {
	    	if(myAge==18)res_int=1;
	    	if(myAge==19)res_int=2;
	    	if(myAge==20)res_int=1;
	    	if(myAge==21)res_int=2;
	    	if(myAge==22)res_int=1;
	    	if(myAge==23)res_int=1;
	    	if(myAge==24)res_int=2;
	    	if(myAge==25)res_int=1;	    	
	    	if(myAge==26)res_int=2;
	    	if(myAge==27)res_int=1;
	    	if(myAge==28)res_int=2;
	    	if(myAge==29)res_int=1;
	    	if(myAge==30)res_int=2;
	    	if(myAge==31)res_int=2;
	    	if(myAge==32)res_int=2;
	    	if(myAge==33)res_int=1;
	    	if(myAge==34)res_int=2;
	    	if(myAge==35)res_int=1;	    	    	    	
	    }
	    
	    if (myMonth == 3) 	    	
	    {
	    	if(myAge==18)res_int=2;
	    	if(myAge==19)res_int=1;
	    	if(myAge==20)res_int=2;
	    	if(myAge==21)res_int=2;
	    	if(myAge==22)res_int=1;
	    	if(myAge==23)res_int=2;
	    	if(myAge==24)res_int=1;
	    	if(myAge==25)res_int=1;	    	
	    	if(myAge==26)res_int=1;
	    	if(myAge==27)res_int=2;
	    	if(myAge==28)res_int=1;
	    	if(myAge==29)res_int=2;
	    	if(myAge==30)res_int=2;
	    	if(myAge==31)res_int=1;
	    	if(myAge==32)res_int=1;
	    	if(myAge==33)res_int=2;
	    	if(myAge==34)res_int=1;
	    	if(myAge==35)res_int=2;	    	    	    	
	    }
	    
	    if (myMonth == 4) 	    	
	    {
	    	if(myAge==18)res_int=1;
	    	if(myAge==19)res_int=2;
	    	if(myAge==20)res_int=1;
	    	if(myAge==21)res_int=2;
	    	if(myAge==22)res_int=2;
	    	if(myAge==23)res_int=1;
	    	if(myAge==24)res_int=1;
	    	if(myAge==25)res_int=2;	    	
	    	if(myAge==26)res_int=2;
	    	if(myAge==27)res_int=1;
	    	if(myAge==28)res_int=2;
	    	if(myAge==29)res_int=2;
	    	if(myAge==30)res_int=2;
	    	if(myAge==31)res_int=2;
	    	if(myAge==32)res_int=2;
	    	if(myAge==33)res_int=1;
	    	if(myAge==34)res_int=2;
	    	if(myAge==35)res_int=1;	    	    	    	
	    }
	    
	    // From this month on, most ages of 29 and above map to 2.
	    if (myMonth == 5) 	    	
	    {
	    	if(myAge==18)res_int=1;
	    	if(myAge==19)res_int=1;
	    	if(myAge==20)res_int=1;
	    	if(myAge==21)res_int=2;
	    	if(myAge==22)res_int=1;
	    	if(myAge==23)res_int=1;
	    	if(myAge==24)res_int=2;
	    	if(myAge==25)res_int=2;	    	
	    	if(myAge==26)res_int=2;
	    	if(myAge==27)res_int=2;
	    	if(myAge==28)res_int=2;
	    	if(myAge==29)res_int=1;
	    	if(myAge==30)res_int=2;
	    	if(myAge==31)res_int=2;
	    	if(myAge==32)res_int=2;
	    	if(myAge==33)res_int=2;
	    	if(myAge==34)res_int=2;
	    	if(myAge==35)res_int=2;	    	    	    	
	    }
	    
	    if (myMonth == 6) 	    	
	    {
	    	if(myAge==18)res_int=1;
	    	if(myAge==19)res_int=1;
	    	if(myAge==20)res_int=1;
	    	if(myAge==21)res_int=2;
	    	if(myAge==22)res_int=2;
	    	if(myAge==23)res_int=2;
	    	if(myAge==24)res_int=1;
	    	if(myAge==25)res_int=1;	    	
	    	if(myAge==26)res_int=1;
	    	if(myAge==27)res_int=2;
	    	if(myAge==28)res_int=2;
	    	if(myAge==29)res_int=1;
	    	if(myAge==30)res_int=2;
	    	if(myAge==31)res_int=2;
	    	if(myAge==32)res_int=2;
	    	if(myAge==33)res_int=2;
	    	if(myAge==34)res_int=2;
	    	if(myAge==35)res_int=2;	    	    	    	
	    }
	    
	    if (myMonth == 7) 	    	
	    {
	    	if(myAge==18)res_int=1;
	    	if(myAge==19)res_int=1;
	    	if(myAge==20)res_int=1;
	    	if(myAge==21)res_int=2;
	    	if(myAge==22)res_int=2;
	    	if(myAge==23)res_int=1;
	    	if(myAge==24)res_int=1;
	    	if(myAge==25)res_int=2;	    	
	    	if(myAge==26)res_int=2;
	    	if(myAge==27)res_int=1;
	    	if(myAge==28)res_int=1;
	    	if(myAge==29)res_int=2;
	    	if(myAge==30)res_int=2;
	    	if(myAge==31)res_int=2;
	    	if(myAge==32)res_int=2;
	    	if(myAge==33)res_int=2;
	    	if(myAge==34)res_int=2;
	    	if(myAge==35)res_int=2;	    	    	    	
	    }
	    
	    if (myMonth == 8) 	    	
	    {
	    	if(myAge==18)res_int=1;
	    	if(myAge==19)res_int=1;
	    	if(myAge==20)res_int=1;
	    	if(myAge==21)res_int=2;
	    	if(myAge==22)res_int=1;
	    	if(myAge==23)res_int=2;
	    	if(myAge==24)res_int=2;
	    	if(myAge==25)res_int=1;	    	
	    	if(myAge==26)res_int=1;
	    	if(myAge==27)res_int=1;
	    	if(myAge==28)res_int=1;
	    	if(myAge==29)res_int=2;
	    	if(myAge==30)res_int=2;
	    	if(myAge==31)res_int=2;
	    	if(myAge==32)res_int=2;
	    	if(myAge==33)res_int=1;
	    	if(myAge==34)res_int=2;
	    	if(myAge==35)res_int=1;	    	    	    	
	    }
	    
	    if (myMonth == 9) 	    	
	    {
	    	if(myAge==18)res_int=1;
	    	if(myAge==19)res_int=1;
	    	if(myAge==20)res_int=1;
	    	if(myAge==21)res_int=2;
	    	if(myAge==22)res_int=2;
	    	if(myAge==23)res_int=1;
	    	if(myAge==24)res_int=2;
	    	if(myAge==25)res_int=1;	    	
	    	if(myAge==26)res_int=2;
	    	if(myAge==27)res_int=1;
	    	if(myAge==28)res_int=1;
	    	if(myAge==29)res_int=2;
	    	if(myAge==30)res_int=2;
	    	if(myAge==31)res_int=2;
	    	if(myAge==32)res_int=2;
	    	if(myAge==33)res_int=2;
	    	if(myAge==34)res_int=2;
	    	if(myAge==35)res_int=2;	    	    	    	
	    }
	    
	    if (myMonth == 10) 	    	
	    {
	    	if(myAge==18)res_int=1;
	    	if(myAge==19)res_int=2;
	    	if(myAge==20)res_int=2;
	    	if(myAge==21)res_int=2;
	    	if(myAge==22)res_int=2;
	    	if(myAge==23)res_int=1;
	    	if(myAge==24)res_int=2;
	    	if(myAge==25)res_int=1;	    	
	    	if(myAge==26)res_int=2;
	    	if(myAge==27)res_int=1;
	    	if(myAge==28)res_int=1;
	    	if(myAge==29)res_int=1;
	    	if(myAge==30)res_int=2;
	    	if(myAge==31)res_int=2;
	    	if(myAge==32)res_int=2;
	    	if(myAge==33)res_int=2;
	    	if(myAge==34)res_int=2;
	    	if(myAge==35)res_int=2;	    	    	    	
	    }
	    
	    if (myMonth == 11) 	    	
	    {
	    	if(myAge==18)res_int=1;
	    	if(myAge==19)res_int=1;
	    	if(myAge==20)res_int=1;
	    	if(myAge==21)res_int=2;
	    	if(myAge==22)res_int=2;
	    	if(myAge==23)res_int=1;
	    	if(myAge==24)res_int=2;
	    	if(myAge==25)res_int=1;	    	
	    	if(myAge==26)res_int=2;
	    	if(myAge==27)res_int=2;
	    	if(myAge==28)res_int=2;
	    	if(myAge==29)res_int=1;
	    	if(myAge==30)res_int=1;
	    	if(myAge==31)res_int=2;
	    	if(myAge==32)res_int=2;
	    	if(myAge==33)res_int=2;
	    	if(myAge==34)res_int=1;
	    	if(myAge==35)res_int=1;	    	    	    	
	    }
	    
	    // This last month block maps every age from 29 to 35 to 1, unlike most of the blocks
	    // before it.
	    if (myMonth == 12) 	    	
	    {
	    	if(myAge==18)res_int=1;
	    	if(myAge==19)res_int=2;
	    	if(myAge==20)res_int=1;
	    	if(myAge==21)res_int=2;
	    	if(myAge==22)res_int=2;
	    	if(myAge==23)res_int=2;
	    	if(myAge==24)res_int=2;
	    	if(myAge==25)res_int=1;	    	
	    	if(myAge==26)res_int=2;
	    	if(myAge==27)res_int=1;
	    	if(myAge==28)res_int=2;
	    	if(myAge==29)res_int=1;
	    	if(myAge==30)res_int=1;
	    	if(myAge==31)res_int=1;
	    	if(myAge==32)res_int=1;
	    	if(myAge==33)res_int=1;
	    	if(myAge==34)res_int=1;
	    	if(myAge==35)res_int=1;	    	    	    	
	    }
	    

	    // 1 selects the str_male resource and 2 selects the str_female resource. No other value is
	    // ever assigned by the table.
	    String result_text = str_res1;
	    
	    // Makes the WebView visible before the result page is loaded into it, whatever its state
	    // in the layout.
	    mWebView1.setVisibility(View.VISIBLE);
	    if (res_int == 2) result_text = str_res2;    
	    // The result page repeats the intro CSS, then adds the bold bordered result line, the
	    // str_non_med disclaimer, a rule and str_1. Any promo block picked in onCreate therefore
	    // stays the same across every click.
	    String html_text = "<html><head>";
        html_text +="<style>";
        html_text +="body {background-color: #4cbab3; padding: 5px 5px 5px 5px; " ;
    	html_text +="margin-top: 0.5em; margin-bottom: 0.5em; margin-left: 0.5em;  margin-right: 0.5em;}";
    	html_text +="p.result_text {font-size:16px; color: #000000; text-align:center; border: solid;font-weight:bold;}";
    	html_text +="p.info_text {font-size:14px; color: #000000; text-align:justify; } ";   		       		
    	html_text +="p.info2_text {font-size:14px; color: #000000; text-align:justify; font-style:italic;} ";
    	html_text +="div.adDiv {background: #A8AFAD;display: block;min-width:300px;color: #000000;position: relative;overflow:hidden;-webkit-border-radius: 6px;-moz-border-radius: 6px;border-radius: 6px;-webkit-box-shadow: 0px 4px 10px 0px rgba(0, 0, 0, 0.4);box-shadow: 0px 4px 10px 0px rgba(0, 0, 0, 0.4);}";
    	html_text +="</style>";    	
    	html_text +="</head><body>";
    	html_text +="<p class=\"result_text\">" + result_text + "</p>";
    	html_text +="<p class=\"info_text\">";
    	html_text +=str_non_med;    	    	    	
    	html_text +="</p><hr><p class=\"info2_text\">";
    	html_text +=str_1;
    	html_text +="</p></body></html>";
        // Each click replaces the whole page rather than appending to it, so repeated clicks never
        // accumulate results.
        mWebView1.loadDataWithBaseURL(null,html_text, "text/html", "UTF-8", null);        	    
    }
}
