/*
 * Provides one shared lambda that draws TextFooterCell with the text "TextFooterCell" and null for
 * its next two arguments, skipping when the composer has no work for it.
 */
package dk.talromex.components.composables

import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.Composer

object `ComposableSingletons$TextFooterCellKt` {

    internal val textFooterCellPreview: (Composer, Int) -> Unit = ComposableLambdaImpl(
        -1214156968,
        false,
        { composer: Composer, tabIdx: Int -> textFooterCellPreviewContent(composer, tabIdx) },
    ) as (Composer, Int) -> Unit

    private fun textFooterCellPreviewContent(composer: Composer, tabIdx: Int) {
        if (composer.shouldExecute(tabIdx and 1, (tabIdx and 3) != 2)) {
            TextFooterCell(
                "TextFooterCell",
                null,
                null, composer,
                6, 6,
            )
        } else {
            // Skipping keeps whatever this group emitted on an earlier pass.
            composer.skipToGroupEnd()
        }
    }
}
