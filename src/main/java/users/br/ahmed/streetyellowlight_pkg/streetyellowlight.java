package users.br.ahmed.streetyellowlight_pkg;

import java.awt.Color;
import java.awt.Frame;
import java.awt.event.KeyEvent;
import java.net.URL;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.Model;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.View;

/**
 * Model of the simulation: cars drive up to a traffic light, and when it turns yellow each driver
 * stops or goes on. A yellow time shorter than YT0 leaves cars in the crossing on red. Lengths are
 * in m, times in s, speeds in m/s; the field names are the view's variable names.
 */
public class streetyellowlight implements Model {
  public streetyellowlightSimulation _simulation;
  public streetyellowlightView _view;
  private final LauncherApplet _applet;

// --------------------------
// Variables
// --------------------------

  public double range, xmin, xmax, ymin, ymax; // the world: 2·range wide, range high
  public double t, dt;
  public double size, size2, stroke; // a car's length and width; the line width
  public double w, h, x1; // the street's width, the road's height, the stop line
  public boolean showT; // the cars' labels
  public int key; // the code of the last key pressed on the drawing panel
  public double g, mu, RT; // gravity, the brakes' friction, the reaction time
  public double Vmax, Vmaxu, ku; // top speed in m/s and in the chosen unit, the unit's factor
  public double YT0, YT; // the shortest safe yellow time, the yellow time
  public double D; // the length to clear: the crossing and a car
  public int bi; // the cars caught in the crossing on red in this run
  public double dmin, dmax, d; // the zone from which a car can neither stop nor clear, and its length
  public Object red, green, yellow, clr; // the light's colours, and its colour now
  public double rt, gt, totalT, lt, k; // red and green times, the period, the time in it, periods run
  public int n, ny, nx; // the cars, the lanes, the cars in a lane
  public double dy, y0; // the lanes' spacing, the first lane
  public double[] x, y, vx, cara, cardmin; // a car's front, speed, acceleration, and the gap it keeps
  public String[] id;
  public int[] bid; // the car ahead in the same lane
  public Object[] carclr;
  public double a, brake; // the acceleration, the brake slider (mu)
  public String l_play, l_pause, l_reset, l_init, label, l_step, l_RT, l_msg, l_YT, l_gt, l_rt, l_t, l_yts,
      l_brake, l_br, l_bl, l_Vmax, l_unit, unit;
  // Whether a car has to stop at the line for this yellow and red
  private boolean[] stopping;
  // The room a car leaves to the car ahead and to the stop line
  private static final double MARGIN = 2, LINE_MARGIN = 0.5;

// --------------------------
// Construction and start
// --------------------------

  public streetyellowlight(String replaceName, Frame replaceOwnerFrame, URL codebase, LauncherApplet applet,
      String[] args, boolean allowAutoplay) {
    _applet = applet;
    new streetyellowlightSimulation(this, replaceName, replaceOwnerFrame, codebase, allowAutoplay);
  }

  public static void main(String[] args) {
    new streetyellowlight(null, null, null, null, args, true);
  }

  public Simulation _getSimulation() { return _simulation; }
  public View _getView() { return _view; }
  public boolean _isApplet() { return _applet != null; }
  public LauncherApplet _getApplet() { return _applet; }
  public int _getPreferredStepsPerDisplay() { return 1; }

  public void _reset() { _simulation.reset(); }
  public void _initialize() { _simulation.initialize(); }
  public void _onExit() { _simulation.pause(); }

// --------------------------
// Evolution
// --------------------------

  public void _resetModel() {
    range = 100;
    dt = 0.05;
    size = 4.5;
    size2 = 2;
    stroke = 1;
    w = 30;
    x1 = 0;
    showT = true;
    key = 0;
    g = 9.8;
    brake = mu = 0.7;
    RT = 1;
    Vmax = 60 / 3.6;
    YT = 3;
    gt = 25;
    rt = 10;
    a = 2;
    nx = 4;
    ny = 2;
    n = nx * ny;
    dy = 4;
    y0 = -dy / 2;
    h = ny * dy;
    red = Color.RED;
    green = Color.GREEN;
    yellow = Color.YELLOW;
    x = new double[n];
    y = new double[n];
    vx = new double[n];
    cara = new double[n];
    cardmin = new double[n];
    id = new String[n];
    bid = new int[n];
    carclr = new Object[n];
    stopping = new boolean[n];
    l_play = "Play";
    l_pause = "Pause";
    l_reset = "Reset";
    l_init = "Initialize";
    label = l_play;
    l_step = "Step";
    l_RT = "reaction time=0.00 s";
    l_YT = "yellow time=0.00 s";
    l_gt = "green time=0 s";
    l_rt = "red time=0 s";
    l_t = "cars in the crossing on red";
    l_yts = "shortest safe yellow time";
    l_brake = "brake";
    l_br = "strong";
    l_bl = "weak";
    l_unit = "km/h;m/s";
    unit = "km/h";
  }

  public void _initialization() {
    xmin = -range;
    xmax = range;
    ymin = -range / 2;
    ymax = range / 2;
    t = lt = k = 0;
    bi = 0;
    // Sets ku and Vmaxu from the chosen unit before the view reads them.
    _method_for_ComboBoxunit_action();
    // Each lane's cars spread evenly over the world at top speed, each lane shifted by a part of the gap;
    // at the first yellow a car is caught between dmin and dmax
    for (int j = 0; j < ny; j++) {
      for (int c = 0; c < nx; c++) {
        int i = j * nx + c;
        // With range 100, nx 4 and ny 2 the spacing is 50 m: lane 0 starts at -100, -50, 0 and 50,
        // lane 1 at -75, -25, 25 and 75.
        x[i] = xmin + (c + (double) j / ny) * (xmax - xmin) / nx;
        y[i] = y0 + j * dy;
        vx[i] = Vmax;
        cara[i] = 0;
        id[i] = String.valueOf(i);
        // The car ahead is the next one in the same lane, and the last car's is the lane's first,
        // so each lane is a ring.
        bid[i] = j * nx + (c + 1) % nx;
        stopping[i] = false;
      }
    }
  }

  public void _step() {
    // This is read before lt advances, so the step that enters red can tell that it did.
    boolean wasRed = lt >= gt + YT;
    t += dt;
    lt += dt;
    // This needs totalT from _constraints; k counts the periods that have ended.
    if (lt >= totalT) {
      lt %= totalT;
      k++;
    }
    boolean isGreen = lt < gt, isRed = lt >= gt + YT;
    for (int i = 0; i < n; i++) {
      // With the defaults (16.67 m/s, RT 1, mu 0.7, g 9.8) a car needs 16.67 + 277.8 / 13.72 ≈
      // 36.9 m to stop, which is dmax.
      double before = x1 - x[i];
      // Once a car has chosen to stop it stays stopping until green, even if it could no longer
      // stop.
      if (isGreen) stopping[i] = false;
      // On yellow and red, a car before the line stops if it can: its distance is its stopping distance or more
      else if (before > 0 && before >= vx[i] * RT + vx[i] * vx[i] / (2 * mu * g)) stopping[i] = true;
      // It keeps the gap cardmin to the car ahead, and could stop before that car, and before the line if it stops
      double gap = x[bid[i]] - size - x[i];
      // A car ahead that is at or behind this one has wrapped round, so the gap runs across the
      // world's edge.
      if (x[bid[i]] <= x[i]) gap += xmax - xmin;
      // A stopping car before the line may use only the room up to LINE_MARGIN before it.
      double room = stopping[i] && before > 0 ? Math.min(gap - MARGIN, before - LINE_MARGIN) : gap - MARGIN;
      // The speed is capped by Vmax, by closing the gap to cardmin within RT, and by the speed
      // from which braking at mu·g halts within room. A negative room counts as 0, so sqrt never
      // gets a negative.
      double v = Math.min(Math.min(Vmax, vx[i] + (gap - cardmin[i]) / RT), Math.sqrt(2 * mu * g * Math.max(0, room)));
      // Braking is limited to mu·g and speeding up to a.
      cara[i] = Math.max(-mu * g, Math.min(a, (v - vx[i]) / dt));
      // A car never rolls back.
      vx[i] = Math.max(0, vx[i] + cara[i] * dt);
      x[i] += vx[i] * dt;
      // Caught on red: in the crossing when the light turns red, or entering it on red
      if (isRed && (!wasRed && x[i] > x1 && x[i] - size < x1 + w || before > 0 && x[i] >= x1)) bi++;
      // The wrap comes after the count, so before and x[i] compare positions on the same side of
      // the edge.
      if (x[i] > xmax) x[i] -= xmax - xmin;
    }
  }

  public void _constraints() {
    totalT = gt + YT + rt;
    clr = lt < gt ? green : lt < gt + YT ? yellow : red;
    D = w + size;
    // The defaults give 1 + 16.67 / 13.72 + 34.5 / 16.67 ≈ 4.28 s, more than YT 3.
    YT0 = RT + Vmax / (2 * mu * g) + D / Vmax;
    dmax = Vmax * RT + Vmax * Vmax / (2 * mu * g);
    // A car nearer than dmin clears the crossing within the yellow at Vmax. The defaults give 50 -
    // 34.5 = 15.5 m against a dmax of 36.9 m, so d is 21.4 m; with YT = YT0, dmin equals dmax and
    // d is 0.
    dmin = Vmax * YT - D;
    d = Math.max(0, dmax - dmin);
    for (int i = 0; i < n; i++) {
      // The next _step reads this: the distance covered in the reaction time, plus MARGIN.
      cardmin[i] = vx[i] * RT + MARGIN;
      // A car is yellow while speeding up, red while braking and green otherwise; the ±0.1 m/s²
      // band keeps cruising cars green.
      carclr[i] = cara[i] > 0.1 ? yellow : cara[i] < -0.1 ? red : green;
    }
    l_msg = String.format("%s YT0=%.2f s; %s: %d", l_yts, YT0, l_t, bi);
  }

// --------------------------
// The view's actions and properties
// --------------------------

  public void _method_for_SliderW_dragaction() { _constraints(); }

  public void _method_for_SliderRT_dragaction() { _constraints(); }

  /**
   * Only mu changes here; YT0, dmax and the other derived values follow only in _constraints.
   */
  public void _method_for_Slider_dragaction() { mu = brake; }

  public void _method_for_reset_action() { _reset(); }

  public void _method_for_initialize_action() { _initialize(); }

  public void _method_for_playpause_action() {
    if (_simulation.isPlaying()) {
      _simulation.pause();
      label = l_play;
    } else {
      _simulation.play();
      label = l_pause;
    }
  }

  public void _method_for_Slidergt_dragaction() { _constraints(); }

  /** Twice the safe time, so that it lies inside the slider. */
  public double _method_for_SliderYT_maximum() { return 2 * YT0; }

  public double _method_for_SliderVmax_minimum() { return 5 * ku; }

  public double _method_for_SliderVmax_maximum() { return 40 * ku; }

  public void _method_for_SliderVmax_dragaction() { Vmax = Vmaxu / ku; }

  public void _method_for_SliderVmax_action() { _method_for_SliderVmax_dragaction(); }

  public void _method_for_ComboBoxunit_action() {
    // Any unit other than m/s counts as km/h.
    ku = "m/s".equals(unit) ? 1 : 3.6;
    Vmaxu = Vmax * ku;
    l_Vmax = "Vmax=0 " + unit;
  }

  /** Y starts the yellow phase now, G the green and R the red. */
  public void _method_for_DrawingPanel_keyAction() {
    // Each key moves lt to the start of its phase; other keys change nothing.
    if (key == KeyEvent.VK_Y) lt = gt;
    else if (key == KeyEvent.VK_G) lt = 0;
    else if (key == KeyEvent.VK_R) lt = gt + YT;
  }

  public double _method_for_roadH_sizex() { return xmax - xmin; }

  public double _method_for_roadV_sizey() { return ymax - ymin; }

  public double _method_for_Ylight_x() { return x1 - size; }

  public double _method_for_Ylight_y() { return h / 2 + size; }

  /**
   * This is a fresh array of n zeros at each call.
   */
  public double[] _method_for_ArrowSet_sizey() { return new double[n]; }
}
