/*
 * Persists the application's user settings as a Java properties file in a per-user folder, reached
 * through one lazily created instance. Every read reloads the file into a shared Properties map,
 * and every write stores the whole map back to the file. A key with no stored value, or an empty
 * one, is filled from a table of defaults and written back on that read. Values under the two
 * password keys are encrypted when saved and decrypted when read. Typed helpers turn values into
 * booleans or integers, and two bulk methods move a JPreferences object to and from the file.
 */
package com.obroro.contactboard.commons;

import com.obroro.contactboard.commons.entity.JPreferences;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Properties;

public class JConfigProperties {

    protected static final String NAME_APP = "Contactboard"; // Nome do aplicativo;
    /**
     * Stays empty until initDirectory runs, and getPreferencesPath builds on it, so initDirectory
     * must run before any file is opened.
     */
    protected String path = ""; // caminho das propriedades
    public static final String FILE_NAME = "preferences_contactboard.ini"; //arquivo das propriedades
    /**
     * Shared in-memory copy of the settings. readConfig merges the file into it and saveConfig
     * writes all of it out. Because Properties.load only adds or replaces entries, a key still
     * held here is written back even if it was removed from the file by other means.
     */
    private Properties prefs = null;
    /**
     * Target of every store in saveConfig. initDirectory recomputes it on each save and read.
     */
    private File file = null;

    public static final String USER_ID = "userId";
    public static final String USER_LOGIN = "userLogin";
    /**
     * This key and PASS are compared ignoring case in saveConfig and readConfig, and they are the
     * only keys whose values are stored encrypted.
     */
    public static final String PASSWORD_LOGIN = "passwordLogin";
    public static final String USE_HTTPS = "useHttps";
    public static final String INICIAR_AUTOMATICAMENTE = "iniciarAutomaticamente";
    public static final String MINIMIZE_TO_TRAY = "minimizeToTray";
    public static final String START_MINIMIZED = "startMinimized";
    public static final String LOGAR_AUTOMATICAMENTE = "logarAutomaticamente";
    public static final String LEMBRAR_ME = "lembrar_me";

    public static final String RAMAL = "ramal";
    public static final String URI_FLUX = "uri";
    public static final String PORT_FLUX = "port";
    public static final String PORT_APLICATIONS = "portApplications";
    public static final String PORT_SOCKET_INTEGRATION = "portSocketIntegration";
    public static final String PASS = "password";
    public static final String COD_TRANSF_ASSIST = "COD_TRANSF_ASSIST";
    public static final String COD_TRANSF_DIRETA = "COD_TRANSF_DIRETA";
    public static final String COD_PARK_CALL = "PARK_CALL";
    public static final String TYPE_DTMF = "TYPE_DTMF";
    public static final String CAPTURE_KEY_FOCUS = "capturarTecladoQuandoEmFoco";
    public static final String RING_TYPE = "ringType";
    public static final String CALLING_TYPE = "callingType";
    public static final String TYPE_ROUTE = "typeRoute";
    public static final String KEYBOARD = "keyboard";
    public static final String STATE_WINDOW = "stateWindow";
    public static final String DARK = "dark";
    public static final String ANSWER_CALL_AUTOMATIC = "automatic";
    public static final String SHOW_SHORTCUT = "mostrarModuloAtalhos";
    public static final String SHOW_MORE_DIALLING = "mostrarMaisDiscados";
    public static final String SHOW_CONTACT_LIST = "mostrarListaContatos";
    public static final String SHOW_BACKGROUND_IM = "mostrarFundoIm";
    public static final String SHOW_CARD_QUEUE = "mostrarFila";
    public static final String WITH_LICENSE_PHONEBOOK = "contemLicencaPhonebook";
    public static final String WITH_LICENSE_MESSAGE = "contemLicencaMensagem";
    public static final String WITH_LICENSE_USER_MANAGER = "contemLicencaUserManager";
    public static final String PLAY_BACK_DEVICE = "playbackDev";
    public static final String QTDE_MULTI_CALLS = "qtdeMultiCalls";
    public static final String TEMPO_PARADA_PRODUTIVA = "tempoParadaProdutiva";
    public static final String TRADUZIR_NOME_PHONEBOOK = "traduzirNomePhonebook";
    public static final String USE_AGENT_CALLCENTER = "useAgentCallCenter";
    public static final String NOTIFICATIONS = "notifications";
    public static final String LANGUAGE = "language";

    public static final String QUEUE_SHOW = "queueShow";

    public static final String SHOW_NOTIFICATIONS_ON_CALL = "exibirNotificationsToque";
    public static final String SHOW_WINDOW_ON_CALL = "exibirTelaToque";

    // propriedades e limites para o timer de tempo maximo de chamada
    public static final String SESSION_TIMER_CALL_MIN = "sessionTimerCallMin";
    public static final String SESSION_TIMER_CALL_MAX = "sessionTimerCallMax";
    public static final String SESSION_TIMER_CALL_ENABLE = "sessionTimerCallEnable";

    public static final String VALUE_MICROPHONE = "valueMicrophone";
    public static final String VALUE_PHONE = "valuePhone";

    public static final String WIDTH_WINDOW = "widthWindow";
    public static final String HEIGHT_WINDOW = "heightWindow";

    public static final String SHOW_CONTACT_PHOTO = "showContactPhoto";

    public static final String ENABLE_INTEGRATION = "enableIntegration";
    public static final String ENABLE_SOCKET_INTEGRATION = "enableSocketIntegration";
    public static final String USE_PROTOCOL = "useProtocol";
    public static final String USE_PROTOCOL_ANS = "useProtocolAns";
    public static final String USE_EXTENSION = "useExtension";
    public static final String USE_DESTINE_NUMBER = "useDestineNumber";
    public static final String USE_BINA = "useBina";
    public static final String USE_DATE_TIME = "useDateTime";
    public static final String USE_GROUP_NAME = "useGroupName";
    public static final String URI_INTEGRATION = "uriIntegration";
    public static final String PROTOCOL_KEY = "protocolKey";
    public static final String PROTOCOL_ANS_KEY = "protocolAnsKey";
    public static final String EXTENSION_KEY = "extensionKey";
    public static final String DESTINATION_NUMBER_KEY = "destinationNumberKey";
    public static final String BINA_KEY = "binaKey";
    public static final String DATE_TIME_KEY = "dateTimeKey";
    public static final String GROUP_NAME_KEY = "groupNameKey";
    public static final String METODO_INTEGRATION = "metodoIntegration";

    /**
     * Returns the compile-time constant WITH_LOGIN, so the result is always true.
     */
    public boolean withLogin() {
        return JConfigProperties.WITH_LOGIN;
    }

    public static final boolean WITH_LOGIN = true;

    /**
     * The single shared instance. It is set by the first getInstance call and returned by every
     * later call.
     */
    private static JConfigProperties instance;

    /**
     * initDirectory must come first because it sets path, which loadPreferences uses to build the
     * file location. With path still empty, the location would be just a separator followed by the
     * file name.
     */
    private JConfigProperties() {
        prefs = new Properties();
        initDirectory();
        loadPreferences();
    }

    /**
     * The first call builds the instance, which creates the settings folder and loads the file.
     * Later calls return that same object.
     */
    public static JConfigProperties getInstance() {
        if (instance == null) {
            instance = new JConfigProperties();
        }
        return instance;
    }

    /**
     * These overloads convert the value with String.valueOf, so booleans are stored as "true" or
     * "false" and ints as decimal digits. A null Long becomes the text "null".
     */
    public void saveConfig(String key, boolean value) {
        saveConfig(key, String.valueOf(value));
    }

    public void saveConfig(String key, Long value) {
        saveConfig(key, String.valueOf(value));
    }

    public void saveConfig(String key, int value) {
        saveConfig(key, String.valueOf(value));
    }

    /**
     * Sets one key and rewrites the whole file from the map under the header "User settings". The
     * folder is recreated first if it is missing. Any write error is swallowed, so the new value
     * then lives only in memory until a later save succeeds. A null value makes setProperty throw
     * NullPointerException, because Properties does not accept null values.
     */
    public synchronized void saveConfig(String key, String value) {
        initDirectory();

        // Callers always pass plain text. Encryption happens only here, and readConfig reverses
        // it.
        if (key.equalsIgnoreCase(PASS) || key.equalsIgnoreCase(PASSWORD_LOGIN)) {
            value = JCryptPreferences.encrypt(value);
        }

        prefs.setProperty(key, value);
        // try-with-resources closes the stream even when store fails.
        try (FileOutputStream out = new FileOutputStream(file)) {
            prefs.store(out, "User settings");
        } catch (Exception err) {
        }
    }

    /**
     * Boolean.valueOf returns true only for "true" in any letter case, and false for any other
     * text. For example, SHOW_CARD_QUEUE has no default, so a fresh read yields "" and therefore
     * false.
     */
    public Boolean readConfigBoolean(String key) {
        return Boolean.valueOf(readConfig(key));
    }

    /**
     * The stored text must parse as an int, or NumberFormatException reaches the caller. A key
     * whose default is empty, such as LANGUAGE, gives "" here until a number has been stored.
     */
    public Integer readConfigInteger(String key) {
        return Integer.valueOf(readConfig(key));
    }

    /**
     * Reloads the file on every call, so changes written by other code or made on disk are seen.
     * Read errors are swallowed and treated as a missing value, which then takes the default path
     * below.
     */
    public synchronized String readConfig(String key) {
        initDirectory();
        String value = null;
        try {
            File config = new File(getPreferencesPath());
            if (config.exists()) {
                try (FileInputStream in = new FileInputStream(config)) {
                    prefs.load(in);
                }
                // When the file does not exist, value stays null and the default branch below
                // supplies it.
                value = prefs.getProperty(key, null);
            }
        } catch (Exception err) {
        }

        // An empty value counts as missing, so a key blanked by logoutPrefereces reads back as its
        // default. For example, DARK saved as "" returns "false" and is rewritten as "false". A
        // key whose default is itself empty, including any key not in valueDefault, is rewritten
        // to the file on every read.
        if (value == null || value.isEmpty()) {
            value = valueDefault(key);
            saveConfig(key, value);
        }

        // Whatever value was chosen above, stored or freshly defaulted, passes through decrypt for
        // the two password keys.
        if (key.equalsIgnoreCase(PASS) || key.equalsIgnoreCase(PASSWORD_LOGIN)) {
            if (value != null) {
                value = JCryptPreferences.decrypt(value);
            }
        }

        return value;
    }

    /**
     * Faz a leitura das configurações
     *
     */
    private void loadPreferences() {
        // The initial load at construction. A missing or unreadable file leaves the map empty
        // without any error, and readConfig later fills defaults key by key.
        try {
            File config = new File(getPreferencesPath());
            try (FileInputStream in = new FileInputStream(config)) {
                prefs.load(in);
            }
        } catch (Exception err) {
        }
    }

    /**
     * Inicia o diretório caso ele não exista.
     */
    private void initDirectory() {
        // The folder is recomputed from the environment on each call rather than cached once.
        path = getHomeDir();
        file = new File(path, FILE_NAME);
        File directory = new File(path);
        // mkdirs also creates missing parent folders. If it fails, the later store fails too, and
        // saveConfig ignores that failure.
        if (!directory.exists()) {
            directory.mkdirs();
        }
    }

    /**
     * Clears the login data and resets startup, window and call options. Each of the 14 keys is
     * saved in turn, so the file is rewritten 14 times. Keys set to "" read back as their
     * defaults. STATE_WINDOW is set to 6, which matches its default. RING_TYPE is set to 0, which
     * differs from its default of 1 and is returned as stored because it is not empty.
     */
    public void logoutPrefereces() {
        getInstance().saveConfig(USER_LOGIN, "");
        getInstance().saveConfig(PASSWORD_LOGIN, "");
        getInstance().saveConfig(RAMAL, "");
        getInstance().saveConfig(PASS, "");
        getInstance().saveConfig(LOGAR_AUTOMATICAMENTE, false);
        getInstance().saveConfig(LEMBRAR_ME, false);
        getInstance().saveConfig(INICIAR_AUTOMATICAMENTE, false);
        getInstance().saveConfig(MINIMIZE_TO_TRAY, false);
        getInstance().saveConfig(START_MINIMIZED, false);
        getInstance().saveConfig(STATE_WINDOW, 6);
        getInstance().saveConfig(ANSWER_CALL_AUTOMATIC, false);
        getInstance().saveConfig(RING_TYPE, 0);
        getInstance().saveConfig(DARK, "");
        getInstance().saveConfig(CAPTURE_KEY_FOCUS, false);
    }

    /**
     * Empties the map and deletes the file. File.delete signals failure through its return value,
     * which is not checked here. On Windows the file is then recreated with no content. Either
     * way, the next read finds no entries and writes defaults as keys are requested.
     */
    public void clearPreferences() {
        prefs.clear();
        File config = new File(getPreferencesPath());
        try {
            config.delete();
        } catch (Exception e) {
        }
        if (AppInfo.isWindows()) {
            clearPreferencesFileContent();
        }
    }

    /**
     * FileWriter creates the file or truncates it, so writing an empty string leaves a zero-length
     * file. IO errors are ignored.
     */
    public void clearPreferencesFileContent() {
        try (BufferedWriter writer = new BufferedWriter(new FileWriter(getPreferencesPath()))) {
            writer.write("");

        } catch (IOException err) {
        }
    }

    /**
     * Retorna o diretorio home.
     *
     * @return String com a home.
     */
    public String getHomeDir() {
        String homeDir = "";
        if (AppInfo.isWindows()) {
            homeDir = System.getenv("APPDATA") + File.separator + "." + NAME_APP;
        } else {
            homeDir = System.getProperty("user.home") + File.separator + ".examplevendor" + File.separator + NAME_APP;
        }
        return homeDir;
    }

    /**
     * Retorna o caminho onde está o arquivo preferences.
     *
     * @return String com o caminho.
     */
    public String getPreferencesPath() {
        // Only meaningful after initDirectory has set path. It has no trailing separator handling,
        // so path must not end with one.
        return path + File.separator + FILE_NAME;
    }

    /**
     * Maps a key to its default text. Keys not listed here, such as USER_LOGIN and RAMAL, fall to
     * the default branch and get "". Because readConfig saves whatever this returns, these texts
     * become stored values on first read. Defaults for keys read through readConfigInteger must
     * stay parseable as ints.
     */
    private String valueDefault(String key) {
        String ret = "";
        // A switch on a String throws NullPointerException when the key is null.
        switch (key) {
            case CAPTURE_KEY_FOCUS:
                ret = "true";
                break;
            case RING_TYPE:
                ret = "1";
                break;
            case CALLING_TYPE:
                ret = "1";
                break;
            case KEYBOARD:
                ret = "";
                break;
            case STATE_WINDOW:
                ret = "6";
                break;
            case DARK:
                ret = "false";
                break;
            case ANSWER_CALL_AUTOMATIC:
                ret = "false";
                break;
            case SHOW_SHORTCUT:
                ret = "true";
                break;
            case SHOW_MORE_DIALLING:
                ret = "true";
                break;
            case NOTIFICATIONS:
                ret = "1";
                break;
            case SHOW_NOTIFICATIONS_ON_CALL:
                ret = "0";
                break;
            case SHOW_WINDOW_ON_CALL:
                ret = "true";
                break;
            case COD_TRANSF_ASSIST:
                ret = "*2";
                break;
            case COD_TRANSF_DIRETA:
                ret = "##";
                break;
            case COD_PARK_CALL:
                ret = "##*88";
                break;
            case WITH_LICENSE_PHONEBOOK:
                ret = "false";
                break;
            case WITH_LICENSE_USER_MANAGER:
                ret = "false";
                break;
            case PLAY_BACK_DEVICE:
                ret = "-2";
                break;
            case QTDE_MULTI_CALLS:
                ret = "10";
                break;
            case TEMPO_PARADA_PRODUTIVA:
                ret = "0";
                break;
            case TYPE_DTMF:
                ret = "0";
                break;
            case SHOW_CONTACT_LIST:
                ret = "false";
                break;
            case SHOW_BACKGROUND_IM:
                ret = "true";
                break;
            case TYPE_ROUTE:
                ret = "1";
                break;
            case USE_HTTPS:
                ret = "false";
                break;
            case INICIAR_AUTOMATICAMENTE:
                ret = "false";
                break;
            case MINIMIZE_TO_TRAY:
                ret = "false";
                break;
            case START_MINIMIZED:
                ret = "false";
                break;
            case VALUE_MICROPHONE:
                ret = "25";
                break;
            case VALUE_PHONE:
                ret = "100";
                break;
            case SESSION_TIMER_CALL_ENABLE:
                ret = "true";
                break;
            case SESSION_TIMER_CALL_MAX:
                ret = "600";
                break;
            case SESSION_TIMER_CALL_MIN:
                ret = "90";
                break;
            case WIDTH_WINDOW:
                ret = "950";
                break;
            case HEIGHT_WINDOW:
                ret = "700";
                break;
            case JConfigProperties.WITH_LICENSE_MESSAGE:
                ret = "false";
                break;
            case SHOW_CONTACT_PHOTO:
                ret = "true";
                break;
            case JConfigProperties.TRADUZIR_NOME_PHONEBOOK:
                ret = "false";
                break;
            case USE_AGENT_CALLCENTER:
                ret = "false";
                break;
            case QUEUE_SHOW:
                ret = "";
                break;
            case ENABLE_INTEGRATION:
                ret = "false";
                break;
            case ENABLE_SOCKET_INTEGRATION:
                ret = "false";
                break;
            case METODO_INTEGRATION:
                ret = "GET";
                break;
            case PROTOCOL_KEY:
                ret = "protocol";
                break;
            case PROTOCOL_ANS_KEY:
                ret = "protocol_ans";
                break;
            case EXTENSION_KEY:
                ret = "extension";
                break;
            case DESTINATION_NUMBER_KEY:
                ret = "destination_number";
                break;
            case BINA_KEY:
                ret = "bina";
                break;
            case DATE_TIME_KEY:
                ret = "date_time";
                break;
            case GROUP_NAME_KEY:
                ret = "group_name";
                break;
            case USE_PROTOCOL:
                ret = "false";
                break;
            case USE_PROTOCOL_ANS:
                ret = "false";
                break;
            case USE_EXTENSION:
                ret = "false";
                break;
            case USE_DESTINE_NUMBER:
                ret = "false";
                break;
            case USE_BINA:
                ret = "false";
                break;
            case USE_DATE_TIME:
                ret = "false";
                break;
            case USE_GROUP_NAME:
                ret = "false";
                break;
            case PORT_SOCKET_INTEGRATION:
                ret = "3005";
                break;
            default:
                break;
        }

        return ret;
    }

    /**
     * Fills a JPreferences from 23 reads. Each read reloads the file and may write a default back,
     * so on a fresh install this call alone populates the file with those defaults. Integer fields
     * go through readConfigInteger and need numeric text.
     */
    public JPreferences readPreferences() {
        JPreferences preferences = new JPreferences();
        preferences.setCaptureKeyFocus(getInstance().readConfigBoolean(JConfigProperties.CAPTURE_KEY_FOCUS));
        preferences.setRingType(getInstance().readConfigInteger(JConfigProperties.RING_TYPE));
        preferences.setCallingType(getInstance().readConfigInteger(JConfigProperties.CALLING_TYPE));
        preferences.setKeyboard(getInstance().readConfig(JConfigProperties.KEYBOARD));
        preferences.setLanguage(getInstance().readConfig(JConfigProperties.LANGUAGE));
        preferences.setAnswerCallAutomatic(getInstance().readConfigBoolean(JConfigProperties.ANSWER_CALL_AUTOMATIC));
        preferences.setMostrarAtalhos(getInstance().readConfigBoolean(JConfigProperties.SHOW_SHORTCUT));
        preferences.setMostrarMaisDiscados(getInstance().readConfigBoolean(JConfigProperties.SHOW_MORE_DIALLING));
        preferences.setMostrarFila(getInstance().readConfigBoolean(JConfigProperties.SHOW_CARD_QUEUE));
        preferences.setExibirNotificacaoChamada(getInstance().readConfigInteger(JConfigProperties.SHOW_NOTIFICATIONS_ON_CALL));
        preferences.setExibirTelaPrincipalChamada(getInstance().readConfigBoolean(JConfigProperties.SHOW_WINDOW_ON_CALL));
        preferences.setQtdeMultiCalls(getInstance().readConfigInteger(JConfigProperties.QTDE_MULTI_CALLS));
        preferences.setTempoParadaProdutiva(getInstance().readConfigInteger(JConfigProperties.TEMPO_PARADA_PRODUTIVA));
        preferences.setTraduzirNomePhonebook(getInstance().readConfigBoolean(JConfigProperties.TRADUZIR_NOME_PHONEBOOK));
        preferences.setTypeDtmf(getInstance().readConfigInteger(JConfigProperties.TYPE_DTMF));
        preferences.setMostrarListaContatos(getInstance().readConfigBoolean(JConfigProperties.SHOW_CONTACT_LIST));
        preferences.setMostrarImagemFundoIm(getInstance().readConfigBoolean(JConfigProperties.SHOW_BACKGROUND_IM));
        preferences.setTypeRoute(getInstance().readConfigInteger(JConfigProperties.TYPE_ROUTE));
        preferences.setCodigoTransferenciaDireta(getInstance().readConfig(JConfigProperties.COD_TRANSF_DIRETA));
        preferences.setCodigoTransferenciaAssistida(getInstance().readConfig(JConfigProperties.COD_TRANSF_ASSIST));
        preferences.setShowContactPhoto(getInstance().readConfigBoolean(JConfigProperties.SHOW_CONTACT_PHOTO));
        preferences.setQueueShow(getInstance().readConfig(JConfigProperties.QUEUE_SHOW));
        preferences.setUseAgentCallCenter(getInstance().readConfigBoolean(JConfigProperties.USE_AGENT_CALLCENTER));
        return preferences;
    }

    /**
     * Saves 21 keys one at a time, and each save rewrites the whole file. QTDE_MULTI_CALLS and
     * TEMPO_PARADA_PRODUTIVA are read by readPreferences but not saved here, so they keep their
     * stored values. A string field saved as "" reads back as its default.
     */
    public void savePreferences(JPreferences preferences) {
        getInstance().saveConfig(JConfigProperties.CAPTURE_KEY_FOCUS, preferences.getCaptureKeyFocus());
        getInstance().saveConfig(JConfigProperties.RING_TYPE, preferences.getRingType());
        getInstance().saveConfig(JConfigProperties.CALLING_TYPE, preferences.getCallingType());
        getInstance().saveConfig(JConfigProperties.KEYBOARD, preferences.getKeyboard());
        getInstance().saveConfig(JConfigProperties.ANSWER_CALL_AUTOMATIC, preferences.getAnswerCallAutomatic());
        getInstance().saveConfig(JConfigProperties.SHOW_SHORTCUT, preferences.getMostrarAtalhos());
        getInstance().saveConfig(JConfigProperties.SHOW_MORE_DIALLING, preferences.getMostrarMaisDiscados());
        getInstance().saveConfig(JConfigProperties.SHOW_CONTACT_LIST, preferences.getMostrarListaContatos());
        getInstance().saveConfig(JConfigProperties.SHOW_BACKGROUND_IM, preferences.getMostrarImagemFundoIm());
        getInstance().saveConfig(JConfigProperties.SHOW_CARD_QUEUE, preferences.getMostrarFila());
        getInstance().saveConfig(JConfigProperties.SHOW_NOTIFICATIONS_ON_CALL, preferences.getExibirNotificacaoChamada());
        getInstance().saveConfig(JConfigProperties.SHOW_WINDOW_ON_CALL, preferences.getExibirTelaPrincipalChamada());
        getInstance().saveConfig(JConfigProperties.TYPE_DTMF, preferences.getTypeDtmf());
        getInstance().saveConfig(JConfigProperties.TYPE_ROUTE, preferences.getTypeRoute());
        getInstance().saveConfig(JConfigProperties.LANGUAGE, preferences.getLanguage());
        getInstance().saveConfig(JConfigProperties.COD_TRANSF_DIRETA, preferences.getCodigoTransferenciaDireta());
        getInstance().saveConfig(JConfigProperties.COD_TRANSF_ASSIST, preferences.getCodigoTransferenciaAssistida());
        getInstance().saveConfig(JConfigProperties.SHOW_CONTACT_PHOTO, preferences.getShowContactPhoto());
        getInstance().saveConfig(JConfigProperties.TRADUZIR_NOME_PHONEBOOK, preferences.getTraduzirNomePhonebook());
        getInstance().saveConfig(JConfigProperties.QUEUE_SHOW, preferences.getQueueShow());
        getInstance().saveConfig(JConfigProperties.USE_AGENT_CALLCENTER, preferences.getUseAgentCallCenter());
    }

}
