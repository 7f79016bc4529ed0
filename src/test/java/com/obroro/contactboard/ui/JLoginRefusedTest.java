package com.obroro.contactboard.ui;

import com.obroro.contactboard.commons.JConfigProperties;
import com.obroro.contactboard.support.TestHome;
import com.obroro.contactboard.support.TestServer;
import com.obroro.contactboard.ui.view.JLoginContactboard;

import java.net.ServerSocket;
import java.util.ResourceBundle;

import javax.swing.JLabel;

import org.junit.jupiter.api.Test;

import static com.obroro.contactboard.ui.JLoginTest.click;
import static com.obroro.contactboard.ui.JLoginTest.field;
import static com.obroro.contactboard.ui.JLoginTest.poll;
import static com.obroro.contactboard.ui.JLoginTest.type;
import static com.obroro.contactboard.ui.JLoginTest.waitFor;
import static org.junit.jupiter.api.Assertions.assertEquals;

/**
 * The login window's refusals: a port where no server listens, then, corrected in the same window, on
 * a paid server a user whose Contact Board role is no access (the role check the user manager's
 * version turns on), and a wrong password.
 */
class JLoginRefusedTest {

    @Test
    void noAccessUserAndWrongPasswordStayAtTheLogin() throws Exception {
        TestHome.fresh();
        try (TestServer server = TestServer.start(true)) {
            JApplication.getInstance().start();
            JLoginContactboard login = waitFor(JLoginContactboard.class);
            int closedPort;
            try (ServerSocket socket = new ServerSocket(0)) {
                closedPort = socket.getLocalPort();
            }
            type(login, "jtfUriFlux", "127.0.0.1");
            type(login, "jtfPortApplications", String.valueOf(closedPort));
            click(login, "lblAvancar");
            JLabel error = field(login, "lblErrorServer");
            ResourceBundle bundle = ResourceBundle.getBundle("bundle/Bundle");

            type(login, "jtfUser", "dario");
            type(login, "jtfPassword", "dario123");
            click(login, "lblLogar");
            String timeout = bundle.getString("LOGIN_TIMEOUT");
            poll(() -> error.isVisible() && timeout.equals(error.getText()), "no-server message");

            // back to the server step: the corrected port is used in the same window
            click(login, "lblBack");
            type(login, "jtfPortApplications", String.valueOf(server.port));
            click(login, "lblAvancar");
            click(login, "lblLogar");
            String noPermission = bundle.getString("NO_CONTACT_BOARD_PERMISSION");
            poll(() -> error.isVisible() && noPermission.equals(error.getText()), "no-permission message");

            type(login, "jtfUser", "admin");
            type(login, "jtfPassword", "wrong-password");
            click(login, "lblLogar");
            String invalid = bundle.getString("LOGIN_INVALIDO");
            poll(() -> error.isVisible() && invalid.equals(error.getText()), "invalid-login message");

            assertEquals("", JConfigProperties.getInstance().readConfig("userLogin"), "nobody signed in");
        }
    }
}
