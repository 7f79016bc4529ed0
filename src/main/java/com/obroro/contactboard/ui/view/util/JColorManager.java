/*
 * Supplies the interface's colors as static getters, most of which branch on the public flag
 * black: the dark-theme value when it is true, the light one otherwise. Nothing is cached. Each
 * call builds a fresh Color from RGB components or from a hex string via Color.decode, so a theme
 * switch takes effect on the next call, while components that already hold a returned Color keep
 * it until they ask again. Some getters ignore the flag and return one fixed color. getColorTGB
 * turns any Color into a CSS-style rgb() string.
 */
package com.obroro.contactboard.ui.view.util;

import java.awt.Color;

/**
 * Colors used by the interface, depending on whether the dark theme is active.
 */
public class JColorManager {

    /**
     * Shared hover/selection color kept as a plain field rather than a getter, so it does not
     * follow later changes to black.
     */
    public static Color SELECTED_OR_OVER;

    /**
     * Theme switch read on every call by the branching getters here and by
     * JColorPreferences.getColor; true selects the dark values. Changing it notifies nobody, so
     * views pick up new colors only when they call a getter again.
     */
    public static boolean black = false;


    static {
        // Runs once when the class loads, after the field initializers, and assigns the
        // light-theme value no matter what black becomes later.
        SELECTED_OR_OVER = new Color(238, 238, 238);
        black = false;
    }

    /**
     * Fixed for both themes; like every getter here it returns a new Color object per call, so
     * compare results with equals, not ==.
     */
    public static Color getColorLine(){
        return new Color(153, 153, 153);
    }

   
    /**
     * Clock, default and calling display states share one hex value, and none of the display-state
     * colors depend on black.
     */
    public static Color getColorDisplayClock() {
        return Color.decode("#3591cb");
    }

    public static Color getColorDisplayDefault() {
        return Color.decode("#3591cb");
    }

    public static Color getColorDisplayCalling() {
        return Color.decode("#3591cb");
    }

    /**
     * Hold and in-call states get hex values of their own, so the display background distinguishes
     * them from the idle and calling states.
     */
    public static Color getColorDisplayHold() {
        return Color.decode("#ffa627");
    }

    public static Color getColorDisplayInCall() {
        return Color.decode("#1874b0");
    }

    /**
     * Hover background for buttons, built from RGB in the dark theme but parsed from hex in the
     * light theme.
     */
    public static Color getButtonOver() {
        if (black) {
            return new Color(60, 63, 65);
        } else {
            return Color.decode("#e4ecf6");
        }
    }

    /**
     * First of two incoming-call shades, paired with getColorDisplayReceivingCall2; neither
     * depends on black.
     */
    public static Color getColorDisplayReceivingCall(int pos) {
        return Color.decode("#1ab394");

    }

    public static Color getColorDisplayReceivingCall2(int pos) {
        return Color.decode("#44c1a7");
    }


    /**
     * Foreground for typed text, fixed across themes.
     */
    public static Color getColorForegroundOnTyped() {
        return Color.decode("#999999");
    }


    public static Color getColorForegroundTextField() {
            return new Color(80, 80, 80);
    }


    /**
     * Disabled text is grey in both themes, with component 172 on the dark theme and 180 on the
     * light one.
     */
    public static Color getColorForegroundDisabled() {
        if (black) {
            return new Color(172, 172, 172);
        } else {
            return new Color(180, 180, 180);
        }
    }

    /**
     * Same white as getColorDisplayForeground, which reaches it by parsing hex instead of RGB
     * components.
     */
    public static Color getColorForegroundButtonBlue() {
        return new Color(255, 255, 255);
    }

    public static Color getColorDisplayForeground() {
        return Color.decode("#FFFFFF");
    }


    /**
     * Default foreground lightens from 120 to 172 when black is true, so text keeps contrast on
     * dark backgrounds.
     */
    public static Color getColorForeground() {
        if (black) {
            return new Color(172, 172, 172);
        } else {
            return new Color(120, 120, 120);
        }
    }

    /**
     * Both branches yield (53,145,203), the same blue as getButtonBlueBackgroundOver and the light
     * branch of getColorTitleMsg.
     */
    public static Color getColorForegroundNewMsg() {
        if (black) {
            return new Color(53, 145, 203);
        } else {
            return new Color(53, 145, 203);
        }
    }

    public static Color getColorForegroundMsg() {
        if (black) {
            return new Color(200, 200, 200);
        } else {
            return new Color(120, 120, 120);
        }
    }

    /**
     * Unlike most foregrounds here, this one gets darker (50) when black is true than in the light
     * theme (120).
     */
    public static Color getColorForegroundMsgTitle() {
        if (black) {
            return new Color(50, 50, 50);
        } else {
            return new Color(120, 120, 120);
        }
    }

    public static Color getColorTitleMsg() {
        if (black) {
            return new Color(29, 79, 111);
        } else {
            return new Color(53, 145, 203);
        }
    }

    public static Color getColorForegroundSubTitleMsg() {
        if (black) {
            return Color.decode("#9a9fa3");
        } else {
            return Color.decode("#e1fbff");
        }
    }

    public static Color getColorLineBorderTitle() {
        if (black) {
            return new Color(90, 90, 90);
        } else {
            return new Color(200, 200, 200);
        }
    }

    /**
     * Translucent overlay with alpha 40 of 255, white on the dark theme and black on the light
     * one, so the content underneath shows through.
     */
    public static Color getColorBackgroundErrorLoading() {
        if (black) {
            return new Color(255, 255, 255, 40);
        } else {
            return new Color(0, 0, 0, 40);
        }
    }

    public static Color getForegroundListSelected() {
        if (black) {
            return new Color(255, 255, 255);
        } else {
            return new Color(120, 120, 120);
        }
    }

    public static Color getColorBorderTextField() {
        if (black) {
            return new Color(70, 70, 70);
        } else {
            return new Color(223, 223, 230);
        }
    }


    /**
     * Login-screen colors such as this one, getColorBackgroundTextFieldLogin,
     * getColorDisabledLogin and getBorderDisabledLogin ignore black, so the login form looks the
     * same in both themes.
     */
    public static Color getColorBorderTextFieldLogin() {
        return new Color(204, 204, 204);
    }

    public static Color getColorRoxo() {
        return Color.decode("#E3CEF6");
    }

    public static Color getColorButtonComboBox() {
        if (black) {
            return new Color(70, 70, 70);
        } else {
            return new Color(233, 233, 233);
        }
    }



    /**
     * Returns the same pair as getLineTitle: (113,136,168) when black is true, (7,71,166)
     * otherwise.
     */
    public static Color getColorGreen() {
        if (black) {
            return new Color(113, 136, 168);
        } else {
            return new Color(7, 71, 166);
        }
    }

    /**
     * The four title accent getters return fixed colors that black does not affect.
     */
    public static Color getTitleOrange() {
        return new Color(255, 156, 93);
    }


    public static Color getTitleBrown() {
        return new Color(166, 46, 7);
    }


    public static Color getTitleGreen() {
        return new Color(65, 168, 191);
    }

    public static Color getTitlePurple() {
        return new Color(130, 101, 203);
    }


    /**
     * Same dark value (43,43,43) as getColorBackgroundTextField and getColorBackGroundDefault, but
     * pure white in the light theme.
     */
    public static Color getColorBackgroundOnTyped() {
        if (black) {
            return new Color(43, 43, 43);
        } else {
            return Color.decode("#FFFFFF");
        }
    }

    public static Color getColorButtonScroll() {
        if (black) {
            return new Color(53, 53, 53);
        } else {
            return new Color(245, 245, 245);
        }
    }


    public static Color getColorScroll() {
        if (black) {
            return new Color(33, 33, 33);
        } else {
            return new Color(253, 253, 253);
        }
    }

    /**
     * Matches getColorBackGroundDefault in both themes: (43,43,43) dark, (244,245,247) light.
     */
    public static Color getColorBackgroundTextField() {
        if (black) {
            return new Color(43, 43, 43);
        } else {
            return new Color(244, 245, 247);
        }
    }
    public static Color getColorBackgroundnewShortcut() {
        if (black) {
            return new Color(43, 43, 43);
        } else {
            return new Color(240, 239, 242);
        }
    }

    /**
     * Form fields sit darker (30) than ordinary text fields (43) in the dark theme and are pure
     * white in the light one.
     */
    public static Color getColorBackgroundTextFieldForm() {
        if (black) {
            return new Color(30, 30, 30);
        } else {
            return new Color(255, 255, 255);
        }
    }



    public static Color getColorBackgroundTextFieldLogin() {
        return new Color(248, 249, 249);
    }


    public static Color getSelectLateral() {
        if (black) {
            return new Color(50, 50, 50);
        } else {
            return new Color(250, 250, 250);
        }
    }



    public static Color getAjuste() {
        if (black) {
            return new Color(50, 50, 50);
        } else {
            return new Color(240, 240, 240);
        }
    }

    public static Color getColorTitleLateral() {
        if (black) {
            return new Color(40, 40, 40);
        } else {
            return new Color(242, 242, 242);
        }
    }

    public static Color getBorderTitleLateral() {
        if (black) {
            return new Color(60, 60, 60);
        } else {
            return new Color(230, 230, 230);
        }
    }


    public static Color getBorder() {
        if (black) {
            return new Color(30, 30, 30);
        } else {
            return new Color(230, 230, 230);
        }
    }


    /**
     * getColorBackgrounTitle, getBodyDisplay, getBorderButton and getColorFilter each return
     * (30,30,30) or white; they are separate methods, so changing one leaves the others as they
     * are.
     */
    public static Color getColorBackgrounTitle() {
        if (black) {
            return new Color(30, 30, 30);
        } else {
            return new Color(255, 255, 255);
        }
    }

    public static Color getBodyDisplay() {
        if (black) {
            return new Color(30, 30, 30);
        } else {
            return new Color(255, 255, 255);
        }
    }

    public static Color getBorderButton() {
        if (black) {
            return new Color(30, 30, 30);
        } else {
            return new Color(255, 255, 255);
        }
    }

    /**
     * The dark branch reuses the dark hover color of getButtonOver, (60,63,65).
     */
    public static Color getTitleBackground() {
        if (black) {
            return new Color(60, 63, 65);
        } else {
            return new Color(255, 255, 255);
        }
    }

    public static Color getTitleForeground() {
        if (black) {
            return new Color(240, 240, 240);
        } else {
            return new Color(23, 43, 77);

        }
    }

    public static Color getTitlePnlForeground() {
        if (black) {
            return new Color(172, 172, 172);
        } else {
            return new Color(102, 102, 102);

        }
    }

    public static Color getColorFilter() {
        if (black) {
            return new Color(30, 30, 30);
        } else {
            return new Color(255, 255, 255);
        }
    }

    /**
     * Even-row stripe; together with getRowOdd and getRowSelected it gives three distinct row
     * backgrounds per theme.
     */
    public static Color getRowEven() {
        if (black) {
            return new Color(43, 44, 45);

        } else {
            return new Color(239, 255, 255);
        }
    }

    public static Color getRowSelected() {
        if (black) {
            return Color.decode("#154956");
        } else {
            return Color.decode("#c1ddef");
        }
    }


    public static Color getRowOdd() {
        if (black) {
            return new Color(32, 32, 35);
        } else {
            return new Color(255, 255, 255);
        }
    }


    public static Color getButtonDefault() {
        if (black) {
            return new Color(32, 32, 35);
        } else {
            return new Color(255, 255, 255);
        }
    }

    public static Color getButtonMenuDefault() {
        if (black) {
            return new Color(50, 50, 50);
        } else {
            return new Color(255, 255, 255);
        }
    }

    public static Color getButtonItemMenuDefault() {
        if (black) {
            return new Color(50, 50, 50);
        } else {
            return new Color(255, 255, 255);
        }
    }

    /**
     * Pair with getButtonBlueBackground: the hover value (53,145,203) is lighter than the normal
     * one (38,124,181), and both ignore black.
     */
    public static Color getButtonBlueBackgroundOver() {
        return new Color(53, 145, 203);
    }



    public static Color getButtonBlueBackground() {
        return new Color(38, 124, 181);
    }


    public static Color getColorBackGround() {
        if (black) {
            return new Color(91, 91, 91);
        } else {
            return new Color(238, 238, 238);
        }
    }

    public static Color getColorBorderAba() {
        if (black) {
            return new Color(60, 60, 60);
        } else {
            return new Color(220, 220, 220);
        }
    }

    /**
     * Caret color contrasts with the field background: white on the dark theme, near-black
     * (20,20,20) on the light one.
     */
    public static Color getColorCursor() {
        if (black) {
            return new Color(255, 255, 255);
        } else {
            return new Color(20, 20, 20);
        }
    }

    /**
     * Fixed regardless of theme, like getColorTextError below.
     */
    public static Color getColorError() {
        return Color.decode("#cf7d6f");
    }


    public static Color getColorBackGroundDefault() {
        if (black) {
            return new Color(43, 43, 43);
        } else {
            return new Color(244, 245, 247);
        }
    }

    /**
     * Warning color parsed from a different hex value per theme.
     */
    public static Color getColorWarn() {
        if (black) {
            return Color.decode("#851823");
        } else {
            return Color.decode("#FA4842");
        }
    }



    public static Color getBorderMsg() {
        if (black) {
            return new Color(43, 43, 43);
        } else {
            return new Color(200, 200, 200);
        }
    }

    public static Color getFooterMsg() {
        if (black) {
            return new Color(40, 40, 40);
        } else {
            return new Color(255, 255, 255);
        }
    }


    public static Color getColorBackGroundMsg() {
        if (black) {
            return new Color(30, 30, 30);
        } else {
            return Color.decode("#F2F2F2");
        }
    }


    /**
     * Paired with getColorSend. In the dark theme this one is parsed from hex and the other is
     * built from RGB.
     */
    public static Color getColorReceive() {
        if (black) {
            return Color.decode("#353a40");
        } else {
            return new Color(220, 220, 220);
        }
    }

    public static Color getColorSend() {
        if (black) {
            return new Color(70, 111, 137);
        } else {
            return new Color(185, 217, 232);
        }
    }

    public static Color getColorBackGroundAtalho() {
        if (black) {
            return new Color(43, 43, 43);
        } else {
            return Color.decode("#f0f3f8");
        }
    }

    public static Color getBackGroundKeyboard() {
        if (black) {
            return new Color(60, 60, 60);
        } else {
            return new Color(200, 200, 200);

        }
    }


    /**
     * Hover background; its light value equals the even-row color of getRowEven.
     */
    public static Color getColorBackGroundOver() {
        if (black) {
            return new Color(37, 38, 42);
        } else {
            return new Color(239, 255, 255);

        }
    }

    public static Color getColorUser() {
        if (black) {
            return new Color(120, 120, 120);
        } else {
            return new Color(220, 220, 220);
        }
    }


    public static Color getColorUserTitle() {
        if (black) {
            return new Color(100, 100, 100);
        } else {
            return new Color(255, 255, 255);
        }
    }


    public static Color getLine() {
        if (black) {
            return new Color(70, 70, 70);
        } else {
            return new Color(180, 180, 180);
        }
    }

    /**
     * Selected tab uses the blue button background in the light theme and a grey in the dark one.
     */
    public static Color getColorAbaSelected() {
        if (black) {
            return new Color(70, 70, 70);
        } else {
            return new Color(38, 124, 181);
        }
    }

    public static Color getColorAbaDefault() {
        if (black) {
            return new Color(20, 20, 20);
        } else {
            return new Color(255, 255, 255);
        }
    }

    public static Color getColorNewMsg() {
        if (black) {
            return Color.decode("#0d707a");
        } else {
            return Color.decode("#14bfb0");
        }
    }

    public static Color getColorDayMsg() {
        if (black) {
            return Color.decode("#2D8587");
        } else {
            return Color.decode("#8BD8D1");
        }
    }

    public static Color getLineQueue() {
        if (black) {
            return new Color(113, 136, 168);
        } else {
            return new Color(49, 175, 145);
        }
    }


    public static Color getLineTitle() {
        if (black) {
            return new Color(113, 136, 168);
        } else {
            return new Color(7, 71, 166);
        }
    }


    public static Color getColorDisabled() {
        if (black) {
            return new Color(60, 60, 60);
        } else {
            return new Color(248, 249, 249);
        }
    }

    public static Color getColorDisabledLogin() {
        return new Color(248, 249, 249);
    }

    public static Color getBorderDisabled() {
        if (black) {
            return new Color(80, 80, 80);
        } else {
            return new Color(224, 224, 224);
        }
    }

    public static Color getBorderDisabledLogin() {
        return new Color(224, 224, 224);
    }


    public static Color getColorGray() {
        return new Color(77, 77, 77);
    }


    /**
     * Drops the alpha channel and formats the RGB components. For example, getColorLine() becomes
     * "rgb(153,153,153)". A null argument throws NullPointerException at getRed.
     */
    public static String getColorTGB(Color cor) {
        int r = cor.getRed();
        int g = cor.getGreen();
        int b = cor.getBlue();
        return "rgb("+r+","+g+","+b+")";
    }


    /**
     * The four box getters follow one pattern: one hex value when black is true and another
     * otherwise.
     */
    public static Color getColorBoxGreen() {
        if(black) {
            return Color.decode("#2f4141");
        }else{
            return Color.decode("#e6f2f2");
        }
    }


    public static Color getColorBoxYellow() {
        if(black) {
            return Color.decode("#5f4f2f");
        }else{
            return Color.decode("#fef4e1");
        }
    }

    public static Color getColorBoxRed() {
        if(black) {
            return Color.decode("#522b2b");
        }else{
            return Color.decode("#fee1e1");
        }
    }


    public static Color getColorBoxBlue() {
        if(black) {
            return Color.decode("#353a41");
        }else{
            return Color.decode("#e7e9ec");
        }
    }

    public static Color getColorAbaCurrentForeground() {
        if(black) {
            return Color.decode("#B3B9C4");
        }else{
            return Color.decode("#57657e");
        }
    }

    /**
     * Both branches return (147,147,147), so this color is the same in both themes.
     */
    public static Color getColorAbaDefaultForeground() {
        if(black) {
            return new Color(147, 147, 147);
        }else{
            return new Color(147, 147, 147);
        }
    }


    public static Color getColorBorderAbaDefaul() {
        if(black) {
            return new Color(70, 70, 70);
        }else{
            return new Color(230, 230, 230);
        }
    }

    public static Color getColorBorderAbaCurrent() {
        if(black) {
            return new Color(90, 90, 90);
        }else{
            return new Color(200, 200, 200);
        }
    }

    public static Color getColorMoreMessages() {
        if(black) {
            return Color.decode("#E6867A");
        }else{
            return Color.decode("#FFACA1");
        }
    }

    public static Color getColorActionMailingDetails() {
        if(black) {
            return Color.decode("#edb25c");
        }else{
            return Color.decode("#FFA726");
        }
    }

    /**
     * Alpha 0 makes the color fully transparent, so the zero RGB components never show.
     */
    public static Color getColorTransparent() {
        return new Color(0,0,0,0);
    }

    public static Color getColorTextError() {
        return new Color(192, 57, 43);
    }

}
