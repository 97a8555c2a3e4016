/*
 * Plays BibleView rounds from the menu under Robolectric, driving the dialogs through Player. The
 * tests read the view's fields to learn the verse, the right word and the choices. Every test
 * starts after New with the looper idled once, so Ready is up and the clock is waiting.
 */
package com.Game.ccmusa.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BibleViewTest {
	Main main;
	BibleView view;

	@Before
	public void pressNew() {
		main = Player.startMain();
		view = main.bibleView;
		Main.newButton.performClick();
		Player.waitSeconds(0);
	}

	String verse() {
		return view.verses[view.current];
	}

	String reference() {
		return view.refs[view.current];
	}

	String right() {
		return view.words[view.blank];
	}

	String wrong() {
		// Takes the first choice unless it is the right word, then the second, so it needs a round
		// with at least two choices.
		return view.choices.get(view.choices.get(0).equals(right()) ? 1 : 0);
	}

	void tap(String choice) {
		int band = view.getHeight() / 8;
		// Hits the middle of the choice's band, the same y at which onDraw writes its text, at x =
		// 10.
		float y = view.getHeight() / 2 + view.choices.indexOf(choice) * band + band / 2;
		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, y, 0));
	}

	void assertMenuBack() {
		// After Menu the view is gone, while New stays disabled and Continue enabled, as New left
		// them.
		assertEquals(View.GONE, view.getVisibility());
		assertFalse(Main.newButton.isEnabled());
		assertTrue(Main.continueButton.isEnabled());
	}

	@Test
	public void readyShowsTheVerseWithHintsAndOnlyItsReferenceWithout() {
		assertTrue(Player.dialog() instanceof Ready);
		assertEquals(verse(), Player.text(R.id.ready_id));
		assertTrue(view.choices.contains(right()));
		assertEquals(Math.min(4, view.verses[view.current].split(" ").length), view.choices.size());
		// Turning hints off before the next round makes that round's Ready show the reference
		// instead.
		PreferenceManager.getDefaultSharedPreferences(main).edit().putBoolean("hints", false).commit();
		Player.click(R.id.ReadyMenu);
		tap(right());
		Player.click(R.id.cntbtn);
		assertTrue(Player.dialog() instanceof Ready);
		assertEquals(reference(), Player.text(R.id.ready_id));
	}

	@Test
	public void theRightWordIsRatedByItsSecondsAndMenuBringsBackTheMenu() {
		int[] fireworks = { R.drawable.fireworkh, R.drawable.fireworkm, R.drawable.fireworke };
		for (int i = 0; i < 3; i++) {
			Player.click(R.id.ReadyMenu);
			// Waits 5, 15 and 25 seconds, one in each ten-second rating step, expecting fireworkh,
			// fireworkm and fireworke in turn.
			Player.waitSeconds(5 + 10 * i);
			tap(right());
			assertTrue(Player.dialog() instanceof PlayMore);
			Player.assertResult(fireworks[i], verse(), reference());
			assertTrue(Player.text(R.id.game_value).contains((5 + 10 * i) + " s"));
			Player.click(i < 2 ? R.id.cntbtn : R.id.MainMeue);
		}
		assertMenuBack();
	}

	@Test
	public void aWrongWordShowsTheCrossAndContinueBeginsANewRound() {
		Player.click(R.id.ReadyMenu);
		String wrong = wrong();
		tap(wrong);
		assertTrue(Player.dialog() instanceof ErrorInfo);
		Player.assertResult(R.drawable.cross, verse(), reference());
		assertTrue(Player.text(R.id.game_value).contains(wrong));
		Player.click(R.id.cntbtn);
		assertTrue(Player.dialog() instanceof Ready);
		Player.click(R.id.ReadyMenu);
		tap(wrong());
		Player.click(R.id.MainMeue);
		assertMenuBack();
	}

	@Test
	public void thirtySecondsEndTheRoundAndNothingMovesWhileADialogIsUp() {
		Dialog ready = Player.dialog();
		// Forty seconds behind Ready neither count nor let a tap through.
		Player.waitSeconds(40);
		tap(right());
		assertSame(ready, Player.dialog());
		assertEquals(0, view.seconds);
		Player.click(R.id.ReadyMenu);
		// After 29 counted seconds Ready is still the latest dialog; the thirtieth brings
		// GameOver.
		Player.waitSeconds(29);
		assertSame(ready, Player.dialog());
		Player.waitSeconds(1);
		assertTrue(Player.dialog() instanceof GameOver);
		Player.assertResult(R.drawable.gameover, verse(), reference());
		Dialog over = Player.dialog();
		tap(right());
		// Once GameOver is up the clock stays at 30 and taps do nothing.
		Player.waitSeconds(10);
		assertSame(over, Player.dialog());
		assertEquals(30, view.seconds);
		Player.click(R.id.cntbtn);
		assertTrue(Player.dialog() instanceof Ready);
		Player.click(R.id.ReadyMenu);
		Player.waitSeconds(30);
		Player.click(R.id.MainMeue);
		assertMenuBack();
	}
}
