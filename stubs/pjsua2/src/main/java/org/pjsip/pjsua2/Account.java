// Stand-in for the pjsua2 JNI binding (org.pjsip.pjsua2, pjproject): no native SIP stack or audio.
// An account. There is no registrar to ask, so create/setRegistration answer through onRegState
// (on the worker thread) with a code worked out from the account's own configuration:
// 502 when the registrar host does not resolve or its port is not a port, 404 without a user in
// the account URI, 401 without a password for that user, 200 otherwise.
package org.pjsip.pjsua2;

import java.net.InetAddress;

public class Account {

    private AccountConfig config;
    private volatile boolean registered;
    private PresenceStatus onlineStatus = new PresenceStatus();

    public void create(AccountConfig accountConfig) throws Exception {
        if (Endpoint.instance == null) {
            throw new Exception("library not created");
        }
        if (config != null) {
            throw new Exception("account already created");
        }
        config = accountConfig;
        Endpoint.instance.accounts.add(this);
        setRegistration(true);
    }

    public AccountInfo getInfo() throws Exception {
        checkCreated();
        return new AccountInfo(registered);
    }

    public void setRegistration(boolean renew) throws Exception {
        checkCreated();
        Endpoint.later(100, () -> {
            onRegStarted(new OnRegStartedParam());
            int code = renew ? registrarAnswer() : 200;
            registered = renew && code == 200;
            String reason = !renew ? "CLOSING" : code == 502 ? "gethostbyname() has returned error (" + registrarHost() + ")" : Endpoint.reason(code);
            if (code != 200) {
                Endpoint.log(1, "Registration of " + config.getIdUri() + " failed: " + code + " " + reason);
            }
            onRegState(new OnRegStateParam(code, reason));
        });
    }

    public void setOnlineStatus(PresenceStatus presenceStatus) throws Exception {
        checkCreated();
        onlineStatus = presenceStatus;
    }

    public void delete() {
        registered = false;
        if (Endpoint.instance != null) {
            Endpoint.instance.accounts.remove(this);
        }
    }

    public void onRegStarted(OnRegStartedParam prm) {
    }

    public void onRegState(OnRegStateParam prm) {
    }

    public void onIncomingCall(OnIncomingCallParam prm) {
    }

    public void onIncomingSubscribe(OnIncomingSubscribeParam prm) {
    }

    public void onInstantMessage(OnInstantMessageParam prm) {
    }

    public void onInstantMessageStatus(OnInstantMessageStatusParam prm) {
    }

    public void onTypingIndication(OnTypingIndicationParam prm) {
    }

    public void onMwiInfo(OnMwiInfoParam prm) {
    }

    boolean isRegistered() {
        return registered;
    }

    String idUri() {
        return config == null ? "" : config.getIdUri();
    }

    /** The host of the registrar URI ("sip:host:port"). */
    String registrarHost() {
        String hostPort = config.getRegConfig().getRegistrarUri().replaceFirst("^sips?:", "");
        int colon = hostPort.lastIndexOf(':');
        return colon < 0 ? hostPort : hostPort.substring(0, colon);
    }

    private int registrarAnswer() {
        String hostPort = config.getRegConfig().getRegistrarUri().replaceFirst("^sips?:", "");
        String port = hostPort.contains(":") ? hostPort.substring(hostPort.lastIndexOf(':') + 1) : "5060";
        try {
            int number = Integer.parseInt(port);
            if (registrarHost().isEmpty() || number < 1 || number > 65535) {
                return 502;
            }
            InetAddress.getByName(registrarHost());
        } catch (Exception e) {
            return 502;
        }
        String user = Endpoint.userOf(config.getIdUri());
        if (user.isEmpty()) {
            return 404;
        }
        for (AuthCredInfo cred : config.getSipConfig().getAuthCreds()) {
            if (user.equals(cred.getUsername()) && cred.getData() != null && !cred.getData().isEmpty()) {
                return 200;
            }
        }
        return 401;
    }

    private void checkCreated() throws Exception {
        if (config == null) {
            throw new Exception("account not created");
        }
    }
}
