/* Stand-in for the unserved simulation framework: a slider bound to a double variable. Dragging runs the
 * dragaction, letting go the action. */
package org.colos.ejs.library.control.swing;

import org.colos.ejs.library.control.ControlElement;

public class ControlSlider extends ControlElement {
  private final JSliderDouble slider = new JSliderDouble();

  public ControlSlider() {
    slider.addChangeListener(e -> userChange(slider.getValueIsAdjusting() ? "dragaction" : "action",
        "variable", slider.getDoubleValue()));
  }

  @Override
  public Object getObject() { return slider; }

  @Override
  protected void set(String property, Object value) {
    switch (property) {
      case "variable", "value" -> slider.setDoubleValue(number(value));
      case "minimum" -> slider.setDoubleMinimum(number(value));
      case "maximum" -> slider.setDoubleMaximum(number(value));
      case "format" -> slider.setFormat(text(value));
      case "ticks" -> slider.setTicks((int) number(value));
      case "closest" -> slider.setClosest(bool(value));
      default -> super.set(property, value);
    }
  }
}
