/*
 * Draws a painter with an optional tint and content description. The caller's changed bits are
 * merged with the composer's answers into dirty, and the body is skipped when every parameter
 * reports as unchanged. The color filter and the semantics lambda are cached in remembered slots
 * and rebuilt only when their input changed. After the group ends, a restart lambda holding the
 * same arguments is registered.
 */
package unnamed;

public final class CaptionKt {
    /**
     * The size fallback modifier, built once in the static initializer and shared by every call.
     */
    public static final UiModifier defaultCaptionModifier;

    public static final void Caption(
            final IconPainter painter,
            final String contentDescription,
            final UiModifier modifier,
            final long tint,
            final ActionContext currentComposer,
            final int changed,
            final int defaultsChanged) {
        final ComposerInstance composer = currentComposer.startRestartGroup(-2142239481);
        int dirty;
        // Each parameter has its own bit slot in dirty. When the caller left that slot's low bits
        // at zero, the composer decides instead: 4 or 2 for the painter, 32 or 16 for the
        // description, 256 or 128 for the modifier, 2048 or 1024 for the tint.
        if ((changed & 0x6) == 0x0) {
            dirty = (composer.changed(painter) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0x0) {
            dirty |= composer.changedInstance(contentDescription) ? 32 : 16;
        }
        final int modifierDefaulted = defaultsChanged & 0x4;
        UiModifier resolvedModifier;
        if (modifierDefaulted != 0) {
            // A defaulted modifier sets 384, so its slot is treated as already settled and the
            // composer is not asked.
            dirty |= 384;
            resolvedModifier = modifier;
        } else if ((changed & 0x180) == 0x0) {
            resolvedModifier = modifier;
            dirty |= composer.changedInstance(modifier) ? 256 : 128;
        } else {
            resolvedModifier = modifier;
        }
        if ((changed & 0xC00) == 0x0) {
            dirty |= composer.changedLong(tint) ? 2048 : 1024;
        }
        // 1170 is 2 + 16 + 128 + 1024, the value of all four slots reporting "same". In that case
        // only the low bit of dirty can force the body to run.
        if (composer.shouldExecute(dirty & 0x1, (dirty & 0x493) != 1170)) {
            composer.startDefaults();
            final UiModifier emptyModifier = UiModifier.Companion.INSTANCE;
            // When the low bit of changed is set and the defaults are still valid, the composer's
            // ensureRoot() is called and resolvedModifier is left as passed. Otherwise a defaulted
            // modifier becomes the empty modifier.
            if ((changed & 0x1) != 0x0 && !composer.getDefaultsInvalid()) {
                composer.ensureRoot();
            } else if (modifierDefaulted != 0) {
                resolvedModifier = emptyModifier;
            }
            composer.endDefaults();
            // The filter is rebuilt when the tint slot reads 0x800, or when that slot is unsettled
            // and changedLong reports a new tint.
            final boolean tintChanged = ((dirty & 0x1C00) ^ 0xC00) > 2048 && composer.changedLong(tint)
                    || (dirty & 0xC00) == 0x800;
            Object rememberedValue = composer.getRememberedValue();
            if (tintChanged || rememberedValue == ActionContext.ComposerEmptyMarker.INSTANCE) {
                // A tint equal to Color2.UNSPECIFIED caches null, so no color filter is applied.
                rememberedValue = Color2.sameColor(tint, Color2.UNSPECIFIED) ? null : new ColorFunction(tint, 5);
                composer.updateValue(rememberedValue);
            }
            final ColorFilterSpec colorFilter = (ColorFilterSpec) rememberedValue;
            final UiModifier semanticsModifier;
            if (contentDescription != null) {
                composer.recordUsed(-536990979);
                // Pattern 0x20 means the description was reported as changed.
                final boolean descriptionChanged = (dirty & 0x70) == 0x20;
                Object value = composer.getRememberedValue();
                if (descriptionChanged || value == ActionContext.ComposerEmptyMarker.INSTANCE) {
                    value = new DescriptionSemanticsLambda(0, contentDescription);
                    composer.updateValue(value);
                }
                semanticsModifier = SemanticsModifiers.semantics(emptyModifier, false, (UnaryFunction) value);
                composer.endReplaceableGroup(false);
            } else {
                // A null description records a different group key and adds no semantics.
                composer.recordUsed(-536832197);
                composer.endReplaceableGroup(false);
                semanticsModifier = emptyModifier;
            }
            final SizeSpec.Defaults sizeDefaults = SizeSpec.DEFAULTS;
            // Unspecified or infinite intrinsic sizes fall back to the default size
            UiModifier sizeModifier = emptyModifier;
            if (!PackedSize.same(painter.intrinsicSize(), 9205357640488583168L)) {
                final long intrinsicSize = painter.intrinsicSize();
                // The packed long holds two float bit patterns, one in the high 32 bits and one in
                // the low 32 bits. The fallback applies only when both are infinite.
                if (Float.isInfinite(Float.intBitsToFloat((int) (intrinsicSize >> 32)))
                        && Float.isInfinite(Float.intBitsToFloat((int) (intrinsicSize & 0xFFFFFFFFL)))) {
                    sizeModifier = CaptionKt.defaultCaptionModifier;
                }
            } else {
                sizeModifier = CaptionKt.defaultCaptionModifier;
            }
            // The modifier chain runs in this order: the caller's modifier, then the size
            // fallback, then the painter drawn with the cached filter, then the semantics.
            BoxMeasurePolicies.layout(ModifierUtils.applyPainter(resolvedModifier.then(sizeModifier), painter, null, ScaleModes.Presets.DEFAULT, 0.0f, colorFilter, 22).then(semanticsModifier), composer, 0);
        } else {
            composer.ensureRoot();
        }
        final RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The lambda captures resolvedModifier, which is the empty modifier if a defaulted
            // modifier was resolved in the body.
            endRestartGroup.block = new CaptionRestartLambda(painter, contentDescription, resolvedModifier, tint, changed, defaultsChanged);
        }
    }

    static {
        // The fallback is the empty modifier sized to ContentPlaceholders.MaxSize.
        defaultCaptionModifier = ModifierDefaults.withSize(UiModifier.Companion.INSTANCE, ContentPlaceholders.MaxSize);
    }
}
