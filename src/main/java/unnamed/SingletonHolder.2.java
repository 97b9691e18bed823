/*
 * Class with no members except one shared INSTANCE.
 */
package unnamed;

public final class SingletonHolder {
    public static final SingletonHolder INSTANCE = new SingletonHolder();
}
