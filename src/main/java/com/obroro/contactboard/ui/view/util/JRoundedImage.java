/*
 * Builds round avatar images at fixed sizes. Each method draws the source unscaled onto a
 * transparent ARGB canvas, then strokes a thick circle in the given color whose band covers
 * everything outside a centered disc, so the picture shows only inside it. A null source gives
 * just the ring. A stroke is centered on the ellipse outline, so the band runs from the radius
 * minus half the width to the radius plus half. The 60 and 200 variants return the raw image and
 * the others wrap it in an ImageIcon.
 */
package com.obroro.contactboard.ui.view.util;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.RenderingHints;
import java.awt.Stroke;
import java.awt.geom.Ellipse2D;
import java.awt.image.BufferedImage;

import javax.swing.ImageIcon;

public class JRoundedImage {

	private static final Stroke stroke60x60 = new BasicStroke(22f);

	public static Image getRoundImage60x60(Image imageSource, Color color) {

		int width = 60;
		int height = 60;

		BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
		Graphics2D g2 = (Graphics2D) image.getGraphics();

		// desenha a imagem.
		if (imageSource != null) {
			g2 = (Graphics2D) image.getGraphics();

			int h = imageSource.getHeight(null);

			// Only sources exactly 45 or 18 pixels high are drawn, each placed near the middle.
			// Any other height leaves only the ring on the canvas.
			if (h == 45) {
				g2.drawImage(imageSource, 8, 8, null);
			} else if (h == 18) {
				g2.drawImage(imageSource, 21, 20, null);
			}

		}

		g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
		g2.setRenderingHint(RenderingHints.KEY_RENDERING, RenderingHints.VALUE_RENDER_QUALITY);

		g2.setStroke(stroke60x60);
		g2.setColor(color);

		// With center (29,29), radius 32 and stroke 22, the band runs from radius 21 to 43,
		// leaving a disc about 42 px across.
		Ellipse2D.Double hole = new Ellipse2D.Double();

		hole.width = 64;
		hole.height = 64;
		hole.x = -3;
		hole.y = -3;
		g2.draw(hole);

		return image;
	}

	private static final Stroke stroke200x200 = new BasicStroke(44f);

	public static Image getRoundImage200x200(Image imageSource, Color color) {

		int width = 200;
		int height = 200;

		BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
		Graphics2D g2 = (Graphics2D) image.getGraphics();

		// desenha a imagem.
		if (imageSource != null) {
			g2 = (Graphics2D) image.getGraphics();
			int h = imageSource.getHeight(null);
			g2.drawImage(imageSource, 0, 0, null);
		}

		g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
		g2.setRenderingHint(RenderingHints.KEY_RENDERING, RenderingHints.VALUE_RENDER_QUALITY);

		g2.setStroke(stroke200x200);
		g2.setColor(color);

		Ellipse2D.Double hole = new Ellipse2D.Double();

		// With center (100,100), radius 120 and stroke 44, the band covers radius 98 to 142 and
		// reaches the corners at about 141, so the visible disc is 196 px across.
		hole.width = 240;
		hole.height = 240;
		hole.x = -20;
		hole.y = -20;
		g2.draw(hole);

		return image;
	}

	private static final Stroke stroke35x35 = new BasicStroke(10);

	public static ImageIcon getRoundImage40x40(Image imageSource, Color color) {
		int width = 40;
		int height = 40;

		BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
		Graphics2D g2 = (Graphics2D) image.getGraphics();

		// desenha a imagem.
		if (imageSource != null) {
			g2 = (Graphics2D) image.getGraphics();
			g2.drawImage(imageSource, 0, 0, null);
		}

		g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
		g2.setRenderingHint(RenderingHints.KEY_RENDERING, RenderingHints.VALUE_RENDER_QUALITY);

		g2.setStroke(stroke35x35);
		g2.setColor(color);

		Ellipse2D.Double hole = new Ellipse2D.Double();

		// With center (19.5,19.5), radius 24.5 and stroke 10, the band runs from 19.5 to 29.5,
		// leaving a disc 39 px across.
		hole.width = 49;
		hole.height = 49;
		hole.x = -5;
		hole.y = -5;
		g2.draw(hole);
		return new ImageIcon(image);
	}

	private static final Stroke stroke50x50 = new BasicStroke(16);

	public static ImageIcon getRoundImage50x50(Image imageSource, Color color) {
		int width = 50;
		int height = 50;

		BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
		Graphics2D g2 = (Graphics2D) image.getGraphics();

		// desenha a imagem.
		if (imageSource != null) {
			g2 = (Graphics2D) image.getGraphics();
			g2.drawImage(imageSource, 0, 0, null);
		}

		g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
		g2.setRenderingHint(RenderingHints.KEY_RENDERING, RenderingHints.VALUE_RENDER_QUALITY);

		g2.setStroke(stroke50x50);
		g2.setColor(color);

		Ellipse2D.Double hole = new Ellipse2D.Double();

		// With center (24,24), radius 31 and stroke 16, the band runs from 23 to 39, leaving a 46
		// px disc.
		hole.width = 62;
		hole.height = 62;
		hole.x = -7;
		hole.y = -7;
		g2.draw(hole);
		return new ImageIcon(image);
	}

	private static final Stroke stroke128x128 = new BasicStroke(35);

	public static ImageIcon getRoundImage128x128(Image imageSource, Color color) {

		// The canvas is 133 px square and the ellipse is offset unevenly. With center (64.5,62.5),
		// radius 81.5 and stroke 35, the band starts at radius 64, so the visible disc is 128 px
		// across.
		int width = 133;
		int height = 133;

		BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
		Graphics2D g2 = (Graphics2D) image.getGraphics();

		// desenha a imagem.
		if (imageSource != null) {
			g2 = (Graphics2D) image.getGraphics();
			g2.drawImage(imageSource, 0, 0, null);
		}

		g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
		g2.setRenderingHint(RenderingHints.KEY_RENDERING, RenderingHints.VALUE_RENDER_QUALITY);

		g2.setStroke(stroke128x128);
		g2.setColor(color);

		Ellipse2D.Double hole = new Ellipse2D.Double();

		hole.width = 163;
		hole.height = 163;
		hole.x = -17;
		hole.y = -19;
		g2.draw(hole);

		return new ImageIcon(image);
	}

	private static final Stroke stroke28x28 = new BasicStroke(8);

	public static ImageIcon getRoundImage28x28(Image imageSource, Color color) {

		int width = 30;
		int height = 33;

		BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
		Graphics2D g2 = (Graphics2D) image.getGraphics();

		// desenha a imagem.
		if (imageSource != null) {
			g2 = (Graphics2D) image.getGraphics();
			g2.drawImage(imageSource, 0, 0, null);
		}

		g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
		g2.setRenderingHint(RenderingHints.KEY_RENDERING, RenderingHints.VALUE_RENDER_QUALITY);

		// This method strokes with the 35-wide stroke. With radius 31.5 around (14.5,14.5), the
		// band spans 14 to 49, leaving a 28 px disc at the top of the 30x33 canvas.
		g2.setStroke(stroke128x128);
		g2.setColor(color);

		Ellipse2D.Double hole = new Ellipse2D.Double();

		hole.width = 63;
		hole.height = 63;
		hole.x = -17;
		hole.y = -17;

		g2.draw(hole);

		return new ImageIcon(image);
	}
}
