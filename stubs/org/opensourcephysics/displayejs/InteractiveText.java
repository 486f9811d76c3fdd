/* Stand-in for the unserved physics display library: a text whose point named by position stands at x,y. */
package org.opensourcephysics.displayejs;

import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.geom.Rectangle2D;

import org.opensourcephysics.drawing2d.DrawingPanel2D;

public class InteractiveText extends InteractiveParticle {
  public String text = "";

  @Override
  public void draw(DrawingPanel2D panel, Graphics2D g) {
    if (!visible) return;
    FontMetrics metrics = g.getFontMetrics();
    Rectangle2D.Double r = box(panel, metrics.stringWidth(text), metrics.getHeight());
    g.setColor(color);
    g.drawString(text, (float) r.x, (float) r.y + metrics.getAscent());
  }
}
