/*
 * Feeds three sample StreamElement.Rating values, two from the peer and one from the user, to
 * Compose previews through CollectionPreviewParameterProvider; getDisplayName returns null for
 * every index.
 */
package dk.talromex.screens.stream.elements

import dk.talromex.backend.model.domain.stream.stream.StreamElement
import dk.talromex.screens.internal.components.StreamExamples
import androidx.compose.ui.tooling.preview.datasource.CollectionPreviewParameterProvider

private class StreamElementRatingPreviewParameterProvider : CollectionPreviewParameterProvider<StreamElement.Rating>(
  listOf(
    StreamExamples.streamElementRatingPeer1,
    StreamExamples.streamElementRatingPeer2,
    StreamExamples.streamElementRatingUser,
  )
) {
  fun getDisplayName(index: Int): String? = null
}
