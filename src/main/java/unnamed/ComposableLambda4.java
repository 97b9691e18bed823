/*
 * Dispatches on mode. Modes 0 and 1 forward a composer and an integer to two composable functions,
 * and any other mode turns a LineHeightStyle into a list of three saved values.
 */
package unnamed;

import dk.talromex.composables.atoms.ComposableSingletons$LabelAtomViewKt;
import dk.talromex.screens.composables.ComposableSingletons$ScreenBottomSheetScaffoldKt;

public final class ComposableLambda4 implements Function2 {
    public final int mode;

    public ComposableLambda4(int i) {
        this.mode = i;
    }

    @Override
    public final Object invoke(Object composer, Object i) {
        switch (this.mode) {
            case 0:
                return ComposableSingletons$LabelAtomViewKt.labelAtomGradientPreview((Composer) composer, (Integer) i);
            case 1:
                return ComposableSingletons$ScreenBottomSheetScaffoldKt.BottomSheetDragHandleContent((Composer) composer, (Integer) i);
            default:
                // The arguments are a save scope and the style to save. Alignment, trim and mode
                // are each wrapped and saved with their own saver, so the list order is alignment,
                // trim, mode.
                SaveScope saveScope = (SaveScope) composer;
                LineHeightStyle style = (LineHeightStyle) i;
                float f = style.alignment;
                return CollectionHelpers.listOfValues(new Object[]{SaverRegistry.save(new LineHeightStyle.AlignmentValue(f), SaverRegistry.ALIGNMENT_SAVER, saveScope), SaverRegistry.save(new LineHeightStyle.TrimValue(style.trim), SaverRegistry.TRIM_SAVER, saveScope), SaverRegistry.save(new LineHeightStyle.ModeValue(style.mode), SaverRegistry.MODE_SAVER, saveScope)});
        }
    }
}
