/*
 * Holds one SharedValue, created when the class initializes and shared by every user.
 */
package unnamed;

public final class SingletonHolder {
    public static final SharedValue VALUE = new SharedValue();
}
