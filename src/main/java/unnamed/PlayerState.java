package unnamed;

// The player's money and, per aircraft, its level and installed weapon and assist.
final class PlayerState {
    private static PlayerState instance;
    int money = 1000;
    int currentIndex;
    int[] levels = new int[5];
    int[] itemIds = new int[5];
    int[] secondaryIds = new int[5];

    static PlayerState getInstance() {
        if (instance == null) {
            instance = new PlayerState();
        }
        return instance;
    }
}
