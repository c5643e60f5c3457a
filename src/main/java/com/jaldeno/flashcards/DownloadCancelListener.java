/*
 * Stops a running download: it swaps which button is enabled, interrupts the task, sets the status
 * to the localized "Cancel" text and resets the download screen.
 */
package com.jaldeno.flashcards;

import android.view.View;

final class DownloadCancelListener implements View.OnClickListener {
    final DownloadProgress progress;

    DownloadCancelListener(DownloadProgress progress) {
        super();
        this.progress = progress;
    }

    @Override
    public final void onClick(View v) {
        this.progress.downloadButton.setEnabled(true);
        this.progress.cancelButton.setEnabled(false);
        if (this.progress.downloadTask != null) {
            // true lets the worker thread be interrupted. The task's onCancelled then deletes
            // partial files and resets again.
            this.progress.downloadTask.cancel(true);
        }
        this.progress.statusMessage = this.progress.getString(android.R.string.cancel);
        // The reference is dropped before resetDownload runs.
        this.progress.downloadTask = null;
        this.progress.resetDownload();
    }
}
