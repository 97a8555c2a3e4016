/*
 * Holds the menu buttons and the BibleView that covers them during a round. New starts that round,
 * and the other buttons open GameTableList, About and Settings. Music plays only while the menu is
 * in front, starting in onResume and stopping in onPause.
 */
package com.Game.ccmusa.android;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.Button;

/**
 * The menu. Its statics are the flags that the dialogs and the games share.
 */
public class Main extends Activity {
	public static boolean GMon, backkey, gohome, L2Text, L3Text, GameBtn, Ready;
	public static int gamecnt;
	public static Button newButton, continueButton;
	public static final boolean OPT_MUSIC_DEF = true;
	public static final boolean OPT_HINTS_DEF = true;
	BibleView bibleView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		bibleView = (BibleView) findViewById(R.id.bibleView);
		newButton = (Button) findViewById(R.id.newButton);
		continueButton = (Button) findViewById(R.id.continueButton);
		newButton.setOnClickListener(newButtonClickListener);
		continueButton.setOnClickListener(startListener(GameTableList.class));
		findViewById(R.id.aboutButton).setOnClickListener(startListener(About.class));
		findViewById(R.id.settingsButton).setOnClickListener(startListener(Settings.class));

		// Scales the menu from nothing to full size about its own center over 1.5 seconds, with
		// the bounce coming from MyBounceInterpolator.
		ScaleAnimation bounce = new ScaleAnimation(0, 1, 0, 1, Animation.RELATIVE_TO_SELF, 0.5f,
				Animation.RELATIVE_TO_SELF, 0.5f);
		bounce.setDuration(1500);
		bounce.setInterpolator(new MyBounceInterpolator(0.2, 20));
		findViewById(R.id.menu).startAnimation(bounce);
	}

	@Override
	protected void onResume() {
		super.onResume();
		Music.play(this, R.raw.music);
	}

	@Override
	protected void onPause() {
		super.onPause();
		Music.stop(this);
	}

	/**
	 * New is the reverse of the dialogs' Menu buttons: it dims itself, lights Continue and begins a
	 * round in the BibleView over the menu.
	 */
	View.OnClickListener newButtonClickListener = new View.OnClickListener() {
		public void onClick(View v) {
			newButton.setEnabled(false);
			newButton.setTextColor(Color.parseColor("#648F9195"));
			continueButton.setEnabled(true);
			continueButton.setTextColor(Color.WHITE);
			// Clearing gohome makes GameEnd start a round instead of hiding the view.
			gohome = false;
			// gamecnt starts again from 1 each time New is pressed.
			gamecnt = 1;
			bibleView.setVisibility(View.VISIBLE);
			bibleView.GameEnd();
		}
	};

	/**
	 * Builds one listener per target activity, so each button needs just the class to open.
	 */
	View.OnClickListener startListener(final Class<?> activity) {
		return new View.OnClickListener() {
			public void onClick(View v) {
				startActivity(new Intent(Main.this, activity));
			}
		};
	}
}
