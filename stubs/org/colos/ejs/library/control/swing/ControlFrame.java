/* Stand-in for the unserved simulation framework: a window of the view. With waitForReset it is shown
 * only at the first reset; closing it runs onExit, then ends the program unless it runs in an
 * applet. */
package org.colos.ejs.library.control.swing;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.WindowConstants;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.display.OSPRuntime;

public class ControlFrame extends ControlElement {
  private final JFrame frame = new JFrame();
  private boolean waitForReset, held, captured, exit;

  public ControlFrame() {
    frame.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
    frame.addWindowListener(new WindowAdapter() {
      @Override
      public void windowClosing(WindowEvent e) {
        control.invoke(raw.get("onExit"));
        if (exit && !OSPRuntime.appletMode) System.exit(0);
        frame.setVisible(false);
      }
    });
  }

  @Override
  public Object getObject() { return frame; }

  @Override
  protected Container container() { return frame.getContentPane(); }

  @Override
  protected void set(String property, Object value) {
    switch (property) {
      case "title" -> frame.setTitle(text(value));
      case "size" -> frame.setSize((Dimension) value);
      case "location" -> frame.setLocation(((Dimension) value).width, ((Dimension) value).height);
      case "waitForReset" -> waitForReset = bool(value);
      case "exit" -> exit = bool(value);
      case "visible" -> {
        if (bool(value) && waitForReset) held = true;
        else frame.setVisible(bool(value) && !captured);
      }
      default -> super.set(property, value);
    }
  }

  /** The first reset shows the window that waitForReset held back. */
  public void showHeld() {
    waitForReset = false;
    if (held && !captured) frame.setVisible(true);
    held = false;
  }

  /** Hands the window's content to an applet; the window stays hidden from then on. */
  public Container capture() {
    captured = true;
    frame.setVisible(false);
    Container content = frame.getContentPane();
    frame.setContentPane(new JPanel());
    return content;
  }
}
