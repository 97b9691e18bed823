/*
 * Holds a composable lambda that renders StreamElementButtonView with the example button element
 * and a click handler that ignores the Long id it gets.
 */
package dk.talromex.screens.stream.elements

import dk.talromex.backend.model.domain.stream.stream.StreamElement
import dk.talromex.screens.internal.components.StreamExamples
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

internal object ComposableSingletonsStreamElementButtonViewKt {
    /**
     * Stored as a val on an object, so every read returns the same lambda instance.
     */
    internal val lambda377466852: @Composable () -> Unit = {
        val streamElementButton: StreamElement.Button = StreamExamples.streamElementButton
        // The no-op click handler is remembered so it is created only once
        val onClick = remember { { _: Long -> } }
        StreamElementButtonView(streamElementButton, onClick)
    }
}
