package com.jaldeno.flashcards;

/**
 * Drawable IDs take the form 0x7f02xxxx. 0x7f marks the app's own package, 0x02 is the drawable
 * type, and the low 16 bits are the entry index. For example, btn_dict at 0x7f020003 is entry 3,
 * and entries run in name order.
 */
public final class R$drawable {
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
