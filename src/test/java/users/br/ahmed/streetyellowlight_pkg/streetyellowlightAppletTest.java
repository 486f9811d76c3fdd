/*
 * Runs the model inside its applet as a page's host would, reaching the private model by
 * reflection. It checks that the drawing panel moves into the applet while the view's frame stays
 * hidden, that the applet's reset and initialize reach the model, and that closing the window
 * stops the timer; a second applet without the eMersionURL parameter gets no eMersion connection.
 */
package users.br.ahmed.streetyellowlight_pkg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.event.WindowEvent;
import java.lang.reflect.Field;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.Simulation;
import org.junit.jupiter.api.Test;

import applethost.AppletHost;

/** The applet as a page's host runs it. */
class streetyellowlightAppletTest {

  /**
   * getDeclaredField looks only at the class given, not its superclasses, so type must be the
   * class that declares the field, such as LauncherApplet or Simulation.
   */
  private static Object field(Class<?> type, Object owner, String name) throws ReflectiveOperationException {
    Field field = type.getDeclaredField(name);
    field.setAccessible(true);
    return field.get(owner);
  }

  @Test
  void theHostRunsTheSimulationInsideTheApplet() throws ReflectiveOperationException {
    streetyellowlightApplet applet = new streetyellowlightApplet();
    JFrame window = AppletHost.open(applet, "eMersionURL=http://localhost/lab");
    streetyellowlight model = (streetyellowlight) field(LauncherApplet.class, applet, "_model");
    assertTrue(SwingUtilities.isDescendingFrom(model._view.DrawingPanel, applet));
    assertFalse(model._view.Frame.isVisible());
    assertNotNull(field(Simulation.class, model._simulation, "eMersion"));

    // _resetModel sets w back to 30 and _initialization sets t back to 0, so each change shows
    // whether that call reached the model.
    model.w = 50;
    applet._reset();
    assertEquals(30, model.w);
    model.t = 5;
    applet._initialize();
    assertEquals(0, model.t);

    model._view.playpause.doClick();
    assertTrue(model._simulation.isPlaying());
    // Closing the window makes the host call stop() and destroy(), after which the timer must be
    // paused.
    window.dispatchEvent(new WindowEvent(window, WindowEvent.WINDOW_CLOSING));
    assertTrue(model._simulation.isPaused());

    // Without an eMersionURL parameter no connection is made
    streetyellowlightApplet plain = new streetyellowlightApplet();
    JFrame plainWindow = AppletHost.open(plain);
    streetyellowlight plainModel = (streetyellowlight) field(LauncherApplet.class, plain, "_model");
    assertNull(field(Simulation.class, plainModel._simulation, "eMersion"));
    plainWindow.dispose();
  }
}
