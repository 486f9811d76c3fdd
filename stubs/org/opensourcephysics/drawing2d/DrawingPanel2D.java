/* Stand-in for the unserved physics display library: a panel that draws its elements in world
 * coordinates, y upwards; with square, one scale serves both axes. */
package org.opensourcephysics.drawing2d;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;

import org.opensourcephysics.display.Drawable;

public class DrawingPanel2D extends JPanel {
  public double minimumX, maximumX = 1, minimumY, maximumY = 1;
  public boolean square;
  public final List<Drawable> drawables = new ArrayList<>();

  /** Pixels per unit along x. */
  public double xScale() {
    double sx = getWidth() / (maximumX - minimumX);
    return square ? Math.min(sx, getHeight() / (maximumY - minimumY)) : sx;
  }

  /** Pixels per unit along y. */
  public double yScale() {
    double sy = getHeight() / (maximumY - minimumY);
    return square ? Math.min(sy, getWidth() / (maximumX - minimumX)) : sy;
  }

  public double xToPix(double x) { return getWidth() / 2.0 + (x - (minimumX + maximumX) / 2) * xScale(); }
  public double yToPix(double y) { return getHeight() / 2.0 - (y - (minimumY + maximumY) / 2) * yScale(); }

  @Override
  protected void paintComponent(Graphics g) {
    super.paintComponent(g);
    Graphics2D g2 = (Graphics2D) g;
    g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
    for (Drawable drawable : drawables) drawable.draw(this, g2);
  }
}
