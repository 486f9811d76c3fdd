/* Stand-in for the unserved physics display library: an arrow from x,y by sizex,sizey in color, its head in
 * secondaryColor. */
package org.opensourcephysics.displayejs;

import java.awt.Graphics2D;
import java.awt.geom.Line2D;
import java.awt.geom.Path2D;

import org.opensourcephysics.drawing2d.DrawingPanel2D;

public class InteractiveArrow extends InteractiveParticle {
  @Override
  public void draw(DrawingPanel2D panel, Graphics2D g) {
    double x0 = panel.xToPix(x), y0 = panel.yToPix(y), x1 = panel.xToPix(x + sizex), y1 = panel.yToPix(y + sizey);
    double length = Math.hypot(x1 - x0, y1 - y0);
    if (!visible || length < 1) return;
    g.setColor(color);
    g.draw(new Line2D.Double(x0, y0, x1, y1));
    // The head: a triangle of up to 8 pixels, along (ux,uy)
    double ux = (x1 - x0) / length, uy = (y1 - y0) / length, head = Math.min(8, length / 2);
    Path2D.Double triangle = new Path2D.Double();
    triangle.moveTo(x1, y1);
    triangle.lineTo(x1 - head * ux + head / 2 * uy, y1 - head * uy - head / 2 * ux);
    triangle.lineTo(x1 - head * ux - head / 2 * uy, y1 - head * uy + head / 2 * ux);
    triangle.closePath();
    g.setColor(secondaryColor);
    g.fill(triangle);
  }
}
