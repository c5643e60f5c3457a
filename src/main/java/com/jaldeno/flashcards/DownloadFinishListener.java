/*
 * Dialog button that closes the download activity.
 */
package com.jaldeno.flashcards;

import android.content.DialogInterface;

final class DownloadFinishListener implements DialogInterface.OnClickListener {
    final DownloadProgress progress;

    DownloadFinishListener(DownloadProgress progress) {
        super();
        this.progress = progress;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        this.progress.finish();
    }
}
