/* Stand-in for the unserved physics display library: a shape of sizex by sizey in world units, whose
 * point named by position (CENTERED, EAST, NORTH_WEST, ...) stands at x,y. A RECTANGLE style gives
 * a rectangle, any other an ellipse; color fills it, secondaryColor edges it (null for none). */
package org.opensourcephysics.displayejs;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Rectangle2D;

import org.opensourcephysics.display.Drawable;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

public class InteractiveParticle implements Drawable {
  public double x, y, sizex, sizey;
  public String style = "", position = "CENTERED";
  public Color color = Color.BLUE, secondaryColor = Color.BLACK;
  public boolean visible = true, enabled = true;

  /** A box of w by h pixels placed so that its point named by position stands at x,y. */
  protected Rectangle2D.Double box(DrawingPanel2D panel, double w, double h) {
    double fx = position.contains("EAST") ? 1 : position.contains("WEST") ? 0 : 0.5;
    double fy = position.contains("NORTH") ? 0 : position.contains("SOUTH") ? 1 : 0.5;
    return new Rectangle2D.Double(panel.xToPix(x) - fx * w, panel.yToPix(y) - fy * h, w, h);
  }

  public Rectangle2D.Double bounds(DrawingPanel2D panel) {
    return box(panel, Math.abs(sizex) * panel.xScale(), Math.abs(sizey) * panel.yScale());
  }

  @Override
  public void draw(DrawingPanel2D panel, Graphics2D g) {
    if (!visible) return;
    Rectangle2D.Double r = bounds(panel);
    Shape shape = "RECTANGLE".equals(style) ? r : new Ellipse2D.Double(r.x, r.y, r.width, r.height);
    if (color != null) {
      g.setColor(color);
      g.fill(shape);
    }
    if (secondaryColor != null) {
      g.setColor(secondaryColor);
      g.draw(shape);
    }
  }
}
