/*
 * Shows the same kind of result dialog as the in-game one, with the layout and fireworks chosen by
 * no and three strings shown. Its buttons leave by starting a new activity from the stored
 * context. Return greys out Main.continueButton, enables newButton and opens Main. Continue sets
 * gamecnt to 1 and backkey true, then opens GameTableList. Both set GameBtn true before they
 * dismiss.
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

public class PlayMoreGame extends Dialog {

	Button rtnButton;
	Button cntButton;

	String p;

	String txtBibleV;
	String txterror;

	Context mContext;
	int no;

	public PlayMoreGame(Context context, String txtBible, String txtBibleV,
			String txterror, int no) {
		super(context);
		this.txtBibleV = txtBibleV;
		this.txterror = txterror;
		this.no = no;
		this.p = txtBible;
		// The context is kept because the click listeners need it to build intents and start
		// activities.
		mContext = context;

	}

	View.OnClickListener rtnbuttonClickListener = new View.OnClickListener() {
		public void onClick(View v) {
			Main.continueButton.setEnabled(false);
			// parseColor reads eight hex digits as alpha then red, green and blue, so the disabled
			// label is drawn with partial alpha.
			Main.continueButton.setTextColor(Color
					.parseColor("#648F9195"));
			Main.newButton.setEnabled(true);
			Main.GameBtn = true;
			Main.newButton.setTextColor(Color.WHITE);
			
			Intent intent = new Intent(mContext, Main.class);
			mContext.startActivity(intent);
			dismiss();
		}
	};

	View.OnClickListener cntbuttonClickListener = new View.OnClickListener() {
		public void onClick(View v) {
			Main.gamecnt = 1;
			Intent intent = new Intent(mContext, GameTableList.class);
			mContext.startActivity(intent);
			// startActivity only queues the launch, so these flags are already set before
			// GameTableList is created.
			Main.backkey = true;
			Main.GameBtn = true;
			dismiss();
		}
	};

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The back key cannot dismiss the dialog, so the player must pick one of the two buttons.
		setCancelable(false);
		setTitle(R.string.playmore_title);

		if (no == 0) {
			setContentView(R.layout.playmore);
			ImageView img = (ImageView) findViewById(R.id.img);
			img.setBackgroundResource(R.drawable.fireworke);
			AnimationDrawable frameAnimation = (AnimationDrawable) img
					.getBackground();
			frameAnimation.start();
		} else if (no == 1) {
			setContentView(R.layout.good);
			ImageView img = (ImageView) findViewById(R.id.img);
			img.setBackgroundResource(R.drawable.fireworkm);
			AnimationDrawable frameAnimation = (AnimationDrawable) img
					.getBackground();
			frameAnimation.start();
		} else if (no == 2) {
			setContentView(R.layout.verygood);
			ImageView img = (ImageView) findViewById(R.id.img);
			img.setBackgroundResource(R.drawable.fireworkh);
			AnimationDrawable frameAnimation = (AnimationDrawable) img
					.getBackground();
			frameAnimation.start();
		}

		final TextView bible_verse = (TextView) findViewById(R.id.bible_verse);

		final TextView game_value = (TextView) findViewById(R.id.game_value);

		final TextView game_bible = (TextView) findViewById(R.id.game_bible);

		bible_verse.setText(txtBibleV);
		game_value.setText(txterror);
		game_bible.setText(p);

		rtnButton = (Button) findViewById(R.id.MainMeue);
		cntButton = (Button) findViewById(R.id.cntbtn);
		rtnButton.setOnClickListener(rtnbuttonClickListener);
		cntButton.setOnClickListener(cntbuttonClickListener);
	}
}
