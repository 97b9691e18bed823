package dk.talromex.screens.stream.elements

import dk.talromex.screens.internal.components.StreamExamples
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaImpl

internal object ComposableSingletonsStreamElementSectionHeaderViewKt {
    internal val lambdaMinus782777628: (Composer, Int) -> Unit =
        ComposableLambdaImpl(-782777628, false, { composer: Composer, changed: Int ->
            // Runs the preview body unless the composer may skip it
            if (composer.C(changed and 1, (changed and 3) != 2)) {
                // Takes no handler, so nothing needs remembering and the flags argument is 0.
                StreamElementSectionHeaderView(StreamExamples.streamElementSectionHeader, composer, 0)
            } else {
                composer.w()
            }
        })
}
