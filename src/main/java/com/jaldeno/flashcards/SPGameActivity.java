/*
 * Runs a spelling drill in which the user types the translation of each shown word and moves on
 * only once it matches. stats[0] is a bitmask of words still to do, with bit i meaning words[i]
 * remains; it comes from the launching intent and is written back by saveAndExit. currentIndex
 * picks the shown word, and every view update and menu action reads words[currentIndex]. A correct
 * answer clears that word's bit, then findNextWord picks the next remaining word or a finished-set
 * dialog appears. Speech and sound requests are passed to separate started services through intent
 * extras.
 */
package com.jaldeno.flashcards;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.text.InputType;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.util.Locale;

public class SPGameActivity extends Activity {
	/**
	 * Indexed in step with the bits of stats[0], so a set can use at most 31 bitmask positions
	 * before the shift wraps.
	 */
	WordEntry[] words;
	/**
	 * Replaced in onCreate by the intent's GAME_STAT array; only element 0 is read or changed
	 * here, but the whole array is saved.
	 */
	int[] stats = new int[] {0, 0, 0, 0};
	int currentIndex;
	boolean translationShown;
	private int wordsLeft;
	
    /**
     * Indexed by WordEntry.stat, so a stat value must lie between 0 and 18.
     */
    private int[] partOfSpeechNames = new int[] {
    		R.string.None,
    		R.string.adjective,
    		R.string.abbreviation,
    		R.string.adverb,
    		R.string.article,
    		R.string.auxiliary,
    		R.string.conjunction,
    		R.string.idiom,
    		R.string.interjection,
    		R.string.noun,
    		R.string.proper_noun,
    		R.string.numeral,
    		R.string.particle,
    		R.string.phrase,
    		R.string.prefix,
    		R.string.preposition,
    		R.string.pronoun,
    		R.string.suffix,
    		R.string.verb,
    };	
    
    // Returns the index of the next word still marked as remaining in stats[0], or -1 if none
    final int findNextWord(int prevIndex) {

		// Searches forward from the word after prevIndex, then wraps to the start; prevIndex
		// itself is never returned. With mask 0b101 and prevIndex 0, i=1 is clear and i=2 is set,
		// so the result is 2.
		if (prevIndex != -1) {
			for (int i = prevIndex + 1; i < words.length; i++)
				if ((stats[0] & (1 << i)) != 0)
					return i;
			
			for (int i = 0; i < prevIndex; i++)
				if ((stats[0] & (1 << i)) != 0)
					return i;
		}
		else {
			// With no previous word, returns the lowest set bit, so this branch expects at least
			// one bit to be set.
			int idx = -1;
			do {
				idx++;
			} while ((stats[0] & (1 << idx)) == 0);
			return idx;
		}
		
		return -1;
    }


	private void initViews() {
		updateSourceView();
		updateTargetView();
		updateWordsLeft();
		
		// Skip, toggling the translation and pressing Enter in the text box are each handled by a
		// listener object that receives this activity.
		Button button = (Button)findViewById(R.id.btnSkip);
		button.setOnClickListener(new SPGamePrevListener(this));
		
		TextView text = (TextView)findViewById(R.id.textTarget);
		text.setOnClickListener(new SPGameToggleListener(this));
		
		EditText txtBox = (EditText)findViewById(R.id.editText);
		txtBox.setOnKeyListener(new SPGameEnterKeyListener(this));
	}
	
    private void playSound(int sndId, int lang) {
    	// Outside the Store.LUX configuration, a language's sound file must already exist on
    	// external or internal storage. For lang 5 the name is "fc_05.snd"; if it is found in
    	// neither folder, Settings opens instead so it can be downloaded.
    	if (AppConfig.store != Store.LUX) {
    		String extPath = android.os.Environment.getExternalStorageDirectory().getAbsolutePath() + "/Android/data/" + this.getPackageName()+"/files/";
        	String intPath = this.getFilesDir()+"/";
        	String fileName = String.format(Locale.US, "fc_%02d.snd", lang);
			if (!new File(extPath + fileName).exists()
				&& !new File(intPath + fileName).exists()) {
					   Intent settingsActivity = new Intent(this, SettingsActivity.class);
					   startActivity(settingsActivity);
	    		return;
			}
    	}
		   
    	Intent service = new Intent();
    	service.setClass(this, AMRPlayer.class);
    	service.putExtra("SND_ID", sndId);
    	service.putExtra("LANG_ID", lang);
    	this.startService(service);
    }
    
    private void speakText(String text, int lang) {
    	// Text is passed to the speech service only for languages that Language.isSupportedInLux
    	// accepts; otherwise nothing happens.
    	if (Language.isSupportedInLux(lang)) {
    	Intent service = new Intent();
    	service.setClass(this, SVOXPlayer.class);
    	service.putExtra("TEXT_TO_SPEECH", text);
    	service.putExtra("LANG_ID", lang);
    	this.startService(service);
    	}
    }
	
	final void setShowTranslation(boolean state) {
		translationShown = state;
		EditText textBox = ((EditText)findViewById(R.id.editText));
		// Typed text is cleared in both modes. While the translation is visible, the box takes no
		// focus or input, so the answer can't be typed while it can be read.
		textBox.setText("");
		if (translationShown) {
			textBox.setFocusable(false);
			textBox.setInputType(InputType.TYPE_NULL);
		}
		else {
			textBox.setInputType(InputType.TYPE_CLASS_TEXT);
			textBox.setFocusableInTouchMode(true);
			showHint();

			textBox.requestFocus();
		}
	}
	
	private void speakSource() {
		// A rightCount of 0 means the word is synthesised from its text in the bookId language;
		// any other value is sent to the sound service as the sound id.
		if (words[currentIndex].rightCount == 0)
		{
			speakText(words[currentIndex].word, words[currentIndex].bookId);
		}
		else
		{
			playSound(words[currentIndex].rightCount, words[currentIndex].bookId);
		}
	}
	
	private void speakTarget() {
		
		// Same choice as speakSource, for the translation: wrongCount and setId take the places of
		// rightCount and bookId.
		if (words[currentIndex].wrongCount == 0)
		{
			speakText(words[currentIndex].translation, words[currentIndex].setId);
		}
		else
		{
			playSound(words[currentIndex].wrongCount, words[currentIndex].setId);
		}
	}
	
	final void saveAndExit() {
		String filename = getIntent().getExtras().getString("FILENAME");
		int setId = getIntent().getExtras().getInt("SETID");
		// A SETID of -1 marks a user-made set, so its progress goes to UserSetStore; other sets
		// save through SetFileUtils under their set id.
		if (setId != -1) {
			SetFileUtils.saveStats(getApplicationContext(), filename, setId, stats);
		}
		else {
			UserSetStore store = new UserSetStore(this);
			store.setStats(filename, 3, stats);
		}
		finish();
	}

	final void updateWordsLeft() {
		wordsLeft = countRemaining();
		((TextView)findViewById(R.id.textWordsLeft)).setText(getResources().getText(R.string.words_left) + " " + wordsLeft);
		Button btn = (Button)findViewById(R.id.btnSkip);
		// With one word left there is nowhere to skip to, so the Skip button is disabled.
		if (wordsLeft == 1)
			btn.setEnabled(false);
		else btn.setEnabled(true);
	}

	final void updateTargetView() {

		TextView textView = (TextView)findViewById(R.id.textTarget);
		
		// Hidden state shows a grey-bordered prompt that the user taps to reveal the translation.
		if (!translationShown) {
			textView.setBackgroundResource(R.drawable.border_gray);
			textView.setText(R.string.show_translation);
		}
		else {
			textView.setBackgroundResource(R.drawable.border);
			textView.setText(words[currentIndex].translation);
		}
	}
	
	final void updateSourceView() {
		// -1 while the set-finished dialog is shown: no word to show.
		if (currentIndex == -1)
			return;
		((TextView)findViewById(R.id.textSource)).setText(words[currentIndex].word);
		int partOfSpeech = words[currentIndex].stat;
		TextView wordPOS = (TextView)findViewById(R.id.textPoS);
		
		int color;
		// Stat values 1, 9 and 18 index adjective, noun and verb in partOfSpeechNames and get
		// green, red and blue; all other values are black.
		switch (partOfSpeech) { 
			case 1:
				color = Color.rgb(0, 151, 14);
				break;
			case 9:
				color = Color.rgb(255, 0, 0);
				break;
			case 18:
				color = Color.rgb(0, 0, 255);
				break;
			default: 
				color = Color.rgb(0, 0, 0);
				break;
		}

			
		wordPOS.setTextColor(color);
		wordPOS.setText(partOfSpeechNames[partOfSpeech]);
	}
	
	// Compares the typed word with the translation and moves on to the next word when it matches
	final void checkAnswer() {
		EditText textBox = (EditText)findViewById(R.id.editText);
		// The match ignores case but not spacing or punctuation, so "House" matches "house" but
		// "house " does not.
		if (textBox.getText().toString().equalsIgnoreCase(words[currentIndex].translation)) {
			// Subtracting works only because the bit is still set. With mask 0b111 and
			// currentIndex 1 the result is 0b101.
			stats[0] -= (1 << currentIndex);
			// Called before currentIndex changes, so the reset view and the input hint already
			// belong to the old word.
			setShowTranslation(false);
			currentIndex = findNextWord(currentIndex);
			// No bits remain. The dialog is not cancelable, so the user must choose between
			// starting over and stopping, with only its key listener as another way out.
			if (currentIndex == -1) {
				AlertDialog.Builder bld = new AlertDialog.Builder(this);
				bld.setTitle(getTitle());
				bld.setMessage(getResources().getString(R.string.current_set_finished) + "\n"
						+ getResources().getString(R.string.start_over));
				bld.setPositiveButton(R.string.yes, new SPGameNewGameListener(this));
				bld.setNegativeButton(R.string.no, new SPGameStopListener(this));
				bld.setOnKeyListener(new SPGameKeyListener(this));
				bld.setCancelable(false);
				bld.show();
			}
			else {
				updateSourceView();
				updateTargetView();
				updateWordsLeft();
			}
		}
		else {
			// A wrong answer only clears the box; the word stays remaining and currentIndex is
			// unchanged.
			textBox.setText("");
			Toast.makeText(getApplicationContext(),
					getApplicationContext().getResources().getString(R.string.word_entered_incorrect), Toast.LENGTH_SHORT)
					.show();
			showHint();
		}
	}
	
	/**
	 * Counts the set bits of stats[0] among the first words.length positions.
	 */
	private int countRemaining() {
		int remained = 0;
		for (int i=0; i<words.length; i++)
			if ((stats[0] & (1 << i)) != 0)
				remained++;
		
		return remained;
	}
	
	final void resetStats() {
		// Sets one bit per word. Three words give 1 + 2 + 4 = 7.
		stats[0] = 0;
		for (int i=0; i<words.length; i++)
			stats[0] += (1<<i);
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {

		// Read before setContentView replaces the views, because the new EditText starts empty.
		String text = ((EditText)findViewById(R.id.editText)).getText().toString();
		
		super.onConfigurationChanged(newConfig);
		
		setContentView(R.layout.spgame);
		initViews();
		// Reapplies the focus and input type to the new views. This also clears the box, so the
		// saved text is restored only afterwards, and only when typing is allowed.
		setShowTranslation(translationShown);
		
		if (!translationShown){
			EditText edit = ((EditText)findViewById(R.id.editText));

			edit.setText(text);
			edit.requestFocus();
			showHint();
		}
	}

	@Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.spgame);
        String dataDir = AppUtils.getDataFolderPath();
        String filename = getIntent().getExtras().getString("FILENAME");
        int setId = getIntent().getExtras().getInt("SETID");
        // A SETID of -1 means the words arrive in the intent as parallel source, target and
        // part-of-speech arrays; otherwise the numbered set is loaded from assets or the data
        // folder.
        if (setId == -1) {
        	this.setTitle(filename);
        	words = SetFileUtils.createWords(getIntent().getExtras().getStringArray("GAME_SOURCE"), 
        									 getIntent().getExtras().getStringArray("GAME_TARGET"), 
        									 getIntent().getExtras().getIntArray("GAME_POS"));
        }
        else {
        	int category = getIntent().getExtras().getInt("CATEGORY"); 
            words = SetFileUtils.loadWords(getAssets(), filename, dataDir, setId);        		
        	// The title shows the set number counting from 1, so setId 0 is shown as set 1.
        	this.setTitle(String.format(Locale.US, "%s: %s %d", getResources().getString(AppUtils.categoryResIds[category]), getResources().getString(R.string.set), setId+1));
        }
        stats = getIntent().getExtras().getIntArray("GAME_STAT");		

        // A first element of -1 means no saved progress, so every word is marked as remaining.
        if (stats[0] == -1)
        	resetStats();
		currentIndex = findNextWord(-1);
		// Must follow the stats setup, because initViews and the word count read the mask.
		wordsLeft = countRemaining();
		initViews();
  }
	
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        if (AppConfig.store == Store.LUX) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.gamemenu, menu);
        } else {
            MenuInflater inflater = getMenuInflater();
            inflater.inflate(R.menu.gamemenu_market, menu);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_say_source) {
        	speakSource();
        } else if (item.getItemId() == R.id.menu_say_target) {
        	speakTarget();
        } else if (item.getItemId() == R.id.menu_translate) {
        	String txt = words[currentIndex].word;
        	// The intent action ends with the upper-cased ISO code of the source language, for
        	// example ".DE" for "de". If no installed app handles it, the menu choice does
        	// nothing.
        	String act = "com.jaldeno.exchange.TRANSLATE." + Language.isoCodeOf(words[currentIndex].bookId).toUpperCase(Locale.US);
    		try {
   				Intent translate = new Intent(act);
				translate.putExtra("TEXT", txt);
    			startActivity(translate);
			} catch (ActivityNotFoundException e) {
			}
        } else if (item.getItemId() == R.id.menu_explain) {
        	String txt = words[currentIndex].word;
    		try {
    			Intent explain = new Intent("com.jaldeno.exchange.EXPLAIN.EN");
				 explain.putExtra("TEXT", txt);
    			startActivity(explain);
			} catch (ActivityNotFoundException e) {
			}
        } else if (item.getItemId() == R.id.menu_about) {
	        Intent settingsActivity = new Intent(this, AboutActivity.class);
	        startActivity(settingsActivity);
        } else if (item.getItemId() == R.id.menu_settings) {
            Intent settingsActivity = new Intent(this, SettingsActivity.class);
	        startActivity(settingsActivity);
        } else if (item.getItemId() == R.id.menu_reset) {
        	AlertDialog.Builder bld = new AlertDialog.Builder(this);
        	bld.setTitle(this.getResources().getString(R.string.reset_statistics));
        	bld.setMessage(R.string.are_you_sure);
        	bld.setPositiveButton(R.string.yes, new SPGameResetListener(this));
        	bld.setNegativeButton(R.string.no, new SPGameCancelListener(this));
        	bld.setCancelable(true);
        	bld.show();        	
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
    	super.onPrepareOptionsMenu(menu);
    	if (AppConfig.store == Store.LUX) {
	    	boolean canExplain = (words[currentIndex].bookId == 9);
	    	menu.findItem(R.id.menu_explain).setVisible(canExplain);
    	}
    	// && binds tighter than ||, so this reads (built-in set and special language) or
    	// isSupportedInLux.
    	boolean showSourceSpeak = (getIntent().getExtras().getInt("SETID") != -1) && AppUtils.isSpecialLanguage(words[currentIndex].bookId) || Language.isSupportedInLux(words[currentIndex].bookId);
    	menu.findItem(R.id.menu_say_source).setVisible(showSourceSpeak);
    	boolean showTargetSpeak = (getIntent().getExtras().getInt("SETID") != -1) && AppUtils.isSpecialLanguage(words[currentIndex].setId) || Language.isSupportedInLux(words[currentIndex].setId);
    	menu.findItem(R.id.menu_say_target).setVisible(showTargetSpeak);    	
    	boolean hasTranslate = AppUtils.hasTranslateApp(this.getApplicationContext(), words[currentIndex].bookId);
    	menu.findItem(R.id.menu_translate).setVisible(hasTranslate);
        return true;
    }

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		boolean result = false;
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
			// Back always saves progress before finishing and is consumed here. Every other key
			// returns false.
			saveAndExit();
			result = true;
			break;
		}
		
		return result; 
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		
		switch (keyCode) {
		// On BUTTON_B, Shift speaks the source word and a plain press speaks the translation; the
		// event is never consumed.
		case KeyEvent.KEYCODE_BUTTON_B:
			if (event.isShiftPressed())
				speakSource();
			else 
				speakTarget();
			break;
		}
		
		return false; 
	}
	
	@Override
	protected void onResume() {
	    super.onResume();
	    // Runs on every resume, so the keyboard hint is resent after returning from another
	    // screen.
	    showHint();
	}
	
	
	final void showHint() {
		if (AppConfig.store == Store.LUX) {
			EditText txtbox = (EditText)findViewById(R.id.editText);
			txtbox.requestFocus(); 
			LocaleSwitcher ls = new LocaleSwitcher(this, txtbox);
			// Tells the input method the translation's language, using flag 512 for languages in
			// non-Latin script and 0 otherwise. This happens only in the Store.LUX configuration.
			if (AppUtils.usesNonLatinScript(words[currentIndex].setId)) {
				ls.sendLocale(512, Language.isoCodeOf(words[currentIndex].setId).toLowerCase(Locale.US));
			}
			else
				ls.sendLocale(0, Language.isoCodeOf(words[currentIndex].setId).toLowerCase(Locale.US));
		}
	}
}
