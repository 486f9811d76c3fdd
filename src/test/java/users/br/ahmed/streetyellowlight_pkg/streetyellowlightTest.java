/*
 * Builds one model per test and drives it through its Swing view and its own methods. run() steps
 * the model directly, as a timer tick does, so the results don't hang on timing, and press() sends
 * a key to the drawing panel to switch the light. The scenario tests place car 0 at a chosen
 * distance from the line as yellow starts, then check whether it stops or is counted as caught on
 * red.
 */
package users.br.ahmed.streetyellowlight_pkg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.event.KeyEvent;

import javax.swing.JFrame;
import javax.swing.border.TitledBorder;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** The model as the program joins it: through its view's elements and its own methods. */
class streetyellowlightTest {
  private streetyellowlight model;
  private streetyellowlightView view;

  @BeforeEach
  void open() {
    model = new streetyellowlight(null, null, null, null, null, true);
    view = model._view;
  }

  @AfterEach
  void close() {
    // Pausing first keeps timer ticks from reaching a model whose frame is being disposed.
    model._onExit();
    ((JFrame) view.Frame).dispose();
  }

  /** Runs the model for the given time, as the simulation's timer does. */
  private void run(double seconds) {
    // The count is seconds/dt rounded, e.g. 2 s at dt 0.05 gives 40 steps; _constraints follows
    // each step because it updates totalT, cardmin and clr, which the next step and the asserts
    // read.
    for (int i = 0; i < Math.round(seconds / model.dt); i++) {
      model._step();
      model._constraints();
    }
  }

  private void press(int key) {
    view.DrawingPanel.dispatchEvent(new KeyEvent(view.DrawingPanel, KeyEvent.KEY_PRESSED, 0, 0, key, KeyEvent.CHAR_UNDEFINED));
  }

  private static String title(javax.swing.JComponent slider) {
    return ((TitledBorder) slider.getBorder()).getTitle();
  }

  /** Car 0 drives at Vmax at the given distance before the line when the light turns yellow; the others wait far back. */
  private void yellowWithCarAt(double distance) {
    // Car 0 follows car 1, which sits near xmin behind it, so its gap wraps across the world: at
    // 34.9 m out the gap is -99.9 - 4.5 + 34.9 + 200 ≈ 130.5 m, and car 0 keeps Vmax.
    for (int i = 1; i < model.n; i++) {
      model.x[i] = model.xmin + 0.1 * i;
      model.vx[i] = 0;
    }
    model.x[0] = model.x1 - distance;
    model.vx[0] = model.Vmax;
    // Y sets lt to gt, so the next step is the first of the yellow.
    press(KeyEvent.VK_Y);
  }

  @Test
  void theWindowShowsTheModel() {
    assertTrue(view.Frame.isVisible());
    assertEquals("w=30.00 m", title(view.SliderW));
    assertEquals("green time=25 s", title(view.Slidergt));
    assertEquals("Vmax=60 km/h", title(view.SliderVmax));
    assertEquals(model.w, view.SliderW.getDoubleValue(), 0.1);
    assertEquals(model.n, view.cars.elements.size());
    assertEquals(model.x[3], view.cars.elements.get(3).x);
    assertEquals(model.xmax - model.xmin, view.roadH.sizex);
    assertEquals("Play", view.playpause.getText());
    assertTrue(view.reset.isEnabled());
  }

  @Test
  void playMovesTheCarsAndPauseStopsThem() throws InterruptedException {
    double start = model.x[0];
    view.playpause.doClick();
    assertEquals("Pause", view.playpause.getText());
    assertFalse(view.reset.isEnabled());
    Thread.sleep(500);
    view.playpause.doClick();
    assertTrue(model.t > 0);
    assertNotEquals(start, model.x[0]);
    assertEquals("Play", view.playpause.getText());
    assertTrue(view.initialize.isEnabled());
  }

  @Test
  void theLightGoesThroughItsPhases() {
    assertSame(model.green, model.clr);
    // The extra 0.1 s keeps float sums of dt off the boundaries: 502 steps give lt ≈ 25.1
    // (yellow), 60 more ≈ 28.1 (red), and 200 more pass totalT = 38, wrapping lt to ≈ 0.1 and
    // raising k to 1.
    run(model.gt + 0.1);
    assertSame(model.yellow, model.clr);
    run(model.YT);
    assertSame(model.red, model.clr);
    run(model.rt);
    assertSame(model.green, model.clr);
    assertEquals(1, model.k);
  }

  @Test
  void initializeRestartsTheRunAndResetTheValuesToo() {
    double start = model.x[0];
    view.SliderW.setValueIsAdjusting(true);
    view.SliderW.setValue(view.SliderW.getMaximum());
    run(2);
    view.initialize.doClick();
    assertEquals(0, model.t);
    assertEquals(start, model.x[0]);
    // _initialization leaves w alone, so the slider's 90 m survives Initialize; only Reset,
    // through _resetModel, brings back 30.
    assertEquals(90, model.w, 1e-9);
    view.reset.doClick();
    assertEquals(30, model.w);
    assertEquals("w=30.00 m", title(view.SliderW));
  }

  @Test
  void slidersReachTheModelAndTheSafeYellowTime() {
    double safe = model.YT0;
    view.SliderW.setValueIsAdjusting(true);
    view.SliderW.setValue(view.SliderW.getMaximum());
    assertEquals(90, model.w, 1e-9);
    // Only YT0's D/Vmax term depends on w, so 60 m more adds 60/Vmax, 3.6 s at 60 km/h.
    assertEquals(safe + 60 / model.Vmax, model.YT0, 1e-9);
    view.Slider.setValueIsAdjusting(true);
    view.Slider.setValue(view.Slider.getMaximum());
    assertEquals(1.2, model.mu, 1e-9);
    assertEquals(model.RT + model.Vmax / (2 * 1.2 * model.g) + (90 + model.size) / model.Vmax, model.YT0, 1e-9);
  }

  @Test
  void theUnitChangesTheVmaxSlider() {
    view.ComboBoxunit.setSelectedItem("m/s");
    assertEquals("m/s", model.unit);
    assertEquals(model.Vmax, model.Vmaxu, 1e-9);
    assertEquals("Vmax=17 m/s", title(view.SliderVmax));
    view.SliderVmax.setValueIsAdjusting(true);
    view.SliderVmax.setValue(view.SliderVmax.getMaximum());
    assertEquals(40, model.Vmax, 1e-9);
  }

  @Test
  void keysSwitchTheLight() {
    press(KeyEvent.VK_Y);
    assertSame(model.yellow, model.clr);
    assertEquals(model.gt, model.lt);
    // X is none of Y, G or R, so lt and the yellow light stay.
    press(KeyEvent.VK_X);
    assertSame(model.yellow, model.clr);
    press(KeyEvent.VK_R);
    assertSame(model.red, model.clr);
    press(KeyEvent.VK_G);
    assertSame(model.green, model.clr);
  }

  @Test
  void aYellowShorterThanTheSafeTimeLeavesACarInTheCrossing() {
    // By default YT0 = 1 + 16.67/13.72 + 34.5/16.67 ≈ 4.29 s. Car 0 starts 34.9 m out, inside its
    // 36.9 m stopping distance, so it drives on and needs (34.9 + 34.5)/16.67 ≈ 4.17 s to clear:
    // longer than a 3.29 s yellow, shorter than YT0.
    model.YT = model.YT0 - 1;
    model._constraints();
    yellowWithCarAt(model.dmax - 2);
    run(model.YT + 2);
    assertEquals(1, model.bi);
    assertTrue(model.l_msg.endsWith(": 1"));

    // _initialization clears bi and puts the cars back but keeps YT, which is then set anew.
    model._initialization();
    model.YT = model.YT0;
    model._constraints();
    yellowWithCarAt(model.dmax - 2);
    run(model.YT + 2);
    assertEquals(0, model.bi);
    assertTrue(model.x[0] - model.size > model.x1 + model.w);
  }

  @Test
  void aCarFarEnoughStopsBeforeTheLine() {
    // From dmax + 5 car 0 can stop, so its room is capped at before - 0.5; 11 s after yellow
    // starts the light is still red, as red ends after 13 s.
    yellowWithCarAt(model.dmax + 5);
    run(model.YT + 8);
    assertSame(model.red, model.clr);
    assertEquals(0, model.vx[0], 1e-6);
    assertTrue(model.x[0] < model.x1 && model.x[0] > model.x1 - 2);
    assertEquals(0, model.bi);
  }
}
