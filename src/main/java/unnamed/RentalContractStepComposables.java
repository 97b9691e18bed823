/*
 * Composable functions that lay out one rental-contract step. showStepContent opens a box, shows a
 * resource notice banner only when the notice model has a resource, always shows a footer notice,
 * and registers an effect tied to the notice model. Each function packs per-parameter change flags
 * into an int, three bits per parameter, and skips its body when every parameter reports
 * unchanged. On exit, each installs a restart block that calls it again with the same arguments.
 * showStepContent remembers a coroutine scope and a mutable Boolean state, and passes that state
 * with remapped flags to both children, so the three share it.
 */
package unnamed;

import android.content.res.Resources;

public final class RentalContractStepComposables {
    public static final void showStepContent(StepData stepData, ComposableContent noticeContent, NoticeModel noticeModel, ComposableContent footerContent, Composer composer, final int i) {
        int i2;
        // The integer is this restart group's key; the matching endRestartGroup comes at the end
        // of the method.
        ComposerImpl composerStartRestartGroup = composer.startRestartGroup(-1221877520);
        // Each parameter owns a 3-bit slot starting at bit 1, and slot n is tested with 6 << 3n
        // (6, 48, 384, ...). When the caller left a slot zero, the composer compares the argument
        // and writes 4 << 3n if it changed or 2 << 3n if not; for stepData that is 4 or 2.
        if ((i & 6) == 0) {
            i2 = (composerStartRestartGroup.changed(stepData) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composerStartRestartGroup.changedInstance(noticeContent) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            // With bit 512 set, noticeModel is compared by instance, otherwise by equality; it
            // lands in slot 2 as 256 when changed or 128 when unchanged.
            i2 |= ((i & 512) == 0 ? composerStartRestartGroup.changed(noticeModel) : composerStartRestartGroup.changedInstance(noticeModel)) ? 256 : 128;
        }
        int i3 = i & 3072;
        Modifier.Companion modifier = Modifier.Companion.INSTANCE;
        if (i3 == 0) {
            // Slots 3 to 7 hold arguments fixed here (the default modifier, null and three Boolean
            // literals) and are checked like the others, so each keeps its own slot.
            i2 |= composerStartRestartGroup.changed(modifier) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            i2 |= composerStartRestartGroup.changedInstance(null) ? 16384 : 8192;
        }
        if ((i & 196608) == 0) {
            i2 |= composerStartRestartGroup.changedBoolean(false) ? 131072 : 65536;
        }
        if ((i & 1572864) == 0) {
            i2 |= composerStartRestartGroup.changedBoolean(true) ? 1048576 : 524288;
        }
        if ((i & 12582912) == 0) {
            i2 |= composerStartRestartGroup.changedBoolean(false) ? 8388608 : 4194304;
        }
        if ((i & 100663296) == 0) {
            i2 |= composerStartRestartGroup.changedInstance(footerContent) ? 67108864 : 33554432;
        }
        // 38347922 is 2 << 3n summed over the nine slots (2 + 16 + 128 + ... + 33554432), and the
        // mask adds bit 0; the body is skipped only when bit 0 is clear and every slot carries its
        // unchanged bit.
        if (composerStartRestartGroup.shouldExecute(i2 & 1, (38347923 & i2) != 38347922)) {
            Object objRememberedValue = composerStartRestartGroup.rememberedValue();
            Composer.Companion.EmptyValue obj = Composer.Companion.Empty;
            // Remembered values are created only when the slot still holds the Empty marker, which
            // happens on first composition, and are reused afterwards; the scope is built from the
            // composer's current coroutine context.
            if (objRememberedValue == obj) {
                EmptyCoroutineContext emptyCoroutineContext = EffectHandler.emptyContext;
                objRememberedValue = CompositionScopes.create(composerStartRestartGroup.getCurrentCoroutineContext(), composerStartRestartGroup);
                composerStartRestartGroup.updateRememberedValue(objRememberedValue);
            }
            CoroutineScope coroutineScope = (CoroutineScope) objRememberedValue;
            Object objRememberedValue2 = composerStartRestartGroup.rememberedValue();
            if (objRememberedValue2 == obj) {
                // A mutable Boolean state starting at false, which is handed to both notices below
                // as their callback bundle.
                objRememberedValue2 = MutableState.mutableStateOf(Boolean.FALSE);
                composerStartRestartGroup.updateRememberedValue(objRememberedValue2);
            }
            CallbackBundle callbackBundle = (CallbackBundle) objRememberedValue2;
            MeasurePolicy measurePolicyD = BoxMeasurePolicies.boxMeasurePolicy(Alignment.Companion.TopStart, false);
            int i5 = composerStartRestartGroup.currentKey();
            CompositionContext compositionContextCompositionContext = composerStartRestartGroup.compositionContext();
            Modifier modifierBox = BoxLayout.box(composerStartRestartGroup, modifier);
            ComposeNode.Constructor composeNodeConstructor = ComposeNodes.Companion.constructor;
            // Nodes can only be emitted with an applier; the throw null after the helper means
            // this branch never continues.
            if (composerStartRestartGroup.applier == null) {
                ComposeErrors.throwMissingApplier();
                throw null;
            }
            composerStartRestartGroup.validateNode();
            // When inserting, a new layout node is created; otherwise the existing node is reused.
            if (composerStartRestartGroup.inserting) {
                composerStartRestartGroup.createNode(composeNodeConstructor);
            } else {
                composerStartRestartGroup.useNode();
            }
            ComposerUpdater.set(composerStartRestartGroup, ComposeNodes.Companion.setMeasurePolicy, measurePolicyD);
            ComposerUpdater.set(composerStartRestartGroup, ComposeNodes.Companion.setDensity, compositionContextCompositionContext);
            ComposeNodes.Companion.IntKey composeNodeIntKey = ComposeNodes.Companion.setIntKey;
            // The key is rebound only while inserting or when the remembered key differs from the
            // current one.
            if (composerStartRestartGroup.inserting || !Intrinsics.areEqual(composerStartRestartGroup.rememberedValue(), i5)) {
                BindingHelper.bindAndAdd(i5, composerStartRestartGroup, i5, composeNodeIntKey);
            }
            ComposerUpdater.set(composerStartRestartGroup, ComposeNodes.Companion.setModifier, modifierBox);
            // The two branches use different group keys, so switching between having and lacking a
            // resource replaces the group instead of reusing mismatched slots.
            boolean zHasResource = noticeModel.hasResource();
            int i6 = i2;
            if (zHasResource) {
                composerStartRestartGroup.startReplaceableGroup(-1891243071);
                // Flags are remapped to the callee's parameter order. stepData stays in slot 0,
                // noticeModel moves from slot 2 to slot 1, the null argument from slot 4 to slot
                // 2, and noticeContent from slot 1 to slot 6. 196608 fills both bits of slot 5, so
                // the callee skips its own check for callbackBundle.
                showResourceNotice(stepData, noticeModel, coroutineScope, false, callbackBundle, noticeContent, composerStartRestartGroup, (i6 & 14) | 196608 | ((i6 >> 3) & 112) | ((i6 >> 6) & 896) | ((i6 << 15) & 3670016));
                composerStartRestartGroup.endReplaceableGroup(false);
            } else {
                composerStartRestartGroup.startReplaceableGroup(-1890863476);
                composerStartRestartGroup.endReplaceableGroup(false);
            }
            // Slot 6 (true) becomes slot 0, and noticeModel goes to slot 1. 384 fills both bits of
            // slot 2 for callbackBundle. Slot 7 (false) becomes slot 3, the modifier moves from
            // slot 3 to slot 4, and footerContent moves from slot 8 to slot 5.
            showFooterNotice(noticeModel, callbackBundle, footerContent, composerStartRestartGroup, ((i6 >> 18) & 14) | 384 | ((i6 >> 3) & 112) | ((i6 >> 12) & 7168) | ((i6 << 3) & 57344) | ((i6 >> 9) & 458752));
            composerStartRestartGroup.endReplaceableGroup(true);
            int i7 = i6 & 896;
            // 256 in slot 2 means noticeModel was reported changed; together with the instance
            // check under bit 512, this decides whether the effect lambda is rebuilt.
            boolean z = i7 == 256;
            boolean zChangedInstance = z || ((512 & i6) != 0 && composerStartRestartGroup.changedInstance(noticeModel));
            Object objRememberedValue3 = composerStartRestartGroup.rememberedValue();
            if (zChangedInstance || objRememberedValue3 == obj) {
                NoticeEffect noticeEffect = new NoticeEffect(0, noticeModel);
                composerStartRestartGroup.updateRememberedValue(noticeEffect);
                objRememberedValue3 = noticeEffect;
            }
            // The remembered NoticeEffect is handed to the effect helper with noticeModel as its
            // key.
            EffectHandler.disposableEffect(noticeModel, (Function1) objRememberedValue3, composerStartRestartGroup);
        } else {
            composerStartRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        // endRestartGroup returns null when nothing needs restarting; otherwise the block re-calls
        // this method with the original arguments and the caller's flags i, not the computed i2.
        if (scopeUpdateScopeEndRestartGroup != null) {
            scopeUpdateScopeEndRestartGroup.block = new StepContentRestart(stepData, noticeContent, noticeModel, footerContent, i);
        }
    }

    public static final void showResourceNotice(StepData stepData, NoticeModel noticeModel, CoroutineScope coroutineScope, boolean z, CallbackBundle callbackBundle, ComposableContent content, Composer composer, final int i) {
        int i2;
        Function0 dismissAction;
        ComposerImpl composerStartRestartGroup = composer.startRestartGroup(-1413720282);
        if ((i & 6) == 0) {
            i2 = (composerStartRestartGroup.changed(stepData) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            // Here slot 1 switches to an instance check when bit 64 is set.
            i2 |= ((i & 64) == 0 ? composerStartRestartGroup.changed(noticeModel) : composerStartRestartGroup.changedInstance(noticeModel)) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composerStartRestartGroup.changedInstance(null) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= composerStartRestartGroup.changedInstance(coroutineScope) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            i2 |= composerStartRestartGroup.changedBoolean(z) ? 16384 : 8192;
        }
        if ((i & 196608) == 0) {
            i2 |= composerStartRestartGroup.changed(callbackBundle) ? 131072 : 65536;
        }
        if ((i & 1572864) == 0) {
            i2 |= composerStartRestartGroup.changedInstance(content) ? 1048576 : 524288;
        }
        // 599186 is 2 << 3n summed over seven slots, so the banner is emitted again unless bit 0
        // is clear and all seven slots report unchanged.
        if (composerStartRestartGroup.shouldExecute(i2 & 1, (599187 & i2) != 599186)) {
            String stringResource = ((Resources) composerStartRestartGroup.consume(AndroidCompositionLocals.localResources)).getString(2131952629);
            boolean z2 = (i2 & 896) == 256;
            // The dismiss action is rebuilt when the null argument, noticeModel, the coroutine
            // scope or callbackBundle changed, or when nothing is remembered yet. The scope is
            // compared by instance directly, while callbackBundle counts only when its slot reads
            // exactly 131072, which the 196608 passed from showStepContent never does.
            boolean zChangedInstance = z2 | ((i2 & 112) == 32 || ((i2 & 64) != 0 && composerStartRestartGroup.changedInstance(noticeModel))) | composerStartRestartGroup.changedInstance(coroutineScope) | ((458752 & i2) == 131072);
            Object objRememberedValue = composerStartRestartGroup.rememberedValue();
            if (zChangedInstance || objRememberedValue == Composer.Companion.Empty) {
                dismissAction = new NoticeDismissAction(noticeModel, coroutineScope, callbackBundle);
                composerStartRestartGroup.updateRememberedValue(dismissAction);
            } else {
                dismissAction = (Function0) objRememberedValue;
            }
            // (i2 & 14) forwards stepData's slot, and 3072 fills both bits of slot 3 for the
            // remembered content lambda.
            NoticeBanner.show(stepData, dismissAction, new DismissibleState(z), ComposableLambdas.rememberLambda(-1287705660, new NoticeBannerContent(stringResource, content), composerStartRestartGroup), composerStartRestartGroup, (i2 & 14) | 3072, 0);
        } else {
            composerStartRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            scopeUpdateScopeEndRestartGroup.block = new ResourceNoticeRestart(stepData, noticeModel, coroutineScope, z, callbackBundle, content, i);
        }
    }

    public static final void showFooterNotice(NoticeModel noticeModel, CallbackBundle callbackBundle, ComposableContent content, Composer composer, final int i) {
        int i2;
        // Slot 0 holds the literal true, slot 3 the literal false and slot 4 the default modifier,
        // matching the arguments the parent remaps into them.
        ComposerImpl composerStartRestartGroup = composer.startRestartGroup(1873232064);
        if ((i & 6) == 0) {
            i2 = (composerStartRestartGroup.changedBoolean(true) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= ((i & 64) == 0 ? composerStartRestartGroup.changed(noticeModel) : composerStartRestartGroup.changedInstance(noticeModel)) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composerStartRestartGroup.changed(callbackBundle) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= composerStartRestartGroup.changedBoolean(false) ? 2048 : 1024;
        }
        int i3 = i & 24576;
        Modifier.Companion modifier = Modifier.Companion.INSTANCE;
        if (i3 == 0) {
            i2 |= composerStartRestartGroup.changed(modifier) ? 16384 : 8192;
        }
        if ((i & 196608) == 0) {
            i2 |= composerStartRestartGroup.changedInstance(content) ? 131072 : 65536;
        }
        // 74898 sums 2 << 3n over six slots; the body is skipped only when all six slots report
        // unchanged and bit 0 is clear.
        if (composerStartRestartGroup.shouldExecute(i2 & 1, (74899 & i2) != 74898)) {
            // This function remembers its own coroutine scope rather than receiving the parent's.
            Object objRememberedValue = composerStartRestartGroup.rememberedValue();
            if (objRememberedValue == Composer.Companion.Empty) {
                EmptyCoroutineContext emptyCoroutineContext = EffectHandler.emptyContext;
                objRememberedValue = CompositionScopes.create(composerStartRestartGroup.getCurrentCoroutineContext(), composerStartRestartGroup);
                composerStartRestartGroup.updateRememberedValue(objRememberedValue);
            }
            CoroutineScope coroutineScope = (CoroutineScope) objRememberedValue;
            String stringResource = ((Resources) composerStartRestartGroup.consume(AndroidCompositionLocals.localResources)).getString(2131952630);
            // Two pointer-input handlers keyed on noticeModel are chained, PressHandler first and
            // then ReleaseHandler. A semantics element, a click lambda and a visibility action are
            // then layered on, each wrapping the result of the step before.
            Modifier modifierPointerInputWithKey = PointerInputModifiers.pointerInputWithKey(PointerInputModifiers.pointerInputWithKey(modifier, noticeModel, new PressHandler(noticeModel)), noticeModel, new ReleaseHandler(noticeModel));
            NoticeSemantics noticeSemantics = new NoticeSemantics(stringResource, coroutineScope, noticeModel);
            ModifierElement modifierElement = new ModifierElement(noticeSemantics);
            ClickLambda clickLambda = new ClickLambda(coroutineScope, noticeModel);
            Modifier modifierMerge = ModifierMerge.merge(modifierPointerInputWithKey.then(modifierElement), clickLambda);
            // The visibility action receives the callbackBundle remembered by showStepContent.
            VisibilityAction visibilityAction = new VisibilityAction(noticeModel, callbackBundle);
            Modifier combined = Modifiers.combined(modifierMerge, visibilityAction);
            MeasurePolicy measurePolicyD = BoxMeasurePolicies.boxMeasurePolicy(Alignment.Companion.TopStart, false);
            int i5 = composerStartRestartGroup.currentKey();
            CompositionContext compositionContextCompositionContext = composerStartRestartGroup.compositionContext();
            Modifier modifierBox = BoxLayout.box(composerStartRestartGroup, combined);
            ComposeNode.Constructor composeNodeConstructor = ComposeNodes.Companion.constructor;
            if (composerStartRestartGroup.applier == null) {
                ComposeErrors.throwMissingApplier();
                throw null;
            }
            composerStartRestartGroup.validateNode();
            if (composerStartRestartGroup.inserting) {
                composerStartRestartGroup.createNode(composeNodeConstructor);
            } else {
                composerStartRestartGroup.useNode();
            }
            ComposerUpdater.set(composerStartRestartGroup, ComposeNodes.Companion.setMeasurePolicy, measurePolicyD);
            ComposerUpdater.set(composerStartRestartGroup, ComposeNodes.Companion.setDensity, compositionContextCompositionContext);
            ComposeNodes.Companion.IntKey composeNodeIntKey = ComposeNodes.Companion.setIntKey;
            if (composerStartRestartGroup.inserting || !Intrinsics.areEqual(composerStartRestartGroup.rememberedValue(), i5)) {
                BindingHelper.bindAndAdd(i5, composerStartRestartGroup, i5, composeNodeIntKey);
            }
            ComposerUpdater.set(composerStartRestartGroup, ComposeNodes.Companion.setModifier, modifierBox);
            // (i2 >> 15) & 14 moves content's slot 5 down to slot 0 as the flags for the content
            // lambda.
            content.invoke(composerStartRestartGroup, Integer.valueOf((i2 >> 15) & 14));
            composerStartRestartGroup.endReplaceableGroup(true);
        } else {
            composerStartRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            scopeUpdateScopeEndRestartGroup.block = new FooterNoticeRestart(noticeModel, callbackBundle, content, i);
        }
    }
}
