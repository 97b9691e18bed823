/*
 * Hosts composable content in a separate ComposeHostView and tests whether a packed color is dark.
 * ComposeContent reads the current view, density and layout direction from composition locals,
 * remembers a UUID and a coroutine scope, and builds the host again only when the local view or
 * density instance changes. The host's WindowComposeView is given this composition as parent and
 * composes a lambda that wraps function2. An effect tied to the host is registered, and a
 * HostUpdateEffect is recorded that is rebuilt whenever the host, view, composeOptions, j or
 * layout direction changes. The restart block lets the runtime re-run ComposeContent alone with
 * the same arguments.
 */
package unnamed;

import android.view.View;

import java.util.UUID;

public final class ComposeHost2 {
    public static final void ComposeContent(Function0 view, long j, ComposeOptions composeOptions, ContentTheme contentTheme, ComposableLambdaImpl function2, Composer composer, int i) {
        int i3;
        ComposerImpl startRestartGroup = composer.startRestartGroup(766784632);
        // Each parameter owns a bit group in i and i3: when the caller left that group at zero,
        // the composer is asked and the "changed" or "unchanged" value is ORed in, e.g. 4 or 2 for
        // view, 32 or 16 for j, 256 or 128 for composeOptions.
        if ((i & 6) == 0) {
            i3 = (startRestartGroup.changed(view) ? 4 : 2) | i;
        } else {
            i3 = i;
        }
        if ((i & 48) == 0) {
            i3 |= startRestartGroup.changed(j) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i3 |= startRestartGroup.changedInstance(composeOptions) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            // contentTheme is compared by instance unless bit 4096 of i is set, in which case
            // changed() is used for it instead.
            i3 |= ((i & 4096) == 0 ? startRestartGroup.changedInstance(contentTheme) : startRestartGroup.changed(contentTheme)) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            i3 |= startRestartGroup.changed(function2) ? 16384 : 8192;
        }
        // 9362 is 2+16+128+1024+8192, the "unchanged" value for all five parameters, so the test
        // is true as soon as any of them is not known to be unchanged; when shouldExecute
        // declines, skipToGroupEnd keeps what this group emitted before.
        if (startRestartGroup.shouldExecute(i3 & 1, (i3 & 9363) != 9362)) {
            View view2 = (View) startRestartGroup.consume(AndroidCompositionLocals_androidKt.LocalView);
            Density density = (Density) startRestartGroup.consume(CompositionLocalsKt.LocalDensity);
            LayoutDirection layoutDirection = (LayoutDirection) startRestartGroup.consume(CompositionLocalsKt.LocalLayoutDirection);
            ComposerImpl.CompositionContextImpl compositionContext = startRestartGroup.buildContext();
            // The host's content lambda receives this bundle rather than function2 itself, and
            // function2 is not a key of the host's remember below.
            CallbackBundle rememberUpdatedState = SnapshotStateHelpers.rememberCallbackBundle(function2, startRestartGroup);
            // Each remembered slot follows one pattern: Composer.Companion.Empty in the slot means
            // first composition, so the value is created and stored once and read back on later
            // passes.
            Object uuidFactory = startRestartGroup.rememberedValue();
            Object empty = Composer.Companion.Empty;
            if (uuidFactory == empty) {
                uuidFactory = new IndexedSupplier(3);
                startRestartGroup.updateRememberedValue(uuidFactory);
            }
            // The factory is remembered first so the same Function0 instance is passed to
            // rememberSaved on every pass.
            UUID uuid = (UUID) SaveableRegistryHelper.rememberSaved(new Object[0], (Function0) uuidFactory, startRestartGroup, 48);
            Object rememberedScope = startRestartGroup.rememberedValue();
            if (rememberedScope == empty) {
                EffectContext emptyContext = EffectHandler.emptyContext;
                // The scope is built once from the composer's apply coroutine context and then
                // reused for the life of this slot.
                rememberedScope = CompositionScopeKt.createCompositionScope(startRestartGroup.getApplyCoroutineContext(), startRestartGroup);
                startRestartGroup.updateRememberedValue(rememberedScope);
            }
            CoroutineScope coroutineScope = (CoroutineScope) rememberedScope;
            // Only the local view and density instances rebuild the host; a layout direction
            // change instead reaches the host through HostUpdateEffect below.
            boolean r0 = startRestartGroup.changedInstance(view2) | startRestartGroup.changedInstance(density);
            Object rememberedValue = startRestartGroup.rememberedValue();
            if (r0 || rememberedValue == empty) {
                ComposeHostView composeHostView = new ComposeHostView(view, composeOptions, j, view2, layoutDirection, density, uuid, contentTheme, coroutineScope);
                rememberedValue = composeHostView;
                ComposableProvider composableProvider = new ComposableProvider(rememberUpdatedState);
                ComposableLambdaImpl composableLambda = new ComposableLambdaImpl(-1051373467, true, composableProvider);
                WindowComposeView windowComposeView = composeHostView.composeView;
                // The parent context from buildContext is set before createComposition so the
                // host's composition is created under this one.
                windowComposeView.setParentCompositionContext(compositionContext);
                windowComposeView.content.setValue(composableLambda);
                windowComposeView.shouldCreateCompositionOnAttach = true;
                windowComposeView.createComposition();
                startRestartGroup.updateRememberedValue(rememberedValue);
            }
            ComposeHostView composeHostView2 = (ComposeHostView) rememberedValue;
            // The callback is rebuilt only when a different host instance is stored, so
            // ComposeEffect sees a new callback exactly when the host is replaced.
            boolean hostChanged = startRestartGroup.changed(composeHostView2);
            Object rememberedValue2 = startRestartGroup.rememberedValue();
            if (hostChanged || rememberedValue2 == empty) {
                ComposeCallback composeCallback = new ComposeCallback(2, composeHostView2);
                startRestartGroup.updateRememberedValue(composeCallback);
                rememberedValue2 = composeCallback;
            }
            EffectHandler.ComposeEffect(composeHostView2, (Function1) rememberedValue2, startRestartGroup);
            // The bit tests re-key the update effect on parameters recorded as changed: (i3 & 14)
            // == 4 for view, (i3 & 896) == 256 for composeOptions, (i3 & 112) == 32 for j; layout
            // direction is keyed by its ordinal.
            boolean z2 = startRestartGroup.changed(composeHostView2) | (i3 & 14) == 4 | (i3 & 896) == 256 | (i3 & 112) == 32 | startRestartGroup.changed(layoutDirection.ordinal());
            Object rememberedValue3 = startRestartGroup.rememberedValue();
            if (z2 || rememberedValue3 == empty) {
                rememberedValue3 = new HostUpdateEffect(composeHostView2, view, composeOptions, j, layoutDirection);
                startRestartGroup.updateRememberedValue(rememberedValue3);
            }
            // Recorded as a side effect, the update runs only after this composition's changes are
            // applied, not while composing.
            startRestartGroup.recordSideEffect((Function0) rememberedValue3);
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        // A null scope means nothing can restart this group; otherwise the block replays the call
        // with the original arguments and flags.
        RecomposeScopeImpl endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ComposeContentRestart(view, j, composeOptions, contentTheme, function2, i);
        }
    }

    // True when the relative luminance of the color is at most one half.
    public static final boolean isDark(long j) {
        // An unspecified color skips every check below and counts as not dark.
        if (!PackedColor.equal(j, PackedColor.UNSPECIFIED)) {
            ColorSpaceInfo colorSpaceInfo = PackedColor.getColorSpace(j);
            // A color space whose model does not match is reported through Checks.require with the
            // RGB message, and the cast below then takes the color space as RGB.
            if (!ColorModels.equal(colorSpaceInfo.model, 12884901888L)) {
                Checks.require("The specified color must be encoded in an RGB color space. The supplied color space is "
                        + ColorModels.nameOf(colorSpaceInfo.model));
            }
            TransferFunction transferFunction = ((RgbColorSpaceInfo) colorSpaceInfo).transferFunction;
            double rm = transferFunction.toLinear(PackedColor.getRed(j));
            double gm = transferFunction.toLinear(PackedColor.getGreen(j));
            // Channels are linearized by the color space's transfer function and weighted 0.2126,
            // 0.7152 and 0.0722; e.g. white gives 1.0 and is not dark, while sRGB gray 0.5
            // linearizes to about 0.214 and is dark.
            float luminance = (float) (transferFunction.toLinear(PackedColor.getBlue(j)) * 0.0722 + (gm * 0.7152 + rm * 0.2126));
            // Clamping to the range 0 to 1 keeps out-of-range encodings from shifting the one-half
            // test.
            if (luminance < 0.0F) {
                luminance = 0.0F;
            }
            if ((luminance > 1.0F ? 1.0F : luminance) <= 0.5) {
                return true;
            }
        }
        return false;
    }
}
