import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.Component;
import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.List;
import java.awt.event.ItemEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.io.File;
import java.lang.reflect.Proxy;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;

/**
 * Runs CanQues as its host does: web/ served on a loopback port, the parameters given through an
 * AppletStub, and the addresses handed to showDocument recorded. Components are driven by
 * dispatching AWT events to them on the event thread.
 */
public abstract class AppletHarness {
    static HttpServer server;
    static String site;

    final java.util.List<Frame> frames = new ArrayList<Frame>();

    /** the addresses the applet asked the browser to show */
    final java.util.List<String> shown = new ArrayList<String>();

    @BeforeClass
    public static void serveSite() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            File file = new File("web" + exchange.getRequestURI().getPath());
            if (file.isFile()) {
                byte[] body = Files.readAllBytes(file.toPath());
                exchange.sendResponseHeaders(200, body.length);
                exchange.getResponseBody().write(body);
            } else {
                exchange.sendResponseHeaders(404, -1);
            }
            exchange.close();
        });
        server.start();
        site = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @After
    public void closeWindows() {
        for (Frame frame : frames) {
            frame.dispose();
        }
    }

    @AfterClass
    public static void stopSite() {
        server.stop(0);
    }

    /** Starts the applet on the sample site; params are name, value pairs. */
    CanQues start(String... params) throws Exception {
        Map<String, String> map = new HashMap<String, String>();
        map.put("DirectoryName", site + "/canques");
        map.put("TemplateName", "tpl");
        for (int i = 0; i < params.length; i += 2) {
            map.put(params[i], params[i + 1]);
        }
        URL base = new URL(site + "/");
        AppletContext context = (AppletContext) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {AppletContext.class}, (proxy, method, args) -> {
                    if (method.getName().equals("showDocument")) {
                        shown.add(args[0].toString());
                    }
                    return null;
                });
        AppletStub stub = (AppletStub) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {AppletStub.class}, (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "getParameter": return map.get(args[0]);
                        case "getCodeBase": case "getDocumentBase": return base;
                        case "getAppletContext": return context;
                        case "isActive": return true;
                        default: return null;
                    }
                });
        CanQues applet = new CanQues();
        applet.setStub(stub);
        applet.init();
        // shown in a window, as the host shows it, so that its components can take keys
        on(() -> {
            Frame frame = new Frame();
            frames.add(frame);
            frame.add(applet);
            frame.pack();
            frame.setVisible(true);
        });
        return applet;
    }

    /** Lets the event thread deliver what is queued, such as a card's componentShown. */
    static void flush() throws Exception {
        EventQueue.invokeAndWait(() -> { });
        EventQueue.invokeAndWait(() -> { });
    }

    static void on(Runnable action) throws Exception {
        EventQueue.invokeAndWait(action);
        flush();
    }

    static void press(Component c) throws Exception {
        on(() -> c.dispatchEvent(new MouseEvent(c, MouseEvent.MOUSE_PRESSED, 0, 0, 1, 1, 1, false)));
    }

    static void type(Component c, char key) throws Exception {
        on(() -> c.dispatchEvent(new KeyEvent(c, KeyEvent.KEY_TYPED, 0, 0, KeyEvent.VK_UNDEFINED, key)));
    }

    /** Selects rows of a list as a user does, then sends the list's item event. */
    static void choose(List list, int... rows) throws Exception {
        on(() -> {
            for (int i = 0; i < list.getItemCount(); i++) {
                list.deselect(i);
            }
            for (int row : rows) {
                list.select(row);
            }
            Object item = (rows.length > 0) ? list.getItem(rows[rows.length - 1]) : null;
            list.dispatchEvent(new ItemEvent(list, ItemEvent.ITEM_STATE_CHANGED, item,
                    (rows.length > 0) ? ItemEvent.SELECTED : ItemEvent.DESELECTED));
        });
    }

    static java.util.List<String> items(List list) {
        return java.util.Arrays.asList(list.getItems());
    }
}
