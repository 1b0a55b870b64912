/*
 * Builds the display, the canvas and the first screen only once, keeps them in static fields for
 * other code, and shows the canvas on every start.
 */
package zh.system;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

import unnamed.GameTextTables;
import unnamed.ItemMenu;
import unnamed.SoundPromptScreen;

public final class GameMIDlet extends MIDlet {
    public static GameMIDlet instance;
    public static Display display;
    public static MainCanvas canvas;

    public GameMIDlet() {
        instance = this;
    }

    protected final void startApp() {
        if (canvas == null) {
            display = Display.getDisplay(this);
            canvas = new MainCanvas();
            // Created but not started here. It is handed, along with the item menu, to the first
            // screen, and its run calls GameTextTables to register aircraft and upgrades.
            Thread loader = new Thread() {
                public void run() {
                    GameTextTables.registerAircraft();
                    GameTextTables.registerUpgrades();
                }
            };
            canvas.setScreen(new SoundPromptScreen(new ItemMenu(), loader));
            new Thread(canvas).start();
        }
        display.setCurrent(canvas);
    }

    protected final void pauseApp() {
    }

    protected final void destroyApp(boolean unconditional) {
    }
}
