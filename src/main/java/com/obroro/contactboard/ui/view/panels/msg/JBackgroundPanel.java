package com.obroro.contactboard.ui.view.panels.msg;

import com.obroro.contactboard.commons.JConfigProperties;
import com.obroro.contactboard.ui.view.image.JImageIcon;

import java.awt.Graphics;
import java.awt.Image;

import javax.swing.JPanel;

/**
 * Panel of the conversation that tiles the chat wallpaper (JImageIcon.getFundo, light or dark as
 * the theme) over its background colour while the setting mostrarFundoIm is on.
 */
@SuppressWarnings("serial")
public class JBackgroundPanel extends JPanel {

	private final Image image = JImageIcon.getFundo().getImage();

	@Override
	protected void paintComponent(Graphics g) {
		super.paintComponent(g);
		if (JConfigProperties.getInstance().readConfigBoolean(JConfigProperties.SHOW_BACKGROUND_IM)) {
			int w = image.getWidth(this);
			int h = image.getHeight(this);
			if (w > 0 && h > 0) {
				for (int y = 0; y < getHeight(); y += h) {
					for (int x = 0; x < getWidth(); x += w) {
						g.drawImage(image, x, y, this);
					}
				}
			}
		}
	}
}
