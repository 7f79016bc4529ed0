// Stand-in for the pjsua2 JNI binding (org.pjsip.pjsua2, pjproject): no native SIP stack or audio.
// A call. What this side does (makeCall, answer, hangup) is reported through onCallState at once
// on the caller's thread; what the far end does comes later on the worker thread and follows
// from the stand-in's own state:
// - a dialled number rings (EARLY 180) and answers (CONFIRMED, audio active) unless it is not a
//   number (404), this account's own number or already in a call here (486 Busy Here);
// - hold/unhold (setHold/reinvite) change the audio status and report onCallMediaState;
// - xfer: the far end takes the transfer and hangs up; xferReplaces: the target call is replaced
//   and hangs up;
// - DTMF (sendDtmf, or SIP INFO "Signal=") goes to the PBX, whose feature code "##" followed by
//   more digits (blind transfer "##<ext>", park "##*88") takes the call away 2 s after the last digit;
// - a call that came in by datagram sends its progress back to the sender ("180 Ringing", "BYE"...).
package org.pjsip.pjsua2;

import java.net.DatagramSocket;
import java.net.SocketAddress;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public class Call {

    private static final String[] STATE_TEXT = {"NULL", "CALLING", "INCOMING", "EARLY", "CONNECTING", "CONFIRMED", "DISCONNECTED"};
    private static final String PBX_TAKES_CALL = "##";
    private static final Map<Integer, Session> sessions = new ConcurrentHashMap<>();
    private static final AtomicInteger lastId = new AtomicInteger(-1);

    /** The state of one call id, shared by the Call objects built for it; the newest gets the callbacks. */
    private static final class Session {
        final int id = lastId.incrementAndGet();
        final int role;
        final String remoteUri;
        final String localUri;
        final AudioMedia audio = new AudioMedia();
        final StringBuilder digits = new StringBuilder();
        volatile Call owner;
        volatile int state;
        volatile int lastStatusCode;
        volatile int audioStatus;
        volatile long connectedAt;
        volatile long endedAt;
        DatagramSocket socket;
        SocketAddress peer;
        String invite;

        Session(int role, String remoteUri, String localUri) {
            this.role = role;
            this.remoteUri = remoteUri;
            this.localUri = localUri;
        }

        void set(int newState, int code) {
            state = newState;
            lastStatusCode = code;
            if (newState == 5) {
                connectedAt = System.currentTimeMillis();
                audioStatus = 1;
            } else if (newState == 6) {
                endedAt = System.currentTimeMillis();
                audioStatus = 0;
                sessions.remove(id);
            }
            Endpoint.log(4, "Call " + id + " " + STATE_TEXT[newState] + " (" + code + ")");
            Call call = owner;
            if (call != null) {
                call.onCallState(new OnCallStateParam());
                if (newState == 5) {
                    call.onCallMediaState(new OnCallMediaStateParam());
                }
            }
        }

        void tell(String line) {
            if (peer != null) {
                Endpoint.send(socket, peer, line);
            }
        }

        void farEndTsx(String method, String wholeMsg) {
            Call call = owner;
            if (call != null) {
                call.onCallTsxState(new OnCallTsxStateParam(method, "OK", wholeMsg));
            }
        }
    }

    private final Account account;
    private final int id;
    private Session session;

    public Call(Account account, int callId) {
        this.account = account;
        this.id = callId;
        this.session = sessions.get(callId);
        if (session != null) {
            session.owner = this;
        }
    }

    public Call(Account account) {
        this.account = account;
        this.id = -1;
    }

    public int getId() {
        return session != null ? session.id : id;
    }

    public CallInfo getInfo() throws Exception {
        Session s = active(false);
        CallInfo info = new CallInfo();
        info.id = s.id;
        info.role = s.role;
        info.state = s.state;
        info.stateText = STATE_TEXT[s.state];
        info.lastStatusCode = s.lastStatusCode;
        info.remoteUri = s.remoteUri;
        info.localUri = s.localUri;
        info.connectDuration = new TimeVal(s.connectedAt == 0 ? 0 : (s.endedAt == 0 ? System.currentTimeMillis() : s.endedAt) - s.connectedAt);
        if (s.state == 5 || s.connectedAt != 0) {
            info.media.add(new CallMediaInfo(1, s.audioStatus));
        }
        return info;
    }

    public Media getMedia(long index) {
        Session s = session;
        return s != null && index == 0 && s.audioStatus != 0 ? s.audio : null;
    }

    public void makeCall(String dstUri, CallOpParam prm) throws Exception {
        if (session != null) {
            throw new Exception("call already made");
        }
        if (!account.isRegistered()) {
            throw new Exception("account is not registered");
        }
        Session s = new Session(0, dstUri, account.idUri());
        s.owner = this;
        session = s;
        sessions.put(s.id, s);
        s.set(1, 0);
        String number = Endpoint.userOf(dstUri);
        Endpoint.later(300, () -> {
            if (s.state != 1) {
                return;
            }
            if (!number.matches("[0-9*#+]+")) {
                s.set(6, 404);
            } else if (number.equals(Endpoint.userOf(account.idUri())) || inCall(number, s)) {
                s.set(6, 486);
            } else {
                s.set(3, 180);
                Endpoint.later(1500, () -> {
                    if (s.state == 3) {
                        s.set(5, 200);
                        s.farEndTsx("INVITE", "SIP/2.0 200 OK\r\nTo: <" + dstUri + ">\r\nFrom: <" + s.localUri + ">\r\n\r\n");
                    }
                });
            }
        });
    }

    public void answer(CallOpParam prm) throws Exception {
        Session s = active(true);
        int code = prm.getStatusCode();
        if (s.role != 1 || s.state > 3 || code < 100) {
            throw new Exception("cannot answer " + code + " in state " + STATE_TEXT[s.state]);
        }
        s.tell(code + " " + Endpoint.reason(code));
        if (code < 200) {
            s.set(3, code);
        } else if (code < 300) {
            s.set(4, code);
            Endpoint.later(200, () -> {
                if (s.state == 4) {
                    s.set(5, code);
                    s.farEndTsx("INVITE", s.invite);
                }
            });
        } else {
            s.set(6, code);
        }
    }

    public void hangup(CallOpParam prm) throws Exception {
        Session s = active(true);
        int code = prm.getStatusCode() == 0 ? 603 : prm.getStatusCode();
        s.tell(s.state == 4 || s.state == 5 ? "BYE" : code + " " + Endpoint.reason(code));
        s.set(6, code);
    }

    public void setHold(CallOpParam prm) throws Exception {
        Session s = confirmed();
        s.audioStatus = 2;
        Endpoint.later(100, () -> mediaChanged(s));
    }

    public void reinvite(CallOpParam prm) throws Exception {
        Session s = confirmed();
        if ((prm.getOpt().getFlag() & 1) != 0) {
            s.audioStatus = 1;
        }
        Endpoint.later(100, () -> mediaChanged(s));
    }

    public void xfer(String dstUri, CallOpParam prm) throws Exception {
        Session s = confirmed();
        s.tell("REFER " + dstUri);
        Endpoint.later(500, () -> {
            if (s.state == 5) {
                s.set(6, 200);
            }
        });
    }

    public void xferReplaces(Call dstCall, CallOpParam prm) throws Exception {
        confirmed();
        Session target = dstCall.confirmed();
        Endpoint.later(500, () -> {
            if (target.state == 5) {
                target.tell("BYE");
                target.set(6, 200);
            }
        });
    }

    public void sendDtmf(CallSendDtmfParam prm) throws Exception {
        Session s = confirmed();
        if (s.audioStatus != 1) {
            throw new Exception("no active audio to send DTMF on");
        }
        dialled(s, prm.getDigits());
    }

    public void sendRequest(CallSendRequestParam prm) throws Exception {
        Session s = confirmed();
        String body = prm.getTxOption().getMsgBody();
        if ("INFO".equals(prm.getMethod()) && body.startsWith("Signal=")) {
            dialled(s, body.substring(7).split("\\s", 2)[0]);
        }
    }

    public void onCallState(OnCallStateParam prm) {
    }

    public void onCallMediaState(OnCallMediaStateParam prm) {
    }

    public void onCallTsxState(OnCallTsxStateParam prm) {
    }

    public void onCallSdpCreated(OnCallSdpCreatedParam prm) {
    }

    public void onCallTransferRequest(OnCallTransferRequestParam prm) {
    }

    public void onCallReplaceRequest(OnCallReplaceRequestParam prm) {
    }

    public void onCallReplaced(OnCallReplacedParam prm) {
    }

    public void onCallRxOffer(OnCallRxOfferParam prm) {
    }

    public void onCallRxReinvite(OnCallRxReinviteParam prm) {
    }

    public void onCallTxOffer(OnCallTxOfferParam prm) {
    }

    public int onCallRedirected(OnCallRedirectedParam prm) {
        return 0;
    }

    public void onCallMediaTransportState(OnCallMediaTransportStateParam prm) {
    }

    public void onCallMediaEvent(OnCallMediaEventParam prm) {
    }

    /** A datagram "INVITE <number> [name]": a new incoming call for the account. */
    static void incoming(Account account, String number, String name, DatagramSocket socket, SocketAddress peer) {
        String from = (name == null ? "" : "\"" + name + "\" ") + "<sip:" + number + "@" + account.registrarHost() + ">";
        Session s = new Session(1, from, account.idUri());
        s.socket = socket;
        s.peer = peer;
        s.invite = "INVITE " + s.localUri + " SIP/2.0\r\nFrom: " + from + "\r\nTo: <" + s.localUri + ">\r\nCall-ID: " + s.id
                + (name == null ? "" : "\r\nP-Asserted-Identity: " + from) + "\r\n\r\n";
        s.state = 2;
        sessions.put(s.id, s);
        account.onIncomingCall(new OnIncomingCallParam(s.id, new SipRxData(s.invite)));
    }

    /** A datagram "BYE <number>": the far end of the call with that number hangs up. */
    static boolean farEndHangsUp(String number) {
        for (Session s : sessions.values()) {
            if (number.equals(Endpoint.userOf(s.remoteUri)) && s.state != 6) {
                s.set(6, s.state == 5 || s.state == 4 ? 200 : s.role == 1 ? 487 : 603);
                return true;
            }
        }
        return false;
    }

    private static boolean inCall(String number, Session except) {
        for (Session s : sessions.values()) {
            if (s != except && number.equals(Endpoint.userOf(s.remoteUri))) {
                return true;
            }
        }
        return false;
    }

    private static void mediaChanged(Session s) {
        Call call = s.owner;
        if (s.state == 5 && call != null) {
            call.onCallMediaState(new OnCallMediaStateParam());
        }
    }

    private void dialled(Session s, String digits) {
        String sofar;
        synchronized (s.digits) {
            sofar = s.digits.append(digits).toString();
        }
        s.tell("DTMF " + digits);
        Endpoint.later(2000, () -> {
            synchronized (s.digits) {
                if (!s.digits.toString().equals(sofar)) {
                    return;
                }
                s.digits.setLength(0);
            }
            if (s.state == 5 && sofar.startsWith(PBX_TAKES_CALL) && sofar.length() > PBX_TAKES_CALL.length()) {
                s.tell("BYE");
                s.set(6, 200);
            }
        });
    }

    private Session active(boolean notEnded) throws Exception {
        Session s = session;
        if (s == null || (notEnded && s.state == 6)) {
            throw new Exception("call " + getId() + " is not active");
        }
        return s;
    }

    private Session confirmed() throws Exception {
        Session s = active(true);
        if (s.state != 5) {
            throw new Exception("call " + s.id + " is not confirmed (" + STATE_TEXT[s.state] + ")");
        }
        return s;
    }
}
