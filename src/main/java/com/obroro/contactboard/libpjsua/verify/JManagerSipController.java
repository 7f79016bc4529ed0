/*
 * Runs every SIP phone action through one background thread. The public request methods only store
 * a number in a field if the action needs one, then add a task marker to an ordered queue. A
 * one-thread scheduler runs run() every 250 ms; run() takes the oldest marker, makes the matching
 * JSipController call and schedules itself again. So JSipController actions never overlap and keep
 * the order in which they were requested. start() must come first, and numbers are read from the
 * fields when a task runs, not when it is queued.
 */
package com.obroro.contactboard.libpjsua.verify;

import com.obroro.contactboard.commons.JConfigProperties;
import com.obroro.contactboard.commons.listener.ISipCallServerListener;
import com.obroro.contactboard.ui.controller.JThreadFactoryBuilder;
import com.obroro.contactboard.libpjsua.JSipController;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

public class JManagerSipController implements Runnable {
    /**
     * NOTHING has no case in run() and falls to the default branch, so queuing it only uses up one
     * tick.
     */
    enum ETaskCall {
        MAKE_CALL, HANGUP, ANSWER, NOTHING, REGISTER, UN_REGISTER, TRANSFER, ASSISTED_TRANSFER, PARK, HOLD, UN_HOLD, SET_LISTENER,
        KEYBOARD_KEY_ZERO, KEYBOARD_KEY_ONE, KEYBOARD_KEY_TWO, KEYBOARD_KEY_THREE, KEYBOARD_KEY_FOUR, KEYBOARD_KEY_FIVE, KEYBOARD_KEY_SIX,
        KEYBOARD_KEY_SEVEN, KEYBOARD_KEY_EIGHT, KEYBOARD_KEY_NINE, KEYBOARD_KEY_HASH, KEYBOARD_KEY_STAR, KEYBOARD_KEY_TRANSFER, KEYBOARD_KEY_ASSISTED_TRANSFER, DESTROY
    }

    private ScheduledExecutorService scheduler = null;
    /**
     * Pending tasks in insertion order; every key press is queued, so pressing key 1 twice within
     * one tick yields two KEYBOARD_KEY_ONE, while any other marker already waiting is not added
     * again.
     */
    private LinkedList<ETaskCall> tasks;
    /**
     * ramal and ramalTransferir are read only when run() reaches the task, so a second request
     * made before then replaces the number while the queue keeps one marker: makeCall("100") then
     * makeCall("200") before a tick dials only 200.
     */
    private String ramal, ramalTransferir, uriConfig, ramalConfig, portConfig, passwordConfig;
    /**
     * i is advanced once per tick at the end of run() and cycles through 1 to 4.
     */
    private int i = 0, j = 0;
    /**
     * Set to the wall-clock milliseconds at the end of every tick.
     */
    private long currentTime = 0;
    private ISipCallServerListener listener;
    private boolean verificando = false;

    private static JManagerSipController instance;

    /**
     * Lazily created on the first call; every caller shares this one instance, its task queue and
     * its scheduler.
     */
    public static JManagerSipController getInstance() {
        if (instance == null) {
            instance = new JManagerSipController();
        }
        return instance;
    }

    /**
     * Private, so getInstance() is the only way to obtain the controller.
     */
    private JManagerSipController() { }

    private synchronized ETaskCall nextTask() {
        Iterator<ETaskCall> it = tasks.iterator();
        if (!it.hasNext()) {
            return null;
        }
        ETaskCall task = it.next();
        it.remove();
        return task;
    }

    /**
     * Creates a fresh task queue, reads the four config values and starts the scheduler; any request
     * method called before this throws a NullPointerException because tasks is still null.
     */
    public void start() {
        // Inicializando as tarefas
        tasks = new LinkedList<ETaskCall>() {
            @Override
            public boolean add(ETaskCall task) {
                return (task.name().startsWith("KEYBOARD_KEY_") || !contains(task)) && super.add(task);
            }
        };

        // These values are read again in registerSip, so config changes made before a REGISTER
        // tick are picked up.
        uriConfig = JConfigProperties.getInstance().readConfig("uri");
        ramalConfig = JConfigProperties.getInstance().readConfig("ramal");
        portConfig = JConfigProperties.getInstance().readConfig("port");
        passwordConfig = JConfigProperties.getInstance().readConfig("password");

        if (uriConfig == null) {
        }
        // Agendador de tarefas da SIP
        ThreadFactory customThreadfactory = new JThreadFactoryBuilder()
                .setNamePrefix("pj_thread_register").build();
        // With a single worker thread, tasks never run in parallel, and a slow task delays all
        // later ones. For example, registerSip's one-second sleep holds back everything queued
        // behind it.
        scheduler = Executors.newScheduledThreadPool(1, customThreadfactory);
        // The unit is microseconds, so the first tick runs almost at once; every later tick is
        // scheduled by run() itself.
        scheduler.schedule(this, 100, TimeUnit.MICROSECONDS);
    }

    /**
     * After shutdown the reschedule at the end of run() is refused, so polling ends and markers
     * still in the queue are never run; this method does not queue DESTROY itself.
     */
    public void stop() {
        if (scheduler != null) {
            scheduler.shutdown();
        }
    }

    /**
     * Each tick handles at most one task and then schedules the next tick 250 ms after it
     * finishes, so three queued markers take three ticks, about 750 ms plus the time each action
     * takes.
     */
    @Override
    public void run() {
        // nextTask() takes the oldest pending marker out of the queue before it runs, so the same
        // request made while it runs is queued again.
        ETaskCall task = nextTask();
        if (task != null) {
            try {
                switch (task) {
                    case SET_LISTENER:
                        sout(" Media - Set Listener");
                        // On the first SET_LISTENER this starts the recurring 10-second
                        // verificaJSipController chain apart from the scheduler; the listener is
                        // handed to JSipController right away without waiting for it.
                        if (!verificando) {
                            verificando = true;
                            verificaJSipController();
                        }
                        JSipController.getInstance().setListener(listener, null);
                        break;
                    case REGISTER:
                        sout(" Media - Realizar Registro");
                        // Blocks the scheduler thread for about one second before registering.
                        registerSip();
                        break;
                    case ANSWER:
                        sout(" Media - Atender Chamada");
                        JSipController.getInstance().answerCall(null);
                        break;
                    case MAKE_CALL:
                        sout(" Media - Realizar Chamada");
                        // Cleared as it is taken, so the field only ever holds a number still
                        // waiting to be called.
                        String numero;
                        synchronized (this) {
                            numero = ramal;
                            ramal = "";
                        }
                        JSipController.getInstance().makeCall(numero);
                        break;
                    case HANGUP:
                        sout(" Media - Dar Gancho na Liga\u00e7\u00e3o");
                        JSipController.getInstance().hangupCall(null);
                        break;
                    case UN_REGISTER:
                        sout(" Media - Unregister");
                        JSipController.getInstance().unregister();
                        break;
                    case TRANSFER:
                        sout(" Media - Realizar Transfer\u00eancia");
                        // ramalTransferir is shared with ASSISTED_TRANSFER, so whichever of the
                        // two requests came last decides the number.
                        JSipController.getInstance().transferCall(ramalTransferir, JConfigProperties.getInstance().readConfig("COD_TRANSF_DIRETA"), null);
                        break;
                    case ASSISTED_TRANSFER:
                        sout(" Media - Realizar Transfer\u00eancia Assistida ");
                        JSipController.getInstance().transferCall(ramalTransferir, JConfigProperties.getInstance().readConfig("COD_TRANSF_ASSIST"), null);
                        break;
                    case PARK:
                        sout("PARK");
                        JSipController.getInstance().parkCall(JConfigProperties.getInstance().readConfig("PARK_CALL"), null);
                        break;
                    case HOLD:
                        sout(" Media - Colcoar Chamada em Espera");
                        JSipController.getInstance().setHold(true, null);
                        break;
                    case UN_HOLD:
                        sout(" Media - Retomar Chamada");
                        JSipController.getInstance().setHold(false, null);
                        break;
                    case KEYBOARD_KEY_ZERO:
                        sout(" Media - Tecla 0");
                        JSipController.getInstance().keyboardKeyZero(null);
                        break;
                    case KEYBOARD_KEY_ONE:
                        sout(" Media - Tecla 1");
                        JSipController.getInstance().keyboardKeyOne(null);
                        break;
                    case KEYBOARD_KEY_TWO:
                        sout(" Media - Tecla 2");
                        JSipController.getInstance().keyboardKeyTwo(null);
                        break;
                    case KEYBOARD_KEY_THREE:
                        sout(" Media - Tecla 3");
                        JSipController.getInstance().keyboardKeyThree(null);
                        break;
                    case KEYBOARD_KEY_FOUR:
                        sout(" Media - Tecla 4");
                        JSipController.getInstance().keyboardKeyFour(null);
                        break;
                    case KEYBOARD_KEY_FIVE:
                        sout(" Media - Tecla 5");
                        JSipController.getInstance().keyboardKeyFive(null);
                        break;
                    case KEYBOARD_KEY_SIX:
                        sout(" Media - Tecla 6");
                        JSipController.getInstance().keyboardKeySix(null);
                        break;
                    case KEYBOARD_KEY_SEVEN:
                        sout(" Media - Tecla 7");
                        JSipController.getInstance().keyboardKeySeven(null);
                        break;
                    case KEYBOARD_KEY_EIGHT:
                        sout(" Media - Tecla 8");
                        JSipController.getInstance().keyboardKeyEight(null);
                        break;
                    case KEYBOARD_KEY_NINE:
                        sout(" Media - Tecla 9");
                        JSipController.getInstance().keyboardKeyNine(null);
                        break;
                    case KEYBOARD_KEY_HASH:
                        sout(" Media - Tecla #");
                        JSipController.getInstance().keyboardKeyHash(null);
                        break;
                    case KEYBOARD_KEY_STAR:
                        sout(" Media - Tecla *");
                        JSipController.getInstance().keyboardKeyStar(null);
                        break;
                    case KEYBOARD_KEY_TRANSFER:
                        sout(" Media - Tecla Transferir");
                        // Unlike TRANSFER, the key-based transfers pass null instead of
                        // ramalTransferir.
                        JSipController.getInstance().transferCall(null, JConfigProperties.getInstance().readConfig("COD_TRANSF_DIRETA"), null);
                        break;
                    case KEYBOARD_KEY_ASSISTED_TRANSFER:
                        sout(" Media - Tecla Transferencia Assistida");
                        JSipController.getInstance().transferCall(null, JConfigProperties.getInstance().readConfig("COD_TRANSF_ASSIST"), null);
                        break;
                    case DESTROY:
                        sout(" Media - Destroy Lib PJSUA");
                        JSipController.getInstance().destroy();
                        break;

                    default:
                        // Nothing TODO
                        break;
                }
            } catch (RuntimeException e) {
                // A failing action is skipped; the next tick is still scheduled below.
            }
        }
        currentTime = System.currentTimeMillis();
        // Starting from 0, the first tick resets i to 0 and then increments it to 1; once it
        // reaches 4 the next tick resets it, so the values run 1, 2, 3, 4, 1, and so on.
        if (i % 4 == 0) {
            i = 0;
        }
        i++;
        // Agenda uma nova cooping
        scheduler.schedule(this, 250, TimeUnit.MILLISECONDS);
    }

    /**
     * Sleeps one second on the scheduler thread and re-reads the four config values, so edits made
     * since start() are used, then registers with them. An interrupted sleep is ignored and
     * registration still goes ahead.
     */
    private void registerSip() {
        try {
            Thread.sleep(1000);
        } catch (Exception e) {
        }

        uriConfig = JConfigProperties.getInstance().readConfig("uri");
        ramalConfig = JConfigProperties.getInstance().readConfig("ramal");
        portConfig = JConfigProperties.getInstance().readConfig("port");
        passwordConfig = JConfigProperties.getInstance().readConfig("password");

        JSipController.getInstance().register(uriConfig, ramalConfig, portConfig, passwordConfig,
                JConfigProperties.getInstance().readConfigInteger("sessionTimerCallMax"), JConfigProperties.getInstance().readConfigInteger("sessionTimerCallMin"), JConfigProperties.getInstance().readConfigBoolean("sessionTimerCallEnable"));
    }

    /**
     * Only queues the request; the one-second delay comes later, on the REGISTER tick.
     */
    public synchronized void register() {
        sout("REGISTER REQUEST");
        tasks.add(ETaskCall.REGISTER);
        sout(String.valueOf(tasks.size()));
    }

    public synchronized void answer() {
        tasks.add(ETaskCall.ANSWER);
    }

    public synchronized void makeCall(String ramal) {
        sout("LIGA");

        // Overwrites any number still waiting from an earlier makeCall that has not been dialed
        // yet.
        this.ramal = ramal;
        tasks.add(ETaskCall.MAKE_CALL);
    }

    public synchronized void hangup() {
        tasks.add(ETaskCall.HANGUP);
    }

    public synchronized void unregister() {
        tasks.add(ETaskCall.UN_REGISTER);
    }

    public synchronized void transfer(String ramal) {
        // The same field serves assistedTransfer, so calling both before a tick makes both tasks
        // use the later number.
        ramalTransferir = ramal;
        tasks.add(ETaskCall.TRANSFER);
    }

    public synchronized void assistedTransfer(String ramal) {
        ramalTransferir = ramal;
        tasks.add(ETaskCall.ASSISTED_TRANSFER);
    }

    public synchronized void parkCall() {
        tasks.add(ETaskCall.PARK);
    }

    public synchronized void hold() {
        tasks.add(ETaskCall.HOLD);
    }

    public synchronized void unHold() {
        tasks.add(ETaskCall.UN_HOLD);
    }

    public synchronized void setListenner(ISipCallServerListener listener) {
        // Stored before the marker is queued, so the SET_LISTENER tick always finds it.
        this.listener = listener;
        tasks.add(ETaskCall.SET_LISTENER);
    }

    /**
     * Not queued: the status is read straight from JSipController on the caller's thread.
     */
    public int getStatusRegister() {
        return JSipController.getInstance().getStatusRegister();
    }

    /**
     * Maps 0 to 9 onto key tasks; any other number, including a negative one, is ignored, and
     * hash, star and the transfer keys have their own methods.
     */
    public synchronized void keyboardKeyRequest(int number) {
        switch (number) {
            case 0:
                tasks.add(ETaskCall.KEYBOARD_KEY_ZERO);
                break;
            case 1:
                tasks.add(ETaskCall.KEYBOARD_KEY_ONE);
                break;
            case 2:
                tasks.add(ETaskCall.KEYBOARD_KEY_TWO);
                break;
            case 3:
                tasks.add(ETaskCall.KEYBOARD_KEY_THREE);
                break;
            case 4:
                tasks.add(ETaskCall.KEYBOARD_KEY_FOUR);
                break;
            case 5:
                tasks.add(ETaskCall.KEYBOARD_KEY_FIVE);
                break;
            case 6:
                tasks.add(ETaskCall.KEYBOARD_KEY_SIX);
                break;
            case 7:
                tasks.add(ETaskCall.KEYBOARD_KEY_SEVEN);
                break;
            case 8:
                tasks.add(ETaskCall.KEYBOARD_KEY_EIGHT);
                break;
            case 9:
                tasks.add(ETaskCall.KEYBOARD_KEY_NINE);
                break;
            default:
                break;
        }
    }

    public synchronized void keyboardKeyZero() {
        tasks.add(ETaskCall.KEYBOARD_KEY_ZERO);
    }

    public synchronized void keyboardKeyOne() {
        tasks.add(ETaskCall.KEYBOARD_KEY_ONE);
    }

    public synchronized void keyboardKeyTwo() {
        tasks.add(ETaskCall.KEYBOARD_KEY_TWO);
    }

    public synchronized void keyboardKeyThree() {
        tasks.add(ETaskCall.KEYBOARD_KEY_THREE);
    }

    public synchronized void keyboardKeyFour() {
        tasks.add(ETaskCall.KEYBOARD_KEY_FOUR);
    }

    public synchronized void keyboardKeyFive() {
        tasks.add(ETaskCall.KEYBOARD_KEY_FIVE);
    }

    public synchronized void keyboardKeySix() {
        tasks.add(ETaskCall.KEYBOARD_KEY_SIX);
    }

    public synchronized void keyboardKeySeven() {
        tasks.add(ETaskCall.KEYBOARD_KEY_SEVEN);
    }

    public synchronized void keyboardKeyEight() {
        tasks.add(ETaskCall.KEYBOARD_KEY_EIGHT);
    }

    public synchronized void keyboardKeyNine() {
        tasks.add(ETaskCall.KEYBOARD_KEY_NINE);
    }

    public synchronized void keyboardKeyHash() {
        tasks.add(ETaskCall.KEYBOARD_KEY_HASH);
    }

    public synchronized void keyboardKeyStar() {
        tasks.add(ETaskCall.KEYBOARD_KEY_STAR);
    }

    public synchronized void keyboardKeyTransfer() {
        tasks.add(ETaskCall.KEYBOARD_KEY_TRANSFER);
    }

    public synchronized void keyboardKeyAssistedTransfer() {
        tasks.add(ETaskCall.KEYBOARD_KEY_ASSISTED_TRANSFER);
    }

    /**
     * DESTROY is handled like any other task; the scheduler keeps polling afterwards until stop()
     * is called.
     */
    public synchronized void destroy() {
        tasks.add(ETaskCall.DESTROY);
    }

    public void startMediaLog() {
    }

    /**
     * The body is empty, so every message this class passes to sout is discarded.
     */
    public void sout(String text) {

    }

    /**
     * Each call starts a new thread that waits 10 s and then calls this method again, so once
     * begun it repeats every 10 s with a fresh thread each round and does nothing else. An
     * interruption or other exception ends that chain silently.
     */
    public void verificaJSipController() {
        new Thread(() -> {
            try {
                Thread.sleep(10000);
                verificaJSipController();
            } catch (Exception e) {
            }
        }).start();
    }
}
