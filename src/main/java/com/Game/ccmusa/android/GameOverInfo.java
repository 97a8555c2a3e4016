/*
 * Shows a non-cancelable game-over dialog with an animated image and three texts, then leaves the
 * game through one of two buttons that each start an activity from the stored context. Like the
 * error dialog, onCreate builds the views and attaches listeners created as field initializers.
 * Both handlers reset the static Game.Error and set Main.GameBtn to true. The return handler also
 * disables Main's continue button and enables its new button before opening Main. The continue
 * handler sets Main.backkey and Main.gamecnt before opening GameTableList.
 */
package com.Game.ccmusa.android;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

public class GameOverInfo extends Dialog {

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
	
	public GameOverInfo(Context context,String p,String txtBibleV,String txterror) {
		super(context);
		mContext = context;
		this.txtBibleV = txtBibleV; 
		this.txterror = txterror;
		this.p = p;
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The back key cannot dismiss the dialog, so Game.Error is reset here only when a button
		// is pressed.
		this.setCancelable(false);
		this.setTitle (R.string.gameover_title);
		setContentView(R.layout.gameoverinfo);
		
		ImageView img = (ImageView)findViewById(R.id.img);
		img.setBackgroundResource(R.drawable.gameover); 
		AnimationDrawable frameAnimation;
		frameAnimation = (AnimationDrawable) img.getBackground();
		// The cast holds only when the gameover drawable is an animation list; otherwise it throws
		// ClassCastException.
		frameAnimation.start();
		
		TextView  bible_verse =(TextView)this.findViewById(R.id.bible_verse);
		TextView  game_value =(TextView)this.findViewById(R.id.game_value);
		TextView  game_bible =(TextView)this.findViewById(R.id.game_bible);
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
	    
			// This clears only the field held by the dialog; the caller's boolean is not affected.
			keepPlaying =false;
			Game.Error = 0;
	   
	    	// Main.continueButton and Main.newButton are static views used without a null check,
	    	// so Main must have assigned them first.
	    	Main.continueButton.setEnabled(false);
			Main.continueButton.setTextColor(Color.parseColor("#648F9195")); 
			
			Main.newButton.setEnabled(true);
			Main.GameBtn = true;
			Main.newButton.setTextColor(Color.WHITE);
	    
			Intent intent = new Intent(); 
			intent.setClass(mContext, Main.class);
			mContext.startActivity(intent);
			
			GameOverInfo.this.dismiss();
		}
	};
	
View.OnClickListener cntbuttonClickListener = new View.OnClickListener() {
		
		public void onClick(View v) {
			
			// Unlike the return path, this handler sets backkey to true and leaves Main's buttons
			// unchanged before it opens the table list.
			Main.backkey = true;
	    	Main.gamecnt =1; 
	    	Main.GameBtn = true;
	    	Game.Error = 0;
	    	Intent intent = new Intent(); 
	    	intent.setClass(mContext, GameTableList.class);
	    	mContext.startActivity(intent);
	    	GameOverInfo.this.dismiss();
		}
	};
}
