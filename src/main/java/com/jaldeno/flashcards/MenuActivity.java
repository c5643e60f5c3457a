/*
 * Lets the player pick a word set for the game mode held in AppUtils.flag, shows each set's
 * progress, and launches the matching game activity. onCreate reads GAME_MODE into AppUtils.flag,
 * and every other method reads that shared value to choose titles, progress rules and target
 * activities. The static helpers take the activity as a parameter. showUserSets or
 * showCategorySets builds a chooser dialog; startUserSet or startCategorySet then either offers to
 * reset a finished set or hands off to startNewGame or startGame. Progress is four int bit masks
 * per set, one per pocket, where bit w marks word w, and four values of -1 mean no stats exist
 * yet.
 */
package com.jaldeno.flashcards;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.IOException;
import java.io.InputStream;
import java.util.Locale;

public class MenuActivity extends Activity {

    /**
     * Picks the header text from AppUtils.flag; a mode outside 1 to 4 leaves the layout's own text
     * in place.
     */
    private void updateTitle() {
        TextView titleView = (TextView) this.findViewById(R.id.textView1);
        switch (AppUtils.flag) {
        case 1:
            titleView.setText(this.getResources().getString(R.string.game_name_flashcards));
            break;
        case 2:
            titleView.setText(this.getResources().getString(R.string.game_name_pockets));
            break;
        case 3:
            titleView.setText(this.getResources().getString(R.string.game_name_spellit));
            break;
        case 4:
            titleView.setText(this.getResources().getString(R.string.game_name_translation_test));
            break;
        }
    }

    /**
     * Lists the user-created sets for the current language pair, each with a done/total count.
     * When the pair has none, it opens the set editor (LUX store) or the set list instead and
     * finishes this menu.
     */
    static void showUserSets(MenuActivity activity) {
        UserSetStore userDb = new UserSetStore(activity);
        String[] setNames = userDb.getSetNamesForLanguages(AppUtils.getSrcLang(), AppUtils.getTrgLang());
        if (setNames.length > 0) {
            String[] items = new String[setNames.length];
            for (int i = 0; i < setNames.length; i++) {
                // User set keys append the two ISO codes in brackets and have no file suffix.
                // startUserSet rebuilds the same key, so both must match exactly.
                String fileName = setNames[i] + " (" + Language.isoCodeOf(AppUtils.getSrcLang())
                        + Language.isoCodeOf(AppUtils.getTrgLang()) + ")";
                int[] gameStats = userDb.getStats(fileName, AppUtils.flag);
                int wordCount = userDb.getWordCount(fileName);
                int[] pocketCounts = new int[4];
                // no statistics yet: every word starts in the first pocket
                if (gameStats[0] == -1 && gameStats[1] == -1 && gameStats[2] == -1 && gameStats[3] == -1) {
                    for (int p = 0; p < 4; p++)
                        gameStats[p] = 0;
                    // Builds a mask with the low wordCount bits set; for example, 5 words give
                    // 0b11111 = 31.
                    for (int w = 0; w < wordCount; w++)
                        gameStats[0] += 1 << w;
                }
                // each pocket is a bit mask of word indices
                for (int p = 0; p < 4; p++) {
                    pocketCounts[p] = 0;
                    for (int w = 0; w < wordCount; w++) {
                        // Counts only bits below wordCount. For example, masks {5, 26, 0, 0} with
                        // 5 words give counts {2, 3, 0, 0}.
                        if (((1 << w) & gameStats[p]) != 0)
                            pocketCounts[p]++;
                    }
                }
                // Words still to learn are the first pocket only in most modes, but every pocket
                // in mode 2. With the counts above, mode 1 shows 3/5 done and mode 2 shows 0/5.
                int remaining = pocketCounts[0];
                if (AppUtils.flag == 2)
                    remaining += pocketCounts[1] + pocketCounts[2] + pocketCounts[3];
                items[i] = String.format("%s (%d/%d)", setNames[i], wordCount - remaining, wordCount);
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setTitle(activity.getResources().getString(R.string.category_user_sets));
            // The listener gets the raw set names rather than the labelled items, so dialog
            // position i maps to setNames[i].
            builder.setItems(items, new SetChoiceDialogListener(activity, setNames));
            builder.setCancelable(true);
            builder.show();
        } else {
            Intent i = new Intent();
            // There is nothing to choose from, so the user is sent to make or pick sets: the
            // editor for the LUX store, the set list otherwise.
            if (AppConfig.store == Store.LUX)
                i.setClass(activity, EditorLauncher.class);
            else
                i.setClass(activity, SetListActivity.class);
            activity.startActivity(i);
            activity.finish();
        }
    }

    /**
     * Shows one dialog entry per numbered set inside a bundled category file, each labelled with
     * its done/total count. If the file reports no sets, no dialog appears.
     */
    static void showCategorySets(MenuActivity activity, int category) {
        String setName = AppUtils.categoryNames[category];
        String title = activity.getResources().getString(AppUtils.categoryResIds[category]);
        // Category files use shortNameOf and the ".fcb" suffix. User sets use isoCodeOf instead, so
        // the two key schemes differ.
        String langCodes = Language.shortNameOf(AppUtils.getSrcLang()) + Language.shortNameOf(AppUtils.getTrgLang());
        // The key is the category name, the two short language names in brackets, and .fcb.
        // startCategorySet strips the last four characters off again for its title.
        String fileName = setName + " (" + langCodes + ").fcb";
        String appFolder = AppUtils.getDataFolderPath();
        // readItemCount gives the number of sets in the file, and readItemKind below gives the
        // word count of one set index.
        int setCount = SetFileUtils.readItemCount(activity.getAssets(), fileName, appFolder);
        if (setCount > 0) {
            String[] items = new String[setCount];
            for (int setId = 0; setId < setCount; setId++) {
                int[] gameStats = SetFileUtils.loadStats(activity.getApplicationContext(), fileName, setId, setCount);
                int wordCount = SetFileUtils.readItemKind(activity.getAssets(), fileName, AppUtils.getDataFolderPath(), setId);
                int[] pocketCounts = new int[4];
                // no statistics yet: every word starts in the first pocket
                if (gameStats[0] == -1 && gameStats[1] == -1 && gameStats[2] == -1 && gameStats[3] == -1) {
                    for (int p = 0; p < 4; p++)
                        gameStats[p] = 0;
                    for (int w = 0; w < wordCount; w++)
                        gameStats[0] += 1 << w;
                }
                // each pocket is a bit mask of word indices
                for (int p = 0; p < 4; p++) {
                    pocketCounts[p] = 0;
                    for (int w = 0; w < wordCount; w++) {
                        if (((1 << w) & gameStats[p]) != 0)
                            pocketCounts[p]++;
                    }
                }
                int remaining = pocketCounts[0];
                if (AppUtils.flag == 2)
                    remaining += pocketCounts[1] + pocketCounts[2] + pocketCounts[3];
                // Each entry is the localized word for set, a 1-based number and done/total. For
                // example, setId 0 with 2 of 8 words still in the first pocket reads 1 (6/8) after
                // the label.
                items[setId] = String.format("%s %d (%d/%d)", activity.getResources().getString(R.string.set),
                        setId + 1, wordCount - remaining, wordCount);
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setTitle(title);
            // setCount travels with the listener because startCategorySet needs it both for
            // loading stats and for mode 2's TOTAL_SETS.
            builder.setItems(items, new MenuItemClickListener2(activity, fileName, category, setCount));
            builder.setCancelable(true);
            builder.show();
        }
    }

    /**
     * Rebuilds the user-set key from the plain name. It then starts the game with the set's stats
     * or, when isSetFinished says it is done, asks whether to start over.
     */
    static void startUserSet(MenuActivity activity, String setName) {
        String fileName = setName + " (" + Language.isoCodeOf(AppUtils.getSrcLang())
                + Language.isoCodeOf(AppUtils.getTrgLang()) + ")";
        int[] gameStats = new UserSetStore(activity).getStats(fileName, AppUtils.flag);
        // Stats of all -1 (never played) fail both finish rules. A new set therefore reaches
        // startNewGame still holding the -1 marker.
        if (isSetFinished(gameStats)) {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setTitle(fileName);
            builder.setMessage(activity.getResources().getString(R.string.current_set_finished) + "\n"
                    + activity.getResources().getString(R.string.start_over));
            builder.setPositiveButton(R.string.yes, new ResetSetDialogListener(activity, fileName));
            builder.setNegativeButton(R.string.no, new MenuCancelDialogListener(activity));
            builder.setOnKeyListener(new MenuKeyListener(activity));
            builder.setCancelable(true);
            builder.show();
        } else {
            activity.startNewGame(fileName, gameStats);
        }
    }

    /**
     * Category counterpart of startUserSet. Stats come from SetFileUtils for one set index, and
     * the reset listener is given file, set index, category and setCount.
     */
    static void startCategorySet(MenuActivity activity, String fileName, int setId, int category, int setCount) {
        int[] gameStats = SetFileUtils.loadStats(activity.getApplicationContext(), fileName, setId, setCount);
        if (isSetFinished(gameStats)) {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            // The title drops the four-character .fcb suffix and adds the 1-based set number
            // padded to three digits; for example, setId 4 gives the base name followed by 005.
            builder.setTitle(String.format("%s %03d", fileName.substring(0, fileName.length() - 4), setId + 1));
            builder.setMessage(activity.getResources().getString(R.string.current_set_finished) + "\n"
                    + activity.getResources().getString(R.string.start_over));
            builder.setPositiveButton(R.string.yes, new ConfirmResetDialogListener(activity, fileName, setId, category, setCount));
            builder.setNegativeButton(R.string.no, new MenuDismissDialogListener(activity));
            builder.setOnKeyListener(new MenuKeyDialogListener(activity));
            builder.setCancelable(true);
            builder.show();
        } else {
            // Only mode 2 forwards setCount, as TOTAL_SETS.
            activity.startGame(fileName, setId, category, gameStats, setCount);
        }
    }

    /**
     * Launches the game activity chosen by AppUtils.flag for a bundled set. Every mode gets the
     * file name, set index, category and stats, but no word arrays.
     */
    final void startGame(String fileName, int currentSet, int setCategory, int[] gameStats, int totalSets) {
        Intent i = new Intent();

        switch (AppUtils.flag) {
        case 1:
            i.setClass(MenuActivity.this, FCGameActivity.class);
            i.putExtra("FILENAME", fileName);
            i.putExtra("SETID", currentSet);
            i.putExtra("CATEGORY", setCategory);
            i.putExtra("GAME_STAT", gameStats);
            break;
        case 2:
            i.setClass(MenuActivity.this, PocketActivity.class);
            i.putExtra("FILENAME", fileName);
            i.putExtra("SETID", currentSet);
            i.putExtra("CATEGORY", setCategory);
            i.putExtra("GAME_STAT", gameStats);
            i.putExtra("TOTAL_SETS", totalSets);
            break;
        case 3:
            i.setClass(MenuActivity.this, SPGameActivity.class);
            i.putExtra("FILENAME", fileName);
            i.putExtra("SETID", currentSet);
            i.putExtra("CATEGORY", setCategory);
            i.putExtra("GAME_STAT", gameStats);
            break;
        case 4:
            i.setClass(MenuActivity.this, TTGameActivity.class);
            i.putExtra("FILENAME", fileName);
            i.putExtra("SETID", currentSet);
            i.putExtra("CATEGORY", setCategory);
            i.putExtra("GAME_STAT", gameStats);
            break;
        }
        this.startActivity(i);
    }

    /**
     * Launches the game for a user set. SETID -1 marks it as such, and the words, translations and
     * part-of-speech indices are read from UserSetStore here and sent as arrays, instead of being
     * loaded from a set file as in startGame.
     */
    final void startNewGame(String fileName, int[] gameStats) {
        Intent i = new Intent();
        UserSetStore userDb = new UserSetStore(MenuActivity.this);
        switch (AppUtils.flag) {
        case 1:
            i.setClass(MenuActivity.this, FCGameActivity.class);
            i.putExtra("SETID", -1);
            i.putExtra("FILENAME", fileName);
            i.putExtra("GAME_STAT", gameStats);
            i.putExtra("GAME_SOURCE", userDb.getWordsArray(fileName));
            i.putExtra("GAME_TARGET", userDb.getTranslations(fileName));
            i.putExtra("GAME_POS", userDb.getPosIndices(fileName));
            break;
        case 2:
            i.setClass(MenuActivity.this, PocketActivity.class);
            i.putExtra("SETID", -1);
            i.putExtra("FILENAME", fileName);
            i.putExtra("GAME_STAT", gameStats);
            i.putExtra("GAME_SOURCE", userDb.getWordsArray(fileName));
            i.putExtra("GAME_TARGET", userDb.getTranslations(fileName));
            i.putExtra("GAME_POS", userDb.getPosIndices(fileName));
            break;
        case 3:
            i.setClass(MenuActivity.this, SPGameActivity.class);
            i.putExtra("SETID", -1);
            i.putExtra("FILENAME", fileName);
            i.putExtra("GAME_STAT", gameStats);
            i.putExtra("GAME_SOURCE", userDb.getWordsArray(fileName));
            i.putExtra("GAME_TARGET", userDb.getTranslations(fileName));
            i.putExtra("GAME_POS", userDb.getPosIndices(fileName));
            break;
        case 4:
            i.setClass(MenuActivity.this, TTGameActivity.class);
            i.putExtra("SETID", -1);
            i.putExtra("FILENAME", fileName);
            i.putExtra("GAME_STAT", gameStats);
            i.putExtra("GAME_SOURCE", userDb.getWordsArray(fileName));
            i.putExtra("GAME_TARGET", userDb.getTranslations(fileName));
            i.putExtra("GAME_POS", userDb.getPosIndices(fileName));
            break;
        }
        this.startActivity(i);
    }

    /**
     * Example: stats {0, 4, 0, 0} count as finished in modes 1, 3 and 4, where only the first
     * pocket matters. They do not count in mode 2, where word 2 still sits in the second pocket.
     */
    static boolean isSetFinished(int[] gameStats) {
        boolean isFinished = false;

        if (AppUtils.flag == 2) { // set completed when all pockets are empty
            if (gameStats[0] == 0 && gameStats[1] == 0 && gameStats[2] == 0 && gameStats[3] == 0)
                isFinished = true;
        } else { // for other applications set completed when first pocket is empty
            if (gameStats[0] == 0) {
                isFinished = true;
            }
        }
        return isFinished;
    }

    /**
     * Binds the mode grid to its adapter and click listener; it must run after setContentView,
     * because it looks the grid up in the current layout.
     */
    private void setupGrid() {
        GridView gridview = (GridView) this.findViewById(R.id.gridView);
        gridview.setAdapter(new MenuGridAdapter(this));
        gridview.setOnItemClickListener(new MenuItemClickListener(this));
    }

    /**
     * Swaps source and target languages and redraws both flag buttons; refreshImages also stores
     * the new pair.
     */
    static void swapAndRefresh(MenuActivity activity) {
        AppUtils.swapLanguages();
        activity.refreshImages();
    }

    /**
     * Looks up the three buttons in the current layout, so it must follow setContentView. It ends
     * by drawing the flags for the current pair.
     */
    private void setupButtons() {
        ImageView btnSource = (ImageView) this.findViewById(R.id.btnSource);
        btnSource.setOnClickListener(new MenuPrimaryClickListener(this));
        ImageView btnTarget = (ImageView) this.findViewById(R.id.btnTarget);
        btnTarget.setOnClickListener(new MenuSecondaryClickListener(this));
        ImageView btnDirection = (ImageView) this.findViewById(R.id.btnDirection);
        btnDirection.setOnClickListener(new MenuTertiaryClickListener(this));

        this.refreshImages();
    }

    final void refreshImages() {
        AssetManager assetManager = this.getAssets();
        
        // Saving first keeps the stored language pair in step with what the buttons show,
        // including after a swap.
        AppUtils.saveLanguages(this, this.getSharedPreferences("preferences", MODE_PRIVATE));
        
        // One try covers both images. If the source image cannot be opened, the target image is
        // not updated either, and the error is only printed.
        try {
            ImageView btnSource = (ImageView) this.findViewById(R.id.btnSource);
            // Flag images are asset files named by language id. Locale.US keeps the digits ASCII;
            // for example, id 7 opens 7.gif.
            String fileName = String.format(Locale.US, "%d.gif", AppUtils.getSrcLang());
            InputStream flag = assetManager.open(fileName);
            Bitmap b = BitmapFactory.decodeStream(flag);
            flag.close();
            btnSource.setImageBitmap(b);

            ImageView btnTarget = (ImageView) this.findViewById(R.id.btnTarget);
            fileName = String.format(Locale.US, "%d.gif", AppUtils.getTrgLang());
            flag = assetManager.open(fileName);
            b = BitmapFactory.decodeStream(flag);
            flag.close();
            btnTarget.setImageBitmap(b);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // The layout is inflated again, so the title, grid and buttons are rebuilt and their
        // listeners reattached.
        super.onConfigurationChanged(newConfig);
        this.setContentView(R.layout.grid);
        this.updateTitle();
        this.setupGrid();
        this.setupButtons();
    }   
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.setContentView(R.layout.grid);

        // Languages are loaded before anything below reads AppUtils.getSrcLang or getTrgLang.
        AppUtils.loadLanguages(this, getSharedPreferences("preferences", MODE_PRIVATE));
        
        // GAME_MODE must be in the launch extras. It sets the shared AppUtils.flag that the title,
        // progress counting and game launch all switch on, so it has to be set before updateTitle.
        AppUtils.flag = getIntent().getExtras().getInt("GAME_MODE");
        
        this.updateTitle();
        this.setupGrid();
        this.setupButtons();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The LUX store inflates its own menu resource; every other store uses the market variant.
        if (AppConfig.store == Store.LUX) {
            MenuInflater inflater = getMenuInflater();
            inflater.inflate(R.menu.menu, menu);
        } else {
            MenuInflater inflater = getMenuInflater();
            inflater.inflate(R.menu.menu_market, menu);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        switch (keyCode) {
        // The number key swaps the languages, the same as swapAndRefresh.
        case KeyEvent.KEYCODE_NUM:
            AppUtils.swapLanguages();
            this.refreshImages();
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int i = item.getItemId();
        if (i == R.id.menu_about) {
            this.startActivity(new Intent(this, AboutActivity.class));
        } else if (i == R.id.menu_settings) {
            this.startActivity(new Intent(this, SettingsActivity.class));
        }
        return super.onOptionsItemSelected(item);
    }

}
