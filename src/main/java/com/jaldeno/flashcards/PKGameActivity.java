/*
 * Runs one pocket round over a word set. It shows the current word and its part of speech, reveals
 * the translation on request, and stores progress back to the set's stats when the player leaves.
 * gameStats holds four int bit masks, one per pocket, where bit i means word i is in that pocket;
 * currentPocket picks the mask being played and currentIndex the word shown. onCreate builds words
 * from intent arrays (SETID -1) or from the set file, seeds the masks, finds the first word and
 * draws the views. saveAndFinish writes the masks to the set file or to UserSetStore under mode 2.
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
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.TextView;

import java.io.File;
import java.util.Locale;

public class PKGameActivity extends Activity {

    /**
     * Four pocket masks; onCreate replaces this array with the one passed as GAME_STAT.
     */
    int[] gameStats = new int[4];

    // fields
    WordEntry[] words;
    /**
     * Index 0 to 3 into gameStats for the pocket being played, taken from the CUR_POCKET extra.
     */
    int currentPocket;
    /**
     * Index into words of the word on screen, or -1 when there is none; updateSource, updateTarget
     * and the say methods do nothing at -1.
     */
    int currentIndex;
    /**
     * Switches the target box between a prompt and the translation; updateTarget reads it.
     */
    boolean translationShown;
    /**
     * Count of set bits in the current pocket, refreshed by updateWordsLeft.
     */
    private int wordsLeft;

    private int[] posLabelIds = new int[] { R.string.None, R.string.adjective, R.string.abbreviation, R.string.adverb, R.string.article,
            R.string.auxiliary, R.string.conjunction, R.string.idiom, R.string.interjection, R.string.noun, R.string.proper_noun, R.string.numeral,
            R.string.particle, R.string.phrase, R.string.prefix, R.string.preposition, R.string.pronoun, R.string.suffix, R.string.verb };

    /**
     * Returns the next index in the current pocket after currentIndex, wrapping to the start, or
     * -1 if no other word is there; an input of -1 returns the lowest index in the pocket.
     * Example: mask 0b10110 with current 4 wraps to 1, and with only bit 4 set and current 4 it
     * returns -1.
     */
    final int nextIndex(int currentIndex) {
        if (currentIndex == -1) {
            // Starting at -1 makes the first check bit 0. The loop only stops on a set bit, so it
            // expects at least one word in the pocket.
            int i = -1;
            do {
                ++i;
            } while ((((1 << i) & (gameStats[currentPocket])) == 0));
            return i;
        }
        for (int i = currentIndex + 1; i < words.length; i++) {
            if ((gameStats[currentPocket] & (1 << i)) != 0)
                return i;
        }
        for (int i = 0; i < currentIndex; i++) {
            if ((gameStats[currentPocket] & (1 << i)) != 0)
                return i;
        }
        return -1;
    }

    private void setupViews() {
        this.updateSource();
        this.updateTarget();
        this.updateWordsLeft();

        Button btnSkip = (Button) this.findViewById(R.id.btnSkip);
        btnSkip.setOnClickListener(new PKGamePrevListener(this));
        Button btnDrop = (Button) this.findViewById(R.id.btnDrop);
        btnDrop.setOnClickListener(new PKGameNextListener(this));
        TextView textTarget = (TextView) this.findViewById(R.id.textTarget);
        textTarget.setOnClickListener(new PKGameToggleListener(this));
    }

    /**
     * Starts the AMRPlayer service with levelNum as SND_ID. Outside the LUX store, the language's
     * sound pack must exist in the app's external files folder or its internal files dir;
     * otherwise settings opens instead. For example, langId 3 needs fc_03.snd.
     */
    private void playSound(int levelNum, int langId) {
        if (AppConfig.store != Store.LUX) {
            String soundsPath = Environment.getExternalStorageDirectory().getAbsolutePath();
            soundsPath += "/Android/data/" + getPackageName() + "/files/";
            String filePath = getFilesDir() + "/";
            String fileName = String.format(Locale.US, "fc_%02d.snd", langId);
            String externalFile = soundsPath + fileName;
            String internalFile = filePath + fileName;

            if (!new File(externalFile).exists() && !new File(internalFile).exists()) {
                this.startActivity(new Intent(this, SettingsActivity.class));
                return;
            }
        }
        Intent i = new Intent();
        i.setClass(this, AMRPlayer.class);
        i.putExtra("SND_ID", levelNum);
        i.putExtra("LANG_ID", langId);
        this.startService(i);
    }
    
    /**
     * Hands the text to the SVOXPlayer service; languages that Language.isSupportedInLux rejects
     * are skipped without any message.
     */
    private void speak(String text, int langId) {
        if (Language.isSupportedInLux(langId)) {
            Intent i = new Intent();
            i.setClass(this, SVOXPlayer.class);
            i.putExtra("TEXT_TO_SPEECH", text);
            i.putExtra("LANG_ID", langId);
            this.startService(i);        
        }
    }

    /**
     * bookId serves as the source language id. A rightCount of 0 means synthesize the word; any
     * other value goes to playSound as the sound number.
     */
    private void saySource() {
        if (currentIndex != -1) {
            if (words[currentIndex].rightCount == 0)
                speak(words[currentIndex].word, words[currentIndex].bookId);
            else
                playSound(words[currentIndex].rightCount, words[currentIndex].bookId);
        }
    }

    /**
     * Mirror of saySource for the translation, with setId as the language and wrongCount as the
     * sound number.
     */
    private void sayTarget() {
        if (currentIndex != -1) {
            if (words[currentIndex].wrongCount == 0)
                speak(words[currentIndex].translation, words[currentIndex].setId);
            else
                playSound(words[currentIndex].wrongCount, words[currentIndex].setId);
        }
    }

    /**
     * SETID -1 marks a user set, saved through UserSetStore under mode 2; any other id saves the
     * masks for that set index in the category file.
     */
    final void saveAndFinish() {
        String fileName = getIntent().getExtras().getString("FILENAME");
        int setId = getIntent().getExtras().getInt("SETID");
        if (setId != -1)
            SetFileUtils.saveStats(getApplicationContext(), fileName, setId, gameStats);
        else
            new UserSetStore(this).setStats(fileName, 2, gameStats);
        this.finish();
    }

    /**
     * Recounts the current pocket and shows the count. In the first pocket, skip is disabled at
     * one word left, because nextIndex would then find no other word and return -1.
     */
    final void updateWordsLeft() {
        wordsLeft = countRemaining();

        TextView textWordsLeft = (TextView) this.findViewById(R.id.textWordsLeft);
        textWordsLeft.setText(this.getResources().getText(R.string.words_left) + " " + wordsLeft);

        if (currentPocket == 0) {
            Button btnSkip = (Button) this.findViewById(R.id.btnSkip);
            if (wordsLeft == 1)
                btnSkip.setEnabled(false);
            else
                btnSkip.setEnabled(true);
        }
    }

    final void updateTarget() {
        if (currentIndex != -1) {
            TextView textTarget = (TextView) this.findViewById(R.id.textTarget);
            // Until the translation is revealed, a grey box with a prompt stands in for it.
            if (!translationShown) {
                textTarget.setBackgroundResource(R.drawable.border_gray);
                textTarget.setText(R.string.show_translation);
            } else {
                textTarget.setBackgroundResource(R.drawable.border);
                textTarget.setText(words[currentIndex].translation);
            }
        }
    }

    /**
     * Shows the word and its part-of-speech label, coloured for three word classes and black for
     * all others.
     */
    final void updateSource() {
        if (currentIndex != -1) {
            TextView textSource = (TextView) this.findViewById(R.id.textSource);
            textSource.setText(words[currentIndex].word);

            // stat, the part of speech, indexes posLabelIds, so it must stay within 0 to 18.
            // Colours key on 9, 1 and 18, the noun, adjective and verb entries of that array.
            int partOfSpeech = words[currentIndex].stat;
            TextView textPoS = (TextView) this.findViewById(R.id.textPoS);
            int color;
            switch (partOfSpeech) {
            case 9: // noun
                color = Color.rgb(255, 0, 0);
                break;
            case 1: // adjective
                color = Color.rgb(0, 151, 14);
                break;
            case 18: // verb
                color = Color.rgb(0, 0, 255);
                break;
            default:
                color = Color.rgb(0, 0, 0);
            }
            textPoS.setTextColor(color);
            textPoS.setText(posLabelIds[partOfSpeech]);
        }
    }

    /**
     * Counts set bits of the current pocket below words.length; for example, mask 0b1011 with 4
     * words gives 3.
     */
    private int countRemaining() {
        int count = 0;
        for (int i = 0; i < words.length; i++) {
            if ((gameStats[currentPocket] & (1 << i)) != 0)
                count++;
        }
        return count;
    }

    /**
     * Puts every word back in the first pocket and empties the other three; for example, 3 words
     * give masks {7, 0, 0, 0}.
     */
    final void resetStatus() {
        for (int i = 0; i < 4; i++)
            gameStats[i] = 0;
        for (int i = 0; i < words.length; i++)
            gameStats[0] += 1 << i;
    }
    
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Inflating the layout again drops the old views, so setupViews must redraw the text and
        // reattach the listeners.
        this.setContentView(R.layout.pkgame);
        this.setupViews(); 
    } 

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.setContentView(R.layout.pkgame);

        String appFolder = AppUtils.getDataFolderPath();

        String fileName = getIntent().getExtras().getString("FILENAME");
        int setId = getIntent().getExtras().getInt("SETID");
        // SETID -1 means a user set whose words arrived in the intent as three arrays. Otherwise
        // the words are loaded from the set file, and the title names the category and the 1-based
        // set number.
        if (setId == -1) {
            this.setTitle(fileName);
            words = SetFileUtils.createWords(getIntent().getExtras().getStringArray("GAME_SOURCE"), getIntent().getExtras().getStringArray("GAME_TARGET"),
                    getIntent().getExtras().getIntArray("GAME_POS"));
        } else {
            int categoryIndex = getIntent().getExtras().getInt("CATEGORY");
            words = SetFileUtils.loadWords(this.getAssets(), fileName, appFolder, setId);
            this.setTitle(String.format(Locale.US, "%s: %s %d", this.getResources().getString(AppUtils.categoryResIds[categoryIndex]),
                    this.getResources().getString(R.string.set), setId + 1));
        }
        // check to see if game statistics has been passed to the activity already
        gameStats = getIntent().getExtras().getIntArray("GAME_STAT");
        // All -1 means the set has no saved stats, so every word starts in the first pocket.
        if (gameStats[0] == -1 && gameStats[1] == -1 && gameStats[2] == -1 && gameStats[3] == -1)
            resetStatus();

        // Read with Bundle.getInt, so a launch without CUR_POCKET plays pocket 0.
        currentPocket = getIntent().getExtras().getInt("CUR_POCKET");
        // Order matters: words and gameStats must be in place before nextIndex and countRemaining
        // read them, and both must run before setupViews draws.
        currentIndex = nextIndex(-1);
        wordsLeft = countRemaining();

        setupViews();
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

    static void closeGame(PKGameActivity activity) {
        activity.saveAndFinish();
        activity.finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
        // Back saves the masks before leaving; every other key is reported as not handled.
        case KeyEvent.KEYCODE_BACK:
            this.saveAndFinish();
            return true;
        }
        return false;
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        switch (keyCode) {
        // Game button B with shift speaks the source word; plain B speaks the translation.
        case KeyEvent.KEYCODE_BUTTON_B:
            if (event.isShiftPressed())
                saySource();
            else
                sayTarget();
            break;
        }
        return false;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int i = item.getItemId();

        if (i == R.id.menu_say_source) {
            saySource();
        } else if (i == R.id.menu_say_target) {
            sayTarget();
        } else if (i == R.id.menu_translate) {
            String word = words[currentIndex].word;
            // The intent action ends in the upper-case ISO code of the word's bookId. If no app
            // handles it, ActivityNotFoundException is caught and nothing happens.
            String action = "com.jaldeno.exchange.TRANSLATE." + Language.isoCodeOf(words[currentIndex].bookId).toUpperCase(Locale.US);
            try {
                Intent intent = new Intent(action);
                intent.putExtra("TEXT", word);
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
            }
        } else if (i == R.id.menu_explain) {
            String word = words[currentIndex].word;
            // Explain always uses a fixed English action, and a missing handler is ignored the
            // same way.
            String action = "com.jaldeno.exchange.EXPLAIN.EN";
            try {
                Intent intent = new Intent(action);
                intent.putExtra("TEXT", word);
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
            }
        } else if (i == R.id.menu_about) {
            this.startActivity(new Intent(this, AboutActivity.class));
        } else if (i == R.id.menu_settings) {
            this.startActivity(new Intent(this, SettingsActivity.class));
        } else if (i == R.id.menu_reset) {
            // Reset asks for confirmation first; both the yes and no listeners receive this
            // activity.
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(this.getResources().getString(R.string.reset_statistics));
            builder.setMessage(R.string.are_you_sure);
            builder.setPositiveButton(R.string.yes, new PKGameFinishListener(this));
            builder.setNegativeButton(R.string.no, new PKGameCancelListener(this));
            builder.setCancelable(true);
            builder.show();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        if (AppConfig.store == Store.LUX) {
            // In the LUX store, explain is shown only when the word's bookId equals 9.
            boolean enabled = words[currentIndex].bookId == 9;
            MenuItem item = menu.findItem(R.id.menu_explain);
            item.setVisible(enabled);
        }

        // Say source appears for a category set in a language that AppUtils.isSpecialLanguage
        // accepts, or for any Lux-supported language; say target applies the same test to setId.
        boolean enabled = (this.getIntent().getExtras().getInt("SETID") != -1 && AppUtils.isSpecialLanguage(words[currentIndex].bookId))
                || Language.isSupportedInLux(words[currentIndex].bookId);
        MenuItem item = menu.findItem(R.id.menu_say_source);
        item.setVisible(enabled);

        enabled = (this.getIntent().getExtras().getInt("SETID") != -1 && AppUtils.isSpecialLanguage(words[currentIndex].setId))
                || Language.isSupportedInLux(words[currentIndex].setId);
        item = menu.findItem(R.id.menu_say_target);
        item.setVisible(enabled);

        // Translate appears only when AppUtils.hasTranslateApp reports an app for the source
        // language.
        enabled = AppUtils.hasTranslateApp(this.getApplicationContext(), words[currentIndex].bookId);
        item = menu.findItem(R.id.menu_translate);
        item.setVisible(enabled);

        return true;
    }
}
