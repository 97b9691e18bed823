/*
 * Draws a full-width box of a given height filled with one color on a canvas, using the composer's
 * restart-group protocol. It builds a dirty mask with a small bit slot for each parameter, skips
 * the body when no parameter changed, fills in defaults for omitted arguments, keeps the drawer in
 * remembered state and, at the end, registers a restarter that calls ColoredBox again with the
 * same arguments.
 */
package unnamed;

public final class ColoredBoxComposables {
	
	public static final void ColoredBox(UiModifier modifier, float height, long color, ComposerHandle dx, int $chuged, int $default) {
        ComposerState composer = dx.startRestartGroup(75144485);
        // In $default, bit 1 marks the modifier as omitted, bit 2 the height and bit 4 the color.
        int modifierDefault = $default & 1;
        int dirty;
        if (modifierDefault != 0) {
            // Slots in dirty: the modifier uses 0x6 (4 changed, 2 unchanged), the height uses 0x30
            // (32 changed, 16 unchanged) and the color uses 0x180 (256 changed, 128 unchanged); an
            // omitted argument gets its whole slot set.
            dirty = $chuged | 6;
        } else if (($chuged & 6) == 0) {
            dirty = (composer.changedObject(modifier) ? 4 : 2) | $chuged;
        } else {
            dirty = $chuged;
        }
        int heightDefault = $default & 2;
        if (heightDefault != 0) {
            dirty |= 0x30;
        } else if (($chuged & 0x30) == 0) {
            dirty |= composer.changedFloat(height) ? 32 : 16;
        }
        if (($chuged & 0x180) == 0) {
            dirty |= ($default & 4) == 0 && composer.changedLong(color) ? 256 : 128;
        }
        int one = 1;
        UiModifier restartModifier;
        // The masked value is 146 (2 + 16 + 128) only when all three parameters report unchanged;
        // then the composer may skip the body unless dirty bit 1 forces it to run.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            composer.startDefaults();
            // When $chuged bit 1 is set and the defaults are still valid, the defaults already
            // computed are reused rather than worked out again.
            if (($chuged & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if (($default & 4) != 0) {
                    dirty &= ~0x380;
                }
            } else {
                if (modifierDefault != 0) {
                    modifier = UiModifier.Companion.INSTANCE;
                }
                if (heightDefault != 0) {
                    height = BoxDefaults.defaultHeight;
                }
                if (($default & 4) != 0) {
                    float f2 = BoxDefaults.defaultHeight;
                    // An omitted color is read from the theme, and its slot in dirty is cleared
                    // because the value was produced here and not passed in by the caller.
                    color = ThemeColors.resolve(DefaultBoxColor.INSTANCE, composer);
                    dirty &= ~0x380;
                }
            }
            composer.endDefaults();
            UiModifier mAltBox = SizeModifiers.withHeight(SizeModifiers.fillWidth(modifier, 1.0f), height);
            // the drawer is rebuilt when height or color changed
            int invalid = ((dirty & 0x70) == 32 ? 1 : 0)
                    | (((dirty & 0x380 ^ 0x180) <= 256 || !composer.changedLong(color)) && (dirty & 0x180) != 256 ? 0 : one);
            Object that = composer.rememberedValue();
            // EMPTY marks the first composition, when nothing has been remembered yet, so a drawer
            // is always created on that pass.
            if (invalid != 0 || that == ComposerHandle.Companion.EMPTY) {
                that = new ColoredBoxDrawer(height, color);
                composer.updateRememberedValue(that);
            }
            CanvasComposables.canvas(mAltBox, (Invokable1) that, composer, 0);
            restartModifier = modifier;
        } else {
            composer.skipToGroupEnd();
            restartModifier = modifier;
        }
        // endRestartGroup returns null when no restart scope is needed; otherwise the restarter
        // keeps the final arguments and the original flag ints for a later recomposition.
        RestartScope it = composer.endRestartGroup();
        if (it != null) {
            it.updateBlock = new ColoredBoxRestarter(restartModifier, height, color, $chuged, $default);
        }
	}
}
