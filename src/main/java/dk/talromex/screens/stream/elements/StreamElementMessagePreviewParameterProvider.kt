package dk.talromex.screens.stream.elements

import dk.talromex.backend.model.domain.stream.stream.StreamElement
import dk.talromex.screens.internal.components.StreamExamples
import androidx.compose.ui.tooling.preview.datasource.CollectionPreviewParameterProvider

/**
 * Preview data: a sequence mixing user, peer and TalroMex messages, so adjacent messages from
 * different senders can be previewed.
 */
internal class StreamElementMessagePreviewParameterProvider : CollectionPreviewParameterProvider<StreamElement.Message>(
    listOf(
        StreamExamples.streamElementMessageUser1,
        StreamExamples.streamElementMessageUser2,
        StreamExamples.streamElementMessageUser3,
        StreamExamples.streamElementMessageTalroMex,
        StreamExamples.streamElementMessagePeer1,
        StreamExamples.streamElementMessageUser4,
        StreamExamples.streamElementMessagePeer2,
        StreamExamples.streamElementMessageUser5,
    )
)
