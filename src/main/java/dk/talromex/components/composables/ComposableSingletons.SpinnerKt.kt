/*
 * Provides one shared lambda that draws a Spinner in a 42 by 42 dp area, with 10.dp and Color(0UL)
 * as its next two arguments. It runs only when the composer asks for it and otherwise skips.
 */
package dk.talromex.components.composables

import androidx.compose.ui.graphics.Color
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width

object `ComposableSingletons$SpinnerKt` {

    internal val spinnerSample: (Composer, Int) -> Unit = ComposableLambdaImpl(
        -1593897370,
        false,
        { composer: Composer, tabIdx: Int -> spinnerSampleContent(composer, tabIdx) },
    ) as (Composer, Int) -> Unit

    private fun spinnerSampleContent(composer: Composer, tabIdx: Int) {
        if (composer.shouldExecute(tabIdx and 1, (tabIdx and 3) != 2)) {
            // Width and height are set separately to the same value, which gives the spinner a
            // square area.
            val modifier = Modifier.width(42.dp).height(42.dp)
            // The composer and the two trailing integers are passed through to Spinner as they
            // are.
            Spinner(
                modifier, 10.dp,
                Color(0UL),
                composer,
                54,
                4,
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
