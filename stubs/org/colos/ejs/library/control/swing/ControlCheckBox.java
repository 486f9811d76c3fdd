/* Stand-in for the unserved simulation framework: a check box bound to a boolean variable. */
package org.colos.ejs.library.control.swing;

import javax.swing.JCheckBox;

import org.colos.ejs.library.control.ControlElement;

public class ControlCheckBox extends ControlElement {
  private final JCheckBox box = new JCheckBox();

  public ControlCheckBox() {
    box.addActionListener(e -> userChange("action", "variable", box.isSelected()));
  }

  @Override
  public Object getObject() { return box; }

  @Override
  protected void set(String property, Object value) {
    switch (property) {
      case "text" -> box.setText(text(value));
      case "variable" -> box.setSelected(bool(value));
      default -> super.set(property, value);
    }
  }
}
