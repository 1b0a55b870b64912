package zh.system;

import org.microemu.app.Headless;

// Starts the game once per test run as MicroEmulator does, and reaches its canvas as the device would.
public final class Game {
    public static synchronized void start() throws InterruptedException {
        if (GameMIDlet.instance == null) {
            Headless.main(new String[]{"--rms", "memory", "--appclassloader", "system", "zh.system.GameMIDlet"});
        }
        for(int i = 0; GameMIDlet.canvas == null && i < 100; ++i) {
            Thread.sleep(100L);
        }
    }

    public static Screen screen() {
        return GameMIDlet.canvas.screen;
    }

    public static void press(int keyCode) {
        GameMIDlet.canvas.keyPressed(keyCode);
    }
}
