/*
 * Shows a non-cancelable error dialog with a frame animation and three texts from the caller, then
 * sends the player onward through one of two buttons. The constructor only stores the context and
 * strings, and onCreate builds the views and attaches the two listeners. The listeners are field
 * initializers, so they already exist when onCreate runs. Both handlers clear the static
 * Game.Error and start an activity from the stored context before dismissing. The return path also
 * resets Main's static continue and new buttons.
 */
package com.Game.ccmusa.android;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

public class GameErrorInfo extends Dialog {

	Context mContext;
	String txtBibleV; 
	String txterror;
	String p;
	boolean set ;
	boolean keepPlaying;
	
	
	TextView	txtBible;
	TextView  Error; 
	private Button button;
	private static final String TAG = "ERROR";
	String txtTime;
	String bible;
	Button rtnButton,cntButton;
	
	public GameErrorInfo(Context context,String p,String txtBibleV,String txterror) {
		super(context);
		mContext = context;
		this.txtBibleV = txtBibleV; 
		this.txterror = txterror;
		this.p = p;
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The back key and outside taps cannot close the dialog, so the player leaves only through
		// one of the two button handlers.
		this.setCancelable(false);
		this.setTitle (R.string.playmore_title);
		setContentView(R.layout.errorinfo);
		Log.d("cfh","GameErrorInfo");
		
		ImageView img = (ImageView)findViewById(R.id.img);
		img.setBackgroundResource(R.drawable.cross); 
		AnimationDrawable frameAnimation;
		// The cast succeeds only if R.drawable.cross is an animation list; any other drawable type
		// throws ClassCastException here.
		frameAnimation = (AnimationDrawable) img.getBackground();
		frameAnimation.start();
		
		TextView  bible_verse =(TextView)this.findViewById(R.id.bible_verse);
		TextView  game_value =(TextView)this.findViewById(R.id.game_value);
		TextView  game_bible =(TextView)this.findViewById(R.id.game_bible);
		// The texts are not placed in constructor order: p goes to game_bible, the verse to
		// bible_verse and txterror to game_value.
		bible_verse.setText(txtBibleV);
		game_value.setText(txterror);
		game_bible.setText(p);
		
		rtnButton = (Button) this.findViewById (R.id.MainMeue); 
		
		cntButton = (Button) this.findViewById (R.id.cntbtn); 
		
		rtnButton.setOnClickListener(rtnbuttonClickListener);
		cntButton.setOnClickListener(cntbuttonClickListener);
		
	}
	
	View.OnClickListener rtnbuttonClickListener = new View.OnClickListener() {
		public void onClick(View v) { 
	    	
	    	Game.Error = 0;  
	    	
	    	// These static views on Main are used with no null check, so Main must have set them
	    	// before this handler runs.
	    	Main.continueButton.setEnabled(false);
			Main.continueButton.setTextColor(Color.parseColor("#648F9195")); 
			
			Main.newButton.setEnabled(true);
			Main.newButton.setTextColor(Color.WHITE);
	    
			Intent intent = new Intent(); 
			intent.setClass(mContext, Main.class);
			mContext.startActivity(intent);
			
			GameErrorInfo.this.dismiss();
		}
	};
	
View.OnClickListener cntbuttonClickListener = new View.OnClickListener() {
		
		public void onClick(View v) {
						 
	    	// The static values are written before startActivity, so the launched screen can read
	    	// the updated values.
	    	Main.gamecnt =1;
	    	Game.Error = 0;  
	    	Intent intent = new Intent(); 
	    	intent.setClass(mContext, GameTableList.class);
	    	mContext.startActivity(intent);
	    	GameErrorInfo.this.dismiss();
		}
	};
}
