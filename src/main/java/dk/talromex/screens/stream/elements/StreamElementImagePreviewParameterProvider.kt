package dk.talromex.screens.stream.elements

import androidx.compose.ui.tooling.preview.datasource.CollectionPreviewParameterProvider
import dk.talromex.backend.model.domain.stream.stream.StreamElement
import dk.talromex.screens.internal.components.StreamExamples

/**
 * Feeds the image preview one sample element per side, including the TalroMex variant, so each
 * layout can be checked in a single preview.
 */
private class StreamElementImagePreviewParameterProvider :
    CollectionPreviewParameterProvider<StreamElement.Image>(
        listOf(
            StreamExamples.streamElementImageTalroMex,
            StreamExamples.streamElementImagePeer,
            StreamExamples.streamElementImageUser,
        ),
    )
