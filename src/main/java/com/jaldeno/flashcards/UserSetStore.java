/*
 * Keeps user-made word sets and their words in a private SQLite database named usersets, with
 * user_sets holding one row per set and user_words tying each word to its set through set_hash.
 * Each method that touches the database opens it itself and closes it before returning, so no
 * connection is held between calls, and createTables has to have run before any table is read or
 * written. Within a set, words are numbered by index_in_set from 0, and the statistic masks read
 * and written here carry one bit per word at that index. Inserting or deleting a word renumbers
 * the whole set and resets every statistic of its words. Some methods name a set by its display
 * name and resolve it through getSetHash, while others take the hash directly.
 */
package com.jaldeno.flashcards;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class UserSetStore {
    /**
     * Used only to open the database and to find the images directory.
     */
    private Context context = null;

    public UserSetStore(Context context) {
        this.context = context;
    }

    // Renumbers the set's words consecutively and resets all their statistics.
    private void resetWordStats(String setHash) {
        SQLiteDatabase db = this.context.openOrCreateDatabase("usersets", Context.MODE_PRIVATE, null);
        // Rows are read in index_in_set order, so the words keep their relative order; for
        // example, indices 0, 2, 3 left after deleting word 1 become 0, 1, 2.
        Cursor cursor = db.query("user_words", new String[]{"set_hash", "index_in_set"}, "set_hash=?", new String[]{setHash}, null, null, "index_in_set", null);
        // A set with no words skips the loop and only closes the database.
        if (cursor.moveToFirst()) {
            int newIndex = 0;
            while (true) {
                int oldIndex = cursor.getInt(1);
                ContentValues contentValues = new ContentValues();
                contentValues.put("index_in_set", newIndex);
                // These are the same starting values insertWord writes, so after any insert or
                // delete every word in the set starts over in every mode.
                contentValues.put("stat_fc", 1);
                contentValues.put("stat_sp", 1);
                contentValues.put("stat_tt", 1);
                contentValues.put("stat_pk1", 1);
                contentValues.put("stat_pk2", 0);
                contentValues.put("stat_pk3", 0);
                contentValues.put("stat_pk4", 0);
                // The row is matched by its old index, not by the new one.
                db.update("user_words", contentValues, "set_hash=? AND index_in_set=?", new String[]{setHash, String.valueOf(oldIndex)});
                if (!cursor.moveToNext()) {
                    break;
                }
                newIndex++;
            }
        }
        db.close();
    }

    /**
     * Bit i of masks[0..3] becomes stat_pk1..stat_pk4 of the word at index i. Only the lowest
     * word-count bits are read.
     */
    private void savePkStats(String setHash, int[] masks) {
        // The word count bounds the loop, so only words numbered 0 to count-1 are updated.
        int size = getWords(setHash).size();
        SQLiteDatabase db = this.context.openOrCreateDatabase("usersets", Context.MODE_PRIVATE, null);
        for (int i = 0; i < size; i++) {
            // For example, masks[0] = 5 (binary 101) with three words stores 1, 0, 1 for words 0,
            // 1, 2.
            ContentValues contentValues = new ContentValues();
            contentValues.put("stat_pk1", (masks[0] >> i) & 1);
            contentValues.put("stat_pk2", (masks[1] >> i) & 1);
            contentValues.put("stat_pk3", (masks[2] >> i) & 1);
            contentValues.put("stat_pk4", (masks[3] >> i) & 1);
            // Rows are matched by index_in_set, which lines each bit up with the layout getStats
            // builds.
            db.update("user_words", contentValues, "set_hash=? AND index_in_set=?", new String[]{setHash, String.valueOf(i)});
        }
        db.close();
    }

    /**
     * Writes bit i of mask into stat_sp of the word at index_in_set i, with one update per word;
     * for example, mask 6 (binary 110) with three words stores 0, 1, 1.
     */
    private void saveSpStats(String setHash, int mask) {
        int size = getWords(setHash).size();
        SQLiteDatabase db = this.context.openOrCreateDatabase("usersets", Context.MODE_PRIVATE, null);
        for (int i = 0; i < size; i++) {
            ContentValues contentValues = new ContentValues();
            contentValues.put("stat_sp", (mask >> i) & 1);
            db.update("user_words", contentValues, "set_hash=? AND index_in_set=?", new String[]{setHash, String.valueOf(i)});
        }
        db.close();
    }

    /**
     * Same per-bit layout as saveSpStats, but written to stat_tt; a mask of 0 clears the column
     * for every word numbered below the word count.
     */
    private void saveTtStats(String setHash, int mask) {
        int size = getWords(setHash).size();
        SQLiteDatabase db = this.context.openOrCreateDatabase("usersets", Context.MODE_PRIVATE, null);
        for (int i = 0; i < size; i++) {
            ContentValues contentValues = new ContentValues();
            contentValues.put("stat_tt", (mask >> i) & 1);
            db.update("user_words", contentValues, "set_hash=? AND index_in_set=?", new String[]{setHash, String.valueOf(i)});
        }
        db.close();
    }

    /**
     * The stored names and hash come from UserSetInfo; returns the new row id, or -1 when
     * SQLiteDatabase.insert fails, as it does when another set already has the same hash, since
     * hash is the primary key.
     */
    public final long insertSet(String name, int srcLang, int trgLang) {
        UserSetInfo userSetInfo = new UserSetInfo(name, srcLang, trgLang);
        ContentValues contentValues = new ContentValues();
        contentValues.put("set_name", userSetInfo.getSetName());
        contentValues.put("disp_name", userSetInfo.getDisplayName());
        contentValues.put("hash", userSetInfo.getHash());
        contentValues.put("src_lang", userSetInfo.getSourceLang());
        contentValues.put("trg_lang", userSetInfo.getTargetLang());
        SQLiteDatabase db = this.context.openOrCreateDatabase("usersets", Context.MODE_PRIVATE, null);
        long rowId = db.insert("user_sets", null, contentValues);
        db.close();
        return rowId;
    }

    /**
     * Returns 0 without touching the database when the names are equal, -1 when the new set row
     * cannot be inserted, and otherwise the new set's row id.
     */
    public final long renameSet(String oldName, String newName, int srcLang, int trgLang) {
        long rowId = 0;
        if (!oldName.equals(newName)) {
            rowId = insertSet(newName, srcLang, trgLang);
            if (rowId != -1) {
                // Both display names are rebuilt as the name followed by the two
                // Language.isoCodeOf codes in parentheses, and they have to equal the stored
                // disp_name values for the lookups to find the sets.
                String oldHash = getSetHash(oldName + " (" + Language.isoCodeOf(srcLang) + Language.isoCodeOf(trgLang) + ")");
                String newHash = getSetHash(newName + " (" + Language.isoCodeOf(srcLang) + Language.isoCodeOf(trgLang) + ")");
                SQLiteDatabase db = this.context.openOrCreateDatabase("usersets", Context.MODE_PRIVATE, null);
                ContentValues contentValues = new ContentValues();
                contentValues.put("set_hash", newHash);
                // Moving rows by set_hash keeps each word's index_in_set, statistics and picture
                // as they were.
                db.update("user_words", contentValues, "set_hash=?", new String[]{oldHash});
                db.close();
                // The words have moved to the new set, so deleting the old one leaves them.
                deleteSet(oldName + " (" + Language.isoCodeOf(srcLang) + Language.isoCodeOf(trgLang) + ")");
            }
        }
        return rowId;
    }

    /**
     * The new word always starts with every statistic in its initial state.
     */
    public final long insertWord(String setHash, String word, String translation, int posIndex, String picture) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("word", word);
        contentValues.put("translation", translation);
        contentValues.put("set_hash", setHash);
        contentValues.put("pos_index", posIndex);
        // Index 31 sorts after any existing words numbered below it, so the renumbering that
        // follows puts the new word last; for example, indices 0, 1, 2 plus 31 become 0, 1, 2, 3.
        contentValues.put("index_in_set", 31);
        contentValues.put("stat_fc", 1);
        contentValues.put("stat_sp", 1);
        contentValues.put("stat_tt", 1);
        contentValues.put("stat_pk1", 1);
        contentValues.put("stat_pk2", 0);
        contentValues.put("stat_pk3", 0);
        contentValues.put("stat_pk4", 0);
        contentValues.put("picture", picture);
        SQLiteDatabase db = this.context.openOrCreateDatabase("usersets", Context.MODE_PRIVATE, null);
        long rowId = db.insert("user_words", null, contentValues);
        db.close();
        // The renumbering also resets the statistics of every other word in the set, not only the
        // new one.
        resetWordStats(setHash);
        return rowId;
    }

    /**
     * Returns the disp_name column (column 1 in the createTables layout) of every set, sorted by
     * set_name rather than by the display name; an empty table gives an empty list.
     */
    public final List getSetDisplayNames() {
        ArrayList names = new ArrayList();
        SQLiteDatabase db = this.context.openOrCreateDatabase("usersets", Context.MODE_PRIVATE, null);
        Cursor cursor = db.rawQuery("SELECT * FROM user_sets ORDER BY set_name", null);
        if (cursor.moveToFirst()) {
            while (true) {
                names.add(cursor.getString(1));
                if (!cursor.moveToNext()) {
                    break;
                }
            }
        }
        db.close();
        return names;
    }

    /**
     * Lists set_name, not disp_name, for the sets with the given language pair, skipping sets that
     * have no words; each candidate set costs one extra getWords query.
     */
    public final String[] getSetNamesForLanguages(int srcLang, int trgLang) {
        ArrayList names = new ArrayList();
        String sql = "SELECT * FROM user_sets WHERE src_lang=" + srcLang + " AND trg_lang=" + trgLang + " ORDER BY set_name";
        SQLiteDatabase db = this.context.openOrCreateDatabase("usersets", Context.MODE_PRIVATE, null);
        Cursor cursor = db.rawQuery(sql, null);
        if (cursor.moveToFirst()) {
            do {
                // In the user_sets layout, column 2 is hash and column 0 is set_name.
                if (getWords(cursor.getString(2)).size() > 0) {
                    names.add(cursor.getString(0));
                }
            } while (cursor.moveToNext());
        }
        db.close();
        return (String[]) names.toArray(new String[0]);
    }

    /**
     * Returns the hash of the first user_sets row whose disp_name equals the argument exactly.
     */
    public final String getSetHash(String displayName) {
        String hash = null;
        SQLiteDatabase db = this.context.openOrCreateDatabase("usersets", Context.MODE_PRIVATE, null);
        Cursor cursor = db.query("user_sets", new String[]{"disp_name", "hash"}, "disp_name=?", new String[]{displayName}, null, null, null, null);
        if (cursor != null) {
            cursor.moveToFirst();
            hash = cursor.getString(1);
        }
        db.close();
        return hash;
    }

    /**
     * Each element comes from its own getWord query, so n words cost n+2 queries, counting the
     * hash lookup and the word count.
     */
    public final String[] getWordsArray(String displayName) {
        String setHash = getSetHash(displayName);
        int size = getWords(setHash).size();
        String[] words = new String[size];
        for (int i = 0; i < size; i++) {
            words[i] = getWord(setHash, i);
        }
        return words;
    }

    /**
     * Element i is read at the same cursor position i that getWordsArray and getTranslations use,
     * so the three arrays are filled position by position in step.
     */
    public final int[] getPosIndices(String displayName) {
        String setHash = getSetHash(displayName);
        int size = getWords(setHash).size();
        int[] posIndices = new int[size];
        for (int i = 0; i < size; i++) {
            posIndices[i] = getPosIndex(setHash, i);
        }
        return posIndices;
    }

    /**
     * Reads src_lang from the row found by an exact disp_name match.
     */
    public final int getSourceLang(String displayName) {
        int lang = 0;
        SQLiteDatabase db = this.context.openOrCreateDatabase("usersets", Context.MODE_PRIVATE, null);
        Cursor cursor = db.query("user_sets", new String[]{"disp_name", "src_lang"}, "disp_name=?", new String[]{displayName}, null, null, null, null);
        if (cursor != null) {
            cursor.moveToFirst();
            lang = cursor.getInt(1);
        }
        db.close();
        return lang;
    }

    /**
     * Reads trg_lang in the same way getSourceLang reads src_lang.
     */
    public final int getTargetLang(String displayName) {
        int lang = 0;
        SQLiteDatabase db = this.context.openOrCreateDatabase("usersets", Context.MODE_PRIVATE, null);
        Cursor cursor = db.query("user_sets", new String[]{"disp_name", "trg_lang"}, "disp_name=?", new String[]{displayName}, null, null, null, null);
        if (cursor != null) {
            cursor.moveToFirst();
            lang = cursor.getInt(1);
        }
        db.close();
        return lang;
    }

    public final String[] getTranslations(String displayName) {
        String setHash = getSetHash(displayName);
        int size = getWords(setHash).size();
        String[] translations = new String[size];
        for (int i = 0; i < size; i++) {
            translations[i] = getTranslation(setHash, i);
        }
        return translations;
    }

    /**
     * Returns the word text of every row with this set_hash, in no set order since the query has
     * no ORDER BY; every caller in this class uses only its size, and an unknown hash gives an
     * empty list.
     */
    public final List getWords(String setHash) {
        ArrayList words = new ArrayList();
        SQLiteDatabase db = this.context.openOrCreateDatabase("usersets", Context.MODE_PRIVATE, null);
        Cursor cursor = db.query("user_words", new String[]{"set_hash", "word"}, "set_hash=?", new String[]{setHash}, null, null, null, null);
        if (cursor.moveToFirst()) {
            do {
                words.add(cursor.getString(1));
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return words;
    }

    /**
     * IF NOT EXISTS lets this run at every start without changing existing tables or data;
     * user_words has no key, so set_hash with index_in_set is what picks a row.
     */
    public final void createTables() {
        SQLiteDatabase db = this.context.openOrCreateDatabase("usersets", Context.MODE_PRIVATE, null);
        db.execSQL("CREATE TABLE IF NOT EXISTS user_sets(set_name TEXT,disp_name TEXT,hash TEXT PRIMARY KEY,src_lang INTEGER,trg_lang INTEGER)");
        db.execSQL("CREATE TABLE IF NOT EXISTS user_words(word TEXT,translation TEXT,pos_index INTEGER,set_hash TEXT,index_in_set INTEGER,stat_fc INTEGER, stat_sp INTEGER, stat_tt INTEGER, stat_pk1 INTEGER, stat_pk2 INTEGER, stat_pk3 INTEGER, stat_pk4 INTEGER,picture TEXT)");
        db.close();
    }

    /**
     * Takes the display name, while deleteWord takes the hash. The user_sets row is removed last.
     */
    public final void deleteSet(String displayName) {
        // The count is taken before anything is deleted, so the loop runs once for each word
        // present at the start.
        int wordCount = getWordCount(displayName);
        String setHash = getSetHash(displayName);
        for (int i = 0; i < wordCount; i++) {
            // Each delete renumbers the rest from 0, so the first word is always the next one.
            deleteWord(setHash, 0);
        }
        SQLiteDatabase db = this.context.openOrCreateDatabase("usersets", Context.MODE_PRIVATE, null);
        db.delete("user_sets", "disp_name = ?", new String[]{displayName});
        db.close();
    }

    public final void deleteWord(String setHash, int index) {
        // The picture file goes first, while the row still exists to say which file belongs to the
        // word.
        deleteWordWithPicture(setHash, index);
        SQLiteDatabase db = this.context.openOrCreateDatabase("usersets", Context.MODE_PRIVATE, null);
        // After this delete, the resetWordStats call below renumbers the set and resets every
        // word's statistics.
        db.delete("user_words", "set_hash=? AND index_in_set=?", new String[]{setHash, String.valueOf(index)});
        db.close();
        // The remaining words close the gap, so every index after this one drops by one.
        resetWordStats(setHash);
    }

    /**
     * Removes the word's image file from the app images directory and clears its picture column,
     * leaving the row in place.
     */
    public final void deleteWordWithPicture(String setHash, int index) {
        String picture = getPicture(setHash, index);
        File file = new File(AppUtils.getImagesDir(this.context) + "/" + picture);
        // File.delete returns false without throwing when the file is missing, and that result is
        // not checked.
        file.delete();
        updatePicture(setHash, index, "");
    }

    /**
     * Runs two queries: the hash lookup, then the word list whose size is returned.
     */
    public final int getWordCount(String displayName) {
        return getWords(getSetHash(displayName)).size();
    }

    /**
     * position is a row position in a result that has no ORDER BY. It does not select by
     * index_in_set.
     */
    public final String getPicture(String setHash, int position) {
        String picture = "";
        SQLiteDatabase db = this.context.openOrCreateDatabase("usersets", Context.MODE_PRIVATE, null);
        Cursor cursor = db.query("user_words", new String[]{"set_hash", "picture"}, "set_hash=?", new String[]{setHash}, null, null, null, null);
        if (cursor != null) {
            cursor.moveToPosition(position);
            picture = cursor.getString(1);
        }
        db.close();
        return picture;
    }

    /**
     * position is a cursor position among the set's rows, not an index_in_set match.
     */
    public final int getPosIndex(String setHash, int position) {
        int posIndex = 0;
        SQLiteDatabase db = this.context.openOrCreateDatabase("usersets", Context.MODE_PRIVATE, null);
        Cursor cursor = db.query("user_words", new String[]{"set_hash", "pos_index"}, "set_hash=?", new String[]{setHash}, null, null, null, null);
        if (cursor != null) {
            cursor.moveToPosition(position);
            posIndex = cursor.getInt(1);
        }
        db.close();
        return posIndex;
    }

    /**
     * position is a cursor position among the set's rows, not an index_in_set match.
     */
    public final String getWord(String setHash, int position) {
        String word = "";
        SQLiteDatabase db = this.context.openOrCreateDatabase("usersets", Context.MODE_PRIVATE, null);
        Cursor cursor = db.query("user_words", new String[]{"set_hash", "word"}, "set_hash=?", new String[]{setHash}, null, null, null, null);
        if (cursor != null) {
            cursor.moveToPosition(position);
            word = cursor.getString(1);
        }
        db.close();
        return word;
    }

    /**
     * position is a cursor position among the set's rows, not an index_in_set match.
     */
    public final String getTranslation(String setHash, int position) {
        String translation = "";
        SQLiteDatabase db = this.context.openOrCreateDatabase("usersets", Context.MODE_PRIVATE, null);
        Cursor cursor = db.query("user_words", new String[]{"set_hash", "translation"}, "set_hash=?", new String[]{setHash}, null, null, null, null);
        if (cursor != null) {
            cursor.moveToPosition(position);
            translation = cursor.getString(1);
        }
        db.close();
        return translation;
    }

    // Each returned mask holds one bit per word, at the word's index_in_set.
    public final int[] getStats(String displayName, int mode) {
        // Slots a mode does not use stay 0: modes 1, 3 and 4 fill only slot 0, mode 2 returns its
        // own four-slot array, and any other mode returns four zeros.
        int[] stats = new int[4];
        for (int i = 0; i < 4; i++) {
            stats[i] = 0;
        }
        String setHash = getSetHash(displayName);
        switch (mode) {
            case 1:
                SQLiteDatabase fcDb = this.context.openOrCreateDatabase("usersets", Context.MODE_PRIVATE, null);
                Cursor fcCursor = fcDb.query("user_words", new String[]{"set_hash", "stat_fc", "index_in_set"}, "set_hash=?", new String[]{setHash}, null, null, "index_in_set", null);
                int fcMask = 0;
                if (fcCursor.moveToFirst()) {
                    do {
                        if (fcCursor.getInt(1) == 1) {
                            // For example, stat_fc values 1, 0, 1 at indices 0, 1, 2 give 1 + 4 =
                            // 5; adding works like OR here because renumbering gives each word its
                            // own index.
                            fcMask += 1 << fcCursor.getInt(2);
                        }
                    } while (fcCursor.moveToNext());
                }
                fcDb.close();
                stats[0] = fcMask;
                return stats;
            case 2:
                SQLiteDatabase pkDb = this.context.openOrCreateDatabase("usersets", Context.MODE_PRIVATE, null);
                // Four queries over the same rows, one per pk column, each folded into its own
                // mask slot in the same way as mode 1.
                Cursor pk1Cursor = pkDb.query("user_words", new String[]{"set_hash", "stat_pk1", "index_in_set"}, "set_hash=?", new String[]{setHash}, null, null, "index_in_set", null);
                Cursor pk2Cursor = pkDb.query("user_words", new String[]{"set_hash", "stat_pk2", "index_in_set"}, "set_hash=?", new String[]{setHash}, null, null, "index_in_set", null);
                Cursor pk3Cursor = pkDb.query("user_words", new String[]{"set_hash", "stat_pk3", "index_in_set"}, "set_hash=?", new String[]{setHash}, null, null, "index_in_set", null);
                Cursor pk4Cursor = pkDb.query("user_words", new String[]{"set_hash", "stat_pk4", "index_in_set"}, "set_hash=?", new String[]{setHash}, null, null, "index_in_set", null);
                int[] pkMasks = new int[4];
                if (pk1Cursor.moveToFirst()) {
                    do {
                        if (pk1Cursor.getInt(1) == 1) {
                            pkMasks[0] += 1 << pk1Cursor.getInt(2);
                        }
                    } while (pk1Cursor.moveToNext());
                }
                if (pk2Cursor.moveToFirst()) {
                    do {
                        if (pk2Cursor.getInt(1) == 1) {
                            pkMasks[1] += 1 << pk2Cursor.getInt(2);
                        }
                    } while (pk2Cursor.moveToNext());
                }
                if (pk3Cursor.moveToFirst()) {
                    do {
                        if (pk3Cursor.getInt(1) == 1) {
                            pkMasks[2] += 1 << pk3Cursor.getInt(2);
                        }
                    } while (pk3Cursor.moveToNext());
                }
                if (pk4Cursor.moveToFirst()) {
                    do {
                        if (pk4Cursor.getInt(1) == 1) {
                            pkMasks[3] += 1 << pk4Cursor.getInt(2);
                        }
                    } while (pk4Cursor.moveToNext());
                }
                pkDb.close();
                return pkMasks;
            case 3:
                SQLiteDatabase spDb = this.context.openOrCreateDatabase("usersets", Context.MODE_PRIVATE, null);
                Cursor spCursor = spDb.query("user_words", new String[]{"set_hash", "stat_sp", "index_in_set"}, "set_hash=?", new String[]{setHash}, null, null, "index_in_set", null);
                int spMask = 0;
                if (spCursor.moveToFirst()) {
                    do {
                        if (spCursor.getInt(1) == 1) {
                            spMask += 1 << spCursor.getInt(2);
                        }
                    } while (spCursor.moveToNext());
                }
                spDb.close();
                stats[0] = spMask;
                return stats;
            case 4:
                SQLiteDatabase ttDb = this.context.openOrCreateDatabase("usersets", Context.MODE_PRIVATE, null);
                Cursor ttCursor = ttDb.query("user_words", new String[]{"set_hash", "stat_tt", "index_in_set"}, "set_hash=?", new String[]{setHash}, null, null, "index_in_set", null);
                int ttMask = 0;
                if (ttCursor.moveToFirst()) {
                    do {
                        if (ttCursor.getInt(1) == 1) {
                            ttMask += 1 << ttCursor.getInt(2);
                        }
                    } while (ttCursor.moveToNext());
                }
                ttDb.close();
                stats[0] = ttMask;
                return stats;
            default:
                return stats;
        }
    }

    /**
     * Mode numbers match getStats, so masks from getStats(name, mode) can be written back
     * unchanged; modes 1, 3 and 4 read only masks[0], mode 2 reads all four, and any other mode
     * writes nothing.
     */
    public final void setStats(String displayName, int mode, int[] masks) {
        String setHash = getSetHash(displayName);
        switch (mode) {
            case 1:
                int mask = masks[0];
                // Only the lowest word-count bits are written, with one update per word.
                int size = getWords(setHash).size();
                SQLiteDatabase db = this.context.openOrCreateDatabase("usersets", Context.MODE_PRIVATE, null);
                for (int i = 0; i < size; i++) {
                    // Bit i of masks[0] becomes stat_fc of the word at index i.
                    ContentValues contentValues = new ContentValues();
                    contentValues.put("stat_fc", (mask >> i) & 1);
                    db.update("user_words", contentValues, "set_hash=? AND index_in_set=?", new String[]{setHash, String.valueOf(i)});
                }
                db.close();
                return;
            case 2:
                savePkStats(setHash, masks);
                return;
            case 3:
                saveSpStats(setHash, masks[0]);
                return;
            case 4:
                saveTtStats(setHash, masks[0]);
                return;
            default:
                return;
        }
    }

    /**
     * Matches the row by index_in_set; if no word in the set has that index, nothing changes.
     */
    public final void updatePicture(String setHash, int index, String picture) {
        SQLiteDatabase db = this.context.openOrCreateDatabase("usersets", Context.MODE_PRIVATE, null);
        ContentValues contentValues = new ContentValues();
        contentValues.put("picture", picture);
        db.update("user_words", contentValues, "set_hash=? AND index_in_set=?", new String[]{setHash, String.valueOf(index)});
        db.close();
    }

    /**
     * Changes only word, translation and pos_index; index_in_set, statistics and picture stay as
     * they were.
     */
    public final void updateWord(String setHash, int index, String word, String translation, int posIndex) {
        SQLiteDatabase db = this.context.openOrCreateDatabase("usersets", Context.MODE_PRIVATE, null);
        ContentValues contentValues = new ContentValues();
        contentValues.put("word", word);
        contentValues.put("translation", translation);
        contentValues.put("pos_index", posIndex);
        db.update("user_words", contentValues, "set_hash=? AND index_in_set=?", new String[]{setHash, String.valueOf(index)});
        db.close();
    }
}
