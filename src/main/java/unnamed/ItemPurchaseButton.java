/*
 * Handles the buy action in the item menu. It compares the player's money with the selected
 * entry's price, then opens one of three dialogs: a refusal, a max-level notice, or a buy
 * confirmation whose wording depends on what is already fitted. It only raises dialogs and sets
 * owner.state; nothing here takes money.
 */
package unnamed;

final class ItemPurchaseButton extends MenuButton {
   private final ItemMenu owner;

   public ItemPurchaseButton(ItemMenu owner, Panel panel, int x, int y, int width, int height) {
      super(panel, 122, 60, 110, 7, ItemMenu.getPanel(owner));
      this.owner = owner;
   }

   /**
    * The test is a strict less-than, so money equal to the price (500 against 500) reaches the
    * confirmation branch. Notice-only dialogs come with state 6, and state 4 is set before any
    * confirmation. An unrecognised type leaves state 4 with no dialog shown.
    */
   public final void onSelect() {
      if (PlayerState.getInstance().money < ItemRegistry.definitions[ItemMenu.getSelectedSlot(this.owner).getIndices()[0]].price) {
         ItemMenu.showDialog(this.owner, new MessageDialog(30, 120, 180, 80, (byte)2, new String[]{"Do not have enough money to "}, ItemMenu.getPanel(this.owner)));
         this.owner.state = 6;
      } else {
         ItemDefinition item = ItemRegistry.definitions[ItemMenu.getSelectedSlot(this.owner).getIndices()[0]];
         PlayerState player = PlayerState.getInstance();
         this.owner.state = 4;
         String[] lines;
         switch(item.type) {
         case 1:
            // Levels 0 to 2 can still be raised; at level 3 the max-level notice is shown instead
            // of the confirmation.
            if (player.levels[player.currentIndex] < 3) {
               ItemMenu.showDialog(this.owner, new MessageDialog(30, 100, 180, 120, (byte)1, GameTextTables.upgradeConfirm, ItemMenu.getPanel(this.owner)));
               return;
            }

            ItemMenu.showDialog(this.owner, new MessageDialog(30, 120, 180, 80, (byte)2, GameTextTables.maxLevelMessages, ItemMenu.getPanel(this.owner)));
            this.owner.state = 6;
            return;
         case 2:
            // An id of at least 10 means an item from the 10 to 12 band is fitted, so the prompt
            // names it as the one being replaced. Lower ids get the plain install wording. Case 3
            // repeats this with the 20 to 22 band.
            if (player.itemIds[player.currentIndex] >= 10) {
               lines = new String[4];
               lines[0] = "The " + ItemRegistry.definitions[player.itemIds[player.currentIndex]].displayName;
               lines[1] = "Replaced " + item.displayName;
               lines[2] = "";
               lines[3] = "Really want to buy?";
            } else {
               lines = new String[3];
               lines[0] = "Expected to be installed " + item.displayName;
               lines[1] = "";
               lines[2] = "Really want to buy?";
            }

            ItemMenu.showDialog(this.owner, new MessageDialog(30, 100, 180, 120, (byte)1, lines, ItemMenu.getPanel(this.owner)));
            return;
         case 3:
            if (player.secondaryIds[player.currentIndex] >= 20) {
               lines = new String[4];
               lines[0] = "The " + ItemRegistry.definitions[player.secondaryIds[player.currentIndex]].displayName;
               lines[1] = "Replaced " + item.displayName;
               lines[2] = "";
               lines[3] = "Really want to buy?";
            } else {
               lines = new String[3];
               lines[0] = "Expected to be installed " + item.displayName;
               lines[1] = "";
               lines[2] = "Really want to buy?";
            }

            ItemMenu.showDialog(this.owner, new MessageDialog(30, 100, 180, 120, (byte)1, lines, ItemMenu.getPanel(this.owner)));
         }

      }
   }
}
