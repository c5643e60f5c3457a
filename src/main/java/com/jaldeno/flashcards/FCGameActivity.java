/*
 * Runs one flashcard drill over an array of WordEntry items. A set is either loaded by
 * SetFileUtils, or is a user set passed in as string arrays through the launching intent. Element
 * 0 of the statistics array is a bitmask of the words still in play, and getNextWordIndex walks it
 * to choose currentIndex. The update and load methods redraw the word, translation, part of
 * speech, picture and remaining count from currentIndex and the boolean view flags. A missing
 * picture can be taken with the camera, and onActivityResult records the result. Back saves the
 * statistics through SetFileUtils or UserSetStore before the activity finishes.
 */
package com.jaldeno.flashcards;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.util.Locale;

public class FCGameActivity extends Activity {
    /**
     * Request code that ties the camera result in onActivityResult back to the capture started in
     * onPictureClick.
     */
    private static final int REQUEST_CAMERA = 100;

    /**
     * Checked state given to the translation checkbox each time setupTranslationCheckbox rebuilds
     * the views.
     */
    boolean translationShown = false;
    /**
     * Whether the picture area shows the word's image; when false, loadPicture draws the
     * placeholder, and onPictureClick flips it only while the show-picture checkbox is unchecked.
     */
    boolean pictureVisible = false;
    boolean showPictureChecked = false;
    /**
     * Chooses between the show-translation prompt and the actual translation in updateTargetView.
     */
    boolean targetRevealed = false;

    /**
     * Cards of the current set, indexed by currentIndex and by bit position in statistics[0].
     */
    WordEntry[] words;
    /**
     * Arrives in the GAME_STAT extra and is saved back on exit; bit i of element 0 is set while
     * word i is still in play, and -1 in element 0 on arrival means there are no stats yet.
     */
    int[] statistics;
    /**
     * Index into words of the card on screen, or -1 when there is none; each view update checks
     * for -1 before touching words.
     */
    int currentIndex;
    /**
     * Cached count of set bits in statistics[0], refreshed by updateWordsLeft.
     */
    private int wordsLeft;

    /**
     * Indexed by WordEntry.stat in updateSourceView, so the order must match the stat codes: 0 is
     * no label, 1 adjective, 9 noun, 18 verb.
     */
    private int[] partOfSpeechLabels = {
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
            R.string.verb
    };

    // Words still in play are the set bits of statistics[0]
    final int getNextWordIndex(int currentWordIndex) {
        Log.i("FC", "getNextWord = " + currentWordIndex);
        Log.i("FC", "mStatistics[0] = " + statistics[0]);
        // Searches forward from the word after currentWordIndex, then wraps round from 0, skipping
        // the current word itself. With bits 1 and 3 set among four words and current 3, the
        // forward pass finds nothing and the wrap returns 1. The result is -1 when no other word
        // is in play.
        if (currentWordIndex != -1) {
            for (int i = currentWordIndex + 1; i < words.length; i++) {
                if ((statistics[0] & (1 << i)) != 0) {
                    return i;
                }
            }
            for (int i = 0; i < currentWordIndex; i++) {
                if ((statistics[0] & (1 << i)) != 0) {
                    return i;
                }
            }
            return -1;
        }
        // With -1 as input there is no current word to skip, so the lowest set bit is returned.
        for (int i = 0; ; i++) {
            if ((1 << i & statistics[0]) != 0) {
                return i;
            }
        }
    }

    /**
     * Binds a freshly inflated layout to the current state, so it must run after every
     * setContentView. Without a camera, the picture checkbox and image are hidden and every
     * picture step below is skipped.
     */
    private void setupViews() {
        if (!AppUtils.hasCamera(this)) {
            ((CheckBox)findViewById(R.id.checkboxShowPic)).setVisibility(View.GONE);
            ((ImageView)findViewById(R.id.imgPicture)).setVisibility(View.GONE);
        }

        setupTranslationCheckbox();

        if (AppUtils.hasCamera(this)) {
            setupPictureCheckbox();
        }

        updateSourceView();
        updateTargetView();

        if (AppUtils.hasCamera(this)) {
            loadPicture();
        }

        // Also enables or disables Skip, which depends on the fresh count.
        updateWordsLeft();

        ((Button)findViewById(R.id.btnSkip)).setOnClickListener(new FCGameApplyOptionsListener(this));
        ((Button)findViewById(R.id.btnDrop)).setOnClickListener(new GameNextClickListener(this));

        ((TextView)findViewById(R.id.textTarget)).setOnClickListener(new ShowTranslationClickListener(this));

        // Tap and long-press handlers on the picture are bound only when a camera exists, matching
        // the hidden view above.
        if (AppUtils.hasCamera(this)) {
            ImageView img = (ImageView)findViewById(R.id.imgPicture);
            img.setOnClickListener(new HintClickListener(this));
            img.setOnLongClickListener(new OptionsLongClickListener(this));
        }
    }

    /**
     * Plays a recorded sound through the AMRPlayer service. Outside Lux devices the sound pack for
     * the language must exist first: bookId 7 needs fc_07.snd in either the external app files
     * folder or the internal files dir. If neither has it, Settings opens instead and nothing
     * plays.
     */
    private void playWord(int wordIndex, int bookId) {
        if (!AppUtils.isLuxDevice()) {
            String ext = Environment.getExternalStorageDirectory().getAbsolutePath() +
                    "/Android/data/" + getPackageName() + "/files/";
            String inner = getFilesDir() + "/";

            String filename = String.format(Locale.US, "fc_%02d.snd", bookId);

            if (!new File(ext + filename).exists() && !new File(inner + filename).exists()) {
                startActivity(new Intent(this, SettingsActivity.class));
                return;
            }
        }

        Intent intent = new Intent();
        intent.setClass(this, AMRPlayer.class);
        intent.putExtra("SND_ID", wordIndex);
        intent.putExtra("LANG_ID", bookId);
        startService(intent);
    }

    /**
     * Sends text to the SVOXPlayer service for synthesis; languages that Language.isSupportedInLux
     * rejects are silently ignored.
     */
    private void speakText(String text, int bookId) {
        if (Language.isSupportedInLux(bookId)) {
            Intent intent = new Intent();
            intent.setClass(this, SVOXPlayer.class);
            intent.putExtra("TEXT_TO_SPEECH", text);
            intent.putExtra("LANG_ID", bookId);
            startService(intent);
        }
    }

    /**
     * For built-in sets the path comes from category, set id and word index, so category 2, set 5,
     * word 7 gives fc_200507.jpg in the images dir. User sets look the file name up in
     * UserSetStore by the set's hash, and an empty name is returned without the directory prefix.
     */
    final String getImagePath() {
        String imagePath;

        int category = getIntent().getExtras().getInt("CATEGORY");
        int setid = getIntent().getExtras().getInt("SETID");
        int word = currentIndex;

        if (setid != -1) {
            imagePath = String.format(Locale.US, "fc_%d%03d%02d", category, setid, word);
            imagePath = AppUtils.getImagesDir(this) + File.separator + imagePath + ".jpg";
        } else {
            UserSetStore store = new UserSetStore(this);
            String hash = store.getSetHash(getIntent().getExtras().getString("FILENAME"));
            imagePath = store.getPicture(hash, word);
            if (imagePath.length() > 0) imagePath = AppUtils.getImagesDir(this) + File.separator + imagePath;
        }

        return imagePath;
    }

    /**
     * Returns the first user_NNNNNN.jpg name not yet on disk, starting at user_000000.jpg, so a
     * new user photo never overwrites an existing file; after 100000 taken names it returns an
     * empty string.
     */
    final String getNewImagePath() {
        String path;
        for (int num = 0; num < 100000; num++) {
            path = AppUtils.getImagesDir(this) + File.separator + String.format(Locale.US, "user_%06d.jpg", num);

            if (!new File(path).exists()) return path;
        }

        return "";
    }

    /**
     * A zero rightCount leads to synthesizing the word text; otherwise rightCount is passed to
     * playWord as the sound id, with bookId as the language.
     */
    private void playSource() {
        if (currentIndex != -1) {
            if (words[currentIndex].rightCount == 0) {
                speakText(words[currentIndex].word, words[currentIndex].bookId);
            } else {
                playWord(words[currentIndex].rightCount, words[currentIndex].bookId);
            }
        }
    }

    /**
     * Mirror of playSource for the translation, using wrongCount as the sound id and setId as the
     * language.
     */
    private void playTarget() {
        if (currentIndex != -1) {
            if (words[currentIndex].wrongCount == 0) {
                speakText(words[currentIndex].translation, words[currentIndex].setId);
            } else {
                playWord(words[currentIndex].wrongCount, words[currentIndex].setId);
            }
        }
    }

    final void saveProgressAndFinish() {
        String filename = getIntent().getExtras().getString("FILENAME");
        int setid = getIntent().getExtras().getInt("SETID");
        // Built-in sets persist through SetFileUtils keyed by file name and set id, user sets
        // through UserSetStore keyed by file name.
        if (setid != -1) {
            SetFileUtils.saveStats(getApplicationContext(), filename, setid, statistics);
        } else {
            new UserSetStore(this).setStats(filename, 1, statistics);
        }
        finish();
    }

    /**
     * Restores the checked state before attaching the listener, so the restore itself does not
     * fire the listener.
     */
    final void setupTranslationCheckbox() {
        CheckBox showTranCheck = (CheckBox)findViewById(R.id.checkboxShowTran);
        showTranCheck.setChecked(translationShown);
        showTranCheck.setOnCheckedChangeListener(new FCGameShowTranCheckListener(this));
    }

    /**
     * Same order as setupTranslationCheckbox, applied to the picture flag.
     */
    final void setupPictureCheckbox() {
        CheckBox showPicCheck = (CheckBox)findViewById(R.id.checkboxShowPic);
        showPicCheck.setChecked(showPictureChecked);
        showPicCheck.setOnCheckedChangeListener(new FCGameShowPicCheckListener(this));
    }

    final void updateWordsLeft() {
        wordsLeft = countRemainingWords();

        TextView textLeft = (TextView)findViewById(R.id.textWordsLeft);
        // Shows the words-left label followed by the count, for example the label then 3.
        textLeft.setText(getResources().getText(R.string.words_left) + " " + wordsLeft);

        Button skipBtn = (Button)findViewById(R.id.btnSkip);
        // From the last remaining word getNextWordIndex would return -1, so Skip is enabled only
        // while more than one word remains.
        if (wordsLeft == 1) {
            skipBtn.setEnabled(false);
        } else {
            skipBtn.setEnabled(true);
        }
    }

    /**
     * Drawn when the picture is hidden or there is no current word.
     */
    private void showPlaceholderImage() {
        ImageView img = (ImageView)findViewById(R.id.imgPicture);
        img.setImageResource(R.drawable.camera_back);
        img.setBackgroundResource(R.drawable.border_gray);
    }

    /**
     * Shown when the set runs out; it cannot be cancelled, so the user must answer Yes or No, and
     * key presses go to FCGameKeyListener.
     */
    static void showSetFinishedDialog(FCGameActivity activity) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(activity.getTitle());
        builder.setMessage(activity.getResources().getString(R.string.current_set_finished) + "\n"
                + activity.getResources().getString(R.string.start_over));
        builder.setPositiveButton(R.string.yes, new FCGameRestartClickListener(activity));
        builder.setNegativeButton(R.string.no, new FCGameRefreshClickListener(activity));
        builder.setOnKeyListener(new FCGameKeyListener(activity));
        builder.setCancelable(false);
        builder.show();
    }

    final boolean hasImage() {
        // Checks the file at getImagePath, so the answer follows the current word.
        return new File(getImagePath()).exists();
    }

    /**
     * Three outcomes: no word or a hidden picture gives the placeholder; a visible picture with no
     * file gives the camera icon; an existing file is decoded into a centred crop of at most
     * 300x300.
     */
    final void loadPicture() {
        if (currentIndex != -1) {
            if (pictureVisible) {
                if (hasImage()) {
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inJustDecodeBounds = true;
                    // The bounds-only decode fills outWidth and outHeight without allocating
                    // pixels; a zero or negative size means the file could not be read, and the
                    // view is then left as it was.
                    BitmapFactory.decodeFile(getImagePath(), options);

                    if (options.outHeight > 0 && options.outWidth > 0) {
                        options.inJustDecodeBounds = false;
                        options.inSampleSize = 2;
                        // Grows the sample size while both scaled sides still exceed 300, then
                        // steps back one so that neither side drops under 300. For a 1200x900
                        // photo, size 2 gives 600x450 and size 3 gives 400x300, so the loop stops
                        // at 3 and the decode uses 2, giving 600x450.
                        while (options.outWidth / options.inSampleSize > 300
                                && options.outHeight / options.inSampleSize > 300) {
                            options.inSampleSize++;
                        }
                        options.inSampleSize--;

                        Bitmap bitmap = BitmapFactory.decodeFile(getImagePath(), options);
                        if (bitmap != null) {
                            // Origin of the centred crop: for 600x450 it is (150, 75), which
                            // leaves a 300x300 window.
                            int x = bitmap.getWidth() / 2 - 150;
                            int y = bitmap.getHeight() / 2 - 150;
                            // Clamped so the centred 300x300 crop never starts at a negative
                            // offset; a side under 300 is taken whole.
                            if (x < 0) x = 0;
                            if (y < 0) y = 0;
                            bitmap = Bitmap.createBitmap(bitmap, x, y,
                                    Math.min(300, bitmap.getWidth()), Math.min(300, bitmap.getHeight()));
                            ImageView img = (ImageView)findViewById(R.id.imgPicture);
                            img.setImageBitmap(bitmap);
                            img.setBackgroundResource(R.drawable.border);
                        }
                    }
                } else {
                    // The picture is on but no file exists yet, so the camera icon is shown as the
                    // spot to tap for onPictureClick to take one.
                    ImageView img = (ImageView)findViewById(R.id.imgPicture);
                    img.setImageResource(R.drawable.camera);
                    img.setBackgroundResource(R.drawable.border);
                }
            } else {
                showPlaceholderImage();
            }
        } else {
            showPlaceholderImage();
        }
    }

    // Takes a photo when the picture is shown but missing, otherwise toggles the picture
    static void onPictureClick(FCGameActivity activity) {
        // Built-in sets photograph straight to the word's fixed path; user sets get a fresh
        // user_NNNNNN.jpg whose name is stored later. The uri stays null when external storage is
        // not mounted or the images directory cannot be created, and that produces the
        // insert-SD-card toast.
        Uri uri = null;
        if (activity.pictureVisible && !activity.hasImage()) {
            if (Environment.getExternalStorageState().equals("mounted")) {
                File dir = new File(AppUtils.getImagesDir(activity));
                if (dir.exists() || dir.mkdirs()) {
                    uri = Uri.fromFile(activity.getIntent().getExtras().getInt("SETID") != -1 ? new File(activity.getImagePath())
                            : new File(activity.getNewImagePath()));
                }
            }
            // Kept on the activity so onActivityResult knows which file the camera wrote.
            activity.photoUri = uri;
            if (activity.photoUri == null) {
                Toast.makeText(activity, R.string.StrSDcardInsert, Toast.LENGTH_SHORT).show();
            } else {
                Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
                // The output extra asks the camera app to write the full image to photoUri.
                intent.putExtra("output", activity.photoUri);
                activity.startActivityForResult(intent, REQUEST_CAMERA);
            }
        } else {
            // While the show-picture checkbox is checked the picture stays on, so a tap only
            // reloads it.
            if (!((CheckBox)activity.findViewById(R.id.checkboxShowPic)).isChecked()) {
                activity.pictureVisible = !activity.pictureVisible;
            }
            activity.loadPicture();
        }
    }

    final void updateTargetView() {
        if (currentIndex != -1) {
            TextView targetView = (TextView)findViewById(R.id.textTarget);
            // The translation stays behind the show-translation prompt until targetRevealed is
            // set.
            if (!targetRevealed) {
                targetView.setBackgroundResource(R.drawable.border_gray);
                targetView.setText(R.string.show_translation);
            } else {
                targetView.setBackgroundResource(R.drawable.border);
                targetView.setText(words[currentIndex].translation);
            }
        }
    }

    static void confirmDeleteImage(FCGameActivity activity) {
        // Asks only when a visible picture's file exists; otherwise the call does nothing.
        if (activity.pictureVisible && activity.hasImage()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setTitle(activity.getResources().getString(R.string.delete_image));
            builder.setMessage(R.string.are_you_sure);
            builder.setPositiveButton(R.string.yes, new DeleteSetDialogListener(activity));
            builder.setNegativeButton(R.string.no, new CancelDialogListener(activity));
            builder.setCancelable(true);
            builder.show();
        }
    }

    final void updateSourceView() {
        if (currentIndex != -1) {
            TextView textView = (TextView)findViewById(R.id.textSource);
            textView.setText(words[currentIndex].word);

            int stat = words[currentIndex].stat;
            int color;
            // The part-of-speech label is coloured by stat: green for 1 (adjective), blue for 18
            // (verb), red for 9 (noun) and black for any other.
            switch (stat) {
                case 1: color = Color.rgb(0, 151, 14); break;
                case 18: color = Color.rgb(0, 0, 255); break;
                case 9: color = Color.rgb(255, 0, 0); break;
                default: color = Color.rgb(0, 0, 0);
            }

            textView = (TextView)findViewById(R.id.textPoS);
            textView.setTextColor(color);
            textView.setText(partOfSpeechLabels[stat]);
        }
    }

    private int countRemainingWords() {
        int remaining = 0;
        // Counts set bits of statistics[0] among the first words.length positions; bits 0b1011
        // with four words give 3.
        for (int i = 0; i < words.length; i++) {
            if ((1 << i & statistics[0]) != 0) remaining++;
        }
        return remaining;
    }

    final void resetStatistics() {
        statistics[0] = 0;
        // Puts every word back in play by setting bits 0 to words.length-1; three words give 1+2+4
        // = 7.
        for (int i = 0; i < words.length; i++) {
            statistics[0] += 1 << i;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        switch( requestCode ) {
            case REQUEST_CAMERA:
                // Any result other than 0 (cancelled) counts as a taken photo.
                if( resultCode != 0 )  {
                    // Only user sets need the file name recorded, because built-in sets derive the
                    // path from indexes. The name is the last part of the uri, for example
                    // user_000003.jpg.
                    if (getIntent().getExtras().getInt("SETID") == -1 && photoUri != null)  {
                        UserSetStore store = new UserSetStore(this);
                        String hash = store.getSetHash(getIntent().getExtras().getString("FILENAME"));
                        String path = new File(photoUri.toString()).getName();
                        store.updatePicture(hash, currentIndex, path);
                    }
                    loadPicture();
                }
                // Cleared after every camera result, whether it succeeded or not, so an old uri is
                // not reused.
                photoUri = null;
                break;
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // The activity keeps its fields through the change, so only the layout is reinflated, and
        // setupViews redraws it from the current state.
        setContentView(R.layout.fcgame);

        setupViews();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.fcgame);

        String dataFolder = AppUtils.getDataFolderPath();
        int setid = getIntent().getExtras().getInt("SETID");
        String filename = getIntent().getExtras().getString("FILENAME");

        // SETID -1 marks a user set passed as parallel source, target and part-of-speech arrays.
        // Any other value loads a set by id and titles it with the category name and a 1-based
        // number, so setid 0 shows as set 1.
        if (setid == -1) {
            setTitle(filename);
            words = SetFileUtils.createWords(getIntent().getExtras().getStringArray("GAME_SOURCE"), getIntent().getExtras().getStringArray("GAME_TARGET"), getIntent().getExtras().getIntArray("GAME_POS"));

        } else {
            int category = getIntent().getExtras().getInt("CATEGORY");
            words = SetFileUtils.loadWords(getAssets(), filename, dataFolder, setid);

            setTitle(String.format(Locale.US, "%s: %s %d", getResources().getString(AppUtils.categoryResIds[category]), getResources().getString(R.string.set), setid + 1));
        }

        statistics = getIntent().getExtras().getIntArray("GAME_STAT");
        // -1 in the first element means the set has no saved progress, so every word is put in
        // play.
        if(statistics[0] == -1) {
            resetStatistics();
        }
        // Statistics must be ready before the first word and the count are derived from them, and
        // setupViews reads currentIndex, so it comes last.
        currentIndex = getNextWordIndex(-1);
        wordsLeft = countRemainingWords();

        setupViews();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Lux devices and other devices inflate different menu layouts.
        if (AppUtils.isLuxDevice()) {
            getMenuInflater().inflate(R.menu.gamemenu, menu);
        } else {
            getMenuInflater().inflate(R.menu.gamemenu_market, menu);
        }

       return super.onCreateOptionsMenu(menu);
    }

    @Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch(keyCode) {
            // Back saves the progress before leaving, and returning true consumes the key.
            case KeyEvent.KEYCODE_BACK:
                saveProgressAndFinish();
                return true;
        }
        return false;
    }

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
        switch(keyCode) {
            // The B game button speaks the word when Shift is held and the translation otherwise.
            case KeyEvent.KEYCODE_BUTTON_B:
                if (event.isShiftPressed()) {
                    playSource();
                } else {
                    playTarget();
                }
                break;
        }
        return false;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.menu_say_source) {
            playSource();
        } else if (id == R.id.menu_say_target) {
            playTarget();
        } else if (id == R.id.menu_translate) {
            String word = words[currentIndex].word;
            // Targets another app through an action ending in the source language's ISO code in
            // upper case. A missing handler throws ActivityNotFoundException, which is swallowed,
            // so the item then does nothing.
            String action = "com.jaldeno.exchange.TRANSLATE." + Language.isoCodeOf(words[currentIndex].bookId).toUpperCase(Locale.US);
            try {
                Intent intent = new Intent(action);
                intent.putExtra("TEXT", word);
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
            }
        } else if (id == R.id.menu_explain) {
            String word = words[currentIndex].word;
            try {
                // Same pattern with a fixed English explain action.
                Intent intent = new Intent("com.jaldeno.exchange.EXPLAIN.EN");
                intent.putExtra("TEXT", word);
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
            }
        } else if (id == R.id.menu_about) {
            startActivity(new Intent(this, AboutActivity.class));
        } else if (id == R.id.menu_settings) {
            startActivity(new Intent(this, SettingsActivity.class));
        } else if (id == R.id.menu_reset) {
            // Confirmation dialog whose Yes and No buttons go to the reset and cancel listeners.
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(getResources().getString(R.string.reset_statistics));
            builder.setMessage(R.string.are_you_sure);
            builder.setPositiveButton(R.string.yes, new FCGameResetClickListener(this));
            builder.setNegativeButton(R.string.no, new FCGameCancelClickListener(this));
            builder.setCancelable(true);
            builder.show();
        }

        return super.onOptionsItemSelected(item);
	}

    /**
     * Camera output target, set by onPictureClick and read and cleared by onActivityResult.
     */
    Uri photoUri = null;

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Recomputes item visibility from the current word each time the menu is prepared, so it
        // needs currentIndex to point at a word.
        super.onPrepareOptionsMenu(menu);

        if (AppUtils.isLuxDevice()) {
            // On Lux devices the explain item is shown only for words whose bookId is 9.
            boolean visible = (words[currentIndex].bookId == 9);
            MenuItem item = menu.findItem(R.id.menu_explain);
            item.setVisible(visible);
        }

        // Speaking the source is offered for built-in sets in a language that
        // AppUtils.isSpecialLanguage accepts, or for any language the speech service supports; the
        // target check below does the same with setId.
        boolean visible = (getIntent().getExtras().getInt("SETID") != -1 && AppUtils.isSpecialLanguage(words[currentIndex].bookId)) || Language.isSupportedInLux(words[currentIndex].bookId);
        MenuItem item = menu.findItem(R.id.menu_say_source);
        item.setVisible(visible);

        visible = (getIntent().getExtras().getInt("SETID") != -1 && AppUtils.isSpecialLanguage(words[currentIndex].setId)) || Language.isSupportedInLux(words[currentIndex].setId);
        item = menu.findItem(R.id.menu_say_target);
        item.setVisible(visible);

        // Translate appears only when AppUtils.hasTranslateApp reports an app for the source
        // language.
        visible = AppUtils.hasTranslateApp(getApplicationContext(), words[currentIndex].bookId);
        item = menu.findItem(R.id.menu_translate);
        item.setVisible(visible);

        return true;
    }
    
}
