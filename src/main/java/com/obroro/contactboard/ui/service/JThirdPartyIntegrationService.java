/*
 * Sends call details to third-party systems when makeIntegration is called for a display. The
 * browser path runs only while the display on the visor is receiving. It builds a query string
 * from config switches, the display's call data and stored extra parameters, then opens the
 * configured integration address. The socket path always runs and writes one pipe-separated line
 * to JSocketServer. The extension and the formatters are set once in the private constructor, and
 * getInstance builds the instance lazily.
 */
package com.obroro.contactboard.ui.service;

import com.obroro.contactboard.commons.JConfigProperties;
import com.obroro.contactboard.commons.entity.JParamEntity;
import com.obroro.contactboard.commons.entity.types.EThirdPartyRingType;
import com.obroro.contactboard.commons.entity.types.EThirdPartyStatus;
import com.obroro.contactboard.commons.entity.types.EThirdPartyStatusRing;
import com.obroro.contactboard.database.model.dao.JParamsDao;
import com.obroro.contactboard.ui.controller.socket.ThirdpartyIntegration.JSocketServer;
import com.obroro.contactboard.ui.view.panels.JDisplay;
import com.obroro.contactboard.ui.view.panels.JDisplayMainPanel;
import com.obroro.contactboard.ui.view.util.JLocale;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class JThirdPartyIntegrationService {
	/**
	 * Read once from the "ramal" config key.
	 */
	private String meuRamal = "";

	private static JThirdPartyIntegrationService instancia;
	/**
	 * The date formatter uses the JLocale.BRA locale; the time formatter uses the default locale.
	 */
	private DateFormat dataFormatada;
	private DateFormat horaFormatada;
	
	
	public static JThirdPartyIntegrationService getInstance() {
		if(instancia == null) {
			instancia = new JThirdPartyIntegrationService();
		}
		
		return instancia;
	}
	
	private JThirdPartyIntegrationService() {
		meuRamal = JConfigProperties.getInstance().readConfig("ramal");
		dataFormatada = new SimpleDateFormat("dd/MM/yyyy", JLocale.BRA);
		horaFormatada = new SimpleDateFormat("HH:mm");
	}
	
	
	//------------------------------------------------------------------------------------------
	//                                  INTEGRAÇÃO
	//------------------------------------------------------------------------------------------
	
	public void makeIntegration(int displayId) {
		
		// The browser check looks at the display on the visor, while the data sent comes from the
		// display with the given id.
		if(JDisplayMainPanel.getInstance().getDisplayOnVisor().getStatusDisplay().equals(JDisplay.EStatusDisplay.RECEIVING)) {
			browserIntegration(displayId);
		}
		socketIntegration(displayId);
		
	}
	
	
	private void browserIntegration(int idDisplay) {
		// integration option is disabled
		// or is a internal path
		// or no integration uri is configured
		if(!JConfigProperties.getInstance().readConfigBoolean("enableIntegration")) {
			return;
		}
		// Numbers of seven characters or fewer are skipped, the same length socketIntegration uses
		// to choose the internal ring types.
		if(JDisplayMainPanel.getInstance().getDisplay(idDisplay).getNumber().length()<= 7) {
			return;
		}
		if(JConfigProperties.getInstance().readConfig("uriIntegration").isEmpty()) {
			return;
		}
		
		// mount the parameters
		String params = "";

		// Each enabled option appends "&key=value"; the leading "&" of the first one becomes "?"
		// further down.
		if(JConfigProperties.getInstance().readConfigBoolean("useProtocol")) {
			params += "&" + JConfigProperties.getInstance().readConfig("protocolKey");
			params += "=" + encodeParam(JDisplayMainPanel.getInstance().getDisplay(idDisplay).getProtocol());
		}
		/* id protocolo na resposta do ativo*/
		if(JConfigProperties.getInstance().readConfigBoolean("useProtocolAns")) {
			params += "&" + JConfigProperties.getInstance().readConfig("protocolAnsKey");
			params += "=" + encodeParam(JDisplayMainPanel.getInstance().getDisplay(idDisplay).getProtocolAns());
		}
		if(JConfigProperties.getInstance().readConfigBoolean("useExtension")) {
			params += "&" + JConfigProperties.getInstance().readConfig("extensionKey");
			params += "=" + meuRamal;
		}
		if(JConfigProperties.getInstance().readConfigBoolean("useDestineNumber")) {
			params += "&" + JConfigProperties.getInstance().readConfig("destinationNumberKey") +"=";
			// number between '<' and '>' in the pbx extension name
			String nr = JDisplayMainPanel.getInstance().getDisplay(idDisplay).getPbxRamalName();
			// Takes the text between the first "<" and the first ">", e.g. "Reception <2001>"
			// gives "2001"; without both marks the key is sent with an empty value.
			if(nr.contains("<") && nr.contains(">")) {
				params += nr.substring(nr.indexOf("<")+1, nr.indexOf(">"));
			}
		}
		if(JConfigProperties.getInstance().readConfigBoolean("useBina")) {
			params += "&" + JConfigProperties.getInstance().readConfig("binaKey");
			// The extension, number and timestamp skip encodeParam; only blanks in them are
			// converted by the replace below.
			params += "=" + JDisplayMainPanel.getInstance().getDisplay(idDisplay).getNumber();
		}
		if(JConfigProperties.getInstance().readConfigBoolean("useDateTime")) {
			params += "&" + JConfigProperties.getInstance().readConfig("dateTimeKey");
			// Milliseconds since the epoch.
			params += "=" + new Date().getTime();
		}
		if(JConfigProperties.getInstance().readConfigBoolean("useGroupName")) {
			params += "&" + JConfigProperties.getInstance().readConfig("groupNameKey");
			params += "=" + encodeParam(JDisplayMainPanel.getInstance().getDisplay(idDisplay).getQueueDescription());
		}

		// Every stored extra parameter is added, key as stored and value encoded.
		List<JParamEntity> otherParamsList = JParamsDao.getInstance().getAll();
		
		for(JParamEntity otherParam : otherParamsList) {
			params += "&"+otherParam.getKey();
			params += "="+encodeParam(otherParam.getValue());
		}
		if(!params.isEmpty()) {
			// e.g. "&ext=200&bina=48999990000" becomes "?ext=200&bina=48999990000"; with nothing
			// enabled params stays empty and the bare address is opened.
			params = "?"+params.substring(1);
		}

		// replace blanks spaces by url compatible
		params = params.replace(" ", "%20");

		// open url connection
		
		JOpenUrlService.openThirdPartyIntegration(params);
		
		
	}
	
	private static String encodeParam(Object value) {
		// Form encoding turns spaces into "+", then into "%20", while a literal plus is already
		// "%2B"; e.g. "Sales Team" gives "Sales%20Team", and null gives "null".
		return URLEncoder.encode(String.valueOf(value), StandardCharsets.UTF_8).replace("+", "%20");
	}
	
	
	
	
	private void socketIntegration(int displayId) {
		
		Date dateNow = new Date();
		String socketMessage = dataFormatada.format(dateNow) + "|";//data
		String ramalName = JDisplayMainPanel.getInstance().getDisplay(displayId).getHistoryRamalName().strip();
		String ringType = "";
		
		// Direction and number length pick the ring type; e.g. a dialed 11-digit number gives
		// DIALING_EXTERNAL and a received "2001" gives RECEIVING_INTERNAL.
		if(JDisplayMainPanel.getInstance().getDisplay(displayId).isDialedCall()) {
			if(JDisplayMainPanel.getInstance().getDisplay(displayId).getNumber().length() > 7) {
				ringType = EThirdPartyRingType.DIALING_EXTERNAL.getValue();
			} else {
				ringType = EThirdPartyRingType.DIALING_INTERNAL.getValue();
			}
		} else {
			if(JDisplayMainPanel.getInstance().getDisplay(displayId).getNumber().length() > 7) {
				ringType = EThirdPartyRingType.RECEIVING_EXTERNAL.getValue();
			} else {
				ringType = EThirdPartyRingType.RECEIVING_INTERNAL.getValue();
			}
		}
		
		/** 
		 * Status: available, busy e invisible 
		 * */
		String status = "";
		
		/** 
		 * Status Ring: dialing e receiving ****  and on_call ****
		 * */
		String statusRing = "";
		
		// Status comes from the visor state: conversation is busy and on call, receiving is
		// available and receiving, dialling or calling is busy and dialing, and anything else is
		// available and dialing.
		switch (JDisplayMainPanel.getInstance().getStatusVisor()) {
		case CONVERSATION:
			status = EThirdPartyStatus.BUSY.getValue();
			statusRing = EThirdPartyStatusRing.ON_CALL.getValue();
			break;
		case RECEIVING:
			status = EThirdPartyStatus.AVAILABLE.getValue();
			statusRing = EThirdPartyStatusRing.RECEIVING.getValue();
			break;
		case DIALLING:
		case CALLING:
			status = EThirdPartyStatus.BUSY.getValue();
			statusRing = EThirdPartyStatusRing.DIALING.getValue();
			break;
		default:
			status = EThirdPartyStatus.AVAILABLE.getValue();
			statusRing = EThirdPartyStatusRing.DIALING.getValue();
			break;
		}
		
		// The answer protocol is used when it has non-blank text; otherwise the display's own
		// protocol.
		String protocol = JDisplayMainPanel.getInstance().getDisplay(displayId).getProtocolAns().strip().isEmpty() ? 
				JDisplayMainPanel.getInstance().getDisplay(displayId).getProtocol().strip() :  
				JDisplayMainPanel.getInstance().getDisplay(displayId).getProtocolAns().strip();
		
		
		socketMessage += horaFormatada.format(dateNow) + "|";//hora
		socketMessage += JDisplayMainPanel.getInstance().getDisplay(displayId).getNumber().strip()+"|";//numero
		socketMessage += (ramalName != null && !ramalName.isEmpty() ? ramalName : "") + "|";//ramalName
		socketMessage += ringType+"|";//ringType
		socketMessage += status+"|"; //status
		
		socketMessage += protocol +"|";//protocolo
		socketMessage += JDisplayMainPanel.getInstance().getDisplay(displayId).getQueueNumber().strip() +"|";//queueNumber
		socketMessage += JDisplayMainPanel.getInstance().getDisplay(displayId).getQueueDescription().strip()+"|";//queueDescription
		socketMessage += statusRing;//statusRing
		
		// Fields go in the order
		// date|time|number|ramalName|ringType|status|protocol|queueNumber|queueDescription|statusRing,
		// and each message ends with "\n\r".
		socketMessage += "\n\r";
		
		JSocketServer.getInstance().sendSocketMessage(socketMessage);
	}
	
	
	
	
}
