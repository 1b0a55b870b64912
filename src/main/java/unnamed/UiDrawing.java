/*
 * Paints the full 240 by 320 background, and white soft-key labels on the bottom edge: the left
 * one anchored bottom-left and the right one bottom-right.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

public final class UiDrawing {
    public static void drawBackground(Graphics g, int color) {
        g.setColor(color);
        g.fillRect(0, 0, 240, 320);
    }

    public static void drawLeftSoftKey(Graphics g, String label) {
        g.setColor(16777215);
        g.drawString(label, 2, 318, 36);
    }

    public static void drawRightSoftKey(Graphics g, String label) {
        g.setColor(16777215);
        g.drawString(label, 238, 318, 40);
    }
}
