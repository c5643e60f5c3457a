package com.jaldeno.flashcards.enfa;

/**
 * Drawable resource ids, consecutive in name order from 2130837504 to 2130837532 with no gaps.
 * Each number must match the packaged image of that name. Changing one here makes lookups return a
 * different image or fail.
 */
public final class R$drawable {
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
