/*
 * Plays the word grid from the list that Continue opens, always on the Genesis verse at list
 * position 2, whose ten words include "the" three times. Each test opens a fresh Game through
 * openGenesis, closes GameReady and presses keys by their text. It then checks the result dialog,
 * its rating animation and where its buttons lead.
 */
package com.Game.ccmusa.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.pm.ActivityInfo;
import android.preference.PreferenceManager;
import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GameTest {
	static final String GENESIS = "In the beginning God created the heaven and the earth.";

	/** Opens the verse from the list that Continue on the menu opens. */
	Game openGenesis() throws Exception {
		Player.startMain();
		GameTableList list = Robolectric.buildActivity(GameTableList.class).setup().get();
		// Position 2 is passed both as the row and as its id.
		list.getListView().performItemClick(null, 2, 2);
		return (Game) Player.follow(list);
	}

	void press(String key) {
		// Clicks the first key whose text matches; Game compares keys by text, so which copy is
		// hit doesn't matter.
		Game.gridAns.performItemClick(null, Game.AnsSources.indexOf(key), 0);
	}

	static String next(Activity from) {
		return shadowOf(from).getNextStartedActivity().getComponent().getClassName();
	}

	void assertMenuBack(Activity from) {
		assertEquals(Main.class.getName(), next(from));
		// Unlike BibleViewTest's check, a Menu from Game leaves Continue disabled and New enabled.
		assertFalse(Main.continueButton.isEnabled());
		assertTrue(Main.newButton.isEnabled());
	}

	void assertListAgain(Activity from) {
		assertEquals(GameTableList.class.getName(), next(from));
		// Besides the list being started again, Error must be back at 0 for the next Game.
		assertEquals(0, Game.Error);
	}

	@Test
	public void continueOpensTheListAndAVerseOpensGameBehindReady() throws Exception {
		Main main = Player.startMain();
		Main.newButton.performClick();
		Player.waitSeconds(0);
		Player.click(R.id.ReadyMenu);
		// Taps just below the middle, in the first choice's band, so the BibleView round ends
		// before Menu.
		main.bibleView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, main.bibleView.getHeight() / 2 + 1, 0));
		Player.click(R.id.MainMeue);
		Main.continueButton.performClick();
		GameTableList list = (GameTableList) Player.follow(main);
		assertEquals(6, list.getListAdapter().getCount());
		assertEquals("Genesis 1:1", list.getListAdapter().getItem(2));
		list.getListView().performItemClick(null, 2, 2);
		Player.follow(list);
		assertTrue(Player.dialog() instanceof GameReady);
		assertEquals(GENESIS, Player.text(R.id.ready_id));
		// The grid has no adapter until Ready is closed; after that it holds one key per word.
		assertNull(Game.gridAns.getAdapter());
		Player.click(R.id.ReadyMenu);
		assertEquals(10, Game.gridAns.getAdapter().getCount());

		PreferenceManager.getDefaultSharedPreferences(main).edit().putBoolean("hints", false).commit();
		list.getListView().performItemClick(null, 2, 2);
		Player.follow(list);
		assertEquals("Genesis 1:1", Player.text(R.id.ready_id));
		ActivityInfo info = main.getPackageManager().getActivityInfo(new ComponentName(main, Game.class), 0);
		// Game is declared without history, so it leaves the back stack once the user moves on
		// from it.
		assertTrue((info.flags & ActivityInfo.FLAG_NO_HISTORY) != 0);
	}

	@Test
	public void theWordsInOrderOpenPlayMoreGameRatedByErrors() throws Exception {
		int[] fireworks = { R.drawable.fireworkh, R.drawable.fireworkm, R.drawable.fireworke };
		for (int errors = 0; errors < 3; errors++) {
			Game game = openGenesis();
			Player.click(R.id.ReadyMenu);
			for (int i = 0; i < errors; i++)
				press("earth.");
			for (String word : GENESIS.split(" "))
				press(word);
			assertTrue(Player.dialog() instanceof PlayMoreGame);
			Player.assertResult(fireworks[errors], GENESIS, "Genesis 1:1");
			// The text after the seven-character countdown, such as "58 s   ", must be the whole
			// verse.
			assertEquals(GENESIS, game.gameText.getText().toString().substring(7));
			Player.click(errors == 0 ? R.id.MainMeue : R.id.cntbtn);
			if (errors == 0)
				assertMenuBack(game);
			else
				assertEquals(GameTableList.class.getName(), next(game));
		}
	}

	@Test
	public void threeWrongKeysOpenGameErrorInfo() throws Exception {
		for (int button = 0; button < 2; button++) {
			Game game = openGenesis();
			Player.click(R.id.ReadyMenu);
			// After "In" the next word is "the", so three presses of "God" are three errors.
			press("In");
			for (int i = 0; i < 3; i++)
				press("God");
			assertTrue(Player.dialog() instanceof GameErrorInfo);
			Player.assertResult(R.drawable.cross, GENESIS, "Genesis 1:1");
			assertEquals(3, Game.Error);
			Player.click(button == 0 ? R.id.MainMeue : R.id.cntbtn);
			if (button == 0)
				assertMenuBack(game);
			else
				assertListAgain(game);
		}
	}

	@Test
	public void sixtySecondsOpenGameOverInfoAndNothingMovesAfter() throws Exception {
		for (int button = 0; button < 2; button++) {
			Game game = openGenesis();
			Dialog ready = Player.dialog();
			// A hundred seconds behind GameReady leave the dialog alone; counting begins only
			// after ReadyMenu.
			Player.waitSeconds(100);
			assertSame(ready, Player.dialog());
			Player.click(R.id.ReadyMenu);
			Player.waitSeconds(59);
			assertSame(ready, Player.dialog());
			Player.waitSeconds(1);
			assertTrue(Player.dialog() instanceof GameOverInfo);
			Player.assertResult(R.drawable.gameover, GENESIS, "Genesis 1:1");
			Dialog over = Player.dialog();
			// Presses after the timeout change nothing: placed and Error stay 0, and the text
			// shows 0 seconds left with no words.
			press("In");
			press("God");
			Player.waitSeconds(5);
			assertSame(over, Player.dialog());
			assertEquals(0, game.placed);
			assertEquals(0, Game.Error);
			assertEquals("0 s   ", game.gameText.getText().toString());
			Player.click(button == 0 ? R.id.MainMeue : R.id.cntbtn);
			if (button == 0)
				assertMenuBack(game);
			else
				assertListAgain(game);
		}
	}
}
