/* Stand-in for the unserved simulation framework: a particle on a drawing panel. When enabled, the mouse
 * drags it, writing x and y into their variables. */
package org.colos.ejs.library.control.displayejs;

import java.awt.Color;
import java.awt.Point;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.displayejs.InteractiveParticle;
import org.opensourcephysics.displayejs.InteractiveText;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

public class ControlParticle extends ControlElement {
  private final InteractiveParticle particle;

  public ControlParticle() { this(new InteractiveParticle()); }

  protected ControlParticle(InteractiveParticle particle) { this.particle = particle; }

  @Override
  public Object getObject() { return particle; }

  @Override
  protected void set(String property, Object value) { set(particle, property, value); }

  /** Maps a property onto a drawn element; the sets use it for each of theirs. */
  static void set(InteractiveParticle e, String property, Object value) {
    switch (property) {
      case "x" -> e.x = number(value);
      case "y" -> e.y = number(value);
      case "sizex" -> e.sizex = number(value);
      case "sizey" -> e.sizey = number(value);
      case "style" -> e.style = text(value);
      case "elementposition" -> e.position = text(value);
      case "color" -> e.color = (Color) value;
      case "secondaryColor" -> e.secondaryColor = (Color) value;
      case "visible" -> e.visible = bool(value);
      case "enabled" -> e.enabled = bool(value);
      case "text" -> ((InteractiveText) e).text = text(value);
      default -> { }
    }
  }

  public boolean isDraggableAt(DrawingPanel2D panel, Point point) {
    return particle.enabled && particle.visible && particle.bounds(panel).contains(point);
  }

  /** Moves the particle by dx,dy world units; dragaction runs while dragging, action on release. */
  public void drag(double dx, double dy, boolean released) {
    userChange(released ? "action" : "dragaction", "x", particle.x + dx, "y", particle.y + dy);
  }
}
