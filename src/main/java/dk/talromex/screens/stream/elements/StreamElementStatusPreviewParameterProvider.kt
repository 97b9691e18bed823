/*
 * Feeds Compose previews two sample stream element statuses, peer and user, so each annotated
 * preview renders once per status.
 */
package dk.talromex.screens.stream.elements

import androidx.compose.ui.tooling.preview.datasource.CollectionPreviewParameterProvider
import dk.talromex.backend.model.domain.stream.stream.StreamElement
import dk.talromex.screens.internal.components.StreamExamples

internal class StreamElementStatusPreviewParameterProvider :
    CollectionPreviewParameterProvider<StreamElement.Status>(
        listOf(
            StreamExamples.streamElementStatusPeer,
            StreamExamples.streamElementStatusUser,
        ),
    )
