/*
 * Runs a lifecycle-driven effect inside composition. lifecycleEventEffect normally takes the view
 * host from the composition local, remembers a LifecycleEventObserver for its lifecycle, and
 * passes both to lifecycleObserverEffect. That function remembers a disposer and registers it as a
 * disposable effect keyed on the host and observer. Each function computes change flags, skips
 * work when nothing changed, and leaves a restart block that calls it again with the same
 * arguments.
 */
package unnamed;

public final class LifecycleEffectKt {
    public static final void lifecycleEventEffect(Boolean bool, Object owner, ViewHost viewHost, Function1 function1, Composer composer, int i) {
        ComposerImpl composerImpl = composer.startRestartGroup(696924721);
        // Change flags of the parameters, as tracked by the composer
        int dirty;
        // If the caller gave no flag for bool, its slot gets 4 when the value changed since the
        // last composition and 2 otherwise. The owner and function slots follow the same pattern
        // with 32/16 and 2048/1024.
        if ((i & 6) == 0) {
            dirty = (composerImpl.changed(bool) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 48) == 0) {
            dirty |= composerImpl.changed(owner) ? 32 : 16;
        }
        // The view host slot is set to 128 without any comparison.
        if ((i & 384) == 0) {
            dirty |= 128;
        }
        if ((i & 3072) == 0) {
            dirty |= composerImpl.changed(function1) ? 2048 : 1024;
        }
        // 1171 masks bit 0 and the low bit of each slot, and 1170 is that mask with bit 0 clear.
        // The body is skipped only when every slot reads unchanged and bit 0 is clear.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 1171) != 1170)) {
            composerImpl.startDefaults();
            if ((i & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
            } else {
                viewHost = (ViewHost) composerImpl.consume(LocalViewHostKt.LocalViewHost);
            }
            // -897 clears bits 7 to 9, the view host slot's flags.
            int effectChanged = dirty & -897;
            composerImpl.endDefaults();
            // A new observer is made when any of the three keys differs by identity from the last
            // composition, or when nothing was remembered yet.
            boolean invalid = composerImpl.changedInstance(bool) | composerImpl.changedInstance(owner) | composerImpl.changedInstance(viewHost);
            Object rememberedValue = composerImpl.rememberedValue();
            if (invalid || rememberedValue == Composer.Companion.Empty) {
                rememberedValue = new LifecycleEventObserver(viewHost.getLifecycle());
                composerImpl.updateRememberedValue(rememberedValue);
            }
            // Shifting right by 3 and masking with 896 moves the function's flags from bits 10-12
            // into the callee's third slot, bits 7-9. The host and observer slots stay 0, so the
            // callee compares those itself.
            lifecycleObserverEffect(viewHost, (LifecycleEventObserver) rememberedValue, function1, composerImpl, (effectChanged >> 3) & 896);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ViewHost localLifecycleOwner = viewHost;
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart block calls this function again with the same flags and the view host
            // resolved above.
            scope.block = new LifecycleEventEffectRestart(bool, owner, localLifecycleOwner, function1, i);
        }
    }

    public static final void lifecycleObserverEffect(ViewHost viewHost, LifecycleEventObserver lifecycleEventObserver, Function1<? super LifecycleEventObserver, ? extends EffectResult> function1, Composer composer, int i) {
        ComposerImpl composerImpl = composer.startRestartGroup(228371534);
        // Change flags of the parameters, as tracked by the composer
        int dirty;
        if ((i & 6) == 0) {
            dirty = (composerImpl.changed(viewHost) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 48) == 0) {
            dirty |= composerImpl.changed(lifecycleEventObserver) ? 32 : 16;
        }
        // The function slot gets 256 if it changed and 128 otherwise.
        if ((i & 384) == 0) {
            dirty |= composerImpl.changed(function1) ? 256 : 128;
        }
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
            // (dirty & 896) == 256 holds only when the function was flagged as changed, so a new
            // callback also rebuilds the disposer.
            boolean invalid = composerImpl.changed(lifecycleEventObserver) | ((dirty & 896) == 256) | composerImpl.changed(viewHost);
            Object rememberedValue = composerImpl.rememberedValue();
            if (invalid || rememberedValue == Composer.Companion.Empty) {
                rememberedValue = new LifecycleObserverDisposer(viewHost, lifecycleEventObserver, function1);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            // The disposable effect is keyed on the host and the observer.
            EffectHandler.disposableEffect(viewHost, lifecycleEventObserver, (Function1) rememberedValue, composerImpl);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new LifecycleObserverEffectRestart(viewHost, lifecycleEventObserver, function1, i, 0);
        }
    }
}
