/*
 * Emits one box layout node with weight 1, content padding and an alignment, and runs the wrapped
 * content inside it; when shouldExecute returns false, the group is skipped instead.
 */
package unnamed;

public final class ThemedContent implements TwoArgFunction {
    public final TwoArgFunction<UiComposer, Integer, UnitValue> content;

    public ThemedContent(TwoArgFunction content) {
        this.content = content;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        UiComposer composer = (UiComposer) p0;
        int changed = ((Number) p1).intValue();
        // The low two bits of changed drive the decision; for changed 2, the first argument is 0
        // and the second is false.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            UiModifier modifier = PaddingModifier.withPadding(new WeightModifier(1.0f, false), Spacing.CONTENT_PADDING).then(new AlignmentModifier(BoxAlignment.Presets.CONTENT));
            LayoutMeasurePolicy boxMeasurePolicy = BoxMeasurePolicies.forAlignment(BoxAlignment.Presets.DEFAULT, false);
            int keyHash = composer.getCompositeKeyHash();
            CompositionLocalValues locals = composer.getCurrentLocals();
            UiModifier materializedModifier = BoxLayout.materializeModifier(composer, modifier);
            ComposeNodes.KEYS.getClass();
            NodeFactories.Constructor composeNodeConstructor = ComposeNodes.Keys.CONSTRUCTOR;
            // Nodes need an applier; without one, invalidApplier runs before any node is started.
            if (composer.getApplier() == null) {
                ComposerChecks.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // A new node is created only when inserting; otherwise the existing node is reused and
            // its properties are set again.
            if (composer.isInserting()) {
                composer.createNode(composeNodeConstructor);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(composer, ComposeNodes.Keys.SET_MEASURE_POLICY, boxMeasurePolicy);
            ComposerUpdater.set(composer, ComposeNodes.Keys.SET_LOCALS, locals);
            ComposeNodes.Keys.KeyHashSetter composeNodeIntKey = ComposeNodes.Keys.SET_KEY_HASH;
            // The key hash is written only when inserting or when it differs from the remembered
            // value.
            if (composer.isInserting() || !ObjectUtilsKt.objectEquals(composer.getRememberedValue(), keyHash)) {
                KeyHashUpdater.apply(keyHash, composer, keyHash, composeNodeIntKey);
            }
            ComposerUpdater.set(composer, ComposeNodes.Keys.SET_MODIFIER, materializedModifier);
            // Content runs before endNode, so whatever it emits becomes a child of this box.
            this.content.invoke(composer, 0);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
