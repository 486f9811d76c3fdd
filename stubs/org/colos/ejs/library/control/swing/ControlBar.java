/* Stand-in for the unserved simulation framework: a progress bar over a double range, its value
 * written in its format. */
package org.colos.ejs.library.control.swing;

import java.text.DecimalFormat;

import javax.swing.JProgressBar;

import org.colos.ejs.library.control.ControlElement;

public class ControlBar extends ControlElement {
  private final JProgressBar bar = new JProgressBar(0, 1000);
  private double minimum, maximum = 1, value;
  private DecimalFormat format = new DecimalFormat("0.0");

  public ControlBar() {
    bar.setStringPainted(true);
  }

  @Override
  public Object getObject() { return bar; }

  @Override
  protected void set(String property, Object v) {
    switch (property) {
      case "variable" -> value = number(v);
      case "minimum" -> minimum = number(v);
      case "maximum" -> maximum = number(v);
      case "format" -> format = new DecimalFormat(text(v));
      default -> {
        super.set(property, v);
        return;
      }
    }
    bar.setValue((int) Math.round(1000 * (value - minimum) / (maximum - minimum)));
    bar.setString(format.format(value));
  }
}
