/* Stand-in for the unserved physics display library: how the program runs. */
package org.opensourcephysics.display;

public class OSPRuntime {
  public static boolean appletMode, loadTranslatorTool, loadExportTool;
}
