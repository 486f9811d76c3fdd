/*
 * Launches the model as an applet: init adds resource search paths, builds the model with or
 * without the parent frame, keeps its simulation and view, and starts eMersion; the other methods
 * forward to the model.
 */
package users.br.ahmed.streetyellowlight_pkg;

import java.awt.Frame;

import org.colos.ejs.library.LauncherApplet;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

public class streetyellowlightApplet extends LauncherApplet {
/** static constructor */
static {
	// The translator tool loads only outside applet mode.
	OSPRuntime.loadTranslatorTool = ! OSPRuntime.appletMode;
	OSPRuntime.loadExportTool = false;            // Disable export
}
/** The indirect constructor */
public streetyellowlightApplet () { super(); }

// Initialization.
@Override
public void init() {
	super.init();
	// Three resource locations are added: the applet path, the same folder under the codebase, and
	// a relative folder.
	ResourceLoader.addAppletSearchPath("/users/br/ahmed/");
	ResourceLoader.addSearchPath(getCodeBase()+"users/br/ahmed/");
	ResourceLoader.addSearchPath("users/br/ahmed/");
	// With no parent Frame, the model gets no view name or frame; otherwise it uses the "Frame"
	// window inside the parent.
	if ( getParentFrame() == null || ! ( getParentFrame() instanceof Frame )) {
		_model = new streetyellowlight(null,null,this.getCodeBase(),this,null,true);
		_simulation = _model._getSimulation();
		_view = _model._getView();
	} else {
		_model = new streetyellowlight("Frame", this.getParentFrame(), this.getCodeBase(), this,null, true);
		_simulation = _model._getSimulation();
		_view = _model._getView();
	}
	_simulation.initEmersion();
	
}

// Reset and other runtime code

@Override
public void _reset() {
	((streetyellowlight) _model)._reset();
}
@Override
public void _initialize() {
	((streetyellowlight) _model)._initialize();
}

// Call to _onExit on model.
@Override
public void stop() {
	((streetyellowlight) _model)._onExit();
}

} // end of streetyellowlightApplet class
