/*
 * Composable content that draws a selection control, either inside a horizontal row node given a
 * minimum size or directly with the caller's modifier, chosen by whether size is specified. invoke
 * first asks the composer whether to run, and when it should not, it skips to the group end. Each
 * branch opens its own replace group, so switching between a specified and an unspecified size
 * replaces the emitted content instead of reusing it. Both branches remember a no-argument
 * callback built from state and rebuild it only when state changes or nothing is remembered yet.
 */
package unnamed;

public final class ComposableSizedContent implements Function2 {
    public final long size;
    public final boolean flag;
    public final Modifier modifier;
    public final SelectionState state;

    public ComposableSizedContent(long size, boolean flag, Modifier modifier, SelectionState state) {
        this.size = size;
        this.flag = flag;
        this.modifier = modifier;
        this.state = state;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Integer) changedArg).intValue();
        // shouldExecute gets the low bit of changed and whether its two low bits are anything
        // other than 2; when it returns false, the earlier output is kept through skipToGroupEnd.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            long size = this.size;
            boolean flag = this.flag;
            Modifier modifier = this.modifier;
            SelectionState state = this.state;
            ComposerEmpty empty = Composer.Companion.EMPTY;
            // Both packed halves NaN means the size is unspecified
            if (size != 9205357640488583168L) {
                composer.startReplaceGroup(3458246);
                // flag reverses the row's horizontal arrangement and is also passed on to render.
                Arrangement.Direction arrangement = flag ? ((Arrangement.Presets) null).REVERSED : ((Arrangement.Presets) null).NATURAL;
                // Width and height unpacked from size become the minimum size added to the
                // caller's modifier, so the row, not the control, carries the sizing.
                Modifier sizedModifier = ModifierDefaults.minSize(modifier, PackedSize.width(size), PackedSize.height(size), 0.0f, 0.0f, 12);
                RowPolicy policy = RowPolicies.rowPolicy(arrangement, Alignment.Presets.CENTER_VERTICALLY, composer, 0);
                int keyHash = Long.hashCode(composer.getCompositeKeyHash());
                LocalValues locals = composer.getCurrentLocals();
                Modifier materialized = BoxLayout.materialize(composer, sizedModifier);
                LayoutNodes.Factory factory = ComposeNodes.Setters.factory;
                // A node cannot be emitted without an applier, so this path ends here.
                if (composer.getApplier() == null) {
                    ComposeErrors.invalidApplier();
                    throw null;
                }
                // Opening the node here and closing it with endNode after render makes the control
                // a child of the row; the two calls must stay paired.
                composer.startReusableNode();
                // A node is created only while inserting; on recomposition the existing node is
                // reused and only the properties set below are updated.
                if (composer.getInserting()) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                ComposerUpdater.set(composer, ComposeNodes.Setters.measurePolicy, policy);
                ComposerUpdater.set(composer, ComposeNodes.Setters.locals, locals);
                Integer keyHashValue = keyHash;
                ComposerUpdater.set(composer, ComposeNodes.Setters.keyHash, keyHashValue);
                ComposerUpdater.update(composer, ComposeNodes.Setters.refresh);
                ComposerUpdater.set(composer, ComposeNodes.Setters.modifier, materialized);
                boolean stateChanged = composer.changed(state);
                Object remembered = composer.rememberedValue();
                // The callback is rebuilt only when state differs from the last composition or the
                // slot still holds the empty marker; otherwise the remembered instance is reused.
                if (stateChanged || remembered == empty) {
                    remembered = new SizedSelectionCallback(0, state);
                    composer.updateRememberedValue(remembered);
                }
                Function0 callback = (Function0) remembered;
                // The empty modifier is passed because the size and caller modifier were already
                // applied to the row.
                SelectionControl.render(Modifier.Companion.EMPTY, callback, flag, composer, 6);
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(4389176);
                boolean stateChanged = composer.changed(state);
                Object remembered = composer.rememberedValue();
                if (stateChanged || remembered == empty) {
                    remembered = new SelectionCallback(0, state);
                    composer.updateRememberedValue(remembered);
                }
                // Without a size there is no row, so the caller's modifier goes straight to the
                // control.
                SelectionControl.render(modifier, (Function0) remembered, flag, composer, 0);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
