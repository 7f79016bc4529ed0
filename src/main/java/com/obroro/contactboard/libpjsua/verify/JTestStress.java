/*
 * Stress run for JManagerSipControllerTester. The constructor starts the manager, then queues the
 * listener and a registration. start then sends six messages 3 s apart after a 6 s wait,
 * unregisters and shuts the application down. As the listener, it prints some call events and
 * shuts down as soon as registration reports a status other than OK.
 */
package com.obroro.contactboard.libpjsua.verify;

import com.obroro.contactboard.commons.entity.JCallHistoryEntity;
import com.obroro.contactboard.commons.entity.JContactEntity;
import com.obroro.contactboard.commons.entity.types.EStatusRegister;
import com.obroro.contactboard.commons.listener.ISipCallServerListener;
import com.obroro.contactboard.libpjsua.controller.JManagerApplication;

public class JTestStress implements ISipCallServerListener {

    private JManagerSipControllerTester manSip;

    public JTestStress() {
        // The order matters: start must come before setListener and register, because those calls
        // add to the set that start creates.
        manSip = JManagerSipControllerTester.getInstance();
        manSip.start();
        manSip.setListener(this);
        manSip.register();

    }

    public void start() {
        new Thread(() -> {
            int i = 0;
            try {
                Thread.sleep(6000);
                // Worked trace: messages go out for i = 0 to 5. After the i = 5 send, the check 5
                // != 5 is false and the loop exits, so six messages numbered "0" to "5" are sent.
                do {
                    System.out.println("\n\n==========================================");
                    manSip.sendMsg("Mensagem enviada " + i, ""+i);
                    Thread.sleep(3000);

                } while (i++ != 5);
                manSip.unregister();
                // Waits 2.5 s so the worker, which ticks every 250 ms, can dispatch UN_REGISTER
                // before the application shuts down.
                Thread.sleep(2500);
                JManagerApplication.getInstance().shutdown(false);
            } catch (Exception e) {
                // On any exception it still tries to unregister, catching a failure there too, and
                // then shuts down in every case.
                e.printStackTrace();
                try {
                    manSip.unregister();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                JManagerApplication.getInstance().shutdown(false);
            }
        }).start();
    }

    @Override
    public void incomingCallListener(String uri, Integer idCall) {
        System.out.println("incomingCallListener - " + uri);
    }

    @Override
    public void cleanListener() {
    }

    @Override
    public void hangupListener(JCallHistoryEntity entity, Integer idCall) {
        System.out.println("hangupListener - " + entity.getNumber());
    }

    @Override
    public void callingListener(Integer idCall, boolean playAudio) {
    }

    @Override
    public void answerListener(JContactEntity pojo, Integer idCall) {
        System.out.println("answerListener - " );
    }

    @Override
    public void busyListener(JCallHistoryEntity entity, Integer idCall) {
    }

    @Override
    public void unAvailableListener(JCallHistoryEntity entity, Integer idCall) {
    }

    @Override
    public void holdListener(Integer idCall) {
    }

    @Override
    public void unHoldListener(Integer idCall) {
    }

    @Override
    public void hangupErrorListener(Integer idCall) {
    }

    @Override
    public void restartRegister() {
    }

    @Override
    public void showIsTranfer(boolean isTranfer, int idCall) {
    }

    @Override
    public void statusRegisterListener(int status) {
        System.out.println("statusRegisterListener - " + status);
        // Any status other than the OK value ends the whole application, including when
        // registration happens during the stress run.
        if (status != EStatusRegister.OK.value()) {
            System.out.println("------- NAO REGISTROU -------");

            JManagerApplication.getInstance().shutdown(false);
        }
    }

    public static void main(String[] args) {
        // Construction starts registration; start then begins the timed message sequence on its
        // own thread.
        new JTestStress().start();
    }

    @Override
    public void showContactByPAssertedIdentity(Integer idCall, String contact, String number) {
    }

    @Override
    public void logger(String log) {
    }

    @Override
    public void versionMotorVoz(String version) {
        throw new UnsupportedOperationException("Not supported yet.");
    }
}
