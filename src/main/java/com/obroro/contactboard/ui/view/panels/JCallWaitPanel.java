/*
 * Builds one shared Swing panel that shows a vertically scrolling stack of call cards. Each card
 * has a divider, a title, an extension label and number, and a timer. The constructor lays out
 * three sample cards, then removes them from the scroll content, so the stack starts holding only
 * the bottom filler panel. setDefault reapplies theme colours from JColorManager and installs the
 * custom scroll bar. The scroll content and outer queue panel are exposed through getters, and
 * every setVisible call is forwarded to the dashboard frame's setTitleHistory.
 */
package com.obroro.contactboard.ui.view.panels;

import com.obroro.contactboard.ui.view.JDashboardFrame;
import com.obroro.contactboard.ui.view.util.JColorManager;
import com.obroro.contactboard.ui.view.util.JScrollBarUI;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ResourceBundle;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;

/**
 * Only one instance exists, because the constructor is private and getInstance creates the panel
 * on first use.
 */
public class JCallWaitPanel extends JPanel {
    
    /**
     * Set on the first getInstance call and never cleared, so every later call returns the same
     * component tree.
     */
    private static JCallWaitPanel instance;
    
    /**
     * Loaded when the class initialises; if bundle/Bundle cannot be found,
     * ResourceBundle.getBundle throws MissingResourceException and the class fails to load.
     */
    private static final ResourceBundle bundle = ResourceBundle.getBundle("bundle/Bundle");
    
    /**
     * The null check and the assignment are not synchronized, so callers are expected to reach
     * this from a single thread, as Swing code normally does on the event thread.
     */
    public static JCallWaitPanel getInstance() {
        if (instance == null) {
            instance = new JCallWaitPanel();
        }
        
        return instance;        
    }
    
    /**
     * The order matters: the components must exist before the scroll bar is tuned, the samples
     * removed and the theme applied.
     */
    private JCallWaitPanel() {
        initComponents();
        
        // Each wheel notch or arrow click moves 20 pixels rather than the small default step,
        // which suits cards that are about 70 pixels tall.
        scrPnl.getVerticalScrollBar().setUnitIncrement(20);
        // The three sample cards stay referenced by their fields but are no longer children, so
        // pnlScroll starts with only pnlAjuste in it.
        pnlScroll.remove(pnlDisplay);   
        pnlScroll.remove(pnlDisplay1);  
        pnlScroll.remove(pnlDisplay2);
        
        // Runs after initComponents, so the theme colours replace the fixed RGB backgrounds set
        // during layout.
        setDefault();
    }
    
    /**
     * Can be called again later to re-theme; each call installs a fresh JScrollBarUI instance and
     * overwrites the backgrounds of this panel, pnlAjuste, pnlScroll and scrPnl.
     */
    public void setDefault() {
        scrPnl.getVerticalScrollBar().setUI(new JScrollBarUI());
        
        setBackground(JColorManager.getColorBackGroundDefault());
        pnlAjuste.setBackground(JColorManager.getAjuste());
        pnlScroll.setBackground(JColorManager.getBorder());
        scrPnl.setBackground(JColorManager.getBorder());
        
        // Only colours and the scroll bar look change here, so a repaint is requested and no
        // revalidate is done.
        repaint();
    }
    
    /**
     * Builds this tree: this panel holds pnlQueue, pnlQueue holds scrPnl, scrPnl views pnlScroll,
     * and pnlScroll holds the three cards in rows 0 to 2 plus the pnlAjuste filler in row 500.
     */
    private void initComponents() {

        pnlQueue = new JPanel();
        scrPnl = new JScrollPane();
        pnlScroll = new JPanel();
        pnlDisplay = new JPanel();
        pnlLine = new JPanel();
        lblTitleState = new JLabel();
        lblExtensionName = new JLabel();
        lblExtension = new JLabel();
        lblTimer = new JLabel();
        pnlDisplay1 = new JPanel();
        pnlLine1 = new JPanel();
        lblTitleState1 = new JLabel();
        lblExtensionName1 = new JLabel();
        lblExtension1 = new JLabel();
        lblTimer1 = new JLabel();
        pnlDisplay2 = new JPanel();
        pnlLine2 = new JPanel();
        lblTitleState2 = new JLabel();
        lblExtensionName2 = new JLabel();
        lblExtension2 = new JLabel();
        lblTimer2 = new JLabel();
        pnlAjuste = new JPanel();

        setLayout(new GridBagLayout());

        // The fixed 100 by 100 sizes are only a starting point, because pnlQueue is added to this
        // panel with fill BOTH and weight 1, which stretches it to fill the free space.
        pnlQueue.setBackground(new Color(248, 248, 248));
        pnlQueue.setMaximumSize(new Dimension(100, 100));
        pnlQueue.setMinimumSize(new Dimension(100, 100));
        pnlQueue.setPreferredSize(new Dimension(100, 100));
        pnlQueue.setRequestFocusEnabled(false);
        pnlQueue.setLayout(new GridBagLayout());

        scrPnl.setBorder(null);
        // With horizontal scrolling disabled, cards never get a horizontal bar. The vertical bar
        // keeps its default as-needed policy.
        scrPnl.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);

        pnlScroll.setLayout(new GridBagLayout());

        // Cards are 70 pixels high; their width comes from fill HORIZONTAL in pnlScroll rather
        // than the 70-pixel size.
        pnlDisplay.setBackground(new Color(53, 145, 203));
        pnlDisplay.setMaximumSize(new Dimension(70, 70));
        pnlDisplay.setMinimumSize(new Dimension(70, 70));
        pnlDisplay.setPreferredSize(new Dimension(70, 70));
        pnlDisplay.setRequestFocusEnabled(false);
        pnlDisplay.setLayout(new GridBagLayout());

        // An alpha of 60 out of 255 draws a faint translucent white rule, 1 pixel high, across the
        // card's four columns.
        pnlLine.setBackground(new Color(255, 255, 255, 60));
        pnlLine.setMaximumSize(new Dimension(1, 1));
        pnlLine.setMinimumSize(new Dimension(1, 1));
        pnlLine.setPreferredSize(new Dimension(1, 1));
        pnlLine.setRequestFocusEnabled(false);
        pnlLine.setLayout(new GridBagLayout());

        // The same variable is given a new GridBagConstraints before each add. GridBagLayout
        // clones the constraints it receives, so reusing one object would also work, but fresh
        // objects keep earlier settings from leaking into the next add.
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(0, 6, 0, 6);
        // The divider and the title label are both placed at column 0, row 0, so they share that
        // grid cell.
        pnlDisplay.add(pnlLine, gridBagConstraints);

        lblTitleState.setBackground(new Color(255, 255, 255));
        // Font style 2 is Font.ITALIC; later labels use 1 for BOLD and 3 for BOLD plus ITALIC.
        lblTitleState.setFont(new Font("Dialog", 2, 12));
        lblTitleState.setForeground(new Color(255, 255, 255));
        lblTitleState.setText("Recebendo chamada");

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        // The 60-pixel right inset keeps the title from stretching into the right-hand part of the
        // top row.
        gridBagConstraints.insets = new Insets(5, 10, 5, 60);
        pnlDisplay.add(lblTitleState, gridBagConstraints);

        lblExtensionName.setBackground(new Color(255, 255, 255));
        lblExtensionName.setFont(new Font("Dialog", 1, 16));
        lblExtensionName.setForeground(new Color(255, 255, 255));
        lblExtensionName.setText("Seu Ramal é:");
        lblExtensionName.setMaximumSize(new Dimension(30, 30));
        lblExtensionName.setMinimumSize(new Dimension(30, 30));
        lblExtensionName.setPreferredSize(new Dimension(30, 30));

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        // With fill HORIZONTAL the label takes the full width of its three columns, so the
        // NORTHEAST anchor only matters vertically.
        gridBagConstraints.anchor = GridBagConstraints.NORTHEAST;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 10, 0, 10);
        pnlDisplay.add(lblExtensionName, gridBagConstraints);

        lblExtension.setBackground(new Color(255, 255, 255));
        lblExtension.setFont(new Font("Dialog", 3, 14));
        lblExtension.setForeground(new Color(255, 255, 255));
        lblExtension.setText("530");
        lblExtension.setMaximumSize(new Dimension(30, 30));
        lblExtension.setMinimumSize(new Dimension(30, 30));
        lblExtension.setPreferredSize(new Dimension(30, 30));

        gridBagConstraints = new GridBagConstraints();
        // The extension number sits in column 1 of row 2, the same row the timer uses from column
        // 0.
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 10, 5, 0);
        pnlDisplay.add(lblExtension, gridBagConstraints);

        lblTimer.setBackground(new Color(255, 255, 255));
        lblTimer.setFont(new Font("Dialog", 1, 15));
        lblTimer.setForeground(new Color(255, 255, 255));
        // Right alignment keeps the time text at the right edge of its two-column span, so it can
        // share row 2 with the extension number, which is left-aligned by default.
        lblTimer.setHorizontalAlignment(SwingConstants.RIGHT);
        lblTimer.setText("00:00:00");
        lblTimer.setToolTipText("");
        lblTimer.setMaximumSize(new Dimension(35, 35));
        lblTimer.setMinimumSize(new Dimension(30, 30));
        lblTimer.setPreferredSize(new Dimension(30, 30));

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        // A weight of 2.0 against the extension's 1.0 gives the timer's columns more of any extra
        // width when GridBagLayout shares it out.
        gridBagConstraints.weightx = 2.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 0, 5, 10);
        pnlDisplay.add(lblTimer, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.NORTH;
        gridBagConstraints.weightx = 1.0;
        // Row 0 of pnlScroll. Cards keep the default weighty of 0, so they keep their 70-pixel
        // height instead of growing.
        pnlScroll.add(pnlDisplay, gridBagConstraints);

        // The three sample cards use stepped blues: red falls by 20 and green and blue each rise
        // by 10 from card to card, for example 53,145,203 then 33,155,213 then 13,165,223.
        pnlDisplay1.setBackground(new Color(33, 155, 213));
        pnlDisplay1.setMaximumSize(new Dimension(70, 70));
        pnlDisplay1.setMinimumSize(new Dimension(70, 70));
        pnlDisplay1.setPreferredSize(new Dimension(70, 70));
        pnlDisplay1.setRequestFocusEnabled(false);
        pnlDisplay1.setLayout(new GridBagLayout());

        pnlLine1.setBackground(new Color(255, 255, 255, 60));
        pnlLine1.setMaximumSize(new Dimension(1, 1));
        pnlLine1.setMinimumSize(new Dimension(1, 1));
        pnlLine1.setPreferredSize(new Dimension(1, 1));
        pnlLine1.setRequestFocusEnabled(false);
        pnlLine1.setLayout(new GridBagLayout());

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(0, 6, 0, 6);
        pnlDisplay1.add(pnlLine1, gridBagConstraints);

        lblTitleState1.setBackground(new Color(255, 255, 255));
        lblTitleState1.setFont(new Font("Dialog", 2, 12));
        lblTitleState1.setForeground(new Color(255, 255, 255));
        lblTitleState1.setText("Recebendo chamada");
        // Only the second and third cards get a click handler on their title. Clicking the title
        // hides that card.
        lblTitleState1.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent evt) {
                lblTitleState1MouseClicked(evt);
            }
        });

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(5, 10, 5, 60);
        pnlDisplay1.add(lblTitleState1, gridBagConstraints);

        lblExtensionName1.setBackground(new Color(255, 255, 255));
        lblExtensionName1.setFont(new Font("Dialog", 1, 16));
        lblExtensionName1.setForeground(new Color(255, 255, 255));
        lblExtensionName1.setText("Seu Ramal é:");
        lblExtensionName1.setMaximumSize(new Dimension(30, 30));
        lblExtensionName1.setMinimumSize(new Dimension(30, 30));
        lblExtensionName1.setPreferredSize(new Dimension(30, 30));

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.NORTHEAST;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 10, 0, 10);
        pnlDisplay1.add(lblExtensionName1, gridBagConstraints);

        lblExtension1.setBackground(new Color(255, 255, 255));
        lblExtension1.setFont(new Font("Dialog", 3, 14));
        lblExtension1.setForeground(new Color(255, 255, 255));
        lblExtension1.setText("530");
        lblExtension1.setMaximumSize(new Dimension(30, 30));
        lblExtension1.setMinimumSize(new Dimension(30, 30));
        lblExtension1.setPreferredSize(new Dimension(30, 30));

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 10, 5, 0);
        pnlDisplay1.add(lblExtension1, gridBagConstraints);

        lblTimer1.setBackground(new Color(255, 255, 255));
        lblTimer1.setFont(new Font("Dialog", 1, 15));
        lblTimer1.setForeground(new Color(255, 255, 255));
        lblTimer1.setHorizontalAlignment(SwingConstants.RIGHT);
        lblTimer1.setText("00:00:00");
        lblTimer1.setToolTipText("");
        lblTimer1.setMaximumSize(new Dimension(35, 35));
        lblTimer1.setMinimumSize(new Dimension(30, 30));
        lblTimer1.setPreferredSize(new Dimension(30, 30));

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.weightx = 2.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 0, 5, 10);
        pnlDisplay1.add(lblTimer1, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.NORTH;
        gridBagConstraints.weightx = 1.0;
        pnlScroll.add(pnlDisplay1, gridBagConstraints);

        // Same structure as the first two cards, placed at row 2 of pnlScroll.
        pnlDisplay2.setBackground(new Color(13, 165, 223));
        pnlDisplay2.setMaximumSize(new Dimension(70, 70));
        pnlDisplay2.setMinimumSize(new Dimension(70, 70));
        pnlDisplay2.setPreferredSize(new Dimension(70, 70));
        pnlDisplay2.setRequestFocusEnabled(false);
        pnlDisplay2.setLayout(new GridBagLayout());

        pnlLine2.setBackground(new Color(255, 255, 255, 60));
        pnlLine2.setMaximumSize(new Dimension(1, 1));
        pnlLine2.setMinimumSize(new Dimension(1, 1));
        pnlLine2.setPreferredSize(new Dimension(1, 1));
        pnlLine2.setRequestFocusEnabled(false);
        pnlLine2.setLayout(new GridBagLayout());

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(0, 6, 0, 6);
        pnlDisplay2.add(pnlLine2, gridBagConstraints);

        lblTitleState2.setBackground(new Color(255, 255, 255));
        lblTitleState2.setFont(new Font("Dialog", 2, 12));
        lblTitleState2.setForeground(new Color(255, 255, 255));
        lblTitleState2.setText("Recebendo chamada");
        lblTitleState2.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent evt) {
                lblTitleState2MouseClicked(evt);
            }
        });

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(5, 10, 5, 60);
        pnlDisplay2.add(lblTitleState2, gridBagConstraints);

        lblExtensionName2.setBackground(new Color(255, 255, 255));
        lblExtensionName2.setFont(new Font("Dialog", 1, 16));
        lblExtensionName2.setForeground(new Color(255, 255, 255));
        lblExtensionName2.setText("Seu Ramal é:");
        lblExtensionName2.setMaximumSize(new Dimension(30, 30));
        lblExtensionName2.setMinimumSize(new Dimension(30, 30));
        lblExtensionName2.setPreferredSize(new Dimension(30, 30));

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.NORTHEAST;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 10, 0, 10);
        pnlDisplay2.add(lblExtensionName2, gridBagConstraints);

        lblExtension2.setBackground(new Color(255, 255, 255));
        lblExtension2.setFont(new Font("Dialog", 3, 14));
        lblExtension2.setForeground(new Color(255, 255, 255));
        lblExtension2.setText("530");
        lblExtension2.setMaximumSize(new Dimension(30, 30));
        lblExtension2.setMinimumSize(new Dimension(30, 30));
        lblExtension2.setPreferredSize(new Dimension(30, 30));

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 10, 5, 0);
        pnlDisplay2.add(lblExtension2, gridBagConstraints);

        lblTimer2.setBackground(new Color(255, 255, 255));
        lblTimer2.setFont(new Font("Dialog", 1, 15));
        lblTimer2.setForeground(new Color(255, 255, 255));
        lblTimer2.setHorizontalAlignment(SwingConstants.RIGHT);
        lblTimer2.setText("00:00:00");
        lblTimer2.setToolTipText("");
        lblTimer2.setMaximumSize(new Dimension(35, 35));
        lblTimer2.setMinimumSize(new Dimension(30, 30));
        lblTimer2.setPreferredSize(new Dimension(30, 30));

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.weightx = 2.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 0, 5, 10);
        pnlDisplay2.add(lblTimer2, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.NORTH;
        gridBagConstraints.weightx = 1.0;
        pnlScroll.add(pnlDisplay2, gridBagConstraints);

        pnlAjuste.setBackground(new Color(248, 248, 248));
        pnlAjuste.setMaximumSize(new Dimension(1, 1));
        pnlAjuste.setMinimumSize(new Dimension(1, 1));
        pnlAjuste.setPreferredSize(new Dimension(1, 1));
        pnlAjuste.setRequestFocusEnabled(false);
        pnlAjuste.setLayout(new GridBagLayout());

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        // Row 500 keeps the filler below any card placed in a lower row. Its weighty of 1 takes
        // all spare height while the cards have none, so cards stack from the top instead of being
        // centred in the viewport.
        gridBagConstraints.gridy = 500;
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.NORTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        pnlScroll.add(pnlAjuste, gridBagConstraints);

        // pnlScroll becomes the scrolling content, and its preferred height decides when the
        // vertical bar appears.
        scrPnl.setViewportView(pnlScroll);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        pnlQueue.add(scrPnl, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        // pnlQueue is the only child of this panel, so its row index of 4 only sets its place
        // among empty rows. The 6-pixel side insets leave a margin inside this panel.
        gridBagConstraints.gridy = 4;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 6, 0, 6);
        add(pnlQueue, gridBagConstraints);
        
        
    }

    /**
     * The card is hidden rather than removed. GridBagLayout skips components that are not visible,
     * so cards in later rows move up into the gap, and setVisible(true) brings this one back.
     */
    private void lblTitleState1MouseClicked(MouseEvent evt) {
        pnlDisplay1.setVisible(false);
    }

    /**
     * Same behaviour as the second card's handler, applied to the third card.
     */
    private void lblTitleState2MouseClicked(MouseEvent evt) {
        pnlDisplay2.setVisible(false);
    }

    /**
     * Wraps pnlScroll. Its vertical scroll bar is tuned in the constructor and re-skinned in
     * setDefault.
     */
    private JScrollPane scrPnl;
    private JLabel lblExtension;
    private JLabel lblExtensionName;
    private JLabel lblTimer;
    private JLabel lblTitleState;
    /**
     * Bottom filler at row 500 of pnlScroll. setDefault recolours it with
     * JColorManager.getAjuste().
     */
    private JPanel pnlAjuste;
    /**
     * First sample card, removed from pnlScroll in the constructor and never re-added in this
     * class.
     */
    private JPanel pnlDisplay;
    private JPanel pnlLine;
    /**
     * Container between this panel and scrPnl. Its background is set only in initComponents and is
     * not changed by setDefault.
     */
    private JPanel pnlQueue;
    /**
     * Grid that holds the card rows and the row-500 filler; callers can reach it through
     * getPnlScroll.
     */
    private JPanel pnlScroll;
    private JLabel lblExtension1;
    private JLabel lblExtensionName1;
    private JLabel lblTimer1;
    private JLabel lblTitleState1;
    /**
     * Second sample card, removed in the constructor; its title click hides it.
     */
    private JPanel pnlDisplay1;
    private JPanel pnlLine1;
    private JLabel lblExtension2;
    private JLabel lblExtensionName2;
    private JLabel lblTimer2;
    private JLabel lblTitleState2;
    /**
     * Third sample card, removed in the constructor; its title click hides it.
     */
    private JPanel pnlDisplay2;
    private JPanel pnlLine2;

    /**
     * Returns the live panel rather than a copy. Components added to it while it is showing appear
     * after revalidate and repaint, and they need rows below 500 to sit above the filler.
     */
    public JPanel getPnlScroll() {
        return this.pnlScroll;
    }
    
    /**
     * Returns the live container that holds the scroll pane.
     */
    public JPanel getPnlQueue() {
        return this.pnlQueue;
    }
    
    /**
     * Swing's visibility change runs first, then the same flag is passed to the dashboard frame.
     * Each show or hide made through this method updates that frame too.
     */
    @Override
    public void setVisible(boolean val) {
        super.setVisible(val);
        JDashboardFrame.getInstance().setTitleHistory(val);
    }
}
