/* Stand-in for the unserved simulation framework: gives each text in its default language. */
package org.colos.ejs.library.utils;

public class TranslatorUtil {
  public String translateString(String key, String defaultValue) { return defaultValue; }
}
