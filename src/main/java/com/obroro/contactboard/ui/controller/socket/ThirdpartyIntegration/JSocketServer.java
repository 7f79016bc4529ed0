/*
 * Listens on a configured TCP port for dial requests and turns each received text into a number
 * shown on the main display and, when flagged, a placed call. The constructor binds the port, and
 * startSocketListening then loops forever on the calling thread, serving one client at a time
 * until it disconnects. The current client socket and its streams are kept in fields shared with
 * sendSocketMessage, which writes to the most recently accepted client. Every parsed request
 * passes through eventDial, which checks audio hardware, registration status and display state
 * before touching the UI.
 */
package com.obroro.contactboard.ui.controller.socket.ThirdpartyIntegration;

import com.obroro.contactboard.commons.JConfigProperties;
import com.obroro.contactboard.commons.entity.types.EStatusRegister;
import com.obroro.contactboard.ui.controller.JCallRequestController;
import com.obroro.contactboard.ui.controller.JManagerHardwareAudio;
import com.obroro.contactboard.ui.view.JMessageErrorHardware;
import com.obroro.contactboard.ui.view.JOptionMessage;
import com.obroro.contactboard.ui.view.controller.JDashboardFrameController;
import com.obroro.contactboard.ui.view.controller.JDisplayMainController;
import com.obroro.contactboard.ui.view.panels.JDisplay;
import com.obroro.contactboard.ui.view.panels.JDisplayMainPanel;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ResourceBundle;

public class JSocketServer {

	/**
	 * Supplies the texts for the dialogs shown on a bind failure and when telephony is
	 * unavailable.
	 */
	private static final ResourceBundle bundle = ResourceBundle.getBundle("bundle/Bundle");
	/**
	 * Stays null when binding failed, and then startSocketListening returns at once without
	 * listening.
	 */
	private ServerSocket serverSocket;
	/**
	 * Only the last accepted client is kept; the listening loop replaces it on each accept.
	 */
	private Socket clientSocket;
	private InputStream inputStream;
	private OutputStream outputStream;
	private int socket_port = 3005; // Default, replaced by the configured port

	private static JSocketServer instance;

	/**
	 * Creates the single shared instance on first use, and that first call is what binds the port.
	 */
	public static JSocketServer getInstance() {
		if (instance == null) {
			instance = new JSocketServer();
		}
		return instance;
	}

	// Constructor to open the server socket on the configured port
	public JSocketServer() {
		socket_port = JConfigProperties.getInstance().readConfigInteger("portSocketIntegration");
		try {
			serverSocket = new ServerSocket(socket_port);
			System.out.println("Socket server started on port " + socket_port);
		} catch (IOException ex) {
			String errorMessage = ex.getMessage();
			System.out.println(errorMessage);
			// On a bind failure the user sees a message naming the port, and serverSocket stays
			// null.
			JOptionMessage.getInstance().display(bundle.getString("APP_NAME"), bundle.getString("ERROR_SOCKET_PORT_I_USE_1") + " " + socket_port + " " + bundle.getString("ERROR_SOCKET_PORT_I_USE_2"), "OK");
		}
	}

	// Method to start listening for client connections
	public void startSocketListening() {
		try {
			if (serverSocket != null) {
				// The next accept runs only after the current client has closed or failed, so a
				// second client waits until then.
				while (true) {
					clientSocket = serverSocket.accept();
					System.out.println("Client connected from " + clientSocket.getInetAddress());

					inputStream = clientSocket.getInputStream();
					outputStream = clientSocket.getOutputStream();

					// Each read fills at most 1024 bytes, and each chunk is decoded with the
					// platform default charset and handled as one whole message.
					byte[] buffer = new byte[1024];
					int bytesRead;

					try {
						// A return of -1 means the client closed its side, which ends this
						// client's loop.
						while ((bytesRead = inputStream.read(buffer)) != -1) {
							try {
								String receivedMessage = new String(buffer, 0, bytesRead);
								System.out.println("Received socket message: " + receivedMessage);
								// Any exception from handling is discarded, so one bad message
								// does not drop the connection.
								handleReceivedMessage(receivedMessage);
							} catch (Exception e) {
							}
						}
					} catch (IOException e) {
						System.out.println("Socket client error: " + e.getMessage());
					} finally {
						try {
							// Closing in finally releases the client whether the loop ended at end
							// of stream or on an error.
							clientSocket.close();
						} catch (IOException e) {
							System.out.println(e.getMessage());
						}
					}
				}
			}
		} catch (Exception e) {
			// An exception outside the per-client handling, such as one from accept, ends the loop
			// and with it the listener.
			System.out.println("Socket server stopped: " + e.getMessage());
		}
	}

	// Method to send a message back to the connected client
	public void sendSocketMessage(String message) {
		try {
			// With no client accepted yet nothing is sent, and write errors are discarded.
			if (clientSocket != null) {
				System.out.println("Sending socket message: " + message);
				outputStream.write(message.getBytes());
				outputStream.flush();
			}
		} catch (Exception e) {
		}
	}

	// Parses "number|flag"; the flag SIM, SI or YES places the call right away
	private void handleReceivedMessage(String message) {
		// Example: " 12-34 5 | yes " gives "12345" as the number and "YES" as the flag, so the
		// call is placed; without a second field makeCall stays false.
		String numberToDial = message.split("\\|")[0];
		boolean makeCall = false;
		// Only the second field is checked, stripped and upper-cased, against three words; any
		// other word only shows the number.
		if (message.split("\\|").length > 1 && (message.split("\\|")[1].strip().toUpperCase().equals("SIM") || message.split("\\|")[1].strip().toUpperCase().equals("SI") || message.split("\\|")[1].strip().toUpperCase().equals("YES"))) {
			makeCall = true;
		}

		if (numberToDial != null && !numberToDial.isEmpty()) {
			// Everything except digits and '*' is removed, so input with no digit or star yields
			// an empty string and nothing is dialled.
			numberToDial = numberToDial.trim().replaceAll("[^0-9*]", "");
			if (!numberToDial.isEmpty()) {
				eventDial(numberToDial, makeCall);
			}
		}
	}

	private void eventDial(String numberToDial, boolean makeCall) {

		// Audio hardware is checked first, then registration; each failure shows its own message
		// and stops there.
		if (JManagerHardwareAudio.getInstance().hardwareAudioIsOk()) {
			if (JDashboardFrameController.getInstance().getStatus() == EStatusRegister.OK) {
				String myRamal = JConfigProperties.getInstance().readConfig("ramal");
				// Dialling one's own extension, read from the "ramal" setting, is handed to
				// impossibleListener instead of being placed.
				if (numberToDial.isEmpty() || numberToDial.equalsIgnoreCase(myRamal)) {
					JDisplayMainPanel.getInstance().setText(numberToDial, -1);
					JDashboardFrameController.getInstance().impossibleListener(numberToDial);
				} else {
					JDisplay.EStatusDisplay statusVisor = JDisplayMainPanel.getInstance().getStatusVisor();
					// Requests arriving while the display is calling, receiving or dialling are
					// ignored without any message.
					if (!statusVisor.equals(JDisplay.EStatusDisplay.CALLING) && !statusVisor.equals(JDisplay.EStatusDisplay.RECEIVING) && !statusVisor.equals(JDisplay.EStatusDisplay.DIALLING)) {
						if (JDisplayMainController.getInstance().canDial()) {
							JDashboardFrameController.getInstance().closeFormsForCall();
							JDashboardFrameController.getInstance().showFocus();
							JDisplayMainPanel.getInstance().setText(numberToDial, -1);
							// Without the flag the number is only put on the display, leaving the
							// call to the user.
							if (makeCall) {
								JCallRequestController.makeCall(numberToDial);
							}
						}
					}
				}
			} else {
				JOptionMessage.getInstance().display(bundle.getString("APP_NAME"), bundle.getString("TELEFONIA_INDISPONIVEL"), bundle.getString("OK"));
			}
		} else {
			JMessageErrorHardware.getInstance().display();
		}
	}
}
