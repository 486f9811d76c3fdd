/* Stand-in for the unserved simulation framework: elementnumber particles on a drawing panel. Each
 * property is one value for all of them, or an array with an entry for each. */
package org.colos.ejs.library.control.displayejs;

import java.lang.reflect.Array;
import java.util.function.Supplier;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.displayejs.ElementSet;
import org.opensourcephysics.displayejs.InteractiveParticle;

public class ControlParticleSet extends ControlElement {
  private final ElementSet set;

  public ControlParticleSet() { this(InteractiveParticle::new); }

  protected ControlParticleSet(Supplier<? extends InteractiveParticle> factory) { set = new ElementSet(factory); }

  @Override
  public Object getObject() { return set; }

  @Override
  protected void set(String property, Object value) {
    if ("elementnumber".equals(property)) set.setNumberOfElements((int) number(value));
    boolean array = value != null && value.getClass().isArray();
    for (int i = 0; i < set.elements.size(); i++) ControlParticle.set(set.elements.get(i), property, array ? Array.get(value, i) : value);
  }
}
