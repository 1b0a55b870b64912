/*
 * Splits each given line into rows no wider than the width in its font, breaking between
 * characters rather than words. layout must run before draw or getHeight, and it clears earlier
 * rows first.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

// Lines of text wrapped to a width in a font.
public final class TextList {
    private int width;
    private String[] lines;
    private Font font;
    private Vector rows = new Vector();

    public TextList(int width, String[] lines, Font font) {
        this.width = width;
        this.lines = lines;
        this.font = font;
    }

    public final void layout() {
        this.rows.removeAllElements();
        for(int i = 0; i < this.lines.length; ++i) {
            String line = this.lines[i];
            int start = 0;
            for(int end = 1; end <= line.length(); ++end) {
                // When the row up to end overflows, the row ends one character earlier. With
                // 10-pixel characters, width 30 and "abcdef", end 4 measures 40, so "abc" is kept
                // and "def" follows. A row always keeps at least one character.
                if (end > start + 1 && this.font.substringWidth(line, start, end - start) > this.width) {
                    this.rows.addElement(line.substring(start, end - 1));
                    start = end - 1;
                }
            }
            this.rows.addElement(line.substring(start));
        }
    }

    public final int getHeight() {
        return this.rows.size() * this.font.getHeight();
    }

    public final void draw(Graphics g, int x, int y) {
        g.setFont(this.font);
        for(int i = 0; i < this.rows.size(); ++i) {
            g.drawString((String)this.rows.elementAt(i), x, y + i * this.font.getHeight(), 20);
        }
    }
}
