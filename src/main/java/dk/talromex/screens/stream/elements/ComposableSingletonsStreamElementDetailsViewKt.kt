package dk.talromex.screens.stream.elements

import dk.talromex.backend.model.domain.stream.stream.StreamElement
import dk.talromex.screens.internal.components.StreamExamples
import okhttp3.HttpUrl
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

/**
 * Holds the details preview body as one shared lambda, so every composition reuses the same
 * instance.
 */
internal object ComposableSingletonsStreamElementDetailsViewKt {
    internal val lambdaMinus1743461660: @Composable () -> Unit = {
        val streamElementDetailsRental: StreamElement.Details = StreamExamples.streamElementDetailsRental
        // The no-op click handler is remembered so it is created only once
        val onClick = remember { { _: HttpUrl -> } }
        // Uses the rental example, and its click handler drops the HttpUrl it is
        // given.
        StreamElementDetailsView(
            streamElementDetailsRental,
            onClick,
        )
    }
}
