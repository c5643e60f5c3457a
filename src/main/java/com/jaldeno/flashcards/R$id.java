package com.jaldeno.flashcards;

/**
 * View and menu-item IDs all use type byte 0x06 (0x7f06xxxx) and are unique within this class. A
 * view or menu item found with one of these values must carry the same ID in its layout or menu.
 */
public final class R$id {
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
