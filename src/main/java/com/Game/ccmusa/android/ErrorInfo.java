/*
 * Modal dialog that shows an animated cross, a verse text, an error text and game info, and offers
 * two exits. Both button handlers clear Main.GMon and Main.backkey, call GameEnd on the supplied
 * view, then dismiss. The return handler sets Main.gohome true. The continue handler sets it
 * false, resets Main.gamecnt to 1 and clears Main.L2Text and Main.L3Text.
 */
package com.Game.ccmusa.android;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

public class ErrorInfo extends Dialog {
	String txtBibleV;
	String txterror;
	String gameInfo;
	String txtTime;
	String bible;
	TextView Error;
	private static final String TAG = "ERROR";
	BibleView pView;
	private Button button;
	Button rtnButton;
	Button cntButton;
	boolean keepPlaying;
	boolean set;
	TextView txtBible;

	/**
	 * The three strings are only stored here and shown once onCreate runs; pView must be non-null,
	 * since both buttons call GameEnd on it.
	 */
	public ErrorInfo(Context context,String gameInfo,String txtBibleV, String txterror, BibleView pView, boolean doRetry) {
		super(context);
		this.pView=pView;
		this.txtBibleV=txtBibleV;
		this.txterror=txterror;
		this.gameInfo=gameInfo;
		keepPlaying=doRetry;
	}
	
	/** Called when the dialog is first created. */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
    	super.onCreate(savedInstanceState);
    	// The dialog is not cancelable, so back presses or outside taps cannot close it; only the
    	// two buttons can dismiss it.
    	setCancelable(false);
    	setTitle(R.string.playmore_title);
    	setContentView(R.layout.errorinfo);
    	
    	    AnimationDrawable crossAnimation;
    	   ImageView crossImage = (ImageView) findViewById(R.id.img);
	        crossImage.setBackgroundResource(R.drawable.cross);
	        // This cast holds only if the cross resource is an animation-list drawable; otherwise
	        // it throws ClassCastException.
	        crossAnimation = (AnimationDrawable) crossImage.getBackground();
	        crossAnimation.start();

    	 TextView bibleVerse=(TextView)findViewById(R.id.bible_verse);
    	 TextView gamevalue=(TextView)findViewById(R.id.game_value);
    	 TextView biblenumber=(TextView)findViewById(R.id.game_bible);
    	 
    	 bibleVerse.setText(txtBibleV);
    	 gamevalue.setText(txterror);
    	 biblenumber.setText(gameInfo);
    	 
    	rtnButton  =  (Button)findViewById(R.id.MainMeue);
        rtnButton.setOnClickListener(rtnbuttonClickListener);
        cntButton  =  (Button)findViewById(R.id.cntbtn);
        cntButton.setOnClickListener(cntbuttonClickListener);    	
        
       
    }
    
    Button.OnClickListener rtnbuttonClickListener = new Button.OnClickListener  () {
		 public void onClick(View v)
		 {
			 Main.GMon = false;
			 Main.backkey = false;
			 Main.gohome = true;
			 
			pView.GameEnd(); 
			// Only the return path clears keepPlaying, which started as the doRetry argument.
			keepPlaying = false;
			
			ErrorInfo.this.dismiss();
		 }
		 };
		 
     Button.OnClickListener cntbuttonClickListener = new Button.OnClickListener  () {
		 public void onClick(View v)
		 {
			 Main.GMon = false;
			 Main.L3Text = false;
			 Main.L2Text = false;
			 Main.backkey = false;
			 Main.gamecnt = 1;
			 Main.gohome = false;
			 
			pView.GameEnd(); 
			
			ErrorInfo.this.dismiss();
		 }
		 };
}
