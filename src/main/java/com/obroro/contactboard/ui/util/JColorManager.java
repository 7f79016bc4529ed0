/*
 * Central palette for the Swing/AWT interface: static getters return the colour for each UI
 * element, and most pick a dark or light variant from the shared black flag. The flag is set
 * elsewhere (JUserPreferencesService sets it from the server's theme value), and because each
 * getter reads it on every call, components show a theme change only when they query their colours
 * again. getColorTGB turns any Color into an "rgb(r,g,b)" text for use in styled text.
 */
package com.obroro.contactboard.ui.util;

import java.awt.Color;

public class JColorManager extends com.obroro.contactboard.ui.view.util.JColorManager {

    /**
     * Public, mutable and theme-independent; any code may reassign it, and the change is seen by
     * every later reader.
     */
    static public Color SELECTED_OR_OVER = new Color(238, 238, 238);
    /**
     * Theme switch read by all theme-aware getters: the flag inherited from the view palette, which
     * the start-up and the preferences set.
     */

    /**
     * Theme-independent mid gray with equal components; each call allocates a new Color.
     */
    public static Color getColorLine() {
        return new Color(153, 153, 153);
    }

    /**
     * The clock, default and calling display getters decode the same hex string, so they always
     * match; Color.decode parses it on every call.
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
     * Hold and in-call display colours are fixed and ignore the theme flag.
     */
    public static Color getColorDisplayHold() {
        return Color.decode("#ffa627");
    }

    public static Color getColorDisplayInCall() {
        return Color.decode("#1874b0");
    }
    /**
     * The dark variant equals the dark getTitleBackground value, so hover and title bars match in
     * the dark theme.
     */
    public static Color getButtonOver() {
        if (JColorManager.black) {
            return new Color(60, 63, 65);
        } else {
            return Color.decode("#e4ecf6");
        }
    }
    
    /**
     * Two fixed variants for the incoming-call display; which one is shown at a given moment is up
     * to the caller.
     */
    public static Color getColorDisplayReceivingCall() {
        return Color.decode("#66bb6a");
    }

    public static Color getColorDisplayReceivingCall2() {
        return Color.decode("#9ccc66");
    }

    public static Color getColorForegroundOnTyped() {
        return Color.decode("#999999");
    }

    /**
     * Fixed text colour for fields; note getColorBackgroundTextField changes with the theme while
     * this does not.
     */
    public static Color getColorForegroundTextField() {
            return new Color(80, 80, 80);
    }

    public static Color getColorForegroundButtonBlue() {
        return new Color(255, 255, 255);
    }

    public static Color getColorDisplayForeground() {
        return Color.decode("#FFFFFF");
    }

    /**
     * Dark theme uses the lighter gray (172) and light theme the darker one (120), keeping the
     * text contrast in both themes.
     */
    public static Color getColorForeGround() {
        if (JColorManager.black) {
            return new Color(172, 172, 172);
        } else {
            return new Color(120, 120, 120);
        }
    }

    public static Color getColorLineBorderTitle() {
        if (JColorManager.black) {
            return new Color(90, 90, 90);
        } else {
            return new Color(200, 200, 200);
        }
    }

    /**
     * Selected list text turns pure white in dark mode; in light mode it equals
     * getColorForeGround's light value.
     */
    public static Color getForeGroundListSelected() {
        if (JColorManager.black) {
            return new Color(255, 255, 255);
        } else {
            return new Color(120, 120, 120);
        }
    }

    public static Color getColorBorderTextField() {
        if (JColorManager.black) {
            return new Color(70, 70, 70);
        } else {
            return new Color(223, 223, 230);
        }
    }
    
    /**
     * Login-screen getters (border, background, disabled) are fixed and ignore the theme flag, so
     * the login screen keeps its light look in the dark theme.
     */
    public static Color getColorBorderTextFieldLogin() {
        return new Color(204, 204, 204);
    }
    
    public static Color getColorRoxo() {
        return Color.decode("#E3CEF6");
    }

    public static Color getColorButtonComboBox() {
        if (JColorManager.black) {
            return new Color(70, 70, 70);
        } else {
            return new Color(233, 233, 233);
        }
    }

    /**
     * Returns the same pair of values as getLineTitle, so both follow the theme identically.
     */
    public static Color getColorGreen() {
        if (JColorManager.black) {
            return new Color(113, 136, 168);
        } else {
            return new Color(7, 71, 166);
        }
    }

    /**
     * The four title accent getters are fixed colours independent of the theme.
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
     * The dark value (43,43,43) is shared with several other background getters, so dark-mode
     * fields and panels blend.
     */
    public static Color getColorBackgroundOnTyped() {
        if (JColorManager.black) {
            return new Color(43, 43, 43);
        } else {
            return Color.decode("#FFFFFF");
        }
    }
    
    /**
     * Scroll button and track differ by 20 units in dark mode (53 vs 33) and 8 in light mode (245
     * vs 253).
     */
    public static Color getColorButtonScroll(){
        if (JColorManager.black) {
            return new Color(53, 53, 53);
        } else {
            return new Color(245, 245, 245);
        }
    }
    
    public static Color getColorScroll(){
        if (JColorManager.black) {
            return new Color(33, 33, 33);
        } else {
            return new Color(253, 253, 253);
        }
    }

    public static Color getColorBackgroundTextField() {
        if (JColorManager.black) {
            return new Color(43, 43, 43);
        } else {
            return new Color(244, 245, 247);
        }
    }

    public static Color getColorBackgroundnewShortcut() {
        if (JColorManager.black) {
            return new Color(43, 43, 43);
        } else {
            return new Color(240, 239, 242);
        }
    }

    public static Color getColorBackgroundTextFieldForm() {
        if (JColorManager.black) {
            return new Color(30, 30, 30);
        } else {
            return new Color(255, 255, 255);
        }
    }

    public static Color getColorBackgroundTextFieldLogin() {
        return new Color(248, 249, 249);
    }

    /**
     * Returns exactly the same pair as getAjuste.
     */
    public static Color getSelectLateral() {
        if (JColorManager.black) {
            return new Color(50, 50, 50);
        } else {
            return new Color(250, 250, 250);
        }
    }

    public static Color getAjuste() {
        if (JColorManager.black) {
            return new Color(50, 50, 50);
        } else {
            return new Color(250, 250, 250);
        }
    }

    public static Color getColorTitleLateral() {
        if (JColorManager.black) {
            return new Color(40, 40, 40);
        } else {
            return new Color(242, 242, 242);
        }
    }

    public static Color getBorderTitleLateral() {
        if (JColorManager.black) {
            return new Color(60, 60, 60);
        } else {
            return new Color(230, 230, 230);
        }
    }

    /**
     * getBorder, getColorBackgrounTitle, getBodyDisplay, getBorderButton and getColorFilter all
     * use (30,30,30) in dark mode; only getBorder differs in light mode, with (230,230,230)
     * instead of white.
     */
    public static Color getBorder() {
        if (JColorManager.black) {
            return new Color(30, 30, 30);
        } else {
            return new Color(230, 230, 230);
        }
    }

    public static Color getColorBackgrounTitle() {
        if (JColorManager.black) {
            return new Color(30, 30, 30);
        } else {
            return new Color(255, 255, 255);
        }
    }

    public static Color getBodyDisplay() {
        if (JColorManager.black) {
            return new Color(30, 30, 30);
        } else {
            return new Color(255, 255, 255);
        }
    }

    public static Color getBorderButton() {
        if (JColorManager.black) {
            return new Color(30, 30, 30);
        } else {
            return new Color(255, 255, 255);
        }
    }

    public static Color getTitleBackground() {
        if (JColorManager.black) {
            return new Color(60, 63, 65);
        } else {
            return new Color(255, 255, 255);
        }
    }

    public static Color getTitleForeground() {
        if (JColorManager.black) {
            return new Color(240, 240, 240);
        } else {
            return new Color(23, 43, 77);
        }
    }

    public static Color getTitlePnlForeground() {
        if (JColorManager.black) {
            return new Color(172, 172, 172);
        } else {
            return new Color(102, 102, 102);
        }
    }

    public static Color getColorFilter() {
        if (JColorManager.black) {
            return new Color(30, 30, 30);
        } else {
            return new Color(255, 255, 255);
        }
    }

    /**
     * Even and odd table rows alternate between these two getters; in light mode the odd row is
     * pure white and the even row is tinted.
     */
    public static Color getRowEven() {
        if (JColorManager.black) {
            return new Color(43, 44, 45);
        } else {
            return new Color(239, 255, 255);
        }
    }

    public static Color getRowOdd() {
        if (JColorManager.black) {
            return new Color(32, 32, 35);
        } else {
            return new Color(255, 255, 255);
        }
    }

    /**
     * Same pair of values as getRowOdd.
     */
    public static Color getButtonDefault() {
        if (JColorManager.black) {
            return new Color(32, 32, 35);
        } else {
            return new Color(255, 255, 255);
        }

    }

    /**
     * Fixed pair for blue buttons: the hover colour is brighter than the normal colour in every
     * component.
     */
    public static Color getButtonBlueBackgroundOver() {
        return new Color(53, 145, 203);
    }

    public static Color getButtonBlueBackground() {
        return new Color(38, 124, 181);
    }

    public static Color getColorBackGround() {
        if (JColorManager.black) {
            return new Color(91, 91, 91);
        } else {
            return new Color(238, 238, 238);
        }

    }

    /**
     * Cursor contrasts with the field background: white on dark, near-black on light.
     */
    public static Color getColorCursor() {
        if (JColorManager.black) {
            return new Color(255, 255, 255);
        } else {
            return new Color(20, 20, 20);
        }

    }

    public static Color getColorError() {
        return Color.decode("#cf7d6f");
    }

    /**
     * Same values as getColorBackgroundTextField, so default backgrounds and text fields match in
     * both themes.
     */
    public static Color getColorBackGroundDefault() {
        if (JColorManager.black) {
            return new Color(43, 43, 43);
        } else {
            return new Color(244, 245, 247);
        }
    }

    public static Color getColorBackGroundAtalho() {
        if (JColorManager.black) {
            return new Color(43, 43, 43);
        } else {
            return Color.decode("#f0f3f8");
        }
    }

    public static Color getBackGroundKeyboard() {
        if (JColorManager.black) {
            return new Color(60, 60, 60);
        } else {
            return new Color(200, 200, 200);
        }
    }

    public static Color getColorBackGroundOver() {
        if (JColorManager.black) {
            return new Color(37, 38, 42);
        } else {
            return new Color(239, 255, 255);
        }
    }

    public static Color getColorUser() {
        if (JColorManager.black) {
            return new Color(120, 120, 120);
        } else {
            return new Color(220, 220, 220);
        }
    }

    public static Color getColorUserTitle() {
        if (JColorManager.black) {
            return new Color(100, 100, 100);
        } else {
            return new Color(255, 255, 255);
        }
    }

    public static Color getLine() {
        if (JColorManager.black) {
            return new Color(70, 70, 70);
        } else {
            return new Color(180, 180, 180);
        }

    }

    public static Color getColorAbaSelected() {
        if (JColorManager.black) {
            return new Color(70, 70, 70);
        } else {
            return new Color(255, 255, 255);
        }

    }

    public static Color getColorAbaDefault() {
        if (JColorManager.black) {
            return new Color(20, 20, 20);
        } else {
            return new Color(240, 240, 240);
        }

    }
    
    /**
     * The dark value equals getLineTitle's; only the light value differs.
     */
    public static Color getLineQueue() {
        if (JColorManager.black) {
            return new Color(113, 136, 168);
        } else {
            return new Color(49, 175, 145);
        }

    }

    public static Color getLineTitle() {
        if (JColorManager.black) {
            return new Color(113, 136, 168);
        } else {
            return new Color(7, 71, 166);
        }

    }

    /**
     * The light value equals the fixed getColorDisabledLogin value; the dark one darkens with the
     * theme.
     */
    public static Color getColorDisabled() {
        if (JColorManager.black) {
            return new Color(60, 60, 60);
        } else {
            return new Color(248, 249, 249);
        }
    }
    
        public static Color getColorDisabledLogin() {
            return new Color(248, 249, 249);
    }

    public static Color getBorderDisabled() {
        if (JColorManager.black) {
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
     * Builds text from the red, green and blue components and drops alpha; e.g. Color(38,124,181)
     * gives "rgb(38,124,181)". A null argument throws NullPointerException.
     */
    public static String getColorTGB(Color cor) {
        int r = cor.getRed();
        int g = cor.getGreen();
        int b = cor.getBlue();

        return "rgb(" + r + "," + g + "," + b + ")";
    }

}
