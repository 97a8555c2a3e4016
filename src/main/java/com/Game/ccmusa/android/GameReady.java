/*
 * Shows a non-cancelable ready dialog with two texts and one button that starts play. The button
 * handler clears Main.Ready, sets Main.L2Text and Main.GameBtn, and binds Game.ansAdapter to
 * Game.gridAns before dismissing, so those static Game members must already exist. setAnsGridView
 * is separate from the dialog's views: it refills Game.AnsSources from Game.spuzzleKeys.
 */
package com.Game.ccmusa.android;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

public class GameReady extends Dialog {
	
	
	Context context;
	String txtBibleV;
	String txterror;
	boolean set ;
	boolean ready;
	TextView txtBible;
	TextView  Error;
	private final static String TAG = "Ready";
	String txtTime;
	String bible;
	
	public GameReady(Context context, String txtBibleV, String txterror,boolean ready) {
		super(context);
		this.txtBibleV = txtBibleV; 
		this.txterror = txterror;
	}
 
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if(set)
			this.setTitle (R.string.ready_title);
		else
			this.setTitle (R.string.ready_title);
		setContentView(R.layout.ready);
		this.setCancelable(false);

		TextView  ready_id =(TextView)this.findViewById(R.id.ready_id);
		TextView  game_value =(TextView)this.findViewById(R.id.game_value);
	
		ready_id.setText(txtBibleV);
		game_value.setText(txterror);
		
		Button button = (Button) this.findViewById (R.id.ReadyMenu); 
		button.setOnClickListener(buttonClickListener);
	}
	
	View.OnClickListener buttonClickListener = new View.OnClickListener() {
		public void onClick(View v) { 				 
	    	                    Main.Ready = false;
					    		Main.L2Text = true;
					    		Main.GameBtn = true;
					    		// Because the adapter is attached here, the answer grid receives
					    		// its adapter only after the player confirms; a null Game.gridAns
					    		// would throw.
					    		Game.gridAns.setAdapter(Game.ansAdapter);
					    		Log.d("cfh"," enter ok");
					    		GameReady.this.dismiss();
	    }
	};
	
	public  void setAnsGridView(){
		// Clearing first stops repeated calls from adding duplicates; with three keys the list
		// ends up holding exactly those three, in array order.
		Game.AnsSources.clear();
		for(int i=0;i < Game.spuzzleKeys.length;i++)
	    	Game.AnsSources.add(Game.spuzzleKeys[i]);
	}
}
