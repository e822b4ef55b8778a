/*
 * Drives a single screen that turns three month choices into one of two result strings shown in a
 * WebView. onCreate loads the strings and month names and binds each spinner to its own adapter
 * over the same names. Each spinner's selection listener stores position+1 into myMonth1, myMonth2
 * or myMonth3. onCreate then renders an intro page, sometimes with a promotional block appended to
 * str_1, and either removes or loads the banner ad depending on mIsPremium. onClick reads the
 * three stored months, runs two fixed lookup tables, and reloads the WebView with the result, the
 * notice and str_1; it relies on mWebView1 and the strings set in onCreate, where its button
 * listener is attached.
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
 * Screen where the user picks months on three spinners. The start button maps the first two
 * choices through one fixed 12-by-12 table, and that value with the third choice through a second,
 * to one of two result strings, which the WebView shows above the intro text.
 */
public class Main_Activity_2 extends Activity implements View.OnClickListener {
	/**
	 * Spinners for the three months; their listeners write the 1-based choice into the matching
	 * myMonth field, so onClick never reads the spinners directly.
	 */
	Spinner tvDate1;
	Spinner tvDate2;
	Spinner tvDate3;
	/**
	 * Start at 1 so that a click before any selection callback still finds every value inside the
	 * 1..12 range both tables cover; after a selection each holds its spinner's position+1, so the
	 * first array entry maps to 1.
	 */
	int myMonth1 = 1;
	int myMonth2 = 1;
	int myMonth3 = 1;
	/**
	 * Assigned near the end of onCreate and reused by onClick for the result page.
	 */
	WebView mWebView1;
	Resources res;
    /**
     * Static, so it is shared by every instance of this activity; onCreate overwrites it from
     * TitleActivity.getIsPremium() before it decides about the ad view.
     */
    static boolean mIsPremium = false;
	/**
	 * Placeholder values until onCreate fills them from resources. str_1 is the intro text and
	 * also collects the optional promotional HTML; str_res1 and str_res2 are the two results
	 * onClick chooses between, and str_non_med is placed under the result.
	 */
	String str_1 = " ", str_res1 = " ", str_res2 = " ", str_incorrect_date =" ", str_non_med = " ", 
			str_my_app_ad="", str_my_app_ad2 = "";
	/**
	 * Month names from R.array.month; the spinners' positions index into it, so its order fixes
	 * which myMonth value each entry yields.
	 */
	String data[] ;
	
	
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_m2);
		// Read early because the premium flag decides, at the end of this method, whether the ad
		// view is removed or loaded.
		mIsPremium = TitleActivity.getIsPremium();
		
		res = getResources();

		// Intro text; it may be extended later in this method and is then reused unchanged by
		// every click.
		str_1=res.getString(R.string.str_2_title);
		 
		// The two possible outcomes; onClick shows str_res1 unless the second table yields 2.
		str_res1 =  res.getString(R.string.str_male);
		str_res2 =  res.getString(R.string.str_female);
		str_incorrect_date =  res.getString(R.string.str_incorrect_date);
		str_non_med =  res.getString(R.string.str_non_med);
		str_my_app_ad =  res.getString(R.string.my_app_ad);
		str_my_app_ad2 =  res.getString(R.string.my_app_ad2);
		
	    // One array backs all three adapters, so the spinners list the same entries in the same
	    // order.
	    data = res.getStringArray(R.array.month);
						
        // адаптер
	    ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
	        android.R.layout.simple_spinner_item, data);
	    // Each spinner gets its own adapter instance although the underlying data is shared.
	    adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

	    ArrayAdapter<String> adapter2 = new ArrayAdapter<String>(this,
		        android.R.layout.simple_spinner_item, data);
		    adapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

		    ArrayAdapter<String> adapter3 = new ArrayAdapter<String>(this,
			        android.R.layout.simple_spinner_item, data);
			    adapter3.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

	    
		// The three spinners map in order to myMonth1, myMonth2 and myMonth3, which are the first
		// table's row key, its column key, and the second table's row key.
		tvDate1 = (Spinner) findViewById(R.id.Method2Date1);
		tvDate1.setAdapter(adapter);
		tvDate2 = (Spinner) findViewById(R.id.Method2Date2);
		tvDate2.setAdapter(adapter2);	
		tvDate3 = (Spinner) findViewById(R.id.Method2Date3);
		tvDate3.setAdapter(adapter3);	
    	
		//set click listener


        Button StartButton2 =  (Button) findViewById(R.id.StartButton2);
        // This activity is registered as click listener only on this button, so onClick can ignore
        // which view was clicked.
        StartButton2.setOnClickListener(this);
    				         	
	    tvDate1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() 
	    {
	      @Override
	      public void onItemSelected(AdapterView<?> parent, View view,
	          int position, long id) 
	      {
	           	    	  
	    	 // Converts the zero-based position to the 1-based month both tables in onClick
	    	 // expect; the third entry, position 2, gives myMonth1 = 3. onNothingSelected leaves
	    	 // the last value in place.
	    	 myMonth1 = position+1;
	      }
         
	      @Override
	      public void onNothingSelected(AdapterView<?> arg0) 
	      {
	      }
    	
		});    	
	    
	    tvDate2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() 
	    {
	      @Override
	      public void onItemSelected(AdapterView<?> parent, View view,
	          int position, long id) 
	      {
	           	    	  
	    	 // Same conversion for the second month, which picks the column within the first
	    	 // table's block.
	    	 myMonth2 = position+1;
	      }
         
	      @Override
	      public void onNothingSelected(AdapterView<?> arg0) 
	      {
	      }
    	
		});  

	    
	    tvDate3.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() 
	    {
	      @Override
	      public void onItemSelected(AdapterView<?> parent, View view,
	          int position, long id) 
	      {
	           	    	  
	    	 // The third month becomes the row key of the second table.
	    	 myMonth3 = position+1;
	      }
         
	      @Override
	      public void onNothingSelected(AdapterView<?> arg0) 
	      {
	      }
    	
		});  
	    
	    // nextInt(10) returns 0 through 9, and only 0 and 1 append a block below, so on about two
	    // creations in ten one of the two promotional blocks is added to str_1.
	    Random rand = new Random();
	    int n = rand.nextInt(10);
	    // The length check on str_my_app_ad gates both branches, including the one that shows
	    // str_my_app_ad2, so when that string has 10 characters or fewer neither block is added.
	    if (str_my_app_ad.length() > 10) {
	    if (n == 0) { 
	    	// Appending to str_1 rather than to the page means the block also reappears on every
	    	// result page, since onClick reuses str_1.
	    	str_1 += "<div class=\"adDiv\"><a href=\"market://details?id=com.ixvirex.iching\">" +	
	    		"<table width=\"100%\"><tr><td width=\"20%\">"+
	    		"<img width=\"100%\" src=\"file:///android_asset/icon_iching.jpg\">"+
	    		"</td><td>"+str_my_app_ad+"</td></tr></table></a></div>";
		 }
	    if (n == 1) { 
	    	str_1 += "<div class=\"adDiv\"><a href=\"market://details?id=com.ixvirex.spells\">" +	
	    		"<table width=\"100%\"><tr><td width=\"20%\">"+
	    		"<img width=\"100%\" src=\"file:///android_asset/icon_spells.jpg\">"+
	    		"</td><td>"+str_my_app_ad2+"</td></tr></table></a></div>";
	    	}
	    }
	    
	    // This style sheet is repeated in onClick; both copies must change together or the intro
	    // and result pages will look different. result_text and info_text are styled here but only
	    // used on the result page.
	    String html_text = "<html><head>";
	    html_text = html_text  + "<style>";
	    html_text = html_text  + "body {background-color: #4cbab3; padding: 5px 5px 5px 5px;";
	    html_text = html_text  + "margin-top: 0.5em; margin-bottom: 0.5em; margin-left: 0.5em;  margin-right: 0.5em;}";
	    html_text = html_text  + "p.result_text {font-size:16px; color: #000000; text-align:center; border: solid;font-weight:bold;}";
	    html_text = html_text  + "p.info_text {font-size:14px; color: #000000; text-align:justify; } ";
	    
	    html_text = html_text  + "p.info2_text {font-size:14px; color: #000000; text-align:justify; font-style:italic;} ";

	    html_text = html_text  + "div.adDiv {background: #A8AFAD;display: block;min-width:300px;color: #000000;position: relative;overflow:hidden;-webkit-border-radius: 6px;-moz-border-radius: 6px;border-radius: 6px;-webkit-box-shadow: 0px 4px 10px 0px rgba(0, 0, 0, 0.4);box-shadow: 0px 4px 10px 0px rgba(0, 0, 0, 0.4);}";
	    
	    html_text = html_text  + "</style>";
	    html_text = html_text  + "</head><body>";
	    // Before any click the page shows only the intro text, in the italic info2_text paragraph.
	    html_text = html_text + "<p class=\"info2_text\">"+ str_1 + "</p>";
	    html_text = html_text  + "</body></html>";
	    	    
	    // Looked up after the HTML is built and kept in mWebView1 so onClick can reload it.
	    mWebView1 = (WebView) findViewById(R.id.webview2);
	    
	    WebSettings settings = mWebView1.getSettings();
	    settings.setJavaScriptEnabled(true);
	    settings.setDefaultTextEncodingName("utf-8");
	    
	    settings.setDefaultZoom(WebSettings.ZoomDensity.MEDIUM);
	    
	    // The page is loaded from the string in memory; the image paths in the promotional block
	    // are absolute file URLs and so do not rely on a base URL.
	    mWebView1.loadDataWithBaseURL(null, html_text, "text/html", "UTF-8", null);
			        

        //видимость объявления
        if (mIsPremium) {
            // PREM - убираем Adview
            LinearLayout adContainer = (LinearLayout) findViewById(R.id.LinearLayout02);
            // In premium mode the ad view is detached from its container, so it neither loads nor
            // takes layout space.
            final View admobAds = this.findViewById(R.id.adView2);
            adContainer.removeView(admobAds);
        }
        else  {
            // NOT PREM
            AdView mAdView = (AdView) findViewById(R.id.adView2);
            // Otherwise the same view is cast to AdView and a fresh request is built on each
            // creation of the activity.
            AdRequest adRequest = new AdRequest.Builder()
                    .addTestDevice("YOUR_TEST_DEVICE_ID")
                    .build();
            // loadAd only starts the request; the ad is filled into the view later.
            mAdView.loadAd(adRequest);
        }
    }

   
	
    /**
     * Two-step lookup. Step one maps (myMonth1, myMonth2) to res_int in 1..12. Step two maps
     * (myMonth3, res_int) to 1 or 2, which selects str_res1 or str_res2. The page is then rebuilt
     * with the result on top, followed by the notice and the intro text.
     */
    @Override
    public void onClick(View arg0) {

		// res_int starts at 1 so that a first month outside 1..12, matching no block, still leaves
		// a valid key for the second table.
		int res_int = 1, res_int2;
    			
    			// выбираем из матрицы
    			if (myMonth1 == 1) {
    				// Within each block the value repeats every three months of myMonth2, and
    				// blocks repeat every four months of myMonth1, so res_int depends only on
    				// (myMonth1-1)%4 and (myMonth2-1)%3. The four distinct rows, 1 5 9, 10 2 6, 7
    				// 11 3 and 4 8 12, use each of 1..12 exactly once.
    				if (myMonth2 == 1) res_int = 1;
    				if (myMonth2 == 2) res_int = 5;
    				if (myMonth2 == 3) res_int = 9;
    				if (myMonth2 == 4) res_int = 1;
    				if (myMonth2 == 5) res_int = 5;
    				if (myMonth2 == 6) res_int = 9;
    				if (myMonth2 == 7) res_int = 1;
    				if (myMonth2 == 8) res_int = 5;
    				if (myMonth2 == 9) res_int = 9;
    				if (myMonth2 == 10) res_int = 1;
    				if (myMonth2 == 11) res_int = 5;
    				if (myMonth2 == 12) res_int = 9;
    			}
    			
    			// Same row as the blocks for myMonth1 6 and 10, since they differ from 2 by
    			// multiples of four.
    			if (myMonth1 == 2) {
    				if (myMonth2 == 1) res_int = 10;
    				if (myMonth2 == 2) res_int = 2;
    				if (myMonth2 == 3) res_int = 6;
    				if (myMonth2 == 4) res_int = 10;
    				if (myMonth2 == 5) res_int = 2;
    				if (myMonth2 == 6) res_int = 6;
    				if (myMonth2 == 7) res_int = 10;
    				if (myMonth2 == 8) res_int = 2;
    				if (myMonth2 == 9) res_int = 6;
    				if (myMonth2 == 10) res_int = 10;
    				if (myMonth2 == 11) res_int = 2;
    				if (myMonth2 == 12) res_int = 6;
    			}
    			
    			if (myMonth1 == 3) {
    				if (myMonth2 == 1) res_int = 7;
    				if (myMonth2 == 2) res_int = 11;
    				if (myMonth2 == 3) res_int = 3;
    				if (myMonth2 == 4) res_int = 7;
    				if (myMonth2 == 5) res_int = 11;
    				if (myMonth2 == 6) res_int = 3;
    				if (myMonth2 == 7) res_int = 7;
    				if (myMonth2 == 8) res_int = 11;
    				if (myMonth2 == 9) res_int = 3;
    				if (myMonth2 == 10) res_int = 7;
    				if (myMonth2 == 11) res_int = 11;
    				if (myMonth2 == 12) res_int = 3;
    			}
    			
    			if (myMonth1 == 4) {
    				if (myMonth2 == 1) res_int = 4;
    				if (myMonth2 == 2) res_int = 8;
    				if (myMonth2 == 3) res_int = 12;
    				if (myMonth2 == 4) res_int = 4;
    				if (myMonth2 == 5) res_int = 8;
    				if (myMonth2 == 6) res_int = 12;
    				if (myMonth2 == 7) res_int = 4;
    				if (myMonth2 == 8) res_int = 8;
    				if (myMonth2 == 9) res_int = 12;
    				if (myMonth2 == 10) res_int = 4;
    				if (myMonth2 == 11) res_int = 8;
    				if (myMonth2 == 12) res_int = 12;
    			}
    			
    			// Same values as the block for myMonth1 1, since 5-1 is a multiple of 4; the same
    			// holds for 9 below.
    			if (myMonth1 == 5) {
    				if (myMonth2 == 1) res_int = 1;
    				if (myMonth2 == 2) res_int = 5;
    				if (myMonth2 == 3) res_int = 9;
    				if (myMonth2 == 4) res_int = 1;
    				if (myMonth2 == 5) res_int = 5;
    				if (myMonth2 == 6) res_int = 9;
    				if (myMonth2 == 7) res_int = 1;
    				if (myMonth2 == 8) res_int = 5;
    				if (myMonth2 == 9) res_int = 9;
    				if (myMonth2 == 10) res_int = 1;
    				if (myMonth2 == 11) res_int = 5;
    				if (myMonth2 == 12) res_int = 9;
    			}
    			
    			// Example: myMonth1 6 and myMonth2 8 give (8-1)%3 = 1, the second entry of 10 2 6,
    			// so the line for myMonth2 8 sets res_int = 2.
    			if (myMonth1 == 6) {
    				if (myMonth2 == 1) res_int = 10;
    				if (myMonth2 == 2) res_int = 2;
    				if (myMonth2 == 3) res_int = 6;
    				if (myMonth2 == 4) res_int = 10;
    				if (myMonth2 == 5) res_int = 2;
    				if (myMonth2 == 6) res_int = 6;
    				if (myMonth2 == 7) res_int = 10;
    				if (myMonth2 == 8) res_int = 2;
    				if (myMonth2 == 9) res_int = 6;
    				if (myMonth2 == 10) res_int = 10;
    				if (myMonth2 == 11) res_int = 2;
    				if (myMonth2 == 12) res_int = 6;
    			}
    			
    			if (myMonth1 == 7) {
    				if (myMonth2 == 1) res_int = 7;
    				if (myMonth2 == 2) res_int = 11;
    				if (myMonth2 == 3) res_int = 3;
    				if (myMonth2 == 4) res_int = 7;
    				if (myMonth2 == 5) res_int = 11;
    				if (myMonth2 == 6) res_int = 3;
    				if (myMonth2 == 7) res_int = 7;
    				if (myMonth2 == 8) res_int = 11;
    				if (myMonth2 == 9) res_int = 3;
    				if (myMonth2 == 10) res_int = 7;
    				if (myMonth2 == 11) res_int = 11;
    				if (myMonth2 == 12) res_int = 3;
    			}
    			
    			if (myMonth1 == 8) {
    				if (myMonth2 == 1) res_int = 4;
    				if (myMonth2 == 2) res_int = 8;
    				if (myMonth2 == 3) res_int = 12;
    				if (myMonth2 == 4) res_int = 4;
    				if (myMonth2 == 5) res_int = 8;
    				if (myMonth2 == 6) res_int = 12;
    				if (myMonth2 == 7) res_int = 4;
    				if (myMonth2 == 8) res_int = 8;
    				if (myMonth2 == 9) res_int = 12;
    				if (myMonth2 == 10) res_int = 4;
    				if (myMonth2 == 11) res_int = 8;
    				if (myMonth2 == 12) res_int = 12;
    			}
    			
    			if (myMonth1 == 9) {
    				if (myMonth2 == 1) res_int = 1;
    				if (myMonth2 == 2) res_int = 5;
    				if (myMonth2 == 3) res_int = 9;
    				if (myMonth2 == 4) res_int = 1;
    				if (myMonth2 == 5) res_int = 5;
    				if (myMonth2 == 6) res_int = 9;
    				if (myMonth2 == 7) res_int = 1;
    				if (myMonth2 == 8) res_int = 5;
    				if (myMonth2 == 9) res_int = 9;
    				if (myMonth2 == 10) res_int = 1;
    				if (myMonth2 == 11) res_int = 5;
    				if (myMonth2 == 12) res_int = 9;
    			}
    			
    			if (myMonth1 == 10) {
    				if (myMonth2 == 1) res_int = 10;
    				if (myMonth2 == 2) res_int = 2;
    				if (myMonth2 == 3) res_int = 6;
    				if (myMonth2 == 4) res_int = 10;
    				if (myMonth2 == 5) res_int = 2;
    				if (myMonth2 == 6) res_int = 6;
    				if (myMonth2 == 7) res_int = 10;
    				if (myMonth2 == 8) res_int = 2;
    				if (myMonth2 == 9) res_int = 6;
    				if (myMonth2 == 10) res_int = 10;
    				if (myMonth2 == 11) res_int = 2;
    				if (myMonth2 == 12) res_int = 6;
    			}
    			
    			if (myMonth1 == 11) {
    				if (myMonth2 == 1) res_int = 7;
    				if (myMonth2 == 2) res_int = 11;
    				if (myMonth2 == 3) res_int = 3;
    				if (myMonth2 == 4) res_int = 7;
    				if (myMonth2 == 5) res_int = 11;
    				if (myMonth2 == 6) res_int = 3;
    				if (myMonth2 == 7) res_int = 7;
    				if (myMonth2 == 8) res_int = 11;
    				if (myMonth2 == 9) res_int = 3;
    				if (myMonth2 == 10) res_int = 7;
    				if (myMonth2 == 11) res_int = 11;
    				if (myMonth2 == 12) res_int = 3;
    			}
    			
    			// Last block, equal to those for 4 and 8; the blocks test exclusive values of
    			// myMonth1, so at most one of them assigns res_int.
    			if (myMonth1 == 12) {
    				if (myMonth2 == 1) res_int = 4;
    				if (myMonth2 == 2) res_int = 8;
    				if (myMonth2 == 3) res_int = 12;
    				if (myMonth2 == 4) res_int = 4;
    				if (myMonth2 == 5) res_int = 8;
    				if (myMonth2 == 6) res_int = 12;
    				if (myMonth2 == 7) res_int = 4;
    				if (myMonth2 == 8) res_int = 8;
    				if (myMonth2 == 9) res_int = 12;
    				if (myMonth2 == 10) res_int = 4;
    				if (myMonth2 == 11) res_int = 8;
    				if (myMonth2 == 12) res_int = 12;
    			}
    			
    			
    			// по второй таблице: 1 - мальчик, 2 - девочка
    			res_int2 = 1;
    			// The second table is keyed on the conception month, myMonth3, with res_int as the
    			// column. Its rows do not repeat, so all twelve blocks are distinct. For example,
    			// myMonth3 6 and res_int 2 give res_int2 = 1.
    			if (myMonth3 == 1) {
    				// The column key is res_int itself, which the first table always leaves in
    				// 1..12, so exactly one line in a matching block assigns res_int2.
    				if (res_int == 1) res_int2 = 1;
    				if (res_int == 2) res_int2 = 1;
    				if (res_int == 3) res_int2 = 2;
    				if (res_int == 4) res_int2 = 2;
    				if (res_int == 5) res_int2 = 1;
    				if (res_int == 6) res_int2 = 1;
    				if (res_int == 7) res_int2 = 2;
    				if (res_int == 8) res_int2 = 2;
    				if (res_int == 9) res_int2 = 2;
    				if (res_int == 10) res_int2 = 2;
    				if (res_int == 11) res_int2 = 2;
    				if (res_int == 12) res_int2 = 2;
    			}
    			if (myMonth3 == 2) {
    				if (res_int == 1) res_int2 = 2;
    				if (res_int == 2) res_int2 = 1;
    				if (res_int == 3) res_int2 = 1;
    				if (res_int == 4) res_int2 = 2;
    				if (res_int == 5) res_int2 = 2;
    				if (res_int == 6) res_int2 = 1;
    				if (res_int == 7) res_int2 = 1;
    				if (res_int == 8) res_int2 = 2;
    				if (res_int == 9) res_int2 = 2;
    				if (res_int == 10) res_int2 = 2;
    				if (res_int == 11) res_int2 = 2;
    				if (res_int == 12) res_int2 = 2;
    			}
    			// Continuing the example above, months 6, 8 and 3 give res_int 2, and the line for
    			// res_int 2 here sets res_int2 = 2, which selects str_res2.
    			if (myMonth3 == 3) {
    				if (res_int == 1) res_int2 = 2;
    				if (res_int == 2) res_int2 = 2;
    				if (res_int == 3) res_int2 = 1;
    				if (res_int == 4) res_int2 = 1;
    				if (res_int == 5) res_int2 = 2;
    				if (res_int == 6) res_int2 = 2;
    				if (res_int == 7) res_int2 = 2;
    				if (res_int == 8) res_int2 = 1;
    				if (res_int == 9) res_int2 = 2;
    				if (res_int == 10) res_int2 = 2;
    				if (res_int == 11) res_int2 = 2;
    				if (res_int == 12) res_int2 = 2;
    				}
    			if (myMonth3 == 4) {
    				if (res_int == 1) res_int2 = 2;
    				if (res_int == 2) res_int2 = 2;
    				if (res_int == 3) res_int2 = 2;
    				if (res_int == 4) res_int2 = 1;
    				if (res_int == 5) res_int2 = 1;
    				if (res_int == 6) res_int2 = 2;
    				if (res_int == 7) res_int2 = 2;
    				if (res_int == 8) res_int2 = 2;
    				if (res_int == 9) res_int2 = 1;
    				if (res_int == 10) res_int2 = 2;
    				if (res_int == 11) res_int2 = 2;
    				if (res_int == 12) res_int2 = 2;
    				}
    			if (myMonth3 == 5) {
    				if (res_int == 1) res_int2 = 1;
    				if (res_int == 2) res_int2 = 2;
    				if (res_int == 3) res_int2 = 2;
    				if (res_int == 4) res_int2 = 2;
    				if (res_int == 5) res_int2 = 1;
    				if (res_int == 6) res_int2 = 1;
    				if (res_int == 7) res_int2 = 1;
    				if (res_int == 8) res_int2 = 2;
    				if (res_int == 9) res_int2 = 2;
    				if (res_int == 10) res_int2 = 1;
    				if (res_int == 11) res_int2 = 1;
    				if (res_int == 12) res_int2 = 2;
    				}
    			if (myMonth3 == 6) {
    				if (res_int == 1) res_int2 = 2;
    				if (res_int == 2) res_int2 = 1;
    				if (res_int == 3) res_int2 = 2;
    				if (res_int == 4) res_int2 = 2;
    				if (res_int == 5) res_int2 = 2;
    				if (res_int == 6) res_int2 = 1;
    				if (res_int == 7) res_int2 = 1;
    				if (res_int == 8) res_int2 = 1;
    				if (res_int == 9) res_int2 = 2;
    				if (res_int == 10) res_int2 = 2;
    				if (res_int == 11) res_int2 = 1;
    				if (res_int == 12) res_int2 = 2;
    				}
    			if (myMonth3 == 7) {
    				if (res_int == 1) res_int2 = 2;
    				if (res_int == 2) res_int2 = 2;
    				if (res_int == 3) res_int2 = 1;
    				if (res_int == 4) res_int2 = 2;
    				if (res_int == 5) res_int2 = 2;
    				if (res_int == 6) res_int2 = 2;
    				if (res_int == 7) res_int2 = 2;
    				if (res_int == 8) res_int2 = 1;
    				if (res_int == 9) res_int2 = 1;
    				if (res_int == 10) res_int2 = 2;
    				if (res_int == 11) res_int2 = 2;
    				if (res_int == 12) res_int2 = 1;
    				}
    			if (myMonth3 == 8) {
    				if (res_int == 1) res_int2 = 1;
    				if (res_int == 2) res_int2 = 2;
    				if (res_int == 3) res_int2 = 2;
    				if (res_int == 4) res_int2 = 1;
    				if (res_int == 5) res_int2 = 2;
    				if (res_int == 6) res_int2 = 2;
    				if (res_int == 7) res_int2 = 2;
    				if (res_int == 8) res_int2 = 2;
    				if (res_int == 9) res_int2 = 1;
    				if (res_int == 10) res_int2 = 1;
    				if (res_int == 11) res_int2 = 2;
    				if (res_int == 12) res_int2 = 2;
    				}
    			if (myMonth3 == 9) {
    				if (res_int == 1) res_int2 = 1;
    				if (res_int == 2) res_int2 = 1;
    				if (res_int == 3) res_int2 = 2;
    				if (res_int == 4) res_int2 = 2;
    				if (res_int == 5) res_int2 = 1;
    				if (res_int == 6) res_int2 = 2;
    				if (res_int == 7) res_int2 = 2;
    				if (res_int == 8) res_int2 = 2;
    				if (res_int == 9) res_int2 = 2;
    				if (res_int == 10) res_int2 = 1;
    				if (res_int == 11) res_int2 = 1;
    				if (res_int == 12) res_int2 = 2;
    			}
    			if (myMonth3 == 10) {
    				if (res_int == 1) res_int2 = 2;
    				if (res_int == 2) res_int2 = 1;
    				if (res_int == 3) res_int2 = 1;
    				if (res_int == 4) res_int2 = 2;
    				if (res_int == 5) res_int2 = 2;
    				if (res_int == 6) res_int2 = 1;
    				if (res_int == 7) res_int2 = 1;
    				if (res_int == 8) res_int2 = 2;
    				if (res_int == 9) res_int2 = 2;
    				if (res_int == 10) res_int2 = 2;
    				if (res_int == 11) res_int2 = 1;
    				if (res_int == 12) res_int2 = 1;
    			}
    			if (myMonth3 == 11) {
    				if (res_int == 1) res_int2 = 1;
    				if (res_int == 2) res_int2 = 2;
    				if (res_int == 3) res_int2 = 1;
    				if (res_int == 4) res_int2 = 1;
    				if (res_int == 5) res_int2 = 2;
    				if (res_int == 6) res_int2 = 2;
    				if (res_int == 7) res_int2 = 2;
    				if (res_int == 8) res_int2 = 1;
    				if (res_int == 9) res_int2 = 2;
    				if (res_int == 10) res_int2 = 2;
    				if (res_int == 11) res_int2 = 2;
    				if (res_int == 12) res_int2 = 1;
    				}
    			// If myMonth3 is outside 1..12, no block matches and res_int2 keeps its initial 1,
    			// which selects str_res1.
    			if (myMonth3 == 12) {
    				if (res_int == 1) res_int2 = 1;
    				if (res_int == 2) res_int2 = 1;
    				if (res_int == 3) res_int2 = 2;
    				if (res_int == 4) res_int2 = 1;
    				if (res_int == 5) res_int2 = 1;
    				if (res_int == 6) res_int2 = 2;
    				if (res_int == 7) res_int2 = 2;
    				if (res_int == 8) res_int2 = 2;
    				if (res_int == 9) res_int2 = 1;
    				if (res_int == 10) res_int2 = 2;
    				if (res_int == 11) res_int2 = 2;
    				if (res_int == 12) res_int2 = 2;
    				}
    			
    			// Any res_int2 other than 2 falls back to str_res1, so the default of 1 and a real
    			// table value of 1 show the same result.
    			String result_text;
    			result_text = str_res1;
    			// Made visible on each click whatever its state in the layout, before the new page
    			// is loaded.
    			mWebView1.setVisibility(View.VISIBLE);
    			if (res_int2 == 2) {
    				result_text = str_res2;
    				}
    			
    			String html_text = "<html><head>";
    		    html_text = html_text  + "<style>";
    		    html_text = html_text  + "body {background-color: #4cbab3; padding: 5px 5px 5px 5px;";
    		    html_text = html_text  + "margin-top: 0.5em; margin-bottom: 0.5em; margin-left: 0.5em;  margin-right: 0.5em;}";
    		    html_text = html_text  + "p.result_text {font-size:16px; color: #000000; text-align:center; border: solid;font-weight:bold;}";
    		    html_text = html_text  + "p.info_text {font-size:14px; color: #000000; text-align:justify; } ";
    		    html_text = html_text  + "p.info2_text {font-size:14px; color: #000000; text-align:justify; font-style:italic;} ";
    		    html_text = html_text  + "div.adDiv {background: #A8AFAD;display: block;min-width:300px;color: #000000;position: relative;overflow:hidden;-webkit-border-radius: 6px;-moz-border-radius: 6px;border-radius: 6px;-webkit-box-shadow: 0px 4px 10px 0px rgba(0, 0, 0, 0.4);box-shadow: 0px 4px 10px 0px rgba(0, 0, 0, 0.4);}";
    		     
    		    html_text = html_text  + "</style>";
    		    html_text = html_text  + "</head><body>";
    		    // The result paragraph comes first, then the notice, a horizontal rule, and the
    		    // intro text with whatever promotional block onCreate appended.
    		    html_text = html_text+ "<p class=\"result_text\">"+result_text+"</p>";
    		    html_text = html_text+ "<p class=\"info_text\">"+ str_non_med+"";
    		    html_text = html_text+ "</p><hr><p class=\"info2_text\">"+ str_1;
    		    html_text = html_text  + "</p></body></html>";
    		    		    
    			// Replaces the whole page each time, so repeated clicks show only the latest
    			// result rather than stacking them.
    			mWebView1.loadDataWithBaseURL(null, html_text, "text/html", "UTF-8", null);
    }
        
}
