/*
 * Offers every reference as a list row and opens Game with the row's position as the "verse"
 * extra. Game uses that number to index both the verses and the refs arrays, so the two arrays
 * must stay in the same order.
 */
package com.Game.ccmusa.android;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

/**
 * Lists the verses' references; a tap opens Game for that verse.
 */
public class GameTableList extends ListActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setListAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1,
				getResources().getStringArray(R.array.refs)));
	}

	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
		startActivity(new Intent(this, Game.class).putExtra("verse", position));
	}
}
