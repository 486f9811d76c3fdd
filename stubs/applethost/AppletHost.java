/* Stand-in for a web page's applet host, which no browser or JDK provides any more: it puts an
 * applet in a window, hands it its parameters (name=value arguments) and the folder it runs from as
 * codebase, calls init() and start(), and stop() and destroy() when the window closes.
 * Usage: AppletHost APPLET_CLASS [name=value ...] */
package applethost;

import java.applet.Applet;
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

public class AppletHost implements AppletStub {
  private final Map<String, String> parameters = new HashMap<>();
  private final URL codebase;
  private boolean active;

  private AppletHost(String... parameters) throws MalformedURLException {
    for (String parameter : parameters) {
      String[] pair = parameter.split("=", 2);
      this.parameters.put(pair[0], pair.length > 1 ? pair[1] : "");
    }
    codebase = new File(System.getProperty("user.dir")).toURI().toURL();
  }

  public static void main(String[] args) throws Exception {
    Applet applet = (Applet) Class.forName(args[0]).getDeclaredConstructor().newInstance();
    SwingUtilities.invokeAndWait(() -> open(applet, Arrays.copyOfRange(args, 1, args.length)));
  }

  /** Shows the applet in a window and starts it; the window's size comes from width and height. */
  public static JFrame open(Applet applet, String... parameters) {
    AppletHost host;
    try {
      host = new AppletHost(parameters);
    } catch (MalformedURLException e) {
      throw new IllegalStateException(e);
    }
    JFrame window = new JFrame(applet.getClass().getSimpleName());
    window.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
    window.addWindowListener(new WindowAdapter() {
      @Override
      public void windowClosing(WindowEvent e) {
        host.active = false;
        applet.stop();
        applet.destroy();
      }
    });
    applet.setStub(host);
    window.add(applet);
    window.setSize(Integer.parseInt(host.parameters.getOrDefault("width", "760")),
        Integer.parseInt(host.parameters.getOrDefault("height", "540")));
    applet.init();
    window.setVisible(true);
    host.active = true;
    applet.start();
    return window;
  }

  @Override public boolean isActive() { return active; }
  @Override public URL getDocumentBase() { return codebase; }
  @Override public URL getCodeBase() { return codebase; }
  @Override public String getParameter(String name) { return parameters.get(name); }
  /**
   * This gives null, unlike a browser's applet host, which gives the page's AppletContext.
   */
  @Override public AppletContext getAppletContext() { return null; }
  @Override public void appletResize(int width, int height) { }
}
