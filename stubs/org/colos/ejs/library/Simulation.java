/* Stand-in for the unserved simulation framework: holds a model and its view, and plays the model
 * with a Swing timer. */
package org.colos.ejs.library;

import java.net.URL;
import java.util.List;

import javax.swing.Timer;

import org.colos.ejs.library.utils.TranslatorUtil;
import org.colos.ejs.library.utils.VideoUtilClass;

public abstract class Simulation {
  protected TranslatorUtil translatorUtil;
  protected VideoUtilClass videoUtil;
  protected EmersionConnection eMersion;
  private Model model;
  private View view;
  private URL codebase;
  private boolean underEjs, autoplay, localeSet;
  private int stepsPerDisplay = 1;
  // Each tick takes stepsPerDisplay steps, then shows the result once
  private final Timer timer = new Timer(50, e -> {
    for (int i = 0; i < stepsPerDisplay; i++) { model._step(); model._constraints(); }
    view.update();
  });

  public void setUnderEjs(boolean underEjs) { this.underEjs = underEjs; }
  public void setCodebase(URL codebase) { this.codebase = codebase; }
  public void setModel(Model model) { this.model = model; }
  public Model getModel() { return model; }
  public View getView() { return view; }
  public void setFPS(int fps) { timer.setDelay(1000 / fps); }
  public void setStepsPerDisplay(int steps) { stepsPerDisplay = steps; }
  public void setAutoplay(boolean autoplay) { this.autoplay = autoplay; }

  public void setView(View view) {
    this.view = view;
    // The texts of the elements are set once, when the first view arrives
    if (!localeSet) { localeSet = true; setViewLocale(); }
  }

  public String translateString(String key, String defaultValue) {
    return translatorUtil.translateString(key, defaultValue);
  }

  public void play() { timer.start(); }
  public void pause() { timer.stop(); }
  public boolean isPlaying() { return timer.isRunning(); }
  public boolean isPaused() { return !timer.isRunning(); }

  public void reset() {
    pause();
    model._resetModel();
    model._initialization();
    model._constraints();
    view.reset();
    view.update();
    if (autoplay) play();
  }

  public void initialize() {
    model._initialization();
    model._constraints();
    view.update();
  }

  /** The applet the model runs in, or null. */
  public LauncherApplet initEmersion() { return model._getApplet(); }

  // Hooks that a simulation overrides
  public List<String> getWindowsList() { return List.of(); }
  public String getMainWindow() { return null; }
  protected void setViewLocale() { }
}
