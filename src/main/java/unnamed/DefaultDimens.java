/*
 * Provides a remembered, saveable Dimens for composition and a static zero-size default.
 * rememberDefaultDimens keeps a DimensInitializer in the composer's slot, rebuilt when the width
 * or height changes or nothing is stored yet, and passes it as the factory to
 * rememberSaveableWithKey with Dimens.SAVER.
 */
package unnamed;

import java.util.Map;

public final class DefaultDimens {
    public static final Dimens rememberDefaultDimens(int defaultWidth, Composer $composer, int $changed) {
        // Bit 0 of $changed requests the default width, which is 0; height is always 0.
        if ((1 & $changed) != 0) {
            defaultWidth = 0;
        }
        int defaultHeight = 0;

        Object[] inputs = new Object[0];
        StateSaver saver = Dimens.SAVER;
        boolean changed = $composer.changed(defaultWidth) | $composer.changed(defaultHeight);
        Object next = $composer.rememberedValue();

        if (changed || next == Composer.ComposerEmptyMarker.ComposerEmpty) {
            next = new DimensInitializer(defaultWidth);
            $composer.updateRememberedValue(next);
        }

        return (Dimens) SaveableRegistryHelper.rememberSaveableWithKey(inputs, saver, (Function0) next, $composer, 0);
    }
    public static final MeasuredDimens DEFAULT;
    static {
        // Measure result of size 0 by 0 with no alignment lines and a placement step that does
        // nothing, used as the layout part of DEFAULT.
        MeasureResult mr = new MeasureResult() {
            @Override
            public final int getWidth() {
                return 0;
            }

            @Override
            public final int getHeight() {
                return 0;
            }

            @Override
            public final Map<AlignmentLine, Integer> getAlignmentLines() {
                return EmptyMap.INSTANCE;
            }

            @Override
            public final void placeChildren() {
            }
        };
        DensityInfo density = DensityFactory.create();
        TaskScope scope = TaskScopes.create(EmptyContext.INSTANCE);
        MeasuredDimens dimens = new MeasuredDimens(
            null, 0, false, 0.0f, mr,
            0.0f, false, scope, density, 0,
            new DimensFunction(0), new SwitchFunction(2), EmptyList2.INSTANCE, 0, 0,
            0, Orientation.Vertical, 0, 0
        );
        DEFAULT = dimens;
    }
}
