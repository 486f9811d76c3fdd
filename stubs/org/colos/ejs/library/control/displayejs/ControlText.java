/* Stand-in for the unserved simulation framework: a text on a drawing panel. */
package org.colos.ejs.library.control.displayejs;

import org.opensourcephysics.displayejs.InteractiveText;

public class ControlText extends ControlParticle {
  public ControlText() { super(new InteractiveText()); }
}
