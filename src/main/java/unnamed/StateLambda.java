/*
 * Composition lambda that re-invokes a two-parameter ComposableLambda with the stored first and
 * second arguments and returns Unit.
 */
package unnamed;

public final class StateLambda implements Function2 {
    public final ComposableLambda content;
    public final Object first;
    public final Object second;
    public final int changed;

    public StateLambda(ComposableLambda content, Object first, Object second, int changed) {
        this.content = content;
        this.first = first;
        this.second = second;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Here bit 1 is set after updateChangedFlags, not before it. The Integer argument is only
        // null-checked.
        this.content.invoke(this.first, this.second, composer, ChangedFlagHelper.updateChangedFlags(this.changed) | 1);
        return Unit.INSTANCE;
    }
}
