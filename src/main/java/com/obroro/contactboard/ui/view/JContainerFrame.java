/*
 * Hosts the phonebook web application inside a Swing window using an embedded lightweight Chromium
 * browser, shared as one lazily created frame. The display methods open either the list view or,
 * given a contact code, the details view, and loadPage then builds the server URL from
 * configuration on a background thread. After each main-frame document load, the load listener
 * writes theme, login, extension and display name into the page's local storage and then deletes
 * all cookies. When a frame finishes loading, click listeners are attached to the page's save,
 * back, delete and call buttons, which hand work to the photo service, the media utility or the
 * call option. The current contact code is the state shared by the display methods, loadPage and
 * the close handler.
 */
package com.obroro.contactboard.ui.view;

import com.obroro.contactboard.commons.JConfigProperties;
import com.obroro.contactboard.ui.service.JGetPhotoContactServiceByCode;
import com.obroro.contactboard.ui.util.JColorManager;
import com.obroro.contactboard.ui.util.JMediaUtil;
import com.obroro.contactboard.ui.view.image.JImageIcon;
import com.obroro.contactboard.ui.view.panels.JListContactPanel;
import com.obroro.contactboard.ui.view.util.JEventCallOption;
import com.teamdev.jxbrowser.chromium.Browser;
import com.teamdev.jxbrowser.chromium.BrowserType;
import com.teamdev.jxbrowser.chromium.dom.By;
import com.teamdev.jxbrowser.chromium.dom.DOMDocument;
import com.teamdev.jxbrowser.chromium.dom.DOMElement;
import com.teamdev.jxbrowser.chromium.dom.events.DOMEvent;
import com.teamdev.jxbrowser.chromium.dom.events.DOMEventListener;
import com.teamdev.jxbrowser.chromium.dom.events.DOMEventType;
import com.teamdev.jxbrowser.chromium.events.FailLoadingEvent;
import com.teamdev.jxbrowser.chromium.events.FinishLoadingEvent;
import com.teamdev.jxbrowser.chromium.events.LoadAdapter;
import com.teamdev.jxbrowser.chromium.events.LoadEvent;
import com.teamdev.jxbrowser.chromium.swing.BrowserView;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.List;
import java.util.ResourceBundle;

import javax.swing.JFrame;
import javax.swing.JPanel;

public class JContainerFrame extends JFrame {

    /**
     * Window title text comes from the bundle/Bundle resource bundle.
     */
    private static final ResourceBundle bundle = ResourceBundle.getBundle("bundle/Bundle");
    private JPanel mainPanel;
    private Browser browser;
    /**
     * Contact code for the details view; null makes loadPage open the plain list page.
     */
    private String contactCode;

    private static JContainerFrame instance;

    /**
     * Creates the frame on the first call and returns that same object afterwards, so every caller
     * shares one browser and one contact code.
     */
    public static JContainerFrame getInstance() {
        if (instance == null) {
            instance = new JContainerFrame();
        }
        return instance;
    }

    /**
     * The frame is built hidden; it only appears through one of the display methods.
     */
    private JContainerFrame() {
        setTitle(bundle.getString("PHONE_BOOK"));
        setIconImage((JImageIcon.getIcon().getImage())); // NOI18N

        setMinimumSize(new Dimension(700, 500));

        initSwingComponents();

        // Closing clears the contact code so a later open does not reuse the last details page,
        // hides the window and refreshes the contact list panel; the DISPOSE_ON_CLOSE operation
        // set in initSwingComponents is applied after this listener runs.
        addWindowListener(new WindowAdapter() {
            @Override
            public void windowClosing(WindowEvent e) {
                contactCode = null;
                setVisible(false);
                JListContactPanel.getInstance().refreshList();
            }
        });

        setVisible(false);
    }

    private void initSwingComponents() {
        // Inicializamos o Browser que irá carregar o navegador
        browser = new Browser(BrowserType.LIGHTWEIGHT);


        browser.executeJavaScript("localStorage");
        // Inicializamos a BrowserView que irá carregar a interface visual do Browser
        BrowserView view = new BrowserView(browser);


        // Inicializamos a JPanel que irá conter todos os controles
        mainPanel = new JPanel();
        // BorderLayout with a single CENTER child lets the browser view take all the space in the
        // window.
        mainPanel.setLayout(new BorderLayout());
        // Adicionamos a BrowserView à JPanel
        mainPanel.add(view, BorderLayout.CENTER);

        // Finalmente adicionamos a JPanel ao conteúdo da JFrame
        add(mainPanel);

        setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);

        browser.addLoadListener(new LoadAdapter() {
            @Override
            public void onDocumentLoadedInMainFrame(LoadEvent event) {
                Browser browser = event.getBrowser();
                // The values are written under "phonebook:" keys each time a main-frame document
                // loads, so every load gets the current configuration.
                String dark = JConfigProperties.getInstance().readConfig("dark");

                String userLogin = JConfigProperties.getInstance().readConfig("userLogin");
                String passwordLogin = JConfigProperties.getInstance().readConfig("passwordLogin");
                // Only a config value of "true" in any letter case selects "dark"; any other value
                // gives "light".
                browser.getLocalWebStorage().setItem("phonebook:theme", dark.toLowerCase().equalsIgnoreCase("true") ? "dark" : "light");
                browser.getLocalWebStorage().setItem("phonebook:userName", userLogin );
                browser.getLocalWebStorage().setItem("phonebook:userPassword", passwordLogin);
                // Flags to the page that it is running inside this desktop container.
                browser.getLocalWebStorage().setItem("phonebook:container", "true");
                browser.getLocalWebStorage().setItem("phonebook:userExtension", JConfigProperties.getInstance().readConfig("ramal"));
                browser.getLocalWebStorage().setItem("phonebook:userDisplayName", JDashboardFrame.getInstance().getDisplayName());


                // Cookies are deleted after the storage is written, on every main-frame document
                // load, so no cookie carries over between loads.
                clearCookie();
            }

            // When any frame fails to load, the browser is given a local page colored from the
            // Swing theme, reading "Indisponível" (unavailable) with the hint "Verifique as
            // configurações" (check the settings).
            @Override
            public void onFailLoadingFrame(FailLoadingEvent event) {
                JColorManager.getColorBackGroundDefault();

                String page = "<html>"
                        + "<head>"
                        + "     <meta charset='UTF-8'/>"
                        + "<title>PHONEBOOK</title>"
                        + "</head>"
                        + "<body "
                        + "style='align-itens: center; background:  " + JColorManager.getColorTGB(JColorManager.getColorBackGroundDefault()) + " '>"
                        + "     <h1 style='background: #3591cb; color: #FFFFFF; padding:5px; text-align: center; width:80%; margin-left:10%'>Phonebook</h1>"
                        + "     <div style='text-align: center; background: " + JColorManager.getColorTGB(JColorManager.getTitleBackground()) + " ;width:80%; height:400px; margin-left:10%; color: #333; border-radius:5px; padding:5px;padding-top: 100px'>"
                        + "     <div style='margin-top: 25px'>"
                        + "        <h1><span style='background: rgb(212, 236, 252); color: #3591cb; padding:25px'>Indisponível</span></h1>"
                        + "     </div>"
                        + "<br><br>"
                        + "     <div style='margin-top: 20px'>"
                        + "         <span style='font-size: 18px; color: " + JColorManager.getColorTGB(JColorManager.getColorCursor()) + "'>Verifique as configurações</span>"
                        + "      </div>"
                        + "     </div>"
                        + "</body>"
                        + "</html>";

                browser.loadHTML(page);
            }

            // A click on the element with id buttonChangePage re-runs addEventButons so buttons
            // present after that click get listeners; each finished frame load also runs it once
            // directly.
            @Override
            public void onFinishLoadingFrame(FinishLoadingEvent event) {
                DOMDocument document = browser.getDocument();
                DOMElement table = document.findElement(By.id("buttonChangePage"));

                // The guard skips documents without that id, such as the local error page built
                // above.
                if(table != null){
                    table.addEventListener(DOMEventType.OnClick, new DOMEventListener() {
                        @Override
                        public void handleEvent(DOMEvent dome) {
                            addEventButons();

                        }
                    }, false);
                }

                addEventButons();
            }
        });
    }

    /**
     * Removes every cookie the embedded browser holds; also run after each main-frame document
     * load.
     */
    public void clearCookie() {
        browser.getCookieStorage().deleteAll();
    }

    /**
     * Waits 150 ms on a background thread before searching the document by class name, so only
     * buttons present by then get listeners. Each button's name attribute is a fixed prefix
     * followed by a code, and the prefix is stripped to recover the code.
     */
    private void addEventButons() {
        DOMDocument document = browser.getDocument();



        new Thread(() -> {
            try {
                Thread.sleep(150);
            } catch (Exception e1) {

            }

            // Save buttons are named "btnSave" plus the contact code, so "btnSave123" gives "123".
            // The handler waits one second on its own thread before fetching that contact's photo
            // through JGetPhotoContactServiceByCode.
            List<DOMElement> btnsSave = document.findElements(By.className("btnSave"));

            if (btnsSave != null && btnsSave.size() > 0) {
                for (DOMElement btnSave : btnsSave) {
                    btnSave.addEventListener(DOMEventType.OnClick, new DOMEventListener() {
                        @Override
                        public void handleEvent(DOMEvent event) {
                            new Thread(() -> {
                                //Obtemos o valor do atributo name
                                String code = btnSave.getAttribute("name");
                                code = code.replace("btnSave", "");

                                try {
                                    Thread.sleep(1000);

                                    new JGetPhotoContactServiceByCode().getContactByCode(code);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }).start();
                        }
                    }, false);
                }

            }

            // Back confirmation buttons follow the same pattern with the "btnBackYes" prefix, but
            // fetch the contact photo with no delay.
            List<DOMElement> btnsBackYes = document.findElements(By.className("btnBackYes"));

            if (btnsBackYes != null && btnsBackYes.size() > 0) {
                for (DOMElement btnBackYes : btnsBackYes) {
                    btnBackYes.addEventListener(DOMEventType.OnClick, new DOMEventListener() {
                        @Override
                        public void handleEvent(DOMEvent event) {
                            new Thread(() -> {
                                //Obtemos o valor do atributo name
                                String code = btnBackYes.getAttribute("name");
                                code = code.replace("btnBackYes", "");

                                try {
                                    new JGetPhotoContactServiceByCode().getContactByCode(code);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }).start();
                        }
                    }, false);
                }
            }

            // Delete buttons carry the "btnDelete" prefix and the code names the image removed by
            // JMediaUtil. When that code equals the configured "ramal" value, the dashboard title
            // is refreshed as well.
            List<DOMElement> btnsDelete = document.findElements(By.className("btnDelete"));

            if (btnsDelete != null && btnsDelete.size() > 0) {
                for (DOMElement btnDelete : btnsDelete) {
                    btnDelete.addEventListener(DOMEventType.OnClick, new DOMEventListener() {
                        @Override
                        public void handleEvent(DOMEvent event) {
                            new Thread(() -> {
                                //Obtemos o valor do atributo name
                                String code = btnDelete.getAttribute("name");
                                code = code.replace("btnDelete", "");

                                try {
                                    new JMediaUtil().deleteImgName(code);

                                    if (code.equalsIgnoreCase(JConfigProperties.getInstance().readConfig("ramal"))) {
                                        JDashboardFrame.getInstance().setTitleApp();
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }).start();
                        }
                    }, false);
                }
            }

            // Call buttons have the btnCall class but a "btnLigar" name prefix: name
            // "btnLigar2001" gives number "2001". The shared frame is disposed before
            // JEventCallOption places the call, and unlike the other handlers this one starts no
            // thread of its own.
            List<DOMElement> links = document.findElements(By.className("btnCall"));

            if (links != null && links.size() > 0) {
                for (DOMElement link : links) {
                    link.addEventListener(DOMEventType.OnClick, new DOMEventListener() {
                        @Override
                        public void handleEvent(DOMEvent event) {
                            System.out.println("Cliquei no - " + link.getAttribute("name"));
                            String number = link.getAttribute("name");

                            number = number.replace("btnLigar", "");

                            JContainerFrame.instance.dispose();

                            System.out.println("************************** DPS de ter ligado *************");

                            new JEventCallOption(number).makeCall();
                        }
                    }, false);
                }
            }
        }).start();

    }

    private void loadPage() {
        new Thread(() -> {
            String aux = "";

            if(contactCode != null) {
                JConfigProperties.getInstance().readConfig("ramal");
                JConfigProperties.getInstance().readConfig("password");

                aux += "/#/details/"+contactCode;
            }

            String portApps = JConfigProperties.getInstance().readConfig("portApplications");
            String uri = JConfigProperties.getInstance().readConfig("uri");

            browser.loadURL((JConfigProperties.getInstance().readConfigBoolean("useHttps") ? "https://" : "http://") + uri + ":" + portApps + "/phonebook"+aux);
        }).start();

    }

    /**
     * Clears the embedded browser's cache storage.
     */
    public void clearCache() {
        browser.getCacheStorage().clearCache();

    }

    /**
     * Opens the list view: clears any contact code, starts the load, packs and centers the frame
     * on comp, shows it and then maximizes it.
     */
    public void display(Component comp) {
        contactCode = null;

        loadPage();

        repaint();
        pack();
        setLocationRelativeTo(comp);
        setVisible(true);

        setExtendedState(JFrame.NORMAL | JFrame.MAXIMIZED_BOTH);
    }

    /**
     * Opens one contact's details in a fixed 1000x700 window that is not maximized. These size
     * limits remain in force for later calls of the one-argument display, which does not reset
     * them.
     */
    public void display(Component comp, String contactCode) {
        this.setExtendedState(JFrame.NORMAL);

        setMinimumSize(new Dimension(1000, 700));
        setPreferredSize(new Dimension(1000, 700));
        setMaximumSize(new Dimension(1000, 700));
        // The code must be set before loadPage, whose thread reads it to build the details URL.
        this.contactCode = contactCode;

        loadPage();

        repaint();
        pack();
        setLocationRelativeTo(comp);
        setVisible(true);
    }

    /**
     * Calls the private constructor directly, so this frame is separate from the shared instance
     * and stays hidden.
     */
    public static void main(String[] args) {
        new JContainerFrame();
    }
}
