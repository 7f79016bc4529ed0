/*
 * Reacts to SIP call-engine events (incoming, calling, answered, busy, unavailable, impossible,
 * hangup, hold, registration status) and to user dial requests by updating the singleton main
 * display and clock panels, starting or stopping sounds, running per-call timers and writing call
 * history. An outgoing call begins in makeCall, which stores its details under call key -1 and
 * sends the dial string through the websocket connection; later engine callbacks identify calls by
 * the engine's own id. The ending paths pass a history entity to finalizeCallProcess, which
 * normalises number and name, applies call-center classification and dialler handling, and inserts
 * the record. The impossible flag, idReceivingCall, the timer map and currentImpossible are read
 * and written both by callers and by pooled tasks that reset the display after a three-second
 * delay.
 */
package com.obroro.contactboard.ui.view.controller;

import com.obroro.contactboard.commons.JConfigProperties;
import com.obroro.contactboard.commons.JStringMatches;
import com.obroro.contactboard.commons.entity.JCallHistoryEntity;
import com.obroro.contactboard.commons.entity.JContactEntity;
import com.obroro.contactboard.commons.entity.JExtensionEntity;
import com.obroro.contactboard.commons.entity.types.EPanelCard;
import com.obroro.contactboard.commons.entity.types.EStatusCallHistory;
import com.obroro.contactboard.commons.entity.types.EStatusRegister;
import com.obroro.contactboard.commons.entity.types.ETrackedType;
import com.obroro.contactboard.commons.listener.ISipCallServerListener;
import com.obroro.contactboard.database.model.dao.JCallHistoryDao;
import com.obroro.contactboard.database.model.dao.JExtensionsDao;
import com.obroro.contactboard.database.model.dao.JRouteDao;
import com.obroro.contactboard.notification.IClickNotificationListener;
import com.obroro.contactboard.notification.JNotificationAlarmDialog;
import com.obroro.contactboard.notification.JNotificationMessageDialog;
import com.obroro.contactboard.retrofit.api.controller.JPhonebookApiController;
import com.obroro.contactboard.ui.controller.JCallRequestController;
import com.obroro.contactboard.ui.controller.JManagerTransferXFer;
import com.obroro.contactboard.ui.controller.events.JExtensionsStatus;
import com.obroro.contactboard.ui.controller.websocket.libpjsua.JWebsocketClientPjsuaConnect;
import com.obroro.contactboard.ui.controller.websocket.libpjsua.JWebsocketClientPjsuaController;
import com.obroro.contactboard.ui.interfaces.ICallViewListener;
import com.obroro.contactboard.ui.service.JBufferNameCallPhonebook;
import com.obroro.contactboard.ui.service.JVersionsService;
import com.obroro.contactboard.ui.service.callcenter.JCallCenterQueueDescriptionService;
import com.obroro.contactboard.ui.service.callcenter.JCallCenterService;
import com.obroro.contactboard.ui.sounds.JManagerSounds;
import com.obroro.contactboard.ui.util.JSipUri;
import com.obroro.contactboard.ui.util.JThirdPartyIntegration;
import com.obroro.contactboard.ui.view.JAboutContactBoard;
import com.obroro.contactboard.ui.view.JCallHistoryDialog;
import com.obroro.contactboard.ui.view.JDashboardFrame;
import com.obroro.contactboard.ui.view.JInputForTransfer;
import com.obroro.contactboard.ui.view.JMenuDialog;
import com.obroro.contactboard.ui.view.JNightlyForm;
import com.obroro.contactboard.ui.view.JRouteForm;
import com.obroro.contactboard.ui.view.JSelectRouteForm;
import com.obroro.contactboard.ui.view.JSettingsForm;
import com.obroro.contactboard.ui.view.JShortcutsForm;
import com.obroro.contactboard.ui.view.JStatusExtensionTransfer;
import com.obroro.contactboard.ui.view.callcenter.JAgentStatisticsDialog;
import com.obroro.contactboard.ui.view.callcenter.JCallCenterContactInfoDialog;
import com.obroro.contactboard.ui.view.callcenter.JMailingDialingDialog;
import com.obroro.contactboard.ui.view.callcenter.JManagerQueuesMemberDialog;
import com.obroro.contactboard.ui.view.callcenter.JNotClassicatedCallsDialog;
import com.obroro.contactboard.ui.view.callcenter.JSelectActionDialog;
import com.obroro.contactboard.ui.view.callcenter.JUnclassificatedCallsDialog;
import com.obroro.contactboard.ui.view.panels.JCallHistoryPanel;
import com.obroro.contactboard.ui.view.panels.JDisplay;
import com.obroro.contactboard.ui.view.panels.JDisplayClockPanel;
import com.obroro.contactboard.ui.view.panels.JDisplayMainPanel;
import com.obroro.contactboard.ui.view.panels.JListContactPanel;
import com.obroro.contactboard.ui.view.panels.JMoreDialedPanel;
import com.obroro.contactboard.ui.view.panels.JQueuePanel;
import com.obroro.contactboard.ui.view.timer.JColorChangeAlarmCall;
import com.obroro.contactboard.ui.view.timer.JColorChangeReceivingCall;
import com.obroro.contactboard.ui.view.timer.JTimerCall;
import com.obroro.contactboard.ui.view.util.JBlacklistProtocol;
import com.obroro.contactboard.ui.view.util.JColorManager;
import com.obroro.contactboard.ui.view.util.JFormatTimer;

import java.awt.Frame;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.apache.log4j.Logger;

/**
 * Singleton reached through getInstance; it serves as the click listener for its own notifications
 * and as the engine's registration listener through the one-argument statusRegisterListener.
 */
public class JDashboardFrameController implements IClickNotificationListener, ISipCallServerListener {

    /**
     * Created by getInstance on its first call and reused after that.
     */
    private static JDashboardFrameController instance;
    private static final Logger logger = Logger.getLogger(JDashboardFrameController.class);
    private static final ResourceBundle bundle = ResourceBundle.getBundle("bundle/Bundle");
    /**
     * Per-call timers keyed by the engine call id, filled in answerListener and stopped in
     * hangupListener, or all together when registration fails.
     */
    private final Map<Integer, JTimerCall> mapTimerCall;
    /**
     * Set true by impossibleListener; reset to false when the display returns to the clock with no
     * calls left, or at the end of the delayed busy reset.
     */
    private Boolean impossible = false;
    /**
     * True only after an OK registration for the configured extension; cleared on a failed
     * registration and by restartRegister.
     */
    private boolean statusRegister = false;
    /**
     * Last registration state, starting at UNREGISTER; statusRegisterListener compares against it
     * so register() runs only on a change into OK, and writes the new value as its final step.
     */
    private EStatusRegister status;
    /**
     * Taken once at construction from the main display panel singleton; every hook, attend, dial
     * and hold event goes through it.
     */
    private final ICallViewListener callViewListener;
    private final JManagerSounds managerSounds = JManagerSounds.getInstance();
    /**
     * Only ever set to true through setIsShutdowningApplication.
     */
    private Boolean isShutdowningApplication = false;
    /**
     * Id of the first incoming call that arrived while no call was shown; later calls do not
     * overwrite it, and it is cleared to null whenever the call set becomes empty.
     */
    private Integer idReceivingCall;

    /**
     * Creates the controller on first use; the constructor also touches the dashboard frame and
     * extension-status singletons, so the first call has those side effects.
     */
    public static JDashboardFrameController getInstance() {
        if (instance == null) {
            instance = new JDashboardFrameController();
        }
        return instance;
    }

    /**
     * Order matters: the timer map and status must exist before anything can call back, and the
     * view listener is bound before the frame title is set.
     */
    private JDashboardFrameController() {
        mapTimerCall = new HashMap<>();
        this.status = EStatusRegister.UNREGISTER;
        this.callViewListener = JDisplayMainPanel.getInstance();
        setDefault();
        // The return value is discarded; the call is made only for the side effects of getInstance
        // on JExtensionsStatus.
        JExtensionsStatus.getInstance();
    }

    private void setDefault() {
        JDashboardFrame.getInstance().setTitleApp();
    }

    /**
     * Runs on a new thread from statusRegisterListener when registration first succeeds, putting
     * the clock on screen with the hook shown for no particular call.
     */
    private void register() {
        JDisplayClockPanel.getInstance().showDisplayClock();
        JDisplayMainPanel.getInstance().showHook(null);
    }

    public boolean isImpossible() {
        return impossible;
    }

    /**
     * @return the register
     */
    public boolean isRegister() {
        return statusRegister;
    }

    public EStatusRegister getStatus() {
        return status;
    }

    /**
     * @return the idReceivingCall
     */
    public Integer getIdReceivingCall() {
        return idReceivingCall;
    }

    /**
     * Shared reset after a call leaves the display. A null id means the pending dialed call, so
     * key -1 is removed from the set returned by getCalls. When no calls remain, the clock is
     * shown and impossible, idReceivingCall and the panel's call list are reset; otherwise the
     * panel reselects a remaining call. Sounds stop only for a non-null id, so cleanListener's
     * null path leaves them playing.
     */
    public void hangupUpdateDisplay(Integer idCall) {
        logger.info("------ hangupUpdateDisplay " + idCall);
        callViewListener.eventHook(idCall);
        Set<Integer> calls = JDisplayMainPanel.getInstance().getCalls();
        if (idCall == null) {
            calls.remove(-1);
        }
        if (calls.isEmpty()) {
            JDisplayClockPanel.getInstance().showDisplayClock();
            impossible = false;
            idReceivingCall = null;
            JDisplayMainPanel.getInstance().clearCalls();
        } else {
            JDisplayMainPanel.getInstance().setCurrentCallWithIdSelected();
        }
        if (idCall != null) {
            managerSounds.stopSounds();
        }
    }
    /**
     * Fixed pool of ten threads used only by busyUpdateDisplay for its delayed reset, so the
     * engine callback returns at once.
     */
    private ExecutorService threadPoolBusyUpdateDisplay = Executors.newFixedThreadPool(10); // Create 10 threads

    /**
     * Disposes each listed singleton form and dialog, and closes the pause-reasons dialog, before
     * an incoming call is shown; called at the start of incomingCallListener.
     */
    public void closeFormsForCall() {
        JCallHistoryDialog.getInstance().dispose();
        JNightlyForm.getInstance().dispose();
        JSettingsForm.getInstance().dispose();
        JMenuDialog.getInstance().dispose();
        JRouteForm.getInstance().dispose();
        JSelectRouteForm.getInstance().dispose();
        JShortcutsForm.getInstance().dispose();
        JNotClassicatedCallsDialog.getInstance().dispose();
        JUnclassificatedCallsDialog.getInstance().dispose();
        JManagerQueuesMemberDialog.getInstance().dispose();
        JSelectActionDialog.getInstance().dispose();
        JCallCenterContactInfoDialog.getInstance().dispose();
        JCallCenterService.getInstance().closePauseReasonsDialog();
        JAgentStatisticsDialog.getInstance().dispose();
        JAboutContactBoard.getInstance().dispose();
    }
    /**
     * Keeps the notification display off the caller's thread, so incomingCallListener returns
     * while the notification is open.
     */
    private ExecutorService threadPoolIncomingCallListener = Executors.newFixedThreadPool(10);

    /**
     * Handles a ringing call. Forms are closed and the frame optionally focused, the ring starts
     * only when no call is already shown, caller number and name are taken from the URI, the
     * display shows the receiving call, an optional phonebook lookup and color change begin, a
     * notification is optionally shown, and the third-party integration is started for the call.
     */
    public void incomingCallListener(String uri, Integer idCall) {
        logger.info("Recebendo Ligação Response-" + uri);
        closeFormsForCall();
        if (JConfigProperties.getInstance().readConfigBoolean("exibirTelaToque")) {
            showFocus();
        }
        // With a call already on the panel no ring is started, and idReceivingCall keeps its first
        // value because it is set only while null.
        if (JDisplayMainPanel.getInstance().getCalls().isEmpty()) {
            managerSounds.startRingSound();
            if (idReceivingCall == null) {
                idReceivingCall = idCall;
            }
        }
        String number = JSipUri.extractNumberFromURI(uri);
        String name = JSipUri.extractNameFromURI(uri);
        // When onlyNumber rejects the URI number but accepts the display name, the name is used as
        // the number for display, history and notification.
        if (!JStringMatches.onlyNumber(number) && JStringMatches.onlyNumber(name)) {
            number = name;
        }
        // Final copies so the notification lambda below can capture them.
        String numberForNotification = number;
        String nameAux = name;
        // Cuts everything up to and including the first '>' for the notification only, so
        // "<100>Reception" shows as "Reception"; the display still gets the full name.
        if (name.contains("<") && name.contains(">")) {
            nameAux = name.substring(name.indexOf(">") + 1);
        }
        String nameForNotification = nameAux;
        JDisplayMainPanel.getInstance().setHistoryRamalName(idCall, name);
        JDisplayMainPanel.getInstance().setHistoryRamalNumber(idCall, number);
        JDisplayMainPanel.getInstance().showReceiving(idCall, number, name);
        // Lookup runs only when the traduzirNomePhonebook setting is on and the contact panel
        // reports phonebook permission; the main panel is passed to receive the result for this
        // call id.
        if (JConfigProperties.getInstance().readConfigBoolean("traduzirNomePhonebook") && JListContactPanel.getInstance().hasPhonebookPermission()) {
            new JPhonebookApiController().getNameByNumberForCall(idCall, number, JDisplayMainPanel.getInstance());
        }
        // Constructed only for its side effects; the instance is not kept.
        new JColorChangeReceivingCall(idCall);
        // A value of zero or less shows no notification; a positive value is passed on as the
        // display argument.
        Integer val = JConfigProperties.getInstance().readConfigInteger("exibirNotificationsToque");
        if (val.intValue() > 0) {
            threadPoolIncomingCallListener.submit(() -> {
                JNotificationMessageDialog.getInstance().display(val,
                        nameForNotification, numberForNotification, true, this);
            });
        }
        // Same integration start is made again in callingListener and answerListener for the same
        // id.
        JThirdPartyIntegration.getInstance().start(idCall);
    }

    /**
     * Places an outgoing call. A route prefix is chosen, the call's number, names, route and queue
     * data are stored on the main panel under key -1, and the websocket connection dials route
     * plus number; a route of "-1" sends nothing and unwinds the pending call instead.
     */
    public void makeCall(String dialedNumber, String queueNumber, Boolean fromCallCenterDialler) {
        logger.info("*** Dial number: " + dialedNumber + " - CallCenter Dialler: " + fromCallCenterDialler);
        int addRoute = JConfigProperties.getInstance().readConfigInteger("typeRoute");
        logger.info("Clique (Interface ou teclado) para fazer Chamada");
        logger.info("makeCall number - " +  dialedNumber);
        String route = "";
        // A route is added only when the number does not start with # or *, is longer than seven
        // characters and typeRoute is above zero; "*21" or "2001" get an empty route.
        if (!dialedNumber.matches("^[#*].*") && dialedNumber.length() > 7 && addRoute > 0) {
            // More than one stored route opens the selection form, exactly one is used directly,
            // and none gives "0".
            int qtde = JRouteDao.getInstance().count();
            if (qtde > 1) {
                route = JSelectRouteForm.getInstance().display();
            } else if (qtde == 1) {
                route = JRouteDao.getInstance().getAll().get(0).getValue();
            } else {
                route = "0";
            }
        }

        String nameNumber = dialedNumber;
        // If the dialed number matches a stored extension, that extension's name is shown instead
        // of the bare number.
        JExtensionEntity extensionEntity = JExtensionsDao.getInstance().getExtensionbyNumber(dialedNumber);
        if (extensionEntity != null) {
            nameNumber = extensionEntity.getName();
        }
        // Everything is stored under key -1 because the engine id is not known until
        // callingListener or answerListener call updateIdMakeCall.
        JDisplayMainPanel.getInstance().setHistoryRamalNumber(-1, dialedNumber);
        JDisplayMainPanel.getInstance().setHistoryRamalName(-1, nameNumber);
        JDisplayMainPanel.getInstance().setPbxRamalName(-1, nameNumber);
        JDisplayMainPanel.getInstance().setOriginalNumber(-1, dialedNumber);
        JDisplayMainPanel.getInstance().setRoute(-1, route);
        JDisplayMainPanel.getInstance().setQueueNumber(-1, queueNumber);
        // The description is looked up even when queueNumber is null or empty.
        JDisplayMainPanel.getInstance().setQueueDescription(-1, JCallCenterQueueDescriptionService.getInstance().getQueueDescription(queueNumber));
        if (fromCallCenterDialler) {
            JDisplayMainPanel.getInstance().setCallCenterDialler(-1);
        }
        // The dial string is plain concatenation: route "0" with "1133334444" dials "01133334444".
        if (!route.equalsIgnoreCase("-1")) {
            JWebsocketClientPjsuaConnect.getInstance().makeCall(route + dialedNumber);
            // An ANS protocol is generated only for dialler calls that carry a non-empty queue
            // number, using the same route-prefixed number that was dialed.
            if (fromCallCenterDialler && queueNumber != null && !queueNumber.isEmpty()) {
                JCallCenterService.getInstance().generateAnsProtocol(route + dialedNumber, queueNumber);
            }
        } else {
            // For agents the mailing detail card and contact dialog are closed, and the mailing
            // dial is refused when this number is the one the mailing dialog was waiting to dial.
            if (JCallCenterService.getIsAgent()) {
                JDashboardFrame.getInstance().hideModel(EPanelCard.CALL_CENTER_MAILING_DETAILS);
                JCallCenterContactInfoDialog.getInstance().dispose();
                if (dialedNumber.equals(JMailingDialingDialog.getInstance().getNumberToDial())) {
                    JMailingDialingDialog.getInstance().sendRefuseMailingDialing();
                }
            }
            // Passing -1 rather than null means the key -1 is not explicitly removed here, but
            // sounds are stopped.
            hangupUpdateDisplay(-1);
            if (JDisplayMainPanel.getInstance().getCalls().isEmpty()) {
                JDisplayClockPanel.getInstance().showDisplayClock();
            } else {
                JDisplayMainPanel.getInstance().showButtonsToAttend();
            }
        }
    }
    /**
     * Pool shared by hangupListener and answerListener to dispose the notification without
     * blocking the engine callback.
     */
    private ExecutorService threadPoolNotifcationMessageDispose = Executors.newFixedThreadPool(10);

    /**
     * Handles the end of a call. Order: stop the alarm color, close the action dialog, record
     * history when an entity is given, raise the hook event, stop sounds, stop this call's timer,
     * dispose the notification, call confers, then show the clock if no calls remain or the attend
     * buttons if some do.
     */
    public void hangupListener(JCallHistoryEntity callHistoryEntity, Integer idCall) {
        logger.info("\n\n---------------- hangupListener - [" + idCall + "]" + " - entity - [" + (callHistoryEntity != null ? callHistoryEntity.toString() : "null") + "]");
        JColorChangeAlarmCall.getInstance().stop();
        JSelectActionDialog.getInstance().dispose();
        if (callHistoryEntity != null) {
            finalizeCallProcess(callHistoryEntity, idCall, false);
        }
        callViewListener.eventHook(idCall);
        managerSounds.stopSounds();
        // Only calls that were answered have a timer, so ringing or dialing calls skip this.
        if (mapTimerCall.get(idCall) != null) {
            mapTimerCall.get(idCall).stop();
        }
        // Disposal is queued, so it may finish after this method has returned.
        threadPoolNotifcationMessageDispose.submit(() -> {
            JNotificationMessageDialog.getInstance().dispose();
        });
        JManagerTransferXFer.confers();
        // Same empty-set reset as hangupUpdateDisplay, but without its null-id removal of key -1.
        if (JDisplayMainPanel.getInstance().getCalls().isEmpty()) {
            JDisplayClockPanel.getInstance().showDisplayClock();
            JDisplayMainPanel.getInstance().clearCalls();
            impossible = false;
            idReceivingCall = null;
        } else {
            JDisplayMainPanel.getInstance().showButtonsToAttend();
        }
    }
    /**
     * Runs the delayed stop of calling sounds after an answer.
     */
    private ExecutorService threadPoolStopSounds = Executors.newFixedThreadPool(10);

    /**
     * Handles an answered call: the pending id is updated, calling sounds stop after a short
     * delay, a timer starts and is stored under idCall for hangupListener to stop, the
     * notification is disposed, and the display switches to conversation state and colors.
     */
    public void answerListener(JContactEntity contactEntity, Integer idCall) {
        logger.info("---------- answerListener - " + idCall);
        JDisplayMainPanel.getInstance().updateIdMakeCall(idCall);
        // The 100 ms wait happens on the pool thread, so the display update below is not held back
        // by it.
        threadPoolStopSounds.submit(() -> {
            try {
                Thread.sleep((long) 100);
                managerSounds.stopCallingSounds();
            } catch (Exception e) {
            }
        });
        JTimerCall timerCall = new JTimerCall();
        timerCall.start(idCall);
        mapTimerCall.put(idCall, timerCall);
        threadPoolNotifcationMessageDispose.submit(() -> {
            JNotificationMessageDialog.getInstance().dispose();
        });
        callViewListener.eventAttend(idCall);
        // Title and display background both use the in-call color, and the panel is repainted so
        // the state change shows at once.
        JDisplayMainPanel.getInstance().setPnlTitle(JColorManager.getColorDisplayInCall(), idCall);
        JDisplayMainPanel.getInstance().getLblTitleState(idCall).setOpaque(false);
        JDisplayMainPanel.getInstance().getDisplay(idCall).setStateTitle(JDisplay.EStatusDisplay.CONVERSATION);
        JDisplayMainPanel.getInstance().getDisplay(idCall).getPnlDisplay().setBackground(JColorManager.getColorDisplayInCall());
        JDisplayMainPanel.getInstance().repaint();
        JManagerTransferXFer.confers();
        JThirdPartyIntegration.getInstance().start(idCall);
    }

    /**
     * Runs only when the display controller allows dialing; if clearing leaves the typed text
     * empty, hangupUpdateDisplay(null) drops the pending dialed call and shows the clock when no
     * calls are left.
     */
    public void cleanListener() {
        if (JDisplayMainController.getInstance().canDial()) {
            JDisplayMainPanel.getInstance().clean();
            if (JDisplayMainPanel.getInstance().getText().isEmpty()) {
                hangupUpdateDisplay(null);
            }
        }
    }

    /**
     * Handles an outgoing call that is ringing at the far end. updateIdMakeCall runs first because
     * getNumberById and getDisplay below look the call up by idCall.
     */
    public void callingListener(Integer idCall, boolean playAudio) {
        logger.info("---------- callingListener");
        JDisplayMainPanel.getInstance().updateIdMakeCall(idCall);
        callViewListener.eventDial(idCall);
        // Same phonebook condition as incomingCallListener, but the number comes from the panel's
        // stored data for this call.
        if (JConfigProperties.getInstance().readConfigBoolean("traduzirNomePhonebook") && JListContactPanel.getInstance().hasPhonebookPermission()) {
            String dialedNumber = JDisplayMainPanel.getInstance().getNumberById(idCall);
            new JPhonebookApiController().getNameByNumberForCall(idCall, dialedNumber, JDisplayMainPanel.getInstance());
        }

        JDisplayMainPanel.getInstance().getDisplay(idCall).setStateTitle(JDisplay.EStatusDisplay.CALLING);
        JDisplayMainPanel.getInstance().getDisplay(idCall).getPnlDisplay().setBackground(JColorManager.getColorDisplayCalling());
        // playAudio decides between starting the calling sound and stopping it.
        if (playAudio) {
            managerSounds.startCallingSound();
        } else {
            managerSounds.stopCallingSounds();
        }
        JThirdPartyIntegration.getInstance().start(idCall);
    }

    /**
     * Handles a busy response. History is written whenever an entity is given, but the busy tone
     * and delayed reset happen only when idCall is the call currently shown on the visor.
     */
    public void busyListener(JCallHistoryEntity callHistoryEntity, Integer idCall) {
        logger.info("\n\n---------------- busyListener - [" + idCall + "]" + " - entity - [" + (callHistoryEntity != null ? callHistoryEntity.toString() : "null") + "]");
        if (callHistoryEntity != null) {
            finalizeCallProcess(callHistoryEntity, idCall, true);
        }
        if (JDisplayMainPanel.getInstance().getIdCallVisor() == idCall.intValue()) {
            JDisplayMainPanel.getInstance().updateIdMakeCall(idCall);
            logger.info("Ocupado Response");
            managerSounds.startBusySound();
            busyUpdateDisplay(idCall);
            logger.info("");
        }
    }
    /**
     * Runs the delayed reset after an unavailable response.
     */
    private ExecutorService threadPoolUnavailableListener = Executors.newFixedThreadPool(10);

    /**
     * Handles an unavailable response: history is recorded with the busy-display flag, the busy
     * tone plays, an error is shown for the call, and three seconds later the call is hung up and
     * the display reset, unless impossibleListener ran within the last 2.9 seconds.
     */
    public void unAvailableListener(JCallHistoryEntity callHistoryEntity, Integer idCall) {
        logger.info("\n\n---------------- unAvailableListener - [" + idCall + "]" + " - entity - [" + (callHistoryEntity != null ? callHistoryEntity.toString() : "null") + "]");
        if (callHistoryEntity != null) {
            finalizeCallProcess(callHistoryEntity, idCall, true);
        }
        managerSounds.startBusySound();
        JDisplayMainPanel.getInstance().updateIdMakeCall(idCall);
        JDisplayMainPanel.getInstance().showErrorUnavailable(idCall);
        threadPoolUnavailableListener.submit(() -> {
            try {
                Thread.sleep(3000);
                // If impossibleListener ran at t=10000 and this task wakes at t=12000, the gap is
                // 2000 ms, so the reset is skipped; with currentImpossible still 0 the gap is huge
                // and the reset runs.
                if ((System.currentTimeMillis() - currentImpossible) > 2900) {
                    JCallRequestController.hangupButtonClicked(null);
                    hangupUpdateDisplay(idCall);
                }
            } catch (InterruptedException e) {
            }
        });
    }
    /**
     * Millisecond time of the last impossibleListener call; starts at 0, so delayed checks pass
     * until that listener first runs.
     */
    private long currentImpossible = 0;
    /**
     * Runs the delayed reset after an impossible response.
     */
    private ExecutorService threadPoolImpossibleListener = Executors.newFixedThreadPool(10);

    /**
     * Handles a dial that could not be placed. A history entry is built from the call on the
     * visor, using numberDialed where its name or number is empty, with duration read from the
     * visor's timer label, status UNAVAILABLE and owner from the ramal setting, then finalized for
     * the visor's call id before the error is shown.
     */
    public void impossibleListener(String numberDialed) {
        logger.info("Impossible Response");
        JCallHistoryEntity callHistoryEntity = new JCallHistoryEntity();
        callHistoryEntity.setDateHour(new Date().getTime());
        if (JDisplayMainPanel.getInstance().getDisplayOnVisor().getHistoryRamalName().isEmpty()) {
            callHistoryEntity.setName(numberDialed);
        } else {
            callHistoryEntity.setName(JDisplayMainPanel.getInstance().getDisplayOnVisor().getHistoryRamalName());
        }
        if (JDisplayMainPanel.getInstance().getDisplayOnVisor().getHistoryRamalNumber().isEmpty()) {
            callHistoryEntity.setNumber(numberDialed);
        } else {
            callHistoryEntity.setNumber(JDisplayMainPanel.getInstance().getDisplayOnVisor().getHistoryRamalNumber());
        }
        callHistoryEntity.setDuration(JFormatTimer.getInstance().getDurationLong(JDisplayMainPanel.getInstance().getDisplayOnVisor().getLblTimer().getText()));
        callHistoryEntity.setStatus(EStatusCallHistory.UNAVAILABLE);
        callHistoryEntity.setOwner(JConfigProperties.getInstance().readConfig("ramal"));

        finalizeCallProcess(callHistoryEntity, JDisplayMainPanel.getInstance().getIdCallVisor(), true);

        managerSounds.startBusySound();
        JDisplayMainPanel.getInstance().showError(numberDialed);
        impossible = true;
        // A newer call overwrites this time, so only the latest delayed task acts: calls at t=0
        // and t=1000 wake at 3000 (gap 2000, skipped) and 4000 (gap 3000, hangs up).
        currentImpossible = System.currentTimeMillis();
        threadPoolImpossibleListener.submit(() -> {
            try {
                Thread.sleep(3000);
                if ((System.currentTimeMillis() - currentImpossible) > 2900) {
                    JCallRequestController.hangupButtonClicked(null);
                    hangupUpdateDisplay(null);
                }
            } catch (InterruptedException e) {
            }
        });
    }
    /**
     * Opens classification dialogs from finalizeCallProcess so history insertion does not wait for
     * them.
     */
    private ExecutorService threadPoolFinalizeCallProcess = Executors.newFixedThreadPool(10);

    /**
     * Shows the early state, then after three seconds on a pool thread raises the hook event,
     * shows the clock and stops sounds if no calls remain, hangs up idCall and clears impossible.
     */
    private void busyUpdateDisplay(Integer idCall) {
        JDisplayMainPanel.getInstance().showEarly();
        threadPoolBusyUpdateDisplay.submit(() -> {
            try {
                Thread.sleep(3000);
                callViewListener.eventHook(idCall);
                if (JDisplayMainPanel.getInstance().getCalls().isEmpty()) {
                    JDisplayClockPanel.getInstance().showDisplayClock();
                    managerSounds.stopSounds();
                }
                JCallRequestController.hangupButtonClicked(idCall);
                impossible = false;
            } catch (InterruptedException e) {}
        });
    }

    /**
     * Completes a call's history record and inserts it. The number and name are rewritten from
     * panel data for idCall (original number, route prefix, "<...>" prefix, phonebook buffer,
     * leading 0, extension name); agents then get classification and dialler handling; dialler
     * protocols are blacklisted; finally the row is inserted and transfer dialogs and history
     * lists are refreshed.
     */
    private void finalizeCallProcess(JCallHistoryEntity callHistoryEntity, Integer idCall, boolean showingBusyDisplay) {
        logger.info("*** Finalize call process ***");
        String selectedRoute = JDisplayMainPanel.getInstance().getRoute(idCall);
        String number = callHistoryEntity.getNumber();
        // A stored original number wins over the engine's number and also replaces the name.
        if (!JDisplayMainPanel.getInstance().getOriginalNumber(idCall).isEmpty()) {
            number = JDisplayMainPanel.getInstance().getOriginalNumber(idCall);
            callHistoryEntity.setNumber(number);
            callHistoryEntity.setName(number);
        } else if (JDisplayMainPanel.getInstance().isDialedCall(idCall) && !selectedRoute.isEmpty() && number != null && !number.matches("^[#*].*") && number.length() > 7) {
            if (callHistoryEntity.getName().equals(number)) {
                callHistoryEntity.setName(number.substring(selectedRoute.length()));
            }
            callHistoryEntity.setNumber(number.substring(selectedRoute.length()));
        }
        callHistoryEntity.setRoute(selectedRoute);
        String pbxNumber = callHistoryEntity.getName();
        // Drops the "<...>" prefix from the name, as in incomingCallListener.
        if (pbxNumber.contains("<") && pbxNumber.contains(">")) {
            callHistoryEntity.setName(pbxNumber.substring(pbxNumber.indexOf(">") + 1));
        }
        // A non-empty name cached for the final number overrides any name found so far.
        String name = JBufferNameCallPhonebook.getInstance().getName(callHistoryEntity.getNumber());
        if (!name.isEmpty()) {
            callHistoryEntity.setName(name);
        }

        // Received calls whose number has 10 or 11 characters and no leading 0 get one:
        // "1133334444" becomes "01133334444"; the name is changed too only when it equals the
        // number.
        if (!JDisplayMainPanel.getInstance().isDialedCall(idCall) && (callHistoryEntity.getNumber().length() == 10 || callHistoryEntity.getNumber().length() == 11) && !callHistoryEntity.getNumber().startsWith("0")) {
            if (callHistoryEntity.getName().equals(callHistoryEntity.getNumber())) {
                callHistoryEntity.setName("0" + callHistoryEntity.getNumber());
            }
            callHistoryEntity.setNumber("0" + callHistoryEntity.getNumber());
        }

        // Only a name that still equals the number (ignoring case) is replaced by a matching
        // extension's name.
        if (callHistoryEntity.getName().equalsIgnoreCase(callHistoryEntity.getNumber())) {
            JExtensionEntity e = JExtensionsDao.getInstance().getExtensionbyNumber(callHistoryEntity.getNumber());
            if (e != null) {
                callHistoryEntity.setName(e.getName());
            }
        }

        // Call-center handling runs only for agents.
        if (JCallCenterService.getIsAgent()) {
            String protocol = JDisplayMainPanel.getInstance().getProtocol(idCall);
            // On busy-display paths an empty protocol is read once more after 300 ms on the
            // calling thread, which gives it a chance to be set.
            if (showingBusyDisplay && protocol.isEmpty()) {
                try {
                    Thread.sleep(300);
                } catch (InterruptedException ex) {}
                protocol = JDisplayMainPanel.getInstance().getProtocol(idCall);
            }
            callHistoryEntity.setProtocolAns(JDisplayMainPanel.getInstance().getProtocolAns(idCall));
            callHistoryEntity.setTrackedType(JDisplayMainPanel.getInstance().getTrackedType(idCall));
            callHistoryEntity.setIsMandatoryClassification(false);
            if (!protocol.isEmpty()) {
                callHistoryEntity.setProtocol(protocol);
                String queueNumber = JDisplayMainPanel.getInstance().getQueueNumber(idCall);
                if (!queueNumber.isEmpty()) {
                    callHistoryEntity.setQueueNumber(queueNumber);
                    // A dialog opens only when the call was RECEIVED or is tracked, and it was
                    // dialed or did not end REJECTED, MISSED or UNAVAILABLE, and the queue has
                    // classification; a dialed, tracked call that came back UNAVAILABLE passes,
                    // while an undialed MISSED call does not.
                    if ((callHistoryEntity.getStatus().equals(EStatusCallHistory.RECEIVED)
                            || !callHistoryEntity.getTrackedType().equals(ETrackedType.NOT_TRACKED))
                            && (JDisplayMainPanel.getInstance().isDialedCall(idCall)
                            || !(callHistoryEntity.getStatus().equals(EStatusCallHistory.REJECTED)
                                    || callHistoryEntity.getStatus().equals(EStatusCallHistory.MISSED)
                                    || callHistoryEntity.getStatus().equals(EStatusCallHistory.UNAVAILABLE)))
                            && JCallCenterService.getInstance().thisQueueHasClassification(queueNumber)) {
                        // Untracked calls that reach classification are recorded as RECEIVED
                        // tracking.
                        if (callHistoryEntity.getTrackedType().equals(ETrackedType.NOT_TRACKED)) {
                            callHistoryEntity.setTrackedType(ETrackedType.RECEIVED);
                        }
                        callHistoryEntity.setIsMandatoryClassification(JCallCenterService.getInstance().isMandatoryClassification(queueNumber));
                        // The queued task gets the same entity object that is inserted below, so
                        // both share it.
                        threadPoolFinalizeCallProcess.submit(() -> {
                            try {
                                JCallCenterService.getInstance().addUnclassificatedCall();
                                JMailingDialingDialog.getInstance().setWaitCallClassification();
                                if (JDisplayMainPanel.getInstance().isOldCallCenterClassification(idCall)) {
                                    JCallCenterService.getInstance().openOldClassificationDialogByCallHistory(callHistoryEntity);
                                } else {
                                    logger.info("Open classification dialog");
                                    JCallCenterService.getInstance().openClassificationDialogByCallHistory(callHistoryEntity, showingBusyDisplay);
                                }
                            } catch (Exception e) {
                                logger.error("Error opening classification dialog", e);
                            }
                        });
                    }
                }
            }
            // For an agent's dialed call the mailing detail card and contact dialog are closed,
            // and the mailing dialog is finalized when the call was from the dialler or its
            // history or original number contains the number the mailing dialog is waiting on,
            // e.g. "33334444" inside "01133334444".
            if (JDisplayMainPanel.getInstance().isDialedCall(idCall)) {
                JDashboardFrame.getInstance().hideModel(EPanelCard.CALL_CENTER_MAILING_DETAILS);
                JCallCenterContactInfoDialog.getInstance().dispose();
                if (JDisplayMainPanel.getInstance().isCallCenterDialler(idCall) ||
                        ((!JMailingDialingDialog.getInstance().getNumberToDial().isEmpty()) &&
                                (callHistoryEntity.getNumber().contains(JMailingDialingDialog.getInstance().getNumberToDial()) ||
                                JDisplayMainPanel.getInstance().getOriginalNumber(idCall).contains(JMailingDialingDialog.getInstance().getNumberToDial())))) {
                    finalizeCallCenterDialler(callHistoryEntity, showingBusyDisplay);
                }
            }
        }

        // Independent of the agent check: a dialler call with a protocol has it added to the
        // blacklist.
        if (JDisplayMainPanel.getInstance().isCallCenterDialler(idCall)) {
            String protocol = JDisplayMainPanel.getInstance().getProtocol(idCall);
            if (!protocol.isEmpty()) {
                // Add protocol to blacklist
                JBlacklistProtocol.getInstance().addProtocolNumber(JDisplayMainPanel.getInstance().getProtocol(idCall));
            }
        }

        try {
            logger.info("INSERT Entity - " + callHistoryEntity.toString());
            // A null tracked type is stored as NOT_TRACKED.
            if (callHistoryEntity.getTrackedType() == null) {
                callHistoryEntity.setTrackedType(ETrackedType.NOT_TRACKED);
            }
            JCallHistoryDao.getInstance().insert(callHistoryEntity);
        } catch (Exception e) {
            logger.error("Error inserting call history entity", e);
        }
        JInputForTransfer.getInstance().dispose();
        JStatusExtensionTransfer.getInstance().dispose();
        JCallHistoryPanel.getInstance().refreshList();
        JMoreDialedPanel.getInstance().refreshList();
    }

    /**
     * Called only from finalizeCallProcess for agents' dialed calls; closes the mailing detail
     * card and contact dialog, then hands the entity and busy flag to the mailing dialog.
     */
    private void finalizeCallCenterDialler(JCallHistoryEntity callHistoryEntity, boolean showingBusyDisplay) {
        logger.info("*** Mailing number dialed: " + callHistoryEntity.getNumber());
        logger.info("*** Status call: " + callHistoryEntity.getStatus());
        JDashboardFrame.getInstance().hideModel(EPanelCard.CALL_CENTER_MAILING_DETAILS);
        JCallCenterContactInfoDialog.getInstance().dispose();
        JMailingDialingDialog.getInstance().finalizeCall(callHistoryEntity, showingBusyDisplay);
    }

    /**
     * Hold and unhold are passed straight to the view listener.
     */
    public void holdListener(Integer idCall) {
        logger.info("Espera Response");
        callViewListener.eventHold(idCall);
    }

    public void unHoldListener(Integer idCall) {
        callViewListener.eventUnHold(idCall);
    }

    /**
     * Only an OK status for the configured ramal extension or "INTERNAL_COMMAND" counts as
     * success; every other combination, including OK for another extension, takes the failure
     * branch.
     */
    public void statusRegisterListener(int status, String extensionPjsip) {
        logger.info("\n*************** RESPONSE STATUS REGISTER - " + status + " - " + EStatusRegister.getEnum(status) + "\n");
        if (EStatusRegister.getEnum(status).equals(EStatusRegister.OK)
                && (extensionPjsip.equals(JConfigProperties.getInstance().readConfig("ramal"))
                || extensionPjsip.equals("INTERNAL_COMMAND"))) {
            // The register, enable and hook steps run on a new thread only when the previous
            // status was not OK, so repeated OK reports just refresh the frame state and lists.
            if (!this.status.equals(EStatusRegister.OK)) {
                new Thread(() -> {
                    register();
                    callViewListener.eventEnabledAllBtns();
                    callViewListener.eventHook(null);
                }).start();
            }
            statusRegister = true;
            JDashboardFrame.getInstance().setStateApp(EStatusRegister.getEnum(status));
            JCallHistoryPanel.getInstance().refreshList();
            JQueuePanel.getInstance().refreshList();
        } else {
            // With a visible main panel, the visor's call is recorded as UNAVAILABLE if it was
            // dialed or MISSED if received, using the same finalizeCallProcess path as other
            // endings.
            if (JDisplayMainPanel.getInstance().isVisible()) {
                JCallHistoryEntity callHistoryEntity = new JCallHistoryEntity();
                callHistoryEntity.setDateHour(new Date().getTime());
                callHistoryEntity.setName(JDisplayMainPanel.getInstance().getDisplayOnVisor().getHistoryRamalName());
                callHistoryEntity.setNumber(JDisplayMainPanel.getInstance().getDisplayOnVisor().getHistoryRamalNumber());
                callHistoryEntity.setDuration(JFormatTimer.getInstance().getDurationLong(JDisplayMainPanel.getInstance().getDisplayOnVisor().getLblTimer().getText()));
                if (JDisplayMainPanel.getInstance().getDisplayOnVisor().isDialedCall()) {
                    callHistoryEntity.setStatus(EStatusCallHistory.UNAVAILABLE);
                } else {
                    callHistoryEntity.setStatus(EStatusCallHistory.MISSED);
                }
                callHistoryEntity.setOwner(JConfigProperties.getInstance().readConfig("ramal"));
                finalizeCallProcess(callHistoryEntity, JDisplayMainPanel.getInstance().getIdCallVisor(), true);

            }
            // Calls are removed, every stored timer is stopped, sounds and transfer dialogs are
            // closed and the clock is shown before the websocket connection is destroyed, stopped
            // and restarted.
            JDisplayMainPanel.getInstance().removeCallOnPjsuaError();
            mapTimerCall.entrySet().stream().map(entry -> entry.getValue()).forEachOrdered(timerCall -> {
                timerCall.stop();
            });
            managerSounds.stopSounds();
            JDisplayClockPanel.getInstance().showDisplayClock();
            JInputForTransfer.getInstance().dispose();
            JStatusExtensionTransfer.getInstance().dispose();
            statusRegister = false;
            JDashboardFrame.getInstance().setStateApp(EStatusRegister.getEnum(status));
            JWebsocketClientPjsuaConnect.getInstance().destroy();
            JWebsocketClientPjsuaController.getInstance().stop(false);
            JWebsocketClientPjsuaController.getInstance().restart();
        }

        // Stored last so the check at the top of the success branch compares against the previous
        // state.
        this.status = EStatusRegister.getEnum(status);
    }

    @Override
    public void eventClickNotification() {
        // Clicking a notification brings the dashboard forward.
        showFocus();
    }

    /**
     * Raises the frame, restores it from minimized, applies returnLastState, makes it visible and
     * requests focus, in that order.
     */
    public void showFocus() {
        JDashboardFrame.getInstance().toFront();
        JDashboardFrame.getInstance().setState(Frame.NORMAL);
        JDashboardFrame.getInstance().returnLastState();
        JDashboardFrame.getInstance().setVisible(true);
        JDashboardFrame.getInstance().requestFocus();
    }

    public void showMessageTimeCallExceeded() {
        // Uses the exibirNotificationsToque value when above zero, otherwise 2, for the alarm
        // dialog.
        Integer val = JConfigProperties.getInstance().readConfigInteger("exibirNotificationsToque") > 0 ? JConfigProperties.getInstance().readConfigInteger("exibirNotificationsToque") : 2;
        // The alarm is shown on its own thread with bundle texts, and this controller receives its
        // click.
        new Thread(() -> {
            JNotificationAlarmDialog.getInstance().display(val, bundle.getString("TIME_EXCEEDED"),
                    bundle.getString("TIME_CALL_EXCEEDED"), getInstance());
        }).start();
    }

    public void hangupErrorListener(Integer idCall) {
        logger.info("hangupErrorListener");
        // Mailing dialing state is cleared before the display reset for the failed hangup.
        JMailingDialingDialog.getInstance().clearMailingDialing();
        hangupUpdateDisplay(idCall);
    }

    public void logger(String log) {
        // Engine log lines are written with a fixed prefix.
        logger.info(" JSIPCONTROLLER - " + log);
    }

    public void restartRegister() {
        logger.info("\n\n\n Restart Register");
        statusRegister = false;
        // Setting UNREGISTERING rather than OK means the next OK report runs register() and
        // re-enables the buttons again.
        status = EStatusRegister.UNREGISTERING;
        JWebsocketClientPjsuaConnect.getInstance().restartPjsua();
    }

    public void showIsTranfer(boolean isTransfer, int idCall) {
    }

    public void showContactByPAssertedIdentity(Integer idCall, String name, String number) {
        // Passes the asserted identity straight to the main panel for this call.
        JDisplayMainPanel.getInstance().showContactByPAssertedIdentity(idCall, name, number);

    }

    public void versionMotorVoz(String version) {
        // Stores the reported voice-engine version in the versions service.
        JVersionsService.getInstance().setPjsipVersion(version);
    }

    public void transfer(String number) {
        // Transfer requests go straight to the call request controller, blind here and assisted
        // below.
        JCallRequestController.transfer(number);
    }

    public void assistedTransfer(String number) {
        JCallRequestController.assistedTransfer(number);
    }

    // ISipCallServerListener: the engine reports the status alone, for this extension.
    @Override
    public void statusRegisterListener(int code) {
        // With "INTERNAL_COMMAND" the extension test always passes, so only the status code
        // decides between success and failure.
        statusRegisterListener(code, "INTERNAL_COMMAND");
    }

    public Boolean getIsShutdowningApplication() {
        // Exposes the shutdown flag so other code can tell whether the application is closing.
        return isShutdowningApplication;
    }

    public void setIsShutdowningApplication() {
        // One-way flag: there is no method here to set it back to false.
        this.isShutdowningApplication = true;
    }

}
