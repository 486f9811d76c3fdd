/*
 * Connects a simulation model to an EJS window and keeps the two in step. The constructor builds
 * every Swing and drawing element, pushes the model's values into them, and registers one listener
 * per model variable. Data moves both ways through the model's public fields: read(String) copies
 * one named view variable into the model, and propagateValues() copies each model field out to the
 * view. A field is skipped only while blockVariable has switched off that variable's flag. The
 * per-variable flags are the state these methods share, and reset() restores them together with
 * the elements' fixed properties.
 */
package users.br.ahmed.streetyellowlight_pkg;

import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.displayejs.ControlArrowSet;
import org.colos.ejs.library.control.displayejs.ControlParticle;
import org.colos.ejs.library.control.displayejs.ControlParticleSet;
import org.colos.ejs.library.control.displayejs.ControlText;
import org.colos.ejs.library.control.displayejs.ControlTextSet;
import org.colos.ejs.library.control.swing.ControlBar;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlCheckBox;
import org.colos.ejs.library.control.swing.ControlComboBox;
import org.colos.ejs.library.control.swing.ControlDrawingPanel;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlLabel;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlSlider;
import org.colos.ejs.library.control.swing.JSliderDouble;
import org.opensourcephysics.displayejs.ElementSet;
import org.opensourcephysics.displayejs.InteractiveParticle;
import org.opensourcephysics.displayejs.InteractiveText;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

/**
 * Acts as an EjsControl, which holds named elements and values, and as a View, whose read and
 * propagate methods move data between those values and the fields of a streetyellowlight model.
 */
class streetyellowlightView extends EjsControl implements View {
  /**
   * The owning simulation. propagateValues asks it for play and pause state, and every translated
   * element text goes through its translateString.
   */
  private streetyellowlightSimulation _simulation;
  /**
   * The model whose public fields are the variables named in the methods below. It is obtained by
   * casting simulation.getModel(), so any other model type makes the constructor throw
   * ClassCastException.
   */
  private streetyellowlight _model;

// --------------------------
// Variable declarations
// --------------------------

  public Component Frame;
  /**
   * Swing handles to the created widgets. Each is assigned in createControl from its element's
   * getObject() cast to the Swing type, so each stays null until createControl has run.
   */
  public JPanel Panel3;
  public JPanel Panel;
  /**
   * Double-valued sliders. Each is bound to one model variable through its "variable" property.
   */
  public JSliderDouble SliderW;
  public JSliderDouble SliderRT;
  public JPanel Panel6;
  public JLabel LabelL;
  public JSliderDouble Slider;
  public JLabel LabelR;
  public JPanel Panel2;
  public JButton reset;
  public JButton initialize;
  public JButton playpause;
  public JPanel Panel5;
  public JCheckBox CheckBox;
  public JCheckBox CheckBox2;
  public JPanel Panel4;
  public JSliderDouble Slidergt;
  public JSliderDouble SliderYT;
  public JProgressBar Bar;
  public JPanel Panel7;
  public JSliderDouble SliderVmax;
  public JComboBox ComboBoxunit;
  /**
   * Drawing surface at the center of the frame. It is the parent of roadH, roadV, Text, cars,
   * TextSet, Ylight and ArrowSet.
   */
  public DrawingPanel2D DrawingPanel;
  public InteractiveParticle roadH;
  public InteractiveParticle roadV;
  public InteractiveText Text;
  /**
   * Element sets hold one drawable per index. cars, TextSet and ArrowSet all take their count from
   * n and their positions from the x and y arrays, so index i in each refers to the same entry.
   */
  public ElementSet cars;
  public ElementSet TextSet;
  public InteractiveParticle Ylight;
  public ElementSet ArrowSet;

  /**
   * One flag per model variable. True lets propagateValues copy the model field to the view, and
   * false, set by blockVariable, skips it. read(String) and reset() set a flag back to true, so a
   * block lasts only until that variable is next read from the view or the view is reset.
   */
  private boolean __range_canBeChanged__ = true;
  private boolean __xmin_canBeChanged__ = true;
  private boolean __xmax_canBeChanged__ = true;
  private boolean __ymin_canBeChanged__ = true;
  private boolean __ymax_canBeChanged__ = true;
  private boolean __t_canBeChanged__ = true;
  private boolean __dt_canBeChanged__ = true;
  private boolean __size_canBeChanged__ = true;
  private boolean __size2_canBeChanged__ = true;
  private boolean __stroke_canBeChanged__ = true;
  private boolean __w_canBeChanged__ = true;
  private boolean __h_canBeChanged__ = true;
  private boolean __x1_canBeChanged__ = true;
  private boolean __showT_canBeChanged__ = true;
  private boolean __key_canBeChanged__ = true;
  private boolean __g_canBeChanged__ = true;
  private boolean __mu_canBeChanged__ = true;
  private boolean __RT_canBeChanged__ = true;
  private boolean __Vmax_canBeChanged__ = true;
  private boolean __Vmaxu_canBeChanged__ = true;
  private boolean __ku_canBeChanged__ = true;
  private boolean __YT0_canBeChanged__ = true;
  private boolean __YT_canBeChanged__ = true;
  private boolean __D_canBeChanged__ = true;
  private boolean __bi_canBeChanged__ = true;
  private boolean __dmin_canBeChanged__ = true;
  private boolean __dmax_canBeChanged__ = true;
  private boolean __d_canBeChanged__ = true;
  private boolean __red_canBeChanged__ = true;
  private boolean __green_canBeChanged__ = true;
  private boolean __yellow_canBeChanged__ = true;
  private boolean __clr_canBeChanged__ = true;
  private boolean __rt_canBeChanged__ = true;
  private boolean __gt_canBeChanged__ = true;
  private boolean __totalT_canBeChanged__ = true;
  private boolean __lt_canBeChanged__ = true;
  private boolean __k_canBeChanged__ = true;
  private boolean __n_canBeChanged__ = true;
  private boolean __ny_canBeChanged__ = true;
  private boolean __nx_canBeChanged__ = true;
  private boolean __dy_canBeChanged__ = true;
  private boolean __y0_canBeChanged__ = true;
  private boolean __x_canBeChanged__ = true;
  private boolean __y_canBeChanged__ = true;
  private boolean __vx_canBeChanged__ = true;
  private boolean __cara_canBeChanged__ = true;
  private boolean __cardmin_canBeChanged__ = true;
  private boolean __id_canBeChanged__ = true;
  private boolean __bid_canBeChanged__ = true;
  private boolean __carclr_canBeChanged__ = true;
  private boolean __a_canBeChanged__ = true;
  private boolean __brake_canBeChanged__ = true;
  private boolean __l_play_canBeChanged__ = true;
  private boolean __l_pause_canBeChanged__ = true;
  private boolean __l_reset_canBeChanged__ = true;
  private boolean __l_init_canBeChanged__ = true;
  private boolean __label_canBeChanged__ = true;
  private boolean __l_step_canBeChanged__ = true;
  private boolean __l_RT_canBeChanged__ = true;
  private boolean __l_msg_canBeChanged__ = true;
  private boolean __l_YT_canBeChanged__ = true;
  private boolean __l_gt_canBeChanged__ = true;
  private boolean __l_rt_canBeChanged__ = true;
  private boolean __l_t_canBeChanged__ = true;
  private boolean __l_yts_canBeChanged__ = true;
  private boolean __l_brake_canBeChanged__ = true;
  private boolean __l_br_canBeChanged__ = true;
  private boolean __l_bl_canBeChanged__ = true;
  private boolean __l_Vmax_canBeChanged__ = true;
  private boolean __l_unit_canBeChanged__ = true;
  private boolean __unit_canBeChanged__ = true;

// ---------------------------
// Constructor
// ---------------------------

  public streetyellowlightView (streetyellowlightSimulation simulation, String _name, Frame _frame) {
    // The superclass receives the simulation, the name and the parent frame before any target,
    // element or value is added.
    super(simulation,_name,_frame);
    _simulation = simulation;
    _model =  (streetyellowlight) simulation.getModel();
    // The model gets its back-reference before _resetModel below, so model code run from there can
    // already find this view in _view.
    _model._view = this;

    // The target names "_simulation" and "_model" are the prefixes used in the action and property
    // strings of createControl, such as "_model._method_for_reset_action()". They are registered
    // before those elements are built.
    addTarget ("_simulation", _simulation);
    addTarget ("_model", _model);

    // The model fields are reset before initialize() and the first update(), so the first values
    // the view sees are the reset ones.
    _model._resetModel();

    initialize();

    // Simulation updating is switched off while the elements are built and filled. It is switched
    // back on with setUpdateSimulation(true) after the second update().
    setUpdateSimulation(false);

    // When the jnlp.codebase system property is absent, getProperty returns null and the URL
    // constructor throws. The empty catch swallows that, and the user codebase is left unchanged.
    try { setUserCodebase(new URL(System.getProperty("jnlp.codebase")));	} catch (Exception _exc) { }

    // update() runs both before and after createControl. At this first call, none of the elements
    // built in createControl exist yet.
    update();

    // Swing components are created on the event dispatch thread. invokeAndWait throws an Error
    // when called from that thread, hence the check. From any other thread it blocks until
    // createControl finishes, so the widget fields are assigned before the constructor continues.
    if(SwingUtilities.isEventDispatchThread()) createControl();
    else {
      // If createControl throws or the wait is interrupted, the exception is only printed and
      // construction goes on, possibly with some elements not created.
      try {
        SwingUtilities.invokeAndWait(new Runnable() {
          public void run() { streetyellowlightView.this.createControl(); }
        });
      } catch (InvocationTargetException e) { e.printStackTrace(); } catch (InterruptedException e) { e.printStackTrace(); }
    }

    // Menu entries are added only once all elements exist.
    addElementsMenuEntries();

    // Second update(): now that every element exists, the model values reach them.
    update();

    setUpdateSimulation(true);

    // One listener per model variable, each with the action apply("<name>") for its own name. The
    // same names appear in read(String), propagateValues, blockVariable and reset(), each with its
    // own flag field. A new model variable therefore needs an entry in each of those places.
    addListener("range", "apply(\"range\")");
    addListener("xmin", "apply(\"xmin\")");
    addListener("xmax", "apply(\"xmax\")");
    addListener("ymin", "apply(\"ymin\")");
    addListener("ymax", "apply(\"ymax\")");
    addListener("t", "apply(\"t\")");
    addListener("dt", "apply(\"dt\")");
    addListener("size", "apply(\"size\")");
    addListener("size2", "apply(\"size2\")");
    addListener("stroke", "apply(\"stroke\")");
    addListener("w", "apply(\"w\")");
    addListener("h", "apply(\"h\")");
    addListener("x1", "apply(\"x1\")");
    addListener("showT", "apply(\"showT\")");
    addListener("key", "apply(\"key\")");
    addListener("g", "apply(\"g\")");
    addListener("mu", "apply(\"mu\")");
    addListener("RT", "apply(\"RT\")");
    addListener("Vmax", "apply(\"Vmax\")");
    addListener("Vmaxu", "apply(\"Vmaxu\")");
    addListener("ku", "apply(\"ku\")");
    addListener("YT0", "apply(\"YT0\")");
    addListener("YT", "apply(\"YT\")");
    addListener("D", "apply(\"D\")");
    addListener("bi", "apply(\"bi\")");
    addListener("dmin", "apply(\"dmin\")");
    addListener("dmax", "apply(\"dmax\")");
    addListener("d", "apply(\"d\")");
    addListener("red", "apply(\"red\")");
    addListener("green", "apply(\"green\")");
    addListener("yellow", "apply(\"yellow\")");
    addListener("clr", "apply(\"clr\")");
    addListener("rt", "apply(\"rt\")");
    addListener("gt", "apply(\"gt\")");
    addListener("totalT", "apply(\"totalT\")");
    addListener("lt", "apply(\"lt\")");
    addListener("k", "apply(\"k\")");
    addListener("n", "apply(\"n\")");
    addListener("ny", "apply(\"ny\")");
    addListener("nx", "apply(\"nx\")");
    addListener("dy", "apply(\"dy\")");
    addListener("y0", "apply(\"y0\")");
    addListener("x", "apply(\"x\")");
    addListener("y", "apply(\"y\")");
    addListener("vx", "apply(\"vx\")");
    addListener("cara", "apply(\"cara\")");
    addListener("cardmin", "apply(\"cardmin\")");
    addListener("id", "apply(\"id\")");
    addListener("bid", "apply(\"bid\")");
    addListener("carclr", "apply(\"carclr\")");
    addListener("a", "apply(\"a\")");
    addListener("brake", "apply(\"brake\")");
    addListener("l_play", "apply(\"l_play\")");
    addListener("l_pause", "apply(\"l_pause\")");
    addListener("l_reset", "apply(\"l_reset\")");
    addListener("l_init", "apply(\"l_init\")");
    addListener("label", "apply(\"label\")");
    addListener("l_step", "apply(\"l_step\")");
    addListener("l_RT", "apply(\"l_RT\")");
    addListener("l_msg", "apply(\"l_msg\")");
    addListener("l_YT", "apply(\"l_YT\")");
    addListener("l_gt", "apply(\"l_gt\")");
    addListener("l_rt", "apply(\"l_rt\")");
    addListener("l_t", "apply(\"l_t\")");
    addListener("l_yts", "apply(\"l_yts\")");
    addListener("l_brake", "apply(\"l_brake\")");
    addListener("l_br", "apply(\"l_br\")");
    addListener("l_bl", "apply(\"l_bl\")");
    addListener("l_Vmax", "apply(\"l_Vmax\")");
    addListener("l_unit", "apply(\"l_unit\")");
    addListener("unit", "apply(\"unit\")");
  }

// ---------------------------
// Variable reading
// ---------------------------

  public void read() {
  } // Empty, all variables have individual treatment

  /**
   * Copies the one view variable called _name into the matching model field and lifts its block by
   * setting its flag to true. Every if is tested, but the names are distinct, so at most one
   * branch matches, and an unknown name changes nothing. Scalars use the getter for their type:
   * getDouble, getInt, getBoolean, getString, or getObject for the colors.
   */
  public void read(final String _name) {
    if ("range".equals(_name)) { _model.range = getDouble("range"); __range_canBeChanged__ = true; }
    if ("xmin".equals(_name)) { _model.xmin = getDouble("xmin"); __xmin_canBeChanged__ = true; }
    if ("xmax".equals(_name)) { _model.xmax = getDouble("xmax"); __xmax_canBeChanged__ = true; }
    if ("ymin".equals(_name)) { _model.ymin = getDouble("ymin"); __ymin_canBeChanged__ = true; }
    if ("ymax".equals(_name)) { _model.ymax = getDouble("ymax"); __ymax_canBeChanged__ = true; }
    if ("t".equals(_name)) { _model.t = getDouble("t"); __t_canBeChanged__ = true; }
    if ("dt".equals(_name)) { _model.dt = getDouble("dt"); __dt_canBeChanged__ = true; }
    if ("size".equals(_name)) { _model.size = getDouble("size"); __size_canBeChanged__ = true; }
    if ("size2".equals(_name)) { _model.size2 = getDouble("size2"); __size2_canBeChanged__ = true; }
    if ("stroke".equals(_name)) { _model.stroke = getDouble("stroke"); __stroke_canBeChanged__ = true; }
    if ("w".equals(_name)) { _model.w = getDouble("w"); __w_canBeChanged__ = true; }
    if ("h".equals(_name)) { _model.h = getDouble("h"); __h_canBeChanged__ = true; }
    if ("x1".equals(_name)) { _model.x1 = getDouble("x1"); __x1_canBeChanged__ = true; }
    // showT is the one boolean read here. It controls whether the TextSet labels are visible.
    if ("showT".equals(_name)) { _model.showT = getBoolean("showT"); __showT_canBeChanged__ = true; }
    // key, bi, n, ny and nx are ints and are read with getInt, unlike the doubles around them.
    if ("key".equals(_name)) { _model.key = getInt("key"); __key_canBeChanged__ = true; }
    if ("g".equals(_name)) { _model.g = getDouble("g"); __g_canBeChanged__ = true; }
    if ("mu".equals(_name)) { _model.mu = getDouble("mu"); __mu_canBeChanged__ = true; }
    if ("RT".equals(_name)) { _model.RT = getDouble("RT"); __RT_canBeChanged__ = true; }
    if ("Vmax".equals(_name)) { _model.Vmax = getDouble("Vmax"); __Vmax_canBeChanged__ = true; }
    if ("Vmaxu".equals(_name)) { _model.Vmaxu = getDouble("Vmaxu"); __Vmaxu_canBeChanged__ = true; }
    if ("ku".equals(_name)) { _model.ku = getDouble("ku"); __ku_canBeChanged__ = true; }
    if ("YT0".equals(_name)) { _model.YT0 = getDouble("YT0"); __YT0_canBeChanged__ = true; }
    if ("YT".equals(_name)) { _model.YT = getDouble("YT"); __YT_canBeChanged__ = true; }
    if ("D".equals(_name)) { _model.D = getDouble("D"); __D_canBeChanged__ = true; }
    if ("bi".equals(_name)) { _model.bi = getInt("bi"); __bi_canBeChanged__ = true; }
    if ("dmin".equals(_name)) { _model.dmin = getDouble("dmin"); __dmin_canBeChanged__ = true; }
    if ("dmax".equals(_name)) { _model.dmax = getDouble("dmax"); __dmax_canBeChanged__ = true; }
    if ("d".equals(_name)) { _model.d = getDouble("d"); __d_canBeChanged__ = true; }
    // The four color variables are held as plain Objects and assigned without conversion.
    if ("red".equals(_name)) { _model.red = getObject("red"); __red_canBeChanged__ = true; }
    if ("green".equals(_name)) { _model.green = getObject("green"); __green_canBeChanged__ = true; }
    if ("yellow".equals(_name)) { _model.yellow = getObject("yellow"); __yellow_canBeChanged__ = true; }
    if ("clr".equals(_name)) { _model.clr = getObject("clr"); __clr_canBeChanged__ = true; }
    if ("rt".equals(_name)) { _model.rt = getDouble("rt"); __rt_canBeChanged__ = true; }
    if ("gt".equals(_name)) { _model.gt = getDouble("gt"); __gt_canBeChanged__ = true; }
    if ("totalT".equals(_name)) { _model.totalT = getDouble("totalT"); __totalT_canBeChanged__ = true; }
    if ("lt".equals(_name)) { _model.lt = getDouble("lt"); __lt_canBeChanged__ = true; }
    if ("k".equals(_name)) { _model.k = getDouble("k"); __k_canBeChanged__ = true; }
    if ("n".equals(_name)) { _model.n = getInt("n"); __n_canBeChanged__ = true; }
    if ("ny".equals(_name)) { _model.ny = getInt("ny"); __ny_canBeChanged__ = true; }
    if ("nx".equals(_name)) { _model.nx = getInt("nx"); __nx_canBeChanged__ = true; }
    if ("dy".equals(_name)) { _model.dy = getDouble("dy"); __dy_canBeChanged__ = true; }
    if ("y0".equals(_name)) { _model.y0 = getDouble("y0"); __y0_canBeChanged__ = true; }
    // Arrays are copied element by element into the model's existing array rather than replacing
    // it, so the model array keeps its length. Only the shorter length is copied. A view array of
    // 5 into a model array of 3 copies indices 0 to 2 and drops the rest. A view array of 2 into a
    // model array of 3 copies indices 0 and 1 and leaves index 2 unchanged.
    if ("x".equals(_name)) { double __array[] = (double []) getValue("x").getObject(); int _dim = __array.length; if (_dim > _model.x.length ) _dim = _model.x.length; for (int _i=0; _i<_dim; _i++) { _model.x[_i] = __array[_i]; } __x_canBeChanged__ = true; }
    if ("y".equals(_name)) { double __array[] = (double []) getValue("y").getObject(); int _dim = __array.length; if (_dim > _model.y.length ) _dim = _model.y.length; for (int _i=0; _i<_dim; _i++) { _model.y[_i] = __array[_i]; } __y_canBeChanged__ = true; }
    if ("vx".equals(_name)) { double __array[] = (double []) getValue("vx").getObject(); int _dim = __array.length; if (_dim > _model.vx.length ) _dim = _model.vx.length; for (int _i=0; _i<_dim; _i++) { _model.vx[_i] = __array[_i]; } __vx_canBeChanged__ = true; }
    if ("cara".equals(_name)) { double __array[] = (double []) getValue("cara").getObject(); int _dim = __array.length; if (_dim > _model.cara.length ) _dim = _model.cara.length; for (int _i=0; _i<_dim; _i++) { _model.cara[_i] = __array[_i]; } __cara_canBeChanged__ = true; }
    if ("cardmin".equals(_name)) { double __array[] = (double []) getValue("cardmin").getObject(); int _dim = __array.length; if (_dim > _model.cardmin.length ) _dim = _model.cardmin.length; for (int _i=0; _i<_dim; _i++) { _model.cardmin[_i] = __array[_i]; } __cardmin_canBeChanged__ = true; }
    // The same bounded copy is used for the String, int and Object arrays. The cast has to match
    // the stored array's type, or a ClassCastException is thrown.
    if ("id".equals(_name)) { String __array[] = (String []) getValue("id").getObject(); int _dim = __array.length; if (_dim > _model.id.length ) _dim = _model.id.length; for (int _i=0; _i<_dim; _i++) { _model.id[_i] = __array[_i]; } __id_canBeChanged__ = true; }
    if ("bid".equals(_name)) { int __array[] = (int []) getValue("bid").getObject(); int _dim = __array.length; if (_dim > _model.bid.length ) _dim = _model.bid.length; for (int _i=0; _i<_dim; _i++) { _model.bid[_i] = __array[_i]; } __bid_canBeChanged__ = true; }
    if ("carclr".equals(_name)) { Object __array[] = (Object []) getValue("carclr").getObject(); int _dim = __array.length; if (_dim > _model.carclr.length ) _dim = _model.carclr.length; for (int _i=0; _i<_dim; _i++) { _model.carclr[_i] = __array[_i]; } __carclr_canBeChanged__ = true; }
    if ("a".equals(_name)) { _model.a = getDouble("a"); __a_canBeChanged__ = true; }
    if ("brake".equals(_name)) { _model.brake = getDouble("brake"); __brake_canBeChanged__ = true; }
    if ("l_play".equals(_name)) { _model.l_play = getString("l_play"); __l_play_canBeChanged__ = true; }
    if ("l_pause".equals(_name)) { _model.l_pause = getString("l_pause"); __l_pause_canBeChanged__ = true; }
    if ("l_reset".equals(_name)) { _model.l_reset = getString("l_reset"); __l_reset_canBeChanged__ = true; }
    if ("l_init".equals(_name)) { _model.l_init = getString("l_init"); __l_init_canBeChanged__ = true; }
    if ("label".equals(_name)) { _model.label = getString("label"); __label_canBeChanged__ = true; }
    if ("l_step".equals(_name)) { _model.l_step = getString("l_step"); __l_step_canBeChanged__ = true; }
    if ("l_RT".equals(_name)) { _model.l_RT = getString("l_RT"); __l_RT_canBeChanged__ = true; }
    if ("l_msg".equals(_name)) { _model.l_msg = getString("l_msg"); __l_msg_canBeChanged__ = true; }
    if ("l_YT".equals(_name)) { _model.l_YT = getString("l_YT"); __l_YT_canBeChanged__ = true; }
    if ("l_gt".equals(_name)) { _model.l_gt = getString("l_gt"); __l_gt_canBeChanged__ = true; }
    if ("l_rt".equals(_name)) { _model.l_rt = getString("l_rt"); __l_rt_canBeChanged__ = true; }
    if ("l_t".equals(_name)) { _model.l_t = getString("l_t"); __l_t_canBeChanged__ = true; }
    if ("l_yts".equals(_name)) { _model.l_yts = getString("l_yts"); __l_yts_canBeChanged__ = true; }
    if ("l_brake".equals(_name)) { _model.l_brake = getString("l_brake"); __l_brake_canBeChanged__ = true; }
    if ("l_br".equals(_name)) { _model.l_br = getString("l_br"); __l_br_canBeChanged__ = true; }
    if ("l_bl".equals(_name)) { _model.l_bl = getString("l_bl"); __l_bl_canBeChanged__ = true; }
    if ("l_Vmax".equals(_name)) { _model.l_Vmax = getString("l_Vmax"); __l_Vmax_canBeChanged__ = true; }
    if ("l_unit".equals(_name)) { _model.l_unit = getString("l_unit"); __l_unit_canBeChanged__ = true; }
    // unit is the value selected in ComboBoxunit, read back as a String.
    if ("unit".equals(_name)) { _model.unit = getString("unit"); __unit_canBeChanged__ = true; }
  }

// ---------------------------
// Variable propagation
// ---------------------------

  @Override
  public void propagateValues () {

    // Play and pause state are pushed first and without a flag. The reset and initialize buttons
    // take their enabled state from _isPaused, so they are enabled only while the simulation is
    // paused.
    setValue ("_isPlaying", _simulation.isPlaying());
    setValue ("_isPaused", _simulation.isPaused());

    // Each model field is pushed only while its flag is true. After blockVariable("range"),
    // changes to _model.range stop reaching the view until read("range") or reset() sets the flag
    // back.
    if(__range_canBeChanged__) setValue ("range", _model.range);

    if(__xmin_canBeChanged__) setValue ("xmin", _model.xmin);

    if(__xmax_canBeChanged__) setValue ("xmax", _model.xmax);

    if(__ymin_canBeChanged__) setValue ("ymin", _model.ymin);

    if(__ymax_canBeChanged__) setValue ("ymax", _model.ymax);

    if(__t_canBeChanged__) setValue ("t", _model.t);

    if(__dt_canBeChanged__) setValue ("dt", _model.dt);

    if(__size_canBeChanged__) setValue ("size", _model.size);

    if(__size2_canBeChanged__) setValue ("size2", _model.size2);

    if(__stroke_canBeChanged__) setValue ("stroke", _model.stroke);

    // w is the SliderW value and also roadV's width, so pushing it moves both.
    if(__w_canBeChanged__) setValue ("w", _model.w);

    if(__h_canBeChanged__) setValue ("h", _model.h);

    if(__x1_canBeChanged__) setValue ("x1", _model.x1);

    if(__showT_canBeChanged__) setValue ("showT", _model.showT);

    if(__key_canBeChanged__) setValue ("key", _model.key);

    if(__g_canBeChanged__) setValue ("g", _model.g);

    if(__mu_canBeChanged__) setValue ("mu", _model.mu);

    // RT is the value of SliderRT, whose range is 0.6 to 1.5.
    if(__RT_canBeChanged__) setValue ("RT", _model.RT);

    if(__Vmax_canBeChanged__) setValue ("Vmax", _model.Vmax);

    if(__Vmaxu_canBeChanged__) setValue ("Vmaxu", _model.Vmaxu);

    if(__ku_canBeChanged__) setValue ("ku", _model.ku);

    if(__YT0_canBeChanged__) setValue ("YT0", _model.YT0);

    if(__YT_canBeChanged__) setValue ("YT", _model.YT);

    if(__D_canBeChanged__) setValue ("D", _model.D);

    if(__bi_canBeChanged__) setValue ("bi", _model.bi);

    if(__dmin_canBeChanged__) setValue ("dmin", _model.dmin);

    if(__dmax_canBeChanged__) setValue ("dmax", _model.dmax);

    if(__d_canBeChanged__) setValue ("d", _model.d);

    // clr colors the Ylight marker. red, green and yellow are pushed as separate variables.
    if(__red_canBeChanged__) setValue ("red", _model.red);

    if(__green_canBeChanged__) setValue ("green", _model.green);

    if(__yellow_canBeChanged__) setValue ("yellow", _model.yellow);

    if(__clr_canBeChanged__) setValue ("clr", _model.clr);

    if(__rt_canBeChanged__) setValue ("rt", _model.rt);

    if(__gt_canBeChanged__) setValue ("gt", _model.gt);

    // totalT is the Bar's maximum and lt, pushed just below, is its value. The bar therefore shows
    // lt out of totalT: with lt 15 and totalT 60 it is a quarter full.
    if(__totalT_canBeChanged__) setValue ("totalT", _model.totalT);

    if(__lt_canBeChanged__) setValue ("lt", _model.lt);

    if(__k_canBeChanged__) setValue ("k", _model.k);

    // n sets how many cars, labels and arrows are drawn.
    if(__n_canBeChanged__) setValue ("n", _model.n);

    if(__ny_canBeChanged__) setValue ("ny", _model.ny);

    if(__nx_canBeChanged__) setValue ("nx", _model.nx);

    if(__dy_canBeChanged__) setValue ("dy", _model.dy);

    if(__y0_canBeChanged__) setValue ("y0", _model.y0);

    // x and y place the cars, the TextSet labels and the ArrowSet arrows, and vx sizes each arrow
    // in x.
    if(__x_canBeChanged__) setValue ("x", _model.x);

    if(__y_canBeChanged__) setValue ("y", _model.y);

    if(__vx_canBeChanged__) setValue ("vx", _model.vx);

    if(__cara_canBeChanged__) setValue ("cara", _model.cara);

    if(__cardmin_canBeChanged__) setValue ("cardmin", _model.cardmin);

    if(__id_canBeChanged__) setValue ("id", _model.id);

    if(__bid_canBeChanged__) setValue ("bid", _model.bid);

    // carclr gives each car its own color, index by index.
    if(__carclr_canBeChanged__) setValue ("carclr", _model.carclr);

    if(__a_canBeChanged__) setValue ("a", _model.a);

    if(__brake_canBeChanged__) setValue ("brake", _model.brake);

    if(__l_play_canBeChanged__) setValue ("l_play", _model.l_play);

    if(__l_pause_canBeChanged__) setValue ("l_pause", _model.l_pause);

    if(__l_reset_canBeChanged__) setValue ("l_reset", _model.l_reset);

    if(__l_init_canBeChanged__) setValue ("l_init", _model.l_init);

    // label is the text of the playpause button.
    if(__label_canBeChanged__) setValue ("label", _model.label);

    if(__l_step_canBeChanged__) setValue ("l_step", _model.l_step);

    if(__l_RT_canBeChanged__) setValue ("l_RT", _model.l_RT);

    if(__l_msg_canBeChanged__) setValue ("l_msg", _model.l_msg);

    if(__l_YT_canBeChanged__) setValue ("l_YT", _model.l_YT);

    if(__l_gt_canBeChanged__) setValue ("l_gt", _model.l_gt);

    if(__l_rt_canBeChanged__) setValue ("l_rt", _model.l_rt);

    if(__l_t_canBeChanged__) setValue ("l_t", _model.l_t);

    if(__l_yts_canBeChanged__) setValue ("l_yts", _model.l_yts);

    if(__l_brake_canBeChanged__) setValue ("l_brake", _model.l_brake);

    if(__l_br_canBeChanged__) setValue ("l_br", _model.l_br);

    if(__l_bl_canBeChanged__) setValue ("l_bl", _model.l_bl);

    if(__l_Vmax_canBeChanged__) setValue ("l_Vmax", _model.l_Vmax);

    if(__l_unit_canBeChanged__) setValue ("l_unit", _model.l_unit);

    // unit is the ComboBoxunit selection, and l_unit supplies that combo box's options.
    if(__unit_canBeChanged__) setValue ("unit", _model.unit);

  }

  /**
   * Stops one variable from being pushed from the model to the view by clearing its flag. Unknown
   * names are ignored, and blocking an already blocked name changes nothing. The block is lifted
   * by read(String) for the same name or by reset().
   */
  public void blockVariable (final String _name) {
    if ("range".equals(_name)) __range_canBeChanged__ = false;
    if ("xmin".equals(_name)) __xmin_canBeChanged__ = false;
    if ("xmax".equals(_name)) __xmax_canBeChanged__ = false;
    if ("ymin".equals(_name)) __ymin_canBeChanged__ = false;
    if ("ymax".equals(_name)) __ymax_canBeChanged__ = false;
    if ("t".equals(_name)) __t_canBeChanged__ = false;
    if ("dt".equals(_name)) __dt_canBeChanged__ = false;
    if ("size".equals(_name)) __size_canBeChanged__ = false;
    if ("size2".equals(_name)) __size2_canBeChanged__ = false;
    if ("stroke".equals(_name)) __stroke_canBeChanged__ = false;
    if ("w".equals(_name)) __w_canBeChanged__ = false;
    if ("h".equals(_name)) __h_canBeChanged__ = false;
    if ("x1".equals(_name)) __x1_canBeChanged__ = false;
    if ("showT".equals(_name)) __showT_canBeChanged__ = false;
    if ("key".equals(_name)) __key_canBeChanged__ = false;
    if ("g".equals(_name)) __g_canBeChanged__ = false;
    if ("mu".equals(_name)) __mu_canBeChanged__ = false;
    if ("RT".equals(_name)) __RT_canBeChanged__ = false;
    if ("Vmax".equals(_name)) __Vmax_canBeChanged__ = false;
    if ("Vmaxu".equals(_name)) __Vmaxu_canBeChanged__ = false;
    if ("ku".equals(_name)) __ku_canBeChanged__ = false;
    if ("YT0".equals(_name)) __YT0_canBeChanged__ = false;
    if ("YT".equals(_name)) __YT_canBeChanged__ = false;
    if ("D".equals(_name)) __D_canBeChanged__ = false;
    if ("bi".equals(_name)) __bi_canBeChanged__ = false;
    if ("dmin".equals(_name)) __dmin_canBeChanged__ = false;
    if ("dmax".equals(_name)) __dmax_canBeChanged__ = false;
    if ("d".equals(_name)) __d_canBeChanged__ = false;
    if ("red".equals(_name)) __red_canBeChanged__ = false;
    if ("green".equals(_name)) __green_canBeChanged__ = false;
    if ("yellow".equals(_name)) __yellow_canBeChanged__ = false;
    if ("clr".equals(_name)) __clr_canBeChanged__ = false;
    if ("rt".equals(_name)) __rt_canBeChanged__ = false;
    if ("gt".equals(_name)) __gt_canBeChanged__ = false;
    if ("totalT".equals(_name)) __totalT_canBeChanged__ = false;
    if ("lt".equals(_name)) __lt_canBeChanged__ = false;
    if ("k".equals(_name)) __k_canBeChanged__ = false;
    if ("n".equals(_name)) __n_canBeChanged__ = false;
    if ("ny".equals(_name)) __ny_canBeChanged__ = false;
    if ("nx".equals(_name)) __nx_canBeChanged__ = false;
    if ("dy".equals(_name)) __dy_canBeChanged__ = false;
    if ("y0".equals(_name)) __y0_canBeChanged__ = false;
    if ("x".equals(_name)) __x_canBeChanged__ = false;
    if ("y".equals(_name)) __y_canBeChanged__ = false;
    if ("vx".equals(_name)) __vx_canBeChanged__ = false;
    if ("cara".equals(_name)) __cara_canBeChanged__ = false;
    if ("cardmin".equals(_name)) __cardmin_canBeChanged__ = false;
    if ("id".equals(_name)) __id_canBeChanged__ = false;
    if ("bid".equals(_name)) __bid_canBeChanged__ = false;
    if ("carclr".equals(_name)) __carclr_canBeChanged__ = false;
    if ("a".equals(_name)) __a_canBeChanged__ = false;
    if ("brake".equals(_name)) __brake_canBeChanged__ = false;
    if ("l_play".equals(_name)) __l_play_canBeChanged__ = false;
    if ("l_pause".equals(_name)) __l_pause_canBeChanged__ = false;
    if ("l_reset".equals(_name)) __l_reset_canBeChanged__ = false;
    if ("l_init".equals(_name)) __l_init_canBeChanged__ = false;
    if ("label".equals(_name)) __label_canBeChanged__ = false;
    if ("l_step".equals(_name)) __l_step_canBeChanged__ = false;
    if ("l_RT".equals(_name)) __l_RT_canBeChanged__ = false;
    if ("l_msg".equals(_name)) __l_msg_canBeChanged__ = false;
    if ("l_YT".equals(_name)) __l_YT_canBeChanged__ = false;
    if ("l_gt".equals(_name)) __l_gt_canBeChanged__ = false;
    if ("l_rt".equals(_name)) __l_rt_canBeChanged__ = false;
    if ("l_t".equals(_name)) __l_t_canBeChanged__ = false;
    if ("l_yts".equals(_name)) __l_yts_canBeChanged__ = false;
    if ("l_brake".equals(_name)) __l_brake_canBeChanged__ = false;
    if ("l_br".equals(_name)) __l_br_canBeChanged__ = false;
    if ("l_bl".equals(_name)) __l_bl_canBeChanged__ = false;
    if ("l_Vmax".equals(_name)) __l_Vmax_canBeChanged__ = false;
    if ("l_unit".equals(_name)) __l_unit_canBeChanged__ = false;
    if ("unit".equals(_name)) __unit_canBeChanged__ = false;
  }

// ---------------------------------------------------------
// Creation of the visual elements
// ---------------------------------------------------------
  private void createControl() {
    // Builds every element, each parent before the elements that name it. Frame holds Panel3 at
    // the south and DrawingPanel at the center. Panel3 stacks Panel (SliderW, SliderRT, the brake
    // row and the button grid) over Panel4 (Slidergt, SliderYT, Bar and the Vmax row). Bare names
    // as property values bind to view variables, and percent-wrapped values refer to model
    // members. Every element registers updateAfterModelAction() as its second action. The first
    // element here is an invisible 100 by 100 frame that no other element names as parent.
    addElement (new ControlFrame(), "_TOP_SECRET_")
      .setProperty ("waitForReset", "true")
      .setProperty ("visible", "false")
      .setProperty ("background", "green")
      .setProperty ("size", "100,100");

    // Element Frame
    Frame = (Component) addElement(new ControlFrame(), "Frame")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("exit", "true")
      .setProperty("onExit", "_model._onExit()")
      .setProperty("waitForReset", "true")
      .setProperty("title", _simulation.translateString("View.Frame.title", "Frame"))
      .setProperty("layout", "border")
      .setProperty("visible", "true")
      .setProperty("location", "17,85")
      .setProperty("size", _simulation.translateString("View.Frame.size", "\"755,522\"")).getObject();

    // Element Panel3
    Panel3 = (JPanel) addElement(new ControlPanel(), "Panel3")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("position", "south")
      .setProperty("parent", "Frame")
      .setProperty("layout", "vbox")
      .setProperty("background", "GRAY").getObject();

    // Element Panel
    Panel = (JPanel) addElement(new ControlPanel(), "Panel")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("position", "south")
      .setProperty("parent", "Panel3")
      .setProperty("layout", "hbox").getObject();

    // Element SliderW
    SliderW = (JSliderDouble) addElement(new ControlSlider(), "SliderW")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "Panel")
      .setProperty("variable", "w")
      .setProperty("minimum", "10")
      .setProperty("maximum", "90")
      .setProperty("format", _simulation.translateString("View.SliderW.format", "w=0.00 m"))
      .setProperty("dragaction", "_model._method_for_SliderW_dragaction()")
      .setProperty("foreground", "192,255,0").getObject();

    // Element SliderRT
    SliderRT = (JSliderDouble) addElement(new ControlSlider(), "SliderRT")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "Panel")
      .setProperty("variable", "RT")
      .setProperty("minimum", "0.6")
      .setProperty("maximum", "1.5")
      .setProperty("format", _simulation.translateString("View.SliderRT.format", "%l_RT%"))
      .setProperty("dragaction", "_model._method_for_SliderRT_dragaction()")
      .setProperty("foreground", "192,255,0").getObject();

    // Element Panel6
    Panel6 = (JPanel) addElement(new ControlPanel(), "Panel6")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "Panel")
      .setProperty("layout", "border").getObject();

    // Element LabelL
    LabelL = (JLabel) addElement(new ControlLabel(), "LabelL")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("position", "west")
      .setProperty("parent", "Panel6")
      .setProperty("text", _simulation.translateString("View.LabelL.text", "%l_bl%"))
      .setProperty("foreground", "255,192,0").getObject();

    // Element Slider
    Slider = (JSliderDouble) addElement(new ControlSlider(), "Slider")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("position", "center")
      .setProperty("parent", "Panel6")
      .setProperty("variable", "brake")
      .setProperty("minimum", "0.1")
      .setProperty("maximum", "1.2")
      .setProperty("format", _simulation.translateString("View.Slider.format", "brake: a=0.0"))
      .setProperty("dragaction", "_model._method_for_Slider_dragaction()")
      .setProperty("foreground", "192,255,0").getObject();

    // Element LabelR
    LabelR = (JLabel) addElement(new ControlLabel(), "LabelR")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("position", "east")
      .setProperty("parent", "Panel6")
      .setProperty("text", _simulation.translateString("View.LabelR.text", "%l_br%"))
      .setProperty("foreground", "255,192,0").getObject();

    // Element Panel2
    Panel2 = (JPanel) addElement(new ControlPanel(), "Panel2")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "Panel")
      .setProperty("layout", "GRID:2,0,0,0").getObject();

    // Element reset
    reset = (JButton) addElement(new ControlButton(), "reset")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "Panel2")
      .setProperty("text", _simulation.translateString("View.reset.text", "%l_reset%"))
      .setProperty("enabled", "_isPaused")
      .setProperty("action", "_model._method_for_reset_action()")
      .setProperty("background", "BLACK")
      .setProperty("foreground", "255,128,0")
      .setProperty("font", "Dialog,BOLD,13").getObject();

    // Element initialize
    initialize = (JButton) addElement(new ControlButton(), "initialize")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "Panel2")
      .setProperty("text", _simulation.translateString("View.initialize.text", "%l_init%"))
      .setProperty("enabled", "_isPaused")
      .setProperty("action", "_model._method_for_initialize_action()")
      .setProperty("background", "BLACK")
      .setProperty("foreground", "255,128,0")
      .setProperty("font", "Dialog,BOLD,13").getObject();

    // Element playpause
    playpause = (JButton) addElement(new ControlButton(), "playpause")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "Panel2")
      .setProperty("text", _simulation.translateString("View.playpause.text", "%label%"))
      .setProperty("enabled", "true")
      .setProperty("action", "_model._method_for_playpause_action()")
      .setProperty("background", "BLACK")
      .setProperty("foreground", "255,128,0")
      .setProperty("font", "Dialog,BOLD,13").getObject();

    // Element Panel5
    Panel5 = (JPanel) addElement(new ControlPanel(), "Panel5")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "Panel2")
      .setProperty("layout", "hbox").getObject();

    // Element CheckBox
    CheckBox = (JCheckBox) addElement(new ControlCheckBox(), "CheckBox")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "Panel5")
      .setProperty("variable", "showV")
      .setProperty("text", _simulation.translateString("View.CheckBox.text", "showV"))
      .setProperty("foreground", "0,255,0").getObject();

    // Element CheckBox2
    CheckBox2 = (JCheckBox) addElement(new ControlCheckBox(), "CheckBox2")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "Panel5")
      .setProperty("variable", "showMsg")
      .setProperty("foreground", "0,255,0").getObject();

    // Element Panel4
    Panel4 = (JPanel) addElement(new ControlPanel(), "Panel4")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "Panel3")
      .setProperty("layout", "grid:1,0,0,0").getObject();

    // Element Slidergt
    Slidergt = (JSliderDouble) addElement(new ControlSlider(), "Slidergt")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "Panel4")
      .setProperty("variable", "gt")
      .setProperty("value", "25.0")
      .setProperty("minimum", "10")
      .setProperty("maximum", "90")
      .setProperty("format", _simulation.translateString("View.Slidergt.format", "%l_gt%"))
      .setProperty("ticks", "81")
      .setProperty("closest", "true")
      .setProperty("dragaction", "_model._method_for_Slidergt_dragaction()")
      .setProperty("foreground", "192,255,0").getObject();

    // Element SliderYT
    SliderYT = (JSliderDouble) addElement(new ControlSlider(), "SliderYT")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "Panel4")
      .setProperty("variable", "YT")
      .setProperty("minimum", "0.0")
      .setProperty("maximum", "%_model._method_for_SliderYT_maximum()%")
      .setProperty("format", _simulation.translateString("View.SliderYT.format", "%l_YT%"))
      .setProperty("foreground", "192,255,0").getObject();

    // Element Bar
    Bar = (JProgressBar) addElement(new ControlBar(), "Bar")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "Panel4")
      .setProperty("variable", "lt")
      .setProperty("minimum", "0.0")
      .setProperty("maximum", "totalT")
      .setProperty("format", _simulation.translateString("View.Bar.format", "t=0.0s"))
      .setProperty("background", "BLACK")
      .setProperty("foreground", "192,128,0").getObject();

    // Element Panel7
    Panel7 = (JPanel) addElement(new ControlPanel(), "Panel7")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "Panel4")
      .setProperty("layout", "border").getObject();

    // Element SliderVmax
    SliderVmax = (JSliderDouble) addElement(new ControlSlider(), "SliderVmax")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("position", "center")
      .setProperty("parent", "Panel7")
      .setProperty("variable", "Vmaxu")
      .setProperty("minimum", "%_model._method_for_SliderVmax_minimum()%")
      .setProperty("maximum", "%_model._method_for_SliderVmax_maximum()%")
      .setProperty("format", _simulation.translateString("View.SliderVmax.format", "%l_Vmax%"))
      .setProperty("dragaction", "_model._method_for_SliderVmax_dragaction()")
      .setProperty("action", "_model._method_for_SliderVmax_action()")
      .setProperty("foreground", "192,255,0").getObject();

    // Element ComboBoxunit
    ComboBoxunit = (JComboBox) addElement(new ControlComboBox(), "ComboBoxunit")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("position", "east")
      .setProperty("parent", "Panel7")
      .setProperty("options", _simulation.translateString("View.ComboBoxunit.options", "%l_unit%"))
      .setProperty("variable", "unit")
      .setProperty("action", "_model._method_for_ComboBoxunit_action()")
      .setProperty("background", "BLACK")
      .setProperty("foreground", "128,192,0").getObject();

    // Element DrawingPanel
    DrawingPanel = (DrawingPanel2D) addElement(new ControlDrawingPanel(), "DrawingPanel")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("position", "center")
      .setProperty("parent", "Frame")
      .setProperty("autoscaleX", "false")
      .setProperty("autoscaleY", "false")
      .setProperty("minimumX", "xmin")
      .setProperty("maximumX", "xmax")
      .setProperty("minimumY", "ymin")
      .setProperty("maximumY", "ymax")
      .setProperty("square", "true")
      .setProperty("keyAction", "_model._method_for_DrawingPanel_keyAction()")
      .setProperty("keyPressed", "key")
      .setProperty("background", "200,220,208").getObject();

    // Element roadH
    roadH = (InteractiveParticle) addElement(new ControlParticle(), "roadH")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "DrawingPanel")
      .setProperty("x", "zero")
      .setProperty("y", "zero")
      .setProperty("sizex", "%_model._method_for_roadH_sizex()%")
      .setProperty("sizey", "h")
      .setProperty("enabled", "false")
      .setProperty("style", "RECTANGLE")
      .setProperty("secondaryColor", "null")
      .setProperty("color", "DARKGRAY").getObject();

    // Element roadV
    roadV = (InteractiveParticle) addElement(new ControlParticle(), "roadV")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "DrawingPanel")
      .setProperty("x", "x1")
      .setProperty("y", "zero")
      .setProperty("sizex", "w")
      .setProperty("sizey", "%_model._method_for_roadV_sizey()%")
      .setProperty("enabled", "true")
      .setProperty("style", "RECTANGLE")
      .setProperty("elementposition", "WEST")
      .setProperty("secondaryColor", "null")
      .setProperty("color", "DARKGRAY").getObject();

    // Element Text
    Text = (InteractiveText) addElement(new ControlText(), "Text")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "DrawingPanel")
      .setProperty("x", "xmin")
      .setProperty("y", "ymax")
      .setProperty("visible", "showMsg")
      .setProperty("enabled", "false")
      .setProperty("text", _simulation.translateString("View.Text.text", "%l_msg%"))
      .setProperty("elementposition", "NORTH_WEST")
      .setProperty("color", "192,0,0").getObject();

    // Element cars
    cars = (ElementSet) addElement(new ControlParticleSet(), "cars")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "DrawingPanel")
      .setProperty("elementnumber", "n")
      .setProperty("x", "x")
      .setProperty("y", "y")
      .setProperty("sizex", "size")
      .setProperty("sizey", "size2")
      .setProperty("enabled", "false")
      .setProperty("style", "RECTANGLE")
      .setProperty("elementposition", "EAST")
      .setProperty("color", "carclr").getObject();

    // Element TextSet
    TextSet = (ElementSet) addElement(new ControlTextSet(), "TextSet")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "DrawingPanel")
      .setProperty("elementnumber", "n")
      .setProperty("x", "x")
      .setProperty("y", "y")
      .setProperty("visible", "showT")
      .setProperty("enabled", "false")
      .setProperty("text", _simulation.translateString("View.TextSet.text", "%id%"))
      .setProperty("elementposition", "EAST")
      .setProperty("color", "255,192,0").getObject();

    // Element Ylight
    Ylight = (InteractiveParticle) addElement(new ControlParticle(), "Ylight")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "DrawingPanel")
      .setProperty("x", "%_model._method_for_Ylight_x()%")
      .setProperty("y", "%_model._method_for_Ylight_y()%")
      .setProperty("sizex", "size")
      .setProperty("sizey", "size")
      .setProperty("enabled", "false")
      .setProperty("color", "clr").getObject();

    // Element ArrowSet
    ArrowSet = (ElementSet) addElement(new ControlArrowSet(), "ArrowSet")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "DrawingPanel")
      .setProperty("elementnumber", "n")
      .setProperty("x", "x")
      .setProperty("y", "y")
      .setProperty("sizex", "vx")
      .setProperty("sizey", "%_model._method_for_ArrowSet_sizey()%")
      .setProperty("visible", "showV")
      .setProperty("enabled", "false")
      .setProperty("color", "255,128,0")
      .setProperty("secondaryColor", "255,128,0").getObject();

  }

// ---------------------------
// Reset
// ---------------------------

  @Override
  public void reset() {
    // Restores the literal properties of each element, fetched by the names used in createControl.
    // Properties bound to variables or percent-wrapped model expressions are not set here.
    getElement("Frame")
      .setProperty("title", _simulation.translateString("View.Frame.title", "Frame"))
      .setProperty("visible", "true");
    // Panel3, the south strip, gets back its gray background.
    getElement("Panel3")
      .setProperty("background", "GRAY");
    // Panel, Panel6, Panel2, Panel5, Panel4 and Panel7 have no literal property to restore, so
    // they are only looked up.
    getElement("Panel");
    // SliderW's range of 10 to 90, its format and its color are restored. Its value stays bound to
    // w.
    getElement("SliderW")
      .setProperty("minimum", "10")
      .setProperty("maximum", "90")
      .setProperty("format", _simulation.translateString("View.SliderW.format", "w=0.00 m"))
      .setProperty("foreground", "192,255,0");
    // SliderRT, bound to RT, gets back its range of 0.6 to 1.5 and its color.
    getElement("SliderRT")
      .setProperty("minimum", "0.6")
      .setProperty("maximum", "1.5")
      .setProperty("foreground", "192,255,0");
    getElement("Panel6");
    // LabelL and LabelR sit west and east of the brake slider in Panel6. Only their color is
    // literal; their texts come from l_bl and l_br.
    getElement("LabelL")
      .setProperty("foreground", "255,192,0");
    // The brake slider, bound to brake, again spans 0.1 to 1.2.
    getElement("Slider")
      .setProperty("minimum", "0.1")
      .setProperty("maximum", "1.2")
      .setProperty("format", _simulation.translateString("View.Slider.format", "brake: a=0.0"))
      .setProperty("foreground", "192,255,0");
    getElement("LabelR")
      .setProperty("foreground", "255,192,0");
    getElement("Panel2");
    // reset and initialize get back only their colors and font. Their enabled state follows
    // _isPaused rather than a literal, so propagateValues handles it.
    getElement("reset")
      .setProperty("background", "BLACK")
      .setProperty("foreground", "255,128,0")
      .setProperty("font", "Dialog,BOLD,13");
    getElement("initialize")
      .setProperty("background", "BLACK")
      .setProperty("foreground", "255,128,0")
      .setProperty("font", "Dialog,BOLD,13");
    // playpause, whose text comes from label, is the one button with a literal enabled value, so
    // it is set back to true here.
    getElement("playpause")
      .setProperty("enabled", "true")
      .setProperty("background", "BLACK")
      .setProperty("foreground", "255,128,0")
      .setProperty("font", "Dialog,BOLD,13");
    getElement("Panel5");
    // The two check boxes in Panel5 toggle showV and showMsg, which set the visibility of ArrowSet
    // and of the Text message.
    getElement("CheckBox")
      .setProperty("foreground", "0,255,0");
    getElement("CheckBox2")
      .setProperty("foreground", "0,255,0");
    getElement("Panel4");
    // Slidergt is bound to gt and set back to 25.0. With 81 ticks over 10 to 90, the ticks are (90
    // − 10) / (81 − 1) = 1 apart, and closest is switched on for them.
    getElement("Slidergt")
      .setProperty("value", "25.0")
      .setProperty("minimum", "10")
      .setProperty("maximum", "90")
      .setProperty("ticks", "81")
      .setProperty("closest", "true")
      .setProperty("foreground", "192,255,0");
    // SliderYT's maximum comes from _model._method_for_SliderYT_maximum() rather than a literal,
    // so only the minimum of 0.0 and the color are restored.
    getElement("SliderYT")
      .setProperty("minimum", "0.0")
      .setProperty("foreground", "192,255,0");
    // Bar shows lt against a maximum of totalT. Only the minimum of 0.0, the format and the colors
    // are literal.
    getElement("Bar")
      .setProperty("minimum", "0.0")
      .setProperty("format", _simulation.translateString("View.Bar.format", "t=0.0s"))
      .setProperty("background", "BLACK")
      .setProperty("foreground", "192,128,0");
    getElement("Panel7");
    // SliderVmax edits Vmaxu and takes both bounds from model methods. It has separate dragaction
    // and action handlers. Only its color is literal.
    getElement("SliderVmax")
      .setProperty("foreground", "192,255,0");
    // ComboBoxunit, east of SliderVmax in Panel7, edits unit with options from l_unit and runs
    // _method_for_ComboBoxunit_action on a change. Only its colors are restored.
    getElement("ComboBoxunit")
      .setProperty("background", "BLACK")
      .setProperty("foreground", "128,192,0");
    // The drawing panel keeps autoscaling off and the square aspect on. Its bounds come from xmin,
    // xmax, ymin and ymax. Pressed keys are stored in key and handled by
    // _method_for_DrawingPanel_keyAction.
    getElement("DrawingPanel")
      .setProperty("autoscaleX", "false")
      .setProperty("autoscaleY", "false")
      .setProperty("square", "true")
      .setProperty("background", "200,220,208");
    // roadH is a dark gray rectangle of height h whose width comes from _method_for_roadH_sizex.
    getElement("roadH")
      .setProperty("enabled", "false")
      .setProperty("style", "RECTANGLE")
      .setProperty("secondaryColor", "null")
      .setProperty("color", "DARKGRAY");
    // roadV sits at x1 with width w and a height from _method_for_roadV_sizey. It is the only
    // drawn element whose enabled value is restored to true.
    getElement("roadV")
      .setProperty("enabled", "true")
      .setProperty("style", "RECTANGLE")
      .setProperty("elementposition", "WEST")
      .setProperty("secondaryColor", "null")
      .setProperty("color", "DARKGRAY");
    // Text is anchored NORTH_WEST at (xmin, ymax), the top-left corner of the panel bounds. It
    // shows l_msg while showMsg is set.
    getElement("Text")
      .setProperty("enabled", "false")
      .setProperty("elementposition", "NORTH_WEST")
      .setProperty("color", "192,0,0");
    // cars draws n rectangles of size by size2 at (x[i], y[i]), each colored carclr[i]. That color
    // binding is not part of the reset.
    getElement("cars")
      .setProperty("enabled", "false")
      .setProperty("style", "RECTANGLE")
      .setProperty("elementposition", "EAST");
    // TextSet writes each id[i] beside car i, anchored EAST like the cars, and is shown only while
    // showT is true.
    getElement("TextSet")
      .setProperty("enabled", "false")
      .setProperty("elementposition", "EAST")
      .setProperty("color", "255,192,0");
    // Ylight, colored by clr and sized size by size, is positioned by _method_for_Ylight_x and
    // _method_for_Ylight_y.
    getElement("Ylight")
      .setProperty("enabled", "false");
    // ArrowSet draws one arrow per car starting at (x[i], y[i]), with x size vx[i] and y size from
    // _method_for_ArrowSet_sizey. A car with vx 12 gets an arrow reaching 12 units in x.
    getElement("ArrowSet")
      .setProperty("enabled", "false")
      .setProperty("color", "255,128,0")
      .setProperty("secondaryColor", "255,128,0");

    // Every block flag is cleared, so after a reset propagateValues pushes each variable again.
    __range_canBeChanged__ = true;
    __xmin_canBeChanged__ = true;
    __xmax_canBeChanged__ = true;
    __ymin_canBeChanged__ = true;
    __ymax_canBeChanged__ = true;
    __t_canBeChanged__ = true;
    __dt_canBeChanged__ = true;
    __size_canBeChanged__ = true;
    __size2_canBeChanged__ = true;
    __stroke_canBeChanged__ = true;
    __w_canBeChanged__ = true;
    __h_canBeChanged__ = true;
    __x1_canBeChanged__ = true;
    __showT_canBeChanged__ = true;
    __key_canBeChanged__ = true;
    __g_canBeChanged__ = true;
    __mu_canBeChanged__ = true;
    __RT_canBeChanged__ = true;
    __Vmax_canBeChanged__ = true;
    __Vmaxu_canBeChanged__ = true;
    __ku_canBeChanged__ = true;
    __YT0_canBeChanged__ = true;
    __YT_canBeChanged__ = true;
    __D_canBeChanged__ = true;
    __bi_canBeChanged__ = true;
    __dmin_canBeChanged__ = true;
    __dmax_canBeChanged__ = true;
    __d_canBeChanged__ = true;
    __red_canBeChanged__ = true;
    __green_canBeChanged__ = true;
    __yellow_canBeChanged__ = true;
    __clr_canBeChanged__ = true;
    __rt_canBeChanged__ = true;
    __gt_canBeChanged__ = true;
    __totalT_canBeChanged__ = true;
    __lt_canBeChanged__ = true;
    __k_canBeChanged__ = true;
    __n_canBeChanged__ = true;
    __ny_canBeChanged__ = true;
    __nx_canBeChanged__ = true;
    __dy_canBeChanged__ = true;
    __y0_canBeChanged__ = true;
    __x_canBeChanged__ = true;
    __y_canBeChanged__ = true;
    __vx_canBeChanged__ = true;
    __cara_canBeChanged__ = true;
    __cardmin_canBeChanged__ = true;
    __id_canBeChanged__ = true;
    __bid_canBeChanged__ = true;
    __carclr_canBeChanged__ = true;
    __a_canBeChanged__ = true;
    __brake_canBeChanged__ = true;
    __l_play_canBeChanged__ = true;
    __l_pause_canBeChanged__ = true;
    __l_reset_canBeChanged__ = true;
    __l_init_canBeChanged__ = true;
    __label_canBeChanged__ = true;
    __l_step_canBeChanged__ = true;
    __l_RT_canBeChanged__ = true;
    __l_msg_canBeChanged__ = true;
    __l_YT_canBeChanged__ = true;
    __l_gt_canBeChanged__ = true;
    __l_rt_canBeChanged__ = true;
    __l_t_canBeChanged__ = true;
    __l_yts_canBeChanged__ = true;
    __l_brake_canBeChanged__ = true;
    __l_br_canBeChanged__ = true;
    __l_bl_canBeChanged__ = true;
    __l_Vmax_canBeChanged__ = true;
    __l_unit_canBeChanged__ = true;
    __unit_canBeChanged__ = true;

    // The superclass reset runs last, after both the element properties and the flags have been
    // restored.
    super.reset();

  }

}
