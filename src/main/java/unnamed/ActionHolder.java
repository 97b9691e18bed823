/*
 * Exposes the single shared NoOpAction instance through one static constant.
 */
package unnamed;

public final class ActionHolder {
    public static final NoOpAction ACTION = NoOpAction.INSTANCE;
}
