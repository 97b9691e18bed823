package dk.talromex.screens.stream.elements

import dk.talromex.backend.model.domain.stream.stream.StreamElement
import dk.talromex.screens.internal.components.StreamExamples
import io.ktor.http.Url as BackendResponse2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaImpl

/**
 * Holds the details preview body as one shared lambda, so every composition reuses the same
 * instance.
 */
internal object ComposableSingletonsStreamElementDetailsViewKt {
    internal val lambdaMinus1743461660: (Composer, Int) -> Unit =
        ComposableLambdaImpl(-1743461660, false, { composer: Composer, changed: Int ->
            // Runs the preview body unless the composer may skip it
            if (composer.C(changed and 1, (changed and 3) != 2)) {
                val streamElementDetailsRental: StreamElement.Details = StreamExamples.streamElementDetailsRental
                // Reads the slot stored for this call site; on the first pass it is the empty
                // marker.
                var onClick = composer.f()
                // The no-op click handler is remembered so it is created only once
                if (onClick === Composer.a.a) {
                    onClick = { _: BackendResponse2 -> }
                    composer.E(onClick)
                }
                // Uses the rental example, and its click handler drops the BackendResponse2 it is
                // given.
                StreamElementDetailsView(
                    streamElementDetailsRental,
                    onClick as (BackendResponse2) -> Unit,
                    composer,
                    48,
                )
            } else {
                composer.w()
            }
        })
}
