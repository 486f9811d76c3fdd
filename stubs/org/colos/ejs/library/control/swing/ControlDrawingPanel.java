/* Stand-in for the unserved simulation framework: a drawing panel in world coordinates. It draws its
 * elements, lets the mouse drag the enabled particles, takes the keyboard focus when clicked, and
 * writes the code of a pressed key into its keyPressed variable before it runs its keyAction. */
package org.colos.ejs.library.control.swing;

import java.awt.Point;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.control.ControlElement;
import org.colos.ejs.library.control.displayejs.ControlParticle;
import org.opensourcephysics.display.Drawable;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

public class ControlDrawingPanel extends ControlElement {
  private final DrawingPanel2D panel = new DrawingPanel2D();
  private final List<ControlParticle> particles = new ArrayList<>();
  private ControlParticle dragged;
  private Point last;

  public ControlDrawingPanel() {
    panel.setFocusable(true);
    panel.addKeyListener(new KeyAdapter() {
      @Override
      public void keyPressed(KeyEvent e) { userChange("keyAction", "keyPressed", e.getKeyCode()); }
    });
    MouseAdapter mouse = new MouseAdapter() {
      @Override
      public void mousePressed(MouseEvent e) {
        panel.requestFocusInWindow();
        last = e.getPoint();
        dragged = null;
        // The topmost particle under the mouse, drawn last
        for (ControlParticle p : particles) if (p.isDraggableAt(panel, last)) dragged = p;
      }

      @Override
      public void mouseDragged(MouseEvent e) {
        if (dragged == null) return;
        dragged.drag((e.getX() - last.x) / panel.xScale(), (last.y - e.getY()) / panel.yScale(), false);
        last = e.getPoint();
      }

      @Override
      public void mouseReleased(MouseEvent e) {
        if (dragged != null) dragged.drag(0, 0, true);
        dragged = null;
      }
    };
    panel.addMouseListener(mouse);
    panel.addMouseMotionListener(mouse);
  }

  @Override
  public Object getObject() { return panel; }

  @Override
  protected void set(String property, Object value) {
    switch (property) {
      case "minimumX" -> panel.minimumX = number(value);
      case "maximumX" -> panel.maximumX = number(value);
      case "minimumY" -> panel.minimumY = number(value);
      case "maximumY" -> panel.maximumY = number(value);
      case "square" -> panel.square = bool(value);
      default -> super.set(property, value);
    }
  }

  @Override
  protected void add(ControlElement child) {
    panel.drawables.add((Drawable) child.getObject());
    if (child instanceof ControlParticle particle) particles.add(particle);
  }

  @Override
  public void update() {
    super.update();
    panel.repaint();
  }
}
