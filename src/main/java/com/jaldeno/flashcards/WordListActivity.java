/*
 * Lists the words of one user set from UserSetStore, with an "add new word" entry on row 0.
 * onCreate resolves the set's hash and languages from the SETNAME extra. onResume rebuilds the
 * list so that changes made in the editors appear on return. addNewWord and editWord open the
 * editors with SETHASH, SRCLANG and TRGLANG, plus WORDIDX for an existing word. Deleting goes
 * through a long-press context menu and a confirmation dialog.
 */
package com.jaldeno.flashcards;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.ContextMenu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.List;

public class WordListActivity extends Activity
{
  /**
   * All four fields keep these defaults when the intent carries no SETNAME.
   */
  private String setName  = null;
  String         setHash  = null;
  int            srcLang  = 0;
  int            trgLang  = 0;

  final void loadWords()
  {
    UserSetStore store = new UserSetStore(this);
    List<String> words = store.getWords(setHash);

    int count = words.size();
    // One extra slot holds the add entry, so 3 words give 4 rows and word i sits at row i + 1.
    String[] values = new String[count + 1];
    values[0] = getResources().getString(R.string.add_new_word);

    for( int i = 0; i < count; i++ )
    {
      values[i + 1] = words.get(i);
    }

    // Create view
    ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, values);
    final ListView listView = (ListView) findViewById(R.id.setList);
    listView.setAdapter(adapter);
    // The adapter is passed along so the click listener can work with the same row values.
    listView.setOnItemClickListener(new WordListItemClickListener(this, adapter));

    // Create context menu
    registerForContextMenu(listView);

    // Context menu handler
    listView.setOnItemLongClickListener(new WordListItemLongClickListener(this));
  }

  // Opens the editor for a new word in the current set
  static void addNewWord(WordListActivity activity)
  {
    Intent intent = new Intent();
    intent.setClass(activity, AddNewWordActivity.class);
    intent.putExtra("SETHASH", activity.setHash);
    intent.putExtra("SRCLANG", activity.srcLang);
    intent.putExtra("TRGLANG", activity.trgLang);
    activity.startActivity(intent);
  }

  // Opens the editor for an existing word of the current set
  static void editWord(WordListActivity activity, int wordIndex)
  {
    Intent intent = new Intent();
    intent.setClass(activity, EditWordActivity.class);
    intent.putExtra("SETHASH", activity.setHash);
    intent.putExtra("SRCLANG", activity.srcLang);
    intent.putExtra("TRGLANG", activity.trgLang);
    intent.putExtra("WORDIDX", wordIndex);
    activity.startActivity(intent);
  }

  @Override
  public boolean onContextItemSelected(MenuItem item)
  {
    AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo) item.getMenuInfo();
    if( item.getItemId() == R.id.menu_delete )
    {
      // Row 0 is the add entry, so row 3 maps to word 2.
      final int wordIndex = info.position - 1;

      AlertDialog.Builder delete = new AlertDialog.Builder(this);
      delete.setTitle(getResources().getString(R.string.delete_word));
      delete.setMessage(R.string.are_you_sure);
      delete.setPositiveButton(R.string.yes, new DeleteWordDialogListener(this, wordIndex));
      delete.setNegativeButton(R.string.no, new CancelDialogListener2(this));
      delete.setCancelable(true);
      delete.show();
    }
    // Returns true for any item, so no further handlers see the selection.
    return true;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.set_list);

    // get info about set to open
    Intent intent = getIntent();
    if( intent != null )
    {
      if( intent.getExtras() != null )
      {
        setName = intent.getExtras().getString("SETNAME");
        if( setName != null )
        {
          UserSetStore store = new UserSetStore(this);
          setHash = store.getSetHash(setName);

          srcLang = store.getSourceLang(setName);
          trgLang = store.getTargetLang(setName);
        }
      }
    }
  }

  @Override
  public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo)
  {
    if( v.getId() == R.id.setList )
    {
      // view is only ListView
      AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo) menuInfo;
      // Row 0 gets no menu, so the delete dialog never receives a word index of -1.
      if( info.position != 0 )
      {
        // do not create context menu for the first element
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.editor_words, menu);
      }
    }
  }

  @Override
  protected void onResume()
  {
    super.onResume();
    // The list is rebuilt on every resume, after onCreate has set setHash, so it reflects edits
    // made in the word editors.
    loadWords();
  }
}
