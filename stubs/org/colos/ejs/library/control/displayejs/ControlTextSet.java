/* Stand-in for the unserved simulation framework: elementnumber texts on a drawing panel. */
package org.colos.ejs.library.control.displayejs;

import org.opensourcephysics.displayejs.InteractiveText;

public class ControlTextSet extends ControlParticleSet {
  public ControlTextSet() { super(InteractiveText::new); }
}
