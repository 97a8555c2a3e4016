/*
 * Runs one fill-in-the-blank round at a time. GameEnd picks a verse, blanks one word, builds the
 * choices, opens Ready and starts tick. The tick counts seconds while gameOn and Main.GMon are
 * both false. onDraw paints the verse, the countdown and the choices, and onTouchEvent maps a tap
 * to a choice. Main.GMon, set by a timeout or an answer, freezes both the clock and the touches.
 */
package com.Game.ccmusa.android;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

/**
 * The verse round over Main's menu: a verse with one word blanked out and up to four choices in
 * the lower half of the view, one band each, with 30 seconds to answer.
 */
public class BibleView extends View {
	boolean gameOn;
	String[] verses, refs;
	int current, blank, seconds;
	String[] words;
	String puzzle;
	ArrayList<String> choices = new ArrayList<String>();
	TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
	Random random = new Random();

	public BibleView(Context context, AttributeSet attrs) {
		super(context, attrs);
		verses = getResources().getStringArray(R.array.verses);
		refs = getResources().getStringArray(R.array.refs);
		paint.setColor(Color.WHITE);
	}

	/**
	 * Counts while Ready is closed and no result is up; at 30 the time is up.
	 */
	Runnable tick = new Runnable() {
		public void run() {
			// The && chain increments seconds only when both flags allow, so time behind a dialog
			// isn't counted. Returning at 30 skips the repost, which ends the loop until GameEnd
			// posts it again.
			if (!gameOn && !Main.GMon && ++seconds == 30) {
				Main.GMon = true;
				new GameOver(getContext(), refs[current], verses[current], "Time is up", BibleView.this, true).show();
				return;
			}
			invalidate();
			postDelayed(this, 1000);
		}
	};

	/**
	 * Hides the view when Main.gohome is set, else begins a new round behind Ready.
	 */
	public void GameEnd() {
		// Dropping any pending tick first keeps a single clock running; without it each new round
		// would add a loop and count twice as fast.
		removeCallbacks(tick);
		if (Main.gohome) {
			setVisibility(GONE);
			return;
		}
		current = random.nextInt(verses.length);
		words = verses[current].split(" ");
		blank = random.nextInt(words.length);
		choices.clear();
		// Words equal to the blanked one are skipped so the right answer appears once, and repeats
		// are skipped so no choice shows twice.
		for (String word : words)
			if (!word.equals(words[blank]) && !choices.contains(word))
				choices.add(word);
		Collections.shuffle(choices);
		// Keeps at most three wrong words; a two-word verse with distinct words leaves only one,
		// giving two choices.
		choices.subList(Math.min(3, choices.size()), choices.size()).clear();
		choices.add(words[blank]);
		Collections.shuffle(choices);
		String[] shown = words.clone();
		shown[blank] = "____";
		puzzle = TextUtils.join(" ", shown);
		seconds = 0;
		gameOn = true;
		Main.Ready = true;
		new Ready(getContext(), Music.getHints(getContext()) ? verses[current] : refs[current],
				"Tap the missing word", this, true).show();
		postDelayed(tick, 1000);
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		if (puzzle == null)
			return;
		// The view is split into eight bands: the upper four hold the verse and the clock, the
		// lower four the choices, matching the index math in onTouchEvent.
		int band = getHeight() / 8;
		paint.setTextSize(band / 3);
		new StaticLayout(puzzle, paint, getWidth(), Layout.Alignment.ALIGN_NORMAL, 1, 0, false).draw(canvas);
		canvas.drawText((30 - seconds) + " s", 0, getHeight() / 2 - band / 3, paint);
		for (int i = 0; i < choices.size(); i++)
			canvas.drawText(choices.get(i), band / 3, getHeight() / 2 + i * band + band / 2, paint);
	}

	/**
	 * A tap on a choice answers, only while the clock runs.
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (event.getAction() != MotionEvent.ACTION_DOWN || gameOn || Main.GMon || event.getY() < getHeight() / 2)
			return true;
		// Maps the tap to a band: with height 800 the band is 100, so y = 650 gives (650 - 400) /
		// 100 = 2, the third choice. A tap below the last choice is ignored.
		int i = (int) (event.getY() - getHeight() / 2) / (getHeight() / 8);
		if (i >= choices.size())
			return true;
		Main.GMon = true;
		removeCallbacks(tick);
		String word = choices.get(i);
		if (word.equals(words[blank])) {
			PlayMore playMore = new PlayMore(getContext(), refs[current], verses[current],
					"Found in " + seconds + " s", seconds < 10 ? 2 : seconds < 20 ? 1 : 0);
			// Only a right answer chains straight into the next round when its dialog closes.
			playMore.setOnDismissListener(new DialogInterface.OnDismissListener() {
				public void onDismiss(DialogInterface dialog) {
					GameEnd();
				}
			});
			playMore.show();
		} else
			new ErrorInfo(getContext(), refs[current], verses[current], "\"" + word + "\" is not the missing word",
					this, true).show();
		return true;
	}
}
