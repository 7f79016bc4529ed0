package com.obroro.contactboard.ui.view;
import com.obroro.contactboard.commons.JConfigProperties;
import com.obroro.contactboard.ui.view.util.JColorManager;

import java.awt.Color;
import java.awt.event.MouseEvent;
import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

@SuppressWarnings(
        { "unchecked", "Convert2Diamond" })
public class JSettingsForm extends JDialog
{

    private boolean firstTime = false;
    private boolean temaBlack = false;

    private void eventCancel()
    {
        JColorManager.black = this.temaBlack;
        if( changedLanguage )
        {
            eventClickLanguage(savedLanguage);
        }
        setDefault();
        if( firstTime )
        {
            System.exit(0);
        }
        this.dispose();
    }

    /**
     * <code>
     * changedParamRegister()</code> - Verifica os registros que foram
     * alterados.
     * <p>
     *
     * @return boolean
     */
    private boolean changedParamRegister()
    {
        changedIp = false;
        String ramal = jtfRamal.getText();
        String pass = jtfPassword.getText();
        String uriFlux = jtfUriFlux.getText();
        String port = jtfPort.getText();

        if( JConfigProperties.getInstance().readConfig("ramal") == null )
        {
            return true;
        }

        String ramalP = JConfigProperties.getInstance().readConfig("ramal");
        String passP = JConfigProperties.getInstance().readConfig("password");
        String uriFluxDefault = JConfigProperties.getInstance().readConfig("uri");
        String portDefault = JConfigProperties.getInstance().readConfig("port");

        Boolean darkDefault = JConfigProperties.getInstance().readConfigBoolean("dark");
        Boolean httpsDefault = JConfigProperties.getInstance().readConfigBoolean("useHttps");
        Boolean useAgentCallCenterDefault = JConfigProperties.getInstance().readConfigBoolean("useAgentCallCenter");
        Boolean minizeToTrayDefault = JConfigProperties.getInstance().readConfigBoolean("minimizeToTray");
        Boolean enableSocketIntegrationDefault = JConfigProperties.getInstance().readConfigBoolean("enableSocketIntegration");
      
        if( !uriFlux.toLowerCase().equalsIgnoreCase(uriFluxDefault.toLowerCase()) )
        {
            changedIp = true;
            return true;
        }

        if( !ramal.toLowerCase().equalsIgnoreCase(ramalP.toLowerCase()) )
        {
            return true;
        }

        if( !pass.equals(passP) )
        {
            return true;
        }

        if( !port.toLowerCase().equalsIgnoreCase(portDefault.toLowerCase()) )
        {
            return true;
        }
        
        String portAuthenticator = jtfPortApplications.getText();
        String portDefaulApplications = JConfigProperties.getInstance().readConfig("portApplications");
        if( portDefaulApplications == null )
        {
            portDefaulApplications = "";
        }

        if( !portAuthenticator.toLowerCase().equalsIgnoreCase(portDefaulApplications.toLowerCase()) )
        {
            return true;
        }
        
        String portSocketIntegration = jtfPortSocketIntegration.getText();
        String portDefaultSocketIntegration = JConfigProperties.getInstance().readConfig("portSocketIntegration");
        if( portDefaultSocketIntegration == null )
        {
            portDefaultSocketIntegration = "";
        }

        if( !portSocketIntegration.toLowerCase().equalsIgnoreCase(portDefaultSocketIntegration.toLowerCase()) )
        {
            return true;
        }
        
        if( chkDark.isSelected() && !darkDefault || !chkDark.isSelected() && darkDefault )
        {
            return true;
        }

        if( chkHttps.isSelected() && !httpsDefault || !chkHttps.isSelected() && httpsDefault )
        {
            return true;
        }

        if( chkUseAgentCallcenter.isSelected() && !useAgentCallCenterDefault || !chkUseAgentCallcenter.isSelected() && useAgentCallCenterDefault )
        {
            return true;
        }
        
        if( chkMinimizeToTray.isSelected() && !minizeToTrayDefault || !chkMinimizeToTray.isSelected() && minizeToTrayDefault )
        {
            return true;
        }

        Boolean showQueueDefault = JConfigProperties.getInstance().readConfigBoolean("mostrarFila");
        if( chkMostrarFila.isSelected() && !showQueueDefault || !chkMostrarFila.isSelected() && showQueueDefault )
        {
            return true;
        }

        Boolean showContactDefault = JConfigProperties.getInstance().readConfigBoolean("mostrarListaContatos");
        if( chkMostrarContato.isSelected() && !showContactDefault || !chkMostrarContato.isSelected() && showContactDefault )
        {
            return true;
        }

        Boolean translateNamePhonebook = JConfigProperties.getInstance().readConfigBoolean("traduzirNomePhonebook");
        if( chkTraduzirPhonebook.isSelected() && !translateNamePhonebook || !chkTraduzirPhonebook.isSelected() && translateNamePhonebook )
        {
            return true;
        }

        Boolean showContactPhotoDefault = JConfigProperties.getInstance().readConfigBoolean("showContactPhoto");
        if( chkMostrarFotoContato.isSelected() && !showContactPhotoDefault || !chkMostrarFotoContato.isSelected() && showContactPhotoDefault )
        {
            return true;
        }

        Boolean showMoreDiallingDefault = JConfigProperties.getInstance().readConfigBoolean("mostrarMaisDiscados");
        if( chkMostrarMaisDiscados.isSelected() && !showMoreDiallingDefault || !chkMostrarMaisDiscados.isSelected() && showMoreDiallingDefault )
        {
            return true;
        }

        Boolean showShortCutDefault = JConfigProperties.getInstance().readConfigBoolean("mostrarModuloAtalhos");
        if( chkMostrarAtalhos.isSelected() && !showShortCutDefault || !chkMostrarAtalhos.isSelected() && showShortCutDefault )
        {
            return true;
        }

        Boolean sessionEnable = JConfigProperties.getInstance().readConfigBoolean("sessionTimerCallEnable");
        if( chkHabilitarTempoSessao.isSelected() && !sessionEnable || !chkHabilitarTempoSessao.isSelected() && sessionEnable )
        {
            return true;
        }

        String sessionEnable2 = JConfigProperties.getInstance().readConfig("sessionTimerCallMax");
        if( !jtfSessionTimerMax.getText().equalsIgnoreCase(sessionEnable2) )
        {
            return true;
        }

        String sessionEnable3 = JConfigProperties.getInstance().readConfig("sessionTimerCallMin");
        if( !jtfSessionTimerMin.getText().equalsIgnoreCase(sessionEnable3) )
        {
            return true;
        }
        
        if( changedLanguage )
        {
            return true;
        }

        if( chkEnableSocketIntegration.isSelected() && !enableSocketIntegrationDefault || !chkEnableSocketIntegration.isSelected() && enableSocketIntegrationDefault )
        {
            return true;
        }

        return false;
    }

    private void lblTitleMouseClicked(MouseEvent evt)
    {
        if( SwingUtilities.isRightMouseButton(evt) && evt.getClickCount() == 2 )
        {
            boolean value = !lblIdentificador.isVisible();
            lblIdentificador.setVisible(value);
            jtfIdentificador.setVisible(value);
        }
    }

    /**
     * Realiza as validacao dos componentes da interface de configuração da aba
     * do Session Timer.
     *
     * @return boolean
     */
    public boolean verificaSessionTimer()
    {

        boolean retorno = false;
        jtfSessionTimerMax.setBorder(BorderFactory.createMatteBorder(1, 1, 1, 1, JColorManager.getColorBorderTextField()));
        jtfSessionTimerMin.setBorder(BorderFactory.createMatteBorder(1, 1, 1, 1, JColorManager.getColorBorderTextField()));

        if( !chkHabilitarTempoSessao.isSelected() )
        {
            return false;
        }

        String value = jtfSessionTimerMax.getText();
        if( Integer.valueOf((value.isEmpty() ? "0" : value)) < 90 )
        {
            jtfSessionTimerMax.setBorder(BorderFactory.createMatteBorder(1, 1, 1, 1, Color.RED));
            retorno = true;
        }

        value = jtfSessionTimerMin.getText();
        if( Integer.valueOf((value.isEmpty() ? "0" : value)) < 90 )
        {
            jtfSessionTimerMin.setBorder(BorderFactory.createMatteBorder(1, 1, 1, 1, Color.RED));
            retorno = true;
        }

        return retorno;
    }

    private JCheckBox chkDark;
    private JCheckBox chkHabilitarTempoSessao;
    private JCheckBox chkHttps;
    private JCheckBox chkMostrarAtalhos;
    private JCheckBox chkMostrarContato;
    private JCheckBox chkMostrarFila;
    private JCheckBox chkMostrarFotoContato;
    private JCheckBox chkMostrarMaisDiscados;
    private JCheckBox chkTraduzirPhonebook;
    private JCheckBox chkUseAgentCallcenter;
    private JCheckBox chkMinimizeToTray;
    private JCheckBox chkEnableSocketIntegration;

    private JTextField jtfIdentificador;
    private JPasswordField jtfPassword;
    private JTextField jtfPort;
    private JTextField jtfPortApplications;
    private JTextField jtfPortSocketIntegration;
    private JTextField jtfRamal;
    private JTextField jtfSessionTimerMax;
    private JTextField jtfSessionTimerMin;
    private JTextField jtfUriFlux;
    private JLabel lblIdentificador;

    private boolean changedIp = false;
    
    private boolean changedLanguage = false;
    
    private String savedLanguage = "pt_BR";
    
}
