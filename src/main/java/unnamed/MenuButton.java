package unnamed;

// A button placed on a panel; the menu that holds it calls onSelect when it is pressed.
abstract class MenuButton {
    final int x;
    final int y;
    final int width;

    MenuButton(Panel panel, int x, int y, int width, int height, Panel parent) {
        this.x = panel.x + x;
        this.y = panel.y + y;
        this.width = width;
    }

    abstract void onSelect();
}
