/* Stand-in for the unserved simulation framework: a slider over a double range, titled by its value written
 * in its format. With ticks it shows that many tick marks, and with closest it snaps to them. */
package org.colos.ejs.library.control.swing;

import java.text.DecimalFormat;

import javax.swing.JSlider;
import javax.swing.border.TitledBorder;

public class JSliderDouble extends JSlider {
  // Positions between two ticks
  private static final int STEPS = 10;
  private final TitledBorder title = new TitledBorder("");
  private double minimum, maximum = 1, value;
  private DecimalFormat format;
  private boolean closest;

  public JSliderDouble() {
    super(0, 1000, 0);
    setBorder(title);
  }

  public double getDoubleValue() {
    int position = closest ? Math.round((float) getValue() / STEPS) * STEPS : getValue();
    return minimum + (maximum - minimum) * position / getMaximum();
  }

  public void setDoubleValue(double value) {
    this.value = value;
    setValue((int) Math.round((value - minimum) / (maximum - minimum) * getMaximum()));
    title.setTitle(format == null ? "" : format.format(value));
    title.setTitleColor(getForeground());
    repaint();
  }

  public void setDoubleMinimum(double minimum) { this.minimum = minimum; setDoubleValue(value); }
  public void setDoubleMaximum(double maximum) { this.maximum = maximum; setDoubleValue(value); }
  public void setFormat(String pattern) { format = new DecimalFormat(pattern); setDoubleValue(value); }

  public void setTicks(int ticks) {
    setMaximum(ticks > 1 ? (ticks - 1) * STEPS : 1000);
    setMajorTickSpacing(ticks > 1 ? STEPS : 0);
    setPaintTicks(ticks > 1);
    setDoubleValue(value);
  }

  public void setClosest(boolean closest) {
    this.closest = closest;
    setSnapToTicks(closest);
  }
}
