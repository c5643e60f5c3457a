package com.jaldeno.flashcards.enfa;

public final class R {
    /**
     * No attribute ids are declared, so this package defines no custom attributes.
     */
    public static final class attr {
    }

    /**
     * Drawable resource ids, consecutive in name order from 2130837504 to 2130837532 with no gaps.
     * Each number must match the packaged image of that name. Changing one here makes lookups return a
     * different image or fail.
     */
    public static final class drawable {
        public static final int android_popup = 2130837504;
        public static final int border = 2130837505;
        public static final int border_gray = 2130837506;
        public static final int btn_dict = 2130837507;
        public static final int btn_direction = 2130837508;
        public static final int btn_download = 2130837509;
        public static final int btn_info = 2130837510;
        public static final int btn_oxford = 2130837511;
        public static final int btn_reset = 2130837512;
        public static final int btn_settings = 2130837513;
        public static final int button_transparent = 2130837514;
        public static final int camera = 2130837515;
        public static final int camera_back = 2130837516;
        /**
         * category1_icon to category6_icon run from 2130837517 to 2130837522, one apart.
         */
        public static final int category1_icon = 2130837517;
        public static final int category2_icon = 2130837518;
        public static final int category3_icon = 2130837519;
        public static final int category4_icon = 2130837520;
        public static final int category5_icon = 2130837521;
        public static final int category6_icon = 2130837522;
        public static final int jaldeno = 2130837523;
        public static final int ic_launcher_edit = 2130837524;
        public static final int ic_launcher_fc = 2130837525;
        public static final int ic_launcher_pk = 2130837526;
        public static final int ic_launcher_sp = 2130837527;
        public static final int ic_launcher_tt = 2130837528;
        public static final int img_no = 2130837529;
        public static final int img_yes = 2130837530;
        public static final int say_src = 2130837531;
        public static final int say_trg = 2130837532;
    }

    /**
     * View and menu item ids. Every value is distinct and lies between 2131099648 and 2131099721, a
     * range that no other resource class here uses. The values do not follow name order.
     */
    public static final class id {
        /**
         * Names are case-sensitive and mixed in style (BtnCancel, btn_later, btnSkip), so callers must
         * spell them exactly.
         */
        public static final int BtnCancel = 2131099665;
        public static final int BtnDownload = 2131099664;
        public static final int ListItem = 2131099680;
        public static final int btnCreate = 2131099655;
        public static final int btnDirection = 2131099653;
        public static final int btnDownloadA = 2131099696;
        public static final int btnDownloadB = 2131099703;
        public static final int btnDrop = 2131099671;
        public static final int btnSkip = 2131099673;
        public static final int btnSource = 2131099652;
        public static final int btnTarget = 2131099654;
        public static final int btn_later = 2131099684;
        public static final int btn_visit = 2131099683;
        public static final int checkboxShowPic = 2131099670;
        public static final int checkboxShowTran = 2131099669;
        public static final int editText = 2131099705;
        public static final int etSetName = 2131099650;
        public static final int etSource = 2131099657;
        public static final int etTarget = 2131099659;
        public static final int gridView = 2131099676;
        public static final int icoOkA = 2131099695;
        public static final int icoOkB = 2131099702;
        public static final int image = 2131099677;
        public static final int imgIcon = 2131099681;
        public static final int imgPicture = 2131099661;
        public static final int label = 2131099678;
        /**
         * The layoutSrc to lineA ids (2131099691..2131099697) mirror the layoutTrg to lineB ids
         * (2131099698..2131099704). Each B-side id is its A-side id plus 7: lblA is 2131099693, lblB
         * is 2131099700.
         */
        public static final int layoutSrc = 2131099691;
        public static final int layoutSrcText = 2131099692;
        public static final int layoutTrg = 2131099698;
        public static final int layoutTrgText = 2131099699;
        public static final int lblA = 2131099693;
        public static final int lblB = 2131099700;
        public static final int lblStatsA = 2131099694;
        public static final int lblStatsB = 2131099701;
        public static final int lineA = 2131099697;
        public static final int lineB = 2131099704;
        public static final int linearLayout = 2131099651;
        public static final int linearLayout1 = 2131099674;
        public static final int linearLayout2 = 2131099706;
        public static final int linearLayout3 = 2131099675;
        public static final int linearLayout4 = 2131099707;
        public static final int linearLayout5 = 2131099710;
        /**
         * The menu_* ids run from 2131099713 to 2131099721, starting at menu_edit. They match
         * MenuItem.getItemId(), not views.
         */
        public static final int menu_about = 2131099720;
        public static final int menu_delete = 2131099714;
        public static final int menu_edit = 2131099713;
        public static final int menu_explain = 2131099718;
        public static final int menu_reset = 2131099719;
        public static final int menu_say_source = 2131099715;
        public static final int menu_say_target = 2131099716;
        public static final int menu_settings = 2131099721;
        public static final int menu_translate = 2131099717;
        public static final int modeList = 2131099679;
        public static final int setList = 2131099690;
        public static final int spinnerPoS = 2131099660;
        public static final int status_progress = 2131099662;
        public static final int status_text = 2131099663;
        public static final int textPoS = 2131099667;
        /**
         * textPocket1..4 count down from 2131099689 to 2131099686, so textPocket2 is textPocket1 minus
         * 1, not plus 1.
         */
        public static final int textPocket1 = 2131099689;
        public static final int textPocket2 = 2131099688;
        public static final int textPocket3 = 2131099687;
        public static final int textPocket4 = 2131099686;
        public static final int textSource = 2131099666;
        public static final int textTarget = 2131099668;
        /**
         * textVariant1..4 are not contiguous: linearLayout5 (2131099710) sits between textVariant2
         * (2131099709) and textVariant3 (2131099711).
         */
        public static final int textVariant1 = 2131099708;
        public static final int textVariant2 = 2131099709;
        public static final int textVariant3 = 2131099711;
        public static final int textVariant4 = 2131099712;
        public static final int textView1 = 2131099648;
        public static final int textView2 = 2131099685;
        public static final int textWordsLeft = 2131099672;
        public static final int tvLabel = 2131099649;
        public static final int tvSource = 2131099656;
        public static final int tvTarget = 2131099658;
        public static final int txtTitle = 2131099682;
    }

    /**
     * Layout resource ids, consecutive in name order from 2130903040 to 2130903055 with no gaps. They
     * are passed to setContentView or a LayoutInflater.
     */
    public static final class layout {
        public static final int about = 2130903040;
        public static final int add_new_set = 2130903041;
        public static final int add_new_word = 2130903042;
        public static final int download = 2130903043;
        public static final int fcgame = 2130903044;
        public static final int grid = 2130903045;
        public static final int griditem = 2130903046;
        public static final int launcher = 2130903047;
        public static final int launcher_item = 2130903048;
        public static final int pkgame = 2130903049;
        public static final int popup = 2130903050;
        public static final int select = 2130903051;
        public static final int set_list = 2130903052;
        public static final int settings = 2130903053;
        public static final int spgame = 2130903054;
        public static final int ttgame = 2130903055;
    }

    /**
     * gamemenu, menu and pocketmenu each have a _market variant exactly one value higher.
     */
    public static final class menu {
        public static final int editor_sets = 2131034112;
        public static final int editor_words = 2131034113;
        public static final int gamemenu = 2131034114;
        public static final int gamemenu_market = 2131034115;
        public static final int menu = 2131034116;
        public static final int menu_market = 2131034117;
        public static final int pocketmenu = 2131034118;
        public static final int pocketmenu_market = 2131034119;
    }

    /**
     * String resource ids for interface text, language names and part-of-speech labels. The values are
     * distinct and lie between 2130968576 and 2130968719, but they do not follow name order, so look
     * each one up by name.
     */
    public static final class string {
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
}
