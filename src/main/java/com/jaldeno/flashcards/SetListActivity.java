/*
 * Shows the user's word sets in a list whose first row is an "add new set" entry, so the set names
 * start at position 1. The list is rebuilt in onResume, which brings in sets added, edited or
 * deleted on other screens. Taps and long presses are passed to listener objects that receive this
 * activity. Rows other than the first have a context menu that opens the set editor or asks for
 * confirmation before a delete, and the delete listener receives the set's display name.
 */
package com.jaldeno.flashcards;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.ContextMenu;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.List;

public class SetListActivity extends Activity {

	final void loadSets() {
		UserSetStore userSet = new UserSetStore(this);
		List<String> sets = userSet.getSetDisplayNames();
		
		// One slot more than the number of sets, to hold the leading "add new set" row.
		String[] data = new String[sets.size()+1];
		data[0] = getResources().getString(R.string.add_new_set);
		for (int i=0; i<sets.size(); i++)
			data[i+1] = sets.get(i);
		
		ArrayAdapter<String> spAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, data);
		ListView setList = (ListView)findViewById(R.id.setList);
		setList.setAdapter(spAdapter);
		
		setList.setOnItemClickListener(new SetListItemClickListener(this, spAdapter));
		// The context menu is registered for the whole list, and onCreateContextMenu filters out
		// the first row.
		registerForContextMenu(setList);
		setList.setOnItemLongClickListener(new SetListItemLongClickListener(this));
	}
	
	final void addNewSet() {
		Intent addNewSet = new Intent();
		addNewSet.setClass(this, AddNewSetActivity.class);
		startActivity(addNewSet);
	}
	
	final void openSet(String setName) {
		Intent wordList = new Intent();
		wordList.setClass(this, WordListActivity.class);
		wordList.putExtra("SETNAME", setName);
		startActivity(wordList);
	}
	
	@Override
	public boolean onContextItemSelected(MenuItem item) {
		
		AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo)item.getMenuInfo();
		ListView setList = (ListView)findViewById(R.id.setList);
		// The name comes from the adapter, so it is the display text of the long-pressed row.
		String setName = (String)setList.getAdapter().getItem(info.position);
		if (item.getItemId() == R.id.menu_edit) {
			Intent addNewSet = new Intent();
			addNewSet.setClass(this, AddNewSetActivity.class);
			addNewSet.putExtra("SETNAME", setName);
			startActivity(addNewSet);
		} else if (item.getItemId() == R.id.menu_delete) {
			AlertDialog.Builder bld = new AlertDialog.Builder(this);
			bld.setTitle(this.getResources().getString(R.string.delete_set));
			bld.setMessage(R.string.are_you_sure);
        	bld.setPositiveButton(R.string.yes, new SetListDeleteListener(this, setName));
        	bld.setNegativeButton(R.string.no, new SetListCancelListener(this));
        	bld.setCancelable(true);
        	bld.show();        	
		}
		 
		// Returns true for every item, including ones not handled here.
		return true;		
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);        
		setContentView(R.layout.set_list);
		
		AppUtils.flag = 5;
	}
	
	@Override
	public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
		
		// The first row ("add new set") has no context menu
		if (v.getId() == R.id.setList && ((AdapterView.AdapterContextMenuInfo)menuInfo).position != 0) {
			MenuInflater inflater = getMenuInflater();
		    // Supplies the edit and delete items that onContextItemSelected checks for.
		    inflater.inflate(R.menu.editor_sets, menu);
		}
	}
	
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

    	if (item.getItemId() == R.id.menu_about)	{
	        Intent settingsActivity = new Intent(this, AboutActivity.class);
	        startActivity(settingsActivity);
    	}
   	
        return super.onOptionsItemSelected(item);
    }
	
	@Override
	protected void onResume() {
	    super.onResume();
	    // Runs on the first show as well as on each return, so the list is built here and not in
	    // onCreate.
	    loadSets();
	}
}
