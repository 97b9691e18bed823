/*
 * Draws a toggle switch in Compose. drawSwitch computes change flags, resolves defaults, remembers
 * an interaction source, builds a toggleable, centered, fixed-size modifier, and hands off to
 * drawTrack. drawTrack picks track, thumb and border colors from the checked and enabled states,
 * then emits a box node for the track with a nested box node for the thumb. Each function
 * registers an updater on its restart scope so the composer can rerun it with the same arguments.
 */
package unnamed;

public final class SwitchComponents {
    public static final float thumbDiameter = SwitchTokens.handleSize;
    public static final float trackStart = SwitchTokens.uncheckedHandleSize;
    public static final float trackEnd = SwitchTokens.trackWidth;
    public static final float trackHeight = SwitchTokens.trackHeight;
    /**
     * Half the spare height, which centers the thumb vertically: a track of 32 and a thumb of 24
     * give an offset of 4.
     */
    public static final float thumbOffset = (trackHeight - thumbDiameter) / 2.0f;
    public static final SnapSpec<Float> floatCache = new SnapSpec<>();

    public static final void drawSwitch(final boolean checked, final Function1 onCheckedChange, final Modifier modifier, boolean enabled, final SwitchColors colors, final Composer composer, final int changed, final int defaults) {
        // The group key must stay the same across recompositions so the composer can match this
        // group with its earlier output.
        final ComposerImpl impl = composer.startRestartGroup(-263339167);
        // Each parameter has a small slot in the flags: the first slot is 4 when the value changed
        // since the last composition and 2 when not, and later slots use higher bits the same way,
        // OR-ed into the caller's bits.
        int dirty = (impl.changed(checked) ? 4 : 2) | changed;
        // A slot the caller already filled is trusted, so changedInstance runs only when the
        // onCheckedChange slot is zero.
        if ((changed & 0x30) == 0x0) {
            dirty |= impl.changedInstance(onCheckedChange) ? 32 : 16;
        }
        int flags = dirty | 0xD80;
        // bit 0x10 of the defaults mask means "enabled" was not passed
        final int enabledDefault = defaults & 0x10;
        if (enabledDefault != 0) {
            flags = dirty | 0x6D80;
        }
        else if ((changed & 0x6000) == 0x0) {
            flags |= impl.changed(enabled) ? 16384 : 8192;
        }
        final int allFlags = flags | (impl.changed(colors) ? 131072 : 65536) | 0x180000;
        Modifier currentModifier;
        // The body is skipped only when the composer permits it and every compared slot reports an
        // unchanged value.
        if (impl.shouldExecute(allFlags & 0x1, (allFlags & 0x92493) != 0x92492)) {
            impl.startDefaults();
            Modifier toggle = Modifier.Companion.INSTANCE;
            // Bit 0x1 of changed with valid defaults means defaults were already resolved, so the
            // passed modifier is kept; otherwise the empty modifier is used and enabled becomes
            // true when its default bit is set.
            if ((changed & 0x1) != 0 && !impl.getDefaultsInvalid()) {
                impl.skipToGroupEnd();
                currentModifier = modifier;
            }
            else {
                currentModifier = toggle;
                enabled = enabledDefault == 0 ? enabled : true;
            }
            impl.endDefaults();
            impl.startReplaceGroup(1768604058);
            // Remembering the interaction source keeps the same instance across recompositions, so
            // interaction state is not lost.
            Object remembered = impl.rememberedValue();
            if (remembered == Composer.Companion.EMPTY) {
                remembered = new MutableInteractionSourceImpl();
                impl.updateRememberedValue(remembered);
            }
            final MutableInteractionSource interactionSource = (MutableInteractionSource)remembered;
            impl.end(false);
            // With a null callback, toggle stays the empty modifier; otherwise it gets the minimum
            // size modifier followed by a ToggleableElement built from the checked state,
            // interaction source, enabled flag, Role(2) and the callback.
            if (onCheckedChange != null) {
                final ProvidableCompositionLocal indication = IndicationLocals.LOCAL_INDICATION;
                final Modifier base = MinimumSizeModifier.INSTANCE;
                toggle = base.then(new ToggleableElement(checked, interactionSource, enabled, new Role(2), onCheckedChange));
            }
            // The combined modifier is centered within any larger space and then given the track's
            // width and height as both its minimum and maximum.
            final Modifier wrapped = SizeModifiers.wrapContentSize(currentModifier.then(toggle), Alignment.Companion.CENTER, 2);
            final Modifier sized = wrapped.then(new SizeElement(SwitchComponents.trackEnd, SwitchComponents.trackHeight, SwitchComponents.trackEnd, SwitchComponents.trackHeight, false, InspectorInfo.NONE));
            final Shape thumbShape = ShapeKeys.resolve(SwitchTokens.handleShape, impl);
            final int shifted = allFlags >> 6;
            // The shifts move each forwarded slot from drawSwitch's layout to drawTrack's: checked
            // moves up 3 bits into 0x70, the enabled slot at 0xE000 lands on 0x380, and colors at
            // 0x70000 lands on 0x1C00. The modifier slot stays zero, so drawTrack compares it
            // itself, and 0x6000 fills the slot drawTrack checks against null.
            drawTrack(sized, checked, enabled, colors, interactionSource, thumbShape, impl, allFlags << 3 & 0x70 | shifted & 0x380 | shifted & 0x1C00 | 0x6000);
        }
        else {
            impl.skipToGroupEnd();
            currentModifier = modifier;
        }
        final ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            // The updater keeps the resolved modifier and enabled values together with the
            // original changed and defaults bits, so a restart reruns drawSwitch with the same
            // inputs.
            scope.updateBlock = new DrawSwitchUpdater(checked, onCheckedChange, currentModifier, enabled, colors, changed, defaults);
        }
    }

    public static final void drawTrack(final Modifier modifier, final boolean checked, final boolean enabled, final SwitchColors colors, final InteractionSource interactionSource, final Shape thumbShape, final Composer composer, final int changed) {
        final ComposerImpl impl = composer.startRestartGroup(-670917213);
        final ApplierHolder applier = impl.applier;
        int dirty;
        // Every slot the caller left at zero is filled by comparing the argument with the previous
        // composition, using the same changed and unchanged bit pairs as drawSwitch.
        if ((changed & 0x6) == 0x0) {
            dirty = (impl.changed(modifier) ? 4 : 2) | changed;
        }
        else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0x0) {
            dirty |= impl.changed(checked) ? 32 : 16;
        }
        if ((changed & 0x180) == 0x0) {
            dirty |= impl.changed(enabled) ? 256 : 128;
        }
        if ((changed & 0xC00) == 0x0) {
            dirty |= impl.changed(colors) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0x0) {
            dirty |= impl.changedInstance(null) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0x0) {
            dirty |= impl.changed(interactionSource) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0x0) {
            dirty |= impl.changed(thumbShape) ? 1048576 : 524288;
        }
        if (impl.shouldExecute(dirty & 0x1, (dirty & 0x92493) != 0x92492)) {
            // Track, thumb and border colors all follow the same four-way choice: enabled and
            // checked, enabled and unchecked, disabled and checked, disabled and unchecked.
            long trackColor;
            if (enabled) {
                if (checked) {
                    trackColor = colors.checkedTrackColor;
                }
                else {
                    trackColor = colors.uncheckedTrackColor;
                }
            }
            else if (checked) {
                trackColor = colors.disabledCheckedTrackColor;
            }
            else {
                trackColor = colors.disabledUncheckedTrackColor;
            }
            long thumbColor;
            if (enabled) {
                if (checked) {
                    thumbColor = colors.checkedThumbColor;
                }
                else {
                    thumbColor = colors.uncheckedThumbColor;
                }
            }
            else if (checked) {
                thumbColor = colors.disabledCheckedThumbColor;
            }
            else {
                thumbColor = colors.disabledUncheckedThumbColor;
            }
            final Shape trackShape = ShapeKeys.resolve(SwitchTokens.trackShape, impl);
            final float outlineWidth = SwitchTokens.trackOutlineWidth;
            long borderColor;
            if (enabled) {
                if (checked) {
                    borderColor = colors.checkedBorderColor;
                }
                else {
                    borderColor = colors.uncheckedBorderColor;
                }
            }
            else if (checked) {
                borderColor = colors.disabledCheckedBorderColor;
            }
            else {
                borderColor = colors.disabledUncheckedBorderColor;
            }
            // The track modifier applies the outline border first and then the background color,
            // both shaped by the track shape.
            final Modifier trackModifier = BackgroundModifiers.background(BorderModifiers.border(modifier, outlineWidth, borderColor, trackShape), trackColor, trackShape);
            final MeasurePolicy measurePolicy = BoxMeasurePolicies.measurePolicyFor(Alignment.Companion.TOP_START, false);
            final int keyHash = impl.getCompositeKeyHash();
            final CompositionContext locals = impl.getCompositionLocalMap();
            final Modifier materialized = BoxLayout.materialize(impl, trackModifier);
            final LayoutNode.Constructor constructor = ComposeNodes.Companion.CONSTRUCTOR;
            if (applier == null) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            impl.startReusableNode();
            // While inserting, a new layout node is created; otherwise the node already at this
            // position is reused and the setters below update it.
            if (impl.inserting) {
                impl.createNode(constructor);
            }
            else {
                impl.useNode();
            }
            final ComposeNodes.Companion.SetMeasurePolicy setMeasurePolicy = ComposeNodes.Companion.SET_MEASURE_POLICY;
            ComposerUpdater.set(impl, setMeasurePolicy, measurePolicy);
            final ComposeNodes.Companion.SetResolvedLocals setResolvedLocals = ComposeNodes.Companion.SET_RESOLVED_LOCALS;
            ComposerUpdater.set(impl, setResolvedLocals, locals);
            final ComposeNodes.Companion.SetCompositeKeyHash setKeyHash = ComposeNodes.Companion.SET_COMPOSITE_KEY_HASH;
            // The key hash is written only for new nodes or when it differs from the remembered
            // value, which avoids redundant updates.
            if (impl.inserting || !ObjectUtilsKt.objectEquals(impl.rememberedValue(), keyHash)) {
                BindingHelper.updateCompositeKeyHash(keyHash, impl, keyHash, setKeyHash);
            }
            final ComposeNodes.Companion.SetModifier setModifier = ComposeNodes.Companion.SET_MODIFIER;
            ComposerUpdater.set(impl, setModifier, materialized);
            final Modifier.Companion companion = Modifier.Companion.INSTANCE;
            final BiasAlignment centerStart = Alignment.Companion.CENTER_START;
            // The thumb is aligned to the track's center start, and ThumbElement receives the
            // interaction source, the checked state and a fast spatial motion spec. Indication
            // draws a ripple whose size is half the state-layer size, and the background uses the
            // thumb color and shape.
            final Modifier thumbModifier = BackgroundModifiers.background(IndicationModifiers.indication(BoxScope.INSTANCE.align(companion, centerStart).then(new ThumbElement(interactionSource, checked, MotionSchemes.animationSpec(MotionSchemeKey.FastSpatial, impl))), interactionSource,
                    Ripples.ripple(SwitchTokens.stateLayerSize / 2.0f, 4, 0L, false)), thumbColor, thumbShape);
            final MeasurePolicy thumbPolicy = BoxMeasurePolicies.measurePolicyFor(Alignment.Companion.CENTER, false);
            final int thumbKeyHash = impl.getCompositeKeyHash();
            final CompositionContext thumbLocals = impl.getCompositionLocalMap();
            final Modifier thumbMaterialized = BoxLayout.materialize(impl, thumbModifier);
            if (applier == null) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(constructor);
            }
            else {
                impl.useNode();
            }
            ComposerUpdater.set(impl, setMeasurePolicy, thumbPolicy);
            ComposerUpdater.set(impl, setResolvedLocals, thumbLocals);
            if (impl.inserting || !ObjectUtilsKt.objectEquals(impl.rememberedValue(), thumbKeyHash)) {
                BindingHelper.updateCompositeKeyHash(thumbKeyHash, impl, thumbKeyHash, setKeyHash);
            }
            ComposerUpdater.set(impl, setModifier, thumbMaterialized);
            // An empty replace group is opened and closed for the thumb's content; the two
            // end(true) calls then close the thumb node and the track node, matching the two
            // startReusableNode calls.
            impl.startReplaceGroup(1236071411);
            impl.end(false);
            impl.end(true);
            impl.end(true);
        }
        else {
            impl.skipToGroupEnd();
        }
        final ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            // Same restart pattern as drawSwitch, capturing every argument and the caller's
            // changed bits.
            scope.updateBlock = new DrawTrackUpdater(modifier, checked, enabled, colors, interactionSource, thumbShape, changed);
        }
    }
}
