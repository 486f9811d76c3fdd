/*
 * Ties the streetyellowlight model to its view under the EJS Simulation base class. The
 * constructor picks a translator, links model and view in both directions, sets the frame rate and
 * steps per display, then resets with autoplay off. "Frame" is the only window listed and the main
 * one. setViewLocale pushes translated strings into view elements, and initEmersion adds an
 * eMersion connection on request.
 */
package users.br.ahmed.streetyellowlight_pkg;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.EmersionConnection;
import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.TranslatorUtil;
import org.colos.ejs.library.utils.TranslatorUtilClass;
import org.colos.ejs.library.utils.VideoUtilClass;
import org.opensourcephysics.display.OSPRuntime;

class streetyellowlightSimulation extends Simulation {

	// Constructor for simulation and root view
	public streetyellowlightSimulation(final streetyellowlight _model,
			final String _view, final Frame _topFrame, URL _classBase,
			boolean _readParamsFirst) {
		super();
		// Applets get the plain TranslatorUtil; standalone runs get TranslatorUtilClass bound to
		// this simulation.
		if (OSPRuntime.appletMode)
			translatorUtil = new TranslatorUtil();
		else
			translatorUtil = new TranslatorUtilClass(this);
		videoUtil = new VideoUtilClass();
		try {
			// System.getProperty may throw, for example a SecurityException in a restricted
			// applet, so any failure counts as not running under EJS.
			setUnderEjs("true".equals(System.getProperty("osp_ejs")));
		} catch (Exception _exc) {
			setUnderEjs(false);
		}
		setCodebase(_classBase);
		setModel(_model);
		// The model's _simulation and _view fields are filled here, before reset runs.
		_model._simulation = this;
		streetyellowlightView view = new streetyellowlightView(this, _view, _topFrame);
		setView(_model._view = view);
		// Only in applet mode does the applet capture the model's "Frame" window.
		if(_model._isApplet()) _model._getApplet().captureWindow(_model,"Frame");
		setFPS(20);
		this.setStepsPerDisplay(_model._getPreferredStepsPerDisplay());
		// Both branches reset with autoplay off; only the order of the two calls differs.
		if (_readParamsFirst) {
			setAutoplay(false);
			reset();
		} else {
			reset();
			setAutoplay(false);
		}
	}

	@Override
	public List<String> getWindowsList() {
		List<String> windowsList = new ArrayList<>();
		windowsList.add("Frame");
		return windowsList;
	}
	@Override
	public String getMainWindow() {
		return "Frame";
	}

	@Override
	protected void setViewLocale() {
		// Only the title, the size and three format strings are set from keyed translations with
		// the shown defaults; the other elements are just fetched.
		getView().getElement("Frame").setProperty("title", translateString("View.Frame.title", "Frame")).setProperty("size", translateString("View.Frame.size", "\"755,522\""));
		getView().getElement("Panel3");
		getView().getElement("Panel");
		getView().getElement("SliderW").setProperty("format", translateString("View.SliderW.format", "w=0.00 m"));
		getView().getElement("SliderRT");
		getView().getElement("Panel6");
		getView().getElement("LabelL");
		getView().getElement("Slider").setProperty("format", translateString("View.Slider.format", "brake: a=0.0"));
		getView().getElement("LabelR");
		getView().getElement("Panel2");
		getView().getElement("reset");
		getView().getElement("initialize");
		getView().getElement("playpause");
		getView().getElement("Panel5");
		getView().getElement("CheckBox");
		getView().getElement("CheckBox2");
		getView().getElement("Panel4");
		getView().getElement("Slidergt");
		getView().getElement("SliderYT");
		getView().getElement("Bar").setProperty("format", translateString("View.Bar.format", "t=0.0s"));
		getView().getElement("Panel7");
		getView().getElement("SliderVmax");
		getView().getElement("ComboBoxunit");
		getView().getElement("DrawingPanel");
		getView().getElement("roadH");
		getView().getElement("roadV");
		getView().getElement("Text");
		getView().getElement("cars");
		getView().getElement("TextSet");
		getView().getElement("Ylight");
		getView().getElement("ArrowSet");
		super.setViewLocale();
	}

	@Override
	public LauncherApplet initEmersion() {
		LauncherApplet applet = super.initEmersion();
		// A connection is made only when an applet exists and has an eMersionURL parameter.
		if (applet!=null) if (applet.getParameter("eMersionURL")!=null) eMersion = new EmersionConnection(applet, this); 
		return applet;
	}

}
