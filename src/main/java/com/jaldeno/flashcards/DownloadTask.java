/*
 * Downloads, on a background thread, every audio file listed in progress.info into progress.path,
 * and reports overall percent to the DownloadProgress activity. doInBackground fetches the files
 * in order and stops at the first failure. The sizes of finished files build up in
 * progress.downloadedBytes, so percentages cover the whole set. onPostExecute passes the Boolean
 * result back, and onCancelled deletes the files and resets the screen.
 */
package com.jaldeno.flashcards;

import android.os.AsyncTask;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

final class DownloadTask extends AsyncTask {
    final DownloadProgress progress;

    DownloadTask(DownloadProgress progress) {
        super();
        this.progress = progress;
    }
    
    @Override
    protected final Object doInBackground(Object[] args) {
        for (AudioFile file : this.progress.info.files) {
            // An entry with an empty name counts as done without being fetched, so progress still
            // reaches the total.
            if (file.fileName.length() == 0 || downloadFile(this.progress.path, file)) {
                progress.downloadedBytes += file.size;
            }
            else {
                return Boolean.FALSE;
            } 
        }
        return Boolean.TRUE;
    }

    @Override
    protected final void onPostExecute(Object result) {
        this.progress.onDownloadFinished((Boolean)result);
    }
    
    @Override
    protected final void onProgressUpdate(Object[] values) {
        this.progress.updateProgress((Float)values[0]);
        this.progress.setStatusText(values[0] + "%");
    }

    @Override
    protected final void onCancelled() {
        AppUtils.deleteFiles(this.progress.path, this.progress.info);
        this.progress.resetDownload();
    }

    private boolean downloadFile(String path, AudioFile file) {
        final String fileName = path + file.fileName;
        File folder = new File(path);
        folder.mkdirs();
        
        final File f = new File(fileName);
        
        // Any old copy is removed, so each call starts from byte 0. Resuming happens only between
        // retries below.
        f.delete();
        
        // Announces the percent already done before any new bytes arrive.
        publishProgress(100.0f * progress.downloadedBytes / progress.info.totalSize);

        InputStream input = null;
        OutputStream output = null;
        int counter = 500;
        try {
            while (true) {
                // Re-read on every pass, so a retry picks up where the last connection stopped.
                int downloadedLen = (int)f.length();

                URL url = new URL(progress.url + file.path);
                HttpURLConnection connection = (HttpURLConnection)url.openConnection();
                connection.setConnectTimeout(10000);
                connection.setReadTimeout(20000);

                // resume a partial download
                if (downloadedLen != 0) {
                    connection.setRequestProperty("Range", "bytes=" + downloadedLen + "-");
                }

                connection.connect();

                // The expected final size is the bytes already on disk plus the length the server
                // reports for the rest.
                int fileLength = downloadedLen + connection.getContentLength();

                input = new BufferedInputStream(connection.getInputStream());

                if (f.exists()) {
                    // Appends when resuming, so bytes already written are kept.
                    output = new FileOutputStream(fileName, true);
                }
                else {
                    output = new FileOutputStream(fileName);
                }

                byte[] data = new byte[16384];
                int count;
                int tenths = 0;
                while ((count = input.read(data)) != -1) {
                    if (isCancelled()) {
                        break;
                    }
                    output.write(data, 0, count);
                    downloadedLen += count;
                    // This is per mille of the whole set. For example, 500,000 of 2,000,000 bytes
                    // gives 250, published as 25.0. Only a changed value is published.
                    int newTenths = (int)((progress.downloadedBytes + downloadedLen) * 1000L / progress.info.totalSize);
                    if (newTenths != tenths) {
                        tenths = newTenths;
                        publishProgress(tenths / 10.0f);
                    }
                }

                output.flush();
                output.close();
                input.close();

                // A short file is retried up to 499 more times unless cancelled. A cancel breaks
                // the read loop and usually ends here with false.
                if (downloadedLen != fileLength) {
                    if (--counter > 0 && !isCancelled()) {
                        continue;
                    }
                }

                return downloadedLen == fileLength;
            }
        }
        catch (Exception e) {
            e.printStackTrace();
            // The exception text becomes the status message shown to the user.
            progress.statusMessage = e.toString();
        }
        return false;
    }
}
