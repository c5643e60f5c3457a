package com.jaldeno.flashcards.enfa;

/**
 * View and menu item ids. Every value is distinct and lies between 2131099648 and 2131099721, a
 * range that no other resource class here uses. The values do not follow name order.
 */
public final class R$id {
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
