/*
 * Fixed-size tables filled by the define calls. Item ids run 0 to 22 and aircraft indices 0 to 4,
 * matching PlayerState's per-aircraft arrays. Slots that are never defined stay null, and ItemMenu
 * skips them.
 */
package unnamed;

// The game's items, by item id, and its aircraft, by index.
public final class ItemRegistry {
    static final ItemDefinition[] definitions = new ItemDefinition[23];
    static final String[] aircraftNames = new String[5];
    static final int[][] aircraftFigures = new int[5][];

    static void defineItem(int id, String name, String description, byte type, int number, int price) {
        definitions[id] = new ItemDefinition(name, description, type, number, price);
    }

    static void defineAircraft(int index, String name, int a, int b, int c, int d, int e, int f, int g) {
        aircraftNames[index] = name;
        aircraftFigures[index] = new int[]{a, b, c, d, e, f, g};
    }
}
