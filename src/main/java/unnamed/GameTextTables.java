/*
 * Holds the game's fixed English text as static arrays and registers the aircraft and upgrade
 * entries into ItemRegistry. Most tables are single lists of lines. The two-level tables group
 * lines into pages or script rows that other screens read by index. The upgrade ids registered
 * here are the same bands ItemPurchaseButton checks when it builds its confirmation wording.
 */
package unnamed;

public final class GameTextTables {

    public static final String[] soundLabels = new String[]{"Sound ", "Open ", "Guan "};
    /**
     * Each element is one line of a single four-part warning, and it only reads as a sentence when
     * shown in order 0 to 3.
     */
    public static final String[] resumeWarnings = new String[]{"After the implementation of the current game ", "Progress will completely disappear", "You can only restart the game ", "Continue with that? "};
    public static final String[] menuItems = new String[]{"Start fighting (NUM_1) ", "Into the base(NUM_3)", "Select a chapter(NUM_7)", "Select points(NUM_9)", "Play trailers ", "Back to Menu"};
    /**
     * The outer index selects a page: page 0 is one long paragraph, and page 1 is a heading
     * followed by one line per control.
     */
    public static final String[][] shootingHelp = new String[][]{{"This is a shooting game made in the traditional shooting on the basis of adding a wealth of mission systems, players need to plot to complete the assigned tasks, and can learn about the relationship between tasks. "}, {"Operation: ", "Arrow keys (or 2468): Mobile ", "Numeric keys 0: Fang Bao ", "Left soft key: Make sure the suspension ", "Right soft key: Cancel, Menu "}};
    /**
     * A single page of five lines, wrapped in an outer array so it has the same page-of-lines
     * shape as shootingHelp.
     */
    public static final String[][] companyInfo = new String[][]{{"Operator: Northwind Games ", "Customer Service Tel :000-00000000 ", "Customer Service E-mail: support @ northwind.example ", "Developer: Bluefield Studio ", "Developer Website: www.bluefield.example"}};
    public static final String[] hangarMenu = new String[]{"Hangar ", "Arsenal ", "Bar ", "Space refers to the "};
    public static final String[] upgradeConfirm = new String[]{"You sure you want to upgrade? "};
    public static final String[] raiseLevelMessages = new String[]{"Raised the level of fighters "};
    public static final String[] maxLevelMessages = new String[]{"Has reached the highest level of "};
    public static final String[] chapterNames = new String[]{"Coast first battle base ", "Urban Eagle ", "Farewell Evening ", "Jungle Hunting ", "Fighter ace "};
    public static final String[] itemNames = new String[]{"Gold ", "Weapons, to strengthen ", "Complete recovery ", "Assistance increased ", "Elimination of enemy missile ", "Short-term enhanced ", "Health Regeneration "};
    public static final String[] giveUpPrompts = new String[]{"You want to give up points ", "Return to the main menu? "};
    public static final String[] missionFailedPrompts = new String[]{"Mission failed ", "Send text messages continued off? "};
    public static final String[] suspensionPrompts = new String[]{"Game Suspension ", "Press any key to continue the game "};
    public static final String[] characterNames = new String[]{"Valeo ", "Alice ", "Michiko ", "Commander ", "Shrimp ", "Gambler "};
    public static final String[] gambleLabels = new String[]{"My big than you ", "My little than you "};
    public static final String[] gambleRetry = new String[]{"Again! ", "I do not gamble. "};
    /**
     * Entries pair a verdict with an amount label: indices 0 and 1 belong to a win, and 2 and 3 to
     * a loss.
     */
    public static final String[] gambleResults = new String[]{"You win! ", "Get money ", "You lost! ", "Lost money "};
    /**
     * Each row is a script command held entirely as strings. A SAY row carries two numeric strings
     * followed by the text, and a GOTO row carries only two numeric strings. Every script table
     * here ends with the same GOTO row of "0" and "2".
     */
    public static final String[][] tutorialScript = new String[][]{{"SAY", "3", "0", "Fighters have no choice, you can not play the. "}, {"SAY", "3", "0", "[C=9999FF]from the base overlooking the view selection[C=FF1111]hangar[C=9999FF]can make the choice of aircraft."}, {"GOTO", "0", "2"}};
    public static final String[][] inactiveScript = new String[][]{{"SAY", "3", "0", "The game is not activated, can not play! "}, {"GOTO", "0", "2"}};
    public static final String[][] smsFailScript = new String[][]{{"SAY", "-1", "0", "[C=9999FF]Failed to send text messages."}, {"GOTO", "0", "2"}};
    public static final String[][] gambleScript = new String[][]{{"SAY", "5", "0", "To gamble, you did at least 1,000 yuan "}, {"GOTO", "0", "2"}};
    public static final String[] qqPortalPrompts = new String[]{"Click OK to visit the QQ Game Center Web site. ", "(If you clicked not automatically jump to the page, please try to quit the game.) "};
    /**
     * The outer index picks a message block; block 3 is a heading, a blank line, then one line per
     * rule.
     */
    public static final String[][] qqRewardText = new String[][]{{"111"}, {"Click OK to QQ Games Free From Points (excluding communication costs), challenges QQ hand travel PK Taiwan, PK Heroes and win prizes! "}, {"Click OK to visit the QQ hand travel PK Taiwan, check their rankings QQ games. ", "(If you clicked not automatically jump to the page, please try to quit the game.) "}, {"QQ Points Award Rules:", " ", "Players open five kinds of aircraft, 2 points for each reward points. A total of 10 points. ", "After the opening fighters, the fighters get a liter of 1 point. A total of 10 points. ", "If the active assistance of each aircraft or missiles, can be an additional reward 1 point. A total of 10 points. ", "Teammates to open five kinds of aircraft, 2 points for each reward points. A total of 10 points. ", "The first time in gambling to win, you can reward points 4 points. ", "Chapter III, after the invitation to join the ranks \u300f\u300e shrimp, you can reward points 6 points. ", "Points 30 minutes after, to break down barriers based on the evaluation of each award a maximum of 10 points. A total of 50 points. "}};

    public GameTextTables() {
    }

    /**
     * Builds a new three-line array on each call and joins the price straight onto the
     * neighbouring words, so a price of 500 gives the middle line "Open the body needs 500Money ".
     */
    public static final String[] buildOpenBodyPrompt(int price) {
        return new String[]{"The body is not turned on! ", "Open the body needs " + price + "Money ", "Whether to open? "};
    }

    /**
     * Fills aircraft slots 0 to 4. Each takes a name and seven numbers whose meaning is set by
     * ItemRegistry.defineAircraft.
     */
    public static void registerAircraft() {
        ItemRegistry.defineAircraft(0, "AV-8", 200, 300, 4500, 1500, 4, 4, 6);
        ItemRegistry.defineAircraft(1, "F-22", 300, 270, 7000, 2200, 6, 6, 8);
        ItemRegistry.defineAircraft(2, "SU-37", 200, 300, 6000, 2600, 5, 10, 6);
        ItemRegistry.defineAircraft(3, "F-18", 300, 240, 7000, 3000, 7, 8, 8);
        ItemRegistry.defineAircraft(4, "P-40", 200, 200, 5500, 1500, 5, 5, 4);
    }

    /**
     * Ids fall in three bands: 0 for the level-up, 10 to 12, and 20 to 22, and each id is repeated
     * as the fifth argument. ItemPurchaseButton treats a fitted id of at least 10, or a secondary
     * id of at least 20, as an item that a purchase would replace.
     */
    public static void registerUpgrades() {
        ItemRegistry.defineItem(0, "Level-up ", "So that the current body to enhance a star. ", (byte)1, 0, 900);
        ItemRegistry.defineItem(10, "Phoenix ", "Slow, high force type attacks on missile weapons. ", (byte)2, 10, 500);
        ItemRegistry.defineItem(11, "Rattlesnake ", "Rapid attack from the near-missile weapons. ", (byte)2, 11, 500);
        ItemRegistry.defineItem(12, "Mika AA ", "Fast, centralized-missile weapons. ", (byte)2, 12, 500);
        ItemRegistry.defineItem(20, "Bombing ", "Wide range of type aid. ", (byte)3, 20, 700);
        ItemRegistry.defineItem(21, "Beam ", "Centralized assistance. ", (byte)3, 21, 700);
        ItemRegistry.defineItem(22, "Thunderstorms ", "Additional fire-type aid. ", (byte)3, 22, 700);
    }
}
