/*
 * Edits one word of a user set: onCreate reads the set hash, language codes and word index from
 * the launching intent, shows the language flags, fills the part-of-speech spinner and, for an
 * existing word, loads its text, part of speech and stored picture. The picture shown comes either
 * from the database or from a temporary camera file in the images folder, and the pictureFromDb
 * and pictureFromTemp flags record which one it is. takePicture asks a camera app to write the
 * temp file, and onActivityResult then shows it. saveWord writes the edited text back and, when a
 * temp picture is shown, renames it to a free numbered name and stores that name for the word. The
 * temp file is removed on back press.
 */
package com.jaldeno.flashcards;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Locale;

//------------------------------------------------------------------------------
public class EditWordActivity extends Activity {
    //--------------------------------------------------------------------------
    String tempImageName = "tmp.jpg";

    //--------------------------------------------------------------------------
    final void deleteTempImage() {
        // Builds the same fixed temp path that takePicture hands to the camera; the boolean result
        // of delete is ignored, so a missing file is not an error.
        String pictureTempPathName = AppUtils.getImagesDir(this) + "/" + tempImageName;
        File tempPicture = new File(pictureTempPathName);
        tempPicture.delete();
    }

    //--------------------------------------------------------------------------
    private int[] posNameIds = new int[] { R.string.None, R.string.adjective,
            R.string.abbreviation, R.string.adverb, R.string.article,
            R.string.auxiliary, R.string.conjunction, R.string.idiom,
            R.string.interjection, R.string.noun, R.string.proper_noun,
            R.string.numeral, R.string.particle, R.string.phrase,
            R.string.prefix, R.string.preposition, R.string.pronoun,
            R.string.suffix, R.string.verb
    };

    //--------------------------------------------------------------------------
    String sourceWord = null;
    String targetWord = null;
    /**
     * Part-of-speech index into posNameIds that saveWord passes to updateWord; this file only
     * reads it.
     */
    int partOfSpeech = 0;

    /**
     * Filled from the SETHASH, SRCLANG, TRGLANG and WORDIDX extras in onCreate; wordIndex keeps -1
     * only when the intent carries no extras, and -1 means there is no stored word to load or
     * update.
     */
    String setHash = null;
    int srcLang = 0;
    int trgLang = 0;
    int wordIndex = -1;

    /**
     * While either flag is true, takePicture does nothing and confirmDeleteImage shows its dialog.
     */
    boolean pictureFromDb = false;
    boolean pictureFromTemp = false;

    //--------------------------------------------------------------------------
    void saveWord() {
        EditText etSource = (EditText)findViewById(R.id.etSource);
        EditText etTarget = (EditText)findViewById(R.id.etTarget);
        // Both fields are trimmed, so whitespace-only input counts as empty and shows the no_word
        // toast instead of closing.
        sourceWord = etSource.getText().toString().trim();
        targetWord = etTarget.getText().toString().trim();
        if (sourceWord.length() != 0 && targetWord.length() != 0) {
            // Only an existing word is written; with wordIndex -1 the activity just finishes.
            if (wordIndex != -1) {
                UserSetStore db = new UserSetStore(this);
                db.updateWord(setHash, wordIndex, sourceWord, targetWord, partOfSpeech);
                if (pictureFromTemp) {
                    // Find a free file name for the picture in the images folder
                    int n = 0;
                    String pictureName;
                    while (true) {
                        // Names are probed from user_000000.jpg upward and the first one with no
                        // file is taken; e.g. if user_000000.jpg and user_000001.jpg exist, n ends
                        // at 2 and the name is user_000002.jpg. After 100000 taken names the
                        // search stops with an empty name.
                        if (n >= 100000) {
                            pictureName = "";
                            break;
                        }
                        pictureName = String.format(Locale.US, "user_%06d.jpg", n);
                        if (!new File(AppUtils.getImagesDir(this) + "/" + pictureName).exists()) {
                            break;
                        }
                        n++;
                    }
                    // The rename moves the temp picture to the chosen name; the deleteTempImage
                    // call after it removes the temp file if the rename left it in place.
                    new File(AppUtils.getImagesDir(this) + "/" + tempImageName)
                            .renameTo(new File(AppUtils.getImagesDir(this) + "/" + pictureName));
                    deleteTempImage();
                    // Only the bare file name is stored; loadPictureFromDb joins it to the images
                    // folder again.
                    db.updatePicture(setHash, wordIndex, pictureName);
                }
            }
            finish();
        } else {
            Toast.makeText(this, getResources().getString(R.string.no_word), Toast.LENGTH_SHORT).show();
        }
    }

    //--------------------------------------------------------------------------
    private void loadPictureFromDb() {
        // An empty stored name means the word has no picture, and nothing is shown.
        UserSetStore db = new UserSetStore(this);
        String pictureName = db.getPicture(setHash, wordIndex);
        if (pictureName.length() > 0) {
            String picturePathName = AppUtils.getImagesDir(this) + "/" + pictureName;
            Bitmap bmMan = null;
            BitmapFactory.Options options = new BitmapFactory.Options();
            // The first decode reads only the dimensions, so a missing or unreadable file gives
            // non-positive sizes and is skipped without allocating pixels.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(picturePathName, options);
            if ((options.outHeight > 0) && (options.outWidth > 0))
            {
                options.inJustDecodeBounds = false;
                // The loop raises the factor until one side divided by it is 300 or less, then
                // steps back one; e.g. 1600x1200 stops at 4 (400x300) and requests 3 (about
                // 533x400). If 2 already fails, the factor drops to 1 and the full image is
                // decoded.
                options.inSampleSize = 2;
                while ((options.outWidth / options.inSampleSize > 300) &&
                        (options.outHeight / options.inSampleSize > 300))
                    options.inSampleSize++;
                options.inSampleSize--;
                bmMan = BitmapFactory.decodeFile(picturePathName, options);
                if (bmMan != null)
                {
                    // Take a 300x300 square centred on the image. For images narrower or shorter
                    // than 300, the offset is 0 and that side is taken whole.
                    int x = bmMan.getWidth() / 2 - 150;
                    int y = bmMan.getHeight() / 2 - 150;
                    if (x < 0)
                        x = 0;
                    if (y < 0)
                        y = 0;
                    // Width and height are capped at 300, so e.g. a 200x800 bitmap gives x=0,
                    // y=250 and a 200x300 cut.
                    Bitmap cut_bmMan = Bitmap.createBitmap(bmMan, x, y,
                            Math.min(300, bmMan.getWidth()), Math.min(300, bmMan.getHeight()));
                    ImageView imgPicture = (ImageView)findViewById(R.id.imgPicture);
                    imgPicture.setImageBitmap(cut_bmMan);
                    imgPicture.setBackgroundResource(R.drawable.border);
                    // Set only after a successful decode, so a stored name whose file is gone
                    // leaves both flags false and lets takePicture run.
                    pictureFromDb = true;
                }
            }
        }
    }

    //--------------------------------------------------------------------------
    private void setupPosSpinner() {
        Spinner spinPoS = (Spinner)findViewById(R.id.spinnerPoS);
        // Strings keep the order of posNameIds, so a spinner position equals the part-of-speech
        // index that onCreate passes to setSelection.
        String[] posNames = new String[posNameIds.length];
        for (int i = 0; i < posNameIds.length; ++i) {
            posNames[i] = getResources().getString(posNameIds[i]);
        }

        ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(
                this, android.R.layout.simple_spinner_item, posNames);

        spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinPoS.setAdapter(spinnerArrayAdapter);
        spinPoS.setOnItemSelectedListener(new EditWordSpinnerListener(this));
    }

    //--------------------------------------------------------------------------
    private void loadPictureFromTemp() {
        // Same size probe, sample-size search and centred 300x300 cut as loadPictureFromDb, but
        // reads the fixed temp file and sets pictureFromTemp instead.
        String picturePathName = AppUtils.getImagesDir(this) + "/" + tempImageName;
        Bitmap bmMan = null;
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(picturePathName, options);
        if ((options.outHeight > 0) && (options.outWidth > 0))
        {
            options.inJustDecodeBounds = false;
            options.inSampleSize = 2;
            while ((options.outWidth / options.inSampleSize > 300) &&
                    (options.outHeight / options.inSampleSize > 300))
                options.inSampleSize++;
            options.inSampleSize--;
            bmMan = BitmapFactory.decodeFile(picturePathName, options);
            if (bmMan != null)
            {
                int x = bmMan.getWidth() / 2 - 150;
                int y = bmMan.getHeight() / 2 - 150;
                if (x < 0)
                    x = 0;
                if (y < 0)
                    y = 0;
                Bitmap cut_bmMan = Bitmap.createBitmap(bmMan, x, y,
                        Math.min(300, bmMan.getWidth()), Math.min(300, bmMan.getHeight()));
                ImageView imgPicture = (ImageView)findViewById(R.id.imgPicture);
                imgPicture.setImageBitmap(cut_bmMan);
                imgPicture.setBackgroundResource(R.drawable.border);
                pictureFromTemp = true;
            }
        }
    }

    //--------------------------------------------------------------------------
    void takePicture() {
        Uri outputUri = null;
        // While a picture is shown, this does nothing.
        if (!pictureFromDb && !pictureFromTemp) {
            // The images folder is used only when external storage reports the mounted state and
            // the folder exists or can be created; otherwise outputUri stays null and the
            // insert-card toast is shown.
            if (Environment.getExternalStorageState().equals("mounted")) {
                File imagesDir = new File(AppUtils.getImagesDir(this));
                if (imagesDir.exists() || imagesDir.mkdirs()) {
                    outputUri = Uri.fromFile(new File(AppUtils.getImagesDir(this) + "/" + tempImageName));
                }
            }
            if (outputUri == null) {
                Toast.makeText(this, R.string.StrSDcardInsert, Toast.LENGTH_SHORT).show();
            } else {
                Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
                // The output extra tells the camera app to write the full image to the temp file
                // that onActivityResult later reads.
                intent.putExtra("output", outputUri);
                startActivityForResult(intent, captureRequestCode);
            }
        }
    }

    //--------------------------------------------------------------------------
    void confirmDeleteImage() {
        // The dialog is offered only when a picture is shown; both buttons get listeners built
        // with this activity.
        if (pictureFromDb || pictureFromTemp) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(getResources().getString(R.string.delete_image));
            builder.setMessage(R.string.are_you_sure);
            builder.setPositiveButton(R.string.yes, new EditWordDialogClickListener(this));
            builder.setNegativeButton(R.string.no, new CancelDialogClickListener(this));
            builder.setCancelable(true);
            builder.show();
        }
    }

    //--------------------------------------------------------------------------
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        // The result code is not checked, so loadPictureFromTemp runs after any return from the
        // camera; its size probe leaves pictureFromTemp unset when no readable temp file exists.
        switch (requestCode) {
            // captureRequestCode can be a case label because it is a final field initialised with
            // a constant.
            case captureRequestCode:
                loadPictureFromTemp();
                break;

            default:
                break;
        }
    }

    //--------------------------------------------------------------------------
    private final int captureRequestCode = 101;

    //--------------------------------------------------------------------------
    public void onBackPressed() {
        // Removing the temp file here keeps onCreate from showing an unsaved capture the next time
        // the editor opens.
        deleteTempImage();
        super.onBackPressed();
    }

    //--------------------------------------------------------------------------
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_new_word);

        Button btnCreate = (Button) findViewById(R.id.btnCreate);
        btnCreate.setOnClickListener(new EditWordClickListener2(this));

        Intent intent = getIntent();
        if (null != intent) {
            Bundle bundle = intent.getExtras();
            if (null != bundle) {
                setHash = bundle.getString("SETHASH");
                srcLang = bundle.getInt("SRCLANG");
                trgLang = bundle.getInt("TRGLANG");
                wordIndex = bundle.getInt("WORDIDX");
            }
        }

        // A missing flag asset throws IOException, which skips both the flags and the caption
        // text; the rest of onCreate still runs.
        try {
            // Get drawables for source and target languages flags
            AssetManager am = getAssets();
            // Flag assets are named after the numeric language code, e.g. code 7 opens 7.gif.
            InputStream flag = am.open(String.format(Locale.US, "%d.gif", srcLang));
            Drawable srcLangIcon = Drawable.createFromStream(flag, null);
            flag.close();

            flag = am.open(String.format(Locale.US, "%d.gif", trgLang));
            Drawable trgLangIcon = Drawable.createFromStream(flag, null);
            flag.close();

            // Show flags and field captions
            TextView tvSource = (TextView)findViewById(R.id.tvSource);
            TextView tvTarget = (TextView)findViewById(R.id.tvTarget);
            tvSource.setCompoundDrawablesWithIntrinsicBounds(srcLangIcon, null, null, null);
            tvTarget.setCompoundDrawablesWithIntrinsicBounds(trgLangIcon, null, null, null);
            tvSource.setText(" " + getResources().getString(R.string.source_word));
            tvTarget.setText(" " + getResources().getString(R.string.target_word));
        } catch (IOException e) {
            e.printStackTrace();
        }
        setupPosSpinner();

        // For an existing word, the stored text and part-of-speech index prefill the form, the
        // index serving directly as the spinner position.
        if (wordIndex != -1) {
            UserSetStore db = new UserSetStore(this);
            String srcWord = db.getWord(setHash, wordIndex);
            String trgWord = db.getTranslation(setHash, wordIndex);
            int pos = db.getPosIndex(setHash, wordIndex);

            EditText etSource = (EditText)findViewById(R.id.etSource);
            EditText etTarget = (EditText)findViewById(R.id.etTarget);
            etSource.setText(srcWord);
            etTarget.setText(trgWord);
            Spinner spinPoS = (Spinner)findViewById(R.id.spinnerPoS);
            spinPoS.setSelection(pos);

            loadPictureFromDb();
        }

        // With no stored picture shown, a temp file already in the images folder is loaded and
        // marked as pending, so saveWord will store it.
        if (!pictureFromDb) {
            String pictureTempPathName = AppUtils.getImagesDir(this) + "/" + tempImageName;
            File tempPicture = new File(pictureTempPathName);
            boolean tempPicturePresent = tempPicture.exists();
            if (tempPicturePresent) {
                loadPictureFromTemp();
            }
        }

        ImageView imgPicture = (ImageView)findViewById(R.id.imgPicture);
        // Without a camera the picture area is hidden and gets no click or long-click listeners.
        if (!AppUtils.hasCamera(this))
        {
            imgPicture.setVisibility(View.GONE);
        }
        else
        {
            imgPicture.setOnClickListener(new EditWordClickListener(this));
            imgPicture.setOnLongClickListener(new EditWordLongClickListener(this));
        }
    }

    //--------------------------------------------------------------------------
    @Override
    protected void onResume() {
        super.onResume();
        // Only when AppConfig.store is Store.LUX, the focused word field gets a LocaleSwitcher
        // with its language's ISO code in lower case; the first argument is 0x200 when AppUtils
        // reports a non-Latin script for that language and 0x0 otherwise.
        if (AppConfig.store == Store.LUX) {
            EditText etSourceWord = (EditText)findViewById(R.id.etSource);
            EditText etTargetWord = (EditText)findViewById(R.id.etTarget);
            if (etSourceWord.hasFocus()) {
                etSourceWord.requestFocus();
                LocaleSwitcher kb = new LocaleSwitcher(this, etSourceWord);
                if (AppUtils.usesNonLatinScript(srcLang)) {
                    kb.sendLocale(0x200, Language.isoCodeOf(srcLang).toLowerCase(Locale.US));
                } else {
                    kb.sendLocale(0x0, Language.isoCodeOf(srcLang).toLowerCase(Locale.US));
                }
            } else if (etTargetWord.hasFocus()) {
                etTargetWord.requestFocus();
                LocaleSwitcher kb = new LocaleSwitcher(this, etTargetWord);
                if (AppUtils.usesNonLatinScript(trgLang)) {
                    kb.sendLocale(0x200, Language.isoCodeOf(trgLang).toLowerCase(Locale.US));
                } else {
                    kb.sendLocale(0x0, Language.isoCodeOf(trgLang).toLowerCase(Locale.US));
                }
            }

            // Focus listeners are attached on every resume, replacing any set earlier; the two
            // fields use different listener classes.
            etSourceWord.setOnFocusChangeListener(new EditWordFocusListener(this, etSourceWord, this));
            etTargetWord.setOnFocusChangeListener(new WordFocusListener(this, etTargetWord, this));
        }
    }
}
