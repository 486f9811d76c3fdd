/* Stand-in for the unserved simulation framework: what a simulation asks of its model. */
package org.colos.ejs.library;

public interface Model {
  Simulation _getSimulation();
  View _getView();
  LauncherApplet _getApplet();
  void _resetModel();
  void _initialization();
  void _step();
  void _constraints();
}
