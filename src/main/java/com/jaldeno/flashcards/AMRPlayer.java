/*
 * Plays one clip from a per-language sound pack each time the service is started. onStart picks
 * the pack file from two candidate locations and binary-searches the pack's index for the
 * requested sound id. It then reads that clip's bytes, turns them into 16-bit samples through the
 * native interface and plays them on a static AudioTrack. The single audioTrack field is shared
 * between requests: each new clip releases the previous track, and onDestroy releases the last
 * one.
 */
package com.jaldeno.flashcards;

import android.app.Service;
import android.content.Intent;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.os.Environment;
import android.os.IBinder;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.Locale;

public class AMRPlayer extends Service {
	private AudioTrack audioTrack = null;

	/**
	 * Reverses the byte order of an int (the sound file is little-endian).
	 */
	private static int swapBytes(final int x) {
		// The masked pieces never overlap, so + acts like OR; for example, 0x01020304 becomes
		// 0x04030201, and >>> keeps the top byte from sign-extending.
		return ((x & 0x000000FF) << 24) + ((x & 0x0000FF00) << 8)
			+ ((x & 0x00FF0000) >>> 8) + ((x & 0xFF000000) >>> 24);
	}

	public IBinder onBind(final Intent intent) {
		// Returning null means clients can only start this service, not bind to it.
		return null;
	}

	public void onCreate() {
	}

	public void onDestroy() {
		if (audioTrack != null) {
			audioTrack.stop();
			audioTrack.release();
			audioTrack = null;
		}
	}

	@Override
	public void onStart(final Intent intent, final int startId) {
		// Bundle.getInt gives 0 for an absent SND_ID or LANG_ID, so a missing key looks up id 0.
		if ((intent != null) && (intent.getExtras() != null)) {
			int soundId = intent.getExtras().getInt("SND_ID");
			int langId = intent.getExtras().getInt("LANG_ID");
			String path;
			String path1;

			String path0;
			// On the LUX store the file under the INTERNAL_STORAGE location wins and external
			// storage is the fallback; language 7 gives fc_07.snd.
			if (AppConfig.store == Store.LUX) {
				path0 = System.getenv("INTERNAL_STORAGE")
					+ String.format(Locale.US, "/sound/flashcards/fc_%02d.snd", langId);
				path1 = Environment.getExternalStorageDirectory().getAbsolutePath()
					+ String.format(Locale.US, "/sound/flashcards/fc_%02d.snd", langId);
				if (new File(path0).exists()) {
					path = path0;
				} else {
					path = path1;
				}
			} else {
				// on external storage
				path0 = Environment.getExternalStorageDirectory().getAbsolutePath() 
						+ "/Android/data/" + this.getPackageName() + "/files/";
				// on internal storage
				path1 = getFilesDir() + "/";

				String fileName = String.format(Locale.US, "fc_%02d.snd", langId);
				
				// Other stores try the app's directory on external storage first, then the
				// internal files directory.
				path = path0 + fileName;

				if (!(new File(path)).exists()) {
					path = path1 + fileName;
				}
			}

			// If neither candidate exists, the request is silently dropped.
			if ((new File(path)).exists()) {
				try {
					final RandomAccessFile fl = new RandomAccessFile(path, "r");
					// The first header int is skipped; the second is the little-endian entry
					// count.
					fl.readInt();
					int count = swapBytes(fl.readInt());
					if (count == 0) {
						fl.close();
						return;
					}
					long first = 0;
					long last = count - 1;
					int offset = 0;
					int size = 0;
					boolean found = false;
					// Entries start at byte 8 and are 12 bytes each (id, offset, size), and they
					// must be sorted by ascending id for this search; for example, middle 3 seeks
					// to 8 + 36 = 44.
					while (!found && first <= last) {
						long middle = ((last + first) >> 1);
						fl.seek(8L + (12L * middle));

						long id = swapBytes(fl.readInt());
						if (id > soundId) {
							last = middle - 1;
						} else if (id < soundId) {
							first = middle + 1;
						} else {
							offset = swapBytes(fl.readInt());
							size = swapBytes(fl.readInt());
							found = true;
						}
					}
					// An id with no entry has no clip, and nothing plays.
					if (!found) {
						fl.close();
						return;
					}
					// The offset is an absolute position in the pack file.
					fl.seek(offset);
					final byte[] clip = new byte[size];
					fl.read(clip);
					fl.close();
					// Any clip still playing is stopped and released before it is replaced.
					if (audioTrack != null) {
						audioTrack.stop();
						audioTrack.release();
						audioTrack = null;
					}
					short[] res = JNIInterface.getInstance().genAMR(clip);
					// The buffer size is in bytes, two per 16-bit sample, and MODE_STATIC needs
					// the whole clip written before play.
					audioTrack = new AudioTrack(AudioManager.STREAM_MUSIC, 16000,
						AudioFormat.CHANNEL_CONFIGURATION_MONO,
						AudioFormat.ENCODING_PCM_16BIT, res.length * 2, AudioTrack.MODE_STATIC);

					audioTrack.write(res, 0, res.length);
					try {
						audioTrack.play();
					} catch (final IllegalStateException e) {
						// ignore
					}
				} catch (final FileNotFoundException e) {
					e.printStackTrace();
				} catch (final IOException e) {
					e.printStackTrace();
				}
			}
		}
	}
}
