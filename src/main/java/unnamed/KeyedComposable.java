/*
 * A Compose content lambda that writes a modifier and a composite key hash onto the node being
 * emitted. It derives the hash from the parent composer's group key and the modifier from
 * BoxLayout.modifierFor, then sets both through the updater's composer.
 */
package unnamed;

public final class KeyedComposable extends IndexedBase implements Function3 {
    public final Modifier content;

    public KeyedComposable(Modifier modifier) {
        super(3);
        this.content = modifier;
    }

    @Override
    public final Object invoke(Object updater, Object composerArg, Object changed) {
        Composer composer = ((SkippableUpdater) updater).composer;
        Composer parentComposer = (Composer) composerArg;
        ((Number) changed).intValue();
        // Long.hashCode folds the 64-bit group key into an int.
        int keyHash = Long.hashCode(parentComposer.getGroupKey());
        Modifier modifier = BoxLayout.modifierFor(parentComposer, this.content);
        // Opens a movable group and sets the node's modifier and key hash. endMovableGroup is called
        // before returning.
        composer.startMovableGroup(509942095);
        ComposerUpdater.set(composer, ComposeNodes.constructor.modifier, modifier);
        Integer boxedKeyHash = keyHash;
        ComposerUpdater.set(composer, ComposeNodes.constructor.compositeKeyHash, boxedKeyHash);
        composer.endMovableGroup();
        return Unit.INSTANCE;
    }
}
