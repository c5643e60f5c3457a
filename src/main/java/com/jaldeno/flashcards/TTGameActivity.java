/*
 * Runs a multiple-choice translation quiz over a word table: each round shows one source word and
 * four candidate translations, at least one of them correct. Progress lives in gameStats[0], a
 * bitmask whose bit i stays set until word i is answered right on the first try. onCreate loads
 * the words and the mask from the launching intent. nextIndex picks a word, createQuestion builds
 * its GameRoundState, and the update methods draw it. Taps reach selectVariant, which edits the
 * mask and the round and redraws; the back key stores the mask through saveAndExit.
 */
package com.jaldeno.flashcards;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.TextView;

import java.io.File;
import java.util.Locale;

/**
 * State shared with the tap handlers: currentQuestion is the round on screen, and currentIndex is
 * the word it asks, or -1 when none is left. wrongCount counts this round's misses, and wordsLeft
 * holds the set bits of gameStats[0] as last counted. onCreate replaces gameStats with the
 * intent's GAME_STAT array, and only its first element is read or written here. posNames is
 * indexed by part-of-speech code, so codes must lie between 0 and 18.
 */
public class TTGameActivity extends Activity
{
  //Statistics
  int[]                      gameStats          = { 0, 0, 0, 0 };
  //Word Table
  WordEntry[]                words;
  //Current question
  GameRoundState             currentQuestion;
  //Current index
  int                        currentIndex;
  //Wrong attempts for the current word
  int                        wrongCount;
  //Words left
  int                        wordsLeft;
  //POS mapping
  private int[]              posNames           =
                                                { R.string.None, R.string.adjective, R.string.abbreviation, R.string.adverb, R.string.article, R.string.auxiliary, R.string.conjunction, R.string.idiom, R.string.interjection, R.string.noun, R.string.proper_noun, R.string.numeral, R.string.particle, R.string.phrase, R.string.prefix, R.string.preposition, R.string.pronoun, R.string.suffix, R.string.verb };

/**************************************************************************************************/
/*                               Core                                                             */
/**************************************************************************************************/

  final GameRoundState createQuestion(int srcIndex)
  {
    // A srcIndex of -1 means no word is left; null is returned then, and updateQuestion and
    // updateVariants skip drawing.
    if( srcIndex != -1 )
    {
      // Reset per round because selectVariant uses zero here to tell a first-try answer from a
      // later one.
      wrongCount = 0;

      //Create a new round state
      GameRoundState result = new GameRoundState(this);

      //Source text
      result.question = words[srcIndex].word;

      //The correct answer is the target of the current word
      result.answer = words[srcIndex].translation;
      // The word's stat value becomes the part-of-speech code that updateQuestion later uses to
      // index posNames.
      result.partOfSpeech = words[srcIndex].stat;

      //Create indices array
      int[] indices = new int[4];

      //Set initial values
      for( int i = 0; i < 4; i++ )
      {
        // During slot selection, -1 marks an empty slot in indices and flags means "slot filled";
        // the final loop gives flags its real meaning of "correct".
        indices[i] = -1;
        result.flags[i] = false;
      }

      //Randomly choose position of correct answer
      int randomPosition = (int) ( ( Math.random() * 4 ) );
      indices[randomPosition] = srcIndex;
      result.flags[randomPosition] = true;

      // Counts filled slots, starting at 1 because the correct answer is already placed.
      int answerCnt = 1;

      while( true )
      {
        // Candidates come from the whole table, srcIndex included. Since srcIndex already sits in
        // indices, drawing it again counts as a duplicate.
        int newIndex = (int) ( ( Math.random() * words.length ) );

        //Check duplicates
        int dupCnt = 0;

        for( int i = 0; i < 4; i++ )
        {
          if( indices[i] == newIndex )
          {
            dupCnt++;
          }
        }

        if( dupCnt != 0 )
        {
          // How many times an index may repeat depends on the table size. With 2 words an index is
          // rejected once it appears twice, giving for example [1,0,0,1]. With 3 words the first
          // three slots get distinct indices and the fourth repeats one of them.
          switch( words.length )
          {
          //1. A single word fills all variants
          case 1:
            break;
          //2. A word may appear at most twice
          case 2:
            if( dupCnt > 1 )
            {
              continue;
            }
            break;
          //3. A duplicate is allowed only for the last variant
          case 3:
            // answerCnt is 3 when one slot is left. By then the three distinct words are used up,
            // so every draw is a duplicate and is accepted.
            if( answerCnt != 3 )
            {
              continue;
            }
            break;
          //4 or more words: no duplicates
          default:
            // With four or more words every slot gets a distinct index, which the table can always
            // supply.
            continue;
          }
        }

        //Add to the list of indices
        for( int i = 0; i < 4; i++ )
        {
          // Fills the leftmost empty slot; the slot already holding the correct answer is flagged,
          // so it is skipped.
          if( !result.flags[i] )
          {
            indices[i] = newIndex;
            result.flags[i] = true;
            answerCnt++;
            break;
          }
        }

        // Stops once all four slots are filled.
        if( answerCnt == 4 )
        {
          break;
        }
      }

      //Final round : set variants
      for( int i = 0; i < 4; i++ )
      {
        //Indicate that this is not a correct answer
        result.flags[i] = false;
        //Set text value
        result.words[i] = words[indices[i]].translation;
        //Set level
        result.levels[i] = words[indices[i]].level;
        //Indicate that this is correct answer
        if( result.answer.equals(result.words[i]) )
        {
          // Correctness is decided by text, not index, so a distractor whose translation equals
          // the answer also counts as correct. With a one-word table all four flags end up true.
          result.flags[i] = true;
        }
      }

      return result;
    }

    return null;
  }

/**************************************************************************************************/
/*                               Event Handling                                                   */
/**************************************************************************************************/

  private void setupViews()
  {
    // Drawing runs before the listeners are bound; updateCounter also enables or disables the skip
    // button.
    updateQuestion();
    updateVariants();
    updateCounter();

    //Next
    ( (Button) findViewById(R.id.btnSkip) ).setOnClickListener(new TTGameNextListener(this));
    //Variant 1
    ( (TextView) findViewById(R.id.textVariant1) ).setOnClickListener(new TTGameFirstSectionListener(this));
    //Variant 2
    ( (TextView) findViewById(R.id.textVariant2) ).setOnClickListener(new TTGameSecondSectionListener(this));
    //Variant 3
    ( (TextView) findViewById(R.id.textVariant3) ).setOnClickListener(new ModeTwoClickListener(this));
    //Variant 4
    ( (TextView) findViewById(R.id.textVariant4) ).setOnClickListener(new ModeThreeClickListener(this));
  }

  private void playSound(int index, int book)
  {
    // Builds other than LUX need a sound file for the book. Book 7, for example, gives
    // "fc_07.snd", looked up in the app's external files folder and then in internal storage. If
    // neither file exists, settings are opened and no sound is played.
    if( AppConfig.store != Store.LUX )
    {
      // check if we have snd for this language
      String externalPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Android/data/" + getPackageName() + "/files/";
      String localPath = getFilesDir() + "/";
      String fileName = String.format(Locale.US, "fc_%02d.snd", book);
      if( !new File(externalPath + fileName).exists() && !new File(localPath + fileName).exists() )
      {
        // no snd - open settings
        Intent intent = new Intent(this, SettingsActivity.class);
        startActivity(intent);
        return;
      }
    }
    // Plays the sound in the AMRPlayer service, passing the sound index and language as SND_ID and
    // LANG_ID.
    Intent playIntent = new Intent();
    playIntent.setClass(this, AMRPlayer.class);
    playIntent.putExtra("SND_ID", index);
    playIntent.putExtra("LANG_ID", book);
    startService(playIntent);
  }

  private void speak(String text, int lang)
  {
    // Languages for which Language.isSupportedInLux is false are silently skipped.
    if( Language.isSupportedInLux(lang) )
    {
      Intent intent = new Intent();
      intent.setClass(this, SVOXPlayer.class);
      intent.putExtra("TEXT_TO_SPEECH", text);
      intent.putExtra("LANG_ID", lang);
      startService(intent);
    }
  }

  /**
   * Returns the next word still in the mask after src, wrapping to the start. src itself is never
   * returned, and -1 means no other word remains. With bits {0,2} set, src 0 gives 2, and src 2
   * scans 3 onward, then wraps and gives 0.
   */
  final int nextIndex(int src)
  {
    //Start
    if( src == -1 )
    {
      // From -1 the loop returns the lowest set bit, for example 1 for a mask of 6 (binary 110).
      // It ends only on a set bit, so it needs gameStats[0] to be nonzero.
      int result = -1;
      while( true )
      {
        result++;
        if( ( ( 1 << result ) & gameStats[0] ) != 0 )
        {
          return result;
        }
      }
    }

    // The forward scan stops at words.length, so bits above the table are ignored.
    for( int i = src + 1; i < words.length; i++ )
    {
      if( ( gameStats[0] & ( 1 << i ) ) != 0 )
      {
        return i;
      }
    }

    for( int i = 0; i < src; i++ )
    {
      if( ( gameStats[0] & ( 1 << i ) ) != 0 )
      {
        return i;
      }
    }

    return -1;
  }

  private void saySource()
  {
    // Nothing is spoken when no word is current.
    if( currentIndex != -1 )
    {
      // A rightCount of zero sends the word to text-to-speech with its bookId. Otherwise
      // rightCount is passed to playSound as the sound index.
      if( words[currentIndex].rightCount == 0 )
      {
        speak(words[currentIndex].word, words[currentIndex].bookId);
      }
      else
      {
        playSound(words[currentIndex].rightCount, words[currentIndex].bookId);
      }
    }
  }

  private void sayTarget()
  {
    if( currentIndex != -1 )
    {
      // Mirrors saySource for the translation: wrongCount picks between speech and a recorded
      // sound, and setId is the language.
      if( words[currentIndex].wrongCount == 0 )
      {
        speak(words[currentIndex].translation, words[currentIndex].setId);
      }
      else
      {
        playSound(words[currentIndex].wrongCount, words[currentIndex].setId);
      }
    }
  }

  ////////////////////// Save & Exit /////////////////////////////////

  final void saveAndExit()
  {
    // SETID -1 marks a user-made set, whose statistics go to UserSetStore; other values are
    // built-in sets saved through SetFileUtils.
    String fileName = getIntent().getExtras().getString("FILENAME");
    int setId = getIntent().getExtras().getInt("SETID");

    if( setId != -1 )
    {
      SetFileUtils.saveStats(getApplicationContext(), fileName, setId, gameStats);
    }
    else
    {
      // user sets
      UserSetStore store = new UserSetStore(this);
      store.setStats(fileName, 4, gameStats);
    }
    // Finishes only after the mask has been stored, so progress made in this session is kept.
    finish();
  }

  //Handles a tap on one of the four variants
  static void selectVariant(TTGameActivity activity, int variant)
  {
    // Maps variant 0 to 3 onto the four variant views; the view lookup must succeed before its
    // text is read.
    TextView view = null;
    switch( variant )
    {
    case 0:
      view = (TextView) activity.findViewById(R.id.textVariant1);
      break;
    case 1:
      view = (TextView) activity.findViewById(R.id.textVariant2);
      break;
    case 2:
      view = (TextView) activity.findViewById(R.id.textVariant3);
      break;
    case 3:
      view = (TextView) activity.findViewById(R.id.textVariant4);
      break;
    default:
      break;
    }

    //Skip variants that were already used
    if( !"---".equals(view.getText().toString()) )
    {
      // "---" marks a variant already used, so a second tap on the same view does nothing.
      view.setText("---");
      // Uses the flags set in createQuestion, which say which slots hold a correct translation.
      if( activity.currentQuestion.flags[variant] )
      {
        //Correct answer
        if( activity.wrongCount == 0 )
        {
          //Guessed at the first attempt: remove the word from the set
          int mask = 1 << activity.currentIndex;
          // The bit is known to be set, so subtracting clears it. For example, 7 minus (1 << 1)
          // gives 5.
          activity.gameStats[0] = activity.gameStats[0] - mask;
          // Because the current bit is now clear, nextIndex returns -1 exactly when every word has
          // been answered.
          activity.currentIndex = activity.nextIndex(activity.currentIndex);
          if( activity.currentIndex == -1 )
          {
            //All words are done: offer to start over
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setTitle(activity.getTitle());
            builder.setMessage(activity.getResources().getString(R.string.current_set_finished) + "\n" + activity.getResources().getString(R.string.start_over));
            // The dialog cannot be cancelled, so it closes only through these buttons or what the
            // key listener allows.
            builder.setPositiveButton(R.string.yes, new NewGameDialogListener(activity));
            builder.setNegativeButton(R.string.no, new GameDialogDismissListener(activity));
            builder.setOnKeyListener(new TTGameKeyListener(activity));
            builder.setCancelable(false);
            builder.show();
          }
          else
          {
            // A new round for the next word; updateCounter recounts the mask, which just lost one
            // bit.
            activity.currentQuestion = activity.createQuestion(activity.currentIndex);
            activity.updateQuestion();
            activity.updateVariants();
            activity.updateCounter();
          }
        }
        else
        {
          // A correct answer after a miss keeps the word in the mask. The game moves on only when
          // another word remains, because nextIndex would return -1 for the only word. With one
          // word left, the same word gets a fresh round.
          if( activity.wordsLeft > 1 )
          {
            activity.currentIndex = activity.nextIndex(activity.currentIndex);
          }
          activity.currentQuestion = activity.createQuestion(activity.currentIndex);
          activity.updateQuestion();
          activity.updateVariants();
        }
      }
      else
      {
        //Wrong answer
        activity.wrongCount++;
        // Blanks the missed slot's text and level in the round itself, so later redraws keep it
        // marked as used.
        activity.currentQuestion.words[variant] = "---";
        activity.currentQuestion.levels[variant] = 0;
        activity.updateVariants();
        // After three misses the round ends without clearing the word's bit, so nextIndex offers
        // it again later.
        if( activity.wrongCount == 3 )
        {
          //Only the correct variant is left: move on
          if( activity.wordsLeft > 1 )
          {
            activity.currentIndex = activity.nextIndex(activity.currentIndex);
          }
          activity.currentQuestion = activity.createQuestion(activity.currentIndex);
          activity.updateQuestion();
          activity.updateVariants();
        }
      }
    }
  }

/**************************************************************************************************/
/*                               UI Handling                                                      */
/**************************************************************************************************/

  final void updateCounter()
  {
    // Also refreshes wordsLeft, which selectVariant reads. Skip is disabled at one word because
    // there is no other word to move to.
    wordsLeft = countRemaining();

    ( (TextView) findViewById(R.id.textWordsLeft) ).setText(getResources().getText(R.string.words_left) + " " + wordsLeft);

    // The count is unchanged after a miss or a late answer, so only the first-try path calls this
    // again.
    Button skip = ( (Button) findViewById(R.id.btnSkip) );
    if( wordsLeft == 1 )
    {
      skip.setEnabled(false);
    }
    else
    {
      skip.setEnabled(true);
    }
  }

  final void updateVariants()
  {
    // currentQuestion is null when createQuestion got -1, and nothing is redrawn then.
    if( currentQuestion != null )
    {
      //First
      TextView item1 = ( (TextView) findViewById(R.id.textVariant1) );
      // Resets each background to the plain border on every redraw.
      item1.setBackgroundResource(R.drawable.border);
      item1.setText(currentQuestion.words[0]);
      //Second
      TextView item2 = ( (TextView) findViewById(R.id.textVariant2) );
      item2.setBackgroundResource(R.drawable.border);
      item2.setText(currentQuestion.words[1]);
      //Third
      TextView item3 = ( (TextView) findViewById(R.id.textVariant3) );
      item3.setBackgroundResource(R.drawable.border);
      item3.setText(currentQuestion.words[2]);
      //Fourth
      TextView item4 = ( (TextView) findViewById(R.id.textVariant4) );
      item4.setBackgroundResource(R.drawable.border);
      item4.setText(currentQuestion.words[3]);
    }
  }

  final void updateQuestion()
  {
    if( currentQuestion != null )
    {
      ( (TextView) findViewById(R.id.textSource) ).setText(currentQuestion.question);
      int partOfSpeech = currentQuestion.partOfSpeech;

      TextView view = (TextView) findViewById(R.id.textPoS);
      // Codes 1, 9 and 18 are adjective, noun and verb in posNames and get green, red and blue;
      // every other code is black.
      int color = Color.rgb(0, 0, 0);
      switch( partOfSpeech )
      {
      case 1:
        color = Color.rgb(0, 151, 14);
        break;
      case 9:
        color = Color.rgb(255, 0, 0);
        break;
      case 18:
        color = Color.rgb(0, 0, 255);
        break;
      }
      view.setTextColor(color);
      // partOfSpeech indexes posNames directly, so it must be between 0 and 18.
      view.setText(posNames[partOfSpeech]);
    }
  }

/**************************************************************************************************/
/*                               Misc                                                             */
/**************************************************************************************************/

  private int countRemaining()
  {
    // Counts set bits among the first words.length bits; with 3 words and a mask of 5 the result
    // is 2.
    int result = 0;
    for( int i = 0; i < words.length; i++ )
    {
      if( ( gameStats[0] & ( 1 << i ) ) != 0 )
      {
        result++;
      }
    }
    return result;
  }

  /**
   * Sets one bit per word, marking all as remaining; 3 words give 1 + 2 + 4 = 7.
   */
  final void resetStats()
  {
    gameStats[0] = 0;
    for( int i = 0; i < words.length; i++ )
    {
      gameStats[0] += ( 1 << i );
    }
  }

/**************************************************************************************************/
/*                               Activity Implementation                                          */
/**************************************************************************************************/

  @Override
  public void onConfigurationChanged(Configuration newConfig)
  {
    // The layout is inflated again and its views rebound. The fields survive, so the current
    // round, including blanked variants, is redrawn unchanged.
    super.onConfigurationChanged(newConfig);
    setContentView(R.layout.ttgame);
    setupViews();
  }

  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.ttgame);

    // The data path is only used when loading a built-in set below.
    String dataPath = AppUtils.getDataFolderPath();
    String setFile = getIntent().getExtras().getString("FILENAME");
    int index = getIntent().getExtras().getInt("SETID");

    // load data
    if( index == -1 )
    {
      // User sets arrive as parallel source, target and part-of-speech arrays in the intent, and
      // their file name becomes the title.
      setTitle(setFile);
      words = SetFileUtils.createWords(getIntent().getExtras().getStringArray("GAME_SOURCE"), getIntent().getExtras().getStringArray("GAME_TARGET"), getIntent().getExtras().getIntArray("GAME_POS"));
    }
    else
    {
      int catIndex = getIntent().getExtras().getInt("CATEGORY");
      words = SetFileUtils.loadWords(getAssets(), setFile, dataPath, index);
      // Built-in set indexes are zero-based, so index 2 is titled "Set 3" after the category name
      // taken from CATEGORY.
      setTitle(String.format(Locale.US, "%s: %s %d", getResources().getString(AppUtils.categoryResIds[catIndex]), getResources().getString(R.string.set), index + 1));
    }

    //Restore statistics
    gameStats = getIntent().getExtras().getIntArray("GAME_STAT");
    // A first element of -1 means no saved progress, so every word is marked remaining.
    if( gameStats[0] == -1 )
    {
      resetStats();
    }

    // The word is picked before its round is built, and setupViews runs last because its update
    // methods read currentQuestion.
    currentIndex = nextIndex(-1);
    wordsLeft = countRemaining();
    currentQuestion = createQuestion(currentIndex);

    //Start GUI
    setupViews();
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu)
  {
    // The inflated menu resource depends on the store the app is built for.
    if( AppConfig.store == Store.LUX )
    {
      getMenuInflater().inflate(R.menu.gamemenu, menu);
    }
    else
    {
      getMenuInflater().inflate(R.menu.gamemenu_market, menu);
    }
    return super.onCreateOptionsMenu(menu);
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event)
  {
    boolean handled = false;
    switch( keyCode )
    {
    // Back saves and finishes, and the event is reported as handled; every other key returns
    // false.
    case (KeyEvent.KEYCODE_BACK):
      saveAndExit();
      handled = true;
      break;
    }
    return handled;
  }

  @Override
  public boolean onKeyUp(int keyCode, KeyEvent event)
  {
    switch( keyCode )
    {
    // With Shift, button B speaks the source word; without Shift, the target.
    case KeyEvent.KEYCODE_BUTTON_B:
      // With Shift held, button B speaks the source word; without it, button B speaks the
      // translation.
      if( event.isShiftPressed() )
      {
        saySource();
      }
      else
      {
        sayTarget();
      }
      break;
    }
    // Returns false for every key, including button B.
    return false;
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item)
  {
    if( item.getItemId() == R.id.menu_say_source )
    {
      saySource();
    }
    else if( item.getItemId() == R.id.menu_say_target )
    {
      sayTarget();
    }
    else if( item.getItemId() == R.id.menu_translate )
    {
      // The translate action ends in the source language's upper-case ISO code. If no installed
      // app handles it, the exception is swallowed and nothing happens.
      String text = words[currentIndex].word;

      String intentstring = "com.jaldeno.exchange.TRANSLATE." + Language.isoCodeOf(words[currentIndex].bookId).toUpperCase(Locale.US);

      try
      {
        Intent intent = new Intent(intentstring);
        intent.putExtra("TEXT", text);
        startActivity(intent);
      }
      catch( ActivityNotFoundException ex )
      {
        // ignore
      }
    }
    else if( item.getItemId() == R.id.menu_explain )
    {
      String text = words[currentIndex].word;
      try
      {
        // Explain always uses the same fixed action, whatever the word's language, and a missing
        // handler is ignored just as for translate.
        Intent intent = new Intent("com.jaldeno.exchange.EXPLAIN.EN");
        intent.putExtra("TEXT", text);
        startActivity(intent);
      }
      catch( ActivityNotFoundException ex )
      {
        // ignore
      }
    }
    else if( item.getItemId() == R.id.menu_about )
    {
      Intent int1 = new Intent(this, AboutActivity.class);
      startActivity(int1);
    }
    else if( item.getItemId() == R.id.menu_settings )
    {
      Intent int2 = new Intent(this, SettingsActivity.class);
      startActivity(int2);
    }
    else if( item.getItemId() == R.id.menu_reset )
    {
      // A confirmation dialog guards the reset; it can be cancelled with back.
      AlertDialog.Builder reset = new AlertDialog.Builder(this);
      reset.setTitle(getResources().getString(R.string.reset_statistics));
      reset.setMessage(R.string.are_you_sure);
      reset.setPositiveButton(R.string.yes, new TTGameRestartListener(this));
      reset.setNegativeButton(R.string.no, new TTGameCancelListener(this));
      reset.setCancelable(true);
      reset.show();
    }
    // Every branch falls through to the superclass result.
    return super.onOptionsItemSelected(item);
  }

  @Override
  public boolean onPrepareOptionsMenu(Menu menu)
  {
    super.onPrepareOptionsMenu(menu);

    if( AppConfig.store == Store.LUX )
    {
      // The explain item's visibility is only adjusted in the LUX build, where it is shown for
      // words whose bookId is 9.
      boolean explainVisible = ( words[currentIndex].bookId == 9 );
      MenuItem item = menu.findItem(R.id.menu_explain);
      item.setVisible(explainVisible);
    }
    // Say-source is shown either for a built-in set in a special language or when speak can handle
    // the language; say-target uses the same rule with setId.
    boolean speakSourceVisible = ( getIntent().getExtras().getInt("SETID") != -1 && AppUtils.isSpecialLanguage(words[currentIndex].bookId) ) || Language.isSupportedInLux(words[currentIndex].bookId);
    MenuItem item = menu.findItem(R.id.menu_say_source);
    item.setVisible(speakSourceVisible);

    boolean speakTargetVisible = ( getIntent().getExtras().getInt("SETID") != -1 && AppUtils.isSpecialLanguage(words[currentIndex].setId) ) || Language.isSupportedInLux(words[currentIndex].setId);
    item = menu.findItem(R.id.menu_say_target);
    item.setVisible(speakTargetVisible);

    // Translate is shown only when AppUtils.hasTranslateApp finds an app for the source language.
    boolean isTranslateVisible = AppUtils.hasTranslateApp(getApplicationContext(), words[currentIndex].bookId);
    item = menu.findItem(R.id.menu_translate);
    item.setVisible(isTranslateVisible);
    // Returning true lets the menu be displayed.
    return true;
  }
}
