package com.jaldeno.flashcards;

public final class R {
    /**
     * Drawable IDs take the form 0x7f02xxxx. 0x7f marks the app's own package, 0x02 is the drawable
     * type, and the low 16 bits are the entry index. For example, btn_dict at 0x7f020003 is entry 3,
     * and entries run in name order.
     */
    public static final class drawable {
        public static final int android_popup=0x7f020000;
        public static final int border;
        public static final int border_gray;
        public static final int btn_dict=0x7f020003;
        public static final int btn_direction=0x7f020004;
        public static final int btn_download=0x7f020005;
        public static final int btn_info=0x7f020006;
        public static final int btn_oxford=0x7f020007;
        public static final int btn_reset=0x7f020008;
        public static final int btn_settings=0x7f020009;
        public static final int button_transparent=0x7f02000a;
        public static final int camera;
        public static final int camera_back;
        public static final int category1_icon;
        public static final int category2_icon;
        public static final int category3_icon;
        public static final int category4_icon;
        public static final int category5_icon;
        public static final int category6_icon;
        public static final int jaldeno=0x7f020013;
        public static final int ic_launcher_edit;
        public static final int ic_launcher_fc;
        public static final int ic_launcher_pk;
        public static final int ic_launcher_sp;
        public static final int ic_launcher_tt;
        public static final int img_no=0x7f020019;
        public static final int img_yes=0x7f02001a;
        public static final int say_src=0x7f02001b;
        public static final int say_trg=0x7f02001c;

        static {
            // Fields assigned here are not compile-time constants, so they are read at run time and
            // cannot be switch case labels. The inline ones are copied into callers.
            border=0x7f020001;
            border_gray=0x7f020002;
            camera=0x7f02000b;
            camera_back=0x7f02000c;
            category1_icon=0x7f02000d;
            category2_icon=0x7f02000e;
            category3_icon=0x7f02000f;
            category4_icon=0x7f020010;
            category5_icon=0x7f020011;
            category6_icon=0x7f020012;
            ic_launcher_edit=0x7f020014;
            ic_launcher_fc=0x7f020015;
            ic_launcher_pk=0x7f020016;
            ic_launcher_sp=0x7f020017;
            ic_launcher_tt=0x7f020018;
        }
    }

    /**
     * View and menu-item IDs all use type byte 0x06 (0x7f06xxxx) and are unique within this class. A
     * view or menu item found with one of these values must carry the same ID in its layout or menu.
     */
    public static final class id {
        public static final int BtnCancel;
        public static final int BtnDownload;
        /**
         * ListItem, layoutSrcText, layoutTrgText, textView2 and the linearLayout fields are
         * compile-time constants. Their values are copied into every class that reads them, so
         * changing one here means recompiling those classes too.
         */
        public static final int ListItem=0x7f060020;
        public static final int btnCreate;
        public static final int btnDirection;
        public static final int btnDownloadA;
        public static final int btnDownloadB;
        public static final int btnDrop;
        public static final int btnSkip;
        public static final int btnSource;
        public static final int btnTarget;
        public static final int btn_later;
        public static final int btn_visit;
        public static final int checkboxShowPic;
        public static final int checkboxShowTran;
        public static final int editText;
        public static final int etSetName;
        public static final int etSource;
        public static final int etTarget;
        public static final int gridView;
        public static final int icoOkA;
        public static final int icoOkB;
        public static final int image;
        public static final int imgIcon;
        public static final int imgPicture;
        public static final int label;
        public static final int layoutSrc;
        public static final int layoutSrcText=0x7f06002c;
        public static final int layoutTrg;
        public static final int layoutTrgText=0x7f060033;
        public static final int lblA;
        public static final int lblB;
        public static final int lblStatsA;
        public static final int lblStatsB;
        public static final int lineA;
        public static final int lineB;
        public static final int linearLayout=0x7f060003;
        public static final int linearLayout1=0x7f06001a;
        public static final int linearLayout2=0x7f06003a;
        public static final int linearLayout3=0x7f06001b;
        public static final int linearLayout4=0x7f06003b;
        public static final int linearLayout5=0x7f06003e;
        public static final int menu_about;
        public static final int menu_delete;
        public static final int menu_edit;
        public static final int menu_explain;
        public static final int menu_reset;
        public static final int menu_say_source;
        public static final int menu_say_target;
        public static final int menu_settings;
        public static final int menu_translate;
        public static final int modeList;
        public static final int setList;
        public static final int spinnerPoS;
        public static final int status_progress;
        public static final int status_text;
        public static final int textPoS;
        public static final int textPocket1;
        public static final int textPocket2;
        public static final int textPocket3;
        /**
         * The pocket IDs run backwards: textPocket1 is 0x7f060029 and textPocket4 is 0x7f060026. A
         * pocket's view therefore can't be reached by adding its index to textPocket1.
         */
        public static final int textPocket4;
        public static final int textSource;
        public static final int textTarget;
        /**
         * The variant IDs are not contiguous. textVariant1 and textVariant2 are 0x7f06003c and
         * 0x7f06003d, then linearLayout5 takes 0x7f06003e, so textVariant3 is 0x7f06003f.
         */
        public static final int textVariant1;
        public static final int textVariant2;
        public static final int textVariant3;
        public static final int textVariant4;
        public static final int textView1;
        public static final int textView2=0x7f060025;
        public static final int textWordsLeft;
        public static final int tvLabel;
        public static final int tvSource;
        public static final int tvTarget;
        public static final int txtTitle;

        static {
            // Assigning these here keeps them from being compile-time constants. Comparisons against
            // them must use if/else rather than switch case labels, and the values are set when R$id
            // is first initialized.
            BtnCancel=0x7f060011;
            // BtnDownload (0x7f060010) precedes BtnCancel (0x7f060011), so ID order does not follow
            // field order.
            BtnDownload=0x7f060010;
            btnCreate=0x7f060007;
            btnDirection=0x7f060005;
            btnDownloadA=0x7f060030;
            btnDownloadB=0x7f060037;
            btnDrop=0x7f060017;
            btnSkip=0x7f060019;
            btnSource=0x7f060004;
            btnTarget=0x7f060006;
            btn_later=0x7f060024;
            btn_visit=0x7f060023;
            checkboxShowPic=0x7f060016;
            checkboxShowTran=0x7f060015;
            editText=0x7f060039;
            etSetName=0x7f060002;
            etSource=0x7f060009;
            etTarget=0x7f06000b;
            gridView=0x7f06001c;
            icoOkA=0x7f06002f;
            icoOkB=0x7f060036;
            image=0x7f06001d;
            imgIcon=0x7f060021;
            imgPicture=0x7f06000d;
            label=0x7f06001e;
            layoutSrc=0x7f06002b;
            layoutTrg=0x7f060032;
            lblA=0x7f06002d;
            lblB=0x7f060034;
            lblStatsA=0x7f06002e;
            lblStatsB=0x7f060035;
            lineA=0x7f060031;
            lineB=0x7f060038;
            menu_about=0x7f060048;
            menu_delete=0x7f060042;
            menu_edit=0x7f060041;
            menu_explain=0x7f060046;
            menu_reset=0x7f060047;
            menu_say_source=0x7f060043;
            menu_say_target=0x7f060044;
            menu_settings=0x7f060049;
            menu_translate=0x7f060045;
            modeList=0x7f06001f;
            setList=0x7f06002a;
            spinnerPoS=0x7f06000c;
            status_progress=0x7f06000e;
            status_text=0x7f06000f;
            textPoS=0x7f060013;
            textPocket1=0x7f060029;
            textPocket2=0x7f060028;
            textPocket3=0x7f060027;
            textPocket4=0x7f060026;
            textSource=0x7f060012;
            textTarget=0x7f060014;
            textVariant1=0x7f06003c;
            textVariant2=0x7f06003d;
            textVariant3=0x7f06003f;
            textVariant4=0x7f060040;
            textView1=0x7f060000;
            textWordsLeft=0x7f060018;
            tvLabel=0x7f060001;
            tvSource=0x7f060008;
            tvTarget=0x7f06000a;
            txtTitle=0x7f060022;
        }
    }

    /**
     * Layout IDs are 0x7f03xxxx and are numbered in name order. For example, about is entry 0 and
     * ttgame is entry 0x0f, or 15.
     */
    public static final class layout {
        public static final int about=0x7f030000;
        public static final int add_new_set=0x7f030001;
        public static final int add_new_word=0x7f030002;
        public static final int download=0x7f030003;
        public static final int fcgame=0x7f030004;
        public static final int grid=0x7f030005;
        public static final int griditem=0x7f030006;
        public static final int launcher=0x7f030007;
        public static final int launcher_item=0x7f030008;
        public static final int pkgame=0x7f030009;
        public static final int popup=0x7f03000a;
        public static final int select=0x7f03000b;
        public static final int set_list=0x7f03000c;
        public static final int settings=0x7f03000d;
        public static final int spgame=0x7f03000e;
        public static final int ttgame=0x7f03000f;
    }

    /**
     * Menu IDs have type byte 0x05. Each *_market menu is its own resource with its own ID, next to
     * its plain counterpart.
     */
    public static final class menu {
        public static final int editor_sets=0x7f050000;
        public static final int editor_words=0x7f050001;
        public static final int gamemenu=0x7f050002;
        public static final int gamemenu_market=0x7f050003;
        public static final int menu=0x7f050004;
        public static final int menu_market=0x7f050005;
        public static final int pocketmenu=0x7f050006;
        public static final int pocketmenu_market=0x7f050007;
    }

    /**
     * String IDs have type byte 0x04 and run from 0x7f040000 (check_license) to 0x7f04008f
     * (no_thanks). Unlike the layouts they are not in name order, so neighbouring fields here say
     * nothing about neighbouring IDs.
     */
    public static final class string {
        public static final int DeleteSnd;
        public static final int DownloadNoSpace;
        public static final int DownloadTarget;
        public static final int DownloadTargetMem;
        public static final int LANG_ALBANIAN;
        public static final int LANG_ARABIC;
        public static final int LANG_ARMENIAN;
        /**
         * The LANG_ IDs form one unbroken run from 0x7f04004a (LANG_ALBANIAN) to 0x7f040078
         * (LANG_VIETNAMESE), 47 entries. An offset of 0 to 46 from LANG_ALBANIAN names a language only
         * while that run stays unbroken.
         */
        public static final int LANG_AZERI=0x7f04004d;
        public static final int LANG_BENGALI=0x7f04004e;
        public static final int LANG_BOSNIAN;
        public static final int LANG_BULGARIAN;
        public static final int LANG_CHINESE;
        public static final int LANG_CROATIAN;
        public static final int LANG_CROATIAN_LATIN=0x7f040053;
        public static final int LANG_CZECH;
        public static final int LANG_DANISH=0x7f040055;
        public static final int LANG_DUTCH;
        public static final int LANG_ENGLISH;
        public static final int LANG_ESTONIAN;
        public static final int LANG_FARSI;
        public static final int LANG_FINNISH;
        public static final int LANG_FRENCH;
        public static final int LANG_GERMAN;
        public static final int LANG_GREEK;
        public static final int LANG_HEBREW;
        public static final int LANG_HINDI;
        public static final int LANG_HUNGARIAN;
        public static final int LANG_INDONESIAN;
        public static final int LANG_ITALIAN;
        public static final int LANG_JAPANESE;
        /**
         * Here ID order differs from name order: LANG_JAPANESE_KANJI is 0x7f040064 and comes before
         * LANG_JAPANESE_KANA at 0x7f040065.
         */
        public static final int LANG_JAPANESE_KANA=0x7f040065;
        public static final int LANG_JAPANESE_KANJI=0x7f040064;
        public static final int LANG_JAPANESE_ROMANJI=0x7f040066;
        public static final int LANG_KOREAN;
        public static final int LANG_LATVIAN;
        public static final int LANG_LITHUANIAN;
        public static final int LANG_NORWEGIAN=0x7f04006a;
        public static final int LANG_POLISH;
        public static final int LANG_PORTUGUESE;
        public static final int LANG_ROMANIAN;
        public static final int LANG_RUSSIAN;
        public static final int LANG_SERBIAN;
        public static final int LANG_SERBIAN_LATIN=0x7f040070;
        public static final int LANG_SLOVAK;
        public static final int LANG_SPANISH;
        public static final int LANG_SWEDISH;
        public static final int LANG_TAGALOG;
        public static final int LANG_THAI;
        public static final int LANG_TURKISH;
        public static final int LANG_UKRAINIAN;
        public static final int LANG_VIETNAMESE;
        public static final int None;
        public static final int RateLater;
        public static final int RateMsg;
        public static final int RateNow;
        public static final int StrBtnDownload;
        public static final int StrDownloadFailed;
        public static final int StrDownloadSucceed;
        public static final int StrMessage;
        public static final int StrSDcard;
        public static final int StrSDcardInsert;
        public static final int StrSDcardReadOnly;
        public static final int StrTVStatusLoc;
        public static final int StrTVStatusSize;
        /**
         * TrueVoice and the other fields given a value at declaration are compile-time constants and
         * are copied into callers. The fields assigned in the static block are read at run time
         * instead.
         */
        public static final int TrueVoice=0x7f040079;
        public static final int abbreviation;
        public static final int about_app_copyright;
        public static final int add_new_set;
        public static final int add_new_word;
        public static final int adjective;
        public static final int adverb;
        public static final int always_show_picture=0x7f04008a;
        public static final int always_show_translation=0x7f040019;
        public static final int app_name_fceditor;
        public static final int app_name_flashcards;
        public static final int application_error=0x7f040002;
        public static final int are_you_sure;
        public static final int article;
        public static final int auxiliary;
        public static final int buy_button;
        /**
         * category_general through category_telecom are consecutive, 0x7f04000c to 0x7f040010.
         * category_user_sets sits apart at 0x7f04003e, so it falls outside that range.
         */
        public static final int category_business;
        public static final int category_general;
        public static final int category_law;
        public static final int category_medicine;
        public static final int category_telecom;
        public static final int category_user_sets;
        public static final int check_license=0x7f040000;
        public static final int checking_license=0x7f040001;
        public static final int conjunction;
        public static final int current_set_finished;
        public static final int delete_image;
        public static final int delete_set;
        public static final int delete_word;
        public static final int drop=0x7f040015;
        public static final int jaldeno;
        public static final int explain=0x7f040034;
        public static final int forgot=0x7f040016;
        /**
         * The four game names are consecutive, from game_name_flashcards at 0x7f040008 to
         * game_name_translation_test at 0x7f04000b.
         */
        public static final int game_name_flashcards;
        public static final int game_name_pockets;
        public static final int game_name_spellit;
        public static final int game_name_translation_test;
        public static final int got_it=0x7f040017;
        public static final int idiom;
        public static final int interjection;
        public static final int invalid_set_name;
        public static final int keyDlgTitle;
        public static final int keyWrongDlgTitle;
        public static final int lowermost;
        public static final int menu_about=0x7f040011;
        public static final int no;
        public static final int no_thanks;
        public static final int no_word;
        public static final int noun;
        public static final int numeral;
        public static final int part_of_speech=0x7f040048;
        public static final int particle;
        public static final int phrase;
        public static final int prefix;
        public static final int preposition;
        public static final int pronoun;
        public static final int proper_noun;
        public static final int quit_button;
        public static final int rename_set=0x7f040041;
        public static final int reset_statistics;
        public static final int retry;
        public static final int say=0x7f040037;
        public static final int say_translation=0x7f040038;
        public static final int select_pocket=0x7f04003a;
        public static final int set;
        public static final int set_name;
        public static final int settings=0x7f040039;
        public static final int show_translation;
        public static final int skip=0x7f040014;
        public static final int source_word;
        public static final int start_over;
        public static final int suffix;
        public static final int target_word;
        public static final int translate=0x7f040035;
        public static final int unlicensed_dialog_body;
        public static final int unlicensed_dialog_title;
        public static final int verb;
        public static final int word_entered_incorrect;
        public static final int words_left;
        public static final int yes;

        static {
            // These assignments run once, when R$string is first initialized. The fields they set are
            // not constant expressions, so they cannot appear as switch case labels.
            DeleteSnd = 0x7f04007e;
            DownloadNoSpace = 0x7f040081;
            DownloadTarget = 0x7f040082;
            DownloadTargetMem = 0x7f04007d;
            LANG_ALBANIAN = 0x7f04004a;
            LANG_ARABIC = 0x7f04004b;
            LANG_ARMENIAN = 0x7f04004c;
            LANG_BOSNIAN = 0x7f04004f;
            LANG_BULGARIAN = 0x7f040050;
            LANG_CHINESE = 0x7f040051;
            LANG_CROATIAN = 0x7f040052;
            LANG_CZECH = 0x7f040054;
            LANG_DUTCH = 0x7f040056;
            LANG_ENGLISH = 0x7f040057;
            LANG_ESTONIAN = 0x7f040058;
            LANG_FARSI = 0x7f040059;
            LANG_FINNISH = 0x7f04005a;
            LANG_FRENCH = 0x7f04005b;
            LANG_GERMAN = 0x7f04005c;
            LANG_GREEK = 0x7f04005d;
            LANG_HEBREW = 0x7f04005e;
            LANG_HINDI = 0x7f04005f;
            LANG_HUNGARIAN = 0x7f040060;
            LANG_INDONESIAN = 0x7f040061;
            LANG_ITALIAN = 0x7f040062;
            LANG_JAPANESE = 0x7f040063;
            LANG_KOREAN = 0x7f040067;
            LANG_LATVIAN = 0x7f040068;
            LANG_LITHUANIAN = 0x7f040069;
            LANG_POLISH = 0x7f04006b;
            LANG_PORTUGUESE = 0x7f04006c;
            LANG_ROMANIAN = 0x7f04006d;
            LANG_RUSSIAN = 0x7f04006e;
            LANG_SERBIAN = 0x7f04006f;
            LANG_SLOVAK = 0x7f040071;
            LANG_SPANISH = 0x7f040072;
            LANG_SWEDISH = 0x7f040073;
            LANG_TAGALOG = 0x7f040074;
            LANG_THAI = 0x7f040075;
            LANG_TURKISH = 0x7f040076;
            LANG_UKRAINIAN = 0x7f040077;
            LANG_VIETNAMESE = 0x7f040078;
            // None (0x7f04001b) is directly followed by the 18 part-of-speech strings up to verb
            // (0x7f04002d), 19 entries in all. Their order is not alphabetical: adjective (0x1c)
            // precedes abbreviation (0x1d), and proper_noun (0x25) sits between noun and numeral.
            None = 0x7f04001b;
            RateLater = 0x7f04008e;
            RateMsg = 0x7f04008c;
            RateNow = 0x7f04008d;
            StrBtnDownload = 0x7f040080;
            StrDownloadFailed = 0x7f040085;
            StrDownloadSucceed = 0x7f040084;
            StrMessage = 0x7f040083;
            StrSDcard = 0x7f04007c;
            StrSDcardInsert = 0x7f040089;
            StrSDcardReadOnly = 0x7f04007f;
            StrTVStatusLoc = 0x7f04007b;
            StrTVStatusSize = 0x7f04007a;
            abbreviation = 0x7f04001d;
            about_app_copyright = 0x7f040013;
            add_new_set = 0x7f04003f;
            add_new_word = 0x7f040045;
            adjective = 0x7f04001c;
            adverb = 0x7f04001e;
            app_name_fceditor = 0x7f04003d;
            app_name_flashcards = 0x7f040007;
            are_you_sure = 0x7f040033;
            article = 0x7f04001f;
            auxiliary = 0x7f040020;
            buy_button = 0x7f040005;
            category_business = 0x7f04000d;
            category_general = 0x7f04000c;
            category_law = 0x7f04000e;
            category_medicine = 0x7f04000f;
            category_telecom = 0x7f040010;
            category_user_sets = 0x7f04003e;
            conjunction = 0x7f040021;
            current_set_finished = 0x7f04002e;
            delete_image = 0x7f04008b;
            delete_set = 0x7f040042;
            delete_word = 0x7f040043;
            jaldeno = 0x7f040012;
            game_name_flashcards = 0x7f040008;
            game_name_pockets = 0x7f040009;
            game_name_spellit = 0x7f04000a;
            game_name_translation_test = 0x7f04000b;
            idiom = 0x7f040022;
            interjection = 0x7f040023;
            invalid_set_name = 0x7f040044;
            keyDlgTitle = 0x7f040086;
            keyWrongDlgTitle = 0x7f040087;
            lowermost = 0x7f04003b;
            // yes is 0x7f040030 and no is 0x7f040031, so no comes right after yes despite its earlier
            // field position.
            no = 0x7f040031;
            no_thanks = 0x7f04008f;
            no_word = 0x7f040049;
            noun = 0x7f040024;
            numeral = 0x7f040026;
            particle = 0x7f040027;
            phrase = 0x7f040028;
            prefix = 0x7f040029;
            preposition = 0x7f04002a;
            pronoun = 0x7f04002b;
            proper_noun = 0x7f040025;
            quit_button = 0x7f040006;
            reset_statistics = 0x7f040032;
            retry = 0x7f040088;
            set = 0x7f040036;
            set_name = 0x7f040040;
            show_translation = 0x7f04001a;
            source_word = 0x7f040046;
            start_over = 0x7f04002f;
            suffix = 0x7f04002c;
            target_word = 0x7f040047;
            unlicensed_dialog_body = 0x7f040004;
            unlicensed_dialog_title = 0x7f040003;
            verb = 0x7f04002d;
            word_entered_incorrect = 0x7f04003c;
            words_left = 0x7f040018;
            yes = 0x7f040030;
        }
    }
}
