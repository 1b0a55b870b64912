/*
 * A sound switch shared through the program; false until set.
 */
package unnamed;

public final class SoundManager {
    public static boolean enabled;
}
