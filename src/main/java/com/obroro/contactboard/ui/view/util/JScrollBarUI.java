package com.obroro.contactboard.ui.view.util;

import javax.swing.JButton;
import javax.swing.border.LineBorder;
import javax.swing.plaf.basic.BasicScrollBarUI;

/**
 * Class used to generate a modified scrollbar rather than the default, which uses the default colors defined in the application theme.
 *
 */
public class JScrollBarUI extends BasicScrollBarUI {

	@Override
	protected JButton createDecreaseButton(int orientation) {
		JButton button = super.createDecreaseButton(orientation);

		button.setBackground(JColorManager.getColorButtonScroll());
		button.setBorder(new LineBorder(JColorManager.getColorButtonScroll()));

		return button;
	}

	@Override
	protected JButton createIncreaseButton(int orientation) {
		JButton button = super.createIncreaseButton(orientation);

		button.setBackground(JColorManager.getColorButtonScroll());
		button.setBorder(new LineBorder(JColorManager.getColorButtonScroll()));

		return button;
	}

	@Override
	protected void configureScrollBarColors() {
		this.thumbColor = JColorManager.getColorButtonComboBox();
		this.trackColor = JColorManager.getColorScroll();
	}
}
