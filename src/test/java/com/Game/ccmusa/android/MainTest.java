/*
 * Checks the menu itself: its opening state, the animation, the music, the About and Settings
 * screens, and what New does.
 */
package com.Game.ccmusa.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.media.MediaPlayer;
import android.preference.CheckBoxPreference;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.TextView;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainTest {

	static MediaPlayer player() throws Exception {
		// Reads Music's private static field mp by reflection; null means no player was made.
		Field mp = Music.class.getDeclaredField("mp");
		mp.setAccessible(true);
		return (MediaPlayer) mp.get(null);
	}

	@Test
	public void menuOpensBouncingWithNewLitAndContinueDimmedAndMusicLooping() throws Exception {
		Main main = Player.startMain();
		assertTrue(Main.newButton.isEnabled());
		assertEquals(Color.WHITE, Main.newButton.getCurrentTextColor());
		assertFalse(Main.continueButton.isEnabled());
		assertEquals(Color.parseColor("#648F9195"), Main.continueButton.getCurrentTextColor());
		assertEquals(4, ((ViewGroup) main.findViewById(R.id.menu)).getChildCount());
		// The animation is read from a second Main that is only created, not taken through setup.
		Animation bounce = Robolectric.buildActivity(Main.class).create().get().findViewById(R.id.menu).getAnimation();
		assertTrue(bounce instanceof ScaleAnimation && bounce.getInterpolator() instanceof MyBounceInterpolator);
		assertEquals(View.GONE, main.bibleView.getVisibility());
		assertTrue(player().isLooping());
		assertTrue(player().isPlaying());
	}

	@Test
	public void aboutOpensAboutAndSettingsTurnMusicOff() throws Exception {
		Main main = Player.startMain();
		main.findViewById(R.id.aboutButton).performClick();
		About about = (About) Player.follow(main);
		TextView text = (TextView) ((ViewGroup) about.findViewById(android.R.id.content)).getChildAt(0);
		assertEquals(main.getString(R.string.about_text), text.getText().toString());

		main.findViewById(R.id.settingsButton).performClick();
		Settings settings = (Settings) Player.follow(main);
		assertTrue(((CheckBoxPreference) settings.findPreference("hints")).isChecked());
		CheckBoxPreference music = (CheckBoxPreference) settings.findPreference("music");
		assertTrue(music.isChecked());
		// Row 0 is the music box; unchecking it and reopening the menu must leave Music without a
		// player.
		settings.getListView().performItemClick(null, 0, 0);
		assertFalse(music.isChecked());
		Player.startMain();
		assertNull(player());
	}

	@Test
	public void newBeginsARoundAndSwapsTheButtons() {
		Main main = Player.startMain();
		Main.newButton.performClick();
		assertFalse(Main.newButton.isEnabled());
		// New takes the dimmed color that Continue had at start, and Continue turns white.
		assertEquals(Color.parseColor("#648F9195"), Main.newButton.getCurrentTextColor());
		assertTrue(Main.continueButton.isEnabled());
		assertEquals(Color.WHITE, Main.continueButton.getCurrentTextColor());
		assertEquals(View.VISIBLE, main.bibleView.getVisibility());
		assertTrue(Player.dialog() instanceof Ready);
	}
}
