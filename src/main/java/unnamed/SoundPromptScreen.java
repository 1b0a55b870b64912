/*
 * Shows a timed sequence of splash images, asks whether sound should be on, and saves the answer.
 * It then switches to the next screen once a background loader thread has finished. update drives
 * the states (0 splashes, 2 question, 3 hand-over), and handleKey and pointerPressed move the
 * question on. The loader starts first, so its work overlaps the splashes and the question.
 */
package unnamed;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import zh.system.GameMIDlet;
import zh.system.Screen;
import zh.system.ScreenHandler;

public final class SoundPromptScreen extends Screen implements ScreenHandler {
    private byte state = 0;

    /**
     * Each row holds an image path, a display time in milliseconds as decimal text, and a
     * background colour as hex text; "ffa800" parses to 16754688.
     */
    private static final String[][] splashFrames = new String[][]{{"/img/291.png", "2000", "FFFFFF"}, {"/img/292.png", "2000", "ffa800"}};

    private int backgroundColor;
    private Image splashImage;
    private Screen nextScreen;
    private Thread loaderThread;

    public SoundPromptScreen(Screen nextScreen, Thread loaderThread) {
        this.nextScreen = nextScreen;
        this.loaderThread = loaderThread;
    }

    /**
     * State 0 runs every splash inside one update call, forcing each frame out with
     * serviceRepaints before sleeping. The calling thread is blocked for 4000 ms in total.
     */
    public final void update() {
        switch(this.state) {
            case 0:
                if (this.loaderThread != null) {
                    this.loaderThread.start();
                }

                for(int i = 0; i < splashFrames.length; ++i) {
                    this.splashImage = ImageLoader.load(splashFrames[i][0]);
                    this.backgroundColor = Integer.parseInt(splashFrames[i][2], 16);
                    GameMIDlet.canvas.repaint();
                    GameMIDlet.canvas.serviceRepaints();

                    try {
                        Thread.sleep(Long.parseLong(splashFrames[i][1]));
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }

                SoundManager.enabled = SettingsStore.getInstance().getFlag("acesound");
                this.state = 2;
                this.splashImage = null;
                break;
            case 2:
                // State 3 clears this handler again before it waits.
                super.handler = this;
                break;
            case 3:
                super.handler = null;

                // Polls every 100 ms, so the next screen appears only after loading has finished;
                // a null thread skips the wait.
                while(this.loaderThread != null && this.loaderThread.isAlive()) {
                    try {
                        Thread.sleep(100L);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }

                GameMIDlet.canvas.setScreen(this.nextScreen);
            case 1:
        }
    }

    public final void paint(Graphics g) {
        switch(this.state) {
            case 0:
                UiDrawing.drawBackground(g, this.backgroundColor);
                g.fillRect(0, 0, 240, 320);
                if (this.splashImage != null) {
                    // Anchor 3 is HCENTER | VCENTER, which centres the image on the 240 by 320
                    // screen.
                    g.drawImage(this.splashImage, 120, 160, 3);
                }
                break;
            case 1:
            default:
                break;
            case 2:
                UiDrawing.drawBackground(g, 0);
                g.setColor(16777215);
                g.drawString("Sound?", 120, 160, 33);
                UiDrawing.drawLeftSoftKey(g, "Yes ");
                UiDrawing.drawRightSoftKey(g, "No ");
                break;
            case 3:
                UiDrawing.drawBackground(g, this.backgroundColor);
                g.fillRect(0, 0, 240, 320);
        }

    }

    public final void handleKey(int keyCode) {
        switch(this.state) {
            case 1:
            default:
                break;
            case 2:
                // The left soft key, -4 and the 5 key mean yes, and the right soft key means no.
                // Either answer is saved under the "acesound" key read in state 0, and any other
                // key leaves the question up.
                if (keyCode != -6 && keyCode != -4 && keyCode != Canvas.KEY_NUM5) {
                    if (keyCode == -7) {
                        SettingsStore.getInstance().setFlag(false);
                        SettingsStore.getInstance().saveFlag("acesound");
                        this.state = 3;
                    }
                } else {
                    SettingsStore.getInstance().setFlag(true);
                    SettingsStore.getInstance().saveFlag("acesound");
                    this.state = 3;
                }
        }

    }

    public final void keyReleased(int keyCode) {
    }

    public final boolean pointerDragged(int x, int y) {
        return false;
    }

    public final boolean pointerPressed(int x, int y) {
        // The left and right ends of the strip below y 296 map to the soft-key codes; returning
        // true reports that the tap was used.
        if (y > 296) {
            if (x < 50) {
                this.handleKey(-6);
                return true;
            }
            if (x > 190) {
                this.handleKey(-7);
                return true;
            }
        }
        return false;
    }

    public final boolean pointerReleased(int x, int y) {
        return false;
    }
}
