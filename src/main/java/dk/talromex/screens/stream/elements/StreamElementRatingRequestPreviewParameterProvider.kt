/*
 * Feeds two sample StreamElement.RatingRequest values, one from the peer and one from the user, to
 * Compose previews through CollectionPreviewParameterProvider; getDisplayName returns null for
 * every index.
 */
package dk.talromex.screens.stream.elements

import dk.talromex.backend.model.domain.stream.stream.StreamElement
import dk.talromex.screens.internal.components.StreamExamples
import androidx.compose.ui.tooling.preview.datasource.CollectionPreviewParameterProvider

private class StreamElementRatingRequestPreviewParameterProvider : CollectionPreviewParameterProvider<StreamElement.RatingRequest>(
  listOf(
    StreamExamples.streamElementRatingRequestPeer,
    StreamExamples.streamElementRatingRequestUser,
  )
) {
  fun getDisplayName(index: Int): String? = null
}
