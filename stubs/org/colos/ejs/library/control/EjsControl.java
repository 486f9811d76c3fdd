/* Stand-in for the unserved simulation framework: the view's variables, the elements bound to
 * them, and the calls that the elements' properties and actions name. */
package org.colos.ejs.library.control;

import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.control.swing.ControlFrame;

public class EjsControl {
  private final Simulation simulation;
  private final Map<String, Object> variables = new HashMap<>();
  private final Map<String, Object> targets = new HashMap<>();
  private final Map<String, List<String>> listeners = new HashMap<>();
  private final Map<String, ControlElement> elements = new LinkedHashMap<>();
  boolean updateSimulation = true;
  private URL userCodebase;

  /** A variable's value as the view holds it. */
  public record Value(Object object) {
    public Object getObject() { return object; }
  }

  public EjsControl(Simulation simulation, String name, Frame frame) {
    this.simulation = simulation;
  }

  public void addTarget(String name, Object target) { targets.put(name, target); }
  public void addListener(String variable, String call) {
    listeners.computeIfAbsent(variable, v -> new ArrayList<>()).add(call);
  }
  public void setUpdateSimulation(boolean update) { updateSimulation = update; }
  public void setUserCodebase(URL codebase) { userCodebase = codebase; }
  // Nothing to prepare here, and no menu to fill
  public void initialize() { }
  public void addElementsMenuEntries() { }

  // A name never set reads as 0, false, "" or null
  public void setValue(String name, Object value) { variables.put(name, value); }
  public Object getObject(String name) { return variables.get(name); }
  public Value getValue(String name) { return new Value(variables.get(name)); }
  public double getDouble(String name) { return ControlElement.number(variables.get(name)); }
  public int getInt(String name) { return (int) getDouble(name); }
  public boolean getBoolean(String name) { return Boolean.TRUE.equals(variables.get(name)); }
  public String getString(String name) { return ControlElement.text(variables.get(name)); }

  public ControlElement addElement(ControlElement element, String name) {
    element.control = this;
    elements.put(name, element);
    return element;
  }
  public ControlElement getElement(String name) { return elements.get(name); }

  // Hooks for the view: it copies a variable into the model, and the model's values out
  public void read(String variable) { }
  public void propagateValues() { }

  /** Hands the view's value of the variable to the model. */
  public void apply(String variable) { read(variable); }

  public void updateAfterModelAction() {
    simulation.getModel()._constraints();
    update();
  }

  public void update() {
    propagateValues();
    for (ControlElement element : elements.values()) element.update();
  }

  public void reset() {
    for (ControlElement element : elements.values()) if (element instanceof ControlFrame frame) frame.showHeld();
  }

  void changed(String variable) {
    for (String call : listeners.getOrDefault(variable, List.of())) invoke(call);
  }

  /** Calls "target.method()" or "method(\"arg\")"; without a target, the method is this one's. */
  public Object invoke(String call) {
    if (call == null) return null;
    int open = call.indexOf('('), dot = call.lastIndexOf('.', open);
    Object target = dot < 0 ? this : targets.get(call.substring(0, dot));
    String name = call.substring(dot + 1, open), arg = call.substring(open + 1, call.lastIndexOf(')')).replace("\"", "");
    try {
      Method method = arg.isEmpty() ? target.getClass().getMethod(name) : target.getClass().getMethod(name, String.class);
      method.setAccessible(true);
      return arg.isEmpty() ? method.invoke(target) : method.invoke(target, arg);
    } catch (InvocationTargetException e) {
      throw new IllegalStateException(call, e.getCause());
    } catch (ReflectiveOperationException e) {
      throw new IllegalArgumentException(call, e);
    }
  }
}
