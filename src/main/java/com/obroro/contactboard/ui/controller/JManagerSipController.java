/*
 * Turns SIP telephony requests from the UI into calls on JSipController, all made from one
 * scheduler thread. The public request methods only add an ETaskCall to an insertion-ordered queue,
 * some after first storing a target extension in a shared field. Each run takes the oldest task,
 * calls the matching JSipController method, removes the task and schedules itself again 250 ms
 * later. start must be called first, since it creates the task queue and the scheduler. SET_LISTENER
 * hands the dashboard listener to JSipController and registers the scheduler thread with it.
 * getStatusRegister is the only call that reads JSipController directly, on the caller's own
 * thread.
 */
package com.obroro.contactboard.ui.controller;

import com.obroro.contactboard.commons.JConfigProperties;
import com.obroro.contactboard.commons.listener.ISipCallServerListener;
import com.obroro.contactboard.libpjsua.JSipController;
import com.obroro.contactboard.ui.view.controller.JDashboardFrameController;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

import org.springframework.stereotype.Service;

@Service
public class JManagerSipController implements Runnable {

    /**
     * Single-thread scheduler created by start; run schedules itself on it again after every tick,
     * so the loop lasts until stop or an exception.
     */
    private ScheduledExecutorService scheduler = null;
    /**
     * Number for the next MAKE_CALL, read when the task runs rather than when it is queued; it is
     * cleared to "" after use.
     */
    private String ramal;
    /**
     * Target shared by TRANSFER and ASSISTED_TRANSFER; whichever of transfer or assistedTransfer
     * was called last decides it for both.
     */
    private String ramalTransferir;
    private String uriConfig;
    private String ramalConfig;
    private String portConfig;
    private String passwordConfig;

    /**
     * Tick counter that run keeps between 1 and 4, one value per 250 ms tick, so it wraps about
     * once a second.
     */
    private int cycle = 0;

    private int spare = 0;

    /**
     * Pending requests in arrival order. Every key press is queued, so keys 1, 2, 1 pressed within
     * one tick send ONE, TWO and ONE; any other task already waiting is not queued twice. It is
     * null until start, so every request method throws NullPointerException before then.
     */
    private LinkedList<ETaskCall> tasks;

    /**
     * Time of the latest tick, compared by verificaJSipController against the current time.
     */
    private long currentTime = 0;

    /**
     * Taken from the dashboard controller when the instance is built, and passed to JSipController
     * only when a SET_LISTENER task runs.
     */
    private ISipCallServerListener listener = JDashboardFrameController.getInstance();

    private static JManagerSipController instance;

    /**
     * Creates the instance lazily on first call, with no locking.
     */
    public static JManagerSipController getInstance() {

        if (instance == null) {
            instance = new JManagerSipController();
        }
        return instance;
    }


    private JManagerSipController() {

    }

    /**
     * Reads the connection settings, builds the scheduler, starts the loop, then starts the
     * hardware audio manager. Calling it again replaces the task queue, which drops any pending
     * requests.
     */
    public void start() {
        tasks = new LinkedList<ETaskCall>() {
            @Override
            public boolean add(ETaskCall task) {
                return (task.name().startsWith("KEYBOARD_KEY_") || !contains(task)) && super.add(task);
            }
        };

        uriConfig = JConfigProperties.getInstance().readConfig("uri");
        ramalConfig = JConfigProperties.getInstance().readConfig("ramal");
        portConfig = JConfigProperties.getInstance().readConfig("port");
        passwordConfig = JConfigProperties.getInstance().readConfig("password");


        if (uriConfig == null) {
        }

        ThreadFactory customThreadfactory = new JThreadFactoryBuilder()
                .setNamePrefix("pj_thread_register")
                .build();

        // One thread only, so every JSipController call made by run happens on the same thread,
        // the one that SET_LISTENER registers.
        scheduler = Executors.newScheduledThreadPool(1, customThreadfactory);
        // The first tick runs after 100 microseconds; later ticks are 250 ms apart, measured from
        // the end of the previous run.
        scheduler.schedule(this, 100, TimeUnit.MICROSECONDS);

        // Starting HardwareAudioManager
        JManagerHardwareAudio.getInstance().start();
    }

    /**
     * By default, ScheduledThreadPoolExecutor still runs a delayed run that is already scheduled
     * after shutdown; that run's own call to reschedule is then rejected, which ends the loop.
     */
    public void stop() {
        if (scheduler != null)
            scheduler.shutdown();
    }

    @Override
    public void run() {

        // At most one task is handled per tick, so N queued tasks take about N times 250 ms, plus
        // 1 s for each REGISTER.
        if (!tasks.isEmpty()) {

            Iterator it = tasks.iterator();

            if (it.hasNext()) {

                ETaskCall task = (ETaskCall) it.next();

                switch (task) {
                    case SET_LISTENER:

                        sout(" Media - Set Listener");

                        // Starts the verificaJSipController chain 10 s later on a separate thread,
                        // so this tick is not held up.
                        new Thread(() -> {
                            try {
                                Thread.sleep(10000);
                                verificaJSipController();
                            } catch (Exception e) {
                            }
                        }).start();


                        JSipController.getInstance().setListener(listener, null);

                        // The name is the scheduler's thread prefix plus "-0"; the scheduler has a
                        // single thread, which is also the one running this call.
                        JSipController.getInstance().registerThread("pj_thread_register-0");

                        break;

                    case REGISTER:

                        sout(" Media - Realizar Registro");

                        // Runs on the scheduler thread, so its 1 s sleep also delays every task
                        // behind it.
                        registerSip();
                        break;
                    case ANSWER:
                        sout(" Media - Atender Chamada");


                        JSipController.getInstance().answerCall(null);

                        break;

                    case MAKE_CALL:
                        sout(" Media - Realizar Chamada");

                        JSipController.getInstance().makeCall(ramal);
                        // Cleared so that a later MAKE_CALL queued without calling makeCall again
                        // dials "" instead of repeating the last number.
                        ramal = "";

                        break;

                    case HANGUP:
                        sout(" Media - Dar Gancho na Ligação");

                        JSipController.getInstance().hangupCall(null);

                        break;

                    case UN_REGISTER:

                        sout(" Media - Unregister");
                        JSipController.getInstance().unregister();

                        break;
                    case TRANSFER:
                        sout(" Media - Realizar Transferência");

                        JSipController.getInstance().transferCall(ramalTransferir, JConfigProperties.getInstance().readConfig("COD_TRANSF_DIRETA"), null);

                        break;


                    case ASSISTED_TRANSFER:
                        sout(" Media - Realizar Transferência Assistida ");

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
                        // Unlike TRANSFER, this passes no target; JSipController gets null.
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
                    case SET_REGISTER:
                        sout(" Media - Renew register ");
                        JSipController.getInstance().setRegister();
                        break;
                    // No method in this class ever queues NOTHING; it ends up in the same empty
                    // branch as default.
                    case NOTHING:
                    default:
                        break;
                }
            }

            // Removal happens only after the handler returns. If a JSipController call throws, the
            // task stays at the head of the queue and the reschedule below is skipped, so the loop
            // stops.
            it.remove();
        }

        currentTime = System.currentTimeMillis();

        // Holds cycle in 1..4: starting from 0 it resets and becomes 1, then 2, 3, 4; at 4 it
        // resets and becomes 1 again.
        if (cycle % 4 == 0) { //1s
            cycle = 0;
        }
        cycle++;

        scheduler.schedule(this, 250, TimeUnit.MILLISECONDS);
    }

    /**
     * Reads the configuration again on every call, so settings changed after start are used by the
     * next REGISTER. An interrupt during the 1 s sleep is swallowed, and registration goes ahead.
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


    public void register() {

        sout("REGISTER REQUEST");

        tasks.add(ETaskCall.REGISTER);

        sout(String.valueOf(tasks.size()));
    }

    public void answer() {
        tasks.add(ETaskCall.ANSWER);
    }

    /**
     * If called twice before a tick, the second number replaces the first and MAKE_CALL is still
     * queued only once, so only the second number is dialed.
     */
    public void makeCall(String ramal) {

        sout("LIGA");

        this.ramal = ramal;
        tasks.add(ETaskCall.MAKE_CALL);
    }

    public void hangup() {
        tasks.add(ETaskCall.HANGUP);
    }

    public void unregister() {
        tasks.add(ETaskCall.UN_REGISTER);
    }

    public void transfer(String ramal) {

        ramalTransferir = ramal;

        tasks.add(ETaskCall.TRANSFER);
    }


    public void assistedTransfer(String ramal) {
        ramalTransferir = ramal;

        tasks.add(ETaskCall.ASSISTED_TRANSFER);
    }

    public void parkCall() {
        tasks.add(ETaskCall.PARK);
    }

    public void hold() {
        tasks.add(ETaskCall.HOLD);
    }

    public void unHold() {
        tasks.add(ETaskCall.UN_HOLD);
    }

    public void setListenner() {

        tasks.add(ETaskCall.SET_LISTENER);
    }

    /**
     * Not queued; answers at once from JSipController on the caller's thread.
     */
    public int getStatusRegister() {

        return JSipController.getInstance().getStatusRegister();
    }

    /**
     * Maps a digit 0–9 to its key task; any other number queues nothing. Hash, star and the
     * transfer keys have their own methods.
     */
    public void keyboardKeyRequest(int number) {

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
            case 5: {
                tasks.add(ETaskCall.KEYBOARD_KEY_FIVE);
                break;
            }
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
        }
    }

    public void keyboardKeyZero() {
        tasks.add(ETaskCall.KEYBOARD_KEY_ZERO);
    }

    public void keyboardKeyOne() {

        tasks.add(ETaskCall.KEYBOARD_KEY_ONE);
    }

    public void keyboardKeyTwo() {
        tasks.add(ETaskCall.KEYBOARD_KEY_TWO);
    }

    public void keyboardKeyThree() {
        tasks.add(ETaskCall.KEYBOARD_KEY_THREE);
    }

    public void keyboardKeyFour() {
        tasks.add(ETaskCall.KEYBOARD_KEY_FOUR);
    }

    public void keyboardKeyFive() {
        tasks.add(ETaskCall.KEYBOARD_KEY_FIVE);
    }

    public void keyboardKeySix() {
        tasks.add(ETaskCall.KEYBOARD_KEY_SIX);
    }

    public void keyboardKeySeven() {
        tasks.add(ETaskCall.KEYBOARD_KEY_SEVEN);
    }

    public void keyboardKeyEight() {
        tasks.add(ETaskCall.KEYBOARD_KEY_EIGHT);
    }

    public void keyboardKeyNine() {
        tasks.add(ETaskCall.KEYBOARD_KEY_NINE);
    }

    public void keyboardKeyHash() {

        tasks.add(ETaskCall.KEYBOARD_KEY_HASH);
    }

    public void keyboardKeyStar() {
        tasks.add(ETaskCall.KEYBOARD_KEY_STAR);
    }

    public void keyboardKeyTransfer() {
        tasks.add(ETaskCall.KEYBOARD_KEY_TRANSFER);
    }

    public void keyboardKeyAssistedTransfer() {
        tasks.add(ETaskCall.KEYBOARD_KEY_ASSISTED_TRANSFER);
    }

    public void destroy() {
        tasks.add(ETaskCall.DESTROY);
    }

    public void setRegister() {

        tasks.add(ETaskCall.SET_REGISTER);
    }

    /**
     * Declaration order does not affect execution; tasks run in the order they were first queued.
     */
    enum ETaskCall {
        MAKE_CALL,
        HANGUP,
        ANSWER,
        NOTHING,
        REGISTER,
        UN_REGISTER,
        TRANSFER,
        ASSISTED_TRANSFER,
        PARK,
        HOLD,
        UN_HOLD,
        SET_LISTENER,
        KEYBOARD_KEY_ZERO,
        KEYBOARD_KEY_ONE,
        KEYBOARD_KEY_TWO,
        KEYBOARD_KEY_THREE,
        KEYBOARD_KEY_FOUR,
        KEYBOARD_KEY_FIVE,
        KEYBOARD_KEY_SIX,
        KEYBOARD_KEY_SEVEN,
        KEYBOARD_KEY_EIGHT,
        KEYBOARD_KEY_NINE,
        KEYBOARD_KEY_HASH,
        KEYBOARD_KEY_STAR,
        KEYBOARD_KEY_TRANSFER,
        KEYBOARD_KEY_ASSISTED_TRANSFER,
        DESTROY,
        SET_REGISTER
    }

    /**
     * Discards its text, so the labels printed in run produce no output.
     */
    public void sout(String text) {
    }

    public void startMediaLog() {

    }

    /**
     * Compares the time since the last scheduler tick with 10 s, then starts a new thread that
     * calls this method again 10 s later. Each call therefore keeps one follow-up thread going for
     * as long as the process runs.
     */
    public void verificaJSipController() {

        if ((System.currentTimeMillis() - currentTime) > 10000) {
        }

        new Thread(() -> {
            try {
                Thread.sleep(10000);
                verificaJSipController();
            } catch (Exception e) {
            }
        }).start();
    }
}
