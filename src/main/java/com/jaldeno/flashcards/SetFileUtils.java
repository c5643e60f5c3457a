/*
 * Reads word sets from set files and keeps per-set statistics in private stat files. A set file
 * comes from path + title when the store is LUX, or from assets otherwise. It starts with a
 * 13-byte little-endian header whose byte 12 counts the sets, followed by one 38-byte table entry
 * per set that locates the set's word records. Statistics use one file per name and game mode, and
 * each set owns a 16-byte record of four big-endian ints at offset setID * 16.
 */
package com.jaldeno.flashcards;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class SetFileUtils {

	public static int readItemCount(final AssetManager assetManager,
			final String title, final String path) {
		// Stays 0 when the file can't be opened or read; read returns -1 if the file ends before
		// byte 12.
		int retvalue = 0;
		try {
			final InputStream stream = (AppConfig.store == Store.LUX) ? new FileInputStream(
					path + title) : assetManager.open(title);
			stream.skip(12);
			retvalue = stream.read();
			stream.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return retvalue;
	}

	/**
	 * Returns the byte at offset 9 of set setID's table entry, the same byte loadWords reads as
	 * that set's word count. Returns 0 on an I/O error.
	 */
	public static int readItemKind(final AssetManager assetManager,
			final String title, final String path, final int setID) {
		int retvalue = 0;
		try {
			final InputStream stream = (AppConfig.store == Store.LUX) ? new FileInputStream(
					path + title) : assetManager.open(title);
			final byte[] header = new byte[12 + 1];
			stream.read(header);
			final ByteBuffer headerBuffer = ByteBuffer.wrap(header);
			headerBuffer.order(ByteOrder.LITTLE_ENDIAN);
			headerBuffer.position(12);
			final int count = headerBuffer.get() & 0xFF;
			// Each set table entry takes 38 bytes.
			final byte[] table = new byte[count * 38];
			stream.read(table);
			final ByteBuffer tableBuffer = ByteBuffer.wrap(table);
			tableBuffer.order(ByteOrder.LITTLE_ENDIAN);
			// Set setID's entry starts at setID * 38; skipping one byte and two ints lands on
			// offset 9, so set 2 reads table byte 85.
			tableBuffer.position(setID * 38 + 1 + 4 + 4);
			retvalue = tableBuffer.get() & 0xFF;
			stream.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return retvalue;
	}

	public static void saveStats(final Context context, String fileName, final int setID,
			final int[] stats) {
		// Each game mode keeps its own statistics file.
		switch (AppUtils.flag) {
		case 1:
			fileName += "_fc";
			break;
		case 2:
			fileName += "_pk";
			break;
		case 3:
			fileName += "_sp";
			break;
		case 4:
			fileName += "_tt";
			break;
		default:
			break;
		}
		// With flag 1 and name "words" the path is filesDir/words_fc.stat. A flag outside 1 to 4
		// adds no suffix.
		final String name = context.getFilesDir() + "/" + fileName
				+ ".stat";
		final File file = new File(name);
		RandomAccessFile raf;
		try {
			raf = new RandomAccessFile(file, "rw");
			// Each set owns four 4-byte ints, so set 3 starts at byte 48. Mode "rw" creates a
			// missing file, and writing past the end makes the file longer.
			raf.seek(4 * 4 * setID);
			raf.writeInt(stats[0]);
			raf.writeInt(stats[1]);
			raf.writeInt(stats[2]);
			raf.writeInt(stats[3]);
			// Errors are only printed, so the caller gets no sign that the stats were not saved.
			raf.close();
		} catch (final FileNotFoundException e) {
			e.printStackTrace();
		} catch (final IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Must build the same file name as saveStats, so this suffix switch has to stay in step with
	 * the one there.
	 */
	public static int[] loadStats(final Context context, String fileName, final int setID,
			final int setCount) {
		switch (AppUtils.flag) {
		case 1:
			fileName += "_fc";
			break;
		case 2:
			fileName += "_pk";
			break;
		case 3:
			fileName += "_sp";
			break;
		case 4:
			fileName += "_tt";
			break;
		default:
			break;
		}
		// A missing file is created with setCount records of four -1 ints, e.g. 3 sets give 48
		// bytes, and -1s are returned for this set.
		if (!context.getFileStreamPath(fileName + ".stat").exists()) {
			try {
				final FileOutputStream outputFile = context.openFileOutput(
						fileName + ".stat", Context.MODE_PRIVATE);
				final DataOutputStream dataStream = new DataOutputStream(
						outputFile);
				for (int i = 0; i < setCount * 4; i++) {
					dataStream.writeInt(-1);
				}
				dataStream.close();
				outputFile.close();
				final int stats[] = new int[4];
				stats[0] = -1;
				stats[1] = -1;
				stats[2] = -1;
				stats[3] = -1;
				return stats;
			} catch (final FileNotFoundException e) {
				e.printStackTrace();
				// Returning zeros rather than -1 tells the caller that the stat file could not be
				// prepared.
				return new int[] { 0, 0, 0, 0 };
			} catch (final IOException e) {
				e.printStackTrace();
				return new int[] { 0, 0, 0, 0 };
			}
		}
		try {
			final FileInputStream inputFile = context.openFileInput(fileName
					+ ".stat");
			final DataInputStream dataStream = new DataInputStream(inputFile);
			// Skips the records of earlier sets. A setID at or past the stored record count makes
			// readInt fail, which ends in the zero fallback below.
			dataStream.skip(setID * 4 * 4);
			final int stats[] = new int[4];
			stats[0] = dataStream.readInt();
			stats[1] = dataStream.readInt();
			stats[2] = dataStream.readInt();
			stats[3] = dataStream.readInt();
			dataStream.close();
			inputFile.close();
			return stats;
		} catch (final FileNotFoundException e) {
			e.printStackTrace();
		} catch (final IOException e) {
			e.printStackTrace();
		}
		final int stats[] = new int[4];
		stats[0] = 0;
		stats[1] = 0;
		stats[2] = 0;
		stats[3] = 0;
		return stats;
	}

	/**
	 * Builds entries from parallel arrays whose length comes from words, so translations and stats
	 * must be at least as long. bookId and setId receive the source and target language rather
	 * than values from a set file.
	 */
	public static WordEntry[] createWords(final String[] words,
			final String[] translations, final int[] stats) {
		final WordEntry entries[] = new WordEntry[words.length];
		for (int i = 0; i < words.length; i++) {
			final WordEntry entry = new WordEntry();
			entry.bookId = AppUtils.getSrcLang();
			entry.setId = AppUtils.getTrgLang();
			entry.word = words[i];
			entry.translation = translations[i];
			entry.stat = stats[i];
			entry.level = 0;
			entry.rightCount = 0;
			entry.wrongCount = 0;
			entries[i] = entry;
		}
		return entries;
	}

	/**
	 * Returns null if the file can't be opened or read. Otherwise it reads the header ids, finds
	 * the set's table entry, skips to that set's word block and decodes wordsCount records.
	 */
	public static WordEntry[] loadWords(final AssetManager assetManager,
			final String title, final String path, final int setID) {
		WordEntry[] retvalue = null;
		try {
			final InputStream stream = (AppConfig.store == Store.LUX) ? new FileInputStream(
					path + title) : assetManager.open(title);
			final byte[] header = new byte[12 + 1];
			stream.read(header);
			final ByteBuffer headerBuffer = ByteBuffer.wrap(header);
			headerBuffer.order(ByteOrder.LITTLE_ENDIAN);
			// Bytes 4 to 11 hold the book id and the word set id, which are copied into every
			// entry; byte 12 is the set count.
			headerBuffer.position(4);
			final int bookID = headerBuffer.getInt();
			final int wordSetID = headerBuffer.getInt();
			final int count = headerBuffer.get() & 0xFF;
			final byte[] table = new byte[count * 38];
			stream.read(table);
			final ByteBuffer tableBuffer = ByteBuffer.wrap(table);
			tableBuffer.order(ByteOrder.LITTLE_ENDIAN);
			tableBuffer.position(setID * 38 + 1);
			// Start and size are stored in 2-byte units and doubled here. A start of 100 skips 200
			// bytes counted from the end of the table, because the header and table were already
			// read.
			final int startPos = tableBuffer.getInt() * 2;
			final int wordsSize = tableBuffer.getInt() * 2;
			final int wordsCount = tableBuffer.get() & 0xFF;
			final byte[] words = new byte[wordsSize];
			stream.skip(startPos);
			stream.read(words);
			final ByteBuffer wordsBuffer = ByteBuffer.wrap(words);
			wordsBuffer.order(ByteOrder.LITTLE_ENDIAN);
			final WordEntry entries[] = new WordEntry[wordsCount];
			for (int i = 0; i < wordsCount; i++) {
				final WordEntry entry = new WordEntry();
				entry.bookId = bookID;
				entry.setId = wordSetID;
				// Each record opens with 18 fixed bytes: level, stat, 8 skipped bytes, then the
				// right and wrong counts.
				entry.level = wordsBuffer.get() & 0xFF;
				entry.stat = wordsBuffer.get() & 0xFF;
				wordsBuffer.position(wordsBuffer.position() + 8);
				entry.rightCount = wordsBuffer.getInt();
				entry.wrongCount = wordsBuffer.getInt();
				// Characters are stored XOR-ed with 0xAAAA; the word ends
				// with a tab and the translation with a newline.
				entry.word = "";
				for (;;) {
					final char cc = wordsBuffer.getChar();
					// The tab is compared with the raw char, before any XOR is applied.
					if (cc == '\t') {
						break;
					}
					final char c = (char) (cc ^ 0xAAAA);
					entry.word += Character.toString(c);
				}
				entry.translation = "";
				for (;;) {
					final char cc = wordsBuffer.getChar();
					if (cc == '\n') {
						break;
					}
					final char c = (char) (cc ^ 0xAAAA);
					entry.translation += Character.toString(c);
				}
				// Each replace makes one pass: two spaces become one, but three spaces only drop
				// to two.
				entry.word = entry.word.replace("  ", " ");
				entry.translation = entry.translation.replace("  ", " ");
				entries[i] = entry;
			}
			retvalue = entries;
			stream.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return retvalue;
	}
}
