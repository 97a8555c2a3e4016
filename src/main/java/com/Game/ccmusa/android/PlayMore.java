/*
 * Shows a result dialog with a layout and firework animation picked by the code no (0, 1 or 2),
 * and fills three text views from the strings passed to the constructor. Both buttons clear GMon,
 * L2Text, L3Text and backkey on Main and then dismiss. The return button also sets gamecnt 0 and
 * gohome true, while continue sets gamecnt 1 and gohome false.
 */
package com.Game.ccmusa.android;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

public class PlayMore extends Dialog {
	private static final String TAG = "PLAYMORE";

	Button rtnButton;
	Button cntButton;

	BibleView pView;

	String p;
	String txtTime;
	String bible;

	String txtBibleV;
	String txterror;

	TextView Error;
	TextView txtBible;
	boolean isOpen;
	int no;

	public PlayMore(Context context, String txtBible, String txtBibleV,
			String txterror, int no) {
		super(context);
		this.txtBibleV = txtBibleV;
		this.txterror = txterror;
		this.no = no;
		// The constructor's txtBible string is stored in p, not in the TextView field of the same
		// name, and p later fills game_bible.
		this.p = txtBible;

	}

	View.OnClickListener rtnbuttonClickListener = new View.OnClickListener() {
		public void onClick(View v) {
			Main.GMon = false;
			Main.L3Text = false;
			Main.L2Text = false;
			Main.backkey = false;
			Main.gamecnt = 0;
			Main.gohome = true;
			// Only the return path sets isOpen false; continue leaves it unchanged.
			isOpen = false;
			dismiss();
		}
	};

	View.OnClickListener cntbuttonClickListener = new View.OnClickListener() {
		public void onClick(View v) {
			Main.GMon = false;
			Main.L3Text = false;
			Main.L2Text = false;
			Main.backkey = false;
			Main.gamecnt = 1;
			Main.gohome = false;
			dismiss();
		}
	};

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// With cancelling off, the back key cannot close the dialog, so it closes only through the
		// two buttons.
		setCancelable(false);
		setTitle(R.string.playmore_title);
		Log.d(TAG, " no = " + no);

		// Each case sets its own layout and drawable, and the drawable must be an
		// AnimationDrawable for the cast and start below to work.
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

		// These ids must exist in whichever layout was chosen above.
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
