package dk.talromex.screens.stream.elements

import dk.talromex.backend.model.domain.stream.stream.StreamElement
import dk.talromex.screens.internal.components.StreamExamples
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaImpl

/**
 * Holds each preview body as one shared lambda, so every composition reuses the same instance.
 */
internal object ComposableSingletonsStreamElementButtonViewKt {
    internal val lambda377466852: (Composer, Int) -> Unit =
        ComposableLambdaImpl(377466852, false, { composer: Composer, changed: Int ->
            // Runs the preview body unless the composer may skip it
            if (composer.C(changed and 1, (changed and 3) != 2)) {
                val streamElementButton: StreamElement.Button = StreamExamples.streamElementButton
                // Reads the slot stored for this call site; on the first pass it is the empty
                // marker.
                var onClick = composer.f()
                // The no-op click handler is remembered so it is created only once
                if (onClick === Composer.a.a) {
                    onClick = { _: Long -> }
                    composer.E(onClick)
                }
                // The handler ignores the Long, so taps in the preview do nothing.
                StreamElementButtonView(streamElementButton, onClick as (Long) -> Unit, composer, 48)
            } else {
                composer.w()
            }
        })
}
