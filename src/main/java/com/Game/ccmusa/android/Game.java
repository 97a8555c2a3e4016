/*
 * Runs the ordering game for the verse whose index comes in the "verse" extra. The keys are the
 * verse's words shuffled, and each tap must match the next unplaced word. tick and the click
 * listener share seconds, placed, the static Error and over. A win, a third error or the sixtieth
 * second sets over, which stops both, so one result dialog ends the game.
 */
package com.Game.ccmusa.android;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

/**
 * The word grid: the verse's words as shuffled keys, to be tapped in the verse's order within 60
 * seconds and with fewer than three wrong keys.
 */
public class Game extends Activity {
	public static int Error;
	public static GridView gridAns;
	public static ArrayList<String> AnsSources = new ArrayList<String>();
	public static ArrayAdapter<String> ansAdapter;
	public static String[] spuzzleKeys;
	String verse, reference;
	String[] words;
	int placed, seconds;
	boolean over;
	TextView gameText;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.game);
		int n = getIntent().getIntExtra("verse", 0);
		verse = getResources().getStringArray(R.array.verses)[n];
		reference = getResources().getStringArray(R.array.refs)[n];
		words = verse.split(" ");
		spuzzleKeys = words.clone();
		// Arrays.asList writes through to spuzzleKeys, so the shuffle permutes that array itself
		// while words keeps the verse's order.
		Collections.shuffle(Arrays.asList(spuzzleKeys));
		Error = 0;
		gameText = (TextView) findViewById(R.id.gameText);
		gridAns = (GridView) findViewById(R.id.gridAns);
		// The adapter wraps the shared AnsSources list but is not set on gridAns here;
		// ready.setAnsGridView is called before the dialog is shown.
		ansAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, AnsSources);
		gridAns.setOnItemClickListener(keyClickListener);

		GameReady ready = new GameReady(this, Music.getHints(this) ? verse : reference,
				"Tap the words in their order", true);
		ready.setAnsGridView();
		Main.Ready = true;
		ready.show();
		// Running tick at once shows the text and starts the loop posted on gridAns.
		tick.run();
	}

	void showText() {
		gameText.setText((60 - seconds) + " s   " + TextUtils.join(" ", Arrays.copyOf(words, placed)));
	}

	/**
	 * Counts while GameReady is closed; at 60 the time is up.
	 */
	Runnable tick = new Runnable() {
		public void run() {
			if (over)
				return;
			if (!Main.Ready && ++seconds == 60) {
				over = true;
				new GameOverInfo(Game.this, reference, verse, "Time is up").show();
			}
			showText();
			gridAns.postDelayed(this, 1000);
		}
	};

	/**
	 * The next word of the verse is placed; any other key is an error, and the third ends the game.
	 */
	AdapterView.OnItemClickListener keyClickListener = new AdapterView.OnItemClickListener() {
		public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
			if (over)
				return;
			String key = AnsSources.get(position);
			// Keys are compared by text, so in a verse with "the" three times any "the" key fits
			// wherever "the" is next. remove takes out the first equal entry.
			if (key.equals(words[placed])) {
				ansAdapter.remove(key);
				if (++placed == words.length) {
					over = true;
					// The rating is 2 - Error: no error gives 2, two errors give 0.
					new PlayMoreGame(Game.this, reference, verse, Error + " errors in " + seconds + " s", 2 - Error).show();
				}
			} else if (++Error == 3) {
				over = true;
				new GameErrorInfo(Game.this, reference, verse, "Three wrong words").show();
			}
			showText();
		}
	};
}
