/*
 * Queues SIP call operations from any thread and runs them one at a time on a single scheduled
 * worker thread, which forwards each one to the JSipController singleton. The public request
 * methods only add a JTaskManager naming the action to an insertion-ordered set. run takes the
 * oldest entry, dispatches on its ETaskCall and reschedules itself 250 ms later. Some arguments
 * (transfer target, listener) are kept in fields when a request is queued and read back when its
 * task runs, so a newer request made before dispatch replaces the earlier value. start must be
 * called before any request method, because it creates both the set and the scheduler.
 */
package com.obroro.contactboard.libpjsua.verify;

import com.obroro.contactboard.commons.JConfigProperties;
import com.obroro.contactboard.commons.listener.ISipCallServerListener;
import com.obroro.contactboard.libpjsua.JSipController;
import com.obroro.contactboard.libpjsua.JTaskManager;
import com.obroro.contactboard.libpjsua.type.ETaskCall;
import com.obroro.contactboard.ui.controller.JThreadFactoryBuilder;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

public class JManagerSipControllerTester implements Runnable {

    /**
     * Pending requests in arrival order; LinkedHashSet keeps insertion order, so its first element
     * is the oldest request. The set is null until start runs.
     */
    private LinkedHashSet<JTaskManager> tasks;
    /**
     * Single-thread scheduler that runs this object's run over and over; null until start, which
     * the null checks in stop and verificaJSipController rely on.
     */
    private ScheduledExecutorService scheduler = null;
    private String ramal;
    /**
     * Target extension for TRANSFER and ASSISTED_TRANSFER, saved when the request is queued and
     * read at dispatch, so only the latest value reaches the controller.
     */
    private String ramalTransferir;
    /**
     * Dial code passed to transferCall for assisted transfers, both queued and from the keypad.
     */
    private String codTransfAss = "#2";
    /**
     * Dial code passed to transferCall for direct transfers, both queued and from the keypad.
     */
    private String codTransfDir = "##";
    /**
     * Connection settings read from JConfigProperties in start and read again in registerSip
     * before each registration.
     */
    private String uriConfig;
    private String ramalConfig;
    private String portConfig;
    private String passwordConfig;
    /**
     * Tick counter that makes run log a banner once every 8 ticks.
     */
    private int i = 0;
    /**
     * Listener stored by setListener and handed to JSipController only when the SET_LISTENER task
     * runs on the worker.
     */
    private ISipCallServerListener sipCalllistener;

    private static JManagerSipControllerTester instance;

    /**
     * Creates the single instance on the first call and returns that same object afterwards.
     */
    public static JManagerSipControllerTester getInstance() {
        if (instance == null) {
            instance = new JManagerSipControllerTester();
        }
        return instance;
    }

    private JManagerSipControllerTester() {
    }

    public void start() {
        // add is synchronized, so producers lock on the set itself, which is the same monitor run
        // holds while taking the head.
        tasks = new LinkedHashSet<JTaskManager>() {
            @Override
            public synchronized boolean add(JTaskManager task) {
                return super.add(task);
            }
        };
        // Initial read of the settings; registerSip reads them again, so changes made after start
        // are used at registration.
        uriConfig = JConfigProperties.getInstance().readConfig("uri");
        ramalConfig = JConfigProperties.getInstance().readConfig("ramal");
        portConfig = JConfigProperties.getInstance().readConfig("port");
        passwordConfig = JConfigProperties.getInstance().readConfig("password");
        ThreadFactory customThreadfactory = new JThreadFactoryBuilder().setNamePrefix("pj_thread_register").build();
        // With one thread, run never overlaps itself and tasks are carried out strictly one after
        // another.
        scheduler = Executors.newScheduledThreadPool(1, customThreadfactory);
        // Schedules the first tick 100 microseconds ahead; every later tick is scheduled by run
        // itself.
        scheduler.schedule(this, 100, TimeUnit.MICROSECONDS);
    }

    public void stop() {
        // The null check lets stop be called before start without failing.
        if (scheduler != null) {
            scheduler.shutdown();
        }
    }

    // Handles at most one queued task per tick, then reschedules itself.
    @Override
    public void run() {
        // Cheap emptiness check outside the lock; the head is then taken under the set's monitor.
        if (!tasks.isEmpty()) {
            JTaskManager task = null;
            // Taking and removing the first element inside one synchronized block keeps this step
            // from interleaving with the synchronized add.
            synchronized (tasks) {
                Iterator it = tasks.iterator();
                if (it.hasNext()) {
                    task = (JTaskManager) it.next();
                    it.remove();
                }
            }

            if (task != null) {
                // A RuntimeException from any dispatch is caught and logged here, so control still
                // reaches the reschedule at the end of run; without the catch the loop would stop
                // after the first failure.
                try {
                ETaskCall taskType = task.getTask();
                switch (taskType) {
                    case SET_LISTENER:
                        logger(" Media - Set Listener");
                        // Starts a side thread that waits 10 s and then calls
                        // verificaJSipController, which keeps repeating that wait while the
                        // scheduler is running. The listener itself is set at once on the worker.
                        new Thread(()->{
                        try{
                            Thread.sleep(10000);
                            verificaJSipController();
                        }
                        catch(Exception e){
                            
                        }
                        }).start();
                        JSipController.getInstance().setListener(sipCalllistener, null);
                        break;
                    case REGISTER:
                        logger(" Media - Realizar Registro");
                        // registerSip sleeps 1 s on the worker thread, so every task queued behind
                        // REGISTER waits at least that long.
                        registerSip();
                        break;
                    case ANSWER:
                        logger(" Media - Atender Chamada");
                        JSipController.getInstance().answerCall(task.getIdCall());
                        break;
                    case MAKE_CALL:
                        logger(" Media - Realizar Chamada");
                        JSipController.getInstance().makeCall(task.getNumber());
                        // The number dialled comes from the task; the field saved by makeCall is
                        // cleared once the call has been placed.
                        ramal = "";
                        break;
                    case HANGUP:
                        logger(" Media - Dar Gancho na Ligação");
                        JSipController.getInstance().hangupCall(task.getIdCall());
                        break;
                    case UN_REGISTER:
                        logger(" Media - Unregister");
                        JSipController.getInstance().unregister();
                        break;
                    case TRANSFER:
                        logger(" Media - Realizar Transferência");
                        // Direct transfer uses the extension saved by transfer() together with the
                        // "##" code.
                        JSipController.getInstance().transferCall(ramalTransferir, codTransfDir, task.getIdCall());
                        break;
                    case ASSISTED_TRANSFER:
                        logger(" Media - Realizar Transferência Assistida ");
                        JSipController.getInstance().transferCall(ramalTransferir, codTransfAss, task.getIdCall());
                        break;
                    case PARK:
                        logger("PARK");
                        // Parks the call using a fixed dial string.
                        JSipController.getInstance().parkCall("##*88", task.getIdCall());
                        break;
                    case HOLD:
                        logger(" Media - Colcoar Chamada em Espera");
                        JSipController.getInstance().setHold(true, task.getIdCall());
                        break;
                    case UN_HOLD:
                        logger(" Media - Retomar Chamada");
                        JSipController.getInstance().setHold(false, task.getIdCall());
                        break;
                    case KEYBOARD_KEY_ZERO:
                        logger(" Media - Tecla 0");
                        JSipController.getInstance().keyboardKeyZero(task.getIdCall());
                        break;
                    case KEYBOARD_KEY_ONE:
                        logger(" Media - Tecla 1");
                        JSipController.getInstance().keyboardKeyOne(task.getIdCall());
                        break;
                    case KEYBOARD_KEY_TWO:
                        logger(" Media - Tecla 2");
                        JSipController.getInstance().keyboardKeyTwo(task.getIdCall());
                        break;
                    case KEYBOARD_KEY_THREE:
                        logger(" Media - Tecla 3");
                        JSipController.getInstance().keyboardKeyThree(task.getIdCall());
                        break;
                    case KEYBOARD_KEY_FOUR:
                        logger(" Media - Tecla 4");
                        JSipController.getInstance().keyboardKeyFour(task.getIdCall());
                        break;
                    case KEYBOARD_KEY_FIVE:
                        logger(" Media - Tecla 5");
                        JSipController.getInstance().keyboardKeyFive(task.getIdCall());
                        break;
                    case KEYBOARD_KEY_SIX:
                        logger(" Media - Tecla 6");
                        JSipController.getInstance().keyboardKeySix(task.getIdCall());
                        break;
                    case KEYBOARD_KEY_SEVEN:
                        logger(" Media - Tecla 7");
                        JSipController.getInstance().keyboardKeySeven(task.getIdCall());
                        break;
                    case KEYBOARD_KEY_EIGHT:
                        logger(" Media - Tecla 8");
                        JSipController.getInstance().keyboardKeyEight(task.getIdCall());
                        break;
                    case KEYBOARD_KEY_NINE:
                        logger(" Media - Tecla 9");
                        JSipController.getInstance().keyboardKeyNine(task.getIdCall());
                        break;
                    case KEYBOARD_KEY_HASH:
                        logger(" Media - Tecla #");
                        JSipController.getInstance().keyboardKeyHash(task.getIdCall());
                        break;
                    case KEYBOARD_KEY_STAR:
                        logger(" Media - Tecla *");
                        JSipController.getInstance().keyboardKeyStar(task.getIdCall());
                        break;
                    case KEYBOARD_KEY_TRANSFER:
                        logger(" Media - Tecla Transferir");
                        // Keypad transfers pass no target extension, only the transfer code and
                        // the call id.
                        JSipController.getInstance().transferCall(null, codTransfDir,
                                task.getIdCall());
                        break;
                    case KEYBOARD_KEY_ASSISTED_TRANSFER:
                        logger(" Media - Tecla Transferencia Assistida");
                        JSipController.getInstance().transferCall(null, codTransfAss,
                                task.getIdCall());
                        break;
                    case DESTROY:
                        logger(" Media - Destroy Lib PJSUA");
                        JSipController.getInstance().destroy();
                        break;
                    case SEND_MSG:
                        logger(" Media - SEND msg");
                        JSipController.getInstance().sendMsg( task.getCode(), task.getNumber());
                        break;
                    default:
                        break;
                }
                } catch (RuntimeException e) {
                    logger(" Media - Erro: " + e.getMessage());
                }
            }
        }

        // Worked trace: i starts at 0, so the first tick logs and resets i to 0, then i++ makes it
        // 1. Ticks with i from 1 to 7 skip the log, and at i = 8 it logs again. That gives one
        // banner every 8 ticks, about every 2 s at 250 ms.
        if (i % 8 == 0) {
            i = 0;
            logger("\n---------------------- RODANDO --------------------");
        }
        i++;
        // The next tick is scheduled only after this run ends, so the 250 ms is a gap between
        // runs; a slow task such as registration makes the gap longer.
        scheduler.schedule(this, 250, TimeUnit.MILLISECONDS);
    }

    /**
     * Waits 1 s, re-reads the four settings, then registers with them and the fixed arguments
     * 1800, 90 and true. It runs only on the worker thread, through the REGISTER task.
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

        JSipController.getInstance().register(
                uriConfig,
                ramalConfig,
                portConfig,
                passwordConfig,
                1800,
                90,
                true);
    }

    public void register() {
        logger("REGISTER REQUEST");
        tasks.add(new JTaskManager(ETaskCall.REGISTER));
        // Logs the queue size right after the add, which shows how many requests are waiting.
        logger(String.valueOf(tasks.size()));
    }

    public void answer() {
        tasks.add(new JTaskManager(ETaskCall.ANSWER));
    }

    public void makeCall(String ramal) {
        logger("LIGA - " + ramal);
        // The number is both saved in the field and stored in the task with an empty code;
        // dispatch dials the value stored in the task.
        this.ramal = ramal;
        tasks.add(new JTaskManager("", ramal, ETaskCall.MAKE_CALL));
    }
    public void sendMsg(String msg, String number) {
        logger("manager sendMsg - " + number);
        tasks.add(new JTaskManager(msg, number, ETaskCall.SEND_MSG));
    }

    public void hangup() {
        tasks.add(new JTaskManager(ETaskCall.HANGUP));
    }

    public void unregister() {
        tasks.add(new JTaskManager(ETaskCall.UN_REGISTER));
    }

    public void transfer(String ramal) {
        ramalTransferir = ramal;
        tasks.add(new JTaskManager(ETaskCall.TRANSFER));
    }

    public void assistedTransfer(String ramal) {
        ramalTransferir = ramal;
        tasks.add(new JTaskManager(ETaskCall.ASSISTED_TRANSFER));
    }

    public void parkCall() {
        tasks.add(new JTaskManager(ETaskCall.PARK));
    }

    public void hold() {
        tasks.add(new JTaskManager(ETaskCall.HOLD));
    }

    public void unHold() {
        tasks.add(new JTaskManager(ETaskCall.UN_HOLD));
    }

    public void setListener(ISipCallServerListener listener) {
        // The listener is saved now but only applied when the worker runs SET_LISTENER.
        sipCalllistener = listener;
        tasks.add(new JTaskManager(ETaskCall.SET_LISTENER));
    }

    /**
     * Not queued: it reads the status straight from the controller on the calling thread.
     */
    public int getStatusRegister() {
        return JSipController.getInstance().getStatusRegister();
    }

    /**
     * Only 0 to 9 queue a key task; any other number is ignored without error.
     */
    public void keyboardKeyRequest(int number) {
        switch (number) {
            case 0:
                tasks.add(new JTaskManager(ETaskCall.KEYBOARD_KEY_ZERO));
                break;
            case 1:
                tasks.add(new JTaskManager(ETaskCall.KEYBOARD_KEY_ONE));
                break;
            case 2:
                tasks.add(new JTaskManager(ETaskCall.KEYBOARD_KEY_TWO));
                break;
            case 3:
                tasks.add(new JTaskManager(ETaskCall.KEYBOARD_KEY_THREE));
                break;
            case 4:
                tasks.add(new JTaskManager(ETaskCall.KEYBOARD_KEY_FOUR));
                break;
            case 5:
                tasks.add(new JTaskManager(ETaskCall.KEYBOARD_KEY_FIVE));
                break;
            case 6:
                tasks.add(new JTaskManager(ETaskCall.KEYBOARD_KEY_SIX));
                break;
            case 7:
                tasks.add(new JTaskManager(ETaskCall.KEYBOARD_KEY_SEVEN));
                break;
            case 8:
                tasks.add(new JTaskManager(ETaskCall.KEYBOARD_KEY_EIGHT));
                break;
            case 9:
                tasks.add(new JTaskManager(ETaskCall.KEYBOARD_KEY_NINE));
                break;
        }
    }

    public void keyboardKeyZero() {
        tasks.add(new JTaskManager(ETaskCall.KEYBOARD_KEY_ZERO));
    }

    public void keyboardKeyOne() {
        tasks.add(new JTaskManager(ETaskCall.KEYBOARD_KEY_ONE));
    }

    public void keyboardKeyTwo() {
        tasks.add(new JTaskManager(ETaskCall.KEYBOARD_KEY_TWO));
    }

    public void keyboardKeyThree() {
        tasks.add(new JTaskManager(ETaskCall.KEYBOARD_KEY_THREE));
    }

    public void keyboardKeyFour() {
        tasks.add(new JTaskManager(ETaskCall.KEYBOARD_KEY_FOUR));
    }

    public void keyboardKeyFive() {
        tasks.add(new JTaskManager(ETaskCall.KEYBOARD_KEY_FIVE));
    }

    public void keyboardKeySix() {
        tasks.add(new JTaskManager(ETaskCall.KEYBOARD_KEY_SIX));
    }

    public void keyboardKeySeven() {
        tasks.add(new JTaskManager(ETaskCall.KEYBOARD_KEY_SEVEN));
    }

    public void keyboardKeyEight() {
        tasks.add(new JTaskManager(ETaskCall.KEYBOARD_KEY_EIGHT));
    }

    public void keyboardKeyNine() {
        tasks.add(new JTaskManager(ETaskCall.KEYBOARD_KEY_NINE));
    }

    public void keyboardKeyHash() {
        tasks.add(new JTaskManager(ETaskCall.KEYBOARD_KEY_HASH));
    }

    public void keyboardKeyStar() {
        tasks.add(new JTaskManager(ETaskCall.KEYBOARD_KEY_STAR));
    }

    public void keyboardKeyTransfer() {
        tasks.add(new JTaskManager(ETaskCall.KEYBOARD_KEY_TRANSFER));
    }

    public void keyboardKeyAssistedTransfer() {
        tasks.add(new JTaskManager(ETaskCall.KEYBOARD_KEY_ASSISTED_TRANSFER));
    }

    public void destroy() {
            tasks.add(new JTaskManager(ETaskCall.DESTROY));
    }

    public void startMediaLog() {

    }
    
    public void logger(String log){
        
    }
    
/**
 * Returns once the scheduler is missing or shut down. Otherwise it starts a thread that sleeps 10
 * s and calls this method again, so the check repeats about every 10 s until stop. An interruption
 * or other exception ends that chain without any message.
 */
public void verificaJSipController() {
       if (scheduler == null || scheduler.isShutdown()) {
           return;
       }
       new Thread(()->{
            try{
                Thread.sleep(10000);
                verificaJSipController();
            }
            catch(Exception e){
                
            }
        }).start();
    }
}
