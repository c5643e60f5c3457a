/*
 * Starts a download only when external storage is not mounted read-only. In that case it shows an
 * OK-only alert explaining the problem. Any other storage state goes straight on to startDownload.
 */
package com.jaldeno.flashcards;

import android.app.AlertDialog;
import android.os.Environment;
import android.view.View;

final class DownloadStartListener implements View.OnClickListener {
    final DownloadProgress progress;

    DownloadStartListener(DownloadProgress progress) {
        super();
        this.progress = progress;
    }

    @Override
    public final void onClick(View v) {
        if (Environment.MEDIA_MOUNTED_READ_ONLY.equals(Environment.getExternalStorageState())) {
            AlertDialog.Builder alert = new AlertDialog.Builder(this.progress);
            alert.setTitle(this.progress.getString(R.string.StrSDcard));
            alert.setMessage(this.progress.getString(R.string.StrSDcardReadOnly));
            // A null listener means OK just closes the alert.
            alert.setPositiveButton(this.progress.getString(android.R.string.ok), null);
            alert.show();
        } else {
            // Clears any earlier error or cancel message, and allows only Cancel while the
            // download runs.
            this.progress.statusMessage = null;
            this.progress.downloadButton.setEnabled(false);
            this.progress.cancelButton.setEnabled(true);
            this.progress.startDownload();
        }
    }
}
