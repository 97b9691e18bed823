/*
 * Supplies StreamElement.BookingDetails values to previews from the StreamExamples sample data.
 */
package dk.talromex.screens.stream.elements

import dk.talromex.backend.model.domain.stream.stream.StreamElement
import dk.talromex.screens.internal.components.StreamExamples
import androidx.compose.ui.tooling.preview.datasource.CollectionPreviewParameterProvider

/**
 * The list holds only the peer example, so a preview using this provider renders a single variant.
 */
internal class StreamElementBookingDetailsPreviewParameterProvider :
    CollectionPreviewParameterProvider<StreamElement.BookingDetails>(
        listOf(StreamExamples.streamElementBookingDetailsPeer),
    )
