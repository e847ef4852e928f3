/*
 * Holds the view identifiers used by the privacy dialog layouts, in a class that cannot be
 * instantiated. Only tvTitle is set inline, which makes it a compile-time constant. Every other
 * field is assigned in the static block, so it is an ordinary static final read at runtime: it
 * cannot be a switch case label, but it can change without recompiling callers.
 */
package com.dramero.privacy_dialog;

public final class R$id {
    public static final int ad_content;

    public static final int icPermission1;

    public static final int icPermission2;

    public static final int icPermission3;

    public static final int icPermission4;

    public static final int iv;

    public static final int ivCheckBox;

    public static final int ivIcon;

    public static final int ivTop;

    public static final int llCheckBox;

    public static final int llPermission;

    public static final int ll_agreement;

    public static final int ll_allow;

    public static final int ll_dear;

    public static final int rl_content;

    public static final int scrollView;

    public static final int sllContent;

    public static final int tvButtonSubText;

    public static final int tvButtonText;

    public static final int tvContent;

    public static final int tvDear;

    public static final int tvTip0;

    public static final int tvTip1;

    public static final int tvTip2;

    public static final int tvTip3;

    public static final int tvTip4;

    /**
     * tvTitle and tvTitle1 are separate ids with different values, so code must use the one that
     * matches its layout.
     */
    public static final int tvTitle = 2131364551;

    public static final int tvTitle1;

    public static final int tv_agreement;

    public static final int tv_allow;

    public static final int tv_not_allow;

    public static final int tv_title;

    public static final int vsPrivacy;

    public static final int vsPrivacyStrict;

    static {
        // Each blank final field must be assigned exactly once in this block; leaving one out or
        // assigning it twice is a compile error.
        ad_content = 2131361884;
        icPermission1 = 2131362292;
        icPermission2 = 2131362293;
        icPermission3 = 2131362294;
        icPermission4 = 2131362295;
        iv = 2131362333;
        ivCheckBox = 2131362342;
        ivIcon = 2131362353;
        ivTop = 2131362362;
        llCheckBox = 2131363225;
        llPermission = 2131363230;
        ll_agreement = 2131363237;
        ll_allow = 2131363240;
        ll_dear = 2131363258;
        rl_content = 2131364224;
        scrollView = 2131364270;
        sllContent = 2131364311;
        tvButtonSubText = 2131364520;
        tvButtonText = 2131364521;
        tvContent = 2131364526;
        tvDear = 2131364528;
        tvTip0 = 2131364545;
        tvTip1 = 2131364546;
        tvTip2 = 2131364547;
        tvTip3 = 2131364548;
        tvTip4 = 2131364549;
        tvTitle1 = 2131364552;
        tv_agreement = 2131364570;
        tv_allow = 2131364575;
        tv_not_allow = 2131364699;
        // tv_title is a different field from tvTitle and holds a different value, so the two are
        // not interchangeable.
        tv_title = 2131373166;
        vsPrivacy = 2131373253;
        vsPrivacyStrict = 2131373254;
    }

    private R$id() {
    }
}
