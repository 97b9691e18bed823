/*
 * Both menu composables follow the same steps: they compute change flags for each parameter, let
 * the composer decide whether to skip the body, resolve defaults on a first or invalidated run,
 * and attach a restart block that holds the resolved arguments. MenuPopup drives a remembered
 * visibility state from expanded and, while shown, builds a position provider for
 * Popups.showPopup. MenuItem resolves its modifier, palette colours and padding before
 * MenuItemLayout.render.
 */
package unnamed;

public final class SectionComposablesKt {
    static {
        new PopupConfig(true);
    }

    public static final void MenuPopup(boolean expanded, Lambda0 onDismiss, UiModifier modifier, long offset, ScrollPosition scrollPosition, PopupConfig config, OutlineShape shape, long color, float elevation, Lambda3 content,
            UiComposer composer, int changed, int changed1) {
        UiComposerImpl impl = composer.startRestartGroup(1725609375);
        int i2;
        // A zero slot in changed means the caller knew nothing, so the composer is asked and the
        // slot gets 4 if the value changed or 2 if not; onDismiss uses the same values shifted
        // left by 3, which gives 32 or 16.
        if ((changed & 6) == 0) {
            i2 = (impl.changedBoolean(expanded) ? 4 : 2) | changed;
        } else {
            i2 = changed;
        }
        int i3 = 16;
        if ((changed & 0x30) == 0) {
            i2 |= impl.changedInstance(onDismiss) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            i2 |= impl.changed(modifier) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            i2 |= impl.changedLong(offset) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            i2 |= 0x2000;
        }
        if ((0x30000 & changed) == 0) {
            i2 |= impl.changed(config) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            i2 |= impl.changed(shape) ? 1048576 : 524288;
        }
        int i4 = ((0xc00000 & changed) == 0 ? i2 | (impl.changedLong(color) ? 8388608 : 4194304) : i2) | 0x36000000;
        int i5 = changed1 | 6;
        int i6 = (changed1 & 0x30) == 0 ? i5 | (impl.changedInstance(content) ? 32 : i3) : i5;
        ScrollPosition scrollPosition1;
        // When shouldExecute returns false the body is skipped, and the restart block captures the
        // caller's scroll position.
        if (impl.shouldExecute(i4 & 1, (0x12492493 & i4) != 306783378 || (i6 & 0x13) != 18)) {
            impl.startDefaults();
            int i7;
            // Bit 0 of changed together with valid defaults keeps the passed scroll position and
            // elevation; otherwise a remembered scroll state and MenuMetrics.ELEVATION replace
            // them.
            if ((changed & 1) != 0 && !impl.getDefaultsInvalid()) {
                impl.skipToGroupEnd();
                i7 = i4 & ~0xe000;
                scrollPosition1 = scrollPosition;
            } else {
                scrollPosition1 = ScrollStates.rememberScroll(impl);
                i7 = i4 & ~0xe000;
                elevation = MenuMetrics.ELEVATION;
            }
            impl.endDefaults();
            // The EMPTY marker shows a first composition, so a VisibilityState starting at false
            // is stored once and reused on later runs.
            Object o = impl.rememberedValue();
            UiComposer.Slots.Empty empty = UiComposer.Slots.EMPTY;
            if (o == empty) {
                o = new VisibilityState<>(Boolean.FALSE);
                impl.updateRememberedValue(o);
            }
            VisibilityState visibility = (VisibilityState) o;
            Boolean b = expanded;
            visibility.targetState.setValue(b);
            // The popup stays composed while it is shown or still animating out.
            if (!(Boolean) visibility.currentState.getValue() && !(Boolean) visibility.targetState.getValue()) {
                impl.startReplaceGroup(1166965571);
                impl.endReplaceGroup(false);
            } else {
                impl.startReplaceGroup(1165905588);
                // One remembered origin state, starting at OriginPoint.DEFAULT, is shared by the
                // position provider's OriginUpdater and by MenuContent.
                Object o1 = impl.rememberedValue();
                if (o1 == empty) {
                    long b1 = OriginPoint.DEFAULT;
                    o1 = StateFactory.createState(new OriginPoint(b1));
                    impl.updateRememberedValue(o1);
                }
                MutableValue origin = (MutableValue) o1;
                ScreenDensity density = (ScreenDensity) impl.consume(UiLocals.DENSITY);
                // The provider is rebuilt on the first run, when offset's slot holds 2048 (set
                // above when the composer reported offset changed), or when density changed.
                boolean z1 = (i7 & 0x1c00) == 2048 | impl.changed(density);
                Object o2 = impl.rememberedValue();
                if (z1 || o2 == empty) {
                    o2 = new MenuPositionProvider(offset, density, new OriginUpdater(0, origin));
                    impl.updateRememberedValue(o2);
                }
                // The packed flags keep onDismiss's slot, add 0xc00, and shift config's slot right
                // by 9 into showPopup's third parameter position.
                Popups.showPopup((MenuPositionProvider) o2, onDismiss, config, ComposableLambdas.rememberLambda(-917492520, new MenuContent(modifier, visibility, origin, scrollPosition1, shape, color, elevation, content), impl), impl,
                        i7 & 0x70 | 0xc00 | i7 >> 9 & 0x380, 0);
                impl.endReplaceGroup(false);
            }
        } else {
            impl.skipToGroupEnd();
            scrollPosition1 = scrollPosition;
        }
        RestartScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.block = new MenuPopupRestart(expanded, onDismiss, modifier, offset, scrollPosition1, config, shape, color, elevation, content, changed, changed1);
        }
    }

    public static final void MenuItem(Lambda2 text, Lambda0 onClick, UiModifier modifier, boolean enabled, MenuItemPalette colors, InnerPadding padding, UiComposer composer, int changed, int defaults) {
        UiComposerImpl impl = composer.startRestartGroup(-532959117);
        // text's slot is never queried here, so its change flag comes only from the caller's
        // changed.
        int i2 = changed | (impl.changedInstance(onClick) ? 32 : 16);
        // Bit value 4 in defaults marks modifier as omitted: its slot is forced to 0x180, and the
        // default branch substitutes UiModifier.Companion.INSTANCE.
        int i3 = defaults & 4;
        int i4;
        UiModifier modifier1;
        if (i3 != 0) {
            i4 = i2 | 0x180;
            modifier1 = modifier;
        } else {
            modifier1 = modifier;
            i4 = i2 | (impl.changed(modifier) ? 256 : 128);
        }
        int i5 = i4 | 0x6cb6c00;
        MenuItemPalette colors1;
        InnerPadding padding1;
        if (impl.shouldExecute(i5 & 1, (0x2492493 & i5) != 38347922)) {
            impl.startDefaults();
            int i6;
            // Unless bit 0 of changed is set and the defaults are valid, colors, padding and
            // enabled are overwritten with palette colours, ITEM_PADDING and true.
            if ((changed & 1) != 0 && !impl.getDefaultsInvalid()) {
                impl.skipToGroupEnd();
                i6 = i5 & ~0x380000;
                colors1 = colors;
                padding1 = padding;
            } else {
                modifier1 = i3 != 0 ? UiModifier.Companion.INSTANCE : modifier1;
                float elevation = MenuMetrics.ELEVATION;
                ColorPalette palette = (ColorPalette) impl.consume(PaletteSupport.LOCAL_PALETTE);
                // A null cached field triggers one build from six token colours, with alpha
                // applied to the three disabled ones, and the result is stored on the palette for
                // reuse.
                colors1 = palette.menuItemColors;
                if (colors1 == null) {
                    long c = PaletteSupport.colorFor(palette, MenuTokens.ITEM_TEXT);
                    long c1 = PaletteSupport.colorFor(palette, MenuTokens.ITEM_LEADING);
                    long c2 = PaletteSupport.colorFor(palette, MenuTokens.ITEM_TRAILING);
                    long c3 = PaletteSupport.colorFor(palette, MenuTokens.DISABLED_TEXT);
                    long b = ColorMath.withAlpha(MenuTokens.DISABLED_TEXT_ALPHA, c3);
                    long c4 = PaletteSupport.colorFor(palette, MenuTokens.DISABLED_LEADING);
                    long b1 = ColorMath.withAlpha(MenuTokens.DISABLED_LEADING_ALPHA, c4);
                    long c5 = PaletteSupport.colorFor(palette, MenuTokens.DISABLED_TRAILING);
                    long b2 = ColorMath.withAlpha(MenuTokens.DISABLED_TRAILING_ALPHA, c5);
                    colors1 = new MenuItemPalette(c, c1, c2, b, b1, b2);
                    palette.menuItemColors = colors1;
                }
                i6 = i5 & ~0x380000;
                padding1 = MenuMetrics.ITEM_PADDING;
                enabled = true;
            }
            impl.endDefaults();
            MenuItemLayout.render(text, onClick, modifier1, enabled, colors1, padding1, impl, i6 & 0xffffffe);
        } else {
            impl.skipToGroupEnd();
            colors1 = colors;
            padding1 = padding;
        }
        // The restart block keeps the resolved modifier, colours, padding and enabled flag along
        // with the original changed and defaults.
        RestartScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.block = new MenuItemRestart(text, onClick, modifier1, enabled, colors1, padding1, changed, defaults);
        }
    }
}
