/* Stand-in for the unserved simulation framework: the translator of a simulation; no translation
 * exists here, so it gives each text in its default language. */
package org.colos.ejs.library.utils;

import org.colos.ejs.library.Simulation;

public class TranslatorUtilClass extends TranslatorUtil {
  public TranslatorUtilClass(Simulation simulation) { }
}
