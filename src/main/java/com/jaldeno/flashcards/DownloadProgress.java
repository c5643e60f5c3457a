/*
 * Screen that downloads one language pack named by the intent extras url, path and id. onCreate
 * closes the screen at once if any extra is missing or the id is unknown to LanguageConfig.
 * Otherwise it shows the expected size in megabytes, with Download enabled and Cancel disabled. A
 * failed download, or one that finishes after the screen is closing, deletes the files at path for
 * that language. Pressing back or stopping the screen cancels a running task.
 */
package com.jaldeno.flashcards;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

public class DownloadProgress extends Activity {
	String url;
	String path;
	LanguageEntry info;
	long downloadedBytes = 0L;
	/**
	 * volatile makes a message set on another thread visible when onDownloadFinished reads it.
	 */
	volatile String statusMessage = null;
	Button downloadButton = null;
	Button cancelButton = null;
	/**
	 * Non-null while a task is running; onDownloadFinished clears it unless the screen is already
	 * finishing.
	 */
	AsyncTask downloadTask = null;

	final void startDownload() {
		downloadTask = new DownloadTask(this);
		downloadTask.execute(new String[] { "" });
	}

	final void updateProgress(final float percent) {
		ProgressBar bar = (ProgressBar) findViewById(R.id.status_progress);
		bar.setMax(100);
		// The percentage is truncated, so 57.9 shows as 57; the maximum is reset to 100 on every
		// call.
		bar.setProgress((int) percent);
	}

	final void onDownloadFinished(final Boolean success) {
		// If the user has already left, the partial files are removed and no dialog is shown.
		if (isFinishing()) {
			AppUtils.deleteFiles(path, info);
		} else {
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setTitle(R.string.StrBtnDownload);
			builder.setMessage(getString(success ? R.string.StrDownloadSucceed
				: R.string.StrDownloadFailed));
			downloadTask = null;
			if (success) {
				builder.setPositiveButton(getString(android.R.string.ok), new DownloadFinishListener(this));
			} else {
				// On failure the UI returns to its start state and shows the last status message.
				downloadedBytes = 0L;
				AppUtils.deleteFiles(path, info);
				builder.setPositiveButton(getString(android.R.string.ok), null);
				downloadButton.setEnabled(true);
				cancelButton.setEnabled(false);
				setStatusText(statusMessage);
				((ProgressBar) findViewById(R.id.status_progress)).setProgress(0);
			}
			builder.show();
		}
	}

	final void setStatusText(final String text) {
		TextView v = (TextView) findViewById(R.id.status_text);
		if (v != null) {
			v.setText(text != null ? text : "");
		}
	}

	final void resetDownload() {
		downloadButton.setEnabled(true);
		cancelButton.setEnabled(false);
		downloadedBytes = 0L;
		((ProgressBar) findViewById(R.id.status_progress)).setProgress(0);
		setStatusText("");
	}

	@Override
	public void onBackPressed() {
		if (downloadTask != null) {
			downloadTask.cancel(true);
		}
		super.onBackPressed();
	}

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		LanguageConfig config = LanguageConfig.load(getAssets());
		Bundle params = getIntent().getExtras();
		if (params == null) {
			finish();
			return;
		}
		url = params.getString("url");
		path = params.getString("path");
		info = config.getLanguage(params.getInt("id"));

		if (url != null && info != null && path != null) {
			setContentView(R.layout.download);

			downloadButton = (Button) findViewById(R.id.BtnDownload);
			cancelButton = (Button) findViewById(R.id.BtnCancel);

			cancelButton.setEnabled(false);
			try {
				// totalSize is divided in whole megabytes; for example, 5,500,000 bytes shows as
				// 5, and any formatting error only skips the message.
				setStatusText(getString(R.string.StrMessage, info.totalSize
					/ (1024 * 1024L)));
			} catch (Exception ex) {
				ex.printStackTrace();
			}
			downloadButton.setOnClickListener(new DownloadStartListener(this));
			cancelButton.setOnClickListener(new DownloadCancelListener(this));
		} else {
			finish();
		}
	}

	@Override
	public void onStop() {
		super.onStop();
		// Cancelling on stop means sending the screen to the background also ends the download.
		if (downloadTask != null) {
			downloadTask.cancel(true);
		}
	}
}
