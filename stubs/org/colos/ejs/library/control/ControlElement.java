/* Stand-in for the unserved simulation framework: an element of a view. It parses its properties:
 * a constant is applied at once, a variable or a "%target.method()%" call is bound and read again
 * at every update. */
package org.colos.ejs.library.control;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.LayoutManager;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import javax.swing.BoxLayout;

public abstract class ControlElement {
  // Properties whose value is a keyword or a call, and those that are texts unless written %name%
  private static final Set<String> LITERAL = Set.of("parent", "position", "layout", "style", "elementposition",
      "action", "dragaction", "onExit", "keyAction", "_ejs_SecondAction_");
  private static final Set<String> TEXT = Set.of("text", "title", "format", "options");
  private static final Object VARIABLE = new Object();

  protected EjsControl control;
  protected final Map<String, String> raw = new HashMap<>();
  private final Map<String, String> bound = new LinkedHashMap<>();
  private boolean adjusting;

  public abstract Object getObject();

  protected Container container() { return (Container) getObject(); }

  public ControlElement setProperty(String property, String value) {
    String v = value.replace("\"", "");
    raw.put(property, v);
    bound.remove(property);
    if (v.matches("%\\w+%")) bound.put(property, v.substring(1, v.length() - 1));
    else if (v.matches("%.*\\)%")) bound.put(property, v);
    else if (LITERAL.contains(property) || TEXT.contains(property)) apply(property, v);
    else {
      Object constant = constant(v);
      if (constant == VARIABLE) bound.put(property, v);
      else apply(property, constant);
    }
    if (bound.containsKey(property)) apply(property, value(bound.get(property)));
    return this;
  }

  /** Takes the bound values again. */
  public void update() {
    bound.forEach((property, expression) -> apply(property, value(expression)));
  }

  private Object value(String expression) {
    return expression.startsWith("%") ? control.invoke(expression.substring(1, expression.length() - 1))
        : control.getObject(expression);
  }

  private void apply(String property, Object value) {
    adjusting = true;
    try {
      if ("parent".equals(property)) control.getElement((String) value).add(this);
      else set(property, value);
    } finally {
      adjusting = false;
    }
  }

  /** Maps a property onto the element's object; this one knows those of any component. */
  protected void set(String property, Object value) {
    Container c = container();
    switch (property) {
      case "background" -> c.setBackground((Color) value);
      case "foreground" -> c.setForeground((Color) value);
      case "font" -> c.setFont((Font) value);
      case "enabled" -> c.setEnabled(bool(value));
      case "visible" -> c.setVisible(bool(value));
      case "layout" -> c.setLayout(layout(c, (String) value));
      default -> { }
    }
  }

  /** Puts a child in this container, at the border place its position names. */
  protected void add(ControlElement child) {
    String position = child.raw.get("position");
    container().add((Component) child.getObject(), position == null ? null
        : position.substring(0, 1).toUpperCase() + position.substring(1).toLowerCase());
    container().revalidate();
  }

  /**
   * A change that the user made: the values go into the variables bound to the given properties,
   * then run those variables' listeners, the action and the second action.
   */
  protected void userChange(String action, Object... propertiesAndValues) {
    if (adjusting || !control.updateSimulation) return;
    for (int i = 0; i < propertiesAndValues.length; i += 2) control.setValue(bound.get(propertiesAndValues[i]), propertiesAndValues[i + 1]);
    for (int i = 0; i < propertiesAndValues.length; i += 2) control.changed(bound.get(propertiesAndValues[i]));
    control.invoke(raw.get(action));
    control.invoke(raw.get("_ejs_SecondAction_"));
  }

  private static Object constant(String v) {
    switch (v) {
      case "true": return true;
      case "false": return false;
      case "null": return null;
      default:
    }
    try {
      return Double.valueOf(v);
    } catch (NumberFormatException e) {
      // not a number
    }
    String[] parts = v.split(",");
    if (v.matches("\\d+,\\d+,\\d+")) return new Color(Integer.parseInt(parts[0]), Integer.parseInt(parts[1]), Integer.parseInt(parts[2]));
    if (parts.length == 3) return Font.decode(String.join("-", parts));
    if (v.matches("\\d+,\\d+")) return new Dimension(Integer.parseInt(parts[0]), Integer.parseInt(parts[1]));
    for (Field field : Color.class.getFields()) {
      if (field.getName().replace("_", "").equalsIgnoreCase(v)) {
        try {
          return field.get(null);
        } catch (IllegalAccessException e) {
          throw new IllegalStateException(e);
        }
      }
    }
    return VARIABLE;
  }

  private static LayoutManager layout(Container c, String v) {
    String name = v.toLowerCase();
    if (name.equals("hbox")) return new BoxLayout(c, BoxLayout.X_AXIS);
    if (name.equals("vbox")) return new BoxLayout(c, BoxLayout.Y_AXIS);
    if (name.startsWith("grid:")) {
      String[] n = name.substring(5).split(",");
      return new GridLayout(Integer.parseInt(n[0]), Integer.parseInt(n[1]), Integer.parseInt(n[2]), Integer.parseInt(n[3]));
    }
    return new BorderLayout();
  }

  protected static double number(Object value) { return value instanceof Number n ? n.doubleValue() : 0; }
  protected static boolean bool(Object value) { return Boolean.TRUE.equals(value); }
  protected static String text(Object value) { return value == null ? "" : value.toString(); }
}
