/*
 * Composition runtime contract for starting and ending groups, nodes, movable, reusable and
 * provider sections, and for tracking remembered values. It also compares parameters to decide
 * whether to skip work and registers restart scopes and effects. The primitive hasChanged
 * overloads and hasInstanceChanged forward to hasChanged(Object) by default.
 */
package unnamed;

public interface Composer {

    CompositionControl getCompositionControl();

    void endGroup();

    boolean shouldRun(int changedBit, boolean shouldRun);

    void endNode();

    void recordUsage(Object value);

    /**
     * Folds the 64-bit key hash into an int with Long.hashCode, which XORs its upper and lower 32
     * bits.
     */
    default int getKeyHashCode() {
        return Long.hashCode(getKeyHash());
    }

    ComposerInstance.ChildContext buildChildContext();

    <T> T readLocal(CompositionKey key);

    void beginDefaults();

    void endDefaults();

    void skipCurrentGroup();

    boolean hasChanged(Object value);

    void beginGroup(int key);

    void applyToNode(Function2 block, Object value);

    RestartScope getRestartScope();

    /**
     * Primitive overloads box the value and delegate, so implementations only need to override the
     * Object version unless they want to avoid boxing.
     */
    default boolean hasChanged(boolean value) {
        return hasChanged((Object) value);
    }

    void endReusable();

    void beginReusable(int key);

    Object getRememberedValue();

    default boolean hasChanged(float value) {
        return hasChanged((Object) value);
    }

    default boolean hasChanged(int value) {
        return hasChanged((Object) value);
    }

    default boolean hasChanged(long value) {
        return hasChanged((Object) value);
    }

    void insertMovable(MovableBlock<?> block, Object parameter);

    /**
     * By default an instance change is judged by the same check as hasChanged(Object).
     */
    default boolean hasInstanceChanged(Object value) {
        return hasChanged(value);
    }

    <T> void createNode(Function0<? extends T> factory);

    boolean isInserting();

    void updateRememberedValue(Object value);

    void deactivateToEnd(boolean changed);

    ComposerInstance startRestartable(int key);

    void beginMovable(int key, Object dataKey);

    void endMovable();

    boolean isSkipping();

    NodeApplier<?> getApplier();

    void beginProvider(ProvidedEntry entry);

    void endProvider();

    void skipToEnd();

    long getKeyHash();

    void recordEffect(Function0<Unit> effect);

    LocalValueMap getLocalMap();

    /**
     * Holds the single shared marker instance, which prints as Empty.
     */
    public static final class ComposerEmptyMarker {
        public static final ComposerEmpty INSTANCE;

        static {
            INSTANCE = new ComposerEmpty();
        }
    }
}
