/*
 * Drives SmsPurchaseCanvas.purchase end to end in the emulator, with ResponseParser.answer
 * deciding whether a send counts as paid: 1 means paid, and the value 3 is put back afterwards.
 * Unpaid tries must return false. After paid purchases, product 3 can't be afforded again while
 * product 0 still can, and the "qoarb" store must hold exactly the four bytes asserted.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Displayable;
import javax.microedition.rms.RecordStore;

import org.junit.Before;
import org.junit.Test;

import zh.system.Game;
import zh.system.GameMIDlet;

public class SmsPurchaseTest {
    @Before
    public void setUp() throws Exception {
        Game.start();
    }

    // Buys from a game thread, answering every dialog that shows with the key.
    private static boolean purchase(final byte product, int keyCode) throws InterruptedException {
        final boolean[] paid = new boolean[1];
        // The purchase runs on its own thread because it waits for answers. Meanwhile this thread
        // presses the key on whatever SmsPurchaseCanvas is shown, every 200 ms for up to 20
        // seconds, and then expects the game canvas to be back.
        Thread game = new Thread() {
            public void run() {
                paid[0] = SmsPurchaseCanvas.purchase(product);
            }
        };
        game.start();
        for(int i = 0; game.isAlive() && i < 100; ++i) {
            Thread.sleep(200L);
            Displayable current = GameMIDlet.display.getCurrent();
            if (current instanceof SmsPurchaseCanvas) {
                ((SmsPurchaseCanvas)current).keyPressed(keyCode);
            }
        }
        assertFalse(game.isAlive());
        assertEquals(GameMIDlet.canvas, GameMIDlet.display.getCurrent());
        return paid[0];
    }

    @Test
    public void unpaidSendRecordsNothing() throws Exception {
        assertFalse(purchase((byte)3, -6));
        assertFalse(SmsPurchaseCanvas.canAfford((byte)3));
        assertFalse(purchase((byte)3, -7));
    }

    @Test
    public void paidProductsAreKeptOrUsedUp() throws Exception {
        ResponseParser.answer = 1;
        try {
            assertTrue(purchase((byte)3, -6));
            assertFalse(SmsPurchaseCanvas.canAfford((byte)3));
            assertTrue(purchase((byte)0, -6));
            assertTrue(SmsPurchaseCanvas.canAfford((byte)0));
        } finally {
            ResponseParser.answer = 3;
        }
        RecordStore store = RecordStore.openRecordStore("qoarb", false);
        assertArrayEquals(new byte[]{4, 0, 0, 0}, store.getRecord(1));
        store.closeRecordStore();
    }
}
