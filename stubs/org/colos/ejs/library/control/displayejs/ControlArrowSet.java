/* Stand-in for the unserved simulation framework: elementnumber arrows on a drawing panel. */
package org.colos.ejs.library.control.displayejs;

import org.opensourcephysics.displayejs.InteractiveArrow;

public class ControlArrowSet extends ControlParticleSet {
  public ControlArrowSet() { super(InteractiveArrow::new); }
}
