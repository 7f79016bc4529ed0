package com.obroro.contactboard.inputtracker;

/**
 * Receives the keys captured from the keyboard outside Swing (JKeyboardCaptureLinux,
 * JKeyboardCaptureWindows): the key's code in the capture's own numbering and a flag
 * (0 on Linux; on Windows the low-level hook flags, non-zero for extended keys).
 */
public interface IInputEvent {

    void keyboardKeyPress(int key, int flag);

    void keyboardKeyRelease(int key, int flag);
}
