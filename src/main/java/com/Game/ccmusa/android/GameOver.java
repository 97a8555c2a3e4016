/*
 * Shows the game-over dialog for a running BibleView and ends that game through one of two
 * buttons, without starting any activity itself. The constructor keeps the view, the texts and
 * keepPlaying, and onCreate sets up the animated image, the three texts and both listeners. Each
 * handler clears the static Main flags GMon, L2Text, L3Text and backkey, then calls
 * pView.GameEnd() and dismisses. The two handlers differ in Main.gohome, which is true for return
 * and false for continue, and only continue sets Main.gamecnt to 1.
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

public class GameOver extends Dialog {

	String txtBibleV; 
	String txterror;
	String p;
	boolean set ;
	boolean keepPlaying;
	BibleView pView;
	
	TextView	txtBible;
	TextView  Error; 
	private Button button;
	private static final String TAG = "ERROR";
	String txtTime;
	String bible;
	Button rtnButton,cntButton;
	
	public GameOver(Context context,String p,String txtBibleV,String txterror,BibleView pView,boolean keepPlaying) {
		super(context);
		this.pView = pView;
		this.txtBibleV = txtBibleV; 
		this.txterror = txterror;
		this.p = p;
		this.keepPlaying = keepPlaying;
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The dialog is not cancelable, so the player cannot close it without pressing one of the
		// two buttons.
		this.setCancelable(false);
		this.setTitle (R.string.gameover_title);
		setContentView(R.layout.gameoverinfo);
		ImageView img = (ImageView)findViewById(R.id.img);
		img.setBackgroundResource(R.drawable.gameover); 
		AnimationDrawable frameAnimation;
		// The cast requires R.drawable.gameover to be an animation list; any other drawable throws
		// ClassCastException.
		frameAnimation = (AnimationDrawable) img.getBackground();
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
	    	Main.GMon = false;
	    	Main.L3Text = false;
	    	Main.L2Text = false;
	    	Main.backkey = false;
	    	// All the flags are written before pView.GameEnd(), so anything that call reads
	    	// already has the new values; gohome is the flag that tells this path apart from
	    	// continue.
	    	Main.gohome = true;
	    	pView.GameEnd();
	    	// This is only the dialog's own copy of the constructor argument, so clearing it does
	    	// not change any variable of the caller.
	    	keepPlaying = false;
			GameOver.this.dismiss();
		}
	};
	
View.OnClickListener cntbuttonClickListener = new View.OnClickListener() {
		
		public void onClick(View v) {
			
			Main.GMon = false;
			Main.backkey = false;
			Main.L3Text = false;
	    	Main.L2Text = false; 
	    	Main.gamecnt =1;
	    	Main.gohome = false;
	    	pView.GameEnd();
			GameOver.this.dismiss(); 
		}
	};
}
