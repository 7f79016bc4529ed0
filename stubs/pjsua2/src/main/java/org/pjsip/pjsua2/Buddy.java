// Stand-in for the pjsua2 JNI binding (org.pjsip.pjsua2, pjproject): no native SIP stack or audio.
// A buddy (presence and instant messages to one URI). There is no SIP server to carry the
// requests: they need a created buddy on a registered account and are only logged.
package org.pjsip.pjsua2;

public class Buddy {

    private Account account;
    private BuddyConfig config;
    private boolean subscribed;

    public void create(Account acc, BuddyConfig buddyConfig) throws Exception {
        if (acc == null || buddyConfig == null) {
            throw new Exception("no account or configuration");
        }
        account = acc;
        config = buddyConfig;
    }

    public void subscribePresence(boolean subscribe) throws Exception {
        check();
        subscribed = subscribe;
    }

    public void sendInstantMessage(SendInstantMessageParam prm) throws Exception {
        check();
        Endpoint.log(3, "MESSAGE to " + config.getUri() + ": " + prm.getContent());
    }

    public void sendTypingIndication(SendTypingIndicationParam prm) throws Exception {
        check();
        Endpoint.log(4, "typing=" + prm.getIsTyping() + " to " + config.getUri());
    }

    public BuddyInfo getInfo() throws Exception {
        check();
        return new BuddyInfo();
    }

    public void delete() {
        account = null;
    }

    public void onBuddyState() {
    }

    public void onBuddyEvSubState(OnBuddyEvSubStateParam prm) {
    }

    private void check() throws Exception {
        if (account == null) {
            throw new Exception("buddy not created");
        }
        if (!account.isRegistered()) {
            throw new Exception("account is not registered");
        }
    }
}
