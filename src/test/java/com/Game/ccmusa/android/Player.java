/*
 * Gives the tests a player's actions on Robolectric: opening the menu, following started
 * activities, clicking in the latest dialog and letting time pass on the main looper. Each action
 * that can post work ends by idling the looper, so dialogs and ticks have run before the next
 * assertion.
 */
package com.Game.ccmusa.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Looper;
import android.widget.TextView;

import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * What a player does, under Robolectric as the Android host.
 */
class Player {

	/**
	 * Opens Main as the launcher does. The host gives its media player the sound's length: longer
	 * than any test, as Robolectric's looping player doubles its events at each loop.
	 */
	static Main startMain() {
		ShadowMediaPlayer.setMediaInfoProvider(new ShadowMediaPlayer.MediaInfoProvider() {
			public ShadowMediaPlayer.MediaInfo get(DataSource source) {
				// The length is in milliseconds: 600000 ms is ten minutes of sound.
				return new ShadowMediaPlayer.MediaInfo(600000, 0);
			}
		});
		// Main's statics outlive a test in Robolectric's sandbox, as they would a closed menu.
		Main.GMon = false;
		return Robolectric.buildActivity(Main.class).setup().get();
	}

	/** Opens the activity that the given one started last. */
	static Activity follow(Activity from) throws Exception {
		Intent intent = shadowOf(from).getNextStartedActivity();
		// The class comes from the intent's component name, and the intent is passed on so extras
		// such as "verse" reach the new activity.
		Class<? extends Activity> started = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		return Robolectric.buildActivity(started, intent).setup().get();
	}

	static Dialog dialog() {
		// Every helper below acts on the dialog shown last.
		return ShadowDialog.getLatestDialog();
	}

	static void click(int id) {
		dialog().findViewById(id).performClick();
		// Idling for zero seconds runs what the click posted without moving the clock.
		waitSeconds(0);
	}

	static String text(int id) {
		return ((TextView) dialog().findViewById(id)).getText().toString();
	}

	static void waitSeconds(int seconds) {
		// Moves the looper clock ahead and runs every task that falls due, so a one-second tick
		// loop runs once per second waited.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
	}

	/** The result dialog up shows this animation, running, and the verse with its reference. */
	static void assertResult(int animation, String verse, String reference) {
		assertTrue(dialog().isShowing());
		// The animation is read from the img view's background and matched by the resource it was
		// created from.
		AnimationDrawable drawn = (AnimationDrawable) dialog().findViewById(R.id.img).getBackground();
		assertEquals(animation, shadowOf(drawn).getCreatedFromResId());
		assertTrue(drawn.isRunning());
		assertEquals(verse, text(R.id.bible_verse));
		assertEquals(reference, text(R.id.game_bible));
		assertFalse(text(R.id.game_value).isEmpty());
	}
}
