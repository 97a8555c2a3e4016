/*
 * Maps animation progress to a damped cosine, so output starts at 0, overshoots and swings around
 * 1, dying out at a rate set by amplitude and swinging faster with higher frequency.
 */
package com.Game.ccmusa.android;

import android.view.animation.Interpolator;

public class MyBounceInterpolator implements Interpolator {
	private double mAmplitude = 1;
	private double mFrequency = 10;

	MyBounceInterpolator(double amplitude, double frequency) {
		mAmplitude = amplitude;
		mFrequency = frequency;
	}

	// Damped cosine: 1 - e^(-t/amplitude) * cos(frequency * t)
	public float getInterpolation(float time) {
		return (float) (-1 * Math.pow(Math.E, -time / mAmplitude)
				* Math.cos(mFrequency * time) + 1);
	}
}
