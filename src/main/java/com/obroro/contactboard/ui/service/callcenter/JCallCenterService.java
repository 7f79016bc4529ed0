/*
 * Drives the call-center agent workflow from the desktop client: logging in and out of queues,
 * pausing and resuming, classifying calls, transferring calls, and loading per-queue settings. It
 * also acts as its own callback listener for three API controllers. Each request method builds
 * credentials from the configured user and extension, attaches the bearer token from
 * JTokenService, and passes this object as the listener. The results then arrive in the on*
 * callbacks, which update JCallCenterAgentPanel, dialogs and shared fields. The shared state
 * includes the unclassified-call counter, the auto-pause exit config, the tag filter, the
 * note-field support flag and the static agent flag. Queue-wide actions read the queue list held
 * by the agent panel, so they depend on a prior successful queue-status load.
 */
package com.obroro.contactboard.ui.service.callcenter;

import com.obroro.contactboard.commons.JConfigProperties;
import com.obroro.contactboard.commons.entity.JCallHistoryEntity;
import com.obroro.contactboard.commons.entity.types.ECallCenterMessage;
import com.obroro.contactboard.commons.entity.types.ECallCenterQueueStatus;
import com.obroro.contactboard.commons.entity.types.EPanelCard;
import com.obroro.contactboard.commons.entity.types.ETrackedType;
import com.obroro.contactboard.commons.entity.types.EUserRole;
import com.obroro.contactboard.commons.json.callcenter.JAgentStatisticsList;
import com.obroro.contactboard.commons.json.callcenter.JCallCenterAnsCredentials;
import com.obroro.contactboard.commons.json.callcenter.JCallCenterAutoPauseExitConfig;
import com.obroro.contactboard.commons.json.callcenter.JCallCenterCall;
import com.obroro.contactboard.commons.json.callcenter.JCallCenterClassificationCall;
import com.obroro.contactboard.commons.json.callcenter.JCallCenterDnd;
import com.obroro.contactboard.commons.json.callcenter.JCallCenterLoginCredentials;
import com.obroro.contactboard.commons.json.callcenter.JCallCenterNotClassificatedCredentials;
import com.obroro.contactboard.commons.json.callcenter.JCallCenterNotClassificatedEntity;
import com.obroro.contactboard.commons.json.callcenter.JCallCenterNotClassificatedList;
import com.obroro.contactboard.commons.json.callcenter.JCallCenterOldClassificationCall;
import com.obroro.contactboard.commons.json.callcenter.JCallCenterPrank;
import com.obroro.contactboard.commons.json.callcenter.JCallCenterQueuesStatus;
import com.obroro.contactboard.commons.json.callcenter.JCallCenterResponseEntity;
import com.obroro.contactboard.commons.json.callcenter.JCallCenterStatisticsCredentials;
import com.obroro.contactboard.commons.json.callcenter.JCallCenterStatusEntity;
import com.obroro.contactboard.commons.json.callcenter.JCallCenterTransfer;
import com.obroro.contactboard.commons.json.callcenter.JCallCenterUser;
import com.obroro.contactboard.commons.json.callcenter.JMailingCallRefusalReportDto;
import com.obroro.contactboard.commons.json.callcenter.JMailingCallReportDto;
import com.obroro.contactboard.commons.json.callcenter.JMailingCampaignStatus;
import com.obroro.contactboard.commons.json.callcenter.JQueue;
import com.obroro.contactboard.commons.json.callcenter.JQueueMembers;
import com.obroro.contactboard.commons.json.callcenter.JQueueWithAutoTransfer;
import com.obroro.contactboard.commons.json.callcenter.JTransferType;
import com.obroro.contactboard.commons.json.callcenter.JUnclassificatedCallsEntity;
import com.obroro.contactboard.commons.json.callcenter.JUnclassificatedCallsList;
import com.obroro.contactboard.retrofit.api.controller.JCallCenterApiController;
import com.obroro.contactboard.retrofit.api.controller.JCallCenterDialerApiController;
import com.obroro.contactboard.retrofit.api.controller.JCallCenterReportApiController;
import com.obroro.contactboard.retrofit.api.listener.ICallCenterDialerListener;
import com.obroro.contactboard.retrofit.api.listener.ICallCenterListener;
import com.obroro.contactboard.retrofit.api.listener.ICallCenterReportListener;
import com.obroro.contactboard.ui.controller.JCallRequestController;
import com.obroro.contactboard.ui.controller.websocket.callcenter.JWebSocketClientCallCenterApi;
import com.obroro.contactboard.ui.service.JTokenService;
import com.obroro.contactboard.ui.service.JUserManagerService;
import com.obroro.contactboard.ui.service.JVersionsService;
import com.obroro.contactboard.ui.util.JAutoPauseTimer;
import com.obroro.contactboard.ui.util.JStatusQueuesLogged;
import com.obroro.contactboard.ui.view.JDashboardFrame;
import com.obroro.contactboard.ui.view.JOptionMessage;
import com.obroro.contactboard.ui.view.callcenter.JAgentStatisticsDialog;
import com.obroro.contactboard.ui.view.callcenter.JClassificationCallDialog;
import com.obroro.contactboard.ui.view.callcenter.JNotClassicatedCallsDialog;
import com.obroro.contactboard.ui.view.callcenter.JOldClassificationCallDialog;
import com.obroro.contactboard.ui.view.callcenter.JPauseReasonsDialog;
import com.obroro.contactboard.ui.view.callcenter.JUnclassificatedCallsDialog;
import com.obroro.contactboard.ui.view.panels.JCallCenterAgentPanel;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.ResourceBundle;

import org.apache.log4j.Logger;

/**
 * A single lazily created instance is used as the listener for every call-center request. Its
 * fields therefore carry state from a request into the later asynchronous callback, for example
 * whether the unclassified-call list should be shown.
 */
public class JCallCenterService implements ICallCenterListener, ICallCenterDialerListener, ICallCenterReportListener {

    /**
     * Every user-facing message is looked up in this bundle by key. ResourceBundle.getString
     * throws MissingResourceException when a key is absent.
     */
    private static final ResourceBundle bundle = ResourceBundle.getBundle("bundle/Bundle");
    private static final Logger logger = Logger.getLogger(JCallCenterService.class);

    /**
     * Compared part by part with the server version in onGetVersionSuccess. A server at this
     * version or newer gets the classification note field and its config.
     */
    private static final String MIN_VERSION_FOR_CLASSIFICATION_NOTE_FIELD = "3.5.0";
    /**
     * Fallback for getNoteMaxLength whenever the classification config service has no value.
     */
    private static final int DEFAULT_NOTE_MAX_LENGTH = 2000;

    /**
     * Both identifiers are read once, in the constructor. Because the instance is a singleton,
     * every request made during this process uses these values.
     */
    private String username = "";
    private String extension = "";
    /**
     * Holds "" for no filter, "__NO_TAGS__" for a user with no usable tags who is not an admin, or
     * a comma-joined list of matched tags. It stays "" until initTagGroups or
     * onGetTagGroupsSuccess sets it.
     */
    private String tags = "";
    /**
     * Starts as a default-constructed config and is replaced by the server copy in
     * onGetAutoPauseExitConfig. failureQueuesStatus resets it to a new default.
     */
    private JCallCenterAutoPauseExitConfig autoPauseExitConfig;
    /**
     * Limits the empty-status recovery to one initQueuesStatus attempt. The public getQueuesStatus
     * clears it, while the re-query after initialisation keeps it set, so a second empty reply
     * ends the cycle.
     */
    private boolean initQueuesStatusUsedAfterEmpty = false;
    private static JCallCenterService instance;
    /**
     * Static flag that gates getStatus. onGetQueuesStatusSuccess sets it to true and
     * failureQueuesStatus sets it back to false.
     */
    private static Boolean isAgent = false;
    /**
     * Set only by onGetVersionSuccess. It stays false if the version request fails or the version
     * string cannot be parsed.
     */
    private boolean classificationNoteFieldSupported = false;

    public static JCallCenterService getInstance() {
        if (instance == null) {
            instance = new JCallCenterService();
        }
        return instance;
    }

    public static Boolean getIsAgent() {
        return isAgent;
    }

    public static void setIsAgent(Boolean isAgent) {
        JCallCenterService.isAgent = isAgent;
    }

    /**
     * Reads the keys "userLogin" and "ramal" from JConfigProperties and starts with an empty
     * auto-pause exit config until the server copy arrives.
     */
    private JCallCenterService() {
        username = JConfigProperties.getInstance().readConfig("userLogin");
        extension = JConfigProperties.getInstance().readConfig("ramal");
        autoPauseExitConfig = new JCallCenterAutoPauseExitConfig();
    }

    /**
     * Sends a single login-all request for this user and extension without looking at the panel's
     * queue list. The reply goes to onLoginSuccess or onFailureLogin.
     */
    public void initLoginAll() {
        JCallCenterApiController api = new JCallCenterApiController();
        api.loginAll(JTokenService.getInstance().getBearer(), new JCallCenterLoginCredentials(username, extension), this);
    }

    public void finalizeLogoutAll() {
        JCallCenterApiController api = new JCallCenterApiController();
        api.logoutAll(JTokenService.getInstance().getBearer(), new JCallCenterLoginCredentials(username, extension), this);
    }

    /**
     * When some queues are UNAVAILABLE, only those are logged in through one batched queuelogin
     * call. If no queue is unavailable (or the list is empty), the generic loginAll endpoint is
     * used instead. For example, with queues 100 AVAILABLE and 200 UNAVAILABLE, only 200 is sent.
     */
    public void loginAll() {
        JCallCenterApiController api = new JCallCenterApiController();
        List<JCallCenterLoginCredentials> listCredentials;
        listCredentials = new ArrayList<>();

        for (JQueue queue : JCallCenterAgentPanel.getInstance().getListQueues()) {
            if (queue.getStatusDescription().equals(ECallCenterQueueStatus.UNAVAILABLE)) {
                listCredentials.add(new JCallCenterLoginCredentials(username, extension, queue.getQueue()));
            }
        }

        if (listCredentials.isEmpty()) {
            api.loginAll(JTokenService.getInstance().getBearer(), new JCallCenterLoginCredentials(username, extension), this);
        } else {
            api.queuelogin(JTokenService.getInstance().getBearer(), listCredentials, this);
        }
    }

    /**
     * Does nothing when the panel has no queue list yet. Otherwise it logs out of every queue the
     * agent is in, except paused queues whose pause reason is "Auto-Pause" and whose resume is
     * blocked.
     */
    public void logoutAll() {
        if (JCallCenterAgentPanel.getInstance().getListQueues() != null) {
            JCallCenterApiController api = new JCallCenterApiController();
            List<JCallCenterLoginCredentials> listCredentials;
            listCredentials = new ArrayList<>();
            boolean byListQueue = false;

            for (JQueue queue : JCallCenterAgentPanel.getInstance().getListQueues()) {
                if (!queue.getStatusDescription().equals(ECallCenterQueueStatus.UNAVAILABLE)) {
                    byListQueue = true;
                    // The skip needs all three conditions at once. The reason is trimmed and
                    // compared without case, so " auto-pause " also matches. A manually paused
                    // queue in a blocked group is still logged out.
                    if (queue.getStatusDescription().equals(ECallCenterQueueStatus.PAUSE) && (isResumeBloqued(queue.getQueue()) && (queue.getPausedReason().trim().equalsIgnoreCase("Auto-Pause")))) {
                        continue;
                    }
                    listCredentials.add(new JCallCenterLoginCredentials(username, extension, queue.getQueue()));
                }
            }

            // byListQueue records that at least one queue was logged in. If every such queue was
            // skipped, no request goes out: the panel's logout state is reset and an error is
            // shown. When no queue was logged in at all, the generic logoutAll endpoint is called.
            if (byListQueue) {
                if (listCredentials.isEmpty()) {
                    JCallCenterAgentPanel.getInstance().resetLogoutAll();
                    showMessageErrorCallCenter(ECallCenterMessage.getEnum(null).name());
                } else {
                    api.queuelogout(JTokenService.getInstance().getBearer(), listCredentials, this);
                }
            } else {
                api.logoutAll(JTokenService.getInstance().getBearer(), new JCallCenterLoginCredentials(username, extension), this);
            }
        }
    }

    /**
     * Pauses every AVAILABLE queue with the given reason in one batched request. With no available
     * queue it falls back to the pauseAll endpoint, carrying the same reason.
     */
    public void pauseAll(String reason) {
        logger.info("Pause all - " + reason);
        JCallCenterApiController api = new JCallCenterApiController();
        List<JCallCenterLoginCredentials> listCredentials;
        listCredentials = new ArrayList<>();

        for (JQueue queue : JCallCenterAgentPanel.getInstance().getListQueues()) {
            if (queue.getStatusDescription().equals(ECallCenterQueueStatus.AVAILABLE)) {
                listCredentials.add(new JCallCenterLoginCredentials(username, extension, queue.getQueue(), reason));
            }
        }

        if (listCredentials.isEmpty()) {
            api.pauseAll(JTokenService.getInstance().getBearer(), new JCallCenterLoginCredentials(username, extension, reason), this);
        } else {
            api.queuePause(JTokenService.getInstance().getBearer(), listCredentials, this);
        }
    }

    /**
     * Mirrors logoutAll for paused queues. Each PAUSE queue is resumed unless it is an
     * "Auto-Pause" in a resume-blocked queue. The reset-and-error and the generic-resumeAll
     * fallbacks follow the same rules as logout.
     */
    public void resumeAll() {
        JCallCenterApiController api = new JCallCenterApiController();
        List<JCallCenterLoginCredentials> listCredentials;
        listCredentials = new ArrayList<>();
        boolean byListQueue = false;
        boolean isResumeBloqued;
        boolean isAutoPause;

        for (JQueue queue : JCallCenterAgentPanel.getInstance().getListQueues()) {
            if (queue.getStatusDescription().equals(ECallCenterQueueStatus.PAUSE)) {
                byListQueue = true;
                isResumeBloqued = isResumeBloqued(queue.getQueue());
                // The pause reason is trimmed and compared case-insensitively against
                // "Auto-Pause". A null reason on a paused queue would throw here.
                isAutoPause = queue.getPausedReason().trim().equalsIgnoreCase("Auto-Pause");
                if (isResumeBloqued && isAutoPause) {
                    System.out.println("*** Fila com bloqueio de autopause: " + queue.getQueue());
                    continue;
                }
                listCredentials.add(new JCallCenterLoginCredentials(username, extension, queue.getQueue()));
            }
        }

        if (byListQueue) {
            if (listCredentials.isEmpty()) {
                JCallCenterAgentPanel.getInstance().resetResumeAll();
                showMessageErrorCallCenter(ECallCenterMessage.getEnum(null).name());
            } else {
                api.queueResume(JTokenService.getInstance().getBearer(), listCredentials, this);
            }
        } else {
            api.resumeAll(JTokenService.getInstance().getBearer(), new JCallCenterLoginCredentials(username, extension), this);
        }
    }

    /**
     * Sends only the username, with no extension or queue. The server decides which queues move
     * into the classification pause.
     */
    public void pauseAllClassification() {
        JCallCenterApiController api = new JCallCenterApiController();
        JCallCenterUser callCenterUser = new JCallCenterUser();
        callCenterUser.setUser(username);
        api.pauseAllClassification(JTokenService.getInstance().getBearer(), callCenterUser, this);
    }

    public void resumeAllClassification() {
        JCallCenterApiController api = new JCallCenterApiController();
        JCallCenterUser callCenterUser = new JCallCenterUser();
        callCenterUser.setUser(username);
        api.resumeAllClassification(JTokenService.getInstance().getBearer(), callCenterUser, this);
    }

    public void queueLogin(String queueNumber) {
        JCallCenterApiController api = new JCallCenterApiController();
        List<JCallCenterLoginCredentials> listCredentials;
        listCredentials = new ArrayList<>();
        listCredentials.add(new JCallCenterLoginCredentials(username, extension, queueNumber));
        api.queuelogin(JTokenService.getInstance().getBearer(), listCredentials, this);
    }

    /**
     * The caller decides whether resume is blocked. When it is, only the error message is shown
     * and no logout request is sent.
     */
    public void queueLogout(String queueNumber, boolean isResumeBloqued) {
        if (isResumeBloqued) {
            showMessageErrorCallCenter(ECallCenterMessage.getEnum(null).name());
        } else {
            JCallCenterApiController api = new JCallCenterApiController();
            List<JCallCenterLoginCredentials> listCredentials;
            listCredentials = new ArrayList<>();
            listCredentials.add(new JCallCenterLoginCredentials(username, extension, queueNumber));
            api.queuelogout(JTokenService.getInstance().getBearer(), listCredentials, this);
        }
    }

    public void queuePause(String queueNumber, String reason) {
        JCallCenterApiController api = new JCallCenterApiController();
        List<JCallCenterLoginCredentials> listCredentials;
        listCredentials = new ArrayList<>();
        listCredentials.add(new JCallCenterLoginCredentials(username, extension, queueNumber, reason));
        api.queuePause(JTokenService.getInstance().getBearer(), listCredentials, this);
    }

    /**
     * Same guard as queueLogout. A blocked queue gets a message instead of a resume request, and
     * only the queue number from the JQueue is sent.
     */
    public void queueResume(JQueue queue, boolean isResumeBloqued) {
        if (isResumeBloqued) {
            showMessageErrorCallCenter(ECallCenterMessage.getEnum(null).name());
        } else {
            JCallCenterApiController api = new JCallCenterApiController();
            List<JCallCenterLoginCredentials> listCredentials;
            listCredentials = new ArrayList<>();
            listCredentials.add(new JCallCenterLoginCredentials(username, extension, queue.getQueue()));
            api.queueResume(JTokenService.getInstance().getBearer(), listCredentials, this);
        }
    }

    /**
     * With mandatory classification, the campaign pause is turned into a classification pause
     * rather than resumed, so the agent stays paused until the call is classified.
     */
    public void resumeAllCampaign(boolean isMandatoryClassification) {
        if (isMandatoryClassification) {
            changePauseCampaignToClassification();
        } else {
            JCallCenterApiController api = new JCallCenterApiController();
            System.out.println("*** Resume all campaign ***");
            api.resumeAllCampaign(JTokenService.getInstance().getBearer(), new JCallCenterLoginCredentials(username, extension), this);
        }
    }

    public void changePauseCampaignToClassification() {
        JCallCenterApiController api = new JCallCenterApiController();
        System.out.println("*** Change pause campaign to Pause for classification ***");
        api.changePauseCampaignToClassification(JTokenService.getInstance().getBearer(), new JCallCenterLoginCredentials(username, extension), this);
    }

    /**
     * Skipped entirely unless isAgent is set, so status polling only runs after a successful
     * queue-status load.
     */
    public void getStatus() {
        if (isAgent) {
            JCallCenterApiController api = new JCallCenterApiController();
            api.getStatus(JTokenService.getInstance().getBearer(), new JCallCenterLoginCredentials(username, extension), this);
        }
    }

    /**
     * The public entry point always clears the one-retry flag, so every externally started load
     * may use the initQueuesStatus recovery once.
     */
    public void getQueuesStatus() {
        getQueuesStatus(true);
    }

    private void getQueuesStatus(boolean resetInitAfterEmptyFlag) {
        if (resetInitAfterEmptyFlag) {
            this.initQueuesStatusUsedAfterEmpty = false;
        }
        JCallCenterApiController api = new JCallCenterApiController();
        api.getQueuesStatus(JTokenService.getInstance().getBearer(), username, this);
    }

    /**
     * Asks the server to initialise queue status for this user. On success,
     * onInitQueuesStatusSuccess re-queries without clearing the retry flag.
     */
    public void initQueuesStatus() {
        JCallCenterApiController api = new JCallCenterApiController();
        api.initQueuesStatus(JTokenService.getInstance().getBearer(), username, this);
    }

    /**
     * Fire-and-forget: no listener is passed, so this class gets no success or failure callback
     * for the protocol request.
     */
    public void generateAnsProtocol(String dialedNumber, String queueNumber) {
        JCallCenterAnsCredentials callCenterAnsCredentials;

        callCenterAnsCredentials = new JCallCenterAnsCredentials();
        callCenterAnsCredentials.setUser(username);
        callCenterAnsCredentials.setDestination(dialedNumber);
        callCenterAnsCredentials.setQueue(queueNumber);

        JCallCenterApiController api = new JCallCenterApiController();
        api.generateAnsProtocol(JTokenService.getInstance().getBearer(), callCenterAnsCredentials);
    }

    /**
     * The linked id goes both into the nested call info and onto the classification itself. The
     * note is attached whether or not the server supports it. Callers can check
     * isClassificationNoteFieldSupported first.
     */
    public void sendClassificationCall(final String linkedId, final String classification, String queueNumber, Long id, ETrackedType trackedType, String note) {
        JCallCenterCall callInfo = new JCallCenterCall();
        callInfo.setUser(username);
        callInfo.setLinkedId(linkedId);
        callInfo.setQueue(queueNumber);

        JCallCenterClassificationCall classificationCall = new JCallCenterClassificationCall();
        classificationCall.setCallInfo(callInfo);
        classificationCall.setClassification(classification);
        classificationCall.setId(id);
        classificationCall.setLinkedId(linkedId);
        classificationCall.setTrackedType(trackedType);

        classificationCall.setNote(note);

        JCallCenterApiController api = new JCallCenterApiController();
        logger.info("*** sendClassificationCall *** " + classificationCall);
        api.sendClassificationCall(JTokenService.getInstance().getBearer(), this, classificationCall);
        // The counter drops as soon as the request is dispatched, before the server answers, so
        // the classify button can hide even if onFailureSendClassificationCall follows.
        removeUnclassificatedCall();
    }

    /**
     * The older payload puts the protocol where the new one puts the linked id, and carries no
     * tracked type or note. Like the new path, it decrements the unclassified counter right after
     * dispatch.
     */
    public void sendOldClassificationCall(String protocol, String classification, String queueNumber, Long id) {
        JCallCenterCall call = new JCallCenterCall();
        call.setUser(username);
        call.setLinkedId(protocol);
        call.setQueue(queueNumber);

        JCallCenterOldClassificationCall classificationCall = new JCallCenterOldClassificationCall();
        classificationCall.setCall(call);
        classificationCall.setClassification(classification);
        classificationCall.setId(id);

        JCallCenterApiController api = new JCallCenterApiController();
        api.sendOldClassificationCall(JTokenService.getInstance().getBearer(), this, classificationCall);
        removeUnclassificatedCall();
    }

    public void updateMailingStatus(JMailingCampaignStatus mailingCampaignStatus) {
        JCallCenterDialerApiController dialerApi = new JCallCenterDialerApiController();
        dialerApi.updateStatus(JTokenService.getInstance().getBearer(), mailingCampaignStatus, this);
    }

    /**
     * Sends action "disable" for this extension. Only a failure is reported, by logging in
     * onFailureDnd.
     */
    public void removeDnd() {
        JCallCenterDnd callCenterDnd = new JCallCenterDnd();
        callCenterDnd.setExtension(extension);
        callCenterDnd.setAction("disable");

        JCallCenterApiController api = new JCallCenterApiController();
        api.dnd(JTokenService.getInstance().getBearer(), this, callCenterDnd);
    }

    public void finalizeCall(JMailingCallReportDto mailingCallReportDto) {
        JCallCenterReportApiController reportApi = new JCallCenterReportApiController();
        reportApi.finalizeCall(JTokenService.getInstance().getBearer(), mailingCallReportDto, this);
    }

    public void refuseCall(JMailingCallRefusalReportDto mailingCallRefusalReportDto) {
        JCallCenterReportApiController reportApi = new JCallCenterReportApiController();
        reportApi.refuseDialing(JTokenService.getInstance().getBearer(), mailingCallRefusalReportDto, this);
    }

    /**
     * Remembers, between getUnclassificatedCalls and its callbacks, whether the result should open
     * a dialog or only update the counter. It is also reused by the fallback to the old endpoint.
     */
    private boolean showUnclassificatedCallsList = false;

    /**
     * Each call made increments the counter and shows the classify button right away.
     */
    public void addUnclassificatedCall() {
        countUnclassificatedCalls++;
        JCallCenterAgentPanel.getInstance().setClassifyVisible(true);
    }

    /**
     * The counter is not clamped. Any value below 1, including a negative one after extra
     * removals, hides the classify button.
     */
    public void removeUnclassificatedCall() {
        countUnclassificatedCalls--;
        if (countUnclassificatedCalls < 1) {
            JCallCenterAgentPanel.getInstance().setClassifyVisible(false);
        }
    }

    /**
     * Overwritten with the server total whenever an unclassified-call list arrives, so local
     * increments and decrements only last until the next fetch.
     */
    private Long countUnclassificatedCalls = 0L;

    public boolean hasUnclassificatedCalls() {
        return countUnclassificatedCalls > 0;
    }

    /**
     * True only when the classification service returns a non-null, non-empty queue string.
     */
    public boolean hasAnyQueuesWithClassification() {
        String queuesNumber = JCallCenterQueueClassificationsService.getInstance().getQueuesNumber();
        return (queuesNumber != null && !queuesNumber.isEmpty());
    }

    public boolean thisQueueHasClassification(String queue) {
        return JCallCenterQueueClassificationsService.getInstance().containsQueue(queue);
    }

    /**
     * Requests unclassified calls for this agent across all queues with classifications, up to the
     * current time. Without any such queue, an error message is shown instead. If the request
     * fails, onFailureGetUnclassificatedCalls retries through the old endpoint with the same
     * display flag.
     */
    public void getUnclassificatedCalls(boolean showUnclassificatedCallsList) {
        if (hasAnyQueuesWithClassification()) {
            this.showUnclassificatedCallsList = showUnclassificatedCallsList;
            String queuesNumber = JCallCenterQueueClassificationsService.getInstance().getQueuesNumber();
            JCallCenterNotClassificatedCredentials callCenterNotClassificatedCredentials = new JCallCenterNotClassificatedCredentials();
            callCenterNotClassificatedCredentials.setAgents(username);
            callCenterNotClassificatedCredentials.setFinalDate(new Date().getTime());
            callCenterNotClassificatedCredentials.setQueues(queuesNumber);

            JCallCenterReportApiController reportApi = new JCallCenterReportApiController();
            reportApi.getUnclassificatedCalls(JTokenService.getInstance().getBearer(), callCenterNotClassificatedCredentials, this);
        } else {
            showMessageErrorCallCenter(ECallCenterMessage.getEnum(null).name());
        }
    }

    /**
     * Fallback reached only from onFailureGetUnclassificatedCalls. It builds the same credentials
     * but calls the older report endpoint, whose result goes to onGetNotClassificatedSuccess.
     */
    private void getOldNotClassificatedCalls(boolean showUnclassificatedCallsList) {
        if (hasAnyQueuesWithClassification()) {
            this.showUnclassificatedCallsList = showUnclassificatedCallsList;
            String queuesNumber = JCallCenterQueueClassificationsService.getInstance().getQueuesNumber();
            JCallCenterNotClassificatedCredentials callCenterNotClassificatedCredentials = new JCallCenterNotClassificatedCredentials();
            callCenterNotClassificatedCredentials.setAgents(username);
            callCenterNotClassificatedCredentials.setFinalDate(new Date().getTime());
            callCenterNotClassificatedCredentials.setQueues(queuesNumber);

            JCallCenterReportApiController reportApi = new JCallCenterReportApiController();
            reportApi.getOldNotClassificated(JTokenService.getInstance().getBearer(), callCenterNotClassificatedCredentials, this);
        } else {
            showMessageErrorCallCenter(ECallCenterMessage.getEnum(null).name());
        }
    }

    /**
     * Covers today from local midnight to now. For example, a request at 14:30 sends 00:00:00
     * today as the initial date and 14:30 as the final date. The queue filter is always the empty
     * string.
     */
    public void getAgentStatistics() {
        String queuesNumber = "";
        JCallCenterStatisticsCredentials callCenterStatisticsCredentials = new JCallCenterStatisticsCredentials();
        callCenterStatisticsCredentials.setAgents(username);

        Calendar initialDateCalendar = Calendar.getInstance();
        initialDateCalendar.set(Calendar.HOUR_OF_DAY, 0);
        initialDateCalendar.set(Calendar.MINUTE, 0);
        initialDateCalendar.set(Calendar.SECOND, 0);
        Date initialDate = initialDateCalendar.getTime();

        callCenterStatisticsCredentials.setInitialDate(initialDate.getTime());
        callCenterStatisticsCredentials.setFinalDate(new Date().getTime());
        callCenterStatisticsCredentials.setQueues(queuesNumber);

        JCallCenterReportApiController reportApi = new JCallCenterReportApiController();
        reportApi.getAgentStatistics(JTokenService.getInstance().getBearer(), callCenterStatisticsCredentials, this);
    }

    public boolean isMandatoryClassification(String queueNumber) {
        return JCallCenterQueuesWithMandatoryClassificationService.getInstance().containsQueue(queueNumber);
    }

    public JQueueWithAutoTransfer getQueueWithAutoTransfer(String queueNumber) {
        return JCallCenterQueuesWithAutoTransferService.getInstance().getQueueWithAutoTransfer(queueNumber);
    }

    /**
     * Looks only at the resume-blocked list that onGetQueuesStatusSuccess loads. Before that load
     * has run, the result depends on that service's initial state.
     */
    public boolean isResumeBloqued(String queueNumber) {
        return JCallCenterQueuesWithResumeBloquedService.getInstance().containsQueue(queueNumber);
    }

    public boolean isQueueInAutoPause(String queueNumber) {
        return JCallCenterAgentPanel.getInstance().listAutoPauseContainsQueue(queueNumber);
    }

    public boolean isTrackerActive(String queueNumber) {
        return JCallCenterQueuesWithTrackerActiveService.getInstance().containsQueue(queueNumber);
    }

    /**
     * The destination and transfer type both come from the given JTransferType, and the protocol
     * is sent as the linked id. The result is reported to onTransferCallSuccess or
     * onFailureTransferCall.
     */
    public void transferToAvalie(JTransferType transferType, String protocol) {
        JCallCenterApiController api = new JCallCenterApiController();
        JCallCenterTransfer callCenterTransfer = new JCallCenterTransfer();
        callCenterTransfer.setUser(username);
        callCenterTransfer.setDestination(transferType.getExtension());
        callCenterTransfer.setType(transferType.getType());
        callCenterTransfer.setLinkedId(protocol);
        api.transferCall(JTokenService.getInstance().getBearer(), this, callCenterTransfer);
    }

    public void transferToConference(String protocol) {
        JCallCenterApiController api = new JCallCenterApiController();
        JCallCenterTransfer callCenterTransfer = new JCallCenterTransfer();
        callCenterTransfer.setUser(username);
        // The destination is the agent's own extension with a "*" prefix. For example, extension
        // 2001 becomes "*2001". No transfer type is set on this path.
        callCenterTransfer.setDestination("*" + extension);
        callCenterTransfer.setLinkedId(protocol);
        api.transferCall(JTokenService.getInstance().getBearer(), this, callCenterTransfer);
    }

    /**
     * On success, onMarkAsPrankSuccess hangs up the current call.
     */
    public void markAsPrank(String dialedNumber) {
        JCallCenterApiController api = new JCallCenterApiController();
        JCallCenterPrank callCenterPrank = new JCallCenterPrank();
        callCenterPrank.setNumber(dialedNumber);
        callCenterPrank.setUser(username);
        api.markAsPrank(JTokenService.getInstance().getBearer(), this, callCenterPrank);
    }

    /**
     * Compares membership with selection for each queue. A member that is no longer selected is
     * removed, a non-member that is newly selected is added, and unchanged entries send nothing.
     * No listener is passed, so per-queue results are not reported back.
     */
    public void manageQueuesMembers(List<JQueueMembers> listQueueMembers) {
        for (JQueueMembers queueMember : listQueueMembers) {
            JCallCenterApiController api = new JCallCenterApiController();
            if (queueMember.getIsMember() && !queueMember.getIsSelected()) {
                api.removeQueueOnMember(JTokenService.getInstance().getBearer(), username, queueMember.getQueue());
            } else if (!queueMember.getIsMember() && queueMember.getIsSelected()) {
                JCallCenterLoginCredentials loginCredential = new JCallCenterLoginCredentials();
                loginCredential.setUser(username);
                loginCredential.setQueue(queueMember.getQueue());
                api.addQueueOnMember(JTokenService.getInstance().getBearer(), loginCredential);
            }
        }
    }

    /**
     * Only one pause-reasons dialog is tracked at a time. Opening a new one disposes the previous
     * one.
     */
    JPauseReasonsDialog pauseReasonsDialog = null;

    public void closePauseReasonsDialog() {
        if (pauseReasonsDialog != null) {
            pauseReasonsDialog.dispose();
            pauseReasonsDialog = null;
        }
    }

    /**
     * Returns whatever the dialog's display reports for the given queue.
     */
    public boolean selectPauseReason(String queueNumber) {
        closePauseReasonsDialog();

        pauseReasonsDialog = new JPauseReasonsDialog();
        return pauseReasonsDialog.display(queueNumber);
    }

    /**
     * At most one classification dialog of either kind is kept open. Every open method first
     * disposes both, so a new dialog replaces any existing one.
     */
    JOldClassificationCallDialog oldClassificationCallDialog = null;
    JClassificationCallDialog classificationCallDialog = null;

    public void closeClassificationsDialog() {
        if (oldClassificationCallDialog != null) {
            oldClassificationCallDialog.dispose();
            oldClassificationCallDialog = null;
        }

        if (classificationCallDialog != null) {
            classificationCallDialog.dispose();
            classificationCallDialog = null;
        }
    }

    public void openClassificationDialogByCallHistory(JCallHistoryEntity callHistoryEntity, boolean showingBusyDisplay) {
        closeClassificationsDialog();
        classificationCallDialog = new JClassificationCallDialog();
        classificationCallDialog.initDataByCallHistory(callHistoryEntity, showingBusyDisplay);
    }

    public void openClassificationDialogByUnclassificatedCallsEntity(JUnclassificatedCallsEntity unclassificatedCall) {
        closeClassificationsDialog();
        classificationCallDialog = new JClassificationCallDialog();
        classificationCallDialog.initDataByUnclassificatedCallsEntity(unclassificatedCall);
    }

    public void openOldClassificationDialogByCallHistory(JCallHistoryEntity callHistoryEntity) {
        closeClassificationsDialog();
        oldClassificationCallDialog = new JOldClassificationCallDialog();
        oldClassificationCallDialog.initDataByCallHistory(callHistoryEntity);
    }

    public void openOldClassificationDialogByNotClassificatedEntity(JCallCenterNotClassificatedEntity callNotClassificated) {
        closeClassificationsDialog();
        oldClassificationCallDialog = new JOldClassificationCallDialog();
        oldClassificationCallDialog.initDataByNotClassificatedEntity(callNotClassificated);
    }

    public void getAutoPauseExitConfig() {
        JCallCenterApiController api = new JCallCenterApiController();
        api.getAutoPauseExitConfig(JTokenService.getInstance().getBearer(), this);
    }

    /**
     * The configured timer is multiplied by 1000 and compared with the elapsed auto-pause duration
     * in that unit. For example, a timer of 30 gives 30000; after 12000 the exit timer starts with
     * the remaining 18000, and after 40000 the exit is sent at once. With no queue in auto-pause,
     * the timer is stopped. Nothing happens while the feature is deactivated.
     */
    public void autoPauseExitTimerProcess(long autoPauseDuration) {
        if (autoPauseExitConfig.isActivated()) {
            if (hasAnyQueueInAutoPause()) {
                long configuredTimeToExitAutoPause = autoPauseExitConfig.getTimer() * 1000;

                // Equal values take the else branch, so the exit is sent immediately instead of
                // starting a zero-length timer.
                if (configuredTimeToExitAutoPause > autoPauseDuration) {
                    JAutoPauseTimer.getInstance().start(configuredTimeToExitAutoPause - autoPauseDuration);
                } else {
                    resumeAllAutoPause();
                }
            } else {
                JAutoPauseTimer.getInstance().stop();
            }
        }
    }

    public boolean hasAnyQueueInAutoPause() {
        return JCallCenterAgentPanel.getInstance().hasQueueInAutoPause();
    }

    /**
     * The timer is stopped first so it cannot fire again. The request is then sent only if some
     * queue is still in auto-pause, which guards against a timer firing after a manual resume.
     */
    public void resumeAllAutoPause() {
        JAutoPauseTimer.getInstance().stop();
        if (hasAnyQueueInAutoPause()) {
            System.out.println("*** Send Auto-Pause Exit Now ***");
            JCallCenterApiController api = new JCallCenterApiController();
            api.resumeAllAutoPause(JTokenService.getInstance().getBearer(), new JCallCenterLoginCredentials(username, extension), this);
        }
    }

    public void readVersion() {
        JCallCenterApiController api = new JCallCenterApiController();
        api.getVersion(JTokenService.getInstance().getBearer(), this);
    }

    /**
     * Users with no tags get their filter decided locally: "" for an admin and "__NO_TAGS__" for
     * everyone else. Users with tags trigger a server request, and tags is set later in
     * onGetTagGroupsSuccess.
     */
    private void initTagGroups() {
        String userTags = JUserManagerService.getInstance().getUserEntity().getTag();
        if (userTags == null || userTags.isEmpty()) {
            if (JUserManagerService.getInstance().getUserEntity().getCallCenterAgentRole() == EUserRole.ROLE_ADMIN) {
                tags = "";
            } else {
                tags = "__NO_TAGS__";
            }
            System.out.println("-------------------------------------------");
            System.out.println("User tags: ");
            System.out.println("Matched tags: " + tags);
            System.out.println("-------------------------------------------");
        } else {
            JCallCenterApiController api = new JCallCenterApiController();
            api.getTagsGroups(JTokenService.getInstance().getBearer(), this);
        }
    }

    public String getTags() {
        return tags;
    }

    /**
     * Shared by every queue-status failure or empty reply. It clears the agent flag, hides the
     * call-center card and agent-panel controls, empties the queue list, and resets the auto-pause
     * config and unclassified counter, so later queue-wide actions find no queues.
     */
    private void failureQueuesStatus() {
        setIsAgent(false);
        JDashboardFrame.getInstance().hideModel(EPanelCard.ACTIONS_CALL_CENTER);

        JCallCenterAgentPanel.getInstance().emptyList(false);
        JCallCenterAgentPanel.getInstance().setClassifyVisible(false);
        JCallCenterAgentPanel.getInstance().setManagerGroupsVisible(false);
        JCallCenterAgentPanel.getInstance().setAgentStatisticsVisible(false);
        autoPauseExitConfig = new JCallCenterAutoPauseExitConfig();
        countUnclassificatedCalls = 0L;
    }

    @Override
    public void onLoginSuccess(JCallCenterResponseEntity callCenterResponseEntity) {
        // A success reply can still report an incomplete login. The status monitor then starts in
        // the not-all-logged state, and the server message is mapped to a bundle key for display.
        if (!callCenterResponseEntity.isComplete()) {
            JStatusQueuesLogged.getInstance().start(false);
            showMessageErrorCallCenter(ECallCenterMessage.getEnum(callCenterResponseEntity.getMessage()).name());
        }
    }

    @Override
    public void onLogoutSuccess(JCallCenterResponseEntity callCenterResponseEntity) {

    }

    @Override
    public void onFailureLogin(String message) {
        logger.error("*** Call Center API failure Login***");
        JStatusQueuesLogged.getInstance().start(false);
        showMessageErrorCallCenter(ECallCenterMessage.getEnum(null).name());
    }

    @Override
    public void onFailureLogout(String message) {
        logger.error("*** Call Center API failure Logout***");
    }

    @Override
    public void onPauseSuccess(JCallCenterResponseEntity callCenterResponseEntity) {
        if (!callCenterResponseEntity.isComplete()) {
            showMessageErrorCallCenter(ECallCenterMessage.getEnum(callCenterResponseEntity.getMessage()).name());
        }
    }

    /**
     * Incomplete resumes are both shown and logged with the mapped message name. Only complete
     * ones log success.
     */
    @Override
    public void onResumeSuccess(JCallCenterResponseEntity callCenterResponseEntity) {
        if (!callCenterResponseEntity.isComplete()) {
            showMessageErrorCallCenter(ECallCenterMessage.getEnum(callCenterResponseEntity.getMessage()).name());
            logger.error("*** Falha ao retomar agente da pausa - Mensagem: " + ECallCenterMessage.getEnum(callCenterResponseEntity.getMessage()).name() + " ***");
        } else {
            logger.info("*** Agente retomado da pausa com sucesso ***");
        }
    }

    @Override
    public void onFailurePause(String message) {
        logger.error("*** Call Center API failure Pause ***");
        showMessageErrorCallCenter(ECallCenterMessage.getEnum(null).name());
    }

    @Override
    public void onFailureResume(String message) {
        logger.error("*** Call Center API failure Resume ***");
        showMessageErrorCallCenter(ECallCenterMessage.getEnum(null).name());
    }

    /**
     * Starts the queues-logged status monitor with the server's all-logged flag, just as the login
     * paths start it with false on failure.
     */
    @Override
    public void onGetStatusSuccess(JCallCenterStatusEntity callCenterStatus) {
        logger.info("*** Get Status - OK ***");
        JStatusQueuesLogged.getInstance().start(callCenterStatus.isAllQueuesLogged());
    }

    @Override
    public void onFailureGetStatus(String message) {
        logger.error("*** Falha ao buscar status do Call Center ***");
    }

    /**
     * The argument is a bundle key, not display text. Callers pass an ECallCenterMessage name, and
     * both title and body are looked up in the bundle.
     */
    public void showMessageErrorCallCenter(String message) {
        JOptionMessage.getInstance().display(bundle.getString("CALLCENTER"), bundle.getString(message), "OK");
    }

    @Override
    public void onSendClassificationCallSuccess() {
        logger.info("*** Classificação da chamada enviada com sucesso ***");
    }

    /**
     * The server message is logged only. The user sees the fixed CLASSIFICATION_ERROR text.
     */
    @Override
    public void onFailureSendClassificationCall(String message) {
        logger.error("*** Falha ao enviar classificação de chamada do Call Center - Mensagem: " + message + " ***");
        JOptionMessage.getInstance().display(bundle.getString("CALLCENTER"), bundle.getString("CLASSIFICATION_ERROR"), "OK");
    }

    @Override
    public void onSendOldClassificationCallSuccess() {

    }

    @Override
    public void onFailureSendOldClassificationCall(String message) {
        logger.error("*** Falha ao enviar classificação antiga de chamada do Call Center ***");
        JOptionMessage.getInstance().display(bundle.getString("CALLCENTER"), bundle.getString("CLASSIFICATION_ERROR"), "OK");
    }

    @Override
    public void onDndSuccess() {

    }

    @Override
    public void onFailureDnd(String message) {
        logger.error("*** Error Remove DND ***");
    }

    @Override
    public void onUpdateStatusSuccess() {

    }

    @Override
    public void onFailureUpdateStatus(String message) {
        logger.error("*** Error Update Status ***");
    }

    @Override
    public void onFinalizeCallSuccess(String message) {

    }

    @Override
    public void onFailureFinalizeCall(String message) {
        logger.error("*** Error Finalize Call ***");
    }

    @Override
    public void onRefuseDialingSuccess() {

    }

    @Override
    public void onFailureRefuseDialing(String message) {
        logger.error("*** Error Refuse Dialing ***");
    }

    /**
     * When the list is not shown, only the counter and the classify button are refreshed. The
     * counter takes the server's total element count, not the size of the returned page.
     */
    @Override
    public void onGetUnclassicatedCallsSuccess(JUnclassificatedCallsList unclassificatedCallsList) {
        if (showUnclassificatedCallsList) {
            JUnclassificatedCallsDialog.getInstance().setListUnclassificatedCalls(unclassificatedCallsList);
            JUnclassificatedCallsDialog.getInstance().display();
        }
        countUnclassificatedCalls = unclassificatedCallsList.getTotalElements();
        JCallCenterAgentPanel.getInstance().setClassifyVisible(hasUnclassificatedCalls());
    }

    /**
     * Falls back to the old endpoint and carries over the display flag stored by the original
     * request.
     */
    @Override
    public void onFailureGetUnclassificatedCalls() {
        System.out.println("*** Buscando chamadas não classificadas pelo método antigo ***");
        getOldNotClassificatedCalls(showUnclassificatedCallsList);
    }

    /**
     * The old endpoint exposes no total, so the counter is set to the number of entries in this
     * content list.
     */
    @Override
    public void onGetNotClassificatedSuccess(JCallCenterNotClassificatedList callCenterNotClassificatedList) {
        if (showUnclassificatedCallsList) {
            JNotClassicatedCallsDialog.getInstance().setListNotClassificated(callCenterNotClassificatedList);
            JNotClassicatedCallsDialog.getInstance().display();
        }
        countUnclassificatedCalls = (long) callCenterNotClassificatedList.getContent().size();
        JCallCenterAgentPanel.getInstance().setClassifyVisible(hasUnclassificatedCalls());
    }

    @Override
    public void onFailureGetNotClassificated() {
        showMessageErrorCallCenter(ECallCenterMessage.getEnum(null).name());
    }

    @Override
    public void onTransferCallSuccess() {
        System.out.println("*** Transfer call to Avali-E succesful! ***");
    }

    @Override
    public void onFailureTransferCall(String message) {
        showMessageErrorCallCenter(ECallCenterMessage.getEnum(null).name());
    }

    /**
     * Passes null to the hang-up handler to end the current call once it is marked as a prank.
     */
    @Override
    public void onMarkAsPrankSuccess() {
        JCallRequestController.hangupButtonClicked(null);
    }

    @Override
    public void onFailureMarkAsPrank(String message) {
        showMessageErrorCallCenter(ECallCenterMessage.getEnum(null).name());
    }

    /**
     * The server confirms this user is an agent. Only ROLE_ADVANCED and ROLE_ADMIN see manager
     * groups. The queue lists are buffered on the panel, the per-queue setting lists are loaded,
     * tags are resolved, and the websocket is connected last.
     */
    @Override
    public void onGetQueuesStatusSuccess(final JCallCenterQueuesStatus callCenterQueuesStatus) {
        setIsAgent(true);
        JDashboardFrame.getInstance().showPanelActionsCallCenter();
        if ((JUserManagerService.getInstance().getUserEntity().getCallCenterAgentRole().equals(EUserRole.ROLE_ADVANCED)) || (JUserManagerService.getInstance().getUserEntity().getCallCenterAgentRole().equals(EUserRole.ROLE_ADMIN))) {
            JCallCenterAgentPanel.getInstance().setManagerGroupsVisible(true);
        } else {
            JCallCenterAgentPanel.getInstance().setManagerGroupsVisible(false);
        }
        JCallCenterAgentPanel.getInstance().setAgentStatisticsVisible(true);
        JCallCenterAgentPanel.getInstance().insertListOnBuffer(callCenterQueuesStatus);

        // These loads fill the lists that isResumeBloqued, isMandatoryClassification,
        // getQueueWithAutoTransfer and the classification checks read. Queue-wide resume and
        // logout rely on them for the auto-pause skip.
        JCallCenterQueueClassificationsService.getInstance().initQueueWithClassificationsList();
        JCallCenterTransferTypesService.getInstance().initTransferTypesList();
        JCallCenterQueuesWithMandatoryClassificationService.getInstance().initQueuesWithMandatoryClassificationList();
        JCallCenterQueuesWithResumeBloquedService.getInstance().initQueuesWithResumeBloquedList();
        JCallCenterQueuesWithAutoTransferService.getInstance().initQueuesWithAutoTransferList();
        initTagGroups();
        JWebSocketClientCallCenterApi.getInstance().connect(JTokenService.getInstance().getBearer());
    }

    @Override
    public void onFailureGetQueuesStatus(String message) {
        failureQueuesStatus();
    }

    /**
     * The panel is always cleared first. The first empty reply after a public getQueuesStatus
     * triggers one initQueuesStatus, which on success re-queries with the flag kept. A second
     * empty reply is then only logged, which prevents an endless init and re-query loop.
     */
    @Override
    public void onEmptyQueuesStatus() {
        failureQueuesStatus();
        if (!this.initQueuesStatusUsedAfterEmpty) {
            this.initQueuesStatusUsedAfterEmpty = true;
            logger.info("*** onEmptyQueuesStatus - initQueuesStatus after first empty response ***");
            initQueuesStatus();
        } else {
            logger.warn("*** onEmptyQueuesStatus - second empty response after init, aborting ***");
        }
    }

    /**
     * Passes false so the retry flag set by onEmptyQueuesStatus survives this re-query. The
     * auto-pause exit config, reset by that empty reply, is read again.
     */
    @Override
    public void onInitQueuesStatusSuccess() {
        getAutoPauseExitConfig();
        getQueuesStatus(false);
    }

    @Override
    public void onFailureInitQueuesStatus(String message) {
        failureQueuesStatus();
    }

    @Override
    public void onGetAgentStatisticsSuccess(JAgentStatisticsList agentStatisticsList) {
        JAgentStatisticsDialog.getInstance().setAgentStatisticsList(agentStatisticsList);
        JAgentStatisticsDialog.getInstance().display();
    }

    /**
     * An empty result still opens the statistics dialog, with a new empty list, so the user sees
     * the dialog rather than an error.
     */
    @Override
    public void onEmptyListAgentStatistics() {
        JAgentStatisticsList agentStatisticsList = new JAgentStatisticsList();
        JAgentStatisticsDialog.getInstance().setAgentStatisticsList(agentStatisticsList);
        JAgentStatisticsDialog.getInstance().display();
    }

    @Override
    public void onFailureGetAgentStatistics(String message) {
        System.out.println("*** Erro ao obter estatisticas do Agente de Call Center ***");
        System.out.println(message);
        showMessageErrorCallCenter(ECallCenterMessage.getEnum("AGENT_STATISTICS_ERROR").name());
    }

    /**
     * Timers below 5 are raised to 5, so the exit delay computed in autoPauseExitTimerProcess is
     * never under 5000. A deactivated config stops any running exit timer at once.
     */
    @Override
    public void onGetAutoPauseExitConfig(JCallCenterAutoPauseExitConfig callCenterAutoPauseExitConfig) {
        this.autoPauseExitConfig = callCenterAutoPauseExitConfig;

        if (autoPauseExitConfig.getTimer() < 5) {
            autoPauseExitConfig.setTimer(5);
        }

        if (!autoPauseExitConfig.isActivated()) {
            JAutoPauseTimer.getInstance().stop();
        }

        System.out.println("\n" + autoPauseExitConfig + "\n");
    }

    /**
     * Without a config, the running timer is stopped. The previous config object stays in place.
     */
    @Override
    public void onErrorGetAutoPauseExitConfig(String message) {
        System.out.println("*** Erro ao buscar configuração de saída automática do Auto-Pause ***");
        System.out.println(message);
        JAutoPauseTimer.getInstance().stop();
    }

    @Override
    public void onResumeAutoPauseSuccess(JCallCenterResponseEntity callCenterResponseEntity) {
        if (!callCenterResponseEntity.isComplete()) {
            System.out.println("\n*** Erro ao retirar grupos de Auto-Pause ***");
            System.out.println(callCenterResponseEntity.getMessage());
        }
    }

    @Override
    public void onFailureResumeAutoPause(String message) {
        System.out.println("\n*** Erro ao retirar grupos de Auto-Pause ***");
        System.out.println(message);
    }

    public boolean isClassificationNoteFieldSupported() {
        return this.classificationNoteFieldSupported;
    }

    /**
     * Returns the configured note length when the classification config service has one. Otherwise
     * it logs a warning and returns 2000, for example before onGetVersionSuccess has triggered
     * initConfig or after that request failed.
     */
    public int getNoteMaxLength() {
        Integer value = JCallCenterClassificationConfigService.getInstance().getNoteMaxLength();
        if (value == null) {
            // Config não inicializada / erro na API → retorna padrão e loga
            logger.warn("Usando valor padrão para noteMaxLength: " + DEFAULT_NOTE_MAX_LENGTH + " (config não disponível ou retornou erro)");
            return DEFAULT_NOTE_MAX_LENGTH;
        }
        return value;
    }

    /**
     * Stores the version and decides note-field support against "3.5.0". Only when the note field
     * is supported is the classification config, which holds the note length, requested.
     */
    @Override
    public void onGetVersionSuccess(String version) {
        System.out.println("\n____________________________________");
        System.out.println("Version Call Center Flux - " + version);
        logger.info("Call Center Flux version - " + version);
        JVersionsService.getInstance().setCallCenterVersion(version);

        this.classificationNoteFieldSupported = isCallCenterVersionAtLeast(version, MIN_VERSION_FOR_CLASSIFICATION_NOTE_FIELD);
        if (this.classificationNoteFieldSupported) {
            logger.info("Campo 'Observações' disponível na classificação de chamadas.");
            JCallCenterClassificationConfigService.getInstance().initConfig();
        }
    }

    /**
     * Verifica se a versão informada será considerada inclusive.
     * Versões devem estar no formato x.y.z
     */
    private boolean isCallCenterVersionAtLeast(String currentVersion, String minVersion) {
        // A null or empty version counts as not at least the minimum, so the note field stays off.
        if (currentVersion == null || currentVersion.isEmpty()) {
            return false;
        }

        // Compares major, then minor, then patch, and only the patch is compared inclusively. For
        // example, "3.4.9" fails on the minor part, "3.5.0" passes, and "3.10.1" passes because 10
        // > 5. A parse failure returns false.
        try {
            int[] cur = parseVersion3Parts(currentVersion);
            int[] min = parseVersion3Parts(minVersion);

            // Numeric comparison avoids string ordering, in which "3.10" would sort before "3.5".
            if (cur[0] != min[0]) return cur[0] > min[0];
            if (cur[1] != min[1]) return cur[1] > min[1];
            return cur[2] >= min[2];
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    /**
     * Aceita apenas x.y.z
     */
    private int[] parseVersion3Parts(String version) {
        String[] parts = version.split("\\.", 4);
        // A string with fewer than three parts, such as "3.5", is rejected here and treated as
        // unsupported by the caller.
        if (parts.length < 3) {
            throw new IllegalArgumentException("Version must be x.y.z: " + version);
        }
        return new int[]{
            Integer.parseInt(parts[0]),
            Integer.parseInt(parts[1]),
            Integer.parseInt(parts[2])
        };
    }

    @Override
    public void onErrorGetVersion(String message) {
        System.out.println("\n____________________________________");
        System.out.println("Error read Version Call Center Flux");
    }

    @Override
    public void onFailureGetVersion(String message) {
        System.out.println("\n____________________________________");
        System.out.println("Failure read Version Call Center Flux");
    }

    /**
     * Builds the tag filter as the intersection of the user's comma-separated tags and the
     * server's group tags, kept in user order. For example, user "a,b,c" and groups [b, c, d] give
     * tags "b,c". When nothing matches, the result is "" for an admin and "__NO_TAGS__" for
     * others.
     */
    @Override
    public void onGetTagGroupsSuccess(String[] groupTags) {
        String matchTags = "";
        String groupTagsStr = "";
        if (groupTags != null && groupTags.length > 0) {
            // User tags are split on commas without trimming, so "a, b" yields " b", which does
            // not equal "b". A tag repeated in the user list is matched once per repetition.
            String[] userTags = JUserManagerService.getInstance().getUserEntity().getTag().split(",");
            for (String userTag : userTags) {
                for (String groupTag : groupTags) {
                    if (userTag.equals(groupTag)) {
                        matchTags = matchTags + userTag + ",";
                        break;
                    }
                }
            }
            for (String groupTag : groupTags) {
                groupTagsStr = groupTagsStr + groupTag + ",";
            }
        }

        if (matchTags.isEmpty()) {
            if (JUserManagerService.getInstance().getUserEntity().getCallCenterAgentRole() == EUserRole.ROLE_ADMIN) {
                tags = "";
            } else {
                tags = "__NO_TAGS__";
            }
        } else {
            // Drops the trailing comma left by the join loop. For example, "b,c," becomes "b,c".
            tags = matchTags.substring(0, matchTags.length() - 1);
        }

        if (!groupTagsStr.isEmpty()) {
            groupTagsStr = groupTagsStr.substring(0, groupTagsStr.length() - 1);
        }

        System.out.println("-------------------------------------------");
        System.out.println("User tags:    " + JUserManagerService.getInstance().getUserEntity().getTag());
        System.out.println("Group tags:   " + groupTagsStr);
        System.out.println("Matched tags: " + tags);
        System.out.println("-------------------------------------------");
    }

    @Override
    public void onErrorGetTagGroups(String message) {
        System.out.println("\n____________________________________");
        System.out.println("Error get tags groups Call Center Flux");
    }

    @Override
    public void onFailureGetTagGroups(String message) {
        System.out.println("\n____________________________________");
        System.out.println("Failure get tags groups Call Center Flux");
    }

}
