/*
 * Defines two shared lambdas. progressSamples emits four Progress bars, and cellWithProgress
 * places that same lambda inside a regular-style Cell. cellWithProgress passes progressSamples
 * directly as an argument, so the bars become part of the Cell's content. progressSamples gets its
 * ColumnScope from whoever invokes it and never reads that scope. Both content functions run their
 * body only when the composer calls for it and otherwise skip to the group end.
 */
package dk.talromex.components.composables

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.size

object `ComposableSingletons$ProgressKt` {

    internal val progressSamples: (ColumnScope, Composer, Int) -> Unit = ComposableLambdaImpl(
        1660169515,
        false,
        { scope: ColumnScope, composer: Composer, tabIdx: Int ->
            progressSamplesContent(
                scope,
                composer,
                tabIdx
            )
        },
    ) as (ColumnScope, Composer, Int) -> Unit

    private fun progressSamplesContent(scope: ColumnScope, composer: Composer, tabIdx: Int) {
        // Unlike the two-parameter lambdas, this check masks tabIdx with 17 and compares the
        // result with 16 before deciding.
        if (composer.shouldExecute(tabIdx and 1, (tabIdx and 17) != 16)) {
            // The fractions run from empty (0.0) through 0.2 and 0.5 to full (1.0). Every bar is
            // 200 by 24 dp with 0.dp as its third argument, so only the fraction differs.
            val modifier = Modifier.size(200.dp, 24.dp)
            Progress(
                0.0,
                modifier,
                0.dp,
                composer,
                54,
                4,
            )
            val modifier1 = Modifier.size(200.dp, 24.dp)
            Progress(
                0.2,
                modifier1,
                0.dp,
                composer,
                54,
                4,
            )
            val modifier2 = Modifier.size(200.dp, 24.dp)
            Progress(
                0.5,
                modifier2,
                0.dp,
                composer,
                54,
                4,
            )
            val modifier3 = Modifier.size(200.dp, 24.dp)
            Progress(
                1.0,
                modifier3,
                0.dp,
                composer,
                54,
                4,
            )
        } else {
            composer.skipToGroupEnd()
        }
    }

    internal val cellWithProgress: (Composer, Int) -> Unit = ComposableLambdaImpl(
        168922194,
        false,
        { composer: Composer, tabIdx: Int -> cellWithProgressContent(composer, tabIdx) },
    ) as (Composer, Int) -> Unit

    private fun cellWithProgressContent(composer: Composer, tabIdx: Int) {
        if (composer.shouldExecute(tabIdx and 1, (tabIdx and 3) != 2)) {
            // A new Cell.Style.Regular is created each time this body runs.
            val style = Cell.Style.Regular()
            // Apart from the style, every argument is null or false except progressSamples, which
            // supplies the bars shown in the cell.
            Cell(
                style,
                null,
                null,
                null,
                null,
                false,
                null,
                null,
                progressSamples,
                null,
                null,
                composer,
                Cell.Style.Regular.`$stable` or 0x6000000,
                0,
                1790,
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
