/*
 * Builds a fixed 216-pixel square Swing panel that shows the server's time and date, plus status
 * icons for network, microphone and speaker and a greyed pair of call icons. The time and date are
 * refreshed by asking a time API every 30 seconds. getInstance creates one shared instance on
 * first use. Its constructor lays out the components, starts the inner JTimerClock, applies
 * JColorManager colours and sets the icons. JTimerClock writes into the same lblData and lblHora
 * labels the panel owns: on success it formats the returned epoch milliseconds, and on failure it
 * shows a bundle message and dashes. Other code changes the status icons through the public
 * setters and swaps this panel with JDisplayMainPanel through showDisplayClock.
 */
package com.obroro.contactboard.ui.view.panels;

import com.obroro.contactboard.commons.AppInfo;
import com.obroro.contactboard.commons.entity.JTimeSystemEntity;
import com.obroro.contactboard.retrofit.api.controller.JTimeSystemApiController;
import com.obroro.contactboard.retrofit.api.listener.ITimeSystemListener;
import com.obroro.contactboard.ui.util.JColorManager;
import com.obroro.contactboard.ui.view.image.JImageIcon;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.JLabel;
import javax.swing.JPanel;

public class JDisplayClockPanel extends JPanel {

	/**
	 * Stays null until the first getInstance call, which builds the panel and so also starts the
	 * clock requests.
	 */
	private static JDisplayClockPanel instance;
	
	 ///- LANGUAGE DEFAULT
	private static final ResourceBundle bundle = ResourceBundle.getBundle("bundle/Bundle"); 
    
    
	/**
	 * Builds the panel on the first call and returns the same object afterwards; because the
	 * constructor starts the 30-second timer, the first caller also starts the server-time
	 * requests.
	 */
	public static JDisplayClockPanel getInstance(){
		
		if(instance == null){ 
			instance = new JDisplayClockPanel();
		}
		return instance;
	}
	
	
	/**
	 * Order matters: initComponents must run first because every later step uses the labels it
	 * creates, and setDefault then replaces the literal colours and network icon set during
	 * layout.
	 */
	private JDisplayClockPanel(){
		
		initComponents();
		
		 // The timer's first tick has zero initial delay, so a time request is issued straight
		 // away.
		 new JTimerClock(lblData, lblHora).start();
		 setDefault();
		 setLblMicrophone();
		 setLblSpeaker();
		 // The network icon starts hidden; showLblRede shows it when told there is no network.
		 lblRede.setVisible(false);
	 	 // Placeholder text stays until onOk or onError overwrites the labels.
	 	 lblHora.setText("--:--");
		 lblData.setText("");
	}

	/**
	 * Can be called again later to reapply the current JColorManager colours; each call also puts
	 * lblRede back to the server-off icon and tooltip.
	 */
	public void setDefault(){
		pnlDisplay.setBackground(JColorManager.getColorDisplayClock());
		lblHora.setForeground(JColorManager.getColorDisplayForeground());
		lblData.setForeground(JColorManager.getColorDisplayForeground());
		setBackground(JColorManager.getColorBackGroundDefault());
		lblTitle.setBackground(JColorManager.getTitleBackground());
		lblTitle.setForeground(JColorManager.getTitlePnlForeground());
		pnlBody.setBackground(JColorManager.getBodyDisplay());
		lblRede.setToolTipText(bundle.getString("SERVER_OFF"));
		lblRede.setIcon(JImageIcon.getServerOff());
	}
	
	
	/**
	 * Row 0 holds the title in column 0, which takes all spare width, and the network, microphone
	 * and speaker icons in columns 1 to 3. Row 1 is pnlDisplay spanning all four columns. Row 2 is
	 * pnlBody, which grows both ways. Colours set here are only starting values that setDefault
	 * overrides.
	 */
	private void initComponents() {
		java.awt.GridBagConstraints gridBagConstraints;

		lblTitle = new javax.swing.JLabel();
		lblRede = new javax.swing.JLabel();
		lblMicrophone = new javax.swing.JLabel();
		lblSpeaker = new javax.swing.JLabel();
		pnlDisplay = new javax.swing.JPanel();
		lblHora = new javax.swing.JLabel();
		lblData = new javax.swing.JLabel();
		pnlBody = new javax.swing.JPanel();
		pnlDisabled = new javax.swing.JPanel();
		lblAtender = new javax.swing.JLabel();
		lblDesligar = new javax.swing.JLabel();

		setBackground(new java.awt.Color(244, 245, 247));
		// Minimum, maximum and preferred sizes are all 216x216, so the surrounding layout keeps
		// the panel at that fixed square.
		setMaximumSize(new java.awt.Dimension(216, 216));
		setMinimumSize(new java.awt.Dimension(216, 216));
		setPreferredSize(new java.awt.Dimension(216, 216));
		setLayout(new java.awt.GridBagLayout());

		lblTitle.setForeground(new java.awt.Color(130, 137, 157));
		lblTitle.setText("HORÁRIO DO SERVIDOR");
		lblTitle.setMaximumSize(new java.awt.Dimension(30, 30));
		lblTitle.setMinimumSize(new java.awt.Dimension(30, 30));
		lblTitle.setPreferredSize(new java.awt.Dimension(30, 30));
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
		gridBagConstraints.weightx = 1.0;
		gridBagConstraints.insets = new java.awt.Insets(6, 6, 6, 6);
		add(lblTitle, gridBagConstraints);

		lblRede.setIcon(new javax.swing.ImageIcon(getClass().getResource("/images/server-off.png")));
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.insets = new java.awt.Insets(0, 0, 0, 5);
		add(lblRede, gridBagConstraints);

		lblMicrophone.setIcon(new javax.swing.ImageIcon(getClass().getResource("/images/if_mic.png")));
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.gridx = 2;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.insets = new java.awt.Insets(0, 0, 0, 5);
		add(lblMicrophone, gridBagConstraints);

		lblSpeaker.setIcon(new javax.swing.ImageIcon(getClass().getResource("/images/if_speaker.png")));
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.gridx = 3;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.insets = new java.awt.Insets(0, 0, 0, 5);
		add(lblSpeaker, gridBagConstraints);

		pnlDisplay.setBackground(new java.awt.Color(221, 240, 254));
		pnlDisplay.setMaximumSize(new java.awt.Dimension(100, 100));
		pnlDisplay.setMinimumSize(new java.awt.Dimension(100, 100));
		pnlDisplay.setPreferredSize(new java.awt.Dimension(100, 100));
		pnlDisplay.setRequestFocusEnabled(false);
		pnlDisplay.setLayout(new java.awt.GridBagLayout());

		// Font style 1 is Font.BOLD; lblData below uses 3, which is bold plus italic.
		lblHora.setFont(new java.awt.Font("Monospaced", 1, 30)); // NOI18N
		lblHora.setForeground(new java.awt.Color(120, 120, 120));
		lblHora.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		// Sample text that the constructor replaces with dashes.
		lblHora.setText("<html>10:00</html>");
		lblHora.setMaximumSize(new java.awt.Dimension(68, 68));
		lblHora.setMinimumSize(new java.awt.Dimension(68, 68));
		lblHora.setPreferredSize(new java.awt.Dimension(68, 68));
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTH;
		gridBagConstraints.weightx = 1.0;
		gridBagConstraints.weighty = 1.0;
		gridBagConstraints.insets = new java.awt.Insets(0, 0, 3, 0);
		pnlDisplay.add(lblHora, gridBagConstraints);

		lblData.setFont(new java.awt.Font("Monospaced", 3, 16)); // NOI18N
		lblData.setForeground(new java.awt.Color(120, 120, 120));
		lblData.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		lblData.setText("<html><div align='center'>14 de março de 2018</div></html>");
		lblData.setMaximumSize(new java.awt.Dimension(30, 30));
		lblData.setMinimumSize(new java.awt.Dimension(35, 35));
		lblData.setPreferredSize(new java.awt.Dimension(35, 35));
		gridBagConstraints = new java.awt.GridBagConstraints();
		// lblHora and lblData share cell (0,0) of pnlDisplay with equal weights; lblHora is
		// anchored NORTH and lblData SOUTH, so they sit at the top and bottom of the same cell
		// rather than in separate rows.
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.anchor = java.awt.GridBagConstraints.SOUTH;
		gridBagConstraints.weightx = 1.0;
		gridBagConstraints.weighty = 1.0;
		pnlDisplay.add(lblData, gridBagConstraints);

		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.gridwidth = 4;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.weightx = 1.0;
		gridBagConstraints.insets = new java.awt.Insets(0, 6, 0, 6);
		add(pnlDisplay, gridBagConstraints);

		pnlBody.setBackground(new java.awt.Color(255, 255, 255));
		pnlBody.setMaximumSize(new java.awt.Dimension(70, 70));
		pnlBody.setMinimumSize(new java.awt.Dimension(70, 70));
		pnlBody.setPreferredSize(new java.awt.Dimension(70, 70));
		pnlBody.setLayout(new java.awt.GridBagLayout());

		// pnlDisabled is not opaque, so pnlBody's background shows through; it holds the two
		// greyed call icons side by side in columns 0 and 1.
		pnlDisabled.setBackground(new java.awt.Color(255, 255, 255));
		pnlDisabled.setMaximumSize(new java.awt.Dimension(70, 70));
		pnlDisabled.setMinimumSize(new java.awt.Dimension(70, 70));
		pnlDisabled.setOpaque(false);
		pnlDisabled.setPreferredSize(new java.awt.Dimension(70, 70));
		pnlDisabled.setRequestFocusEnabled(false);
		pnlDisabled.setLayout(new java.awt.GridBagLayout());

		lblAtender.setFont(new java.awt.Font("Dialog", 1, 9)); // NOI18N
		lblAtender.setForeground(new java.awt.Color(153, 153, 153));
		lblAtender.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		lblAtender.setIcon(new javax.swing.ImageIcon(getClass().getResource("/images/call-off.png"))); // NOI18N
		lblAtender.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
		gridBagConstraints.weightx = 1.0;
		gridBagConstraints.weighty = 1.0;
		pnlDisabled.add(lblAtender, gridBagConstraints);

		lblDesligar.setFont(new java.awt.Font("Dialog", 1, 9)); // NOI18N
		lblDesligar.setForeground(new java.awt.Color(153, 153, 153));
		lblDesligar.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		lblDesligar
				.setIcon(new javax.swing.ImageIcon(getClass().getResource("/images/hungup-off.png"))); // NOI18N
		lblDesligar.setToolTipText("");
		lblDesligar.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
		gridBagConstraints.weightx = 1.0;
		gridBagConstraints.weighty = 1.0;
		pnlDisabled.add(lblDesligar, gridBagConstraints);

		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.gridwidth = 3;
		gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
		gridBagConstraints.weightx = 1.0;
		gridBagConstraints.weighty = 1.0;
		pnlBody.add(pnlDisabled, gridBagConstraints);

		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.gridwidth = 4;
		gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
		gridBagConstraints.weightx = 1.0;
		gridBagConstraints.weighty = 1.0;
		gridBagConstraints.insets = new java.awt.Insets(0, 6, 6, 6);
		add(pnlBody, gridBagConstraints);
	}
	
	
	
	/**
	 * All of these are null until initComponents runs; JTimerClock receives lblData and lblHora by
	 * reference.
	 */
	private javax.swing.JLabel lblAtender;
	private javax.swing.JLabel lblData;
	private javax.swing.JLabel lblDesligar;
	private javax.swing.JLabel lblHora;
	private javax.swing.JLabel lblMicrophone;
	private javax.swing.JLabel lblRede;
	private javax.swing.JLabel lblSpeaker;
	private javax.swing.JLabel lblTitle;
	private javax.swing.JPanel pnlBody;
	private javax.swing.JPanel pnlDisabled;
	private javax.swing.JPanel pnlDisplay;
	
	
	public JPanel getPnlDisplay() {
		return pnlDisplay;
	}

	/**
	 * Returns the time label lblHora, the same label that JTimerClock updates.
	 */
	public JLabel getLblExtension() {
		return lblHora;
	}

	// ***************************************************************
	// EVENTOS
	// ***************************************************************

	public void showDisplayClock() {
		// Shows this panel and hides the JDisplayMainPanel singleton, so only one of the two is
		// visible; repaint asks Swing to redraw after the swap.
		setVisible(true);
		JDisplayMainPanel.getInstance().setVisible(false);
		repaint();
	}

	// ***************************************************************
	// TIMER
	// ***************************************************************

	public class JTimerClock implements ITimeSystemListener {

		/**
		 * These point to the outer panel's labels, so setting text here changes what the panel
		 * shows.
		 */
		private javax.swing.JLabel lblData;
		private javax.swing.JLabel lblHora;
		/**
		 * The formatters use the JVM's default time zone; HH:mm gives 24-hour time, such as 14:05.
		 */
		private DateFormat timeFormatHora;
		private DateFormat timeFormatData;
		private javax.swing.Timer timer;

		public JTimerClock(javax.swing.JLabel lblData, javax.swing.JLabel lblHora) {
			this.lblData = lblData;
			this.lblHora = lblHora;
			timeFormatHora = new SimpleDateFormat("HH:mm");
			// Locale.US forces English month abbreviations such as Mar, so the replace calls in
			// formatMonth find them; a date formats as 14 / Mar / 2018.
			timeFormatData = new SimpleDateFormat("dd / MMM / yyyy", Locale.US);
		}

		/**
		 * javax.swing.Timer fires on the Swing event thread; each tick creates a new
		 * JTimeSystemApiController and passes this object as the listener for the result.
		 */
		public void start() {
			ActionListener timerListener = new ActionListener() {
				public void actionPerformed(final ActionEvent e) {
					new JTimeSystemApiController().read(JTimerClock.this);
				}
			};
			// The period is 1000 * 30 = 30000 ms, one request every 30 seconds; the initial delay
			// of 0 fires the first request immediately.
			timer = new javax.swing.Timer(1000 * 30, timerListener);
			timer.setInitialDelay(0);
			timer.start();
		}

		/**
		 * Clears only the date and leaves the time label as it was; the null check covers stop
		 * being called before start.
		 */
		public void stop() {
			lblData.setText("");
			if (timer != null) {
				timer.stop();
			}

		}

		/**
		 * Works by plain substring replacement: 14 / Mar / 2018 becomes 14 / Março / 2018 after
		 * the month pass, then 14 de Março de 2018 once each slash becomes de between the spaces
		 * already there.
		 */
		public String formatMonth(String data) {

			data = data.replace("Jan", "Janeiro");
			data = data.replace("Feb", "Fevereiro");
			data = data.replace("Mar", "Março");
			data = data.replace("Apr", "Abril");
			data = data.replace("May", "Maio");
			data = data.replace("Jun", "Junho");
			data = data.replace("Jul", "Julho");
			data = data.replace("Aug", "Agosto");
			data = data.replace("Sep", "Setembro");
			data = data.replace("Oct", "Outubro");
			data = data.replace("Nov", "Novembro");
			data = data.replace("Dec", "Dezembro");
			data = data.replace("/", "de");

			return data;
		}

		/**
		 * systemTime is read as milliseconds since the epoch; a non-numeric value makes
		 * Long.parseLong throw NumberFormatException before any label changes. The date string
		 * goes through formatMonth twice, once for the text and once for the tooltip.
		 */
		@Override
		public void onOk(JTimeSystemEntity systemEntity) {
			Date date = new Date(Long.parseLong(systemEntity.getSystemTime()));
			String data = timeFormatData.format(date);
			lblData.setText(formatMonth(data));
			lblData.setToolTipText(formatMonth(data));
			
			String hora = timeFormatHora.format(date);
			lblHora.setText(hora);
		}

		/**
		 * Any failure puts the bundle's unavailable-server message in the date label and its
		 * tooltip, and resets the time to the same dashes the constructor uses; statusCode and
		 * message are ignored.
		 */
		@Override
		public void onError(int statusCode, String message) {
			lblData.setText(bundle.getString("SERVIDOR_INDISPONIVEL"));
			lblData.setToolTipText(bundle.getString("SERVIDOR_INDISPONIVEL"));
			lblHora.setText("--:--");

		}

	}
	

	/**
	 * The if has no braces, so only setVisible depends on the platform: off Windows the icon is
	 * hidden, but the tooltip and normal icon are set either way.
	 */
	public void setLblMicrophone(){
		
		if(!AppInfo.isWindows())
			lblMicrophone.setVisible(false);
			
		lblMicrophone.setToolTipText(bundle.getString("MICROFONE_CONECTADO"));
		lblMicrophone.setIcon(new javax.swing.ImageIcon(getClass().getResource("/images/if_mic.png")));
	}
	
	/**
	 * Changes only the tooltip and icon, not visibility, so off Windows the icon stays hidden.
	 */
	public void setLblMicrophoneError(){
		lblMicrophone.setToolTipText(bundle.getString("MICROFONE_DESCONECTADO"));
		lblMicrophone.setIcon(new javax.swing.ImageIcon(getClass().getResource("/images/if_mic_error.png")));
	}
	
	
	/**
	 * Follows the same pattern as setLblMicrophone: hidden off Windows, with the connected tooltip
	 * and icon always set.
	 */
	public void setLblSpeaker(){
		if(!AppInfo.isWindows())
			lblSpeaker.setVisible(false);
		
		lblSpeaker.setToolTipText(bundle.getString("FONE_CONECTADO"));
		lblSpeaker.setIcon(new javax.swing.ImageIcon(getClass().getResource("/images/if_speaker.png")));
	}
	
	public void setLblSpeakerError(){
		lblSpeaker.setToolTipText(bundle.getString("FONE_DESCONECTADO"));
		lblSpeaker.setIcon(new javax.swing.ImageIcon(getClass().getResource("/images/if_speaker_error.png")));
	}
	
	/**
	 * The flag is inverted: showLblRede(true) hides the icon and showLblRede(false) shows it, so
	 * the server-off icon appears only when there is no network.
	 */
	public void showLblRede(boolean contemRede){
		lblRede.setVisible(!contemRede);
	}
}
