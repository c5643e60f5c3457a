package com.jaldeno.flashcards.enfa;

/**
 * String resource ids for interface text, language names and part-of-speech labels. The values are
 * distinct and lie between 2130968576 and 2130968719, but they do not follow name order, so look
 * each one up by name.
 */
public final class R$string {
    public static final int DeleteSnd = 2130968702;
    public static final int DownloadNoSpace = 2130968705;
    public static final int DownloadTarget = 2130968706;
    public static final int DownloadTargetMem = 2130968701;
    /**
     * LANG_ALBANIAN through LANG_VIETNAMESE take every value from 2130968650 to 2130968696: 47 ids
     * with no gaps.
     */
    public static final int LANG_ALBANIAN = 2130968650;
    public static final int LANG_ARABIC = 2130968651;
    public static final int LANG_ARMENIAN = 2130968652;
    public static final int LANG_AZERI = 2130968653;
    public static final int LANG_BENGALI = 2130968654;
    public static final int LANG_BOSNIAN = 2130968655;
    public static final int LANG_BULGARIAN = 2130968656;
    public static final int LANG_CHINESE = 2130968657;
    public static final int LANG_CROATIAN = 2130968658;
    public static final int LANG_CROATIAN_LATIN = 2130968659;
    public static final int LANG_CZECH = 2130968660;
    public static final int LANG_DANISH = 2130968661;
    public static final int LANG_DUTCH = 2130968662;
    public static final int LANG_ENGLISH = 2130968663;
    public static final int LANG_ESTONIAN = 2130968664;
    public static final int LANG_FARSI = 2130968665;
    public static final int LANG_FINNISH = 2130968666;
    public static final int LANG_FRENCH = 2130968667;
    public static final int LANG_GERMAN = 2130968668;
    public static final int LANG_GREEK = 2130968669;
    public static final int LANG_HEBREW = 2130968670;
    public static final int LANG_HINDI = 2130968671;
    public static final int LANG_HUNGARIAN = 2130968672;
    public static final int LANG_INDONESIAN = 2130968673;
    public static final int LANG_ITALIAN = 2130968674;
    public static final int LANG_JAPANESE = 2130968675;
    /**
     * Here value order departs from name order. LANG_JAPANESE_KANJI is 2130968676 and
     * LANG_JAPANESE_KANA is 2130968677, so a walk of the block by value meets KANJI first.
     */
    public static final int LANG_JAPANESE_KANA = 2130968677;
    public static final int LANG_JAPANESE_KANJI = 2130968676;
    public static final int LANG_JAPANESE_ROMANJI = 2130968678;
    public static final int LANG_KOREAN = 2130968679;
    public static final int LANG_LATVIAN = 2130968680;
    public static final int LANG_LITHUANIAN = 2130968681;
    public static final int LANG_NORWEGIAN = 2130968682;
    public static final int LANG_POLISH = 2130968683;
    public static final int LANG_PORTUGUESE = 2130968684;
    public static final int LANG_ROMANIAN = 2130968685;
    public static final int LANG_RUSSIAN = 2130968686;
    public static final int LANG_SERBIAN = 2130968687;
    public static final int LANG_SERBIAN_LATIN = 2130968688;
    public static final int LANG_SLOVAK = 2130968689;
    public static final int LANG_SPANISH = 2130968690;
    public static final int LANG_SWEDISH = 2130968691;
    public static final int LANG_TAGALOG = 2130968692;
    public static final int LANG_THAI = 2130968693;
    public static final int LANG_TURKISH = 2130968694;
    public static final int LANG_UKRAINIAN = 2130968695;
    public static final int LANG_VIETNAMESE = 2130968696;
    /**
     * None (2130968603) is one below adjective (2130968604), the first of the part-of-speech
     * labels.
     */
    public static final int None = 2130968603;
    /**
     * RateMsg, RateNow, RateLater and no_thanks hold 2130968716 to 2130968719, in that value
     * order.
     */
    public static final int RateLater = 2130968718;
    public static final int RateMsg = 2130968716;
    public static final int RateNow = 2130968717;
    public static final int StrBtnDownload = 2130968704;
    public static final int StrDownloadFailed = 2130968709;
    public static final int StrDownloadSucceed = 2130968708;
    public static final int StrMessage = 2130968707;
    public static final int StrSDcard = 2130968700;
    public static final int StrSDcardInsert = 2130968713;
    public static final int StrSDcardReadOnly = 2130968703;
    public static final int StrTVStatusLoc = 2130968699;
    public static final int StrTVStatusSize = 2130968698;
    public static final int TrueVoice = 2130968697;
    /**
     * Part-of-speech labels fill 2130968604 to 2130968621 with no gaps. By value they run
     * adjective, abbreviation, adverb, article, ..., noun, proper_noun, numeral, ..., verb, which
     * differs from name order.
     */
    public static final int abbreviation = 2130968605;
    public static final int about_app_copyright = 2130968595;
    public static final int add_new_set = 2130968639;
    public static final int add_new_word = 2130968645;
    public static final int adjective = 2130968604;
    public static final int adverb = 2130968606;
    public static final int always_show_picture = 2130968714;
    public static final int always_show_translation = 2130968601;
    public static final int app_name_fceditor = 2130968637;
    public static final int app_name_flashcards = 2130968583;
    public static final int application_error = 2130968578;
    public static final int are_you_sure = 2130968627;
    public static final int article = 2130968607;
    public static final int auxiliary = 2130968608;
    public static final int buy_button = 2130968581;
    /**
     * Categories run from 2130968588 to 2130968592 in the order general, business, law, medicine,
     * telecom. category_user_sets (2130968638) lies outside this run.
     */
    public static final int category_business = 2130968589;
    public static final int category_general = 2130968588;
    public static final int category_law = 2130968590;
    public static final int category_medicine = 2130968591;
    public static final int category_telecom = 2130968592;
    public static final int category_user_sets = 2130968638;
    /**
     * Values 2130968576 to 2130968582 hold check_license, checking_license, application_error,
     * unlicensed_dialog_title, unlicensed_dialog_body, buy_button and quit_button, in that order.
     */
    public static final int check_license = 2130968576;
    public static final int checking_license = 2130968577;
    public static final int conjunction = 2130968609;
    public static final int current_set_finished = 2130968622;
    public static final int delete_image = 2130968715;
    public static final int delete_set = 2130968642;
    public static final int delete_word = 2130968643;
    public static final int drop = 2130968597;
    public static final int jaldeno = 2130968594;
    public static final int explain = 2130968628;
    public static final int forgot = 2130968598;
    /**
     * The four game names are consecutive from 2130968584 to 2130968587: flashcards, pockets,
     * spellit, translation_test. app_name_flashcards sits just below, at 2130968583.
     */
    public static final int game_name_flashcards = 2130968584;
    public static final int game_name_pockets = 2130968585;
    public static final int game_name_spellit = 2130968586;
    public static final int game_name_translation_test = 2130968587;
    public static final int got_it = 2130968599;
    public static final int idiom = 2130968610;
    public static final int interjection = 2130968611;
    public static final int invalid_set_name = 2130968644;
    public static final int keyDlgTitle = 2130968710;
    public static final int keyWrongDlgTitle = 2130968711;
    public static final int lowermost = 2130968635;
    public static final int menu_about = 2130968593;
    public static final int no = 2130968625;
    public static final int no_thanks = 2130968719;
    public static final int no_word = 2130968649;
    public static final int noun = 2130968612;
    public static final int numeral = 2130968614;
    public static final int part_of_speech = 2130968648;
    public static final int particle = 2130968615;
    public static final int phrase = 2130968616;
    public static final int prefix = 2130968617;
    public static final int preposition = 2130968618;
    public static final int pronoun = 2130968619;
    public static final int proper_noun = 2130968613;
    public static final int quit_button = 2130968582;
    public static final int rename_set = 2130968641;
    public static final int reset_statistics = 2130968626;
    public static final int retry = 2130968712;
    public static final int say = 2130968631;
    public static final int say_translation = 2130968632;
    public static final int select_pocket = 2130968634;
    public static final int set = 2130968630;
    public static final int set_name = 2130968640;
    public static final int settings = 2130968633;
    public static final int show_translation = 2130968602;
    public static final int skip = 2130968596;
    public static final int source_word = 2130968646;
    public static final int start_over = 2130968623;
    public static final int suffix = 2130968620;
    public static final int target_word = 2130968647;
    public static final int translate = 2130968629;
    public static final int unlicensed_dialog_body = 2130968580;
    public static final int unlicensed_dialog_title = 2130968579;
    public static final int verb = 2130968621;
    public static final int word_entered_incorrect = 2130968636;
    public static final int words_left = 2130968600;
    /**
     * yes (2130968624) and no (2130968625) are adjacent, with yes the lower value.
     */
    public static final int yes = 2130968624;
}
