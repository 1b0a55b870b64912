/*
 * Checks the first-start sound question. Answering with the left soft key must save true under
 * "acesound", bring up the item menu with its input handler set, and fill both the item and
 * aircraft tables up to their last slots.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import zh.system.Game;
import zh.system.Screen;

public class SoundPromptTest {
    private static void waitForScreen(Class type, boolean prompting) throws InterruptedException {
        // Polls for up to 20 seconds until the canvas shows that screen type, with or without a
        // handler as asked.
        for(int i = 0; i < 200; ++i) {
            Screen screen = Game.screen();
            if (type.isInstance(screen) && (screen.handler != null) == prompting) {
                return;
            }
            Thread.sleep(100L);
        }
        throw new AssertionError("no " + type.getName() + " on the canvas");
    }

    @Test
    public void answerIsSavedAndTheArsenalFollows() throws Exception {
        Game.start();
        waitForScreen(SoundPromptScreen.class, true);
        Game.press(-6);
        waitForScreen(ItemMenu.class, true);
        assertTrue(SettingsStore.getInstance().getFlag("acesound"));
        assertNotNull(ItemRegistry.definitions[22]);
        assertNotNull(ItemRegistry.aircraftNames[4]);

        // The next start reads the answer; a tap on the bottom right corner answers No.
        SoundPromptScreen next = new SoundPromptScreen(null, null);
        // The first update reads the saved answer into SoundManager.enabled; the second must make
        // the screen its own handler.
        next.update();
        assertTrue(SoundManager.enabled);
        next.update();
        assertEquals(next, next.handler);
        assertTrue(next.pointerPressed(200, 310));
        new SoundPromptScreen(null, null).update();
        assertEquals(false, SoundManager.enabled);
    }
}
