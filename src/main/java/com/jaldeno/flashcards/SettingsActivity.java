/*
 * Shows an about header with the app version and a row for each default language, the source and
 * the target, giving the state of its downloadable sound data. A language that
 * AppUtils.isSpecialLanguage rejects has its row and divider hidden. A row with no files in either
 * the external or the internal folder shows a download button; otherwise it shows the size and
 * location, and a long press on it can lead to a delete confirmation. A download goes from
 * chooseDownloadTarget to startDownload, which checks that the SD card is mounted and has enough
 * space before it opens DownloadProgress. Both rows are refreshed on create and on resume, so
 * results from other screens appear.
 */
package com.jaldeno.flashcards;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Environment;
import android.os.StatFs;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import java.io.File;

public class SettingsActivity extends Activity {

	
	final void refreshDownloads() {
		LanguageConfig lc = LanguageConfig.load(getAssets());
		// If the language configuration can't be loaded, both rows keep their layout defaults.
		if (null != lc) {
				updateLanguageRow(lc, AppConfig.defaultSrcLang, R.id.layoutSrc, R.id.btnDownloadA, R.id.icoOkA, R.id.lblA, R.id.lblStatsA, R.id.lineA);
				updateLanguageRow(lc, AppConfig.defaultTrgLang, R.id.layoutTrg, R.id.btnDownloadB, R.id.icoOkB, R.id.lblB, R.id.lblStatsB, R.id.lineB);
			}
	}

	final void chooseDownloadTarget(LanguageEntry langEntry) {
		// In the Store.NOOK configuration there is no choice of target, and data always goes to
		// internal memory.
		if (AppConfig.store == Store.NOOK) {
			startDownload(langEntry, false);
		}
		else {
			CharSequence[] targets = {getString(R.string.StrSDcard), getString(R.string.DownloadTargetMem)};
			new AlertDialog.Builder(this)
							.setTitle(R.string.DownloadTarget)
							.setSingleChoiceItems(targets, -1, new SettingsChoiceListener(this, langEntry))
							.setNegativeButton(getString(android.R.string.cancel), null)
							.show();
		}
	}

	final void confirmDeleteSound(String path, LanguageEntry langEntry, int titleId) {
		new AlertDialog.Builder(this)
						.setTitle(titleId)
						.setMessage(getString(R.string.DeleteSnd))
						.setNegativeButton(getString(android.R.string.cancel), null)
						.setPositiveButton(getString(android.R.string.yes), new SettingsApplyListener(this, path, langEntry))
						.show();
	}

	private void updateLanguageRow(LanguageConfig lc, int lang, int rowId, int btnId, int btnOkId, int langNameId, int langCapId, int lineId) {
		
		if (lc != null) {
			TextView capView = ((TextView) findViewById(langCapId));
			
			LanguageEntry langEntry = lc.getLanguage(lang);
			if (!AppUtils.isSpecialLanguage(lang)) {
				findViewById(rowId).setVisibility(View.GONE);
				findViewById(lineId).setVisibility(View.GONE);
				capView.setText("");				
			}
			else {
				
				findViewById(rowId).setVisibility(View.VISIBLE);
				findViewById(lineId).setVisibility(View.VISIBLE);
				((TextView) findViewById(langNameId)).setText(getResources().getText(Language.stringResIdOf(lang)));
					
				String extDir 	= getDataDirectory() + "/";
				String intDir = getFilesDir() + "/";
				// External storage is checked first, so if the files exist in both places the row
				// reports the SD card.
				boolean foundExt = AppUtils.filesExist(extDir, langEntry);
				boolean foundInt = AppUtils.filesExist(intDir, langEntry);

				if (!foundExt && !foundInt) {
					findViewById(btnId).setVisibility(View.VISIBLE);
					(findViewById(btnOkId)).setVisibility(View.GONE);
					capView.setText("");
		
					((ImageButton) findViewById(btnId)).setOnClickListener(new SettingsClickListener(this, langEntry));
				}
				else {
					(findViewById(btnId)).setVisibility(View.GONE);
					(findViewById(btnOkId)).setVisibility(View.VISIBLE);
					// Integer division rounds down to whole megabytes: 5,500,000 bytes shows as
					// 5Mb.
					capView.setText(getString(R.string.StrTVStatusSize) + langEntry.totalSize / 1024/1024 + "Mb " + getString(R.string.StrTVStatusLoc) + getString(foundExt ? R.string.StrSDcard : R.string.DownloadTargetMem));
					(findViewById(rowId)).setOnLongClickListener(new SettingsLongClickListener(this, foundExt, extDir, intDir, langEntry, lang));
				}	
			}
		}
	}

	/**
	 * Starts downloading the data of a language to the SD card or to internal memory
	 * @param lang Language to download
	 */
	final void startDownload(final LanguageEntry lang, boolean toSd) {
		// The external folder is created before the space check, because StatFs needs a path that
		// exists.
		if (toSd) {
			File f = new File(getDataDirectory());
			f.mkdirs();
		}

		String path = (toSd) ? getDataDirectory() : getFilesDir().toString();
		String mediaState = Environment.getExternalStorageState();
		
		if (toSd && !Environment.MEDIA_MOUNTED.equals(mediaState)) {
		    AlertDialog.Builder builder = new AlertDialog.Builder(this);
		    builder.setTitle(getString(R.string.StrSDcard));
		    builder.setMessage(getString(R.string.StrSDcardReadOnly));
		    builder.setPositiveButton(getString(android.R.string.ok), null);
		    builder.show();
		    return;
		} else if (!hasEnoughSpace(path, lang.totalSize)) {
			new AlertDialog.Builder(this)
							.setTitle(R.string.StrBtnDownload)
							.setMessage(getString(R.string.DownloadNoSpace, lang.totalSize / 1024 / 1024))
							.setPositiveButton(getString(android.R.string.ok), null)
							.show();
			return;
		}
		
		Intent intent = new Intent(getApplicationContext(), DownloadProgress.class);
		intent.putExtra("url", "http://android.downloads.example/");
		// DownloadProgress receives the target folder with a trailing slash, along with the
		// language id.
		intent.putExtra("path", path + "/");
		intent.putExtra("id", lang.id);
		startActivity(intent);		
	}

	private static boolean hasEnoughSpace(String path, long sizeNeeded) {
		boolean ret = false;
		try {
			StatFs fsStats = new StatFs(path);
			// The block count is cast to long before multiplying, so large cards don't overflow
			// int. For example, 1,000,000 blocks × 4096 bytes is 4,096,000,000 bytes, which is
			// past the int maximum. The size needed must be strictly smaller than the space
			// available.
			ret = (sizeNeeded < (long)fsStats.getAvailableBlocks() * fsStats.getBlockSize());
		} catch (IllegalArgumentException e) {			
			// If StatFs rejects the path, ret stays false and the download is refused as if space
			// were short.
			e.printStackTrace();
		}
		return ret;
	}

	/**
	 * @return Directory path where downloaded data will be stored
	 */
	private String getDataDirectory() {
		String path = getPackageName();
		// This is the same external folder that playSound in the game checks for sound files.
		return Environment.getExternalStorageDirectory().getAbsolutePath() + "/Android/data/" + path + "/files"; 
	}

	/**
	 * Called when the activity is first created. 
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.settings);
		TextView txtAbout = (TextView)findViewById(R.id.textView1);
		String aHeader = getResources().getText(R.string.jaldeno) + " " + getResources().getText(R.string.app_name_flashcards);
		String aText = (String)getResources().getText(R.string.about_app_copyright);
		try {
			PackageInfo pi = getPackageManager().getPackageInfo(getApplicationContext().getPackageName(), 0);
			String version = pi.versionName;
			// If the package lookup fails, the header is shown without a version.
			aHeader += " v" + version;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		txtAbout.setText(aHeader+aText);
		
		
		refreshDownloads();
	}
	
	@Override
	protected void onResume() {
	    super.onResume();
	    refreshDownloads();
	}
}
