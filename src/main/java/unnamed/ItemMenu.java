/*
 * Draws the defined items with their prices, the player's aircraft, level and money, and the
 * highlighted item's description. Key presses move the highlight, press the purchase button or
 * answer an open dialog. The menu is its own ScreenHandler, so MainCanvas passes it every key.
 * While a dialog is set, only soft keys count: in state 4 the left one completes the purchase
 * through buySelected, and otherwise either one closes the dialog.
 */
package unnamed;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

import zh.system.Fonts;
import zh.system.Screen;
import zh.system.ScreenHandler;

// The arsenal: the items on sale for the current aircraft, and the buy button.
public final class ItemMenu extends Screen implements ScreenHandler {
    /**
     * Dialog state: 0 when none is open, 4 while the left soft key completes a purchase, 6 after
     * the level-up message. handleKey tests only for 4.
     */
    byte state = 0;

    private Panel panel = new Panel(0, 0, 240, 320);
    private MenuButton button;
    private MessageDialog dialog;
    private int selected = 0;

    public ItemMenu() {
        this.button = new ItemPurchaseButton(this, this.panel, 0, 0, 0, 0);
        super.handler = this;
    }

    static Panel getPanel(ItemMenu menu) {
        return menu.panel;
    }

    /**
     * Wraps the selected id in a fresh Slot on each call, so a Slot kept from earlier doesn't
     * follow later moves.
     */
    static Slot getSelectedSlot(ItemMenu menu) {
        return new Slot(menu.selected);
    }

    static void showDialog(ItemMenu menu, MessageDialog dialog) {
        // Only replaces the dialog; state is left for the caller to set.
        menu.dialog = dialog;
    }

    public final void update() {
    }

    public final void paint(Graphics g) {
        PlayerState player = PlayerState.getInstance();
        g.setFont(Fonts.defaultFont);
        UiDrawing.drawBackground(g, 0);
        this.panel.paint(g);
        g.setColor(16777215);
        g.drawString(GameTextTables.hangarMenu[1], 120, 8, 17);
        g.drawString(ItemRegistry.aircraftNames[player.currentIndex] + " Lv" + player.levels[player.currentIndex], 8, 32, 20);
        g.drawString("Money " + player.money, 232, 32, 24);
        int y = 60;
        for(int id = 0; id < ItemRegistry.definitions.length; ++id) {
            ItemDefinition item = ItemRegistry.definitions[id];
            if (item != null) {
                if (id == this.selected) {
                    g.setColor(0x3366aa);
                    g.fillRect(4, y - 2, 116, 20);
                }
                g.setColor(16777215);
                g.drawString(item.displayName, 8, y, 20);
                g.drawString(String.valueOf(item.price), 118, y, 24);
                y += 20;
            }
        }
        // The highlighted item's description is wrapped anew on each frame to the button's width
        // and drawn at the button's corner.
        TextList description = new TextList(this.button.width, new String[]{ItemRegistry.definitions[this.selected].description}, Fonts.defaultFont);
        description.layout();
        description.draw(g, this.button.x, this.button.y);
        if (this.dialog != null) {
            this.dialog.paint(g);
        } else {
            UiDrawing.drawLeftSoftKey(g, "Buy ");
        }
    }

    public final void handleKey(int keyCode) {
        if (this.dialog != null) {
            if (keyCode == -6 && this.state == 4) {
                this.buySelected();
            } else if (keyCode == -6 || keyCode == -7) {
                // Any other soft-key press, including the left one in state 6, closes the dialog
                // and returns to state 0; other keys are ignored while it is open.
                this.dialog = null;
                this.state = 0;
            }
        } else if (keyCode == -1 || keyCode == Canvas.KEY_NUM2) {
            this.move(-1);
        } else if (keyCode == -2 || keyCode == Canvas.KEY_NUM8) {
            this.move(1);
        } else if (keyCode == -5 || keyCode == Canvas.KEY_NUM5 || keyCode == -6) {
            this.button.onSelect();
        }
    }

    // Moves the highlight to the next defined item above or below.
    private void move(int step) {
        // Steps over undefined ids. If none is defined in that direction, the highlight stays put:
        // from 20, with 21 and 22 empty, a step of 1 reaches 23 and nothing changes.
        int id = this.selected + step;
        while(id >= 0 && id < ItemRegistry.definitions.length && ItemRegistry.definitions[id] == null) {
            id += step;
        }
        if (id >= 0 && id < ItemRegistry.definitions.length) {
            this.selected = id;
        }
    }

    // The confirmed purchase: takes the price and applies the item to the current aircraft.
    private void buySelected() {
        ItemDefinition item = ItemRegistry.definitions[this.selected];
        PlayerState player = PlayerState.getInstance();
        // The price is taken first, and the type then decides what else changes; a type other than
        // 1, 2 or 3 only costs money.
        player.money -= item.price;
        this.dialog = null;
        this.state = 0;
        switch(item.type) {
            case 1:
                ++player.levels[player.currentIndex];
                // The level-up message replaces the confirm dialog, and state 6 makes the next
                // soft key simply close it.
                this.dialog = new MessageDialog(30, 120, 180, 80, (byte)2, GameTextTables.raiseLevelMessages, this.panel);
                this.state = 6;
                break;
            case 2:
                player.itemIds[player.currentIndex] = item.number;
                break;
            case 3:
                player.secondaryIds[player.currentIndex] = item.number;
        }
    }

    public final void keyReleased(int keyCode) {
    }

    public final boolean pointerDragged(int x, int y) {
        return false;
    }

    public final boolean pointerPressed(int x, int y) {
        return false;
    }

    public final boolean pointerReleased(int x, int y) {
        return false;
    }

    // An entry of the menu: its item id first.
    static final class Slot {
        private final int[] indices;

        Slot(int id) {
            this.indices = new int[]{id};
        }

        int[] getIndices() {
            return this.indices;
        }
    }
}
