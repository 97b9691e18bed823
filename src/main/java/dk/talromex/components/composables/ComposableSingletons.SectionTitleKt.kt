/*
 * Holds two shared row-scoped lambdas that never emit any content. Each content function only
 * decides whether to skip. When tabIdx masked with 17 equals 16 and the composer is skipping, it
 * calls skipToGroupEnd. In every other case it returns with nothing composed.
 */
package dk.talromex.components.composables

import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.Composer
import androidx.compose.foundation.layout.RowScope

object `ComposableSingletons$SectionTitleKt` {

    internal val sectionTitleFirst: (RowScope, Composer, Int) -> Unit = ComposableLambdaImpl(
        -222865149,
        false,
        { scope: RowScope, composer: Composer, tabIdx: Int ->
            sectionTitleFirstContent(
                scope,
                composer,
                tabIdx
            )
        },
    ) as (RowScope, Composer, Int) -> Unit

    private fun sectionTitleFirstContent(scope: RowScope, composer: Composer, tabIdx: Int) {
        // Worked case: tabIdx 16 while the composer is skipping leads to skipToGroupEnd. tabIdx
        // 17, or any call while the composer is not skipping, falls through and returns empty.
        if (!((tabIdx and 17) != 16 || !composer.skipping)) {
            composer.skipToGroupEnd()
        }
    }

    /**
     * Has the same empty body as sectionTitleFirst under a different key, so both of these row
     * slots stay blank.
     */
    internal val sectionTitleSecond: (RowScope, Composer, Int) -> Unit = ComposableLambdaImpl(
        1498826737,
        false,
        { scope: RowScope, composer: Composer, tabIdx: Int ->
            sectionTitleSecondContent(
                scope,
                composer,
                tabIdx
            )
        },
    ) as (RowScope, Composer, Int) -> Unit

    private fun sectionTitleSecondContent(scope: RowScope, composer: Composer, tabIdx: Int) {
        if (!((tabIdx and 17) != 16 || !composer.skipping)) {
            composer.skipToGroupEnd()
        }
    }
}
