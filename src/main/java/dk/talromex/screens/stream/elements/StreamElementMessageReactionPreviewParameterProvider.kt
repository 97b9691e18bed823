/*
 * Supplies two sample reaction messages, one from the peer and one from the user, so the reaction
 * view preview renders once for each side.
 */
package dk.talromex.screens.stream.elements

import androidx.compose.ui.tooling.preview.datasource.CollectionPreviewParameterProvider
import dk.talromex.backend.model.domain.stream.stream.StreamElement
import dk.talromex.screens.internal.components.StreamExamples

internal class StreamElementMessageReactionPreviewParameterProvider : CollectionPreviewParameterProvider<StreamElement.Message>(
    listOf(
        StreamExamples.streamElementMessageReactionPeer,
        StreamExamples.streamElementMessageReactionUser
    )
)
