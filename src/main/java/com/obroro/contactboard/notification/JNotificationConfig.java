/*
 * Computes where a notification window of a given size should start and where it should end,
 * relative to the usable screen bounds captured once at construction. The chosen
 * JNotificationtPosition picks an edge or corner: getInitialCoordinates places the window just
 * outside the screen there, and getFinalCoordinates places it distanceFromScreen pixels inside.
 * setWindowWidth and setWindowHeight must be called before either getter, since both read those
 * sizes and they start at 0.
 */
package com.obroro.contactboard.notification;

import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.awt.Point;
import java.awt.Rectangle;

import javax.swing.JFrame;

public class JNotificationConfig {

    private JNotificationtPosition notificationtPosition;

    private final double screenWidth;
    private final double screenHeight;

    private int windowWidth;
    private int windowHeight;
    /**
     * These are only stored and returned by the getters below; the coordinate methods use
     * windowWidth and windowHeight instead.
     */
    private int height = 75;
    private int width = 430;

    /**
     * Default distance between the telegram and the border of the screen.
     */
    private int distanceFromScreen = 20;
    public static int widthDefault = 430;

    /**
     * @return the height
     */
    public int getHeight() {
        return height;
    }

    /**
     * @param height the height to set
     */
    public void setHeight(int height) {
        this.height = height;
    }

    /**
     * @return the width
     */
    public int getWidth() {
        return width;
    }

    /**
     * @param width the width to set
     */
    public void setWidth(int width) {
        this.width = width;
    }

    /**
     * Only the last assignment to notificationtPosition has any effect. The screen bounds read
     * here are fixed for the object's life, so later display changes are not reflected, and
     * constructing the object prints every screen device through getScreenResolution.
     */
    public JNotificationConfig(JNotificationtPosition position) {
        distanceFromScreen = 20;
        notificationtPosition = JNotificationtPosition.TOP_LEFT;
        notificationtPosition = JNotificationtPosition.TOP_RIGHT;
        notificationtPosition = position;

        // Usable bounds of the primary screen
        Rectangle rect = getScreenResolution();
        screenWidth = rect.getWidth();
        screenHeight = rect.getHeight();

    }

    public void setTelegraphPosition(JNotificationtPosition telegraphPosition) {
        this.notificationtPosition = telegraphPosition;
    }

    public void setWindowWidth(int windowWidth) {
        this.windowWidth = windowWidth;
    }

    public void setWindowHeight(int windowHeight) {
        this.windowHeight = windowHeight;
    }

    public enum JNotificationtPosition {
        TOP_CENTER,
        TOP_LEFT,
        TOP_RIGHT,
        BOTTOM_CENTER,
        BOTTOM_LEFT,
        BOTTOM_RIGHT;
    }

    protected Point getInitialCoordinates() {
        int positionX, positionY;

        // Starting points lie off-screen: left corners at x = -windowWidth, right ones at x =
        // screenWidth, top ones at y = -windowHeight, and bottom ones at or below screenHeight.
        // For a centered x with a 1920-wide screen and a 430-wide window, the result is 960 - 215
        // = 745. A null position makes this switch throw NullPointerException.
        switch (notificationtPosition) {
            case TOP_CENTER:
                positionX = (int) ((screenWidth / 2) - (windowWidth / 2));
                positionY = (-windowHeight);
                break;
            case TOP_LEFT:
                positionX = -windowWidth;
                positionY = -windowHeight;
                break;
            case TOP_RIGHT:
                positionX = (int) screenWidth;
                positionY = -windowHeight;
                break;
            case BOTTOM_CENTER:
                positionX = (int) ((screenWidth / 2) - (windowWidth / 2));
                positionY = (int) (screenHeight + windowHeight);
                break;
            case BOTTOM_LEFT:
                positionX = -windowWidth;
                positionY = (int) screenHeight;
                break;
            case BOTTOM_RIGHT:
                positionX = (int) screenWidth;
                positionY = (int) (screenHeight + windowHeight);
                break;
            default:
                positionX = 0;
                positionY = 0;
        }
        return new Point(positionX, positionY);
    }

    protected Point getFinalCoordinates() {
        int positionX, positionY;

        // End points sit distanceFromScreen inside the chosen edges. For BOTTOM_RIGHT on 1920 by
        // 1040 usable bounds with a 430 by 75 window, x = 1920 - 430 - 20 = 1470 and y = 1040 - 75
        // - 20 = 945.
        switch (notificationtPosition) {
            case TOP_CENTER:
                positionX = (int) ((screenWidth / 2) - (windowWidth / 2));
                positionY = distanceFromScreen;
                break;
            case TOP_LEFT:
                positionX = distanceFromScreen;
                positionY = distanceFromScreen;
                break;
            case TOP_RIGHT:
                positionX = (int) (screenWidth - windowWidth - distanceFromScreen);
                positionY = distanceFromScreen;
                break;
            case BOTTOM_CENTER:
                positionX = (int) ((screenWidth / 2) - (windowWidth / 2));
                positionY = (int) (screenHeight - windowHeight - distanceFromScreen);
                break;
            case BOTTOM_LEFT:
                positionX = distanceFromScreen;
                positionY = (int) (screenHeight - windowHeight - distanceFromScreen);
                break;
            case BOTTOM_RIGHT:
                positionX = (int) (screenWidth - windowWidth - distanceFromScreen);
                positionY = (int) (screenHeight - windowHeight - distanceFromScreen);
                break;
            default:
                positionX = 0;
                positionY = 0;
        }
        return new Point(positionX, positionY);
    }

    /**
     * Prints each screen device's details to standard output, then returns the maximum window
     * bounds, which leave out areas such as taskbars.
     */
    private Rectangle getScreenResolution() {
        GraphicsEnvironment environment = GraphicsEnvironment.getLocalGraphicsEnvironment();
        environment.getDefaultScreenDevice();
        environment.getCenterPoint();

        for (GraphicsDevice gdv : environment.getScreenDevices()) {
            System.out.println("\n---------\nID - " + gdv.getIDstring());
            System.out.println("Type -" + gdv.getType());
            System.out.println("Type -" + gdv.getDefaultConfiguration().getBounds());
            System.out.println("AA -" + gdv.getAvailableAcceleratedMemory());
            System.out.println("AA -" + gdv.getFullScreenWindow());
            System.out.println("SS -" + gdv.toString());
            System.out.println("AA -" + gdv.isDisplayChangeSupported());
            System.out.println("AA -" + gdv.isFullScreenSupported());
        }
        return environment.getMaximumWindowBounds();
    }

    /**
     * Puts frame into full-screen mode on the device at index screen, falls back to device 0 for
     * an out-of-range index, and throws RuntimeException when no device exists.
     */
    public static void showOnScreen(int screen, JFrame frame) {
        GraphicsEnvironment ge = GraphicsEnvironment.getLocalGraphicsEnvironment();
        GraphicsDevice[] gs = ge.getScreenDevices();

        if (screen > -1 && screen < gs.length) {
            gs[screen].setFullScreenWindow(frame);
        } else if (gs.length > 0) {
            gs[0].setFullScreenWindow(frame);
        } else {
            throw new RuntimeException("No Screens Found");
        }
    }

    /**
     * Constructing the config triggers the device printout; the printed object itself shows only
     * the default toString.
     */
    public static void main(String[] args) {

        System.out.println("" + new JNotificationConfig(JNotificationtPosition.TOP_RIGHT));
    }
}
