/*
 * Static helpers shared by the app, built around the current source/target language pair held in
 * static fields. loadLanguages fills the pair from SharedPreferences and repairs it. It uses the
 * build defaults, or on Lux builds the device pair read through system properties. saveLanguages
 * writes the pair back together with the device pair it saw, so the next load can tell whether the
 * device pair changed. The folder codes that loadLanguages sets decide the directory from
 * getDataFolderPath, so loadLanguages must run first. The other helpers check audio files on disk,
 * device features, installed translate apps and the script of a language code.
 */
package com.jaldeno.flashcards;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.provider.Settings;
import android.util.Log;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Locale;

public final class AppUtils {
    public static String[] categoryNames = new String[] { "General", "Business", "Law", "Medical", "PC" };
    public static int[] categoryResIds = new int[] {
        R.string.category_general,
        R.string.category_business,
        R.string.category_law,
        R.string.category_medicine,
        R.string.category_telecom,
        R.string.category_user_sets
    }; 
    /**
     * Current language codes, where 0 means unset. loadLanguages replaces an unset or equal pair.
     */
    private static int srcLang = 0;
    private static int trgLang = 0;
    /**
     * Codes naming the data-folder pair. Only loadLanguages sets them, and swapLanguages leaves
     * them alone.
     */
    private static int srcLangFolder;
    private static int trgLangFolder;
    public static int flag;

    /**
     * Appends each non-empty file name directly to path, so path must end with a separator. A
     * failed delete is ignored.
     */
    public static void deleteFiles(String path, LanguageEntry info) {
        Log.i("FC", "deleteFiles");
        for (AudioFile file : info.files) {
            if (file.fileName.length() != 0) {
                (new File(path + file.fileName)).delete();
            }
        }
            
    }

    /**
     * Entries with empty names are skipped, so a list with no names gives true. Any named file
     * that is missing gives false.
     */
    public static boolean filesExist(String path, LanguageEntry info) {
        Log.i("FC", "exists");
        for (AudioFile file : info.files) {
            if (file.fileName.length() != 0 &&
                !(new File(path + file.fileName).exists())) {
                return false;
            }
        }
        return true;
    }

    public static String getImagesDir(Context context) {
        final String packageName = context.getPackageName();
        // The result is the app's images folder inside the package's external files area.
        return Environment.getExternalStorageDirectory().getAbsolutePath() 
                + "/Android/data/" + packageName + "/files/images";
    }

    public static int getSrcLang() {
        return srcLang;
    }

    public static int getTrgLang() {
        return trgLang;
    }

    public static boolean hasCamera(Context context) {
        final PackageManager pm = context.getPackageManager();
        return pm.hasSystemFeature(PackageManager.FEATURE_CAMERA);
    }

    public static boolean hasTranslateApp(Context context, int code) {
        // Code 7 gives the action "com.jaldeno.exchange.TRANSLATE.DE". The result is true if any
        // activity handles it.
        final String action = "com.jaldeno.exchange.TRANSLATE." + Language.isoCodeOf(code).toUpperCase(Locale.US);
        final Intent intent = new Intent(action);
        return context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).size() > 0;
    }

    public static boolean isLuxDevice() {
        // AppConfig.store is the final value MARKET, so this returns false and the Lux branches
        // below are skipped.
        return AppConfig.store == Store.LUX;
    }
    
    /**
     * Restores the language pair and decides which data folder to use. Saved values win unless
     * they are unset or equal, in which case defaults or the device pair replace them.
     */
    public static void loadLanguages(final Context context, final SharedPreferences prefs) {
        // The current static value serves only as the default when the key was never saved.
        AppUtils.srcLang = prefs.getInt("mSrcLang", srcLang);
        AppUtils.trgLang = prefs.getInt("mTrgLang", trgLang);
        // Folder codes start from the build defaults and change only on Lux builds.
        AppUtils.srcLangFolder = AppConfig.defaultSrcLang;
        AppUtils.trgLangFolder = AppConfig.defaultTrgLang;

        if (isLuxDevice()) {
            try {
                // SystemProperties is reached by reflection. The class is passed as the receiver,
                // which is ignored because get is static.
                Class<?> clazz = Class.forName("android.os.SystemProperties");
                Method method = clazz.getMethod("get", String.class, String.class);
                String pairs = (String)method.invoke(clazz, "ro.product.pairs.ml", "unknown");
                String[] pairsArr = pairs.split(",");

                // More than one comma-separated entry means the device lists several pairs, and
                // the settings value picks the active one.
                if (pairsArr.length > 1) {
                    Log.i("FC", String.format(Locale.US, "initial values: mSrcLang = %d, mTrgLang = %d, mSrcLangFolder = %d, mTrgLangFolder = %d", srcLang, trgLang, srcLangFolder, trgLangFolder));
                    String pair = Settings.System.getString(context.getContentResolver(), "edc_language_pair");
                    Log.i("FC", "pair detected = " + pair);
                    // A pair needs at least four characters to hold two codes. Otherwise the first
                    // listed pair is used.
                    if (pair == null || pair.length() < 4) {
                        // fall back to the first pair
                        pair = pairsArr[0];
                    }
                    int length = pair.length();
                    // With pair "ende", the first two characters "en" give 9 and the last two "de"
                    // give 7. Codes that don't match anything give 0.
                    srcLangFolder = Language.fromIsoCode(pair.substring(0, length - 2));
                    trgLangFolder = Language.fromIsoCode(pair.substring(2, length));
                    int mlA = prefs.getInt("mLangA_ML", 0);
                    int mlB = prefs.getInt("mLangB_ML", 0);
                    Log.i("FC", "pair detected = " + pair);

                    // The saved languages are kept only when the device pair stored by
                    // saveLanguages equals the current one and both languages are set and
                    // distinct. Any change of device pair resets them.
                    if (mlA != 0 && mlB != 0 && mlA == srcLangFolder && mlB == trgLangFolder
                            && srcLang != trgLang && srcLang != 0 && trgLang != 0) {
                        // saved languages still match the device pair - keep them
                    } else {
                        // reset to the device pair
                        srcLang = srcLangFolder;
                        trgLang = trgLangFolder;
                    }
                    
                    Log.i("FC", String.format(Locale.US, "run app with: src = %d, trg = %d", srcLang, trgLang));
                } else {
                    // On a single-pair device the property holds two codes joined by '-', target
                    // first, so "de-en" gives source 9 and target 7.
                    String config = (String)method.invoke(clazz, "ro.language", "unknown");
                    if (config != null && !config.equals("unknown")) {
                        String[] codes = config.split("-");
                        if (codes.length > 1) {
                            srcLangFolder = Language.fromIsoCode(codes[1]);
                            trgLangFolder = Language.fromIsoCode(codes[0]);
                            // Here a valid saved pair survives even if it differs from the device
                            // pair. Only an unset or equal pair is reset.
                            if (srcLang == trgLang || srcLang == 0 || trgLang == 0) {
                                // reset to the device language pair
                                srcLang = srcLangFolder;
                                trgLang = trgLangFolder;
                            }
                        }                        
                    }
                }
            } catch (ClassNotFoundException e) {
                // Reflection failures are only logged. The pair keeps the values read from
                // preferences, which may be 0.
                e.printStackTrace();
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
        } else {
            // The non-Lux repair: an unset or equal pair becomes the build defaults, English (9)
            // to Farsi (41).
            if (srcLang == trgLang || srcLang == 0 || trgLang == 0) {
                srcLang = AppConfig.defaultSrcLang;
                trgLang = AppConfig.defaultTrgLang;
            }
        }
    }

    /**
     * Stores the current pair and, on Lux builds, the device pair codes. loadLanguages compares
     * those codes on the next start to decide whether to keep the pair.
     */
    public static void saveLanguages(final Context context, final SharedPreferences prefs) {
        SharedPreferences.Editor editor = prefs.edit();

        editor.putInt("mSrcLang", srcLang);
        editor.putInt("mTrgLang", trgLang);

        if (isLuxDevice()) {
            try {
                Class<?> clazz = Class.forName("android.os.SystemProperties");
                Method method = clazz.getMethod("get", String.class, String.class);
                String pairs = (String)method.invoke(clazz, "ro.product.pairs.ml", "unknown");
                String[] pairsArr = pairs.split(",");

                if (pairsArr.length > 1) {
                    String pair = Settings.System.getString(context.getContentResolver(), "edc_language_pair");
                    if (pair == null || pair.length() < 4) {
                        // fall back to the first pair
                        pair = pairsArr[0];
                    }
                    Log.i("FC", "pair detected = " + pair);
                    int len = pair.length();
                    int a = Language.fromIsoCode(pair.substring(0, len - 2));
                    int b = Language.fromIsoCode(pair.substring(2, len));
                    
                    editor.putInt("mLangA_ML", a);
                    editor.putInt("mLangB_ML", b);
                    Log.i("FC", String.format(Locale.US, "saving values: mSrcLang = %d, mTrgLang = %d, mLangA_ML = %d, mLangB_ML = %d", srcLang, trgLang, a, b));
                } else {
                    // Zeros fail the mlA/mlB check in loadLanguages, so a later multi-pair load
                    // resets to the device pair.
                    editor.putInt("mLangA_ML", 0);
                    editor.putInt("mLangB_ML", 0);
                }
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
        } else {
            editor.putInt("mLangA_ML", 0);
            editor.putInt("mLangB_ML", 0);
        }
        
        // commit writes synchronously. Even after a reflection failure, mSrcLang and mTrgLang are
        // still saved.
        editor.commit();
    }

    public static boolean isSpecialLanguage(int code) {
        // By the Language table, the codes matched here are Arabic, Chinese, German, English,
        // Spanish, French, Italian, Japanese, Korean, Portuguese and Russian, plus 50.
        switch (code) {
        case 1:
        case 4:
        case 7:
        case 9:
        case 10:
        case 12:
        case 16:
        case 17:
        case 18:
        case 22:
        case 25:
        case 50:
            return true;
        }
        return false;    
    }

    /**
     * The focus listeners use this to pick the locale flag they send.
     */
    public static boolean usesNonLatinScript(int code) {
        return code == Language.LANG_RUSSIAN.code
            || code == Language.LANG_BULGARIAN.code
            || code == Language.LANG_UKRAINIAN.code
            || code == Language.LANG_ARABIC.code
            || code == Language.LANG_FARSI.code
            || code == Language.LANG_JAPANESE.code
            || code == Language.LANG_KOREAN.code
            || code == Language.LANG_CHINESE.code
            || code == Language.LANG_THAI.code;
    }

    /**
     * Only the pair is swapped. The folder codes stay the same, so getDataFolderPath is unchanged.
     */
    public static void swapLanguages() {
        int temp = srcLang;
        srcLang = trgLang;
        trgLang = temp;
    }

    public static String getDataFolderPath() {
            // With the defaults 9 and 41 this gives "En"+"Fa", lower-cased to "enfa". The path is
            // then INTERNAL_STORAGE + "/data/flashcards/enfa/".
            final String langPair = Language.isoCodeOf(srcLangFolder) 
                                  + Language.isoCodeOf(trgLangFolder);
            return System.getenv("INTERNAL_STORAGE") 
                    + "/data/flashcards/" + langPair.toLowerCase(Locale.US) + "/";
    }
}
