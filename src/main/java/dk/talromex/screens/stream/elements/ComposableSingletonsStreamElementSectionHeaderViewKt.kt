/*
 * Holds one composable lambda that renders StreamElementSectionHeaderView with the example section
 * header element.
 */
package dk.talromex.screens.stream.elements

import dk.talromex.screens.internal.components.StreamExamples
import androidx.compose.runtime.Composable

internal object ComposableSingletonsStreamElementSectionHeaderViewKt {
    /**
     * Stored once on the object, so each read returns the same lambda.
     */
    internal val lambdaMinus782777628: @Composable () -> Unit = {
        // Takes no handler, so nothing needs remembering.
        StreamElementSectionHeaderView(StreamExamples.streamElementSectionHeader)
    }
}
