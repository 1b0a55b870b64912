/*
 * An item's fixed data: its shown name and text, the type that ItemMenu switches on when it is
 * bought, the number it installs and its price.
 */
package unnamed;

final class ItemDefinition {
    final String displayName;
    final String description;
    final byte type;
    final int number;
    final int price;

    ItemDefinition(String displayName, String description, byte type, int number, int price) {
        this.displayName = displayName;
        this.description = description;
        this.type = type;
        this.number = number;
        this.price = price;
    }
}
