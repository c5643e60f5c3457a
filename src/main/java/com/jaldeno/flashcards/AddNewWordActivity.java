/*
 * Form that adds one word pair to a user set, with an optional part of speech and an optional
 * camera photo. onCreate reads the set hash and both language ids from the intent, shows their
 * flags, fills the part-of-speech spinner and restores the preview if a temporary photo already
 * exists. takePicture asks the camera to write into that temporary file, and onActivityResult
 * decodes it into a center-cropped preview. saveWord renames the photo to the first free
 * user_NNNNNN.jpg and stores the word. On the LUX store, onResume asks for a keyboard locale that
 * matches the focused field's language.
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
import java.util.Locale;

public class AddNewWordActivity extends Activity {
	/**
	 * Tags the camera request so onActivityResult can tell its result apart.
	 */
	final private int captureRequestCode = 100;
	String setHash = null;
	int sourceLang = 0, targetLang = 0;
	/**
	 * One fixed file in the images directory is shared by the camera output, the preview and
	 * saveWord; it outlives the activity, so onCreate can pick it up again.
	 */
	String tmpImageName = "tmp.jpg";
	/**
	 * The spinner shows these labels in this order, and pos is the selected index passed to
	 * insertWord; 0 is the None entry.
	 */
	private int[] posNames =
			{ R.string.None, R.string.adjective, R.string.abbreviation,
					R.string.adverb, R.string.article, R.string.auxiliary,
					R.string.conjunction, R.string.idiom, R.string.interjection,
					R.string.noun, R.string.proper_noun, R.string.numeral, R.string.particle,
					R.string.phrase, R.string.prefix, R.string.preposition, R.string.pronoun,
					R.string.suffix, R.string.verb };
	int pos = 0;
	/**
	 * True once a temporary photo was found or a preview decoded; it blocks a second capture and
	 * enables the delete prompt.
	 */
	boolean hasImage;

	final void deleteTempImage() {
		String imgPath = AppUtils.getImagesDir(this) + '/' + tmpImageName;
		File imgFile = new File(imgPath);
		// The delete result is ignored, so a missing file is harmless.
		imgFile.delete();
	}

	final void saveWord() {
		final EditText etSource = (EditText) findViewById(R.id.etSource);
		final EditText etTarget = (EditText) findViewById(R.id.etTarget);
		final String source = etSource.getText().toString().trim();
		final String target = etTarget.getText().toString().trim();
		// Both words are required after trimming; otherwise a toast is shown and the form stays
		// open.
		if (source.length() != 0 && target.length() != 0) {
			String imageName = "";
			if (hasImage) {
				// find a free name for the user image
				int i = 0;
				while (true) {
					if (i >= 100000) {
						imageName = "";
						break;
					}
					imageName = String.format(Locale.US, "user_%06d.jpg", i);
					if (!new File(AppUtils.getImagesDir(this) + '/' + imageName).exists()) {
						break;
					}
					i++;
				}
				new File(AppUtils.getImagesDir(this) + '/' + tmpImageName)
					.renameTo(new File(AppUtils.getImagesDir(this) + '/' + imageName));
				// Removes the temporary file if the rename left it in place.
				deleteTempImage();
			}
			// imageName is empty when the word has no photo.
			new UserSetStore(this).insertWord(setHash, source, target, pos, imageName);
			finish();
		} else {
			Toast.makeText(this, getResources().getString(R.string.no_word), Toast.LENGTH_SHORT).show();
		}
	}

	private void setupPosSpinner() {
		final Spinner spinner = (Spinner) findViewById(R.id.spinnerPoS);
		// This local array shadows the pos field; it holds only the spinner labels.
		final String[] pos = new String[posNames.length];
		for (int i = 0; i < posNames.length; ++i) {
			pos[i] = getResources().getString(posNames[i]);
		}
		ArrayAdapter<String> adapter =
				new ArrayAdapter<String>(this,
					android.R.layout.simple_spinner_item, pos);
		adapter.setDropDownViewResource(
			android.R.layout.simple_spinner_dropdown_item);
		spinner.setAdapter(adapter);
		spinner.setOnItemSelectedListener(new SpinnerSelectionListener(this));
	}

	private void loadPreview() {
		String imgPath = AppUtils.getImagesDir(this) + '/' + tmpImageName;

		// Get the dimensions of the bitmap
		BitmapFactory.Options bmpFactoryOptions = new BitmapFactory.Options();
		// This first pass reads only the image size, without allocating pixels.
		bmpFactoryOptions.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(imgPath, bmpFactoryOptions);

		int imageHeight = bmpFactoryOptions.outHeight;
		int imageWidth = bmpFactoryOptions.outWidth;

		// A missing or unreadable file leaves the preview and hasImage unchanged.
		if (imageHeight <= 0 || imageWidth <= 0) {
			return;
		}

		bmpFactoryOptions.inJustDecodeBounds = false;

		int desiredWidth = 300;
		int desiredHeight = 300;

		// Scale it
		bmpFactoryOptions.inSampleSize = 2;
		while ((imageWidth / bmpFactoryOptions.inSampleSize) > desiredWidth
				&& (imageHeight / bmpFactoryOptions.inSampleSize) > desiredHeight) {
			bmpFactoryOptions.inSampleSize++;
		}
		bmpFactoryOptions.inSampleSize--;

		Bitmap originalBitmap = BitmapFactory.decodeFile(imgPath, bmpFactoryOptions);
		if (originalBitmap == null) {
			return;
		}

		// Calculate offsets to get a center crop
		int x = originalBitmap.getWidth() / 2 - desiredWidth / 2;
		int y = originalBitmap.getHeight() / 2 - desiredHeight / 2;
		if (x < 0) {
			x = 0;
		}
		if (y < 0) {
			y = 0;
		}

		// A side shorter than the crop is taken whole.
		Bitmap scaledBitmap = Bitmap.createBitmap(originalBitmap,
			x, y, Math.min(desiredWidth, originalBitmap.getWidth()),
			Math.min(desiredHeight, originalBitmap.getHeight()));

		ImageView imgPicture = (ImageView) findViewById(R.id.imgPicture);
		imgPicture.setImageBitmap(scaledBitmap);
		imgPicture.setBackgroundResource(R.drawable.border);
		hasImage = true;
	}

	final void takePicture() {
		Uri uri = null;
		// Only one photo per word: the current photo must be deleted before another capture.
		if (!hasImage) {
			// The directory is created if needed; when storage is not mounted or the directory
			// cannot be made, a toast asks for an SD card.
			if (Environment.getExternalStorageState().equals("mounted")) {
				File dir = new File(AppUtils.getImagesDir(this));
				if (dir.exists() || dir.mkdirs()) {
					uri = Uri.fromFile(new File(AppUtils.getImagesDir(this) + '/' + tmpImageName));
				}
			}
			if (uri == null) {
				Toast.makeText(this, R.string.StrSDcardInsert, Toast.LENGTH_SHORT).show();
			} else {
				Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
				// The "output" extra makes the camera write the full image into the temporary file
				// rather than return a thumbnail.
				intent.putExtra("output", uri);
				startActivityForResult(intent, captureRequestCode);
			}
		}
	}

	final void confirmDeleteImage() {
		if (hasImage) {
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setTitle(getResources().getString(R.string.delete_image));
			builder.setMessage(R.string.are_you_sure);
			builder.setPositiveButton(R.string.yes, new AddNewWordPictureResetListener(this));
			builder.setNegativeButton(R.string.no, new CancelDialogListener3(this));
			builder.setCancelable(true);
			builder.show();
		}
	}

	/**
	 * The preview is attempted whatever the result code; a cancelled capture leaves no file, so
	 * loadPreview returns early.
	 */
	protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
		switch (requestCode) {
		case captureRequestCode:
			loadPreview();
			break;
		default:
			break;
		}
	}

	public void onBackPressed() {
		// Deleting the photo on back keeps an abandoned picture from reappearing the next time the
		// form opens.
		deleteTempImage();
		super.onBackPressed();
	}

	/** Called when the activity is first created. */
	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.add_new_word);

		final Button btnCreate = (Button) findViewById(R.id.btnCreate);
		btnCreate.setOnClickListener(new AddNewWordButtonListener(this));

		Intent intent = getIntent();
		// Without extras, setHash stays null and both languages stay 0.
		if ((intent != null) && (intent.getExtras() != null)) {
			setHash = intent.getExtras().getString("SETHASH");
			sourceLang = intent.getExtras().getInt("SRCLANG");
			targetLang = intent.getExtras().getInt("TRGLANG");
		}

		try {
			final AssetManager am = getAssets();
			Drawable d1 = Drawable.createFromStream(am.open(String.format(Locale.US, "%d.gif", sourceLang)),
				null);
			Drawable d2 = Drawable.createFromStream(am.open(String.format(Locale.US, "%d.gif", targetLang)),
				null);
			TextView tv = (TextView) findViewById(R.id.tvSource);
			TextView tv2 = (TextView) findViewById(R.id.tvTarget);
			tv.setCompoundDrawablesWithIntrinsicBounds(d1, null, null, null);
			tv2.setCompoundDrawablesWithIntrinsicBounds(d2, null, null, null);
			tv.setText(" " + getResources().getString(R.string.source_word));
			tv2.setText(" " + getResources().getString(R.string.target_word));
		} catch (IOException e) {
			e.printStackTrace();
		}

		setupPosSpinner();

		String imgPath = AppUtils.getImagesDir(this) + '/' + tmpImageName;
		File imgFile = new File(imgPath);
		if (imgFile.exists()) {
			hasImage = true;
			loadPreview();
		} else {
			hasImage = false;
		}
		ImageView imgPicture = (ImageView) findViewById(R.id.imgPicture);
		// Without a camera the picture view is hidden, so no photo can be taken.
		if (!AppUtils.hasCamera(this)) {
			imgPicture.setVisibility(View.GONE);
		} else {
			imgPicture.setOnClickListener(new AddNewWordClickListener(this));
			imgPicture.setOnLongClickListener(new AddNewWordLongClickListener(this));
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// The listeners are reinstalled on every resume; a language that AppUtils marks as
		// non-Latin sends 512, others send 0, along with the lowercase ISO code.
		if (AppConfig.store == Store.LUX) {
			final EditText etSource = (EditText) findViewById(R.id.etSource);
			final EditText etTarget = (EditText) findViewById(R.id.etTarget);
			if (etSource.hasFocus()) {
				etSource.requestFocus();
				LocaleSwitcher switcher = new LocaleSwitcher(this, etSource);
				if (AppUtils.usesNonLatinScript(sourceLang)) {
					switcher.sendLocale(512,
						Language.isoCodeOf(sourceLang).toLowerCase(Locale.US));
				} else {
					switcher.sendLocale(0,
						Language.isoCodeOf(sourceLang).toLowerCase(Locale.US));
				}
			} else if (etTarget.hasFocus()) {
				etTarget.requestFocus();
				LocaleSwitcher switcher = new LocaleSwitcher(this, etTarget);
				if (AppUtils.usesNonLatinScript(targetLang)) {
					switcher.sendLocale(512,
						Language.isoCodeOf(targetLang).toLowerCase(Locale.US));
				} else {
					switcher.sendLocale(0,
						Language.isoCodeOf(targetLang).toLowerCase(Locale.US));
				}
			}
			etSource.setOnFocusChangeListener(new AddWordSourceFocusListener(
				this, etSource, this));
			etTarget.setOnFocusChangeListener(new AddWordTargetFocusListener(
				this, etTarget, this));
		}
	}
}
