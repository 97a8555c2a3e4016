/*
 * Builds its whole screen from R.xml.settings; PreferenceActivity saves the boxes itself, so no
 * code here handles a change.
 */
package com.Game.ccmusa.android;

import android.os.Bundle;
import android.preference.PreferenceActivity;

/**
 * The "music" and "hints" check boxes that Music reads.
 */
public class Settings extends PreferenceActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		addPreferencesFromResource(R.xml.settings);
	}
}
