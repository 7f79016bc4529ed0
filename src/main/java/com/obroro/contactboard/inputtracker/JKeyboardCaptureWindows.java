package com.obroro.contactboard.inputtracker;

import com.obroro.contactboard.commons.AppInfo;
import com.sun.jna.Pointer;
import com.sun.jna.platform.win32.Kernel32;
import com.sun.jna.platform.win32.User32;
import com.sun.jna.platform.win32.WinDef.LPARAM;
import com.sun.jna.platform.win32.WinDef.WPARAM;
import com.sun.jna.platform.win32.WinUser;
import com.sun.jna.platform.win32.WinUser.KBDLLHOOKSTRUCT;
import com.sun.jna.platform.win32.WinUser.MSG;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.apache.log4j.Logger;

/**
 * Captures the keys of every keyboard whatever window has the focus, through a Windows low-level
 * keyboard hook (WH_KEYBOARD_LL, via JNA) that runs on its own thread with its own message loop.
 * Each key goes on with its scan code, as JKeyboardConfig's Windows table maps it, and the
 * extended-key flag (1 for the keypad's Enter and /). The hook only queues the key so that it
 * returns at once, as Windows requires. Off Windows start does nothing.
 */
public class JKeyboardCaptureWindows {

    private final static Logger logger = Logger.getLogger(JKeyboardCaptureWindows.class);

    private static final int LLKHF_EXTENDED = 0x01;

    private IInputEvent inputEvent;
    private final ExecutorService keys = Executors.newSingleThreadExecutor();
    private volatile Thread thread;
    private volatile int threadId;
    private volatile boolean stopped = true;
    private WinUser.HHOOK hook;
    // kept in a field so the callback is not collected while Windows still calls it
    private WinUser.LowLevelKeyboardProc proc;

    public void setInputEvent(IInputEvent inputEvent) {
        this.inputEvent = inputEvent;
    }

    public void start() {
        if (!AppInfo.isWindows()) {
            return;
        }
        stopped = false;
        thread = new Thread(this::hookAndLoop, "thread_keyboard_capture_windows");
        thread.setDaemon(true);
        thread.start();
    }

    public void stop() {
        if (thread != null && threadId != 0) {
            User32.INSTANCE.PostThreadMessage(threadId, WinUser.WM_QUIT, new WPARAM(0), new LPARAM(0));
        }
        thread = null;
        threadId = 0;
    }

    /** True when the hook could not be set or its message loop has ended. */
    public boolean isStopped() {
        return stopped;
    }

    private void hookAndLoop() {
        try {
            proc = (int nCode, WPARAM wParam, KBDLLHOOKSTRUCT info) -> {
                if (nCode >= 0 && inputEvent != null) {
                    int scanCode = info.scanCode;
                    int flag = info.flags & LLKHF_EXTENDED;
                    switch (wParam.intValue()) {
                        case WinUser.WM_KEYDOWN:
                        case WinUser.WM_SYSKEYDOWN:
                            keys.submit(() -> inputEvent.keyboardKeyPress(scanCode, flag));
                            break;
                        case WinUser.WM_KEYUP:
                        case WinUser.WM_SYSKEYUP:
                            keys.submit(() -> inputEvent.keyboardKeyRelease(scanCode, flag));
                            break;
                        default:
                            break;
                    }
                }
                return User32.INSTANCE.CallNextHookEx(hook, nCode, wParam, new LPARAM(Pointer.nativeValue(info.getPointer())));
            };
            hook = User32.INSTANCE.SetWindowsHookEx(WinUser.WH_KEYBOARD_LL, proc, Kernel32.INSTANCE.GetModuleHandle(null), 0);
            if (hook == null) {
                logger.error("SetWindowsHookEx failed: " + Kernel32.INSTANCE.GetLastError());
                return;
            }
            threadId = Kernel32.INSTANCE.GetCurrentThreadId();
            MSG msg = new MSG();
            while (User32.INSTANCE.GetMessage(msg, null, 0, 0) > 0) {
                User32.INSTANCE.TranslateMessage(msg);
                User32.INSTANCE.DispatchMessage(msg);
            }
            User32.INSTANCE.UnhookWindowsHookEx(hook);
        } catch (Throwable e) {
            logger.error("keyboard capture: " + e.getMessage(), e);
        } finally {
            if (thread == null || thread == Thread.currentThread()) {
                stopped = true;
            }
        }
    }
}
