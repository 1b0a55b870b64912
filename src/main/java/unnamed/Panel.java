package unnamed;

import javax.microedition.lcdui.Graphics;

// A framed area of the screen; the buttons and dialogs on it are placed from its corner.
class Panel {
    final int x;
    final int y;
    final int width;
    final int height;

    Panel(int x, int y, int width, int height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    void paint(Graphics g) {
        g.setColor(0x3366aa);
        g.drawRect(this.x, this.y, this.width - 1, this.height - 1);
    }
}
