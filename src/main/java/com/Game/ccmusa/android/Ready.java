/*
 * Shows a non-cancellable dialog with two strings and one button. Pressing it turns off gameOn on
 * the given BibleView, asks it to redraw, clears Main.Ready and closes the dialog.
 */
package com.Game.ccmusa.android;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

public class Ready extends Dialog {
	private static final String TAG = "Ready";

	BibleView pView;

	String p;
	String txtTime;
	String bible;

	String txtBibleV;
	String txterror;

	TextView Error;
	TextView txtBible;
	boolean set;
	boolean ready;

	public Ready(Context context, String txtBibleV, String txterror,
			BibleView pView, boolean set) {
		super(context);
		this.pView = pView;
		this.txtBibleV = txtBibleV;
		this.txterror = txterror;
	}

	View.OnClickListener buttonClickListener = new View.OnClickListener() {
		public void onClick(View v) {
			pView.gameOn = false;
			// Invalidate schedules a redraw, so the view draws its state with gameOn false.
			pView.invalidate();
			Main.Ready = false;
			dismiss();
		}
	};

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Both branches use ready_title, so the title is the same whatever set holds.
		if (set) {
			setTitle(R.string.ready_title);
		} else {
			setTitle(R.string.ready_title);
		}
		setContentView(R.layout.ready);

		setCancelable(false);

		final TextView ready_id = (TextView) findViewById(R.id.ready_id);

		final TextView game_value = (TextView) findViewById(R.id.game_value);

		ready_id.setText(txtBibleV);
		game_value.setText(txterror);

		Button rtnButton = (Button) findViewById(R.id.ReadyMenu);
		rtnButton.setOnClickListener(buttonClickListener);
	}
}
