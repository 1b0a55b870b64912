/*
 * Receives a screen's input; the booleans tell whether a touch was used.
 */
package zh.system;

public interface ScreenHandler {
    void handleKey(int keyCode);

    void keyReleased(int keyCode);

    boolean pointerDragged(int x, int y);

    boolean pointerPressed(int x, int y);

    boolean pointerReleased(int x, int y);
}
