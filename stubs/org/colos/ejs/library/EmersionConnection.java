/* Stand-in for the unserved simulation framework: the connection to a remote-lab server, which
 * can't be had here. It only keeps the server's address (the applet's eMersionURL parameter) and
 * the simulation it would serve. */
package org.colos.ejs.library;

public class EmersionConnection {
  private final String url;
  private final Simulation simulation;

  public EmersionConnection(LauncherApplet applet, Simulation simulation) {
    this.url = applet.getParameter("eMersionURL");
    this.simulation = simulation;
  }
}
