/*
 * Pairs a key with a composable transition as a value object whose equality and hash depend on
 * both.
 */
package unnamed;

public final class FadeAnimationItem<T> {
    public final T key;
    public final ComposableLambdaImpl transition;

    public FadeAnimationItem(ItemKey key, ComposableLambdaImpl transition) {
        this.key = (T) key;
        this.transition = transition;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FadeAnimationItem)) {
            return false;
        }
        FadeAnimationItem fadeAnimationItem = (FadeAnimationItem) other;
        // Keys compare through objectEquals, but transitions must be the identical instance, not
        // just equal ones.
        return ObjectUtilsKt.objectEquals(this.key, fadeAnimationItem.key) && this.transition == fadeAnimationItem.transition;
    }

    @Override
    public final int hashCode() {
        T key = this.key;
        // A null key contributes 0; otherwise its hash is multiplied by 31 before the transition's
        // hash is added.
        int keyHash = (key == null ? 0 : key.hashCode()) * 31;
        return this.transition.hashCode() + keyHash;
    }

    @Override
    public final String toString() {
        return "FadeInFadeOutAnimationItem(key=" + this.key + ", transition=" + this.transition + ")";
    }
}
