/* Stand-in for the unserved simulation framework: a combo box of ";"-separated options, whose variable
 * holds the chosen option's text. */
package org.colos.ejs.library.control.swing;

import java.util.Objects;

import javax.swing.JComboBox;

import org.colos.ejs.library.control.ControlElement;

public class ControlComboBox extends ControlElement {
  private final JComboBox<String> combo = new JComboBox<>();
  private String options;

  public ControlComboBox() {
    combo.addActionListener(e -> userChange("action", "variable", combo.getSelectedItem()));
  }

  @Override
  public Object getObject() { return combo; }

  @Override
  protected void set(String property, Object value) {
    switch (property) {
      case "options" -> {
        if (Objects.equals(options, text(value))) return;
        options = text(value);
        combo.removeAllItems();
        for (String option : options.split(";")) combo.addItem(option);
      }
      case "variable" -> combo.setSelectedItem(text(value));
      default -> super.set(property, value);
    }
  }
}
