/*
 * Composable that emits one box layout node for a section and passes its content lambda a single
 * SectionContent bundling remembered sheet state, two click counters, expanded and sheet-value
 * states, labels, window info and the dismiss callback. Remembered slots are read in a fixed order
 * and the composer matches them by position, so adding, removing or reordering a remember shifts
 * every later slot. Insets come from the current configuration and view, and a pixel size derived
 * from 48 feeds both the custom layout and, while showing is true, a resize effect. A disposable
 * tied to showing and the sheet state is recorded, and ToggleSurface receives showing with a
 * supplier wrapping onDismiss. The restart scope re-runs the whole function with the original
 * arguments when recomposition is requested.
 */
package unnamed;

import android.content.res.Configuration;
import android.view.View;

public final class ScreenSectionKt {
    public static final void ScreenSection(boolean showing, Fn1 onDismiss, UiModifier modifier, KeyedLambda content, UiComposer composer, int changedFlags) {
        UiComposerImpl startRestartGroup = composer.startRestartGroup(1597265892);
        // Showing is compared with the previous composition here, so its bits become 4 when
        // changed or 2 when equal, on top of the caller's flags.
        int flags = changedFlags | (startRestartGroup.changedBoolean(showing) ? 4 : 2) | 0x180;
        UiModifier modifier2;
        // shouldExecute receives bit 0 and whether the masked flags differ from 1170; when it
        // returns false the previous output is kept and the caller's modifier goes to the restart
        // scope.
        if (startRestartGroup.shouldExecute(flags & 1, (flags & 0x493) != 1170)) {
            Configuration configuration = (Configuration) startRestartGroup.consume(AndroidLocals.LocalConfiguration);
            View view = (View) startRestartGroup.consume(AndroidLocals.LocalView);
            boolean insetsChanged = startRestartGroup.changed(configuration) | startRestartGroup.changed(view);
            Object rememberedValue = startRestartGroup.rememberedValue();
            UiComposer.Companion.EmptyMarker empty = UiComposer.Companion.EMPTY;
            // A new ViewInsets is built whenever the configuration or view instance changes, which
            // in turn can trigger the rebuilds keyed on viewInsets below.
            if (insetsChanged || rememberedValue == empty) {
                rememberedValue = new ViewInsets(view);
                startRestartGroup.updateRememberedValue(rememberedValue);
            }
            ViewInsets viewInsets = (ViewInsets) rememberedValue;
            ScreenDensity density = (ScreenDensity) startRestartGroup.consume(UiLocals.LocalDensity);
            // Converts 48 to whole pixels with the current density; at density 2.0 this gives 96.
            int round = density.roundToPx(48.0F);
            Object rememberedValue2 = startRestartGroup.rememberedValue();
            if (rememberedValue2 == empty) {
                // Shared state starting at null, passed to both SectionLayout and ResizeEffect.
                rememberedValue2 = StateFactory.mutableStateOf(null);
                startRestartGroup.updateRememberedValue(rememberedValue2);
            }
            CallbackBundle offsetState = (CallbackBundle) rememberedValue2;
            Object rememberedValue3 = startRestartGroup.rememberedValue();
            if (rememberedValue3 == empty) {
                // Two independent counters starting at 0; both reach SectionContent and
                // SectionLayout, but only bigClickCount also reaches ResizeEffect.
                rememberedValue3 = new ClickCounterState(0);
                startRestartGroup.updateRememberedValue(rememberedValue3);
            }
            IntHolder smallClickCount = (IntHolder) rememberedValue3;
            Object rememberedValue4 = startRestartGroup.rememberedValue();
            if (rememberedValue4 == empty) {
                rememberedValue4 = new ClickCounterState(0);
                startRestartGroup.updateRememberedValue(rememberedValue4);
            }
            IntHolder bigClickCount = (IntHolder) rememberedValue4;
            Object rememberedValue5 = startRestartGroup.rememberedValue();
            if (rememberedValue5 == empty) {
                // Created once and never rebuilt, so the same sheet state survives changes to
                // showing, insets and density.
                rememberedValue5 = new SectionSheetState();
                startRestartGroup.updateRememberedValue(rememberedValue5);
            }
            SectionSheetState sheetState = (SectionSheetState) rememberedValue5;
            SectionWindowInfo windowInfo = (SectionWindowInfo) startRestartGroup.consume(UiLocals.LocalWindowInfo);
            // Labels are read on each execution, but a remembered SectionContent keeps the labels
            // it was built with until it is rebuilt.
            String closeLabel = ResourceStrings.getString2(startRestartGroup, R.string.close);
            String minimizeLabel = ResourceStrings.getString2(startRestartGroup, R.string.minimize);
            String maximizeLabel = ResourceStrings.getString2(startRestartGroup, R.string.maximize);
            Object rememberedValue6 = startRestartGroup.rememberedValue();
            if (rememberedValue6 == empty) {
                // Sheet value starts as SectionSheetValue(0) and expanded as false; neither is
                // keyed, so both persist for the life of this call site.
                rememberedValue6 = StateFactory.mutableStateOf(new SectionSheetValue(0));
                startRestartGroup.updateRememberedValue(rememberedValue6);
            }
            CallbackBundle sheetValueState = (CallbackBundle) rememberedValue6;
            Object rememberedValue7 = startRestartGroup.rememberedValue();
            if (rememberedValue7 == empty) {
                rememberedValue7 = StateFactory.mutableStateOf(Boolean.FALSE);
                startRestartGroup.updateRememberedValue(rememberedValue7);
            }
            CallbackBundle expandedState = (CallbackBundle) rememberedValue7;
            // Change bits of the "showing" argument; 4 means it changed
            int showingFlags = flags & 0xe;
            // SectionContent is rebuilt only when showing changed or viewInsets or density compare
            // as changed; a new onDismiss, window info or set of labels alone keeps the old
            // bundle.
            boolean contentChanged = showingFlags == 4 | startRestartGroup.changed(viewInsets) | startRestartGroup.changed(density);
            Object rememberedValue8 = startRestartGroup.rememberedValue();
            Object sectionContentValue;
            if (!contentChanged && rememberedValue8 != empty) {
                sectionContentValue = rememberedValue8;
            } else {
                sectionContentValue = new SectionContent(sheetState, showing, expandedState, closeLabel, minimizeLabel, maximizeLabel, windowInfo, sheetValueState, onDismiss, smallClickCount, bigClickCount);
                startRestartGroup.updateRememberedValue(sectionContentValue);
            }
            SectionContent sectionContent = (SectionContent) sectionContentValue;
            // viewInsets is compared by identity and the pixel size by value, so either a new
            // ViewInsets or a different rounded size rebuilds the layout block.
            boolean layoutChanged = startRestartGroup.changedInstance(viewInsets) | startRestartGroup.changedInt(round);
            Object rememberedValue9 = startRestartGroup.rememberedValue();
            if (layoutChanged || rememberedValue9 == empty) {
                rememberedValue9 = new SectionLayout(viewInsets, round, offsetState, smallClickCount, bigClickCount);
                startRestartGroup.updateRememberedValue(rememberedValue9);
            }
            Fn1 layoutBlock = (Fn1) rememberedValue9;
            UiModifier.Companion companion = UiModifier.Companion.INSTANCE;
            UiModifier layoutModifier = LayoutModifiers.layout(companion, layoutBlock);
            // The child uses a top-start box policy with minimum constraints not propagated.
            LayoutPolicy measurePolicy = BoxLayouts.boxPolicy(Alignments.Companion.TopStart, false);
            int keyHash = startRestartGroup.compositeKeyHash();
            LocalMap localMap = startRestartGroup.currentLocals();
            UiModifier materialized = Composers.materialize(startRestartGroup, layoutModifier);
            LayoutNodeImpl.Factory constructor = UiNode.Companion.Constructor;
            // Emitting a layout node requires an applier; without one the call fails before any
            // node is started.
            if (startRestartGroup.applier == null) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            startRestartGroup.startReusableNode();
            // While inserting, a new node is created from the factory; on recomposition the
            // existing node is reused, and the setters below apply measure policy, locals, key
            // hash and modifier to it.
            if (startRestartGroup.inserting) {
                startRestartGroup.createNode(constructor);
            } else {
                startRestartGroup.useNode();
            }
            NodeUpdater.set(startRestartGroup, UiNode.Companion.SetMeasurePolicy, measurePolicy);
            NodeUpdater.set(startRestartGroup, UiNode.Companion.SetLocals, localMap);
            UiNode.Companion.KeyHashSetter setKeyHash = UiNode.Companion.SetKeyHash;
            // The key hash is written when inserting or when it differs from the value stored in
            // the slot.
            if (startRestartGroup.inserting || !Equality.areEqual(startRestartGroup.rememberedValue(), keyHash)) {
                KeyHashUpdater.update(keyHash, startRestartGroup, keyHash, setKeyHash);
            }
            NodeUpdater.set(startRestartGroup, UiNode.Companion.SetModifier, materialized);
            // Content runs inside the node group with the SectionContent and a flags value of 48,
            // and endGroup(true) then closes the node.
            content.invoke(sectionContent, startRestartGroup, Integer.valueOf(48));
            startRestartGroup.endGroup(true);
            // The two branches use different replace-group keys, so switching showing swaps the
            // effect group instead of reusing its slots; the empty else group keeps the slot
            // structure in step.
            if (showing) {
                startRestartGroup.startReplaceGroup(209894723);
                boolean effectChanged = startRestartGroup.changedInstance(viewInsets) | startRestartGroup.changedInt(round);
                Object rememberedValue10 = startRestartGroup.rememberedValue();
                // ResizeEffect is rebuilt on a new ViewInsets or pixel size and only exists while
                // showing is true.
                if (effectChanged || rememberedValue10 == empty) {
                    rememberedValue10 = new ResizeEffect(viewInsets, round, offsetState, bigClickCount);
                    startRestartGroup.updateRememberedValue(rememberedValue10);
                }
                EffectSection.Effect((Fn0) rememberedValue10, startRestartGroup, 0);
                startRestartGroup.endGroup(false);
            } else {
                startRestartGroup.startReplaceGroup(210228190);
                startRestartGroup.endGroup(false);
            }
            Object rememberedValue11 = startRestartGroup.rememberedValue();
            // Rebuilt only when showing changed, so the callback always captures the current
            // showing value with the single remembered sheet state.
            if (showingFlags == 4 || rememberedValue11 == empty) {
                rememberedValue11 = new SectionCallback(showing, sheetState);
                startRestartGroup.updateRememberedValue(rememberedValue11);
            }
            Fn0 sheetEffect = (Fn0) rememberedValue11;
            EffectMarker instance = Effects.instance;
            startRestartGroup.recordDisposable(sheetEffect);
            boolean dismissChanged = startRestartGroup.changedInstance(onDismiss);
            Object rememberedValue12 = startRestartGroup.rememberedValue();
            // A new DispatchSupplier of kind 2 is made when the onDismiss instance changes, so
            // ToggleSurface gets a supplier wrapping the current callback.
            if (dismissChanged || rememberedValue12 == empty) {
                rememberedValue12 = new DispatchSupplier(2, onDismiss);
                startRestartGroup.updateRememberedValue(rememberedValue12);
            }
            // showingFlags is passed as ToggleSurface's changed flags, carrying showing's change
            // bits into its first argument slot.
            ContentPlaceholders.ToggleSurface(showing, (Fn0) rememberedValue12, startRestartGroup, showingFlags);
            // After a full execution the restart scope receives UiModifier.Companion, while after
            // a skip it keeps the caller's modifier.
            modifier2 = companion;
        } else {
            startRestartGroup.skipToGroupEnd();
            modifier2 = modifier;
        }
        RestartScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart lambda stores the original changedFlags, not the derived flags, so the
            // next recomposition recomputes showing's change bits.
            endRestartGroup.block = new ScreenSectionRestart(showing, onDismiss, modifier2, content, changedFlags);
        }
    }
}
