/*
 * Shows a static screen: when the activity is created it only inflates the about layout as its
 * content view.
 */
package com.Game.ccmusa.android;

import android.app.Activity;
import android.os.Bundle;

public class About extends Activity{
	private static final String TAG = "ABT";
	public static int about;
	/** Called when the activity is first created. */
	
	
	@Override
    protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		 setContentView(R.layout.about);
				
	}
	
	

}
