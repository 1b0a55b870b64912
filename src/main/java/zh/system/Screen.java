/*
 * Updated and painted each frame; a non-null handler gets its input.
 */
package zh.system;

import javax.microedition.lcdui.Graphics;

public abstract class Screen {
    public ScreenHandler handler;

    public abstract void update();

    public abstract void paint(Graphics g);
}
