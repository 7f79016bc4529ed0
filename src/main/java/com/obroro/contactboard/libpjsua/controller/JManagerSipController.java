/*
 * Queues SIP telephony commands from other threads and executes them one at a time on a
 * single-thread scheduler, delegating each to the JSipController singleton. Public methods wrap a
 * request in a JTaskManager and append it to a synchronized FIFO list, and run() removes at most
 * one task per tick before rescheduling itself 250 ms later. start() must run first: it creates
 * the list, which every enqueue method except sendMessage null-checks, silently dropping requests
 * while it is null, and it reads the SIP config and schedules the first tick. A watchdog thread
 * compares the time of the last finished tick against a 5 s timeout, reschedules a stalled loop,
 * and forces an application shutdown if a tick still has not finished 5 s later. Settings such as
 * volumes, DTMF type and the multi-call limit are cached in fields and pushed to JSipController
 * when their task runs.
 */
package com.obroro.contactboard.libpjsua.controller;

import com.obroro.contactboard.commons.JConfigProperties;
import com.obroro.contactboard.commons.JStringMatches;
import com.obroro.contactboard.commons.json.message.JMessageDto;
import com.obroro.contactboard.commons.listener.IInstantMessageSipListener;
import com.obroro.contactboard.commons.listener.ISipCallServerListener;
import com.obroro.contactboard.libpjsua.JSipController;
import com.obroro.contactboard.libpjsua.JTaskManager;
import com.obroro.contactboard.libpjsua.type.ETaskCall;
import com.obroro.contactboard.ui.controller.JThreadFactoryBuilder;
import com.obroro.contactboard.libpjsua.websocket.JSipCallListenerServer;
import com.obroro.contactboard.libpjsua.websocket.JSipMessageListenerServer;

import java.util.LinkedList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

/**
 * Runnable whose run() handles one queued task per call; the same instance is passed to the
 * scheduler again at the end of every run.
 */
public class JManagerSipController implements Runnable {

    /**
     * Pool with one thread, created in start(); it stays null until then, which is why stop()
     * checks it before shutting it down.
     */
    private ScheduledExecutorService scheduler = null;
    /**
     * Pending commands in arrival order; null until start(). The anonymous subclass in start()
     * makes its own methods lock the list itself, and hasTask locks that same object while
     * iterating, so a scan and an add or remove never overlap.
     */
    private LinkedList<JTaskManager> tasks;
    
    /**
     * Default feature codes, replaced by config values in start(); each is passed as the code
     * argument to transferCall or parkCall when its task runs.
     */
    private String codTransfAss = "#2";
    private String codTransfDir = "##";
    private String codParkCall = "##*88";
    private String uriConfig;
    private String ramalConfig;
    private String portConfig;
    private String passwordConfig;
    /**
     * Set in start() and after every finished run; the watchdog measures time since this value to
     * detect a stalled loop.
     */
    private long lastTimeScheduler = 0;
    /**
     * Volatile so the watchdog thread sees it; true while run() executes, which stops the watchdog
     * from scheduling a second run during a slow task.
     */
    private volatile boolean executandoTask = false;

    /**
     * Limit on simultaneous calls. It is forced to 1 when the agent call center is used or the
     * productive pause time is above 0; otherwise it comes from config, and any value below 1 is
     * replaced by 10.
     */
    private int qtdeMultiCall = 1;
    /**
     * Stored through Integer.toUnsignedLong, so a negative config int becomes a large positive
     * value: -1 turns into 4294967295, which is above 0 and forces single-call mode.
     */
    private Long tempoParadaProdutiva = 0L;
    private Integer typeDtmf = 1;
    
    /**
     * Cached volumes; the setters store a value and queue a task, and the task applies whatever
     * value the field holds when it runs.
     */
    private int inputVolume = 100;
    private int outputVolume = 100;
    
    /**
     * Session timer settings, reread from config in registerSip() before every registration.
     */
    private int sessionTimerMaxCall = 600;
    private int sessionTimerMinCall = 90;
    private boolean sessionTimerEnable = true;
    private boolean withLicenseMessage = false;
    private boolean useAgentCallCenter = false;

    private ISipCallServerListener sipCallListener;
    private IInstantMessageSipListener messageListener;

    private static JManagerSipController instance;

    /**
     * Creates the instance on first call and returns the same one afterwards.
     */
    public static JManagerSipController getInstance() {
        if (instance == null) {
            instance = new JManagerSipController();
        }
        return instance;
    }

    /**
     * Sets lastTimeScheduler before starting the watchdog so its first check does not measure
     * against 0. The watchdog also sleeps 10 s before its first check, giving the loop time to
     * start.
     */
    public void start() {
        JSipController.getInstance().logger("Start manager sip controller");

        lastTimeScheduler = System.currentTimeMillis();
        new Thread(this::verificaSchedulerPjsua).start();

        // Overrides only add, removeFirst, isEmpty and size with synchronized versions, which lock
        // this list; these are the calls the enqueue methods and run() make.
        tasks = new LinkedList<JTaskManager>() {
            @Override
            public synchronized boolean add(JTaskManager task) {
                return super.add(task);
            }

            @Override
            public synchronized JTaskManager removeFirst() {
                return super.removeFirst();
            }

            @Override
            public synchronized boolean isEmpty() {
                return super.isEmpty();
            }

            @Override
            public synchronized int size() {
                return super.size();
            }
        };
        uriConfig = JConfigProperties.getInstance().readConfig("uri");
        ramalConfig = JConfigProperties.getInstance().readConfig("ramal");
        portConfig = JConfigProperties.getInstance().readConfig("port");
        passwordConfig = JConfigProperties.getInstance().readConfig("password");
        codTransfAss = JConfigProperties.getInstance().readConfig("COD_TRANSF_ASSIST");
        codTransfDir = JConfigProperties.getInstance().readConfig("COD_TRANSF_DIRETA");
        codParkCall = JConfigProperties.getInstance().readConfig("PARK_CALL");
        // Converts the config int to an unsigned long; only whether the result is above 0 matters
        // for the multi-call rule below.
        tempoParadaProdutiva = Integer.toUnsignedLong(JConfigProperties.getInstance().readConfigInteger("tempoParadaProdutiva"));
        useAgentCallCenter = JConfigProperties.getInstance().readConfigBoolean("useAgentCallCenter");

        // The same rule is applied again in the REGISTER and QTDE_MULTI_CALL branches of run(), so
        // a changed config value takes effect on the next registration.
        if (useAgentCallCenter || tempoParadaProdutiva > 0) {
            qtdeMultiCall = 1;
        } else {
            qtdeMultiCall = JConfigProperties.getInstance().readConfigInteger("qtdeMultiCalls");
            if (qtdeMultiCall < 1) {
                // Writes 10 back so later reads of qtdeMultiCalls return a valid value. For
                // example, a stored 0 becomes 10 both here and in config.
                JConfigProperties.getInstance().saveConfig("qtdeMultiCalls", 10);
                qtdeMultiCall = 10;
            }
        }
        
        typeDtmf = JConfigProperties.getInstance().readConfigInteger("TYPE_DTMF");

        showSipSettings();
        // The SET_LISTENER task registers a thread named pj_thread_register-0 with JSipController,
        // a name that uses this prefix.
        ThreadFactory customThreadfactory = new JThreadFactoryBuilder().setNamePrefix("pj_thread_register").build();
        scheduler = Executors.newScheduledThreadPool(1, customThreadfactory);
        // First tick after 250 ms; every later tick is scheduled from the finally block of run().
        scheduler.schedule(this, 250, TimeUnit.MILLISECONDS);
        // These values reach JSipController only when a REGISTER, INPUT_VOLUME or OUTPUT_VOLUME
        // task runs, not at this point.
        inputVolume = JConfigProperties.getInstance().readConfigInteger("valueMicrophone");
        outputVolume = JConfigProperties.getInstance().readConfigInteger("valuePhone");
        withLicenseMessage = JConfigProperties.getInstance().readConfigBoolean("contemLicencaMensagem");
    }

    /**
     * Logs the connection settings and feature codes; the password field is not printed.
     */
    public void showSipSettings() {
        JSipController.getInstance().logger("-----------------------------");
        JSipController.getInstance().logger("URI Flux: " + uriConfig);
        JSipController.getInstance().logger("Porta Flux: " + portConfig);
        JSipController.getInstance().logger("Ramal configurado: " + ramalConfig);
        JSipController.getInstance().logger("Código Transferência Assistida: " + codTransfAss);
        JSipController.getInstance().logger("Código Transferência Direta: " + codTransfDir);
        JSipController.getInstance().logger("Código Estacionamento: " + codParkCall);
        JSipController.getInstance().logger("-----------------------------");

    }

    /**
     * Shuts the executor down; tasks still in the list stay there and are not executed by this
     * call.
     */
    public void stop() {
        JSipController.getInstance().logger(" - Stop manager sip controller");
        if (scheduler != null) {
            scheduler.shutdown();
        }
    }

    /**
     * Each call removes at most one task, so queued commands run at least 250 ms apart plus the
     * time each one takes. Any exception is logged and swallowed, and the finally block always
     * reschedules, so one failing command does not stop the loop.
     */
    @Override
    public void run() {
        try {
            executandoTask = true;
            // With an empty queue nothing is done, but the finally block still updates the
            // timestamp and reschedules, which keeps the watchdog satisfied.
            if (!tasks.isEmpty()) {
                JSipController.getInstance()
                        .logger("-----------------------------");
                JSipController.getInstance().logger("Size - " + tasks.size());
                JTaskManager task = tasks.removeFirst();
                ETaskCall taskType;
                taskType = task.getTask();
                JSipController.getInstance().logger("TaskType - " + taskType.name());
                switch (taskType) {
                    case SET_LISTENER:
                        JSipController.getInstance().logger("Set Listener");
                        // Passes the listeners stored by setListener() and then names this
                        // scheduler thread to JSipController.
                        JSipController.getInstance().setListener(sipCallListener, messageListener);
                        JSipController.getInstance().registerThread("pj_thread_register-0");
                        break;
                    case REGISTER:
                        JSipController.getInstance().logger("Realizar Registro");
                        // registerSip() blocks this thread for about 1 s before registering, and
                        // no other task runs during that time.
                        registerSip();

                        if (useAgentCallCenter || tempoParadaProdutiva > 0) {
                            qtdeMultiCall = 1;
                        } else {
                            qtdeMultiCall = JConfigProperties.getInstance().readConfigInteger("qtdeMultiCalls");
                            if (qtdeMultiCall < 1) {
                                JConfigProperties.getInstance().saveConfig("qtdeMultiCalls", 10);
                                qtdeMultiCall = 10;
                            }
                        }
                        // After registration, every cached setting is pushed to JSipController in
                        // one step, so the values held here are what the new registration uses.
                        JSipController.getInstance().setQtdeMultiCall(qtdeMultiCall);
                        JSipController.getInstance().setTempoParadaProdutiva(tempoParadaProdutiva);
                        JSipController.getInstance().setWithLicence(withLicenseMessage);

                        JSipController.getInstance().setTypeDtmf(typeDtmf);

                        JSipController.getInstance().setInputVolume(inputVolume);
                        JSipController.getInstance().setOutputVolume(outputVolume);

                        JSipController.getInstance().setOpusPriority();
                        break;
                    case ANSWER:
                        JSipController.getInstance().logger("Atender Chamada");
                        JSipController.getInstance().answerCall(task.getIdCall());
                        break;
                    case MAKE_CALL:
                        JSipController.getInstance().logger("Realizar Chamada - '" + task.getNumber() + "'");
                        // Guards against an empty number even though makeCall() already rejects
                        // one before queueing.
                        if (!task.getNumber().isEmpty()) {
                            JSipController.getInstance().makeCall(task.getNumber());
                        }
                        break;
                    case HANGUP:
                        JSipController.getInstance().logger("Dar Gancho na Ligação - " + task.getIdCall());
                        JSipController.getInstance().hangupCall(task.getIdCall());
                        break;
                    case UN_REGISTER:
                        JSipController.getInstance().logger("Unregister");
                        JSipController.getInstance().unregister();
                        break;
                    case TRANSFER:
                        JSipController.getInstance().logger("Realizar Transferência - '" + task.getNumber() + "'");
                        if (!task.getNumber().isEmpty()) {
                            // Direct transfer uses the direct-transfer code; the ASSISTED_TRANSFER
                            // branch below differs only in passing the assisted code.
                            JSipController.getInstance().transferCall(task.getNumber(), codTransfDir, task.getIdCall());
                        }
                        break;

                    case ASSISTED_TRANSFER:
                        JSipController.getInstance().logger("Realizar Transferência com consulta - '" + task.getNumber() + "'");
                        if (!task.getNumber().isEmpty()) {
                            JSipController.getInstance().transferCall(task.getNumber(), codTransfAss, task.getIdCall());
                        }
                        break;

                    case PARK:
                        JSipController.getInstance().logger("PARK - " + codParkCall);
                        // Parks the call by passing the configured park code together with the
                        // call id.
                        JSipController.getInstance().parkCall(codParkCall, task.getIdCall());
                        break;
                    case HOLD:
                        JSipController.getInstance().logger("Colocar Chamada em Espera");
                        JSipController.getInstance().setHold(true, task.getIdCall());
                        break;
                    case UN_HOLD:
                        JSipController.getInstance().logger("Retomar Chamada");
                        JSipController.getInstance().setHold(false, task.getIdCall());
                        break;
                    case KEYBOARD_KEY_ZERO:
                        JSipController.getInstance().logger("Tecla 0");
                        JSipController.getInstance().keyboardKeyZero(task.getIdCall());
                        break;
                    case KEYBOARD_KEY_ONE:
                        JSipController.getInstance().logger("Tecla 1");
                        JSipController.getInstance().keyboardKeyOne(task.getIdCall());
                        break;
                    case KEYBOARD_KEY_TWO:
                        JSipController.getInstance().logger("Tecla 2");
                        JSipController.getInstance().keyboardKeyTwo(task.getIdCall());
                        break;
                    case KEYBOARD_KEY_THREE:
                        JSipController.getInstance().logger("Tecla 3");
                        JSipController.getInstance().keyboardKeyThree(task.getIdCall());
                        break;
                    case KEYBOARD_KEY_FOUR:
                        JSipController.getInstance().logger("Tecla 4");
                        JSipController.getInstance().keyboardKeyFour(task.getIdCall());
                        break;
                    case KEYBOARD_KEY_FIVE:
                        JSipController.getInstance().logger("Tecla 5");
                        JSipController.getInstance().keyboardKeyFive(task.getIdCall());
                        break;
                    case KEYBOARD_KEY_SIX:
                        JSipController.getInstance().logger("Tecla 6");
                        JSipController.getInstance().keyboardKeySix(task.getIdCall());
                        break;
                    case KEYBOARD_KEY_SEVEN:
                        JSipController.getInstance().logger("Tecla 7");
                        JSipController.getInstance().keyboardKeySeven(task.getIdCall());
                        break;
                    case KEYBOARD_KEY_EIGHT:
                        JSipController.getInstance().logger("Tecla 8");
                        JSipController.getInstance().keyboardKeyEight(task.getIdCall());
                        break;
                    case KEYBOARD_KEY_NINE:
                        JSipController.getInstance().logger("Tecla 9");
                        JSipController.getInstance().keyboardKeyNine(task.getIdCall());
                        break;
                    case KEYBOARD_KEY_HASH:
                        JSipController.getInstance().logger("Tecla #");
                        JSipController.getInstance().keyboardKeyHash(task.getIdCall());
                        break;
                    case KEYBOARD_KEY_STAR:
                        JSipController.getInstance().logger("Tecla *");
                        JSipController.getInstance().keyboardKeyStar(task.getIdCall());
                        break;
                    case KEYBOARD_KEY_TRANSFER:
                        JSipController.getInstance().logger("Tecla Transferir");
                        // Passes null as the number, so transferCall receives only the
                        // direct-transfer code and the call id.
                        JSipController.getInstance().transferCall(null, codTransfDir, task.getIdCall());
                        break;
                    case KEYBOARD_KEY_ASSISTED_TRANSFER:
                        JSipController.getInstance().logger("Tecla Transferencia com consulta");
                        JSipController.getInstance().transferCall(null, codTransfAss, task.getIdCall());
                        break;
                    case DESTROY:
                        JSipController.getInstance().logger("Destroy Lib PJSUA");
                        JSipController.getInstance().destroy();
                        break;
                    case SET_REGISTER:
                        JSipController.getInstance().logger("Renew register ");
                        JSipController.getInstance().setRegister();
                        break;
                    // The count applied here is recomputed from config, or 1, replacing whatever
                    // setQtdeMultiCall() stored in the field.
                    case QTDE_MULTI_CALL:
                        if (useAgentCallCenter || tempoParadaProdutiva > 0) {
                            qtdeMultiCall = 1;
                        } else {
                            qtdeMultiCall = JConfigProperties.getInstance().readConfigInteger("qtdeMultiCalls");
                            if (qtdeMultiCall < 1) {
                                JConfigProperties.getInstance().saveConfig("qtdeMultiCalls", 10);
                                qtdeMultiCall = 10;
                            }
                        }
                        JSipController.getInstance().logger("setQtdeMultiCall - " + qtdeMultiCall);

                        JSipController.getInstance().setQtdeMultiCall(qtdeMultiCall);
                        break;
                    case ADD_NUMBER_ON_CALL:
                        JSipController.getInstance().logger("ADD NUMBER ON CALL ");
                        JSipController.getInstance().addNumberOnCall(task.getNumber(), task.getIdCall());
                        break;
                    case TRANSFER_BY_REFER:
                        JSipController.getInstance().logger("ADD NUMBER ON CALL ");
                        // Passes both call ids stored by transferByRefer() to JSipController.
                        JSipController.getInstance().transferWithXReferDest(task.getIdCall(),task.getIdCallDest());
                        break;
                    case INPUT_VOLUME:
                        JSipController.getInstance().logger("INPUT VOLUME ");
                        // Uses the field value at run time. If setInputVolume(30) and then
                        // setInputVolume(80) are both called before this task runs, both queued
                        // tasks apply 80.
                        JSipController.getInstance().setInputVolume(inputVolume);
                        break;
                    case OUTPUT_VOLUME:
                        JSipController.getInstance().logger("INPUT VOLUME ");
                        JSipController.getInstance().setOutputVolume(outputVolume);
                        break;
                    case TYPE_DTMF:
                        JSipController.getInstance().logger("TYPE_DTMF - " +typeDtmf);
                        // Applies the value stored by the most recent setTypeDtmf() call.
                        JSipController.getInstance().setTypeDtmf(typeDtmf);
                        break;
                    case SEND_MSG:
                        JSipController.getInstance().logger(" Media - SEND msg");
                        // Sends the two values that sendMessage() took from the message text and
                        // its userB.
                        JSipController.getInstance().sendMsg(task.getCode(), task.getNumber());
                        break;
                    case VERSION_MOTOR_VOZ:
                        JSipController.getInstance().logger(" GET VERSION MOTOR VOZ");
                        JSipController.getInstance().sendPjsipVersion();
                        break;

                }
            }

        } catch (Exception e) {
            JSipController.getInstance().logger("Erro durante a execução do scheduler da libpjsua");
            JSipController.getInstance().logger(e.getMessage());
        } finally {
            // Runs after success, failure or an empty queue, so the watchdog only sees a stall
            // when a run never finishes or no run is scheduled.
            lastTimeScheduler = System.currentTimeMillis();
            executandoTask = false;
            // Self-rescheduling is what keeps the loop alive; the single pool thread means ticks
            // never overlap.
            scheduler.schedule(this, 250, TimeUnit.MILLISECONDS);
        }
    }

    /**
     * Returns true if a task of this type is queued. A null idCall matches any call; otherwise the
     * ids must be equal. For example, hasTask(HANGUP, 5) ignores a queued HANGUP for call 7. The
     * task currently being executed has already been removed and is not counted.
     */
    private boolean hasTask(ETaskCall type, Integer idCall) {
        // Locks the list object, the same monitor its synchronized add and removeFirst use, so
        // iteration cannot meet a concurrent change from those methods.
        synchronized (tasks) {
            for (JTaskManager t : tasks) {
                if (t.getTask() == type && (idCall == null || idCall.equals(t.getIdCall()))) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Waits 1 s before registering and ignores interruption. It then rereads every connection and
     * session timer setting, so config changes take effect on each REGISTER task.
     */
    private void registerSip() {
        try {
            Thread.sleep(1000);
        } catch (InterruptedException e) {

        }
        uriConfig = JConfigProperties.getInstance().readConfig("uri");
        ramalConfig = JConfigProperties.getInstance().readConfig("ramal");
        portConfig = JConfigProperties.getInstance().readConfig("port");
        passwordConfig = JConfigProperties.getInstance().readConfig("password");
        sessionTimerMinCall = JConfigProperties.getInstance().readConfigInteger("sessionTimerCallMin");
        sessionTimerMaxCall = JConfigProperties.getInstance().readConfigInteger("sessionTimerCallMax");
        sessionTimerEnable = JConfigProperties.getInstance().readConfigBoolean("sessionTimerCallEnable");
        JSipController.getInstance().register(uriConfig, ramalConfig, portConfig, passwordConfig,
                sessionTimerMaxCall,sessionTimerMinCall,sessionTimerEnable);

    }

    /**
     * Like most enqueue methods below, this silently drops the request if start() has not created
     * the list yet.
     */
    public void register() {
        if (tasks != null) {
            tasks.add(new JTaskManager(ETaskCall.REGISTER));
        }
    }
    public void answer(Integer idCall) {
        if (tasks != null) {
            tasks.add(new JTaskManager(idCall, ETaskCall.ANSWER));
        }
    }

    /**
     * Allows only one pending MAKE_CALL in the whole queue regardless of number. A second request
     * made while one is still waiting is logged and dropped.
     */
    public void makeCall(String ramal) {
        if (!ramal.isEmpty()) {
            if (tasks != null && !hasTask(ETaskCall.MAKE_CALL, null)) {
                tasks.add(new JTaskManager(ramal, ETaskCall.MAKE_CALL));
            } else {
              JSipController.getInstance().logger("\n************************************* Nao adicionou make call");
            }
        } else {
            JSipController.getInstance().logger("RAMAL INVALIDO - " + ramal);
        }
    }

    /**
     * Deduplicates per call id: a second hangup for call 5 is dropped while one for call 5 is
     * still queued, but one for call 6 is queued.
     */
    public void hangup(Integer idCall) {
        JSipController.getInstance().logger("\n\n************************** hangup - "+ idCall);
        if (tasks != null && !hasTask(ETaskCall.HANGUP, idCall)) {
            tasks.add(new JTaskManager(idCall, ETaskCall.HANGUP));
        } else {
            JSipController.getInstance().logger("\n************************************* Nao adicionou HANGUP");
        }
    }

    public void unregister() {
        if (tasks != null) {
            tasks.add(new JTaskManager(ETaskCall.UN_REGISTER));
        }
    }

    /**
     * Queues only when the ramal is non-empty and passes JStringMatches.onlyNumber; otherwise it
     * only logs. assistedTransfer() applies the same check.
     */
    public void transfer(Integer idCall, String ramal) {
        if (!ramal.isEmpty() && JStringMatches.onlyNumber(ramal)) {
            if (tasks != null) {
                tasks.add(new JTaskManager(idCall, ramal, ETaskCall.TRANSFER));
            }
        } else {
           JSipController.getInstance().logger("RAMAL INVALIDO transfer - " + ramal);
        }
    }

    public void assistedTransfer(Integer idCall, String ramal) {
        if (!ramal.isEmpty() && JStringMatches.onlyNumber(ramal)) {
            if (tasks != null) {
                tasks.add(new JTaskManager(idCall, ramal, ETaskCall.ASSISTED_TRANSFER));
            }
        } else {
            JSipController.getInstance().logger("RAMAL INVALIDO assistedTransfer - " + ramal);
        }
    }

    /**
     * Builds the task from the message text and the destination userB.
     */
    public void sendMessage(JMessageDto message) {
        JSipController.getInstance().logger("manager sendMsg - " +message.getUserB());
        tasks.add(new JTaskManager(message.getMessage(), message.getUserB(), ETaskCall.SEND_MSG));
    }

    public void parkCall(Integer idCall) {
        if (tasks != null) {
            tasks.add(new JTaskManager(idCall, ETaskCall.PARK));
        }
    }

    public void hold(Integer idCall) {
        if (tasks != null) {
            tasks.add(new JTaskManager(idCall, ETaskCall.HOLD));
        }
    }

    public void unHold(Integer idCall) {
        if (tasks != null) {
            tasks.add(new JTaskManager(idCall, ETaskCall.UN_HOLD));
        }
    }

    /**
     * The listeners are stored here and read by the SET_LISTENER branch of run() on the scheduler
     * thread.
     */
    public void setListener() {
        if (tasks != null) {
            tasks.add(new JTaskManager(ETaskCall.SET_LISTENER));
            sipCallListener = JSipCallListenerServer.getInstance();
            messageListener = JSipMessageListenerServer.getInstance();
        }
    }

    /**
     * Reads the status synchronously from JSipController instead of going through the queue.
     */
    public int getStatusRegister() {
        return JSipController.getInstance().getStatusRegister();
    }

    /**
     * Maps digits 0 to 9 to keypad tasks; any other number is ignored. Hash, star and the transfer
     * keys have their own methods below.
     */
    public void keyboardKeyRequest(int idCall, int number) {
        switch (number) {
            case 0:
                if (tasks != null) {
                    tasks.add(new JTaskManager(idCall, ETaskCall.KEYBOARD_KEY_ZERO));
                }
                break;
            case 1:
                if (tasks != null) {
                    tasks.add(new JTaskManager(idCall, ETaskCall.KEYBOARD_KEY_ONE));
                }
                break;
            case 2:
                if (tasks != null) {
                    tasks.add(new JTaskManager(idCall, ETaskCall.KEYBOARD_KEY_TWO));
                }
                break;
            case 3:
                if (tasks != null) {
                    tasks.add(new JTaskManager(idCall, ETaskCall.KEYBOARD_KEY_THREE));
                }
                break;
            case 4:
                if (tasks != null) {
                    tasks.add(new JTaskManager(idCall, ETaskCall.KEYBOARD_KEY_FOUR));
                }
                break;
            case 5:
                if (tasks != null) {
                    tasks.add(new JTaskManager(idCall, ETaskCall.KEYBOARD_KEY_FIVE));
                }
                break;
            case 6:
                if (tasks != null) {
                    tasks.add(new JTaskManager(idCall, ETaskCall.KEYBOARD_KEY_SIX));
                }
                break;
            case 7:
                if (tasks != null) {
                    tasks.add(new JTaskManager(idCall, ETaskCall.KEYBOARD_KEY_SEVEN));
                }
                break;
            case 8:
                if (tasks != null) {
                    tasks.add(new JTaskManager(idCall, ETaskCall.KEYBOARD_KEY_EIGHT));
                }
                break;
            case 9:
                if (tasks != null) {
                    tasks.add(new JTaskManager(idCall, ETaskCall.KEYBOARD_KEY_NINE));
                }
                break;
            default:
                break;
        }
    }

    /**
     * Each keypad method queues one tone task for the given call with no deduplication, so
     * repeated presses are all sent in order.
     */
    public void keyboardKeyZero(int idCall) {
        if (tasks != null) {
            tasks.add(new JTaskManager(idCall, ETaskCall.KEYBOARD_KEY_ZERO));
        }
    }

    public void keyboardKeyOne(int idCall) {
        if (tasks != null) {
            tasks.add(new JTaskManager(idCall, ETaskCall.KEYBOARD_KEY_ONE));
        }
    }

    public void keyboardKeyTwo(int idCall) {
        if (tasks != null) {
            tasks.add(new JTaskManager(idCall, ETaskCall.KEYBOARD_KEY_TWO));
        }
    }

    public void keyboardKeyThree(int idCall) {
        if (tasks != null) {
            tasks.add(new JTaskManager(idCall, ETaskCall.KEYBOARD_KEY_THREE));
        }
    }

    public void keyboardKeyFour(int idCall) {
        if (tasks != null) {
            tasks.add(new JTaskManager(idCall, ETaskCall.KEYBOARD_KEY_FOUR));
        }
    }

    public void keyboardKeyFive(int idCall) {
        if (tasks != null) {
            tasks.add(new JTaskManager(idCall, ETaskCall.KEYBOARD_KEY_FIVE));
        }
    }

    public void keyboardKeySix(int idCall) {
        if (tasks != null) {
            tasks.add(new JTaskManager(idCall, ETaskCall.KEYBOARD_KEY_SIX));
        }
    }

    public void keyboardKeySeven(int idCall) {
        if (tasks != null) {
            tasks.add(new JTaskManager(idCall, ETaskCall.KEYBOARD_KEY_SEVEN));
        }
    }

    public void keyboardKeyEight(int idCall) {
        if (tasks != null) {
            tasks.add(new JTaskManager(idCall, ETaskCall.KEYBOARD_KEY_EIGHT));
        }
    }

    public void keyboardKeyNine(int idCall) {
        if (tasks != null) {
            tasks.add(new JTaskManager(idCall, ETaskCall.KEYBOARD_KEY_NINE));
        }
    }

    public void keyboardKeyHash(int idCall) {
        if (tasks != null) {
            tasks.add(new JTaskManager(idCall, ETaskCall.KEYBOARD_KEY_HASH));
        }
    }

    public void keyboardKeyStar(int idCall) {
        if (tasks != null) {
            tasks.add(new JTaskManager(idCall, ETaskCall.KEYBOARD_KEY_STAR));
        }
    }

    public void keyboardKeyTransfer(int idCall) {
        if (tasks != null) {
            tasks.add(new JTaskManager(idCall, ETaskCall.KEYBOARD_KEY_TRANSFER));
        }
    }

    public void keyboardKeyAssistedTransfer(int idCall) {
        if (tasks != null) {
            tasks.add(new JTaskManager(idCall, ETaskCall.KEYBOARD_KEY_ASSISTED_TRANSFER));
        }
    }

    /**
     * Queued with the call id and number; run() passes both to addNumberOnCall.
     */
    public void addNumberOnCall(int idCall, String number) {
        if (tasks != null) {
            tasks.add(new JTaskManager(idCall, number,  ETaskCall.ADD_NUMBER_ON_CALL));
        }
    }

    public void transferByRefer(int idCall, int idCallDest) {
        if (tasks != null) {
            tasks.add(new JTaskManager(idCall, idCallDest,  ETaskCall.TRANSFER_BY_REFER));
        }
    }

    public void destroy() {
        if (tasks != null) {
            tasks.add(new JTaskManager(ETaskCall.DESTROY));
        }
    }

    public void setRegister() {
        if (tasks != null) {
            tasks.add(new JTaskManager(ETaskCall.SET_REGISTER));
        }
    }

    /**
     * Stores the value now and applies it later on the scheduler thread through the INPUT_VOLUME
     * task.
     */
    public void setInputVolume(int value) {
        inputVolume = value;
        if (tasks != null) {
            tasks.add(new JTaskManager(ETaskCall.INPUT_VOLUME));
        }

    }

    public void setOutputVolume(int value) {
        outputVolume = value;
        if (tasks != null) {
            tasks.add(new JTaskManager(ETaskCall.OUTPUT_VOLUME));
        }
    }

    public void versionMotorVoz() {
        if (tasks != null) {
            tasks.add(new JTaskManager(ETaskCall.VERSION_MOTOR_VOZ));
        }
    }

    /**
     * Applies the same rule as start(): the agent call center or a pause time above 0 forces 1.
     * For example, setQtdeMultiCall(4) stores 1 when the pause time is 300.
     */
    public void setQtdeMultiCall(int value) {
        if (useAgentCallCenter || tempoParadaProdutiva > 0) {
            qtdeMultiCall = 1;
        } else {
            qtdeMultiCall = value;
        }

        if (tasks != null) {
            tasks.add(new JTaskManager(ETaskCall.QTDE_MULTI_CALL));
        }
    }

    /**
     * Takes effect immediately, both here and in JSipController, without going through the queue.
     * It decides whether later multi-call computations force the limit to 1.
     */
    public void setTempoParadaProdutiva(int value) {
        tempoParadaProdutiva =  Integer.toUnsignedLong(value);
        JSipController.getInstance().setTempoParadaProdutiva(Integer.toUnsignedLong(value));
    }

    public void refreshDevices () {
        if (tasks != null) {
            tasks.add(new JTaskManager(ETaskCall.REFRESH_DEVICES));
        }
    }

    /**
     * Stores the value and queues TYPE_DTMF, which applies the stored value when it runs.
     */
    public void setTypeDtmf (Integer val) {
        typeDtmf = val;
        if (tasks != null) {
            tasks.add(new JTaskManager(ETaskCall.TYPE_DTMF));
        }
    }

    /**
     * Replaces the assisted-transfer code until the next start() reloads it from config; the new
     * code is used by transfer tasks that run after this call.
     */
    public void setCodTransfAss(String codTransfAss) {
        this.codTransfAss = codTransfAss;
    }

    public void setCodTransfDir(String codTransfDir) {
        this.codTransfDir = codTransfDir;
    }

    public void setCodParkCall(String parkCall) {
        this.codParkCall = parkCall;
    }

    /**
     * Watchdog loop. It waits 10 s, then checks every 5 s whether a tick has finished recently.
     */
    private void verificaSchedulerPjsua() {
        try {
            Thread.sleep(10000);
        } catch (InterruptedException e) {

        }
        boolean schedulerIsRunning = true;
        do {
            try {
                // 5000 ms, twenty times the 250 ms tick interval.
                long timeout = 5000;
                // sem execução do scheduler dentro do timeout, ele não está em loop
                if (System.currentTimeMillis() - lastTimeScheduler > timeout) {
                    JSipController.getInstance().logger("*** Scheduler da libpjsua não estava em andamento ***");
                    // reagenda o scheduler, se nenhuma tarefa estiver em execução
                    schedulerIsRunning = false;
                    if (!executandoTask) {
                        scheduler.schedule(this, 250, TimeUnit.MILLISECONDS);
                    }

                }
                try {
                    // Gives the rescheduled tick one more timeout period to finish before the
                    // second check.
                    Thread.sleep(timeout);
                } catch (InterruptedException e) {

                }
                // Second check after the wait. Example: the last tick ended at t=0, the first
                // check at t=6000 flags a stall, and if at t=11000 no tick has ended, the
                // application is shut down and the loop exits because the flag stays false. A
                // single task running longer than about 10 s triggers the same shutdown.
                if (!schedulerIsRunning) {
                    if (System.currentTimeMillis() - lastTimeScheduler > timeout) {
                        JSipController.getInstance().logger("*** Forçando reinicio da LibPjsua ***");
                        JManagerApplication.getInstance().shutdown(true);
                    } else {
                        schedulerIsRunning = true;
                    }
                }
            } catch (Exception e) {
                JSipController.getInstance().logger("Erro na verificação do funcionamento do scheduler da libpjsua");
            }
        } while (schedulerIsRunning);
    }

    /**
     * Returns the extension read by start() or by the latest registerSip(); it is null before
     * start().
     */
    public String getRamalConfig() {
        return ramalConfig;
    }
}
