/*
 * Composable block that emits a layout node measured by a default-aligned box policy and then runs
 * the wrapped content inside it. Given a composer and a flag int, it either skips or creates or
 * reuses the node. It then updates the node's measure policy, local values, key hash and modifier
 * before calling the content.
 */
package unnamed;

public final class ComposableBlock implements Function2 {
    public final Function2<Composer, Integer, Unit> content;

    public ComposableBlock(Function2<? super Composer, ? super Integer, Unit> function2) {
        this.content = (Function2<Composer, Integer, Unit>) function2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // Passes the low bit, and whether the two low bits differ from 2, to shouldExecute. For
        // example, flags 2 give (0, false) and flags 3 give (1, true).
        if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
            MeasurePolicy d = BoxMeasurePolicies.create(Alignment.Companion.defaultAlignment, false);
            int getLongHash = composer.getLongHash();
            CompositionContext compositionContext = composer.getCurrentSlots();
            Modifier modifier = BoxLayout.materializeModifier(composer, Modifier.Companion.INSTANCE);
            ComposeNodeConstructor composeNodeConstructor = ComposeNodes.Setters.constructor;
            // A null composition scope leads to ComposeErrors.missingScope followed by throw null,
            // so the block never proceeds without a scope.
            if (composer.getCompositionScope() != null) {
                composer.skipCurrentGroup();
                // While inserting, the node constructor is recorded; otherwise the composer skips
                // to the end of the current group.
                if (composer.getInserting()) {
                    composer.recordEffect(composeNodeConstructor);
                } else {
                    composer.skipToGroupEnd();
                }
                ComposerUpdater.set(composer, ComposeNodes.Setters.setMeasurePolicy, d);
                ComposerUpdater.set(composer, ComposeNodes.Setters.setLocalValues, compositionContext);
                ComposeNodeIntKey composeNodeIntKey = ComposeNodes.Setters.setKeyHash;
                // The key hash is reapplied only while inserting or when the remembered value
                // differs from the current hash, so an unchanged hash causes no update.
                if (composer.getInserting() || !Equality.areEqual(composer.getRememberedValue(), getLongHash)) {
                    ComposeHelpers.applyKeyHash(getLongHash, composer, getLongHash, composeNodeIntKey);
                }
                ComposerUpdater.set(composer, ComposeNodes.Setters.setModifier, modifier);
                // The content always receives 0 as its flags.
                this.content.invoke(composer, Integer.valueOf(0));
                composer.endDefaults();
            } else {
                ComposeErrors.missingScope();
                throw null;
            }
        } else {
            // When execution is not needed, only ensureRoot runs and the content is not invoked.
            composer.ensureRoot();
        }
        return Unit.INSTANCE;
    }
}
