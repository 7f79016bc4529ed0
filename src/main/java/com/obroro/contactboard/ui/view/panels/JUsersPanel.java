/*
 * Shows a scrollable, filterable list of users as rows with photo, name and extension, and loads
 * that list one page at a time as the view is scrolled down. One shared panel is built lazily;
 * building it lays out a filter field above a scroll pane, applies theme colors and, after a
 * delay, fetches page 0. Each page is fetched from JUserAuthService on a worker thread and then
 * turned into row panels on the Swing event thread through invokeAndWait. A change listener on the
 * vertical scrollbar asks for the next page when the view reaches the bottom, and the fields
 * current, countPages and the volatile atualizandoLista flag tie the loading thread to that
 * listener.
 */
package com.obroro.contactboard.ui.view.panels;

import com.obroro.contactboard.commons.JConfigProperties;
import com.obroro.contactboard.commons.json.usermanager.JUserEntity;
import com.obroro.contactboard.ui.interfaces.IPaginator;
import com.obroro.contactboard.ui.service.JUserAuthService;
import com.obroro.contactboard.ui.view.controller.JMouseOver;
import com.obroro.contactboard.ui.view.controller.JMouseOverContact;
import com.obroro.contactboard.ui.view.image.JImageIcon;
import com.obroro.contactboard.ui.view.util.JColorManager;
import com.obroro.contactboard.ui.view.util.JEventMsgUser;
import com.obroro.contactboard.ui.view.util.JRoundedImage;
import com.obroro.contactboard.ui.view.util.JScrollBarUI;
import com.obroro.contactboard.ui.view.util.JTextFieldContactBoard;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.lang.reflect.InvocationTargetException;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;

import javax.swing.BoundedRangeModel;
import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.border.LineBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class JUsersPanel extends JPanel implements JTextFieldContactBoard.ITextFieldListener, IPaginator{
    /**
     * Loaded once when the class is initialized; the keys read below are MSG_USER, used as a
     * format string that receives the user's name, and DADOS_NAO_ENCONTRADO. If the bundle cannot
     * be found, class initialization fails with MissingResourceException.
     */
    private static final ResourceBundle bundle = ResourceBundle.getBundle("bundle/Bundle");
    private boolean withLicenseMessage = false;
    /**
     * Holds the panel handed out by getInstance; it is null until the first getInstance call.
     */
    public static JUsersPanel instance;
    
    /**
     * Creates the panel on the first call and returns that same object on later calls. Because the
     * constructor schedules the first data load, that load starts on the first call to this
     * method.
     */
    public static JUsersPanel getInstance () {
        if(instance == null){
            instance = new JUsersPanel();
        }
        return instance;
    }
    
    /**
     * initComponents has to run first, because scrPnl and every other widget field used below stay
     * null until it assigns them.
     */
    private JUsersPanel() {
        initComponents();
        withLicenseMessage = JConfigProperties.getInstance().readConfigBoolean("contemLicencaMensagem");
        
        // One wheel notch or arrow click moves the view 20 pixels, less than the 45-pixel height
        // of a loaded row.
        scrPnl.getVerticalScrollBar().setUnitIncrement(20);
        // The listener sits on the scrollbar's model, so it hears every change of value, extent or
        // maximum, including the growth of the maximum after a page of rows is added, and checks
        // each time whether the bottom has been reached.
        scrPnl.getVerticalScrollBar().getModel().addChangeListener(new ScroollChangeListener());
        
        setDefault();
    }
    
    /**
     * Applies the JColorManager theme over the literal colors set in initComponents, then
     * schedules a full reload from page 0. It is public, so a later call re-themes the panel and
     * reloads the list again after the same delay.
     */
    public void setDefault(){
        // A new JScrollBarUI instance is installed on each call.
        scrPnl.getVerticalScrollBar().setUI(new JScrollBarUI());
        
        setBackground(JColorManager.getColorBackGroundDefault());
        scrPnl.setBackground(JColorManager.getColorBackGroundDefault());
        pnlBody.setBackground(JColorManager.getBorder());
        pnlFilter.setBackground(JColorManager.getColorFilter());
        ((JTextFieldContactBoard) jtxFilter).setLineBottomDefault();
        
        scrPnl.getVerticalScrollBar().setBackground(JColorManager.getColorBackGroundDefault());
        
        pnlBody.setBackground(JColorManager.getBorder());
        pnlFilter.setBackground(JColorManager.getColorFilter());
        ((JTextFieldContactBoard) jtxFilter).setLineBottomDefault();
        
        scrPnl.getVerticalScrollBar().setBackground(JColorManager.getColorBackGroundDefault());
        
        // The first load runs on its own thread after a 1500 ms pause. If that thread is
        // interrupted during the sleep, the exception is caught and ignored and refreshList is not
        // called, so the rows built in initComponents stay on screen.
        new Thread(()->{
            try {
                Thread.sleep(1500);
                refreshList();
            } catch (InterruptedException ex) {
                
            }
        }).start();
        // Runs right away, before the delayed load, so the new colors are laid out and repainted
        // without waiting for data.
        revalidatePanel();
    }
    
    /**
     * Builds the fixed widget tree: this panel holds pnlUsers, which stacks pnlFilter above
     * scrPnl, and scrPnl's viewport shows pnlBody. pnlBody is filled with six rows carrying fixed
     * texts and the default user icon; they stay visible until refreshPaginator(0) calls removeAll
     * on pnlBody and puts loaded rows in their place.
     */
    private void initComponents() {
        pnlUsers = new JPanel();
        pnlFilter = new JPanel();
        jtxFilter = new JTextFieldContactBoard(this);
        scrPnl = new JScrollPane();
        pnlBody = new JPanel();
        pnlContact7 = new JPanel();
        lblStatus = new JLabel();
        lblFoto6 = new JLabel();
        lblNumero6 = new JLabel();
        lblNome6 = new JLabel();
        pnlLineHistory8 = new JPanel();
        pnlContact8 = new JPanel();
        lblFoto7 = new JLabel();
        lblNumero7 = new JLabel();
        lblNome7 = new JLabel();
        pnlLineHistory9 = new JPanel();
        pnlContact9 = new JPanel();
        lblFoto8 = new JLabel();
        lblNumero8 = new JLabel();
        lblNome8 = new JLabel();
        pnlLineHistory10 = new JPanel();
        pnlContact10 = new JPanel();
        lblFoto9 = new JLabel();
        lblNumero9 = new JLabel();
        lblNome9 = new JLabel();
        pnlLineHistory11 = new JPanel();
        pnlContact11 = new JPanel();
        lblFoto10 = new JLabel();
        lblNumero10 = new JLabel();
        lblNome10 = new JLabel();
        pnlLineHistory12 = new JPanel();
        pnlContact12 = new JPanel();
        lblFoto11 = new JLabel();
        lblNumero11 = new JLabel();
        lblNome11 = new JLabel();
        pnlLineHistory13 = new JPanel();
        pnlAjusteContact1 = new JPanel();

        // setDefault runs after this method in the constructor and replaces this color with the
        // theme background.
        setBackground(new Color(244, 245, 247));
        setLayout(new GridBagLayout());

        pnlUsers.setOpaque(false);
        pnlUsers.setLayout(new GridBagLayout());

        // The filter strip is held at 45 pixels high by its minimum and preferred sizes, the same
        // height as a loaded row.
        pnlFilter.setBackground(new Color(255, 255, 255));
        pnlFilter.setMinimumSize(new Dimension(45, 45));
        pnlFilter.setPreferredSize(new Dimension(45, 45));
        pnlFilter.setLayout(new GridBagLayout());

        jtxFilter.setBackground(new Color(244, 245, 247));
        // Style value 1 is Font.BOLD.
        jtxFilter.setFont(new Font("Dialog", 1, 12) // NOI18N
        );
        jtxFilter.setBorder(new LineBorder(new Color(223, 223, 230), 1, true));
        jtxFilter.setMaximumSize(new Dimension(150, 25));
        jtxFilter.setMinimumSize(new Dimension(150, 30));
        jtxFilter.setPreferredSize(new Dimension(150, 30));
        jtxFilter.addFocusListener(new FocusAdapter() {
            @Override
			public void focusGained(FocusEvent evt) {
                jtxFilterFocusGained(evt);
            }
        });
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.weightx = 1.0;
        // weightx 1 with HORIZONTAL fill lets the field stretch across the strip, and the 10-pixel
        // side insets keep it off both edges. GridBagLayout does not read maximum sizes, so the
        // 150-pixel maximum set above does not limit this stretch.
        gridBagConstraints.insets = new Insets(0, 10, 0, 10);
        pnlFilter.add(jtxFilter, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        // The filter takes gridy 1 and the scroll pane gridy 2 below it; gridy 0 holds nothing,
        // and GridBagLayout gives an empty row no height.
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(0, 5, 5, 0);
        pnlUsers.add(pnlFilter, gridBagConstraints);

        scrPnl.setBorder(null);
        // Only vertical scrolling is offered, and that vertical bar is the one whose model drives
        // paging.
        scrPnl.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);

        pnlBody.setBackground(new Color(255, 255, 255));
        pnlBody.setLayout(new GridBagLayout());

        // First of six fixed rows placed in pnlBody at gridy 1 to 6. Each is a GridBag panel with
        // the photo in column 0, the extension and the name sharing column 3, and a 1-pixel line
        // across gridy 1 at its bottom; empty columns 1 and 2 get no width.
        pnlContact7.setBackground(new Color(255, 255, 255));
        pnlContact7.setMaximumSize(new Dimension(40, 40));
        pnlContact7.setMinimumSize(new Dimension(40, 40));
        pnlContact7.setPreferredSize(new Dimension(40, 40));
        pnlContact7.setLayout(new GridBagLayout());

        lblStatus.setBackground(new Color(200, 200, 200));
        lblStatus.setHorizontalAlignment(SwingConstants.CENTER);
        // If the image is not on the classpath, getResource returns null and the ImageIcon
        // constructor throws, so building the panel fails.
        lblStatus.setIcon(new ImageIcon(getClass().getResource("/images/status-default.png")));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        // lblStatus shares cell (0,0) with lblFoto6 but spans two rows; with the SOUTHEAST anchor
        // it sits in the lower-right corner of that area, over the photo. Only this first fixed
        // row has a status label.
        gridBagConstraints.gridheight = 2;
        gridBagConstraints.anchor = GridBagConstraints.SOUTHEAST;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(1, 1, 1, 1);
        pnlContact7.add(lblStatus, gridBagConstraints);

        lblFoto6.setHorizontalAlignment(SwingConstants.CENTER);
        lblFoto6.setIcon(new ImageIcon(getClass().getResource("/images/user.png")));
        lblFoto6.setMaximumSize(new Dimension(50, 50));
        lblFoto6.setMinimumSize(new Dimension(50, 50));
        lblFoto6.setPreferredSize(new Dimension(50, 50));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.VERTICAL;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weighty = 1.0;
        pnlContact7.add(lblFoto6, gridBagConstraints);

        lblNumero6.setFont(new Font("Dialog", 1, 10));
        lblNumero6.setForeground(new Color(180, 180, 180));
        lblNumero6.setHorizontalAlignment(SwingConstants.LEFT);
        lblNumero6.setText("593");
        lblNumero6.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        lblNumero6.setMaximumSize(new Dimension(60, 60));
        lblNumero6.setMinimumSize(new Dimension(30, 30));
        lblNumero6.setPreferredSize(new Dimension(30, 30));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        // lblNumero6 and lblNome6 are both placed in cell (3,0) and overlap; the SOUTH anchor puts
        // the extension at the bottom, while the name's 10-pixel bottom inset lifts it toward the
        // top.
        gridBagConstraints.anchor = GridBagConstraints.SOUTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 0, 0, 5);
        pnlContact7.add(lblNumero6, gridBagConstraints);

        lblNome6.setForeground(new Color(120, 120, 120));
        lblNome6.setHorizontalAlignment(SwingConstants.LEFT);
        lblNome6.setText("Fulano");
        lblNome6.setMaximumSize(new Dimension(200, 50));
        lblNome6.setMinimumSize(new Dimension(60, 60));
        lblNome6.setPreferredSize(new Dimension(60, 60));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 0, 10, 5);
        pnlContact7.add(lblNome6, gridBagConstraints);

        pnlLineHistory8.setBackground(new Color(180, 180, 180));
        pnlLineHistory8.setMaximumSize(new Dimension(1, 1));
        pnlLineHistory8.setMinimumSize(new Dimension(1, 1));

        // The gaps give the line a preferred size of 609 by 1 that may grow to Short.MAX_VALUE;
        // the explicit 1-by-1 minimum set above replaces the layout's zero minimum.
        GroupLayout pnlLineHistory8Layout = new GroupLayout(pnlLineHistory8);
        pnlLineHistory8.setLayout(pnlLineHistory8Layout);
        pnlLineHistory8Layout.setHorizontalGroup(pnlLineHistory8Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGap(0, 609, Short.MAX_VALUE)
                );
        pnlLineHistory8Layout.setVerticalGroup(pnlLineHistory8Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGap(0, 1, Short.MAX_VALUE)
                );

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        // gridwidth 8 makes the line span column 0 through the text column, and HORIZONTAL fill
        // stretches it under the whole row.
        gridBagConstraints.gridwidth = 8;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.SOUTHWEST;
        gridBagConstraints.weightx = 1.0;
        pnlContact7.add(pnlLineHistory8, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        // BOTH fill with weightx 1 stretches the row to pnlBody's width; with weighty 0 it keeps
        // its own height.
        pnlBody.add(pnlContact7, gridBagConstraints);

        pnlContact8.setBackground(new Color(255, 255, 255));
        pnlContact8.setMaximumSize(new Dimension(40, 40));
        pnlContact8.setMinimumSize(new Dimension(40, 40));
        pnlContact8.setPreferredSize(new Dimension(40, 40));
        pnlContact8.setLayout(new GridBagLayout());

        lblFoto7.setHorizontalAlignment(SwingConstants.CENTER);
        lblFoto7.setIcon(new ImageIcon(getClass().getResource("/images/user.png")));
        lblFoto7.setMaximumSize(new Dimension(50, 50));
        lblFoto7.setMinimumSize(new Dimension(50, 50));
        lblFoto7.setPreferredSize(new Dimension(50, 50));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.VERTICAL;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weighty = 1.0;
        pnlContact8.add(lblFoto7, gridBagConstraints);

        lblNumero7.setFont(new Font("Dialog", 1, 10));
        lblNumero7.setForeground(new Color(180, 180, 180));
        lblNumero7.setHorizontalAlignment(SwingConstants.LEFT);
        lblNumero7.setText("593");
        lblNumero7.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        lblNumero7.setMaximumSize(new Dimension(60, 60));
        lblNumero7.setMinimumSize(new Dimension(30, 30));
        lblNumero7.setPreferredSize(new Dimension(30, 30));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.SOUTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 0, 0, 5);
        pnlContact8.add(lblNumero7, gridBagConstraints);

        lblNome7.setForeground(new Color(120, 120, 120));
        lblNome7.setHorizontalAlignment(SwingConstants.LEFT);
        lblNome7.setText("Fulano");
        lblNome7.setMaximumSize(new Dimension(200, 50));
        lblNome7.setMinimumSize(new Dimension(60, 60));
        lblNome7.setPreferredSize(new Dimension(60, 60));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.weightx = 10.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 0, 10, 5);
        pnlContact8.add(lblNome7, gridBagConstraints);

        pnlLineHistory9.setBackground(new Color(180, 180, 180));
        pnlLineHistory9.setMaximumSize(new Dimension(1, 1));
        pnlLineHistory9.setMinimumSize(new Dimension(1, 1));

        GroupLayout pnlLineHistory9Layout = new GroupLayout(pnlLineHistory9);
        pnlLineHistory9.setLayout(pnlLineHistory9Layout);
        pnlLineHistory9Layout.setHorizontalGroup(pnlLineHistory9Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGap(0, 609, Short.MAX_VALUE)
                );
        pnlLineHistory9Layout.setVerticalGroup(pnlLineHistory9Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGap(0, 1, Short.MAX_VALUE)
                );

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 8;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.SOUTHWEST;
        gridBagConstraints.weightx = 1.0;
        pnlContact8.add(pnlLineHistory9, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        pnlBody.add(pnlContact8, gridBagConstraints);

        pnlContact9.setBackground(new Color(255, 255, 255));
        pnlContact9.setMaximumSize(new Dimension(40, 40));
        pnlContact9.setMinimumSize(new Dimension(40, 40));
        pnlContact9.setPreferredSize(new Dimension(40, 40));
        pnlContact9.setLayout(new GridBagLayout());

        lblFoto8.setBackground(new Color(255, 255, 255));
        lblFoto8.setFont(new Font("Dialog", 1, 18)); // NOI18N
        lblFoto8.setForeground(new Color(255, 255, 255));
        lblFoto8.setHorizontalAlignment(SwingConstants.CENTER);
        lblFoto8.setIcon(new ImageIcon(getClass().getResource("/images/user.png")));
        lblFoto8.setMaximumSize(new Dimension(50, 50));
        lblFoto8.setMinimumSize(new Dimension(50, 50));
        // Unlike the other fixed photos, this label is opaque, so its white background is painted
        // behind the icon.
        lblFoto8.setOpaque(true);
        lblFoto8.setPreferredSize(new Dimension(50, 50));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.VERTICAL;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weighty = 1.0;
        pnlContact9.add(lblFoto8, gridBagConstraints);

        lblNumero8.setFont(new Font("Dialog", 1, 10));
        lblNumero8.setForeground(new Color(180, 180, 180));
        lblNumero8.setHorizontalAlignment(SwingConstants.LEFT);
        lblNumero8.setText("593");
        lblNumero8.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        lblNumero8.setMaximumSize(new Dimension(60, 60));
        lblNumero8.setMinimumSize(new Dimension(30, 30));
        lblNumero8.setPreferredSize(new Dimension(30, 30));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.SOUTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 0, 0, 5);
        pnlContact9.add(lblNumero8, gridBagConstraints);

        lblNome8.setForeground(new Color(120, 120, 120));
        lblNome8.setHorizontalAlignment(SwingConstants.LEFT);
        lblNome8.setText("Fulano");
        lblNome8.setMaximumSize(new Dimension(200, 50));
        lblNome8.setMinimumSize(new Dimension(60, 60));
        lblNome8.setPreferredSize(new Dimension(60, 60));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.weightx = 10.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 0, 10, 5);
        pnlContact9.add(lblNome8, gridBagConstraints);

        pnlLineHistory10.setBackground(new Color(180, 180, 180));
        pnlLineHistory10.setMaximumSize(new Dimension(1, 1));
        pnlLineHistory10.setMinimumSize(new Dimension(1, 1));

        GroupLayout pnlLineHistory10Layout = new GroupLayout(pnlLineHistory10);
        pnlLineHistory10.setLayout(pnlLineHistory10Layout);
        pnlLineHistory10Layout.setHorizontalGroup(pnlLineHistory10Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGap(0, 609, Short.MAX_VALUE)
                );
        pnlLineHistory10Layout.setVerticalGroup(pnlLineHistory10Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGap(0, 1, Short.MAX_VALUE)
                );

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 8;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.SOUTHWEST;
        gridBagConstraints.weightx = 1.0;
        pnlContact9.add(pnlLineHistory10, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        pnlBody.add(pnlContact9, gridBagConstraints);

        pnlContact10.setBackground(new Color(255, 255, 255));
        pnlContact10.setMaximumSize(new Dimension(40, 40));
        pnlContact10.setMinimumSize(new Dimension(40, 40));
        pnlContact10.setPreferredSize(new Dimension(40, 40));
        pnlContact10.setLayout(new GridBagLayout());

        lblFoto9.setHorizontalAlignment(SwingConstants.CENTER);
        lblFoto9.setIcon(new ImageIcon(getClass().getResource("/images/user.png")));
        lblFoto9.setMaximumSize(new Dimension(50, 50));
        lblFoto9.setMinimumSize(new Dimension(50, 50));
        lblFoto9.setPreferredSize(new Dimension(50, 50));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.VERTICAL;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weighty = 1.0;
        pnlContact10.add(lblFoto9, gridBagConstraints);

        lblNumero9.setFont(new Font("Dialog", 1, 10));
        lblNumero9.setForeground(new Color(180, 180, 180));
        lblNumero9.setHorizontalAlignment(SwingConstants.LEFT);
        lblNumero9.setText("593");
        lblNumero9.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        lblNumero9.setMaximumSize(new Dimension(60, 60));
        lblNumero9.setMinimumSize(new Dimension(30, 30));
        lblNumero9.setPreferredSize(new Dimension(30, 30));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.SOUTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 0, 0, 5);
        pnlContact10.add(lblNumero9, gridBagConstraints);

        lblNome9.setForeground(new Color(120, 120, 120));
        lblNome9.setHorizontalAlignment(SwingConstants.LEFT);
        lblNome9.setText("Fulano");
        lblNome9.setMaximumSize(new Dimension(200, 50));
        lblNome9.setMinimumSize(new Dimension(60, 60));
        lblNome9.setPreferredSize(new Dimension(60, 60));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.weightx = 10.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 0, 10, 5);
        pnlContact10.add(lblNome9, gridBagConstraints);

        pnlLineHistory11.setBackground(new Color(180, 180, 180));
        pnlLineHistory11.setMaximumSize(new Dimension(1, 1));
        pnlLineHistory11.setMinimumSize(new Dimension(1, 1));

        GroupLayout pnlLineHistory11Layout = new GroupLayout(pnlLineHistory11);
        pnlLineHistory11.setLayout(pnlLineHistory11Layout);
        pnlLineHistory11Layout.setHorizontalGroup(pnlLineHistory11Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGap(0, 609, Short.MAX_VALUE)
                );
        pnlLineHistory11Layout.setVerticalGroup(pnlLineHistory11Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGap(0, 1, Short.MAX_VALUE)
                );

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 8;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.SOUTHWEST;
        gridBagConstraints.weightx = 1.0;
        pnlContact10.add(pnlLineHistory11, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        pnlBody.add(pnlContact10, gridBagConstraints);

        pnlContact11.setBackground(new Color(255, 255, 255));
        pnlContact11.setMaximumSize(new Dimension(40, 40));
        pnlContact11.setMinimumSize(new Dimension(40, 40));
        pnlContact11.setPreferredSize(new Dimension(40, 40));
        pnlContact11.setLayout(new GridBagLayout());

        lblFoto10.setHorizontalAlignment(SwingConstants.CENTER);
        lblFoto10.setIcon(new ImageIcon(getClass().getResource("/images/user.png")));
        lblFoto10.setMaximumSize(new Dimension(50, 50));
        lblFoto10.setMinimumSize(new Dimension(50, 50));
        lblFoto10.setPreferredSize(new Dimension(50, 50));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.VERTICAL;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weighty = 1.0;
        pnlContact11.add(lblFoto10, gridBagConstraints);

        lblNumero10.setFont(new Font("Dialog", 1, 10));
        lblNumero10.setForeground(new Color(180, 180, 180));
        lblNumero10.setHorizontalAlignment(SwingConstants.LEFT);
        lblNumero10.setText("593");
        lblNumero10.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        lblNumero10.setMaximumSize(new Dimension(60, 60));
        lblNumero10.setMinimumSize(new Dimension(30, 30));
        lblNumero10.setPreferredSize(new Dimension(30, 30));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.SOUTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 0, 0, 5);
        pnlContact11.add(lblNumero10, gridBagConstraints);

        lblNome10.setForeground(new Color(120, 120, 120));
        lblNome10.setHorizontalAlignment(SwingConstants.LEFT);
        lblNome10.setText("Fulano");
        lblNome10.setMaximumSize(new Dimension(200, 50));
        lblNome10.setMinimumSize(new Dimension(60, 60));
        lblNome10.setPreferredSize(new Dimension(60, 60));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.weightx = 10.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 0, 10, 5);
        pnlContact11.add(lblNome10, gridBagConstraints);

        pnlLineHistory12.setBackground(new Color(180, 180, 180));
        pnlLineHistory12.setMaximumSize(new Dimension(1, 1));
        pnlLineHistory12.setMinimumSize(new Dimension(1, 1));

        GroupLayout pnlLineHistory12Layout = new GroupLayout(pnlLineHistory12);
        pnlLineHistory12.setLayout(pnlLineHistory12Layout);
        pnlLineHistory12Layout.setHorizontalGroup(pnlLineHistory12Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGap(0, 609, Short.MAX_VALUE)
                );
        pnlLineHistory12Layout.setVerticalGroup(pnlLineHistory12Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGap(0, 1, Short.MAX_VALUE)
                );

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 8;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.SOUTHWEST;
        gridBagConstraints.weightx = 1.0;
        pnlContact11.add(pnlLineHistory12, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        pnlBody.add(pnlContact11, gridBagConstraints);

        pnlContact12.setBackground(new Color(255, 255, 255));
        pnlContact12.setMaximumSize(new Dimension(40, 40));
        pnlContact12.setMinimumSize(new Dimension(40, 40));
        pnlContact12.setPreferredSize(new Dimension(40, 40));
        pnlContact12.setLayout(new GridBagLayout());

        lblFoto11.setHorizontalAlignment(SwingConstants.CENTER);
        lblFoto11.setIcon(new ImageIcon(getClass().getResource("/images/user.png")));
        lblFoto11.setMaximumSize(new Dimension(50, 50));
        lblFoto11.setMinimumSize(new Dimension(50, 50));
        lblFoto11.setPreferredSize(new Dimension(50, 50));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.VERTICAL;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weighty = 1.0;
        pnlContact12.add(lblFoto11, gridBagConstraints);

        lblNumero11.setFont(new Font("Dialog", 1, 10));
        lblNumero11.setForeground(new Color(180, 180, 180));
        lblNumero11.setHorizontalAlignment(SwingConstants.LEFT);
        lblNumero11.setText("593");
        lblNumero11.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        lblNumero11.setMaximumSize(new Dimension(60, 60));
        lblNumero11.setMinimumSize(new Dimension(30, 30));
        lblNumero11.setPreferredSize(new Dimension(30, 30));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.SOUTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 0, 0, 5);
        pnlContact12.add(lblNumero11, gridBagConstraints);

        lblNome11.setForeground(new Color(120, 120, 120));
        lblNome11.setHorizontalAlignment(SwingConstants.LEFT);
        lblNome11.setText("Fulano");
        lblNome11.setMaximumSize(new Dimension(200, 50));
        lblNome11.setMinimumSize(new Dimension(60, 60));
        lblNome11.setPreferredSize(new Dimension(60, 60));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.weightx = 10.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 0, 10, 5);
        pnlContact12.add(lblNome11, gridBagConstraints);

        pnlLineHistory13.setBackground(new Color(180, 180, 180));
        pnlLineHistory13.setMaximumSize(new Dimension(1, 1));
        pnlLineHistory13.setMinimumSize(new Dimension(1, 1));

        GroupLayout pnlLineHistory13Layout = new GroupLayout(pnlLineHistory13);
        pnlLineHistory13.setLayout(pnlLineHistory13Layout);
        pnlLineHistory13Layout.setHorizontalGroup(pnlLineHistory13Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGap(0, 609, Short.MAX_VALUE)
                );
        pnlLineHistory13Layout.setVerticalGroup(pnlLineHistory13Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGap(0, 1, Short.MAX_VALUE)
                );

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 8;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.SOUTHWEST;
        gridBagConstraints.weightx = 1.0;
        pnlContact12.add(pnlLineHistory13, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        pnlBody.add(pnlContact12, gridBagConstraints);

        pnlAjusteContact1.setBackground(new Color(255, 255, 255));
        pnlAjusteContact1.setMaximumSize(new Dimension(50, 50));
        pnlAjusteContact1.setMinimumSize(new Dimension(50, 50));
        pnlAjusteContact1.setOpaque(false);
        pnlAjusteContact1.setPreferredSize(new Dimension(50, 50));
        pnlAjusteContact1.setLayout(new GridBagLayout());
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        // The filler sits at gridy 100, below all six rows, and with weighty 1 it takes all spare
        // height; since the rows have weighty 0, they stay packed at the top.
        gridBagConstraints.gridy = 100;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        pnlBody.add(pnlAjusteContact1, gridBagConstraints);

        // pnlBody becomes the scrolled view; refreshPaginator later adds and removes rows on this
        // same panel.
        scrPnl.setViewportView(pnlBody);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        // weighty 1 gives the scroll pane all the height left below the filter strip.
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 5, 5, 0);
        pnlUsers.add(scrPnl, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        // pnlUsers fills this panel in both directions.
        add(pnlUsers, gridBagConstraints);
    }

    private void jtxFilterFocusGained(FocusEvent evt) {
    }

    /**
     * Declared as JTextField but always assigned a JTextFieldContactBoard in initComponents, which
     * the casts in setDefault and getJtxPesquisa depend on.
     */
    private JTextField jtxFilter;
    private JLabel lblFoto10;
    private JLabel lblFoto11;
    private JLabel lblFoto6;
    private JLabel lblFoto7;
    private JLabel lblFoto8;
    private JLabel lblFoto9;
    private JLabel lblNome10;
    private JLabel lblNome11;
    private JLabel lblNome6;
    private JLabel lblNome7;
    private JLabel lblNome8;
    private JLabel lblNome9;
    private JLabel lblNumero10;
    private JLabel lblNumero11;
    private JLabel lblNumero6;
    private JLabel lblNumero7;
    private JLabel lblNumero8;
    private JLabel lblNumero9;
    private JLabel lblStatus;
    private JPanel pnlAjusteContact1;
    private JPanel pnlBody;
    private JPanel pnlContact10;
    private JPanel pnlContact11;
    private JPanel pnlContact12;
    private JPanel pnlContact7;
    private JPanel pnlContact8;
    private JPanel pnlContact9;
    private JPanel pnlFilter;
    private JPanel pnlLineHistory10;
    private JPanel pnlLineHistory11;
    private JPanel pnlLineHistory12;
    private JPanel pnlLineHistory13;
    private JPanel pnlLineHistory8;
    private JPanel pnlLineHistory9;
    private JPanel pnlUsers;
    private JScrollPane scrPnl;
    /**
     * Edge length in pixels used as minimum, preferred and maximum size for each loaded row panel
     * and its labels. Rows still stretch sideways through their BOTH fill, so in effect this fixes
     * the row height at 45.
     */
    private int sizeRow = 45;

    /**
     * Restarts paging: zeroing countPages opens the page guard in refreshPaginator again, and page
     * 0 makes it clear pnlBody before adding rows. The filter text is read at each fetch, so this
     * is the call that shows a fresh list for new filter text.
     */
    @Override
    public void refreshList() {
        current = 0;
        countPages = 0;
        refreshPaginator(current);
    }
    
    /**
     * Index of the last page requested; the scroll listener pre-increments it, so after page 0 the
     * next request is page 1.
     */
    private int current = 0;
    /**
     * The count from the latest service reply, used as the highest page number that may be
     * fetched; 0 means no reply has set a bound yet.
     */
    private int countPages = 0;
    /**
     * True while a page load is in flight. It is written by the caller and by the worker thread
     * and read by the scroll listener on the event thread, hence volatile.
     */
    private volatile boolean atualizandoLista = false;

    /**
     * Loads one page of users for the current filter text and appends its rows, or with page 0
     * replaces all rows. The fetch runs on a new worker thread, the widget changes run on the
     * event thread, and the method itself returns at once.
     */
    @Override
    public void refreshPaginator(int page) {
        // Set on the calling thread before the worker starts, so a second scroll event arriving
        // right after this call already sees the flag and does not request another page.
        atualizandoLista = true;
        new Thread(()->{
            try {
            // Example: the first call has countPages 0 and passes; if the reply's count is 2,
            // pages 1 and 2 are then fetched and page 3 is skipped. A skipped call still reaches
            // finally, and current keeps growing with each later scroll to the bottom until
            // refreshList resets both fields.
            if(countPages == 0 || page <= countPages){
                // Blocking service call made off the event thread; the reply map must hold a
                // "list" of JUserEntity under "list" and an Integer under "count".
                Map<String, Object> mapPag = JUserAuthService.getInstance().paginator(jtxFilter.getText(), page);
                List<JUserEntity> list = (List<JUserEntity>)mapPag.get("list");
                Integer count = (Integer)mapPag.get("count");
                // A null count fails on unboxing here with NullPointerException, which the catch
                // below does not handle; the thread ends and finally still clears the flag. Each
                // reply overwrites the bound, so it follows the current filter.
                countPages = count;

                // invokeAndWait makes the worker wait until the rows are built on the event
                // thread, so the flag is cleared only after the rows exist. An exception thrown
                // inside the block comes back wrapped in InvocationTargetException.
                SwingUtilities.invokeAndWait(() -> {
                GridBagConstraints gbc = null;
                // Page 0 discards every previous row, including the fixed rows from
                // initComponents, and starts with a new filler panel.
                if(page == 0){
                    pnlBody.removeAll();
                    JPanel pnlAjuste = new JPanel();
                    pnlAjuste.setBackground(JColorManager.getAjuste());
                    pnlAjuste.setLayout(new GridBagLayout());
                    gbc = new GridBagConstraints();
                    gbc.gridx = 0;
                    // gridy 500 with weighty 1 keeps this filler under the rows and lets it take
                    // the spare height. Rows use gridy from page*20 upward, so they stay above it
                    // for pages 0 to 24; page 25 would start at gridy 500, the filler's own row.
                    gbc.gridy = 500;
                    gbc.fill = GridBagConstraints.BOTH;
                    gbc.anchor = GridBagConstraints.NORTHWEST;
                    gbc.weightx = 1.0;
                    gbc.weighty = 1.0;
                    gbc.gridwidth = 10;
                    pnlBody.add(pnlAjuste, gbc);
                }

                // Each page starts its rows at page*20, so consecutive pages stay apart only while
                // a page holds at most 20 entries. Example: page 2 begins at gridy 40, and its
                // third entity lands at gridy 42.
                int linha = (page * 20);
                // Every row goes in column 0; column is never changed.
                int column = 0;
                if(!list.isEmpty()){
                    for(JUserEntity entity : list){
                        JPanel pnl = new JPanel();
                        JPanel pnlLine = new JPanel();
                        JLabel lblFoto = new JLabel();
                        JLabel lblFotoOver = new JLabel();
                        JLabel lblNumero = new JLabel();
                        JLabel lblNome = new JLabel();
                        JLabel lblCall = new JLabel();

                        // The row color handed to both hover listeners below; the row panel gets
                        // the same JColorManager.getRowOdd value as its background.
                        Color cor = JColorManager.getRowOdd();

                        //Atribuindo registros de labels e eventos
                        JLabel[] lbs = {lblFoto, lblFotoOver, lblNumero, lblNome, lblCall,};
                        // Gives all five labels the same foreground, the 45-by-45 size, a hand
                        // cursor, a JMouseOver built from the row color and the row panel, and a
                        // tooltip made by formatting MSG_USER with the user's name.
                        for(JLabel lbl : lbs){
                            lbl.setForeground(JColorManager.getColorForeground());
                            lbl.setMaximumSize(new Dimension(sizeRow, sizeRow));
                            lbl.setMinimumSize(new Dimension(sizeRow, sizeRow));
                            lbl.setPreferredSize(new Dimension(sizeRow, sizeRow));
                            lbl.setCursor(new Cursor(Cursor.HAND_CURSOR));
                            lbl.addMouseListener(new JMouseOver(cor, true, pnl));
                            lbl.setToolTipText(String.format(bundle.getString("MSG_USER"), entity.getName()));

                            // Only users with an image get a JMouseOverContact; it receives both
                            // photo labels along with the row color and row panel.
                            if(entity.hasImage()){
                                lbl.addMouseListener(new JMouseOverContact(cor, lblFoto, lblFotoOver, true, pnl));
                            }
                        }

                        // A single listener built from the username is attached to four labels;
                        // lblFotoOver does not get it.
                        JEventMsgUser event = new JEventMsgUser(entity.getUsername());
                        lblFoto.addMouseListener(event);
                        lblNumero.addMouseListener(event);
                        lblNome.addMouseListener(event);
                        lblCall.addMouseListener(event);

                        //Atribuindo tema
                        pnl.setBackground(JColorManager.getRowOdd());
                        // Row size comes from sizeRow; the BOTH fill used when the row is added to
                        // pnlBody widens it, while its height stays at 45.
                        pnl.setMaximumSize(new Dimension(sizeRow, sizeRow));
                        pnl.setMinimumSize(new Dimension(sizeRow, sizeRow));
                        pnl.setPreferredSize(new Dimension(sizeRow, sizeRow));
                        pnl.setLayout(new GridBagLayout());

                        lblFoto.setHorizontalAlignment(SwingConstants.CENTER);
                        lblFotoOver.setHorizontalAlignment(SwingConstants.CENTER);
                        
                        // For users with an image, the image data is fetched from the service
                        // here, on the event thread, and decoded twice at size 40 into two rounded
                        // icons: one blended with the row color for lblFoto and one with the
                        // button-over color for lblFotoOver.
                        if(entity.hasImage()){
                            String image = JUserAuthService.getInstance().getImage(entity.getUsername());
                            lblFoto.setIcon(JRoundedImage.getRoundImage40x40(JImageIcon.decodeToImage(image, 40).getImage(), JColorManager.getRowOdd()));
                            lblFotoOver.setIcon(JRoundedImage.getRoundImage40x40(JImageIcon.decodeToImage(image, 40).getImage(), JColorManager.getButtonOver()));
                        } else{
                            // Without an image both photo labels show the same default user icon.
                            lblFoto.setIcon(JImageIcon.getUser());
                            lblFotoOver.setIcon(JImageIcon.getUser());
                        }

                        // lblFoto and lblFotoOver are placed in the same cell (0,0); lblFotoOver
                        // starts hidden, so only one photo shows at a time.
                        gbc = new GridBagConstraints();
                        gbc.gridx = 0;
                        gbc.gridy = 0;
                        gbc.fill = GridBagConstraints.HORIZONTAL;
                        gbc.anchor = GridBagConstraints.EAST;
                        gbc.weighty = 1.0;
                        gbc.insets = new Insets(0, 0, 0, 0);
                        pnl.add(lblFoto, gbc);

                        pnl.add(lblFotoOver, gbc);
                        lblFotoOver.setVisible(false);

                        gbc = new GridBagConstraints();
                        gbc.gridx = 0;
                        gbc.gridy = 0;
                        gbc.fill = GridBagConstraints.VERTICAL;
                        gbc.anchor = GridBagConstraints.NORTHWEST;
                        gbc.weighty = 1.0;
                        // Adding a component to the container that already holds it removes it
                        // first, so these VERTICAL/NORTHWEST constraints replace the ones used at
                        // the first add, and lblFoto now comes after lblFotoOver in the child
                        // order.
                        pnl.add(lblFoto, gbc);                    
                        
                        //Atribuindo tema
                        lblNumero.setFont(new Font("Dialog", Font.ITALIC, 10));
                        lblNumero.setHorizontalAlignment(SwingConstants.LEFT);
                        lblNumero.setText(entity.getExtension());
                        gbc = new GridBagConstraints();
                        gbc.gridx = 3;
                        gbc.gridy = 0;
                        gbc.fill = GridBagConstraints.HORIZONTAL;
                        gbc.anchor = GridBagConstraints.SOUTH;
                        gbc.weightx = 1.0;
                        gbc.weighty = 1.0;
                        // The extension shares cell (3,0) with the name; the 16-pixel top inset
                        // plus the SOUTH anchor place it in the lower part of the 45-pixel row.
                        gbc.insets = new Insets(16, 0, 0, 0);
                        pnl.add(lblNumero, gbc);

                        //Atribuindo tema
                        lblNome.setHorizontalAlignment(SwingConstants.LEFT);
                        lblNome.setText(entity.getName());
                        gbc = new GridBagConstraints();
                        gbc.gridx = 3;
                        gbc.gridy = 0;
                        gbc.fill = GridBagConstraints.HORIZONTAL;
                        // The name gets weightx 10 against 1 on the extension in the same column;
                        // the 10-pixel bottom inset raises it above the extension.
                        gbc.weightx = 10.0;
                        gbc.weighty = 1.0;
                        gbc.insets = new Insets(0, 0, 10, 0);
                        pnl.add(lblNome, gbc);

                        //Atribuindo tema
                        pnlLine.setBackground(JColorManager.getLine());
                        pnlLine.setMaximumSize(new Dimension(1, 1));
                        pnlLine.setMinimumSize(new Dimension(1, 1));
                        gbc = new GridBagConstraints();
                        gbc.gridx = 0;
                        gbc.gridy = 1;
                        // Separator line in the row's second grid row, spanning 8 columns so it
                        // runs under both photo and text.
                        gbc.gridwidth = 8;
                        gbc.fill = GridBagConstraints.HORIZONTAL;
                        gbc.anchor = GridBagConstraints.SOUTHWEST;
                        gbc.weightx = 1.0;
                        pnl.add(pnlLine, gbc);

                        gbc = new GridBagConstraints();
                        gbc.gridx = column;
                        // Post-increment: this row uses the current linha and the next row gets
                        // linha + 1, for example 40, 41, 42 on page 2.
                        gbc.gridy = linha++;
                        gbc.fill = GridBagConstraints.BOTH;
                        gbc.anchor = GridBagConstraints.NORTHWEST;
                        gbc.weightx = 1.0;
                        pnlBody.add(pnl, gbc);

                       // Marks this panel for layout after each row; the actual layout happens
                       // later, and revalidatePanel requests it again once all rows are added.
                       revalidate();
                    }
                } else if (page == 0) {
                    JPanel pnlEmpty = new JPanel();
                    pnlEmpty.setBackground(JColorManager.getRowOdd());
                    pnlEmpty.setMaximumSize(new Dimension(sizeRow, sizeRow));
                    pnlEmpty.setMinimumSize(new Dimension(sizeRow, sizeRow));
                    pnlEmpty.setPreferredSize(new Dimension(sizeRow, sizeRow));
                    pnlEmpty.setLayout(new GridBagLayout());
                    pnlEmpty.setOpaque(true);

                    JLabel lblInfo = new JLabel();

                    lblInfo.setFont(new Font("Dialog", Font.BOLD, 10));
                    lblInfo.setForeground(JColorManager.getColorForeground());
                    lblInfo.setHorizontalAlignment(SwingConstants.CENTER);
                    lblInfo.setText(bundle.getString("DADOS_NAO_ENCONTRADO"));
                    lblInfo.setMinimumSize(new Dimension(30, 30));
                    lblInfo.setPreferredSize(new Dimension(30, 30));

                    gbc = new GridBagConstraints();
                    gbc.gridx = 0;
                    gbc.gridy = 0;
                    gbc.fill = GridBagConstraints.BOTH;
                    gbc.anchor = GridBagConstraints.CENTER;
                    gbc.weightx = 1.0;
                    gbc.weighty = 1.0;
                    gbc.insets = new Insets(0, 0, 0, 0);
                    pnlEmpty.add(lblInfo, gbc);

                    //Atribuindo tema
                    JPanel pnlLine = new JPanel();
                    pnlLine.setBackground(JColorManager.getLine());
                    pnlLine.setMaximumSize(new Dimension(1, 1));
                    pnlLine.setMinimumSize(new Dimension(1, 1));
                    pnlLine.setPreferredSize(new Dimension(1, 1));
                    gbc = new GridBagConstraints();
                    gbc.gridx = 0;
                    gbc.gridy = 1;
                    gbc.fill = GridBagConstraints.HORIZONTAL;
                    gbc.anchor = GridBagConstraints.SOUTH;
                    gbc.weightx = 1.0;
                    gbc.weighty = 1.0;
                    gbc.insets = new Insets(0, 0, 0, 0);
                    pnlEmpty.add(pnlLine, gbc);

                    // The empty-state row goes at gridy 0 with weighty 0, so it sits at the top
                    // with the gridy-500 filler below it.
                    gbc = new GridBagConstraints();
                    gbc.gridx = 0;
                    gbc.gridy = 0;
                    gbc.fill = GridBagConstraints.HORIZONTAL;
                    gbc.anchor = GridBagConstraints.NORTHWEST;
                    gbc.weightx = 1.0;
                    gbc.weighty = 0;
                    pnlBody.add(pnlEmpty, gbc);
                }
                });
                // Runs after invokeAndWait has returned, so all rows of this page are already in
                // pnlBody.
                revalidatePanel();
            }
            } catch (InterruptedException | InvocationTargetException ex) {
                // Interruption or an exception inside the event-thread block is rethrown
                // unchecked, which ends this worker thread; finally still runs.
                throw new IllegalStateException(ex);
            } finally {
                // Cleared in every outcome, a skipped page, a loaded page or a failure, so the
                // scroll listener can request again.
                atualizandoLista = false;
            }
        }).start();
    }

    /**
     * Returns at once: a new thread waits 100 ms, then calls revalidate and repaint on this panel.
     * Any exception on that thread, including interruption, is caught and ignored.
     */
    @Override
    public void revalidatePanel() {
        new Thread(()->{
            try {
                Thread.sleep(100);
                revalidate();
                repaint();
            } catch (Exception r) {
            
            } 
        }).start();
    }

    /**
     * The cast holds because initComponents always assigns a JTextFieldContactBoard to jtxFilter.
     */
    public JTextFieldContactBoard getJtxPesquisa() {
        return (JTextFieldContactBoard) jtxFilter;
    }

    /**
     * Inner class, so it reads and changes the outer panel's current field and flag; it is added
     * to the vertical scrollbar model in the constructor.
     */
    public class ScroollChangeListener implements ChangeListener {

        @Override
        public void stateChanged(ChangeEvent changeEvent) {
            Object source = changeEvent.getSource();
            if (source instanceof BoundedRangeModel) {
                BoundedRangeModel aModel = (BoundedRangeModel) source;
                // While the thumb is being dragged getValueIsAdjusting is true, so no page is
                // requested until the drag ends.
                if (!aModel.getValueIsAdjusting()) {
                    int value = aModel.getValue();
                    int extent = aModel.getExtent();
                    int maximum = aModel.getMaximum();
                    // Load the next page once the scrollbar reaches the bottom
                    if (maximum != 0) {
                        // The view is at the bottom when value plus extent reaches the maximum.
                        // Example: maximum 900 and extent 300 trigger at value 600, since 600 +
                        // 300 = 900.
                        if ((value + extent) >= (maximum)) {
                            // With a load in flight the event is dropped instead of queued; after
                            // that load adds rows, the maximum grows and later scrolling checks
                            // again.
                            if (!atualizandoLista) {
                                // Pre-increment, so current already holds the new page number when
                                // refreshPaginator reads it; the number advances even when
                                // refreshPaginator's guard later skips that page.
                                refreshPaginator(++current);
                            }
                        }
                    }
                }
            }
        }
    }
}
