/*
 * Wraps one pjsua2 Endpoint and one SIP account behind a lazily created singleton that the rest of
 * the application uses for registration, calls, DTMF digits, transfers, parking, presence and
 * instant messages. The constructor creates, initialises and starts the native library on a UDP
 * transport. Every call method reaches the account that register builds, so register must run
 * before any of them. Call-state callbacks come back through the callXxx methods, which forward to
 * the listener set by setListener and raise or clear a shared productive-pause flag.
 * Library-facing methods first pass through checkThread so the calling thread is registered with
 * pjsua, and many failures end in an application shutdown with error.
 */
package com.obroro.contactboard.libpjsua;

import com.obroro.contactboard.commons.AppInfo;
import com.obroro.contactboard.commons.entity.JCallHistoryEntity;
import com.obroro.contactboard.commons.entity.types.EStatusCallHistory;
import com.obroro.contactboard.commons.entity.types.EStatusRegister;
import com.obroro.contactboard.commons.entity.types.ETypeTransfer;
import com.obroro.contactboard.commons.listener.IInstantMessageSipListener;
import com.obroro.contactboard.commons.listener.ISipCallServerListener;
import com.obroro.contactboard.libpjsua.controller.JManagerApplication;
import com.obroro.contactboard.libpjsua.type.EBuddyStatus;
import com.obroro.contactboard.libpjsua.type.ELogLevel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.pjsip.pjsua2.AccountConfig;
import org.pjsip.pjsua2.AccountRegConfig;
import org.pjsip.pjsua2.AccountSipConfig;
import org.pjsip.pjsua2.AuthCredInfo;
import org.pjsip.pjsua2.AuthCredInfoVector;
import org.pjsip.pjsua2.BuddyConfig;
import org.pjsip.pjsua2.CallSendDtmfParam;
import org.pjsip.pjsua2.CallSendRequestParam;
import org.pjsip.pjsua2.Endpoint;
import org.pjsip.pjsua2.EpConfig;
import org.pjsip.pjsua2.LogConfig;
import org.pjsip.pjsua2.PresenceStatus;
import org.pjsip.pjsua2.SendInstantMessageParam;
import org.pjsip.pjsua2.SendTypingIndicationParam;
import org.pjsip.pjsua2.SipHeader;
import org.pjsip.pjsua2.SipHeaderVector;
import org.pjsip.pjsua2.SipMediaType;
import org.pjsip.pjsua2.SipMultipartPart;
import org.pjsip.pjsua2.SipMultipartPartVector;
import org.pjsip.pjsua2.SipTxOption;
import org.pjsip.pjsua2.TransportConfig;
import org.pjsip.pjsua2.pj_log_decoration;
import org.pjsip.pjsua2.pjsip_transport_type_e;
import org.pjsip.pjsua2.pjsua_buddy_status;

public final class JSipController {

  //--->On Load
  static {
    // Native libraries load once, when the class is first used. On Windows the runtime and codec
    // libraries are loaded before pjsua2 so that its dependencies already resolve. A load failure
    // is only printed, so the class still initialises and the first Endpoint use fails instead.
    try {
      if (AppInfo.isWindows()) {
        System.loadLibrary("libgcc_s_dw2-1");
        System.out.println("LibGCC loaded");
        System.loadLibrary("libstdc++-6");
        System.out.println("LibSTDC loaded");
        System.loadLibrary("libopus-0");
        System.out.println("OPUS codec loaded");
      }
      System.loadLibrary("pjsua2");
      System.out.println("PJSIP loaded");
    } catch (Exception | UnsatisfiedLinkError ex) {
      System.out.println("Exception: " + ex.getMessage());
    }
  }
  /**
   * Held in a field so the writer object given to the native log config stays reachable from Java
   * for the controller's lifetime.
   */
  private MyLogWriter logWriter;
  private ISipCallServerListener sipCallListener;
  private IInstantMessageSipListener messageListener;
  /**
   * Static and public so the static checkThread can reach it; it stays null until the constructor
   * has created it.
   */
  public static Endpoint endpoint;
  private EpConfig epConfig;
  private JSipAccount account;
  private JCallerInfo callerInfo;
  /**
   * Chooses how digits are sent: RFC_2833 by default, switched by setTypeDtmf.
   */
  private ETypeTransfer typeTransfer = ETypeTransfer.RFC_2833;
  /**
   * Built once in the constructor and attached to every SIP INFO request and instant message sent
   * by this class.
   */
  private final SipHeaderVector sipHeaderVector;
  private String pbxUri = "";
  private String pbxPort = "";
  /**
   * Local UDP port that the SIP transport binds to in the constructor.
   */
  private final int LOCAL_SIP_PORT = 6000;
  /**
   * Tone length in milliseconds for RFC 2833 digits, also written into each SIP INFO body as
   * Duration=100.
   */
  private final int DTMF_DURATION = 100;
  private final int LOG_LEVEL = ELogLevel.ERROR.getValue();
  /**
   * Last registration state recorded by statusRegister or setUnregistering; getStatusRegister
   * reports it.
   */
  private EStatusRegister status = EStatusRegister.UNREGISTER;
  private static JSipController instance;

  /**
   * Creates the controller, and with it the native library, on the first call; later calls return
   * the same object.
   */
  public static JSipController getInstance() {
    if (instance == null) {
      instance = new JSipController();
    }
    return instance;
  }
  /**
   * Filled by register from the library version and reported by sendPjsipVersion; it is empty
   * until then.
   */
  private String pjsipVersion = "";
  private String ramal;

  /**
   * Tempo máximo que as chamadas podem ficar ativas.
   */
  private int sessionMaxTimerCall = 600;

  /**
   * Tempo mínimo que as chamadas podem ficar ativas.
   */
  private int sessionMinTimerCall = 90;

  /**
   * Indica se deve ativar o timer de sessão.
   */
  private boolean sessionTimerEnable = true;

  /**
   * Indica se a empresa está em parada produtiva
   */
  private volatile boolean emParadaProdutiva = false;

  /**
   * Tempo de parada produtiva, em segundos
   */
  private Long tempoParadaProdutiva = 0l;

  /**
   * Indica se está calculando parada produtica
   */
  private volatile boolean calculandoParada = false;

  /**
   * Starts the end-of-pause timer after a call ends. It runs only when a pause length is
   * configured, the flag is set and no timer is already counting, so repeated hangups while one
   * timer runs start nothing new. The thread sleeps tempoParadaProdutiva seconds (for example, 30
   * gives 30000 ms) and then clears both flags in finally, so an interrupt also ends the pause
   * early.
   */
  private synchronized void calculaFimParadaProdutiva() {
    if (tempoParadaProdutiva > 0 && emParadaProdutiva == true && calculandoParada == false) {
      calculandoParada = true;
      new Thread(() -> {
        try {
          logger("*** Tempo de parada produtiva: " + tempoParadaProdutiva + " segundos ***");
          emParadaProdutiva = true; //Garante que o valor será true até que a thread seja concluída
          Thread.sleep(tempoParadaProdutiva * 1000);
        } catch (InterruptedException ex) {
          Logger.getLogger(JSipController.class.getName()).log(Level.SEVERE, null, ex);
        } finally {
          logger("*** Fim da parada produtiva ***");
          calculandoParada = false;
          emParadaProdutiva = false;
        }
      }).start();
    }
  }

  /**
   * Reports the stored version to the listener. Before register it sends an empty string, and
   * without a listener nothing happens.
   */
  public void sendPjsipVersion() {
    if (sipCallListener != null) {
      sipCallListener.versionMotorVoz(pjsipVersion);
    }
  }

  /**
   * Returns the pause flag only while a pause length is configured. With zero or a negative length
   * it always answers false, even if the flag is still set.
   */
  public Boolean checkParadaProdutiva() {
    if (tempoParadaProdutiva > 0) {
      return emParadaProdutiva;
    } else {
      return false;
    }
  }

  /**
   * Raises the pause flag when a call is ringing or answered; calculaFimParadaProdutiva later
   * clears it.
   */
  private void colocaEmParadaProdutiva() {
    if (tempoParadaProdutiva > 0) {
      emParadaProdutiva = true;
    }
  }

  /**
   * pjsua2 requires this order: libCreate, libInit with the endpoint config, transport creation,
   * then libStart. Any failure along the way asks the application to shut down with error, but
   * construction continues and the header vector is still built.
   */
  private JSipController() {

    try {

      //criando o lib pjsip2
      logger("*** Starting Sip controller ***");
      endpoint = new Endpoint();
      endpoint.libCreate();

      //criando as configurações
      epConfig = new EpConfig();

      //inicializando ep (Endpoint)
      epConfig.getLogConfig().setLevel(LOG_LEVEL);
      epConfig.getLogConfig().setConsoleLevel(LOG_LEVEL);

      logWriter = new MyLogWriter();
      LogConfig log_cfg = epConfig.getLogConfig();
      log_cfg.setWriter(logWriter);
      // Clears the carriage-return and newline decoration bits so each log line reaches the writer
      // without a trailing line break.
      log_cfg.setDecor(log_cfg.getDecor() & ~(pj_log_decoration.PJ_LOG_HAS_CR
              | pj_log_decoration.PJ_LOG_HAS_NEWLINE));

      //inicializa o endpoint
      endpoint.libInit(epConfig);

      //Modo do transporte(protocolo SIP)
      TransportConfig sipTpConfig = new TransportConfig();
      sipTpConfig.setPort(LOCAL_SIP_PORT);
      endpoint.transportCreate(pjsip_transport_type_e.PJSIP_TRANSPORT_UDP, sipTpConfig);

      //starting the lib
      endpoint.libStart();

    } catch (Exception e) {
      logger("JSipController - " + e.getMessage());
      //shutdown com erro
      JManagerApplication.getInstance().shutdown(true);
    }

    // Configuração de enviar o User-agent dentro do header da requisicão de sip-info.
    //Contactboard
    SipHeader sipHeader = new SipHeader();
    sipHeader.setHName("User-Agent");
    sipHeader.setHValue("contactboard");

    SipHeader remoteSipHeader = new SipHeader();
    remoteSipHeader.setHName("Remote-User-Agent");
    remoteSipHeader.setHValue("contactboard");

    // Both headers go into one vector that is shared by every outgoing INFO request and message;
    // the field is final and is not reassigned.
    sipHeaderVector = new SipHeaderVector();
    sipHeaderVector.add(sipHeader);
    sipHeaderVector.add(remoteSipHeader);

  }

  /**
   * Gives the stereo 48 kHz Opus codec priority 145, so the library prefers it over codecs with
   * lower priority. Any failure, including a codec that is not present, is silently ignored.
   */
  public void setOpusPriority() {
    try {
      short codecPriority = (short) 145;
      endpoint.codecSetPriority("opus/48000/2", codecPriority);
    } catch (Exception ex) {
    }
  }

  /**
   * account comes from register. Calling this or setWithLicence before register, or after
   * unregister or destroy, dereferences null.
   */
  public void setQtdeMultiCall(int qtde) {
    account.setQtdeMultiCall(qtde);
  }

  /**
   * tpp must be non-null because it is unboxed for the test. A value of zero or less turns the
   * feature off and clears the flag at once; a positive value only takes effect when the next call
   * starts.
   */
  public void setTempoParadaProdutiva(Long tpp) {
    if (tpp > 0) {
      logger("Tempo de parada produtiva: " + tpp);
    } else {
      logger("Parada produtiva desativada");
      emParadaProdutiva = false;
    }
    tempoParadaProdutiva = tpp;
  }

  public void setWithLicence(boolean withLicence) {
    account.setWithLicence(withLicence);
  }

  /**
   * The volume value goes straight to the audio device manager; errors are logged only.
   */
  public void setInputVolume(long input) {
    try {
      endpoint.audDevManager().setInputVolume(input);
    } catch (Exception ex) {
      Logger.getLogger(JSipController.class.getName()).log(Level.SEVERE, null, ex);
    }
  }

  public void setOutputVolume(long output) {
    try {
      endpoint.audDevManager().setOutputVolume(output);
    } catch (Exception ex) {
      Logger.getLogger(JSipController.class.getName()).log(Level.SEVERE, null, ex);
    }
  }

  /**
   * Registrar
   *
   * @param pbxUri Uri do servidor a ser registrado
   * @param myExtension Número do ramal
   * @param pbxPort Porta
   * @param password Senha do ramal
   * @param sessionMaxTimerCall Tempo máximo que as chamadas podem ficar ativas
   * @param sessionMinTimerCall Tempo mínimo que as chamadas podem ficar ativas
   * @param sessionTimerEnable Indica se deve ativar o timer de sessão.
   */
  public void register(String pbxUri, String myExtension, String pbxPort, String password, int sessionMaxTimerCall, int sessionMinTimerCall, boolean sessionTimerEnable) {
    // When the thread cannot be registered with the library, nothing is stored and no account is
    // created.
    if (checkThread()) {
      logger(" PJSIP - Register");

      this.pbxPort = pbxPort;
      this.pbxUri = pbxUri;
      this.sessionMinTimerCall = sessionMinTimerCall;
      this.sessionMaxTimerCall = sessionMaxTimerCall;
      this.sessionTimerEnable = sessionTimerEnable;

      AccountConfig accountConfig = new AccountConfig();
      // With myExtension 2001, host H and port 5060 the identity becomes sip:2001@H:5060, and the
      // registrar URI built next drops the user part: sip:H:5060.
      accountConfig.setIdUri("sip:" + myExtension + "@" + pbxUri + ":" + pbxPort);
      String uriAux = "sip:" + pbxUri + ":" + pbxPort;

      // The session timer bounds apply to every call of this account; the flag below only switches
      // timer use between 1 and 0.
      accountConfig.getCallConfig().setTimerMinSESec(this.sessionMinTimerCall);
      accountConfig.getCallConfig().setTimerSessExpiresSec(this.sessionMaxTimerCall);

      if (this.sessionTimerEnable) {
        accountConfig.getCallConfig().setTimerUse(1);
      } else {
        accountConfig.getCallConfig().setTimerUse(0);
      }

      // Digest credentials with realm "*" answer a challenge from any realm; data type 0 means the
      // password is given in plain text.
      AuthCredInfo authCredInfo = new AuthCredInfo(
              "Digest",
              "*",
              myExtension,
              0,
              password);
      // Each register builds a fresh account object and stores it in the field; every later call
      // method works on this one.
      account = new JSipAccount();
      AccountSipConfig accountSipConfig = accountConfig.getSipConfig();
      AuthCredInfoVector authCredInfoVector = accountSipConfig.getAuthCreds();
      authCredInfoVector.add(authCredInfo);

      AccountRegConfig accountRegConfig = accountConfig.getRegConfig();
      accountRegConfig.setRegistrarUri(uriAux);

      logger(" \n\n________________________________________________");
      logger(" Pjsua Version - " + endpoint.libVersion().getFull() + "\n\n");
      // Stored so that sendPjsipVersion reports the same full version string that is logged above.
      pjsipVersion = endpoint.libVersion().getFull();

      try {
        logger(" Criar Account");
        // Creating the account with the registrar set above starts registration. An exception here
        // shuts the application down with error. After success, the fixed 500 ms pause blocks the
        // calling thread.
        account.create(accountConfig);
        Thread.sleep(500); //atenção não remover.
      } catch (Exception e) {
        //shutdown com erro
        JManagerApplication.getInstance().shutdown(true);
      }
    }
  }

  /**
   * The cached status only changes when a listener is set, so setListener must come before
   * registration events for getStatusRegister to report them.
   */
  public void statusRegister(EStatusRegister register) {

    if (sipCallListener != null) {
      sipCallListener.statusRegisterListener(register.value());
      status = register;
    }

  }

  public void setListener(ISipCallServerListener sipCallListener, IInstantMessageSipListener listener) {
    this.sipCallListener = sipCallListener;
    messageListener = listener;
  }

  /**
   * The call id is not used; the method only requests a garbage collection.
   */
  public void setCurrentCall(Integer idCall) {
    // Chamar o GabageCollector
    System.gc();
  }

  /**
   * Returns whatever the account holds for the id, which can be null for an unknown id.
   */
  public JSipCall getCurrentCall(Integer idCall) {
    return account.getCall(idCall);
  }

  /**
   * Dialling needs an active registration. If the account is null or its info cannot be read,
   * regOK stays false and nothing happens. A number 3005 becomes sip:3005@H:P, using the server
   * values saved by register. If the account returns a null call, the application shuts down with
   * error.
   */
  public void makeCall(String numberToDial) {
    boolean regOK = false;
    try {
      regOK = account.getInfo().getRegIsActive();
    } catch (Exception ex) {

    }
    if (regOK == true && checkThread()) {
      JSipCall currentCall = account.addOutgoingCall("sip:" + numberToDial + "@" + pbxUri + ":" + pbxPort);
      if (currentCall != null) {
        currentCall.setState(EStatusCallHistory.REALIZED);
      } else {
        //shutdown com erro
        JManagerApplication.getInstance().shutdown(true);
      }

    }
  }

  /**
   * Nothing happens for an unknown id or when the thread cannot be registered.
   */
  public void answerCall(Integer idCall) {
    JSipCall currentCall = account.getCall(idCall);
    if (currentCall != null && checkThread()) {
      currentCall.acceptIncomingCall();
    }
  }

  /**
   * The pause timer starts before the lookup. With a null id, the first entry found in the
   * account's active-call map is chosen, provided the account reports any call ids; otherwise the
   * given id selects the call. After hanging up, a separate thread waits one second and then tells
   * the listener, with no history entity, that the id was hung up. If no call is found, the
   * listener gets hangupErrorListener instead.
   */
  public void hangupCall(Integer idCall) {
    logger("\n\n\n********** hangupCall 345 ********** - " + idCall);
    calculaFimParadaProdutiva();
    JSipCall call = null;
    if (idCall == null) {
      if (!account.getCallIDs().isEmpty()) {
        Map<Integer, JSipCall> activeCalls = account.getActiveCalls();

        // The loop breaks after its first entry, so it picks only one call; the map's iteration
        // order decides which one.
        for (Iterator<Map.Entry<Integer, JSipCall>> iterator = activeCalls.entrySet().iterator(); iterator.hasNext();) {
          Map.Entry<Integer, JSipCall> entry = iterator.next();
          call = entry.getValue();
          logger(" - " + call.getId());
          break;
        }
      }
    } else {
      call = account.getCall(idCall);
    }
    if (call != null) {
      if (checkThread()) {

        call.hangUp(idCall);

        new Thread(() -> {
          try {
            Thread.sleep(1000);
          } catch (InterruptedException ex) {
            // Por algum motivo, não conseguiu colocar a thread para dormir
          }

          sipCallListener.hangupListener(null, idCall);

        }).start();

      } else {
        logger("\n\n\n\n\n********************************Hangup error**********************************\n\n\n\n\n");
      }

    } else {
      sipCallListener.hangupErrorListener(null);

    }
  }

  public void setHold(boolean hold, Integer idCall) {
    JSipCall currentCall = account.getCall(idCall);
    if (currentCall != null && checkThread()) {
      currentCall.setHold(hold);
    }
  }

  public void setMute(boolean mute, Integer idCall) {
    JSipCall currentCall = account.getCall(idCall);
    if (currentCall != null && checkThread()) {
      currentCall.setMute(mute, endpoint.audDevManager());
    }
  }

  /**
   * The call is put in the active-call map before the listener hears of it, so later answer, hold
   * or hangup requests by that id find it. Any exception, including a missing listener, shuts the
   * application down with error.
   */
  public void incomingCall(JSipCall call) {
    try {
      if (checkThread()) {
        logger(" PJSIP - Recebendo Ligação");
        account.getActiveCalls().put(call.getId(), call);
        sipCallListener.incomingCallListener(call.getInfo().getRemoteUri(), call.getId());
      }
    } catch (Exception e) {
      //shutdown com erro
      JManagerApplication.getInstance().shutdown(true);
    }

  }

  public JCallerInfo getCallerInfo() {
    return callerInfo;
  }

  public void setCallerInfo(JCallerInfo callerInfo) {
    this.callerInfo = callerInfo;
  }

  /**
   * Dispatches on the DTMF mode; a mode other than the two tested here sends nothing.
   */
  public void addNumberOnCall(String number, Integer idCall) {
    if (typeTransfer.equals(ETypeTransfer.SIP_INFO)) {
      addNumberOnCallWithDtmfSipInfo(number, idCall);
    } else if (typeTransfer.equals(ETypeTransfer.RFC_2833)) {
      addNumberOnCallWithDtmfRfc(number, idCall);
    }
  }

  /**
   * Sends one SIP INFO request per character, each with content type application/dtmf-relay and
   * the shared headers. For number "12", two requests go out, with bodies
   * "Signal=1\r\nDuration=100\r\n" and "Signal=2\r\nDuration=100\r\n". number is split before it
   * is tested, so it must not be null; an empty string sends nothing.
   */
  private void addNumberOnCallWithDtmfSipInfo(String number, Integer idCall) {

    if (checkThread()) {
      JSipCall currentCall = account.getCall(idCall);
      logger("addNumberOnCall - " + number + " idcall - " + idCall);
      CallSendRequestParam prm = new CallSendRequestParam();
      SipTxOption txo = new SipTxOption();
      prm.setMethod("INFO");
      txo.setContentType("application/dtmf-relay");
      txo.setHeaders(sipHeaderVector);

      char str_array[] = number.toCharArray();
      List<String> numbers = new ArrayList();
      int i;
      for (i = 0; i < str_array.length; i++) {
        numbers.add(Character.toString(str_array[i]));
      }
      if (number != null && !number.isEmpty()) {
        logger(" PJSIP - Add Number on call");
        for (i = 0; i < numbers.size(); i++) {
          logger("Signal=" + numbers.get(i) + " Duration=" + DTMF_DURATION);
          txo.setMsgBody("Signal=" + numbers.get(i) + "\r\nDuration=" + DTMF_DURATION + "\r\n");
          // The same parameter objects are reused, so the body must be set and attached again
          // before each send.
          prm.setTxOption(txo);
          try {
            if (currentCall != null) {
              currentCall.sendRequest(prm);
            }
          } catch (Exception e) {
            // Here a failed send is only logged and the remaining digits still go out, unlike the
            // transfer and park paths, which shut down.
            Logger.getLogger(JSipController.class.getName()).log(Level.SEVERE, null, e);
          }
        }
      }
    }
  }

  private void addNumberOnCallWithDtmfRfc(String number, Integer idCall) {
    if (checkThread()) {
      sendDtmfRfc(number, idCall);
    }
  }

  /**
   * Any exception escaping either transfer path shuts the application down with error.
   */
  public void transferCall(String numberToTransfer, String codigo, Integer idCall) {

    try {

      if (typeTransfer.equals(ETypeTransfer.SIP_INFO)) {
        transferWithDtmfSipInfo(numberToTransfer, codigo, idCall);

      } else if (typeTransfer.equals(ETypeTransfer.RFC_2833)) {
        transferWithDtmfRfc(numberToTransfer, codigo, idCall);
      }

    } catch (Exception e) {
      //shutdown com erro
      JManagerApplication.getInstance().shutdown(true);

    }

  }

  /**
   * Transfers the first call to the second call and then hangs up the first. Both ids must be
   * known, because a failure in transferTo or hangUp shuts the application down. The log line
   * prints the controller's ramal field, not a parameter.
   */
  public void transferWithXReferDest(Integer idCall, Integer idCallDest) {

    if (checkThread()) {
      logger("transferWithXRefer - " + ramal);
      JSipCall currentCallVisor = account.getCall(idCall);
      JSipCall destCall = account.getCall(idCallDest);
      try {
        currentCallVisor.transferTo(destCall);
        currentCallVisor.hangUp(idCall);
      } catch (Exception e) {
        JManagerApplication.getInstance().shutdown(true);
      }
    }
  }

  /**
   * The code digits are queued first and the extension digits after them: codigo "*2" with ramal
   * "105" sends five INFO requests, *, 2, 1, 0 and 5, in that order. With a null ramal only the
   * code digits go out. A failed send shuts the application down, yet the loop still tries the
   * remaining digits.
   */
  private void transferWithDtmfSipInfo(String ramal, String codigo, Integer idCall) {

    if (checkThread()) {
      logger("transferWithDtmfSipInfo - " + codigo);
      JSipCall currentCall = account.getCall(idCall);
      CallSendRequestParam prm = new CallSendRequestParam();
      SipTxOption txo = new SipTxOption();
      prm.setMethod("INFO");
      txo.setContentType("application/dtmf-relay");
      txo.setHeaders(sipHeaderVector);

      char str_array[] = codigo.toCharArray();
      logger("transfer - " + codigo + " idcall - " + idCall);
      List<String> ramalNumbers = new ArrayList();
      int i;
      for (i = 0; i < str_array.length; i++) {
        ramalNumbers.add(Character.toString(str_array[i]));
      }

      if (ramal != null) {
        logger(" PJSIP - Transferência ");
        for (i = 0; i < ramal.length(); i++) {
          ramalNumbers.add(Character.toString(ramal.charAt(i)));
        }

        for (i = 0; i < ramalNumbers.size(); i++) {
          logger("Signal=" + ramalNumbers.get(i) + " Duration=" + DTMF_DURATION);
          txo.setMsgBody("Signal=" + ramalNumbers.get(i) + "\r\nDuration=" + DTMF_DURATION + "\r\n");

          prm.setTxOption(txo);
          try {
            if (currentCall != null) {
              currentCall.sendRequest(prm);
            }
          } catch (Exception e) {
            JManagerApplication.getInstance().shutdown(true);
          }
        }
      } else {
        logger(" PJSIP - Teclado -Transferência");
        //envia de tecla a tecla
        for (i = 0; i < ramalNumbers.size(); i++) {
          logger("Signal=" + ramalNumbers.get(i) + " Duration=" + DTMF_DURATION);
          txo.setMsgBody("Signal=" + ramalNumbers.get(i) + "\r\nDuration=" + DTMF_DURATION + "\r\n");

          prm.setTxOption(txo);
          try {
            if (currentCall != null) {
              currentCall.sendRequest(prm);
            }
          } catch (Exception e) {
            JManagerApplication.getInstance().shutdown(true);
          }
        }
      }
    }
  }

  /**
   * The digits are joined into one string and sent by a single RFC 2833 request: "*2" plus "105"
   * gives "*2105". A null ramal sends only the code.
   */
  private void transferWithDtmfRfc(String ramal, String codigo, Integer idCall) {
    if (checkThread()) {
      logger("transferWithDtmfRfc - " + codigo);
      String digitis = codigo;
      if (ramal != null) {
        digitis = digitis + ramal;
      }
      logger(" PJSIP - Teclado - Transferência RFC");
      sendDtmfRfc(digitis, idCall);
    }
  }

  /**
   * Works like transferCall but takes only the park code, and has no exception guard around its
   * dispatch.
   */
  public void parkCall(String codigo, Integer idCall) {

    if (typeTransfer.equals(ETypeTransfer.SIP_INFO)) {

      parkCallWithDtmfSipInfo(codigo, idCall);

    } else if (typeTransfer.equals(ETypeTransfer.RFC_2833)) {
      parkCallWithDtmfRfc(codigo, idCall);
    }
  }

  /**
   * Sends one INFO request per code character, with the same body format as the other INFO paths;
   * a failed send shuts the application down.
   */
  private void parkCallWithDtmfSipInfo(String codigo, Integer idCall) {
    if (checkThread()) {
      JSipCall currentCall = account.getCall(idCall);
      logger("parkCall sip-info - " + codigo);
      CallSendRequestParam prm = new CallSendRequestParam();
      prm.setMethod("INFO");
      SipTxOption txo = new SipTxOption();
      txo.setContentType("application/dtmf-relay");
      txo.setHeaders(sipHeaderVector);

      char str_array[] = codigo.toCharArray();
      List<String> ramalNumbers = new ArrayList();
      int i;
      for (i = 0; i < str_array.length; i++) {
        ramalNumbers.add(Character.toString(str_array[i]));
      }

      for (i = 0; i < ramalNumbers.size(); i++) {
        logger("Signal=" + ramalNumbers.get(i) + " Duration=" + DTMF_DURATION);
        txo.setMsgBody("Signal=" + ramalNumbers.get(i) + "\r\nDuration=" + DTMF_DURATION + "\r\n");
        prm.setTxOption(txo);

        try {

          if (currentCall != null) {
            currentCall.sendRequest(prm);
          }
        } catch (Exception e) {
          JManagerApplication.getInstance().shutdown(true);
        }

      }
    }
  }

  private void parkCallWithDtmfRfc(String codigo, Integer idCall) {
    if (checkThread()) {
      logger("parkcall with dtmf rfc");
      sendDtmfRfc(codigo, idCall);
    }
  }

  /**
   * Deletes the account and drops the reference, so call methods need a new register before use;
   * it is skipped when the account is already null. destroy below does the same but logs the null
   * case.
   */
  public void unregister() {
    if (checkThread() && account != null) {
      try {
        logger(" PJSIP - Unregister");
        account.delete();
        account = null;
      } catch (Exception ex) {
        //shutdown com erro
        JManagerApplication.getInstance().shutdown(true);
      }
    }
  }

  public void destroy() {

    if (checkThread()) {

      if (account != null) {
        try {
          logger(" PJSIP - Destroy account");
          account.delete();
          account = null;

        } catch (Exception e) {
          //shutdown com erro
          JManagerApplication.getInstance().shutdown(true);
        }
      } else {
        logger(" PJSIP account is NULL");
      }

    }
  }

  /**
   * Every keypad method routes one character through sendSignal, using the current DTMF mode.
   */
  public void keyboardKeyZero(Integer idCall) {
    sendSignal("0", idCall);
  }

  public void keyboardKeyOne(Integer idCall) {
    sendSignal("1", idCall);
  }

  public void keyboardKeyTwo(Integer idCall) {
    sendSignal("2", idCall);
  }

  public void keyboardKeyThree(Integer idCall) {
    sendSignal("3", idCall);
  }

  public void keyboardKeyFour(Integer idCall) {
    sendSignal("4", idCall);
  }

  public void keyboardKeyFive(Integer idCall) {
    sendSignal("5", idCall);
  }

  public void keyboardKeySix(Integer idCall) {
    sendSignal("6", idCall);
  }

  public void keyboardKeySeven(Integer idCall) {
    sendSignal("7", idCall);
  }

  public void keyboardKeyEight(Integer idCall) {
    sendSignal("8", idCall);
  }

  public void keyboardKeyNine(Integer idCall) {
    sendSignal("9", idCall);
  }

  public void keyboardKeyHash(Integer idCall) {
    sendSignal("#", idCall);
  }

  public void keyboardKeyStar(Integer idCall) {
    sendSignal("*", idCall);
  }

  public void sendSignal(String key, Integer idCall) {
    if (typeTransfer.equals(ETypeTransfer.SIP_INFO)) {
      sendSipInfo(key, idCall);
    } else if (typeTransfer.equals(ETypeTransfer.RFC_2833)) {
      sendDtmfRfc(key, idCall);
    }
  }

  /**
   * Sends a single key as one INFO request; for key 5 the body is "Signal=5\r\nDuration=100\r\n".
   * An unknown id sends nothing, and a send failure shuts the application down.
   */
  public void sendSipInfo(String key, Integer idCall) {
    if (checkThread()) {
      JSipCall currentCall = account.getCall(idCall);
      logger(" PJSIP - SIP-INFO Tecla " + key + " idCall - " + idCall);
      CallSendRequestParam prm = new CallSendRequestParam();
      prm.setMethod("INFO");
      SipTxOption txo = new SipTxOption();
      txo.setContentType("application/dtmf-relay");
      txo.setHeaders(sipHeaderVector);
      logger("Signal=" + key + " Duration=" + DTMF_DURATION);
      txo.setMsgBody("Signal=" + key + "\r\nDuration=" + DTMF_DURATION + "\r\n");
      prm.setTxOption(txo);

      try {

        if (currentCall != null) {
          currentCall.sendRequest(prm);
        }

      } catch (Exception e) {
        JManagerApplication.getInstance().shutdown(true);
      }
    }
  }

  /**
   * Method 0 selects RFC 2833 telephone events. The whole key string goes in one request, with
   * each digit lasting 100 ms.
   */
  public void sendDtmfRfc(String key, Integer idCall) {
    if (checkThread()) {
      logger(" PJSIP - DTMF Tecla -" + key + " idCall - " + idCall);
      JSipCall currentCall = account.getCall(idCall);
      CallSendDtmfParam prm = new CallSendDtmfParam();
      prm.setMethod(0);
      prm.setDuration(DTMF_DURATION);
      prm.setDigits(key);

      try {

        if (currentCall != null) {
          currentCall.sendDtmf(prm);
        }

      } catch (Exception e) {
        JManagerApplication.getInstance().shutdown(true);
      }

    }
  }

  /**
   * These callbacks run as call states change. They use sipCallListener without a null check, so
   * setListener must run first. A disconnect starts the end-of-pause timer.
   */
  public void callDisconnected(JCallHistoryEntity callHistoryEntity, Integer idCall) {
    logger(" PJSIP - Chamada Encerrada");
    calculaFimParadaProdutiva();
    sipCallListener.hangupListener(callHistoryEntity, idCall);
  }

  public void callUnavailable(JCallHistoryEntity callHistoryEntity, Integer idCall) {
    logger(" PJSIP - Chamada Indisponível");
    sipCallListener.unAvailableListener(callHistoryEntity, idCall);
  }

  /**
   * Answering raises the pause flag before the listener is told; callCalling below does the same
   * while ringing.
   */
  public void callConfirmed(Integer idCall) {
    logger(" PJSIP - Chamada Atendida");
    colocaEmParadaProdutiva();
    sipCallListener.answerListener(null, idCall);
  }

  public void callCalling(Integer idCall, boolean playAudio) {
    logger(" PJSIP - Chamando");
    colocaEmParadaProdutiva();
    sipCallListener.callingListener(idCall, playAudio);
  }

  public void callBusy(JCallHistoryEntity callHistoryEntity, Integer idCall) {
    logger(" PJSIP - Ocupado");
    sipCallListener.busyListener(callHistoryEntity, idCall);
  }

  public void callInHold(Integer idCall) {
    logger(" PJSIP - Espera");
    sipCallListener.holdListener(idCall);
  }

  public void callNotInHold(Integer idCall) {
    logger(" PJSIP - Retoma Chamada");
    sipCallListener.unHoldListener(idCall);
  }

  public JSipAccount getAccount() {
    return account;
  }

  /**
   * Only changes the cached value; the listener is not told until getStatusRegister or
   * statusRegister runs.
   */
  public void setUnregistering() {
    status = EStatusRegister.UNREGISTERING;
  }

  /**
   * Besides returning the cached status, pushes it to the listener again.
   */
  public int getStatusRegister() {
    //Envia o status atual para o listener.
    sipCallListener.statusRegisterListener(status.value);
    return status.value();
  }

  /**
   * Asks the account to renew its registration; errors, including a null account, are logged only.
   */
  public void setRegister() {
    try {
      account.setRegistration(true);
    } catch (Exception ex) {
      Logger.getLogger(JSipController.class.getName()).log(Level.SEVERE, null, ex);
    }
  }

  public void logger(String log) {
    JLogManager.getInstance().logger(log);
  }

  /**
   * Returns false when the thread cannot be registered, the account is null or the info read
   * throws; otherwise returns the account's active-registration flag.
   */
  public boolean getRegisterState() {

    try {

      if (!checkThread()) {
        return false;
      }

      return account.getInfo().getRegIsActive();

    } catch (Exception e) {
      logger("JSIpController - " + e.getMessage());
      return false;
    }
  }

  public void registerThread(String threadName) {

    try {
      endpoint.libRegisterThread(threadName);

    } catch (Exception e) {
      logger("JSipController - " + e.getMessage());
    }

  }

  /**
   * pjsua2 needs every thread that calls into the library to be registered; this registers the
   * current thread under its own name if it is not registered yet. It returns true when no
   * endpoint exists and false only when the check or the registration throws. Being static and
   * synchronized, concurrent callers register one at a time.
   */
  public static synchronized boolean checkThread() {
    try {
      if (endpoint != null && !endpoint.libIsThreadRegistered()) {
        endpoint.libRegisterThread(Thread.currentThread().getName());
      }
      return true;
    } catch (Exception e) {

    }
    return false;
  }

  /**
   * Only 1 selects SIP INFO; any other number, such as 0 or 2, selects RFC 2833.
   */
  public void setTypeDtmf(int number) {
    if (number == 1) {
      typeTransfer = ETypeTransfer.SIP_INFO;
    } else {
      typeTransfer = ETypeTransfer.RFC_2833;
    }
  }

  public void showIsTransfer(boolean transfer, int callID) {
    sipCallListener.showIsTranfer(transfer, callID);
  }

  public void showContactByPAssertedIdentity(Integer idCall, String name, String number) {
    sipCallListener.showContactByPAssertedIdentity(idCall, name, number);
  }

  /**
   * Maps the buddy status to the pjsua status (other values leave the default), sets the note to
   * "Phone - " plus the number, and publishes it on the account. It then builds a temporary buddy
   * at <sip:number@H:P>, subscribes to its presence and deletes it in finally, whether or not
   * create or subscribe failed.
   */
  public void sendPresence(EBuddyStatus status, String number) {

    if (checkThread()) {

      logger("\n\n------------------- Enviando status - " + status);
      logger("\n------------------- Number - " + number);

      try {
        PresenceStatus ps = new PresenceStatus();
        switch (status) {
          case ONLINE:
            ps.setStatus(pjsua_buddy_status.PJSUA_BUDDY_STATUS_ONLINE);
            break;
          case OFFLINE:
            ps.setStatus(pjsua_buddy_status.PJSUA_BUDDY_STATUS_OFFLINE);
            break;
          case UNKNOWN:
            ps.setStatus(pjsua_buddy_status.PJSUA_BUDDY_STATUS_UNKNOWN);
            break;
          default:
            break;
        }

        ps.setNote("Phone - " + number);
        ps.setStatusText(status.toString());

        account.setOnlineStatus(ps);
      } catch (Exception ex) {
        Logger.getLogger(JSipController.class.getName()).log(Level.SEVERE, null, ex);
      }

      // Uses the server values saved by register; before that they are empty and the URI has no
      // host.
      String sipServer = pbxUri + ":" + pbxPort;

      String buddy_uri = "<sip:" + number
              + "@" + sipServer + ">";

      BuddyConfig bCfg = new BuddyConfig();

      bCfg.setUri(buddy_uri);
      bCfg.setSubscribe(false);
      JBuddy myBuddy = new JBuddy();

      SendInstantMessageParam prm = new SendInstantMessageParam();
      prm.setContentType("text/plain");
      prm.setContent("");
      SipTxOption txo = new SipTxOption();
      txo.setHeaders(sipHeaderVector);
      prm.setTxOption(txo);

      SendTypingIndicationParam prm2 = new SendTypingIndicationParam();
      prm2.setIsTyping(true);
      prm2.setIsTyping(false);
      SipTxOption sipt = new SipTxOption();
      sipt.setContentType("DIGITANDO");
      sipt.setMsgBody("DIGITANDO");
      prm2.setTxOption(sipt);

      try {
        myBuddy.create(account, bCfg);
        myBuddy.subscribePresence(true);
      } catch (Exception e) {
        Logger.getLogger(JSipController.class.getName()).log(Level.SEVERE, null, e);
      } finally {
        myBuddy.delete();
      }
    }

  }

  /**
   * Each message uses its own buddy, built from the number and the saved server. The message is
   * sent as text/plain with the shared headers, and the buddy is deleted in finally even after a
   * failure.
   */
  public void sendMsg(String msgBody, String number) {

    if (checkThread()) {

      logger("\n\n------------------- Enviando msg - " + msgBody);
      logger("\n------------------- Number - " + number);

      String sipServer = pbxUri + ":" + pbxPort;

      String buddy_uri = "<sip:" + number
              + "@" + sipServer + ">";

      BuddyConfig bCfg = new BuddyConfig();

      bCfg.setUri(buddy_uri);
      bCfg.setSubscribe(false);
      JBuddy myBuddy = new JBuddy();

      SendInstantMessageParam prm = new SendInstantMessageParam();
      prm.setContentType("text/plain");
      prm.setContent(msgBody);
      SipTxOption txo = new SipTxOption();
      txo.setHeaders(sipHeaderVector);
      prm.setTxOption(txo);

      SendTypingIndicationParam prm2 = new SendTypingIndicationParam();
      prm2.setIsTyping(true);
      prm2.setIsTyping(false);
      SipTxOption sipt = new SipTxOption();
      sipt.setContentType("DIGITANDO");
      sipt.setMsgBody("DIGITANDO");
      prm2.setTxOption(sipt);

      try {
        myBuddy.create(account, bCfg);
        myBuddy.sendInstantMessage(prm);
      } catch (Exception e) {
        Logger.getLogger(JSipController.class.getName()).log(Level.SEVERE, null, e);
      } finally {
        myBuddy.delete();
      }
    }

  }

  /**
   * Sends a typing indication carrying isTyping through a temporary buddy for the number, deleted
   * in finally as in sendMsg.
   */
  public void sendTyping(boolean isTyping, String number) {

    if (checkThread()) {

      logger("\n\n------------------- Enviando digitando - ");
      logger("\n------------------- Number - " + number);

      String sipServer = pbxUri + ":" + pbxPort;

      String buddy_uri = "<sip:" + number
              + "@" + sipServer + ">";

      BuddyConfig bCfg = new BuddyConfig();

      bCfg.setUri(buddy_uri);
      bCfg.setSubscribe(false);
      JBuddy myBuddy = new JBuddy();

      SendTypingIndicationParam prm = new SendTypingIndicationParam();

      SipTxOption txo = new SipTxOption();
      txo.setHeaders(sipHeaderVector);

      SipMediaType sipMt = new SipMediaType();
      sipMt.setType("text/plain");
      sipMt.setSubType("");

      SipMediaType sipMt2 = new SipMediaType();
      sipMt2.setType("charset=UTF-8");
      sipMt2.setSubType("");

      txo.setMultipartContentType(sipMt);
      SipMultipartPartVector avector = new SipMultipartPartVector();
      SipMultipartPart x = new SipMultipartPart();
      x.setContentType(sipMt);
      x.setBody("AAAAAAAA");
      avector.add(x);

      x = new SipMultipartPart();
      x.setContentType(sipMt2);
      x.setBody("bbbbbbbbbbb");
      txo.setMultipartParts(avector);

      prm.setIsTyping(isTyping);
      String value = "eXtensible Markup Language            <?xml                version='1.0'                encoding='UTF-8'                ?>            <isComposing                xmlns='urn:ietf:params:xml:ns:im-iscomposing'                xmlns:xsi='http://www.w3.org/2001/XMLSchema-instance'                xsi:schemaLocation='urn:ietf:params:xml:ns:im-composing iscomposing.xsd'>                <state>                    active                    </state>                </isComposing>";

      SendInstantMessageParam im = new SendInstantMessageParam();
      im.setContentType("text/plain");
      im.setContent(value);
      try {
        myBuddy.create(account, bCfg);
        myBuddy.sendTypingIndication(prm);
      } catch (Exception e) {
        Logger.getLogger(JSipController.class.getName()).log(Level.SEVERE, null, e);
      } finally {
        myBuddy.delete();
      }

    }
  }

  /**
   * Forwards a received message to the message listener, or only logs it when none is set;
   * fromContactboard is passed through unchanged.
   */
  public void receiveMsg(String msg, String fromUri, boolean fromContactboard) {

    if (messageListener != null) {

      messageListener.receive(msg, fromUri, fromContactboard);
    } else {
      logger("Received null instant message");
    }

  }

}
