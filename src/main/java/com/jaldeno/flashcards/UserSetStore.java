package com.jaldeno.flashcards;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Every method opens the "usersets" database and closes it again before returning. Words belong to
 * a set through set_hash. Within a set, index_in_set runs 0..n-1, and each statistic is one bit of
 * an int mask at that index.
 */
public final class UserSetStore {
    private Context context = null;

    public UserSetStore(Context context2) {
        this.context = context2;
    }

    // Renumbers the set's words consecutively and resets all their statistics.
    private void resetWordStats(String str) {
        SQLiteDatabase openOrCreateDatabase = this.context.openOrCreateDatabase("usersets", 0, null);
        // Rows come in ascending index_in_set order. Each row therefore moves to an index no
        // greater than its old one and never lands on a row not yet renumbered. For example, old
        // indices 0, 2, 31 become 0, 1, 2.
        Cursor query = openOrCreateDatabase.query("user_words", new String[]{"set_hash", "index_in_set"}, "set_hash=?", new String[]{str}, (String) null, (String) null, "index_in_set", (String) null);
        if (query.moveToFirst()) {
            int i = 0;
            while (true) {
                int i3 = query.getInt(1);
                ContentValues contentValues = new ContentValues();
                contentValues.put("index_in_set", Integer.valueOf(i));
                // stat_fc, stat_sp, stat_tt and stat_pk1 restart at 1, and stat_pk2 to stat_pk4
                // restart at 0.
                contentValues.put("stat_fc", 1);
                contentValues.put("stat_sp", 1);
                contentValues.put("stat_tt", 1);
                contentValues.put("stat_pk1", 1);
                contentValues.put("stat_pk2", 0);
                contentValues.put("stat_pk3", 0);
                contentValues.put("stat_pk4", 0);
                // The row is matched by its old index i3, not by the new one.
                openOrCreateDatabase.update("user_words", contentValues, "set_hash=? AND index_in_set=?", new String[]{str, String.valueOf(i3)});
                int i4 = i + 1;
                if (!query.moveToNext()) {
                    break;
                }
                i = i4;
            }
        }
        openOrCreateDatabase.close();
    }

    /**
     * Bit i of iArr[0..3] becomes stat_pk1..stat_pk4 of the word at index i. Only the lowest
     * word-count bits are read.
     */
    private void savePkStats(String str, int[] iArr) {
        int size = getWords(str).size();
        SQLiteDatabase openOrCreateDatabase = this.context.openOrCreateDatabase("usersets", 0, null);
        for (int i = 0; i < size; i++) {
            // For example, iArr[0] = 5 (binary 101) with three words stores 1, 0, 1 for words 0,
            // 1, 2.
            int i3 = (iArr[0] >> i) & 1;
            int i4 = (iArr[1] >> i) & 1;
            int i5 = (iArr[2] >> i) & 1;
            int i6 = (iArr[3] >> i) & 1;
            ContentValues contentValues = new ContentValues();
            contentValues.put("stat_pk1", Integer.valueOf(i3));
            contentValues.put("stat_pk2", Integer.valueOf(i4));
            contentValues.put("stat_pk3", Integer.valueOf(i5));
            contentValues.put("stat_pk4", Integer.valueOf(i6));
            openOrCreateDatabase.update("user_words", contentValues, "set_hash=? AND index_in_set=?", new String[]{str, String.valueOf(i)});
        }
        openOrCreateDatabase.close();
    }

    /**
     * Writes bit i of the mask into stat_sp of the word at index i.
     */
    private void saveSpStats(String str, int i) {
        int size = getWords(str).size();
        SQLiteDatabase openOrCreateDatabase = this.context.openOrCreateDatabase("usersets", 0, null);
        for (int i2 = 0; i2 < size; i2++) {
            int i4 = (i >> i2) & 1;
            ContentValues contentValues = new ContentValues();
            contentValues.put("stat_sp", Integer.valueOf(i4));
            openOrCreateDatabase.update("user_words", contentValues, "set_hash=? AND index_in_set=?", new String[]{str, String.valueOf(i2)});
        }
        openOrCreateDatabase.close();
    }

    /**
     * Writes bit i of the mask into stat_tt of the word at index i.
     */
    private void saveTtStats(String str, int i) {
        int size = getWords(str).size();
        SQLiteDatabase openOrCreateDatabase = this.context.openOrCreateDatabase("usersets", 0, null);
        for (int i2 = 0; i2 < size; i2++) {
            int i4 = (i >> i2) & 1;
            ContentValues contentValues = new ContentValues();
            contentValues.put("stat_tt", Integer.valueOf(i4));
            openOrCreateDatabase.update("user_words", contentValues, "set_hash=? AND index_in_set=?", new String[]{str, String.valueOf(i2)});
        }
        openOrCreateDatabase.close();
    }

    /**
     * UserSetInfo derives the stored names and the hash from the name and both language ids. hash
     * is the primary key, so a second set with the same hash makes insert return -1.
     */
    public final long insertSet(String str, int i, int i2) {
        UserSetInfo userSetInfo = new UserSetInfo(str, i, i2);
        ContentValues contentValues = new ContentValues();
        contentValues.put("set_name", userSetInfo.getSetName());
        contentValues.put("disp_name", userSetInfo.getDisplayName());
        contentValues.put("hash", userSetInfo.getHash());
        contentValues.put("src_lang", Integer.valueOf(userSetInfo.getSourceLang()));
        contentValues.put("trg_lang", Integer.valueOf(userSetInfo.getTargetLang()));
        SQLiteDatabase openOrCreateDatabase = this.context.openOrCreateDatabase("usersets", 0, null);
        long insert = openOrCreateDatabase.insert("user_sets", null, contentValues);
        openOrCreateDatabase.close();
        return insert;
    }

    /**
     * Returns 0 when nothing was renamed, -1 when the new set row could not be inserted, and
     * otherwise the new row id.
     */
    public final long renameSet(String str, String str2, int i, int i2) {
        long insertSet = 0;
        if (!str.equals(str2)) {
            insertSet = insertSet(str2, i, i2);
            if (insertSet != -1) {
                // A display name is the set name followed by both ISO codes in parentheses.
                String setHash = getSetHash(str + " (" + Language.isoCodeOf(i) + Language.isoCodeOf(i2) + ")");
                String setHash2 = getSetHash(str2 + " (" + Language.isoCodeOf(i) + Language.isoCodeOf(i2) + ")");
                SQLiteDatabase openOrCreateDatabase = this.context.openOrCreateDatabase("usersets", 0, null);
                ContentValues contentValues = new ContentValues();
                contentValues.put("set_hash", setHash2);
                openOrCreateDatabase.update("user_words", contentValues, "set_hash=?", new String[]{setHash});
                openOrCreateDatabase.close();
                // The words have moved to the new set, so deleting the old one leaves them.
                deleteSet(str + " (" + Language.isoCodeOf(i) + Language.isoCodeOf(i2) + ")");
            }
        }
        return insertSet;
    }

    /**
     * str is the set hash. The new word always starts with every statistic in its initial state.
     */
    public final long insertWord(String str, String str2, String str3, int i, String str4) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("word", str2);
        contentValues.put("translation", str3);
        contentValues.put("set_hash", str);
        contentValues.put("pos_index", Integer.valueOf(i));
        // Index 31 sorts the new row after the existing ones, assuming they stay below 31.
        // resetWordStats then gives it the next free index.
        contentValues.put("index_in_set", 31);
        contentValues.put("stat_fc", 1);
        contentValues.put("stat_sp", 1);
        contentValues.put("stat_tt", 1);
        contentValues.put("stat_pk1", 1);
        contentValues.put("stat_pk2", 0);
        contentValues.put("stat_pk3", 0);
        contentValues.put("stat_pk4", 0);
        contentValues.put("picture", str4);
        SQLiteDatabase openOrCreateDatabase = this.context.openOrCreateDatabase("usersets", 0, null);
        long insert = openOrCreateDatabase.insert("user_words", null, contentValues);
        openOrCreateDatabase.close();
        // Renumbering also resets the statistics of every word already in the set.
        resetWordStats(str);
        return insert;
    }

    public final List getSetDisplayNames() {
        ArrayList arrayList = new ArrayList();
        SQLiteDatabase openOrCreateDatabase = this.context.openOrCreateDatabase("usersets", 0, null);
        // Column 1 is disp_name. The list is ordered by set_name, not by display name.
        Cursor rawQuery = openOrCreateDatabase.rawQuery("SELECT * FROM user_sets ORDER BY set_name", (String[]) null);
        if (rawQuery.moveToFirst()) {
            while (true) {
                arrayList.add(rawQuery.getString(1));
                if (!rawQuery.moveToNext()) {
                    break;
                }
            }
        }
        openOrCreateDatabase.close();
        return arrayList;
    }

    public final String[] getSetNamesForLanguages(int i, int i2) {
        ArrayList arrayList = new ArrayList();
        // The language ids are ints, so concatenating them yields only digits.
        String str = "SELECT * FROM user_sets WHERE src_lang=" + i + " AND trg_lang=" + i2 + " ORDER BY set_name";
        SQLiteDatabase openOrCreateDatabase = this.context.openOrCreateDatabase("usersets", 0, null);
        Cursor rawQuery = openOrCreateDatabase.rawQuery(str, (String[]) null);
        if (rawQuery.moveToFirst()) {
            do {
                // Column 2 is hash and column 0 is set_name. Sets without words are left out.
                if (getWords(rawQuery.getString(2)).size() > 0) {
                    arrayList.add(rawQuery.getString(0));
                }
            } while (rawQuery.moveToNext());
        }
        openOrCreateDatabase.close();
        return (String[]) arrayList.toArray(new String[0]);
    }

    /**
     * Looks up a set by its display name and returns its hash.
     */
    public final String getSetHash(String str) {
        String str2 = null;
        SQLiteDatabase openOrCreateDatabase = this.context.openOrCreateDatabase("usersets", 0, null);
        Cursor query = openOrCreateDatabase.query("user_sets", new String[]{"disp_name", "hash"}, "disp_name=?", new String[]{str}, (String) null, (String) null, (String) null, (String) null);
        if (query != null) {
            query.moveToFirst();
            str2 = query.getString(1);
        }
        openOrCreateDatabase.close();
        return str2;
    }

    /**
     * Array position i holds the word at cursor position i of that set.
     */
    public final String[] getWordsArray(String str) {
        String setHash = getSetHash(str);
        int size = getWords(setHash).size();
        String[] strArr = new String[size];
        for (int i = 0; i < size; i++) {
            strArr[i] = getWord(setHash, i);
        }
        return strArr;
    }

    public final int[] getPosIndices(String str) {
        String setHash = getSetHash(str);
        int size = getWords(setHash).size();
        int[] iArr = new int[size];
        for (int i = 0; i < size; i++) {
            iArr[i] = getPosIndex(setHash, i);
        }
        return iArr;
    }

    /**
     * Looks up a set by display name and returns its source language id.
     */
    public final int getSourceLang(String str) {
        int i = 0;
        SQLiteDatabase openOrCreateDatabase = this.context.openOrCreateDatabase("usersets", 0, null);
        Cursor query = openOrCreateDatabase.query("user_sets", new String[]{"disp_name", "src_lang"}, "disp_name=?", new String[]{str}, (String) null, (String) null, (String) null, (String) null);
        if (query != null) {
            query.moveToFirst();
            i = query.getInt(1);
        }
        openOrCreateDatabase.close();
        return i;
    }

    /**
     * Looks up a set by display name and returns its target language id.
     */
    public final int getTargetLang(String str) {
        int i = 0;
        SQLiteDatabase openOrCreateDatabase = this.context.openOrCreateDatabase("usersets", 0, null);
        Cursor query = openOrCreateDatabase.query("user_sets", new String[]{"disp_name", "trg_lang"}, "disp_name=?", new String[]{str}, (String) null, (String) null, (String) null, (String) null);
        if (query != null) {
            query.moveToFirst();
            i = query.getInt(1);
        }
        openOrCreateDatabase.close();
        return i;
    }

    public final String[] getTranslations(String str) {
        String setHash = getSetHash(str);
        int size = getWords(setHash).size();
        String[] strArr = new String[size];
        for (int i = 0; i < size; i++) {
            strArr[i] = getTranslation(setHash, i);
        }
        return strArr;
    }

    /**
     * Only the length of this list is relied on elsewhere. It is the set's word count, and 0 for
     * an unknown hash.
     */
    public final List getWords(String str) {
        ArrayList arrayList = new ArrayList();
        SQLiteDatabase openOrCreateDatabase = this.context.openOrCreateDatabase("usersets", 0, null);
        Cursor query = openOrCreateDatabase.query("user_words", new String[]{"set_hash", "word"}, "set_hash=?", new String[]{str}, (String) null, (String) null, (String) null, (String) null);
        if (query.moveToFirst()) {
            do {
                arrayList.add(query.getString(1));
            } while (query.moveToNext());
        }
        query.close();
        openOrCreateDatabase.close();
        return arrayList;
    }

    /**
     * IF NOT EXISTS lets this run on every start without touching stored rows. user_words has no
     * key, so index_in_set is kept unique only by resetWordStats.
     */
    public final void createTables() {
        SQLiteDatabase openOrCreateDatabase = this.context.openOrCreateDatabase("usersets", 0, null);
        openOrCreateDatabase.execSQL("CREATE TABLE IF NOT EXISTS user_sets(set_name TEXT,disp_name TEXT,hash TEXT PRIMARY KEY,src_lang INTEGER,trg_lang INTEGER)");
        openOrCreateDatabase.execSQL("CREATE TABLE IF NOT EXISTS user_words(word TEXT,translation TEXT,pos_index INTEGER,set_hash TEXT,index_in_set INTEGER,stat_fc INTEGER, stat_sp INTEGER, stat_tt INTEGER, stat_pk1 INTEGER, stat_pk2 INTEGER, stat_pk3 INTEGER, stat_pk4 INTEGER,picture TEXT)");
        openOrCreateDatabase.close();
    }

    /**
     * str is the display name, while deleteWord takes the hash. The user_sets row is removed last.
     */
    public final void deleteSet(String str) {
        int wordCount = getWordCount(str);
        String setHash = getSetHash(str);
        for (int i = 0; i < wordCount; i++) {
            // Each delete renumbers the rest from 0, so the first word is always the next one.
            deleteWord(setHash, 0);
        }
        SQLiteDatabase openOrCreateDatabase = this.context.openOrCreateDatabase("usersets", 0, null);
        openOrCreateDatabase.delete("user_sets", "disp_name = ?", new String[]{str});
        openOrCreateDatabase.close();
    }

    /**
     * The picture file is removed first because it is found by this index, and the renumbering
     * below shifts indices.
     */
    public final void deleteWord(String str, int i) {
        deleteWordWithPicture(str, i);
        SQLiteDatabase openOrCreateDatabase = this.context.openOrCreateDatabase("usersets", 0, null);
        openOrCreateDatabase.delete("user_words", "set_hash=? AND index_in_set=?", new String[]{str, String.valueOf(i)});
        openOrCreateDatabase.close();
        // The remaining words close the gap, so every index after i drops by one.
        resetWordStats(str);
    }

    public final void deleteWordWithPicture(String str, int i) {
        String picture = getPicture(str, i);
        // File.delete does not throw when the file is missing. The picture column is cleared
        // either way.
        File file = new File(AppUtils.getImagesDir(this.context) + "/" + picture);
        file.delete();
        updatePicture(str, i, "");
    }

    public final int getWordCount(String str) {
        return getWords(getSetHash(str)).size();
    }

    /**
     * i is a row position in a result that has no ORDER BY. It does not select by index_in_set.
     */
    public final String getPicture(String str, int i) {
        String str2 = "";
        SQLiteDatabase openOrCreateDatabase = this.context.openOrCreateDatabase("usersets", 0, null);
        Cursor query = openOrCreateDatabase.query("user_words", new String[]{"set_hash", "picture"}, "set_hash=?", new String[]{str}, (String) null, (String) null, (String) null, (String) null);
        if (query != null) {
            query.moveToPosition(i);
            str2 = query.getString(1);
        }
        openOrCreateDatabase.close();
        return str2;
    }

    /**
     * i is a cursor position among the set's rows, not an index_in_set match.
     */
    public final int getPosIndex(String str, int i) {
        int i2 = 0;
        SQLiteDatabase openOrCreateDatabase = this.context.openOrCreateDatabase("usersets", 0, null);
        Cursor query = openOrCreateDatabase.query("user_words", new String[]{"set_hash", "pos_index"}, "set_hash=?", new String[]{str}, (String) null, (String) null, (String) null, (String) null);
        if (query != null) {
            query.moveToPosition(i);
            i2 = query.getInt(1);
        }
        openOrCreateDatabase.close();
        return i2;
    }

    /**
     * i is a cursor position among the set's rows, not an index_in_set match.
     */
    public final String getWord(String str, int i) {
        String str2 = "";
        SQLiteDatabase openOrCreateDatabase = this.context.openOrCreateDatabase("usersets", 0, null);
        Cursor query = openOrCreateDatabase.query("user_words", new String[]{"set_hash", "word"}, "set_hash=?", new String[]{str}, (String) null, (String) null, (String) null, (String) null);
        if (query != null) {
            query.moveToPosition(i);
            str2 = query.getString(1);
        }
        openOrCreateDatabase.close();
        return str2;
    }

    /**
     * i is a cursor position among the set's rows, not an index_in_set match.
     */
    public final String getTranslation(String str, int i) {
        String str2 = "";
        SQLiteDatabase openOrCreateDatabase = this.context.openOrCreateDatabase("usersets", 0, null);
        Cursor query = openOrCreateDatabase.query("user_words", new String[]{"set_hash", "translation"}, "set_hash=?", new String[]{str}, (String) null, (String) null, (String) null, (String) null);
        if (query != null) {
            query.moveToPosition(i);
            str2 = query.getString(1);
        }
        openOrCreateDatabase.close();
        return str2;
    }

    // Each returned mask holds one bit per word, at the word's index_in_set.
    public final int[] getStats(String str, int i) {
        int[] iArr = new int[4];
        for (int i2 = 0; i2 < 4; i2++) {
            iArr[i2] = 0;
        }
        String setHash = getSetHash(str);
        switch (i) {
            case 1:
                SQLiteDatabase openOrCreateDatabase = this.context.openOrCreateDatabase("usersets", 0, null);
                Cursor query = openOrCreateDatabase.query("user_words", new String[]{"set_hash", "stat_fc", "index_in_set"}, "set_hash=?", new String[]{setHash}, (String) null, (String) null, "index_in_set", (String) null);
                int i4 = 0;
                if (query.moveToFirst()) {
                    do {
                        int i5 = query.getInt(2);
                        if (query.getInt(1) == 1) {
                            int i6 = 1 << i5;
                            // Adding gives the same result as OR-ing because the indices are
                            // distinct. For example, stat_fc = 1 at indices 0 and 2 gives 1 + 4 =
                            // 5.
                            i4 += i6;
                        }
                    } while (query.moveToNext());
                }
                openOrCreateDatabase.close();
                iArr[0] = i4;
                return iArr;
            case 2:
                SQLiteDatabase openOrCreateDatabase2 = this.context.openOrCreateDatabase("usersets", 0, null);
                Cursor query2 = openOrCreateDatabase2.query("user_words", new String[]{"set_hash", "stat_pk1", "index_in_set"}, "set_hash=?", new String[]{setHash}, (String) null, (String) null, "index_in_set", (String) null);
                Cursor query3 = openOrCreateDatabase2.query("user_words", new String[]{"set_hash", "stat_pk2", "index_in_set"}, "set_hash=?", new String[]{setHash}, (String) null, (String) null, "index_in_set", (String) null);
                Cursor query4 = openOrCreateDatabase2.query("user_words", new String[]{"set_hash", "stat_pk3", "index_in_set"}, "set_hash=?", new String[]{setHash}, (String) null, (String) null, "index_in_set", (String) null);
                Cursor query5 = openOrCreateDatabase2.query("user_words", new String[]{"set_hash", "stat_pk4", "index_in_set"}, "set_hash=?", new String[]{setHash}, (String) null, (String) null, "index_in_set", (String) null);
                // A separate cursor per pk column fills one mask each, using the same bit layout
                // as mode 1.
                int[] iArr2 = new int[4];
                if (query2.moveToFirst()) {
                    do {
                        int i7 = query2.getInt(2);
                        if (query2.getInt(1) == 1) {
                            int i8 = 1 << i7;
                            iArr2[0] = iArr2[0] + i8;
                        }
                    } while (query2.moveToNext());
                }
                if (query3.moveToFirst()) {
                    do {
                        int i9 = query3.getInt(2);
                        if (query3.getInt(1) == 1) {
                            int i10 = 1 << i9;
                            iArr2[1] = iArr2[1] + i10;
                        }
                    } while (query3.moveToNext());
                }
                if (query4.moveToFirst()) {
                    do {
                        int i11 = query4.getInt(2);
                        if (query4.getInt(1) == 1) {
                            int i12 = 1 << i11;
                            iArr2[2] = iArr2[2] + i12;
                        }
                    } while (query4.moveToNext());
                }
                if (query5.moveToFirst()) {
                    do {
                        int i13 = query5.getInt(2);
                        if (query5.getInt(1) == 1) {
                            int i14 = 1 << i13;
                            iArr2[3] = iArr2[3] + i14;
                        }
                    } while (query5.moveToNext());
                }
                openOrCreateDatabase2.close();
                return iArr2;
            case 3:
                SQLiteDatabase openOrCreateDatabase3 = this.context.openOrCreateDatabase("usersets", 0, null);
                Cursor query6 = openOrCreateDatabase3.query("user_words", new String[]{"set_hash", "stat_sp", "index_in_set"}, "set_hash=?", new String[]{setHash}, (String) null, (String) null, "index_in_set", (String) null);
                int i16 = 0;
                if (query6.moveToFirst()) {
                    do {
                        int i17 = query6.getInt(2);
                        if (query6.getInt(1) == 1) {
                            int i18 = 1 << i17;
                            i16 += i18;
                        }
                    } while (query6.moveToNext());
                }
                openOrCreateDatabase3.close();
                iArr[0] = i16;
                return iArr;
            case 4:
                SQLiteDatabase openOrCreateDatabase4 = this.context.openOrCreateDatabase("usersets", 0, null);
                Cursor query7 = openOrCreateDatabase4.query("user_words", new String[]{"set_hash", "stat_tt", "index_in_set"}, "set_hash=?", new String[]{setHash}, (String) null, (String) null, "index_in_set", (String) null);
                int i20 = 0;
                if (query7.moveToFirst()) {
                    do {
                        int i21 = query7.getInt(2);
                        if (query7.getInt(1) == 1) {
                            int i22 = 1 << i21;
                            i20 += i22;
                        }
                    } while (query7.moveToNext());
                }
                openOrCreateDatabase4.close();
                iArr[0] = i20;
                return iArr;
            default:
                return iArr;
        }
    }

    /**
     * Takes the same mode numbers and mask layout that getStats returns. Unknown modes write
     * nothing.
     */
    public final void setStats(String str, int i, int[] iArr) {
        String setHash = getSetHash(str);
        switch (i) {
            case 1:
                int i2 = iArr[0];
                int size = getWords(setHash).size();
                SQLiteDatabase openOrCreateDatabase = this.context.openOrCreateDatabase("usersets", 0, null);
                for (int i3 = 0; i3 < size; i3++) {
                    // Bit i3 of iArr[0] becomes stat_fc of the word at index i3.
                    int i4 = (i2 >> i3) & 1;
                    ContentValues contentValues = new ContentValues();
                    contentValues.put("stat_fc", Integer.valueOf(i4));
                    openOrCreateDatabase.update("user_words", contentValues, "set_hash=? AND index_in_set=?", new String[]{setHash, String.valueOf(i3)});
                }
                openOrCreateDatabase.close();
                return;
            case 2:
                savePkStats(setHash, iArr);
                return;
            case 3:
                saveSpStats(setHash, iArr[0]);
                return;
            case 4:
                saveTtStats(setHash, iArr[0]);
                return;
            default:
                return;
        }
    }

    /**
     * Matches the row by index_in_set, unlike getPicture, which matches by cursor position.
     */
    public final void updatePicture(String str, int i, String str2) {
        SQLiteDatabase openOrCreateDatabase = this.context.openOrCreateDatabase("usersets", 0, null);
        ContentValues contentValues = new ContentValues();
        contentValues.put("picture", str2);
        openOrCreateDatabase.update("user_words", contentValues, "set_hash=? AND index_in_set=?", new String[]{str, String.valueOf(i)});
        openOrCreateDatabase.close();
    }

    /**
     * Changes only the text and pos_index. The word's index and statistics stay as they are.
     */
    public final void updateWord(String str, int i, String str2, String str3, int i2) {
        SQLiteDatabase openOrCreateDatabase = this.context.openOrCreateDatabase("usersets", 0, null);
        ContentValues contentValues = new ContentValues();
        contentValues.put("word", str2);
        contentValues.put("translation", str3);
        contentValues.put("pos_index", Integer.valueOf(i2));
        openOrCreateDatabase.update("user_words", contentValues, "set_hash=? AND index_in_set=?", new String[]{str, String.valueOf(i)});
        openOrCreateDatabase.close();
    }
}
