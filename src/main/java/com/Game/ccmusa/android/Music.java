package com.Game.ccmusa.android;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.preference.PreferenceManager;

public class Music {

	/**
	 * One player shared by all callers; null whenever nothing is playing.
	 */
	private static MediaPlayer mp = null;

	/**
	 * Stop old song and start new one
	 * 
	 * @param context
	 *            The context
	 * @param resource
	 *            The resource
	 */
	public static void play(Context context, int resource) {
		// Stop first so a second call never overwrites mp while the old player is still running
		// and unreleased.
		stop(context);

		// Check if we need to start music or not ?
		boolean opt_music = getMusic(context);

		if (opt_music == true) {
			// Start music
			mp = MediaPlayer.create(context, resource);
			mp.setLooping(true);
			mp.start();
		}
	}

	public static void stop(Context context) {
		if (mp != null) {
			mp.stop();
			mp.release();
			mp = null;
		}
	}

	public static boolean getMusic(Context context) {
		SharedPreferences opt = PreferenceManager
				.getDefaultSharedPreferences(context);
		// Falls back to Main's default until the user saves a "music" choice.
		return opt.getBoolean("music", Main.OPT_MUSIC_DEF);
	}

	public static boolean getHints(Context context) {
		SharedPreferences opt = PreferenceManager
				.getDefaultSharedPreferences(context);
		return opt.getBoolean("hints", Main.OPT_HINTS_DEF);
	}

}
