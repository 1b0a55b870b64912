/*
 * Runs the purchase flow on a real ItemMenu inside the emulated game. Each test waits for the item
 * table, resets the shared player's money to 1000 and the current aircraft's level, weapon and
 * assist to 0, then drives the menu only through handleKey.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Before;
import org.junit.Test;

import zh.system.Game;

public class ItemMenuTest {
    private ItemMenu menu;
    private PlayerState player = PlayerState.getInstance();

    @Before
    public void setUp() throws Exception {
        Game.start();
        // Waits up to about 10 seconds until item slot 22 is defined.
        for(int i = 0; ItemRegistry.definitions[22] == null && i < 100; ++i) {
            Thread.sleep(100L);
        }
        this.menu = new ItemMenu();
        this.player.money = 1000;
        this.player.levels[this.player.currentIndex] = 0;
        this.player.itemIds[this.player.currentIndex] = 0;
        this.player.secondaryIds[this.player.currentIndex] = 0;
    }

    // Moves the highlight down to the nth item and presses the buy button.
    private void pressBuy(int down) {
        for(int i = 0; i < down; ++i) {
            this.menu.handleKey(-2);
        }
        this.menu.handleKey(-5);
    }

    @Test
    public void buyingAWeaponTakesItsPriceAndInstallsIt() {
        // One row down costs 500: after Yes, 1000 becomes 500 and weapon number 10 is installed.
        this.pressBuy(1);
        assertEquals(4, this.menu.state);
        this.menu.handleKey(-6);
        assertEquals(0, this.menu.state);
        assertEquals(500, this.player.money);
        assertEquals(10, this.player.itemIds[this.player.currentIndex]);
    }

    @Test
    public void tooLittleMoneyOnlyTells() {
        // With one less than that 500, the purchase must only show a message in state 6 and change
        // nothing.
        this.player.money = 499;
        this.pressBuy(1);
        assertEquals(6, this.menu.state);
        this.menu.handleKey(-6);
        assertEquals(0, this.menu.state);
        assertEquals(499, this.player.money);
        assertEquals(0, this.player.itemIds[this.player.currentIndex]);
    }

    @Test
    public void levelUpRaisesTheLevelUntilTheHighest() {
        // The first row raises the level for 900, leaving 100. At level 3, buying is refused with
        // a message and the money stays.
        this.pressBuy(0);
        this.menu.handleKey(-6);
        assertEquals(6, this.menu.state);
        assertEquals(1, this.player.levels[this.player.currentIndex]);
        assertEquals(100, this.player.money);
        this.menu.handleKey(-7);

        this.player.money = 1000;
        this.player.levels[this.player.currentIndex] = 3;
        this.pressBuy(0);
        assertEquals(6, this.menu.state);
        this.menu.handleKey(-6);
        assertEquals(3, this.player.levels[this.player.currentIndex]);
        assertEquals(1000, this.player.money);
    }

    @Test
    public void anInstalledWeaponOrAssistIsReplacedOnlyOnYes() {
        this.player.itemIds[this.player.currentIndex] = 10;
        // Three rows down replaces weapon 10 with 12, but only after Yes; No leaves it in place.
        this.pressBuy(3);
        this.menu.handleKey(-7);
        assertEquals(0, this.menu.state);
        assertEquals(10, this.player.itemIds[this.player.currentIndex]);
        this.menu.handleKey(-5);
        this.menu.handleKey(-6);
        assertEquals(12, this.player.itemIds[this.player.currentIndex]);

        assertEquals(500, this.player.money);

        this.player.money = 700;
        this.player.secondaryIds[this.player.currentIndex] = 20;
        // The highlight is still where pressBuy(3) left it, so this moves two rows further. That
        // row costs 700 and installs assist 21.
        this.pressBuy(2);
        this.menu.handleKey(-6);
        assertEquals(21, this.player.secondaryIds[this.player.currentIndex]);
        assertEquals(0, this.player.money);
    }
}
