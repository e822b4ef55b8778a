/*
 * Shows a screen where the user picks one option for the mother and one for the father from the
 * same string-array list, then shows one of ten result texts in a WebView. onCreate loads all
 * texts from resources, wires both spinners to update myMom and myDad, builds str_1 with an
 * optional random promotion block, shows it, and either removes the banner ad or loads it. onClick
 * maps the current unordered pair of choices to a result and reloads the WebView with the result,
 * a notice and str_1. onCreate must run first, since onClick reads the fields and the WebView it
 * sets.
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

public class Main_Activity_5 extends Activity implements View.OnClickListener {
	
	/**
	 * Items of R.array.blood; both spinner adapters are built over this one array.
	 */
	String[] data;
	
	WebView mWebView5;
	
	Spinner tvMom;
	Spinner tvDad;
	
	/**
	 * One-based spinner choices, set by the selection listeners as position plus one; they start
	 * at 1, the same value the first item gives.
	 */
	int myMom=1;
	int myDad=1;
	
	/**
	 * Title text loaded in onCreate, possibly extended with a promotion block; it is appended to
	 * every page this activity loads.
	 */
	String str_1=" ";
	
	/**
	 * The ten result texts; onClick picks one per unordered pair of values 1 to 4, which gives
	 * four equal pairs plus six mixed pairs.
	 */
	String str_res1=" ";
	String str_res2=" ";
	String str_res3=" ";
	String str_res4=" ";
	String str_res5=" ";
	String str_res6=" ";
	String str_res7=" ";
	String str_res8=" ";
	String str_res9=" ";
	String str_res10=" ";
	
	String str_incorrect_date=" ";
		
	String str_non_med=" ";
	
	String str_my_app_ad="";
	String str_my_app_ad2="";
	
	Resources res;
	
	/**
	 * Static, so the value read from TitleActivity in onCreate is shared by every instance of this
	 * activity.
	 */
	static boolean mIsPremium=false;
	
		@Override
		  protected void onCreate(Bundle savedInstanceState) {
		    super.onCreate(savedInstanceState);
		    setContentView(R.layout.activity_m5);   
		   
		    mIsPremium=TitleActivity.getIsPremium();
		    
		    res=getResources();
		    
		    str_1=res.getString(R.string.str_5_title);
		    
		    str_res1=res.getString(R.string.blood_r1);
		    str_res2=res.getString(R.string.blood_r2);
		    str_res3=res.getString(R.string.blood_r3);
		    str_res4=res.getString(R.string.blood_r4);
		    str_res5=res.getString(R.string.blood_r5);
		    str_res6=res.getString(R.string.blood_r6);
		    str_res7=res.getString(R.string.blood_r7);
		    str_res8=res.getString(R.string.blood_r8);
		    str_res9=res.getString(R.string.blood_r9);
		    str_res10=res.getString(R.string.blood_r10);
		    
		    str_incorrect_date=res.getString(R.string.str_incorrect_date);
		    
		    str_non_med=res.getString(R.string.str_non_med2);
		    
		    str_my_app_ad=res.getString(R.string.my_app_ad);
		    str_my_app_ad2=res.getString(R.string.my_app_ad2);
		   		   
		    data = res.getStringArray(R.array.blood);

		    ArrayAdapter<String> adapter1 = new ArrayAdapter<String>(this,
		    android.R.layout.simple_spinner_item, data);
		    adapter1.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		    	
		    // Each spinner gets its own adapter, both over the same data array.
		    ArrayAdapter<String> adapter2 = new ArrayAdapter<String>(this,
				   android.R.layout.simple_spinner_item, data);
		    adapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		    		   
		    // find the spinner ID and set the adapter
		    tvMom = (Spinner) findViewById(R.id.spinMom);
		    tvMom.setAdapter(adapter1);
		   
		    tvDad = (Spinner) findViewById(R.id.spinDad);
		    tvDad.setAdapter(adapter2); 
		    		 
		    Button StartButton5 = (Button) this.findViewById(R.id.StartButton5); 
		    StartButton5.setOnClickListener(this);
		    		   
		    tvMom.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
		   
		    	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		    		// Position 0 becomes 1, so myMom runs from 1 up to the list size.
		    		myMom=position+1;
			  	}
			  	public void onNothingSelected(AdapterView<?> parent) {
			  	}
		    });
		   
		    tvDad.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
		   
		    	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		    		myDad=position+1;
			  }
			
		    	public void onNothingSelected(AdapterView<?> parent) {
		    	}
		    });
		
		    // форматируем дизайн страницы
		    
		    //Для рекламы
		    Random rand = new Random();  		    		
	    	// n is 0 to 9, so each of the two promotion blocks has a one-in-ten chance, and the
	    	// other eight values add none.
	    	int  n = rand.nextInt(10);
	    	
	    // Both promotion blocks depend only on the length of the first promotion text, so if it
	    // has ten characters or fewer, neither block is added, not even the one that shows
	    // str_my_app_ad2.
	    if(str_my_app_ad.length()>10)	{
	    	if (n==0){
	    		str_1+="<div class=\"adDiv\"><a href=\"market://details?id=com.ixvirex.iching\">";
	    		str_1+="<table width=\"100%\"><tr><td width=\"20%\">";
	    		str_1+="<img width=\"100%\" src=\"file:///android_asset/icon_iching.jpg\"></td><td>";
	    		str_1+=str_my_app_ad;
	    		str_1+="</td></tr></table></a></div>";  				    			
	    	}
	    	if (n==1){
	    		str_1+="<div class=\"adDiv\"><a href=\"market://details?id=com.ixvirex.spells\">";
	    		str_1+="<table width=\"100%\"><tr><td width=\"20%\">";
	    		str_1+="<img width=\"100%\" src=\"file:///android_asset/icon_spells.jpg\"></td><td>";
	    		str_1+=str_my_app_ad2;
	    		str_1+="</td></tr></table></a></div>";  				    			
	    	}
	    }		    
		    // The first page holds the shared stylesheet and only str_1 inside an italic
		    // paragraph; onClick rebuilds the same stylesheet and adds the result.
		    String html_text="<html><head>";
			html_text+="<style>";
			html_text+="body {background-color: #4cbab3; padding: 5px 5px 5px 5px;";
			html_text+="margin-top: 0.5em; margin-bottom: 0.5em; margin-left: 0.5em;  margin-right: 0.5em;}";
			html_text+="p.result_text {font-size:16px; color: #000000; text-align:center; border: solid;font-weight:bold;}";
			html_text+="p.info_text {font-size:14px; color: #000000; text-align:justify; } ";
			html_text+="p.info2_text {font-size:14px; color: #000000; text-align:justify; font-style:italic;} ";
			html_text+="div.adDiv {background: #A8AFAD;display: block;min-width:300px;color: #000000;position: relative;overflow:hidden;-webkit-border-radius: 6px;-moz-border-radius: 6px;border-radius: 6px;-webkit-box-shadow: 0px 4px 10px 0px rgba(0, 0, 0, 0.4);box-shadow: 0px 4px 10px 0px rgba(0, 0, 0, 0.4);}";
			html_text+="</style>";
			html_text+="</head><body>";		  
			html_text+="<p class=\"info2_text\">";
			html_text+=str_1;
			html_text+="</p>";		  
			html_text+="</body></html>";
						
			mWebView5 = (WebView) findViewById(R.id.webview5);
			WebSettings settings = mWebView5.getSettings();
			settings.setJavaScriptEnabled(true);
			settings.setDefaultTextEncodingName("utf-8");
			settings.setDefaultZoom(WebSettings.ZoomDensity.MEDIUM);
			mWebView5.loadDataWithBaseURL(null, html_text,"text/html", "UTF-8", null);
			
			// For premium users the ad view is removed from its LinearLayout so it takes no space;
			// otherwise a banner request is built and loaded into that same view.
			if (mIsPremium) {
				LinearLayout adContainer = (LinearLayout)findViewById(R.id.LinearLayout05);  
				View admobAds=findViewById(R.id.adView5);
				adContainer.removeView(admobAds);
			}
			else {
				//ЗАПРОС РЕКЛАМЫ  
			    AdView mAdView = (AdView) findViewById(R.id.adView5);
			    // The request registers one test device id through addTestDevice before build.
			    AdRequest adRequest = new AdRequest.Builder()
			    .addTestDevice("6B38DE94FB16136FD3060F58D8D1B4C6")
			    .build();   
			    mAdView.loadAd(adRequest);   
			}			
		  }
		  
		  @Override
		  public void onClick(View v) {
			  
			  String result_text="";
				   
			  // Default result, and also what any value outside 1 to 4 ends with, since none of
			  // the branches below match it.
			  result_text=str_res1;  //иначе все кроме спускающихся пустые
				   
				   // единицы
				   if (((myMom==1)&(myDad==1))) result_text=str_res1;
				  
				   // Each check covers both orders of a pair, so the result does not depend on
				   // which parent has which value; for example, mom 3 and dad 2 matches the second
				   // check of the next block and yields str_res6. The conditions do not overlap,
				   // so at most one assignment fires, and & on booleans evaluates both sides but
				   // gives the same truth value as &&.
				   if ((((myMom==1)&(myDad==2))) || ((myMom==2)&(myDad==1))  ) result_text=str_res2;
				   if ((((myMom==1)&(myDad==3))) || ((myMom==3)&(myDad==1))  ) result_text=str_res3;
				   if ((((myMom==1)&(myDad==4))) || ((myMom==4)&(myDad==1))  ) result_text=str_res4;
				   
				   // двойки
				   if (((myMom==2)&(myDad==2))) result_text=str_res5;
				   if (((myMom==2)&(myDad==3)) || ((myMom==3)&(myDad==2)) ) result_text=str_res6;
				   if (((myMom==2)&(myDad==4)) || ((myMom==4)&(myDad==2)) ) result_text=str_res7;
				   
				   // тройки
				   if (((myMom==3)&(myDad==3))) result_text=str_res8;
				   if (((myMom==3)&(myDad==4)) || ((myMom==4)&(myDad==3)) ) result_text=str_res9;
				   
				   // четверки
				   if (((myMom==4)&(myDad==4))) result_text=str_res10;				   
				   			   
	    		    // Makes sure the WebView is shown before the new page loads, whatever
	    		    // visibility it had.
	    		    mWebView5.setVisibility(View.VISIBLE);  		     		   	  		   
	    		    
	    		    String html_text="<html><head>";
	    			html_text+="<style>";
	    			html_text+="body {background-color: #4cbab3; padding: 5px 5px 5px 5px;";
	    			html_text+="margin-top: 0.5em; margin-bottom: 0.5em; margin-left: 0.5em;  margin-right: 0.5em;}";
	    			html_text+="p.result_text {font-size:16px; color: #000000; text-align:center; border: solid;font-weight:bold;}";
	    			html_text+="p.info_text {font-size:14px; color: #000000; text-align:justify; } ";
	    			html_text+="p.info2_text {font-size:14px; color: #000000; text-align:justify; font-style:italic;} ";
	    			html_text+="div.adDiv {background: #A8AFAD;display: block;min-width:300px;color: #000000;position: relative;overflow:hidden;-webkit-border-radius: 6px;-moz-border-radius: 6px;border-radius: 6px;-webkit-box-shadow: 0px 4px 10px 0px rgba(0, 0, 0, 0.4);box-shadow: 0px 4px 10px 0px rgba(0, 0, 0, 0.4);}";
	    			html_text+="</style>";
	    			html_text+="</head><body>";
	    			// The result text and str_non_med are inserted as raw HTML, so any markup in
	    			// those resources is rendered.
	    			html_text+="<p class=\"result_text\">"+result_text+"</p>";
	    			html_text+="<p class=\"info_text\">";
	    			html_text+=str_non_med;
	    			html_text+="</p>";
	    			html_text+="<hr><p class=\"info2_text\">";
	    			html_text+=str_1;
	    			html_text+="</p>";			  
	    			html_text+="</body></html>";
				  
	    			// Replaces the whole page; str_1 at the bottom still carries the promotion
	    			// block chosen in onCreate, since no new random draw happens here.
	    			mWebView5.loadDataWithBaseURL(null, html_text,"text/html", "UTF-8", null);
	    		   
			  }
		}
