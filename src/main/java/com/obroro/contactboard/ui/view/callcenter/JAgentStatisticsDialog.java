/*
 * Shows a fixed-size Swing window that lists agent call statistics as a table, with one row per
 * entity under a header of eight column titles. The one window comes from getInstance. Callers
 * pass data through setAgentStatisticsList, which only stores the entity list, and then call
 * display or refreshPaginator. display applies colors and localized header texts, pins the size,
 * queues a row rebuild and shows the frame. The rebuild runs on the Swing event thread: it clears
 * the scrollable panel, adds a filler, then adds one row per entity or a single message row when
 * there is no data, and ends by scheduling a delayed relayout from a helper thread.
 */
package com.obroro.contactboard.ui.view.callcenter;

import com.obroro.contactboard.commons.json.callcenter.JAgentStatisticsEntity;
import com.obroro.contactboard.commons.json.callcenter.JAgentStatisticsList;
import com.obroro.contactboard.ui.view.JDashboardFrame;
import com.obroro.contactboard.ui.view.controller.JMouseOver;
import com.obroro.contactboard.ui.view.image.JImageIcon;
import com.obroro.contactboard.ui.view.util.JColorManager;
import com.obroro.contactboard.ui.view.util.JScrollBarUI;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.util.List;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Extends JFrame, so the statistics appear in their own top-level window. Because the constructor
 * is private, outside code can only reach the window through getInstance.
 */
public class JAgentStatisticsDialog extends javax.swing.JFrame {

    /**
     * Pixel height, and nominal width, of each data row panel and of the empty-message row. The
     * row labels repeat the same 45 in their own heights, so changing this value alone lets the
     * labels and their rows disagree.
     */
    private static final int sizeRow = 45;
    /**
     * Width and height that display passes to setSizeWindow. Together with setResizable(false)
     * they pin the window at 1230 by 768 pixels, replacing the 1000 by 600 minimum set while the
     * form is built.
     */
    private static final int WIDTH = 1230;
    private static final int HEIGTH = 768;
    
    /**
     * Entities currently shown. The field stays null until setAgentStatisticsList is called, and
     * refreshPaginator treats null the same as an empty list. The queued rebuild reads it on the
     * event thread, so the rows show whatever the field holds when that task runs, not when it was
     * queued.
     */
    List<JAgentStatisticsEntity> listAgentStatisticEntity;

    /**
     * Loaded once, when the class initializes. Every label text set in code comes from it.
     * getString throws MissingResourceException for a key the bundle lacks, which would stop
     * setDefault or the rebuild partway through.
     */
    private static final ResourceBundle bundle = ResourceBundle.getBundle("bundle/Bundle");
    /**
     * Set on the first getInstance call and never cleared. Closing the window only disposes it, so
     * a later getInstance returns the same frame, still holding its previous data list.
     */
    private static JAgentStatisticsDialog instance;

    /**
     * Creates the window lazily on the first call and returns that same object on every later
     * call. Its stored list and its components therefore persist from one display to the next.
     */
    public static JAgentStatisticsDialog getInstance() {
        if (instance == null) {
            instance = new JAgentStatisticsDialog();
        }
        return instance;
    }

    /**
     * Builds the components once. Colors and localized texts that come from JColorManager and the
     * bundle are applied later, in setDefault, each time display runs, not here.
     */
    private JAgentStatisticsDialog() {
        super();
        // The frame title is the application name. The statistics title is shown separately in
        // lblTitle inside the window.
        setTitle(bundle.getString("APP_NAME"));
        setIconImage(JImageIcon.getIcon().getImage());
        initComponents();
        // One scroll step moves 20 pixels, so scrolling past a 45-pixel row takes a little over
        // two steps.
        scrPnl.getVerticalScrollBar().setUnitIncrement(20);
        // Hides the 18-pixel spacer at the far right of the header. GridBagLayout skips invisible
        // components, so that column gets no width and the header holds only the eight title
        // columns, matching the eight cells of each data row.
        pnlAjusteTitle.setVisible(false);
    }

    /**
     * Runs on every display call and reapplies all theme colors, so a color change in
     * JColorManager appears the next time the window is shown. It also queues a row rebuild,
     * because the rows take their colors from JColorManager as well.
     */
    private void setDefault() {

        // A new JScrollBarUI instance is installed on each call, replacing the one installed by
        // the previous display.
        scrPnl.getVerticalScrollBar().setUI(new JScrollBarUI());
        // The matte border is zero pixels at the top and one pixel on the left, right and bottom.
        // This outlines the row area while leaving its top edge open where the header strip sits
        // directly above.
        pnlScroll.setBorder(BorderFactory.createMatteBorder(0, 1, 1, 1, JColorManager.getColorBorderTextField()));
        
        // pnlTop and pnlMain share the border color. The 5-pixel insets around pnlFilter inside
        // pnlTop, and around pnlBody inside pnlMain, therefore show as a frame in that color.
        pnlTop.setBackground(JColorManager.getBorder());
        pnlMain.setBackground(JColorManager.getBorder());
        pnlFilter.setBackground(JColorManager.getColorBackGroundDefault());
        pnlBody.setBackground(JColorManager.getColorBackGroundDefault());
        pnlLineTittle.setBackground(JColorManager.getLineTitle());
        pnlScroll.setBackground(JColorManager.getColorBackGroundDefault());
        scrPnl.getVerticalScrollBar().setBackground(JColorManager.getColorBackGroundDefault());

        // lblTitle was made opaque in initComponents, so this background actually paints behind
        // the title text.
        lblTitle.setBackground(JColorManager.getTitleBackground());
        lblTitle.setForeground(JColorManager.getTitleForeground());
        scrPnl.setBackground(JColorManager.getBorder());

        //title line
        lblGroupTitle.setForeground(JColorManager.getTitlePnlForeground());
        lblTimeLoginTitle.setForeground(JColorManager.getTitlePnlForeground());
        lblTimePauseTitle.setForeground(JColorManager.getTitlePnlForeground());
        lblTimeInCallTitle.setForeground(JColorManager.getTitlePnlForeground());
        lblIncomingCallsAverageTitle.setForeground(JColorManager.getTitlePnlForeground());
        lblReceivedCallsTitle.setForeground(JColorManager.getTitlePnlForeground());
        lblOriginatedCallsTitle.setForeground(JColorManager.getTitlePnlForeground());
        lblCampaignCallsTitle.setForeground(JColorManager.getTitlePnlForeground());
        // This is the color visible behind the whole header, because the header labels are kept
        // transparent just below.
        pnlTitleList.setBackground(JColorManager.getTitleBackground());   
            
        // JLabel paints its background only when it is opaque. Keeping these labels non-opaque
        // hides the red and orange backgrounds given to them in initComponents and lets the
        // pnlTitleList color show through.
        lblGroupTitle.setOpaque(false);
        lblTimeLoginTitle.setOpaque(false);
        lblTimePauseTitle.setOpaque(false);
        lblTimeInCallTitle.setOpaque(false);
        lblIncomingCallsAverageTitle.setOpaque(false);
        lblReceivedCallsTitle.setOpaque(false);
        lblOriginatedCallsTitle.setOpaque(false);
        lblCampaignCallsTitle.setOpaque(false);

        // Only queues the rebuild with invokeLater. The rows are not replaced during this call but
        // later, when the event thread runs the task.
        this.refreshPaginator();

        // These texts replace the Portuguese placeholders set in initComponents. Wrapping each
        // title in a centered HTML div lets a long title break onto several centered lines inside
        // its fixed 50-pixel-high label, instead of being cut off on one line.
        lblTitle.setText(bundle.getString("AGENT_STATISTICS_TITLE"));
        lblGroupTitle.setText("<html><div align='center'>" + bundle.getString("GROUP_TITLE") + "</div></html>");
        lblTimeLoginTitle.setText("<html><div align='center'>" + bundle.getString("TOTAL_ACTIVATED") + "</div></html>");
        lblTimePauseTitle.setText("<html><div align='center'>" + bundle.getString("TOTAL_ON_PAUSE") + "</div></html>");
        lblTimeInCallTitle.setText("<html><div align='center'>" + bundle.getString("TOTAL_ON_CALLS") + "</div></html>");
        lblIncomingCallsAverageTitle.setText("<html><div align='center'>" + bundle.getString("AVERAGE_TIME_ON_INCOMING_CALLS") + "</div></html>");
        lblReceivedCallsTitle.setText("<html><div align='center'>" + bundle.getString("ANSWERED_INCOMING_CALLS") + "</div></html>");
        lblOriginatedCallsTitle.setText("<html><div align='center'>" + bundle.getString("ANSWERED_TRACKED_OUTGOING_CALLS") + "</div></html>");
        lblCampaignCallsTitle.setText("<html><div align='center'>" + bundle.getString("ANSWERED_DIALLER_CALLS") + "</div></html>");
    }

    /**
     * Each call reapplies colors and header texts, pins the size, queues a row rebuild and shows
     * the frame. It can be called again after the window was closed, because closing only disposes
     * the frame and setVisible(true) brings a disposed frame back.
     */
    public void display() {
        setDefault();
        // Must come before pack. pack sizes the frame to its preferred size, and this call fixes
        // that size at 1230 by 768.
        this.setSizeWindow(WIDTH, HEIGTH);
        // A second rebuild is queued after the one inside setDefault. Each rebuild starts by
        // removing every row, so the rows left on screen come from the later task, and both tasks
        // read the current list.
        this.refreshPaginator();
        // Positions the frame relative to the dashboard frame, using the frame size at this
        // moment.
        this.setLocationRelativeTo(JDashboardFrame.getInstance());
        this.repaint();
        this.pack();
        this.setVisible(true);
    }

    /**
     * Sets the minimum, preferred and maximum sizes to the same values, on both the frame and
     * pnlMain, so layout has no other size to choose. The frame's preferred size is the one pack
     * applies in display.
     */
    private void setSizeWindow(int width, int heigth) {
        this.setMinimumSize(new java.awt.Dimension(width, heigth));
        this.setPreferredSize(new java.awt.Dimension(width, heigth));
        this.setMaximumSize(new java.awt.Dimension(width, heigth));

        // pnlMain gets the same fixed size. Its GridBag children split exactly this area: pnlTop
        // keeps 50 pixels plus insets, and pnlBody receives the rest.
        pnlMain.setMinimumSize(new java.awt.Dimension(width, heigth));
        pnlMain.setPreferredSize(new java.awt.Dimension(width, heigth));
        pnlMain.setMaximumSize(new java.awt.Dimension(width, heigth));
    }

    /**
     * This method is called from within the constructor to initialize the form.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        // Builds the full component tree with design-time colors and Portuguese placeholder texts.
        // setDefault later overrides those colors and texts, and refreshPaginator replaces the
        // entire content of pnlScroll, including the sample row created here.
        pnlMain = new javax.swing.JPanel();
        pnlTop = new javax.swing.JPanel();
        pnlFilter = new javax.swing.JPanel();
        lblTitle = new javax.swing.JLabel();
        pnlLineTittle = new javax.swing.JPanel();
        pnlBody = new javax.swing.JPanel();
        pnlTitleList = new javax.swing.JPanel();
        lblGroupTitle = new javax.swing.JLabel();
        lblTimeLoginTitle = new javax.swing.JLabel();
        lblTimePauseTitle = new javax.swing.JLabel();
        lblTimeInCallTitle = new javax.swing.JLabel();
        lblIncomingCallsAverageTitle = new javax.swing.JLabel();
        lblReceivedCallsTitle = new javax.swing.JLabel();
        lblOriginatedCallsTitle = new javax.swing.JLabel();
        lblCampaignCallsTitle = new javax.swing.JLabel();
        pnlAjusteTitle = new javax.swing.JPanel();
        pnlTitleLine = new javax.swing.JPanel();
        scrPnl = new javax.swing.JScrollPane();
        pnlScroll = new javax.swing.JPanel();
        pnlStatistics1 = new javax.swing.JPanel();
        lblGroup1 = new javax.swing.JLabel();
        lblTimeLogin1 = new javax.swing.JLabel();
        lblTimePause1 = new javax.swing.JLabel();
        lblTimeInCall1 = new javax.swing.JLabel();
        lblIncomingCallsAverage1 = new javax.swing.JLabel();
        lblReceivedCalls1 = new javax.swing.JLabel();
        lblOriginatedCalls1 = new javax.swing.JLabel();
        lblCampaignCalls1 = new javax.swing.JLabel();
        pnlLineStatistics1 = new javax.swing.JPanel();
        pnlAjusteBotton = new javax.swing.JPanel();

        // Closing the window disposes it instead of exiting the program. The singleton keeps the
        // disposed frame for the next display.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        // This 1000 by 600 minimum only holds until display calls setSizeWindow.
        setMinimumSize(new java.awt.Dimension(1000, 600));
        setResizable(false);
        // The content pane holds only pnlMain, placed at cell 0,0 with both weights 1 so it
        // receives all available space.
        getContentPane().setLayout(new java.awt.GridBagLayout());

        pnlMain.setBackground(new java.awt.Color(242, 242, 242));
        pnlMain.setLayout(new java.awt.GridBagLayout());

        // pnlTop is fixed at 50 pixels high. Its width of 90 is only nominal, because fill BOTH
        // with weightx 1 in pnlMain stretches it across the window.
        pnlTop.setBackground(new java.awt.Color(238, 238, 238));
        pnlTop.setMaximumSize(new java.awt.Dimension(90, 50));
        pnlTop.setMinimumSize(new java.awt.Dimension(90, 50));
        pnlTop.setPreferredSize(new java.awt.Dimension(90, 50));
        pnlTop.setLayout(new java.awt.GridBagLayout());

        pnlFilter.setBackground(new java.awt.Color(255, 255, 255));
        pnlFilter.setMaximumSize(new java.awt.Dimension(85, 50));
        pnlFilter.setMinimumSize(new java.awt.Dimension(85, 50));
        pnlFilter.setPreferredSize(new java.awt.Dimension(85, 50));
        pnlFilter.setLayout(new java.awt.GridBagLayout());

        lblTitle.setBackground(new java.awt.Color(242, 242, 242));
        // Font style 1 is bold, here at 16 points.
        lblTitle.setFont(new java.awt.Font("Dialog", 1, 16)); // NOI18N
        lblTitle.setForeground(new java.awt.Color(23, 43, 77));
        lblTitle.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lblTitle.setText("Estatísticas do Agente");
        lblTitle.setMaximumSize(new java.awt.Dimension(300, 30));
        lblTitle.setMinimumSize(new java.awt.Dimension(300, 30));
        // Opaque, so the background set here, and later in setDefault, paints behind the title.
        // The header labels further down stay transparent instead.
        lblTitle.setOpaque(true);
        lblTitle.setPreferredSize(new java.awt.Dimension(300, 30));
        java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        // The title spans 9 columns of row 0. With weightx 1 and the NORTHWEST anchor, the
        // 300-pixel label keeps its width and sits at the top left, 7 pixels in from the top and
        // left edges.
        gridBagConstraints.gridwidth = 9;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(7, 7, 0, 0);
        pnlFilter.add(lblTitle, gridBagConstraints);

        // A 3-pixel accent line under the title. The 1166 in its GroupLayout is only a preferred
        // width, because the horizontal fill stretches the line across pnlFilter.
        pnlLineTittle.setBackground(new java.awt.Color(7, 71, 166));
        pnlLineTittle.setMinimumSize(new java.awt.Dimension(3, 3));

        javax.swing.GroupLayout pnlLineTittleLayout = new javax.swing.GroupLayout(pnlLineTittle);
        pnlLineTittle.setLayout(pnlLineTittleLayout);
        pnlLineTittleLayout.setHorizontalGroup(
            pnlLineTittleLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 1166, Short.MAX_VALUE)
        );
        pnlLineTittleLayout.setVerticalGroup(
            pnlLineTittleLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 3, Short.MAX_VALUE)
        );

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        // Placed on row 2 while row 1 stays empty. GridBagLayout gives an empty row no height, so
        // the line sits directly below the title, with a 7-pixel bottom inset.
        gridBagConstraints.gridy = 2;
        gridBagConstraints.gridwidth = 7;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 7, 7, 7);
        pnlFilter.add(pnlLineTittle, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(5, 5, 0, 5);
        pnlTop.add(pnlFilter, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        // weighty is left at 0, so pnlTop keeps its 50-pixel height and pnlBody below it receives
        // all remaining height.
        pnlMain.add(pnlTop, gridBagConstraints);

        pnlBody.setBackground(new java.awt.Color(255, 255, 255));
        pnlBody.setLayout(new java.awt.GridBagLayout());

        // The header strip is 50 pixels high. Its background is replaced in setDefault.
        pnlTitleList.setBackground(new java.awt.Color(200, 200, 200));
        pnlTitleList.setMaximumSize(new java.awt.Dimension(50, 50));
        pnlTitleList.setMinimumSize(new java.awt.Dimension(50, 50));
        pnlTitleList.setPreferredSize(new java.awt.Dimension(50, 50));
        pnlTitleList.setLayout(new java.awt.GridBagLayout());

        // This red background never shows, because the label is not opaque and setDefault keeps it
        // that way.
        lblGroupTitle.setBackground(new java.awt.Color(255, 0, 0));
        lblGroupTitle.setFont(new java.awt.Font("Dialog", 1, 13)); // NOI18N
        lblGroupTitle.setForeground(new java.awt.Color(80, 80, 80));
        lblGroupTitle.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lblGroupTitle.setText("Grupo");
        lblGroupTitle.setMaximumSize(new java.awt.Dimension(160, 50));
        lblGroupTitle.setMinimumSize(new java.awt.Dimension(160, 50));
        lblGroupTitle.setPreferredSize(new java.awt.Dimension(160, 50));
        gridBagConstraints = new java.awt.GridBagConstraints();
        // Header titles use gridx 1, 2, 3, 4, 6, 7, 8 and 9. Columns 0 and 5 hold nothing, so they
        // take no width. The data rows built in refreshPaginator use gridx 0 through 7, which
        // gives the same eight columns in the same order.
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.VERTICAL;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 0, 0, 5);
        pnlTitleList.add(lblGroupTitle, gridBagConstraints);

        lblTimeLoginTitle.setBackground(new java.awt.Color(255, 0, 0));
        lblTimeLoginTitle.setFont(new java.awt.Font("Dialog", 1, 13)); // NOI18N
        lblTimeLoginTitle.setForeground(new java.awt.Color(80, 80, 80));
        lblTimeLoginTitle.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lblTimeLoginTitle.setText("Tempo de login");
        // Each header label's fixed width equals the width of the data-row label in the same
        // column: 160, 120, 120, 120, 160, 140, 160 and 150 pixels. Each is followed by a 5-pixel
        // right inset, so a line totals 1130 plus 40, or 1170 pixels. Editing one side only moves
        // that column out of step with the other.
        lblTimeLoginTitle.setMaximumSize(new java.awt.Dimension(120, 50));
        lblTimeLoginTitle.setMinimumSize(new java.awt.Dimension(120, 50));
        lblTimeLoginTitle.setPreferredSize(new java.awt.Dimension(120, 50));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 0, 0, 5);
        pnlTitleList.add(lblTimeLoginTitle, gridBagConstraints);

        lblTimePauseTitle.setBackground(new java.awt.Color(255, 0, 0));
        lblTimePauseTitle.setFont(new java.awt.Font("Dialog", 1, 13)); // NOI18N
        lblTimePauseTitle.setForeground(new java.awt.Color(80, 80, 80));
        lblTimePauseTitle.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lblTimePauseTitle.setText("Total em pausa");
        lblTimePauseTitle.setMaximumSize(new java.awt.Dimension(120, 50));
        lblTimePauseTitle.setMinimumSize(new java.awt.Dimension(120, 50));
        lblTimePauseTitle.setPreferredSize(new java.awt.Dimension(120, 50));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 0, 0, 5);
        pnlTitleList.add(lblTimePauseTitle, gridBagConstraints);

        lblTimeInCallTitle.setBackground(new java.awt.Color(255, 102, 0));
        lblTimeInCallTitle.setFont(new java.awt.Font("Dialog", 1, 13)); // NOI18N
        lblTimeInCallTitle.setForeground(new java.awt.Color(80, 80, 80));
        lblTimeInCallTitle.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lblTimeInCallTitle.setText("Total em ligação");
        lblTimeInCallTitle.setMaximumSize(new java.awt.Dimension(120, 50));
        lblTimeInCallTitle.setMinimumSize(new java.awt.Dimension(120, 50));
        lblTimeInCallTitle.setPreferredSize(new java.awt.Dimension(120, 50));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 0, 0, 5);
        pnlTitleList.add(lblTimeInCallTitle, gridBagConstraints);

        lblIncomingCallsAverageTitle.setBackground(new java.awt.Color(255, 0, 0));
        lblIncomingCallsAverageTitle.setFont(new java.awt.Font("Dialog", 1, 13)); // NOI18N
        lblIncomingCallsAverageTitle.setForeground(new java.awt.Color(80, 80, 80));
        lblIncomingCallsAverageTitle.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        // The HTML text lets this long title wrap over several lines within its 160-pixel width.
        lblIncomingCallsAverageTitle.setText("<html><div align='center'>Tempo médio em chamadas recebidas</div></html>");
        lblIncomingCallsAverageTitle.setMaximumSize(new java.awt.Dimension(160, 50));
        lblIncomingCallsAverageTitle.setMinimumSize(new java.awt.Dimension(160, 50));
        lblIncomingCallsAverageTitle.setPreferredSize(new java.awt.Dimension(160, 50));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 6;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 0, 0, 5);
        pnlTitleList.add(lblIncomingCallsAverageTitle, gridBagConstraints);

        lblReceivedCallsTitle.setBackground(new java.awt.Color(255, 102, 0));
        lblReceivedCallsTitle.setFont(new java.awt.Font("Dialog", 1, 13)); // NOI18N
        lblReceivedCallsTitle.setForeground(new java.awt.Color(80, 80, 80));
        lblReceivedCallsTitle.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lblReceivedCallsTitle.setText("<html><div align='center'>Chamadas recebidas atendidas</div></html>");
        lblReceivedCallsTitle.setMaximumSize(new java.awt.Dimension(140, 50));
        lblReceivedCallsTitle.setMinimumSize(new java.awt.Dimension(140, 50));
        lblReceivedCallsTitle.setPreferredSize(new java.awt.Dimension(140, 50));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 7;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 0, 0, 5);
        pnlTitleList.add(lblReceivedCallsTitle, gridBagConstraints);

        lblOriginatedCallsTitle.setBackground(new java.awt.Color(255, 0, 0));
        lblOriginatedCallsTitle.setFont(new java.awt.Font("Dialog", 1, 13)); // NOI18N
        lblOriginatedCallsTitle.setForeground(new java.awt.Color(80, 80, 80));
        lblOriginatedCallsTitle.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lblOriginatedCallsTitle.setText("<html><div align='center'>Chamadas originadas rastreadas atendidas</div></html>");
        lblOriginatedCallsTitle.setMaximumSize(new java.awt.Dimension(160, 50));
        lblOriginatedCallsTitle.setMinimumSize(new java.awt.Dimension(160, 50));
        lblOriginatedCallsTitle.setPreferredSize(new java.awt.Dimension(160, 50));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 8;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 0, 0, 5);
        pnlTitleList.add(lblOriginatedCallsTitle, gridBagConstraints);

        lblCampaignCallsTitle.setBackground(new java.awt.Color(255, 102, 0));
        lblCampaignCallsTitle.setFont(new java.awt.Font("Dialog", 1, 13)); // NOI18N
        lblCampaignCallsTitle.setForeground(new java.awt.Color(80, 80, 80));
        lblCampaignCallsTitle.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lblCampaignCallsTitle.setText("<html><div align='center'>Chamadas de campanha atendidas</div></html>");
        lblCampaignCallsTitle.setMaximumSize(new java.awt.Dimension(150, 50));
        lblCampaignCallsTitle.setMinimumSize(new java.awt.Dimension(150, 50));
        lblCampaignCallsTitle.setPreferredSize(new java.awt.Dimension(150, 50));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 9;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 0, 0, 5);
        pnlTitleList.add(lblCampaignCallsTitle, gridBagConstraints);

        // An 18 by 18 spacer in column 15. The constructor hides it, so it takes no space in the
        // header.
        pnlAjusteTitle.setBackground(new java.awt.Color(255, 51, 51));
        pnlAjusteTitle.setMaximumSize(new java.awt.Dimension(18, 18));
        pnlAjusteTitle.setMinimumSize(new java.awt.Dimension(18, 18));
        pnlAjusteTitle.setOpaque(false);
        pnlAjusteTitle.setPreferredSize(new java.awt.Dimension(18, 18));

        javax.swing.GroupLayout pnlAjusteTitleLayout = new javax.swing.GroupLayout(pnlAjusteTitle);
        pnlAjusteTitle.setLayout(pnlAjusteTitleLayout);
        pnlAjusteTitleLayout.setHorizontalGroup(
            pnlAjusteTitleLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 18, Short.MAX_VALUE)
        );
        pnlAjusteTitleLayout.setVerticalGroup(
            pnlAjusteTitleLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 18, Short.MAX_VALUE)
        );

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 15;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.VERTICAL;
        gridBagConstraints.weighty = 1.0;
        pnlTitleList.add(pnlAjusteTitle, gridBagConstraints);

        // A 1-pixel gray rule drawn along the bottom of the header.
        pnlTitleLine.setBackground(new java.awt.Color(120, 120, 120));
        pnlTitleLine.setMaximumSize(new java.awt.Dimension(1, 1));
        pnlTitleLine.setMinimumSize(new java.awt.Dimension(1, 1));

        javax.swing.GroupLayout pnlTitleLineLayout = new javax.swing.GroupLayout(pnlTitleLine);
        pnlTitleLine.setLayout(pnlTitleLineLayout);
        pnlTitleLineLayout.setHorizontalGroup(
            pnlTitleLineLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 1168, Short.MAX_VALUE)
        );
        pnlTitleLineLayout.setVerticalGroup(
            pnlTitleLineLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 1, Short.MAX_VALUE)
        );

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        // The rule spans columns 0 through 15 of row 0, the same cells the title labels occupy.
        // The SOUTHWEST anchor with horizontal fill draws it as a line across the bottom edge of
        // that row, overlapping the labels' cells.
        gridBagConstraints.gridwidth = 16;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.SOUTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        pnlTitleList.add(pnlTitleLine, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 7, 0, 7);
        // The header sits on row 0 of pnlBody with 7-pixel side insets. scrPnl uses the same
        // insets on row 1, so both start at the same x position.
        pnlBody.add(pnlTitleList, gridBagConstraints);

        // With the scroll pane's own border removed, pnlScroll's matte border from setDefault is
        // the only outline of the row area.
        scrPnl.setBorder(null);

        pnlScroll.setLayout(new java.awt.GridBagLayout());

        // A design-time sample row with placeholder values. It exists only until the first
        // rebuild, because refreshPaginator removes every child of pnlScroll.
        pnlStatistics1.setBackground(new java.awt.Color(255, 255, 255));
        pnlStatistics1.setMaximumSize(new java.awt.Dimension(40, 40));
        pnlStatistics1.setMinimumSize(new java.awt.Dimension(40, 40));
        pnlStatistics1.setPreferredSize(new java.awt.Dimension(40, 40));
        pnlStatistics1.setLayout(new java.awt.GridBagLayout());

        lblGroup1.setBackground(new java.awt.Color(255, 0, 0));
        // Font style 0 is plain, in contrast to the bold header titles.
        lblGroup1.setFont(new java.awt.Font("Dialog", 0, 12)); // NOI18N
        lblGroup1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lblGroup1.setText("Grupo A");
        lblGroup1.setMaximumSize(new java.awt.Dimension(160, 45));
        lblGroup1.setMinimumSize(new java.awt.Dimension(160, 45));
        lblGroup1.setPreferredSize(new java.awt.Dimension(160, 45));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 0, 0, 5);
        pnlStatistics1.add(lblGroup1, gridBagConstraints);

        lblTimeLogin1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lblTimeLogin1.setText("00:00:00");
        lblTimeLogin1.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
        lblTimeLogin1.setMaximumSize(new java.awt.Dimension(120, 45));
        lblTimeLogin1.setMinimumSize(new java.awt.Dimension(120, 45));
        lblTimeLogin1.setPreferredSize(new java.awt.Dimension(120, 45));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 0, 0, 5);
        pnlStatistics1.add(lblTimeLogin1, gridBagConstraints);

        lblTimePause1.setBackground(new java.awt.Color(255, 0, 0));
        lblTimePause1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lblTimePause1.setText("00:00:00");
        lblTimePause1.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
        lblTimePause1.setMaximumSize(new java.awt.Dimension(120, 45));
        lblTimePause1.setMinimumSize(new java.awt.Dimension(120, 45));
        lblTimePause1.setPreferredSize(new java.awt.Dimension(120, 45));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 0, 0, 5);
        pnlStatistics1.add(lblTimePause1, gridBagConstraints);

        lblTimeInCall1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lblTimeInCall1.setText("00:00:00");
        lblTimeInCall1.setMaximumSize(new java.awt.Dimension(120, 45));
        lblTimeInCall1.setMinimumSize(new java.awt.Dimension(120, 45));
        lblTimeInCall1.setPreferredSize(new java.awt.Dimension(120, 45));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 0, 0, 5);
        pnlStatistics1.add(lblTimeInCall1, gridBagConstraints);

        lblIncomingCallsAverage1.setBackground(new java.awt.Color(255, 0, 0));
        lblIncomingCallsAverage1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lblIncomingCallsAverage1.setText("00:00:00");
        lblIncomingCallsAverage1.setMaximumSize(new java.awt.Dimension(160, 45));
        lblIncomingCallsAverage1.setMinimumSize(new java.awt.Dimension(160, 45));
        lblIncomingCallsAverage1.setPreferredSize(new java.awt.Dimension(160, 45));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 6;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 0, 0, 5);
        pnlStatistics1.add(lblIncomingCallsAverage1, gridBagConstraints);

        lblReceivedCalls1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lblReceivedCalls1.setText("0");
        lblReceivedCalls1.setMaximumSize(new java.awt.Dimension(140, 45));
        lblReceivedCalls1.setMinimumSize(new java.awt.Dimension(140, 45));
        lblReceivedCalls1.setPreferredSize(new java.awt.Dimension(140, 45));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 7;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 0, 0, 5);
        pnlStatistics1.add(lblReceivedCalls1, gridBagConstraints);

        lblOriginatedCalls1.setBackground(new java.awt.Color(255, 0, 0));
        lblOriginatedCalls1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lblOriginatedCalls1.setText("0");
        lblOriginatedCalls1.setMaximumSize(new java.awt.Dimension(160, 45));
        lblOriginatedCalls1.setMinimumSize(new java.awt.Dimension(160, 45));
        lblOriginatedCalls1.setPreferredSize(new java.awt.Dimension(160, 45));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 8;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 0, 0, 5);
        pnlStatistics1.add(lblOriginatedCalls1, gridBagConstraints);

        lblCampaignCalls1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lblCampaignCalls1.setText("0");
        lblCampaignCalls1.setMaximumSize(new java.awt.Dimension(150, 45));
        lblCampaignCalls1.setMinimumSize(new java.awt.Dimension(150, 45));
        lblCampaignCalls1.setPreferredSize(new java.awt.Dimension(150, 45));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 9;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 0, 0, 5);
        pnlStatistics1.add(lblCampaignCalls1, gridBagConstraints);

        pnlLineStatistics1.setBackground(new java.awt.Color(120, 120, 120));
        pnlLineStatistics1.setMaximumSize(new java.awt.Dimension(1, 1));
        pnlLineStatistics1.setMinimumSize(new java.awt.Dimension(1, 1));

        javax.swing.GroupLayout pnlLineStatistics1Layout = new javax.swing.GroupLayout(pnlLineStatistics1);
        pnlLineStatistics1.setLayout(pnlLineStatistics1Layout);
        pnlLineStatistics1Layout.setHorizontalGroup(
            pnlLineStatistics1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 1168, Short.MAX_VALUE)
        );
        pnlLineStatistics1Layout.setVerticalGroup(
            pnlLineStatistics1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 1, Short.MAX_VALUE)
        );

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 11;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.SOUTHWEST;
        gridBagConstraints.weightx = 1.0;
        pnlStatistics1.add(pnlLineStatistics1, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        pnlScroll.add(pnlStatistics1, gridBagConstraints);

        // A design-time filler on row 10 whose weighty 1 takes the leftover height so the rows
        // stay at the top. refreshPaginator removes it and adds its own filler on row 500 for the
        // same purpose.
        pnlAjusteBotton.setBackground(new java.awt.Color(250, 250, 250));
        pnlAjusteBotton.setMaximumSize(new java.awt.Dimension(70, 70));
        pnlAjusteBotton.setMinimumSize(new java.awt.Dimension(70, 70));
        pnlAjusteBotton.setPreferredSize(new java.awt.Dimension(70, 70));
        pnlAjusteBotton.setLayout(new java.awt.GridBagLayout());
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 10;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        pnlScroll.add(pnlAjusteBotton, gridBagConstraints);

        // pnlScroll is the scrolled view, and every component refreshPaginator adds goes into it.
        scrPnl.setViewportView(pnlScroll);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 7, 0, 7);
        // weighty 1 on row 1 gives the scroll pane all the height below the fixed 50-pixel header.
        // Rows that do not fit in that height are reached by scrolling.
        pnlBody.add(scrPnl, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 5, 5, 5);
        pnlMain.add(pnlBody, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        getContentPane().add(pnlMain, gridBagConstraints);

        // Packs to the design-time sizes. display later replaces them with 1230 by 768.
        pack();
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Only stores the entity list; nothing on screen changes until refreshPaginator runs, either
     * directly or through display. A null argument throws NullPointerException at getContent. A
     * null content list is accepted and later shown as the no-data message.
     */
    public void setAgentStatisticsList(JAgentStatisticsList agentStatisticsList) {
        this.listAgentStatisticEntity = agentStatisticsList.getContent();
    }

    /**
     * Rebuilds every row from listAgentStatisticEntity. The work is queued with invokeLater so
     * component changes happen on the event thread, which means this method returns before any row
     * exists. Each run first removes all children of pnlScroll, so repeated calls replace rows
     * rather than appending to them.
     */
    public void refreshPaginator() {

        javax.swing.SwingUtilities.invokeLater(() -> {

            // linha is the next row index in pnlScroll, and x is the next column inside the
            // current row panel. Both are declared outside the loop, which is why x is reset after
            // each row.
            int linha = 0;
            int x = 0;
            GridBagConstraints gridBagConstraints = null;

            pnlScroll.removeAll();
            gridBagConstraints = new java.awt.GridBagConstraints();
            gridBagConstraints.gridx = 0;
            // The filler on row 500 has both weights set to 1, so it absorbs all spare height
            // below the rows and pushes them to the top. Rows take indices 0, 1, 2 and so on, so
            // the filler stays below them as long as there are at most 500 entities.
            gridBagConstraints.gridy = 500;
            gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
            gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
            gridBagConstraints.weightx = 1.0;
            gridBagConstraints.weighty = 1.0;
            gridBagConstraints.gridwidth = 10;

            JPanel panelAjuste = new javax.swing.JPanel();
            // The filler's color comes from JColorManager.getAjuste, so the empty area under the
            // last row shows that color rather than pnlScroll's background.
            panelAjuste.setBackground(JColorManager.getAjuste());
            pnlScroll.add(panelAjuste, gridBagConstraints);

            // A null list, meaning no data has been passed in yet, and an empty list both lead to
            // the single message row in the else branch.
            if (listAgentStatisticEntity != null && !listAgentStatisticEntity.isEmpty()) {

                for (JAgentStatisticsEntity agentStatisticEntity : listAgentStatisticEntity) {

                    // Every component is created new for each entity; nothing is reused between
                    // rows or between rebuilds.
                    JPanel pnlLineStatistics = new javax.swing.JPanel();
                    JLabel lblGroup = new javax.swing.JLabel();
                    JLabel lblTimeLogin = new javax.swing.JLabel();
                    JLabel lblTimePause = new javax.swing.JLabel();
                    JLabel lblTimeInCall = new javax.swing.JLabel();
                    JLabel lblIncomingCallsAverage = new javax.swing.JLabel();
                    JLabel lblReceivedCalls = new javax.swing.JLabel();
                    JLabel lblOriginatedCalls = new javax.swing.JLabel();
                    JLabel lblCampaignCalls = new javax.swing.JLabel();
                    JPanel pnlRow = new javax.swing.JPanel(new java.awt.GridBagLayout());

                    // Every row gets the same getRowOdd color. That value is also kept in color
                    // and passed to each JMouseOver below.
                    pnlRow.setBackground(JColorManager.getRowOdd());
                    Color color = JColorManager.getRowOdd();

                    // 45 by 45 is only the preferred size. Horizontal fill with weightx 1 in
                    // pnlScroll stretches the row to full width, while weighty 0 leaves it 45
                    // pixels high.
                    pnlRow.setMaximumSize(new java.awt.Dimension(sizeRow, sizeRow));
                    pnlRow.setMinimumSize(new java.awt.Dimension(sizeRow, sizeRow));
                    pnlRow.setPreferredSize(new java.awt.Dimension(sizeRow, sizeRow));
                    pnlRow.setLayout(new java.awt.GridBagLayout());

                    lblGroup.setFont(new java.awt.Font("Dialog", 0, 12)); // NOI18N
                    lblGroup.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
                    // The queue name is wrapped in a centered HTML div so a long name wraps within
                    // the 160-pixel cell; a queue named Support becomes <html><div
                    // align='center'>Support</div></html>. A null queue shows as the text null,
                    // because string concatenation renders it that way.
                    lblGroup.setText("<html><div align='center'>" + agentStatisticEntity.getQueue() + "</div></html>");
                    lblGroup.setMaximumSize(new java.awt.Dimension(160, 45));
                    lblGroup.setMinimumSize(new java.awt.Dimension(160, 45));
                    lblGroup.setPreferredSize(new java.awt.Dimension(160, 45));
                    lblGroup.setForeground(JColorManager.getColorForeground());

                    gridBagConstraints = new java.awt.GridBagConstraints();
                    // x++ hands out columns 0 through 7 in the order the labels are added: group,
                    // login time, pause time, call time, incoming average, then received,
                    // originated and campaign counts. This matches the header order.
                    gridBagConstraints.gridx = x++;
                    gridBagConstraints.gridy = 0;
                    gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
                    gridBagConstraints.weighty = 1.0;
                    gridBagConstraints.insets = new java.awt.Insets(0, 0, 0, 5);
                    pnlRow.add(lblGroup, gridBagConstraints);

                    lblTimeLogin.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
                    // Login time shows getConnectedTotalTime, pause time getNotAvailableTotalTime,
                    // call time getBusyTotalTime and the incoming average getAnsweredAvgTime.
                    // These strings are displayed exactly as the entity delivers them, with no
                    // formatting here.
                    lblTimeLogin.setText(agentStatisticEntity.getConnectedTotalTime());
                    lblTimeLogin.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
                    lblTimeLogin.setMaximumSize(new java.awt.Dimension(120, 45));
                    lblTimeLogin.setMinimumSize(new java.awt.Dimension(120, 45));
                    lblTimeLogin.setPreferredSize(new java.awt.Dimension(120, 45));
                    lblTimeLogin.setForeground(JColorManager.getColorForeground());

                    gridBagConstraints = new java.awt.GridBagConstraints();
                    gridBagConstraints.gridx = x++;
                    gridBagConstraints.gridy = 0;
                    gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
                    gridBagConstraints.weighty = 1.0;
                    gridBagConstraints.insets = new java.awt.Insets(0, 0, 0, 5);
                    pnlRow.add(lblTimeLogin, gridBagConstraints);

                    lblTimePause.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
                    lblTimePause.setText(agentStatisticEntity.getNotAvailableTotalTime());
                    lblTimePause.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
                    lblTimePause.setMaximumSize(new java.awt.Dimension(120, 45));
                    lblTimePause.setMinimumSize(new java.awt.Dimension(120, 45));
                    lblTimePause.setPreferredSize(new java.awt.Dimension(120, 45));
                    lblTimePause.setForeground(JColorManager.getColorForeground());

                    gridBagConstraints = new java.awt.GridBagConstraints();
                    gridBagConstraints.gridx = x++;
                    gridBagConstraints.gridy = 0;
                    gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
                    gridBagConstraints.weighty = 1.0;
                    gridBagConstraints.insets = new java.awt.Insets(0, 0, 0, 5);
                    pnlRow.add(lblTimePause, gridBagConstraints);

                    lblTimeInCall.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
                    lblTimeInCall.setText(agentStatisticEntity.getBusyTotalTime());
                    lblTimeInCall.setMaximumSize(new java.awt.Dimension(120, 45));
                    lblTimeInCall.setMinimumSize(new java.awt.Dimension(120, 45));
                    lblTimeInCall.setPreferredSize(new java.awt.Dimension(120, 45));
                    lblTimeInCall.setForeground(JColorManager.getColorForeground());

                    gridBagConstraints = new java.awt.GridBagConstraints();
                    gridBagConstraints.gridx = x++;
                    gridBagConstraints.gridy = 0;
                    gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
                    gridBagConstraints.weighty = 1.0;
                    gridBagConstraints.insets = new java.awt.Insets(0, 0, 0, 5);
                    pnlRow.add(lblTimeInCall, gridBagConstraints);

                    lblIncomingCallsAverage.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
                    lblIncomingCallsAverage.setText(agentStatisticEntity.getAnsweredAvgTime());
                    lblIncomingCallsAverage.setMaximumSize(new java.awt.Dimension(160, 45));
                    lblIncomingCallsAverage.setMinimumSize(new java.awt.Dimension(160, 45));
                    lblIncomingCallsAverage.setPreferredSize(new java.awt.Dimension(160, 45));
                    lblIncomingCallsAverage.setForeground(JColorManager.getColorForeground());

                    gridBagConstraints = new java.awt.GridBagConstraints();
                    gridBagConstraints.gridx = x++;
                    gridBagConstraints.gridy = 0;
                    gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
                    gridBagConstraints.weighty = 1.0;
                    gridBagConstraints.insets = new java.awt.Insets(0, 0, 0, 5);
                    pnlRow.add(lblIncomingCallsAverage, gridBagConstraints);

                    lblReceivedCalls.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
                    // Received shows getAnsweredQty, originated getTrackedAnsweredQty and campaign
                    // getDialerAnsweredQty. Each count is converted with Integer.toString, so 12
                    // answered calls shows as 12.
                    lblReceivedCalls.setText(Integer.toString(agentStatisticEntity.getAnsweredQty()));
                    lblReceivedCalls.setMaximumSize(new java.awt.Dimension(140, 45));
                    lblReceivedCalls.setMinimumSize(new java.awt.Dimension(140, 45));
                    lblReceivedCalls.setPreferredSize(new java.awt.Dimension(140, 45));
                    lblReceivedCalls.setForeground(JColorManager.getColorForeground());

                    gridBagConstraints = new java.awt.GridBagConstraints();
                    gridBagConstraints.gridx = x++;
                    gridBagConstraints.gridy = 0;
                    gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
                    gridBagConstraints.weighty = 1.0;
                    gridBagConstraints.insets = new java.awt.Insets(0, 0, 0, 5);
                    pnlRow.add(lblReceivedCalls, gridBagConstraints);

                    lblOriginatedCalls.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
                    lblOriginatedCalls.setText(Integer.toString(agentStatisticEntity.getTrackedAnsweredQty()));
                    lblOriginatedCalls.setMaximumSize(new java.awt.Dimension(160, 45));
                    lblOriginatedCalls.setMinimumSize(new java.awt.Dimension(160, 45));
                    lblOriginatedCalls.setPreferredSize(new java.awt.Dimension(160, 45));
                    lblOriginatedCalls.setForeground(JColorManager.getColorForeground());

                    gridBagConstraints = new java.awt.GridBagConstraints();
                    gridBagConstraints.gridx = x++;
                    gridBagConstraints.gridy = 0;
                    gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
                    gridBagConstraints.weighty = 1.0;
                    gridBagConstraints.insets = new java.awt.Insets(0, 0, 0, 5);
                    pnlRow.add(lblOriginatedCalls, gridBagConstraints);

                    lblCampaignCalls.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
                    lblCampaignCalls.setText(Integer.toString(agentStatisticEntity.getDialerAnsweredQty()));
                    lblCampaignCalls.setMaximumSize(new java.awt.Dimension(150, 45));
                    lblCampaignCalls.setMinimumSize(new java.awt.Dimension(150, 45));
                    lblCampaignCalls.setPreferredSize(new java.awt.Dimension(150, 45));
                    lblCampaignCalls.setForeground(JColorManager.getColorForeground());

                    gridBagConstraints = new java.awt.GridBagConstraints();
                    gridBagConstraints.gridx = x++;
                    gridBagConstraints.gridy = 0;
                    gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
                    gridBagConstraints.weighty = 1.0;
                    gridBagConstraints.insets = new java.awt.Insets(0, 0, 0, 5);
                    pnlRow.add(lblCampaignCalls, gridBagConstraints);

                    // A 1-pixel gray separator under each row. It sits on row 1 of the row panel
                    // and spans 11 columns, so it crosses every cell; 1124 is only its preferred
                    // width.
                    pnlLineStatistics.setBackground(new java.awt.Color(120, 120, 120));
                    pnlLineStatistics.setMaximumSize(new java.awt.Dimension(1, 1));
                    pnlLineStatistics.setMinimumSize(new java.awt.Dimension(1, 1));

                    javax.swing.GroupLayout pnlLineStatistics1Layout = new javax.swing.GroupLayout(pnlLineStatistics);
                    pnlLineStatistics.setLayout(pnlLineStatistics1Layout);
                    pnlLineStatistics1Layout.setHorizontalGroup(
                            pnlLineStatistics1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                                    .addGap(0, 1124, Short.MAX_VALUE)
                    );
                    pnlLineStatistics1Layout.setVerticalGroup(
                            pnlLineStatistics1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                                    .addGap(0, 1, Short.MAX_VALUE)
                    );

                    gridBagConstraints = new java.awt.GridBagConstraints();
                    gridBagConstraints.gridx = 0;
                    gridBagConstraints.gridy = 1;
                    gridBagConstraints.gridwidth = 11;
                    gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
                    gridBagConstraints.anchor = java.awt.GridBagConstraints.SOUTHWEST;
                    gridBagConstraints.weightx = 1.0;
                    pnlRow.add(pnlLineStatistics, gridBagConstraints);

                    // Reset so the next row panel numbers its cells from column 0 again, because x
                    // is shared across loop iterations.
                    x = 0;
                    JLabel[] lbls = {
                            lblGroup, lblTimeLogin, lblTimePause, lblTimeInCall, lblIncomingCallsAverage,
                            lblReceivedCalls, lblOriginatedCalls, lblCampaignCalls
                    };

                    // Each label is made transparent so the row panel's background shows through.
                    // Each also gets its own JMouseOver built from the row color, false, all eight
                    // labels and the row panel, so every cell in a row is wired to the same set of
                    // components.
                    for (JLabel lbl : lbls) {
                        lbl.setOpaque(false);
                        lbl.setForeground(JColorManager.getColorForeground());
                        lbl.addMouseListener(new JMouseOver(color, false, lblGroup,
                                lblTimeLogin, lblTimePause, lblTimeInCall, lblIncomingCallsAverage,
                                lblReceivedCalls, lblOriginatedCalls, lblCampaignCalls, pnlRow));
                    }

                    gridBagConstraints = new java.awt.GridBagConstraints();
                    gridBagConstraints.gridx = 0;
                    // linha++ stacks the row panels top to bottom in list order: the first entity
                    // on row 0, the second on row 1, and so on.
                    gridBagConstraints.gridy = linha++;
                    gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
                    gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
                    gridBagConstraints.weightx = 1.0;
                    pnlScroll.add(pnlRow, gridBagConstraints);
                    // Revalidates after every added row. A final relayout through revalidatePanel
                    // follows once the loop ends.
                    pnlScroll.revalidate();
                }
            } else {
                // A placeholder row with the same 45-pixel height as a data row, holding the
                // bundle's NO_AGENT_STATISTICS_FOUND text above a 1-pixel line.
                JPanel pnlEmpty = new javax.swing.JPanel();
                pnlEmpty.setBackground(JColorManager.getRowOdd());
                pnlEmpty.setMaximumSize(new java.awt.Dimension(sizeRow, sizeRow));
                pnlEmpty.setMinimumSize(new java.awt.Dimension(sizeRow, sizeRow));
                pnlEmpty.setPreferredSize(new java.awt.Dimension(sizeRow, sizeRow));
                pnlEmpty.setLayout(new java.awt.GridBagLayout());
                pnlEmpty.setOpaque(true);

                javax.swing.JLabel lblInfo = new javax.swing.JLabel();
                lblInfo.setFont(new java.awt.Font("Dialog", 1, 10)); // NOI18N
                lblInfo.setForeground(JColorManager.getColorForeground());
                lblInfo.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
                lblInfo.setText(bundle.getString("NO_AGENT_STATISTICS_FOUND"));
                lblInfo.setMinimumSize(new java.awt.Dimension(30, 30));
                lblInfo.setPreferredSize(new java.awt.Dimension(30, 30));
                lblInfo.setOpaque(false);

                gridBagConstraints = new java.awt.GridBagConstraints();
                gridBagConstraints.gridx = 0;
                gridBagConstraints.gridy = 0;
                gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
                gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
                // Both weights 1 with fill BOTH let the message label fill the row, and its
                // centered alignment places the text in the middle.
                gridBagConstraints.weightx = 1.0;
                gridBagConstraints.weighty = 1.0;
                gridBagConstraints.insets = new java.awt.Insets(0, 0, 0, 0);
                pnlEmpty.add(lblInfo, gridBagConstraints);

                javax.swing.JPanel pnlLine = new javax.swing.JPanel();
                // This line's color comes from getLine, whereas data-row separators use a fixed
                // gray.
                pnlLine.setBackground(JColorManager.getLine());
                pnlLine.setMaximumSize(new java.awt.Dimension(1, 1));
                pnlLine.setMinimumSize(new java.awt.Dimension(1, 1));
                pnlLine.setPreferredSize(new java.awt.Dimension(1, 1));

                gridBagConstraints = new java.awt.GridBagConstraints();
                gridBagConstraints.gridx = 0;
                // The line goes on row 1 below the message, anchored to the bottom and stretched
                // across the row.
                gridBagConstraints.gridy = 1;
                gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
                gridBagConstraints.anchor = java.awt.GridBagConstraints.SOUTH;
                gridBagConstraints.weightx = 1.0;
                gridBagConstraints.weighty = 1.0;
                gridBagConstraints.insets = new java.awt.Insets(0, 0, 0, 0);
                pnlEmpty.add(pnlLine, gridBagConstraints);

                gridBagConstraints = new java.awt.GridBagConstraints();
                gridBagConstraints.gridx = 0;
                gridBagConstraints.gridy = 0;
                gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
                gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
                gridBagConstraints.weightx = 1.0;
                gridBagConstraints.weighty = 0.0;
                // weighty 0 keeps the message row at its 45-pixel height on row 0, and the filler
                // on row 500 takes the remaining height.
                pnlScroll.add(pnlEmpty, gridBagConstraints);

            }
            // Runs at the end of the queued task, after all rows are in place.
            this.revalidatePanel();
        });

    }

    /**
     * Starts a short-lived thread that waits 100 ms, then revalidates and repaints pnlBody, so the
     * header and scroll area are laid out again after the event thread has handled the rows just
     * added. Any exception in that thread, including an interrupt during the sleep, is caught and
     * ignored, and the remaining steps are skipped.
     */
    private void revalidatePanel() {
        new Thread(() -> {
            try {
                Thread.sleep(100);
                pnlBody.revalidate();
                pnlBody.repaint();
            } catch (Exception e) {
            }
        }).start();
    }

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JLabel lblCampaignCalls1;
    private javax.swing.JLabel lblCampaignCallsTitle;
    /**
     * The fields ending in 1, together with pnlStatistics1 and pnlLineStatistics1, belong to the
     * design-time sample row. The first rebuild detaches them from the window.
     */
    private javax.swing.JLabel lblGroup1;
    private javax.swing.JLabel lblGroupTitle;
    private javax.swing.JLabel lblIncomingCallsAverage1;
    private javax.swing.JLabel lblIncomingCallsAverageTitle;
    private javax.swing.JLabel lblOriginatedCalls1;
    private javax.swing.JLabel lblOriginatedCallsTitle;
    private javax.swing.JLabel lblReceivedCalls1;
    private javax.swing.JLabel lblReceivedCallsTitle;
    private javax.swing.JLabel lblTimeInCall1;
    private javax.swing.JLabel lblTimeInCallTitle;
    private javax.swing.JLabel lblTimeLogin1;
    private javax.swing.JLabel lblTimeLoginTitle;
    private javax.swing.JLabel lblTimePause1;
    private javax.swing.JLabel lblTimePauseTitle;
    private javax.swing.JLabel lblTitle;
    private javax.swing.JPanel pnlAjusteBotton;
    private javax.swing.JPanel pnlAjusteTitle;
    /**
     * pnlBody holds the header strip on row 0 and the scroll pane on row 1, and it is the panel
     * revalidatePanel lays out again.
     */
    private javax.swing.JPanel pnlBody;
    private javax.swing.JPanel pnlFilter;
    private javax.swing.JPanel pnlLineStatistics1;
    private javax.swing.JPanel pnlLineTittle;
    private javax.swing.JPanel pnlMain;
    /**
     * pnlScroll is the scroll pane's view and the only container whose children refreshPaginator
     * replaces.
     */
    private javax.swing.JPanel pnlScroll;
    private javax.swing.JPanel pnlStatistics1;
    private javax.swing.JPanel pnlTitleLine;
    private javax.swing.JPanel pnlTitleList;
    private javax.swing.JPanel pnlTop;
    /**
     * The constructor gives this pane's vertical bar a 20-pixel unit increment, and setDefault
     * installs a JScrollBarUI on it.
     */
    private javax.swing.JScrollPane scrPnl;
    // End of variables declaration//GEN-END:variables
}
