/* Stand-in for the unserved simulation framework: the applet that a simulation's launcher extends. */
package org.colos.ejs.library;

import java.awt.Frame;

import javax.swing.JApplet;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.control.swing.ControlFrame;
import org.opensourcephysics.display.OSPRuntime;

public class LauncherApplet extends JApplet {
  protected Model _model;
  protected Simulation _simulation;
  protected View _view;

  @Override
  public void init() {
    OSPRuntime.appletMode = true;
  }

  /** The Frame the applet sits in, or null. */
  public Frame getParentFrame() {
    return (Frame) SwingUtilities.getAncestorOfClass(Frame.class, this);
  }

  /** Shows the content of the view's window in the applet; the window stays hidden from then on. */
  public void captureWindow(Model model, String name) {
    setContentPane(((ControlFrame) model._getView().getElement(name)).capture());
    validate();
  }

  // For the page to call; a launcher overrides them
  public void _reset() { }
  public void _initialize() { }
}
