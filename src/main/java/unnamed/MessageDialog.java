/*
 * Places itself from the panel's corner and wraps its lines once, at construction, to the box
 * width less 12 pixels. On paint it fills and frames the box, draws the text with a 6-pixel margin
 * and labels the soft keys.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import zh.system.Fonts;

// A box of text on a panel: kind 1 asks yes or no, kind 2 tells and is closed.
final class MessageDialog {
    private final byte kind;
    private final int x;
    private final int y;
    private final int width;
    private final int height;
    private final TextList text;

    MessageDialog(int x, int y, int width, int height, byte kind, String[] lines, Panel panel) {
        this.x = panel.x + x;
        this.y = panel.y + y;
        this.width = width;
        this.height = height;
        this.kind = kind;
        this.text = new TextList(width - 12, lines, Fonts.defaultFont);
        this.text.layout();
    }

    void paint(Graphics g) {
        g.setColor(0x202040);
        g.fillRect(this.x, this.y, this.width, this.height);
        g.setColor(16777215);
        g.drawRect(this.x, this.y, this.width, this.height);
        this.text.draw(g, this.x + 6, this.y + 6);
        // Any kind other than 1 gets the single OK label.
        if (this.kind == 1) {
            UiDrawing.drawLeftSoftKey(g, "Yes ");
            UiDrawing.drawRightSoftKey(g, "No ");
        } else {
            UiDrawing.drawLeftSoftKey(g, "OK ");
        }
    }
}
