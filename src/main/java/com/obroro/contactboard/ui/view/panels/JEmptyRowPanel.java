/*
 * Adds a placeholder row to a caller's panel, showing a centred bold message from the resource
 * bundle on the JColorManager.getRowOdd colour with a 1-pixel line beneath it. addRowPnlEmpty
 * keeps no state besides sizeRow and bundle. It adds the row with GridBag constraints at cell
 * (0,0), so the target panel is meant to use GridBagLayout.
 */
package com.obroro.contactboard.ui.view.panels;

import com.obroro.contactboard.ui.util.JColorManager;

import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.util.ResourceBundle;

import javax.swing.JLabel;
import javax.swing.JPanel;

public class JEmptyRowPanel {

	/**
	 * Used for all three square sizes, but the row fills horizontally, so in practice only the
	 * 40-pixel height holds.
	 */
	private static int sizeRow = 40;
	 ///- LANGUAGE DEFAULT
	private static final ResourceBundle bundle = ResourceBundle.getBundle("bundle/Bundle"); 
	 
	public static void addRowPnlEmpty(JPanel pnlBody){
		
		JPanel pnlEmpty = new JPanel();
		pnlEmpty.setBackground(JColorManager.getRowOdd());
		pnlEmpty.setMaximumSize(new java.awt.Dimension(sizeRow, sizeRow));
		pnlEmpty.setMinimumSize(new java.awt.Dimension(sizeRow, sizeRow));
		pnlEmpty.setPreferredSize(new java.awt.Dimension(sizeRow, sizeRow));
		pnlEmpty.setLayout(new java.awt.GridBagLayout());
		pnlEmpty.setOpaque(true);

		JLabel lblInfo = new JLabel();
		lblInfo.setFont(new java.awt.Font("Dialog", 1, 10)); // NOI18N
		lblInfo.setForeground(JColorManager.getColorForeGround());
		lblInfo.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		lblInfo.setText(bundle.getString("DADOS_NAO_ENCONTRADO"));
		lblInfo.setMinimumSize(new java.awt.Dimension(30, 30));
		lblInfo.setPreferredSize(new java.awt.Dimension(30, 30));
		
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.gridx = 0;
		gbc.gridy = 0;
		gbc.fill = GridBagConstraints.BOTH;
		gbc.anchor = GridBagConstraints.CENTER;
		gbc.weightx = 1;
		gbc.weighty = 1;
		gbc.insets = new Insets(0, 0, 0, 0);
		pnlEmpty.add(lblInfo, gbc);
		

		// A 1x1 panel stretched across gridy 1 forms the separator under the message; both
		// children have weighty 1, so they share any spare height.
		JPanel pnlLine = new JPanel();
		pnlLine.setBackground(JColorManager.getLine());
		pnlLine.setMaximumSize(new java.awt.Dimension(1, 1));
		pnlLine.setMinimumSize(new java.awt.Dimension(1, 1));
		pnlLine.setPreferredSize(new java.awt.Dimension(1, 1));
		gbc = new GridBagConstraints();
		gbc.gridx = 0;
		gbc.gridy = 1;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.anchor = GridBagConstraints.SOUTH;
		gbc.weightx = 1;
		gbc.weighty = 1;
		gbc.insets = new Insets(0, 0, 0, 0);
		pnlEmpty.add(pnlLine, gbc);

		// Placed at gridx 0, gridy 0 on every call, so the row is meant to be the panel's first or
		// only content.
		java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
		gridBagConstraints.weightx = 1.0;
		pnlBody.add(pnlEmpty, gridBagConstraints);
	}
	
}
