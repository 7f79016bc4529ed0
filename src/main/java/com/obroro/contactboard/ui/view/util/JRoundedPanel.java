package com.obroro.contactboard.ui.view.util;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.RenderingHints;

import javax.swing.JComponent;
import javax.swing.JPanel;

/**
 * Panel that paints a rounded rectangle in its background colour behind the content it wraps.
 * The content gives its background colour to the panel and is made non-opaque, so only the
 * rounded shape shows.
 */
@SuppressWarnings("serial")
public class JRoundedPanel extends JPanel {

	private Dimension arcs = new Dimension(15, 15);

	public JRoundedPanel(JComponent content) {
		setOpaque(false);
		setBackground(content.getBackground());
		content.setOpaque(false);
		setLayout(new GridBagLayout());

		GridBagConstraints gbc = new GridBagConstraints();
		gbc.gridx = 0;
		gbc.gridy = 0;
		gbc.fill = GridBagConstraints.BOTH;
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		add(content, gbc);
	}

	public void setArcs(Dimension arcs) {
		this.arcs = arcs;
		repaint();
	}

	@Override
	protected void paintComponent(Graphics g) {
		super.paintComponent(g);
		Graphics2D g2 = (Graphics2D) g.create();
		g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
		g2.setColor(getBackground());
		g2.fillRoundRect(0, 0, getWidth() - 1, getHeight() - 1, arcs.width, arcs.height);
		g2.dispose();
	}
}
