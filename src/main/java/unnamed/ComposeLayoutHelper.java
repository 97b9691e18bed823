/*
 * Compose slider functions in layers: SliderDefault and SliderWithLabel fill in defaults and call
 * SliderWithContent, which picks a text style and a size and calls SliderTrack, which remembers
 * drag and animation state and emits the content under a provided colour and start offset. Each
 * function packs per-argument change flags into int masks, three bits per argument starting at bit
 * 1, and bit 0 forces a run. A function skips its body when every argument is marked equal, and
 * registers a restart block holding its arguments when a scope exists.
 */
package unnamed;

public final class ComposeLayoutHelper {
    public static final float PADDING_LARGE = 16.0F;
    public static final float PADDING_MEDIUM = 12.0F;
    public static final float SIZE_LARGE;
    public static final float SIZE_SMALL;

    static {
        SIZE_SMALL = 20.0F;
        SIZE_LARGE = 80.0F;
    }

    /**
     * Fills in the default shape, thumb and track colours, padding and modifier, then draws the
     * slider with SliderDefaultContent inside; v2 carries the caller's flags.
     */
    public static final void SliderDefault(Function0 function00, Modifier modifier0, Shape shape0, long v, long v1, SliderPadding sliderPadding0, Composer composer0, int v2) {
        Modifier modifier1;
        Shape shape1;
        SliderPadding sliderPadding1;
        ComposerImpl composerImpl0 = composer0.startRestartGroup(1039585610);
        // The callback's slot gets 4 when changed and 2 when equal; fixed bits for slots 1 to 6
        // are ORed in instead of comparing those arguments.
        int v3 = v2 | (composerImpl0.changedInstance(function00) ? 4 : 2) | 0x1924b0;
        // Mask 0x492493 keeps bit 0 and the equal bit (3i+1) of slots 0 to 7; the body runs unless
        // the result is exactly 0x492492. Example: a changed callback puts 4 in slot 0, and when
        // v2 has bit 1 clear that bit stays clear, so the body runs.
        if(composerImpl0.shouldExecute(v3 & 1, (0x492493 & v3) != 4793490)) {
            composerImpl0.startDefaults();
            int v4;
            // With the force bit set and the stored defaults still valid, the caller's values are
            // kept; otherwise each argument here is replaced by its default, whatever the caller
            // passed.
            if((v2 & 1) != 0 && !composerImpl0.getDefaultsInvalid()) {
                composerImpl0.skipToGroupEnd();
                // Clears slots 2 to 5 (bits 7 to 18); only slot 0 is read afterwards.
                v4 = v3 & ~0x7ff80;
                modifier1 = modifier0;
                shape1 = shape0;
                sliderPadding1 = sliderPadding0;
            }
            else {
                shape1 = ShapeHelper.rememberShape(ShapeTokens.Full, composerImpl0);
                v = SliderDefaults.rememberThumbColor(SliderTokens.DEFAULT_COLOR, composerImpl0);
                // The track colour is derived from the thumb colour just computed, so this order
                // matters.
                v1 = SliderDefaults.rememberTrackColor(v, composerImpl0);
                float v6 = SliderTokens.paddingStart;
                float v7 = SliderTokens.paddingTop;
                sliderPadding1 = new SliderPadding(v6, v7, SliderTokens.paddingEnd, SliderTokens.paddingBottom);
                v4 = v3 & ~0x7ff80;
                modifier1 = Modifier.Companion.INSTANCE;
            }
            composerImpl0.endDefaults();
            // Passes on only the callback's flags (bits 1 to 3) plus fixed flags for the other
            // slots of SliderWithContent.
            SliderWithContent(function00, modifier1, shape1, v, v1, sliderPadding1, ComposableLambdaKt.rememberComposableLambda(-1233936436, new SliderDefaultContent(), composerImpl0), composerImpl0, 0xd80030 | v4 & 0xe);
        }
        else {
            composerImpl0.skipToGroupEnd();
            modifier1 = modifier0;
            shape1 = shape0;
            sliderPadding1 = sliderPadding0;
        }
        RecomposeScopeImpl scope = composerImpl0.endRestartGroup();
        if(scope != null) {
            scope.block = new SliderDefaultUpdate(function00, modifier1, shape1, v, v1, sliderPadding1, v2);
        }
    }

    /**
     * Remembers a drag source, a key handler and a SliderValues holder, starts two effects given
     * the padding and the drag source, and emits SliderContent with v2 as the colour and a start
     * offset grown by the padding's start; v4 holds the flags of the content lambda.
     */
    public static final void SliderTrack(Function0 function00, TextStyle2 textStyle20, float v, Modifier modifier0, Shape shape0, long v1, long v2, SliderPadding sliderPadding0, ComposableLambdaImpl composableLambdaImpl0, Composer composer0, int v3, int v4) {
        ComposerImpl composerImpl0 = composer0.startRestartGroup(121669932);
        int v5;
        // Each argument is compared only when the caller left its slot at 0; otherwise the
        // caller's flags are kept.
        if((v3 & 6) == 0) {
            v5 = (composerImpl0.changedInstance(function00) ? 4 : 2) | v3;
        }
        else {
            v5 = v3;
        }
        if((v3 & 0x30) == 0) {
            v5 |= (composerImpl0.changed(textStyle20) ? 32 : 16);
        }
        if((v3 & 0x180) == 0) {
            v5 |= (composerImpl0.changed(v) ? 256 : 128);
        }
        if((v3 & 0xc00) == 0) {
            v5 |= (composerImpl0.changed(56.0F) ? 2048 : 1024);
        }
        if((v3 & 0x6000) == 0) {
            v5 |= (composerImpl0.changed(modifier0) ? 16384 : 8192);
        }
        if((0x30000 & v3) == 0) {
            v5 |= (composerImpl0.changed(shape0) ? 131072 : 65536);
        }
        if((0x180000 & v3) == 0) {
            v5 |= (composerImpl0.changed(v1) ? 1048576 : 524288);
        }
        if((v3 & 0xc00000) == 0) {
            v5 |= (composerImpl0.changed(v2) ? 8388608 : 4194304);
        }
        if((v3 & 0x6000000) == 0) {
            v5 |= (composerImpl0.changed(sliderPadding0) ? 67108864 : 33554432);
        }
        if((v3 & 0x30000000) == 0) {
            v5 |= (composerImpl0.changed(null) ? 536870912 : 268435456);
        }
        int v6 = (v4 & 6) == 0 ? v4 | (composerImpl0.changedInstance(composableLambdaImpl0) ? 4 : 2) : v4;
        // Mask 0x12492493 covers bit 0 and the equal bit of slots 0 to 9; the body is skipped only
        // when all ten are marked equal, no force bit is set and the lambda's slot in v6 reads 2.
        if(composerImpl0.shouldExecute(v5 & 1, (v5 & 0x12492493) != 306783378 || (v6 & 3) != 2)) {
            composerImpl0.startDefaults();
            if((v3 & 1) != 0 && !composerImpl0.getDefaultsInvalid()) {
                composerImpl0.skipToGroupEnd();
            }
            composerImpl0.endDefaults();
            composerImpl0.startReplaceableGroup(-282833393);
            // rememberedValue returns EMPTY on the first composition; the DragState is then stored
            // and handed back on later passes, which keeps drag state across recompositions.
            Object object0 = composerImpl0.rememberedValue();
            Composer.Companion.EmptyMarker empty = Composer.Companion.EMPTY;
            if(object0 == empty) {
                object0 = new DragState();
                composerImpl0.updateRememberedValue(object0);
            }
            DragSource dragSource0 = (DragSource)object0;
            composerImpl0.endGroup(false);
            Object object1 = composerImpl0.rememberedValue();
            if(object1 == empty) {
                object1 = new KeyHandlerLambda(1);
                composerImpl0.updateRememberedValue(object1);
            }
            Modifier modifier2 = SliderModifiers.applyKeyHandler(modifier0, false, (Function1)object1);
            float v10 = sliderPadding0.start;
            // Moves the padding's slot (bits 25 to 27) down to bits 4 to 6, where 32 means changed
            // and 16 means equal.
            int v7 = v5 >> 21;
            int v11 = v7 & 0x70;
            boolean z = composerImpl0.changed(dragSource0);
            Object object2 = composerImpl0.rememberedValue();
            // Rebuilt only when the drag source changed; the constructor receives start, top,
            // bottom, end in that order.
            if(z || object2 == empty) {
                object2 = new SliderValues(sliderPadding0.start, sliderPadding0.top, sliderPadding0.bottom, sliderPadding0.end);
                composerImpl0.updateRememberedValue(object2);
            }
            SliderValues sliderValues0 = (SliderValues)object2;
            // Recreate the effect when the SliderValues instance or the padding changed. An
            // unknown padding flag (0 ^ 0x30 = 48 > 32) triggers a real comparison, 32 means the
            // caller reported a change, and 16 (16 ^ 0x30 = 32) means equal.
            boolean z1 = composerImpl0.changedInstance(sliderValues0) | ((v11 ^ 0x30) > 32 && composerImpl0.changed(sliderPadding0) || (v7 & 0x30) == 32);
            Object object3 = composerImpl0.rememberedValue();
            if(z1 || object3 == empty) {
                object3 = new SliderEffectA(sliderValues0, sliderPadding0, null);
                composerImpl0.updateRememberedValue(object3);
            }
            EffectHandler.rememberEffect(composerImpl0, (Function2)object3, sliderPadding0);
            boolean z2 = composerImpl0.changed(dragSource0) | composerImpl0.changedInstance(sliderValues0);
            Object object4 = composerImpl0.rememberedValue();
            if(z2 || object4 == empty) {
                object4 = new SliderEffectB(dragSource0, sliderValues0, null);
                composerImpl0.updateRememberedValue(object4);
            }
            EffectHandler.rememberEffect(composerImpl0, (Function2)object4, dragSource0);
            float v12 = ((Dp)sliderValues0.animation.holder.valueState.getValue()).value;
            ComposableLambdaImpl composableLambdaImpl2 = ComposableLambdaKt.rememberComposableLambda(-1779603465, new SliderTrackContent(v2, textStyle20, v, composableLambdaImpl0), composerImpl0);
            CompositionLocal compositionLocal0 = LocalsHolder.LocalStartOffset;
            if(dragSource0 == null) {
                composerImpl0.startReplaceableGroup(-1701037204);
                Object object5 = composerImpl0.rememberedValue();
                if(object5 == empty) {
                    object5 = new DragState();
                    composerImpl0.updateRememberedValue(object5);
                }
                dragSource0 = (DragSource)object5;
                composerImpl0.endReplaceableGroup();
            }
            else {
                composerImpl0.startReplaceableGroup(2023337163);
                composerImpl0.endReplaceableGroup();
            }
            ProvidedValue[] arr_providedValue = new ProvidedValue[2];
            CompositionLocal compositionLocal1 = LocalsHolder.LocalStartOffset;
            // The offset stacks: the inherited LocalStartOffset plus this padding's start, so 8 dp
            // inherited and 16 dp of padding give 24 dp for the content.
            float v13 = ((Dp)composerImpl0.consume(compositionLocal1)).value + v10;
            arr_providedValue[0] = ColorLocals.LocalColor.provides(new Color2(v2));
            arr_providedValue[1] = compositionLocal1.provides(new Dp(v13));
            CompositionLocalKt.CompositionLocalProvider(arr_providedValue, ComposableLambdaKt.rememberComposableLambda(849208527, new SliderContent(modifier2, shape0, v1, v13, null, dragSource0, true, function00, v12, composableLambdaImpl2), composerImpl0), composerImpl0, 56);
        }
        else {
            composerImpl0.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = composerImpl0.endRestartGroup();
        if(scope != null) {
            scope.block = new SliderTrackUpdate(function00, textStyle20, v, modifier0, shape0, v1, v2, sliderPadding0, composableLambdaImpl0, v3, v4);
        }
    }

    /**
     * Takes the text style from ShapeTokens.TextToken and the size from
     * ExpandedTopBarPolicy.DEFAULT_SIZE, then forwards everything to SliderTrack.
     */
    public static final void SliderWithContent(Function0 function00, Modifier modifier0, Shape shape0, long v, long v1, SliderPadding sliderPadding0, ComposableLambdaImpl composableLambdaImpl0, Composer composer0, int v2) {
        ComposerImpl composerImpl0 = composer0.startRestartGroup(748201188);
        int v3;
        if((v2 & 6) == 0) {
            v3 = (composerImpl0.changedInstance(function00) ? 4 : 2) | v2;
        }
        else {
            v3 = v2;
        }
        if((v2 & 0x30) == 0) {
            v3 |= (composerImpl0.changed(modifier0) ? 32 : 16);
        }
        if((v2 & 0x180) == 0) {
            v3 |= (composerImpl0.changed(shape0) ? 256 : 128);
        }
        if((v2 & 0xc00) == 0) {
            v3 |= (composerImpl0.changed(v) ? 2048 : 1024);
        }
        if((v2 & 0x6000) == 0) {
            v3 |= (composerImpl0.changed(v1) ? 16384 : 8192);
        }
        if((0x30000 & v2) == 0) {
            v3 |= (composerImpl0.changed(sliderPadding0) ? 131072 : 65536);
        }
        if((0x180000 & v2) == 0) {
            v3 |= (composerImpl0.changed(null) ? 1048576 : 524288);
        }
        if((0xc00000 & v2) == 0) {
            v3 |= (composerImpl0.changedInstance(composableLambdaImpl0) ? 8388608 : 4194304);
        }
        if(composerImpl0.shouldExecute(v3 & 1, (0x492493 & v3) != 4793490)) {
            composerImpl0.startDefaults();
            if((v2 & 1) != 0 && !composerImpl0.getDefaultsInvalid()) {
                composerImpl0.skipToGroupEnd();
            }
            composerImpl0.endDefaults();
            TextStyle2 textStyle20 = TypographyHelper.rememberTypography(ShapeTokens.TextToken, composerImpl0);
            float size = ExpandedTopBarPolicy.DEFAULT_SIZE;
            // Shift the change flags into the slots of the track's parameters
            int v4 = v3 << 9;
            // Example: the modifier's slot 1 (bits 4 to 6) shifted by 9 lands in bits 13 to 15
            // (0xe000), the modifier's slot 4 in SliderTrack; 0xd80 fills slots 2 and 3 for the
            // size and the constant, and the lambda's slot 7 shifted right by 21 becomes slot 0 of
            // the second mask.
            SliderTrack(function00, textStyle20, size, modifier0, shape0, v, v1, sliderPadding0, composableLambdaImpl0, composerImpl0, v3 & 0xe | 0xd80 | v4 & 0xe000 | v4 & 0x70000 | v4 & 0x380000 | v4 & 0x1c00000 | v4 & 0xe000000 | v4 & 0x70000000, v3 >> 21 & 0xe);
        }
        else {
            composerImpl0.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = composerImpl0.endRestartGroup();
        if(scope != null) {
            scope.block = new SliderWithContentUpdate(function00, modifier0, shape0, v, v1, sliderPadding0, composableLambdaImpl0, v2);
        }
    }

    /**
     * Wraps the two lambdas and z in SliderWithLabelContent and passes that as the content of
     * SliderWithContent; without a forced rerun it derives the track colour from v, builds the
     * default padding and sets z to true.
     */
    public static final void SliderWithLabel(ComposableLambdaImpl composableLambdaImpl0, ComposableLambdaImpl composableLambdaImpl1, Function0 function00, Modifier modifier0, boolean z, Shape shape0, long v, long v1, SliderPadding sliderPadding0, Composer composer0, int v2) {
        SliderPadding sliderPadding1;
        ComposerImpl composerImpl0 = composer0.startRestartGroup(-1161000600);
        int v3;
        if((v2 & 6) == 0) {
            v3 = (composerImpl0.changedInstance(composableLambdaImpl0) ? 4 : 2) | v2;
        }
        else {
            v3 = v2;
        }
        if((v2 & 0x30) == 0) {
            v3 |= (composerImpl0.changedInstance(composableLambdaImpl1) ? 32 : 16);
        }
        if((v2 & 0x180) == 0) {
            v3 |= (composerImpl0.changedInstance(function00) ? 256 : 128);
        }
        int v4 = ((v2 & 0xc00) == 0 ? v3 | (composerImpl0.changed(modifier0) ? 2048 : 1024) : v3) | 0x6000;
        if((0x30000 & v2) == 0) {
            v4 |= (composerImpl0.changed(shape0) ? 131072 : 65536);
        }
        if((0x180000 & v2) == 0) {
            v4 |= (composerImpl0.changed(v) ? 1048576 : 524288);
        }
        if((v2 & 0xc00000) == 0) {
            // The track colour and the padding get fixed flags instead of comparisons; both are
            // replaced in the defaults branch.
            v4 |= 0x400000;
        }
        int v5 = ((0x6000000 & v2) == 0 ? v4 | 0x2000000 : v4) | 0x30000000;
        if(composerImpl0.shouldExecute(v5 & 1, (0x12492493 & v5) != 306783378)) {
            composerImpl0.startDefaults();
            int v6;
            if((v2 & 1) != 0 && !composerImpl0.getDefaultsInvalid()) {
                composerImpl0.skipToGroupEnd();
                v6 = v5 & 0xf03fffff;
                sliderPadding1 = sliderPadding0;
            }
            else {
                // The track colour follows v, so a caller's v1 is used only on a forced rerun with
                // valid defaults.
                v1 = SliderDefaults.rememberTrackColor(v, composerImpl0);
                float v7 = SliderTokens.paddingStart;
                float v8 = SliderTokens.paddingTop;
                sliderPadding1 = new SliderPadding(v7, v8, SliderTokens.paddingEnd, SliderTokens.paddingBottom);
                v6 = v5 & 0xf03fffff;
                z = true;
            }
            composerImpl0.endDefaults();
            ComposableLambdaImpl content = ComposableLambdaKt.rememberComposableLambda(632971498, new SliderWithLabelContent(z, composableLambdaImpl1, composableLambdaImpl0), composerImpl0);
            int v9 = v6 >> 6;
            int v10 = v6 >> 9;
            // Remaps the flags: shifting by 6 moves function00 (slot 2) to slot 0 and the modifier
            // (slot 3) to slot 1; shifting by 9 moves shape, v and slot 9 to slots 2, 3 and 6;
            // 0xc00000 marks the content lambda in slot 7.
            SliderWithContent(function00, modifier0, shape0, v, v1, sliderPadding1, content, composerImpl0, v9 & 0x70 | (v9 & 0xe | 0xc00000) | v10 & 0x380 | v10 & 0x1c00 | v10 & 0x380000);
        }
        else {
            composerImpl0.skipToGroupEnd();
            sliderPadding1 = sliderPadding0;
        }
        RecomposeScopeImpl scope = composerImpl0.endRestartGroup();
        if(scope != null) {
            scope.block = new SliderWithLabelUpdate(composableLambdaImpl0, composableLambdaImpl1, function00, modifier0, z, shape0, v, v1, sliderPadding1, v2);
        }
    }
}
