/*
 * Table of supported languages keyed by number, each with a short display name, an ISO-style code
 * and a string resource id. The codes have gaps, so every lookup scans values() in order and falls
 * back to LANG_NEUTRAL when nothing matches. These numeric codes are the ones stored in
 * preferences and used by AppUtils.
 */
package com.jaldeno.flashcards;

public enum Language {
    /**
     * Returned by every lookup miss. Its code 0 also marks an unset language in AppUtils.
     */
    LANG_NEUTRAL(0, "Un","Un", 0),
    LANG_ARABIC(1, "Ar","Ar", R.string.LANG_ARABIC),
    LANG_BULGARIAN(2, "Bg","Bg", R.string.LANG_BULGARIAN),
    /**
     * The short name and ISO code differ here and for Japanese. fromIsoCode matches only the ISO
     * column, so "zh" gives 4 while "ch" gives 0.
     */
    LANG_CHINESE(4, "Ch", "Zh", R.string.LANG_CHINESE),
    LANG_CZECH(5, "Cs","Cs", R.string.LANG_CZECH),
    LANG_GERMAN(7, "De","De", R.string.LANG_GERMAN),
    LANG_GREEK(8, "El","El", R.string.LANG_GREEK),
    LANG_ENGLISH(9, "En","En", R.string.LANG_ENGLISH),
    LANG_SPANISH(10, "Es","Es", R.string.LANG_SPANISH),
    LANG_FINNISH(11, "Fi","Fi", R.string.LANG_FINNISH),
    LANG_FRENCH(12, "Fr","Fr", R.string.LANG_FRENCH),
    LANG_HEBREW(13, "He","He", R.string.LANG_HEBREW),
    LANG_HUNGARIAN(14, "Hu","Hu", R.string.LANG_HUNGARIAN),
    LANG_ITALIAN(16, "It","It", R.string.LANG_ITALIAN),
    LANG_JAPANESE(17, "JaKana","Ja", R.string.LANG_JAPANESE),
    LANG_KOREAN(18, "Ko","Ko", R.string.LANG_KOREAN),
    LANG_DUTCH(19, "Nl", "Nl", R.string.LANG_DUTCH),
    LANG_POLISH(21, "Pl","Pl", R.string.LANG_POLISH),
    LANG_PORTUGUESE(22, "Pt", "Pt", R.string.LANG_PORTUGUESE),
    LANG_ROMANIAN(24, "Ro", "Ro", R.string.LANG_ROMANIAN),
    LANG_RUSSIAN(25, "Ru", "Ru", R.string.LANG_RUSSIAN),
    LANG_SLOVAK(27, "Sk", "Sk", R.string.LANG_SLOVAK),
    LANG_ALBANIAN(28, "Sq", "Sq", R.string.LANG_ALBANIAN),
    LANG_SWEDISH(29, "Sv","Sv", R.string.LANG_SWEDISH),
    LANG_THAI(30, "Th","Th", R.string.LANG_THAI),
    LANG_TURKISH(31, "Tr", "Tr", R.string.LANG_TURKISH),
    LANG_INDONESIAN(33, "Id", "Id", R.string.LANG_INDONESIAN),
    LANG_UKRAINIAN(34, "Uk","Uk", R.string.LANG_UKRAINIAN), 
    LANG_ESTONIAN(37,"Et", "Et", R.string.LANG_ESTONIAN), 
    LANG_LATVIAN(38,"Lv","Lv", R.string.LANG_LATVIAN),
    LANG_LITHUANIAN(39,"Lt","Lt", R.string.LANG_LITHUANIAN), 
    LANG_FARSI(41, "Fa","Fa", R.string.LANG_FARSI), 
    LANG_VIETNAMESE(42,"Vi","Vi", R.string.LANG_VIETNAMESE),
    LANG_ARMENIAN(43,"Hy","Hy", R.string.LANG_ARMENIAN),
    LANG_BOSNIAN(46,"Bs","Bs", R.string.LANG_BOSNIAN),
    LANG_CROATIAN(49,"Hr","Hr", R.string.LANG_CROATIAN),
    LANG_TAGALOG(53,"Tl","Tl", R.string.LANG_TAGALOG),
    LANG_HINDI(57,"Hi","Hi", R.string.LANG_HINDI),
    LANG_SERBIAN(66, "Sr", "Sr", R.string.LANG_SERBIAN); 

    public final int code;
    public final String shortName;
    public final String isoCode;    
    public final int stringResId;
    
    private Language(int code, String shortName, String isoCode, int stringResId) {
        this.code = code;
        this.shortName = shortName;
        this.isoCode = isoCode;
        this.stringResId = stringResId;        
    }
    
    /**
     * The match ignores case. isoCode must not be null because it is the receiver of
     * equalsIgnoreCase.
     */
    public static int fromIsoCode(final String isoCode) {
        for (Language l : values()) {
            if (isoCode.equalsIgnoreCase(l.isoCode)) {
                return l.code;
            }            
        }
        return LANG_NEUTRAL.code;
    }
    
    /**
     * Takes a long, so int codes widen. Unknown codes give "Un".
     */
    public static String shortNameOf(long code) {
        for (Language l : values()) {
            if (l.code == code) {
                return l.shortName;
            }            
        }
        return LANG_NEUTRAL.shortName;
    }
    
    /**
     * True only on Lux builds. With AppConfig.store set to MARKET this returns false.
     */
    public static boolean isSupportedInLux(int code) {
        return AppConfig.store == Store.LUX && (code == LANG_GERMAN.code 
                                             || code == LANG_ENGLISH.code 
                                             || code == LANG_SPANISH.code 
                                             || code == LANG_FRENCH.code
                                             || code == LANG_ITALIAN.code 
                                             || code == LANG_POLISH.code
                                             || code == LANG_PORTUGUESE.code 
                                             || code == LANG_RUSSIAN.code);
    }
    
    public static String isoCodeOf(long code) {
        for (Language l : values()) {
            if (l.code == code) {
                return l.isoCode;
            }            
        }
        return LANG_NEUTRAL.isoCode;
    }
    
    /**
     * Unknown codes give LANG_NEUTRAL's resource id of 0.
     */
    public static int stringResIdOf(long code) {
    	for (Language l : values()) {
            if (l.code == code) {
                return l.stringResId;
            }            
        }
        return LANG_NEUTRAL.stringResId;
    }
}
