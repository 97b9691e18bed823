/*
 * Composable content that emits one Cell per entry of previewGroupData.previewCellDataList, in
 * list order, so an empty list emits nothing. Each Cell gets Cell.Style.Regular built from that
 * entry's backgroundColor.
 */
package dk.talromex.screens.internal.components

import dk.talromex.components.composables.Cell
import dk.talromex.components.composables.CellKt
import androidx.compose.runtime.Composer
import unnamed.te2
import unnamed.u92

internal class GroupExamplesViewGroupExamplesViewClosure1x1x1x4x1(
    private val previewGroupData: PreviewGroupData,
) : Function3<u92, Composer, Int, Unit> {
    override fun invoke(scope: u92, composer: Composer, changed: Int) {
        if (composer.C(changed and 0x01, (changed and 0x11) != 0x10)) {
            for (data in previewGroupData.previewCellDataList) {
                // Each Cell gets a fresh PreviewCellTitleSubtitle for its entry, passed through
                // te2.b. Cell.Style.Regular.$stable is or-ed with 0x6000000 in the change-bit
                // argument.
                CellKt.Cell_L0xx1yw(
                    Cell.Style.Regular(data.backgroundColor),
                    null,
                    null,
                    null,
                    null,
                    false,
                    null,
                    null,
                    te2.b(-133790497, PreviewCellTitleSubtitle(data), composer),
                    null,
                    null,
                    composer,
                    Cell.Style.Regular.`$stable` or 0x6000000,
                    0,
                    1790,
                )
            }
        } else {
            composer.w()
        }
    }
}
