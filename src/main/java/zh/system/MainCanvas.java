/*
 * Runs the game loop on its own thread and sends the device's key and pointer events to the
 * current screen's handler. Each frame calls update, asks for a repaint and waits in
 * serviceRepaints until paint has run, then sleeps 50 ms, so there are at most about 20 frames a
 * second. A screen must be set before the loop thread starts, and setScreen takes effect on the
 * next frame.
 */
package zh.system;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

public final class MainCanvas extends Canvas implements Runnable {
    Screen screen;

    public MainCanvas() {
        this.setFullScreenMode(true);
    }

    public final void setScreen(Screen screen) {
        this.screen = screen;
    }

    // The game loop: the current screen updates, then the canvas repaints.
    public final void run() {
        while(true) {
            this.screen.update();
            this.repaint();
            this.serviceRepaints();

            try {
                Thread.sleep(50L);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    protected final void paint(Graphics g) {
        this.screen.paint(g);
    }

    protected final void keyPressed(int keyCode) {
        // A null handler means the screen takes no input; the boolean results of the pointer calls
        // are dropped.
        ScreenHandler handler = this.screen.handler;
        if (handler != null) {
            handler.handleKey(keyCode);
        }
    }

    protected final void keyReleased(int keyCode) {
        ScreenHandler handler = this.screen.handler;
        if (handler != null) {
            handler.keyReleased(keyCode);
        }
    }

    protected final void pointerPressed(int x, int y) {
        ScreenHandler handler = this.screen.handler;
        if (handler != null) {
            handler.pointerPressed(x, y);
        }
    }

    protected final void pointerDragged(int x, int y) {
        ScreenHandler handler = this.screen.handler;
        if (handler != null) {
            handler.pointerDragged(x, y);
        }
    }

    protected final void pointerReleased(int x, int y) {
        ScreenHandler handler = this.screen.handler;
        if (handler != null) {
            handler.pointerReleased(x, y);
        }
    }
}
