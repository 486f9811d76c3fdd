/* Stand-in for the unserved physics display library: a set of like elements, drawn in turn. */
package org.opensourcephysics.displayejs;

import java.awt.Graphics2D;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import org.opensourcephysics.display.Drawable;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

public class ElementSet implements Drawable {
  public final List<InteractiveParticle> elements = new ArrayList<>();
  private final Supplier<? extends InteractiveParticle> factory;

  public ElementSet(Supplier<? extends InteractiveParticle> factory) { this.factory = factory; }

  public void setNumberOfElements(int n) {
    while (elements.size() < n) elements.add(factory.get());
    while (elements.size() > n) elements.remove(elements.size() - 1);
  }

  @Override
  public void draw(DrawingPanel2D panel, Graphics2D g) {
    for (InteractiveParticle element : elements) element.draw(panel, g);
  }
}
