/*
 * Hands CollectionPreviewParameterProvider a fixed list of two StreamElement.Details samples taken from StreamExamples.
 */
package dk.talromex.screens.stream.elements

import dk.talromex.backend.model.domain.stream.stream.StreamElement
import dk.talromex.screens.internal.components.StreamExamples
import androidx.compose.ui.tooling.preview.datasource.CollectionPreviewParameterProvider

/**
 * The list keeps the order written here, rental then ride, so new samples go in this list.
 */
private class StreamElementDetailsPreviewParameterProvider : CollectionPreviewParameterProvider<StreamElement.Details>(
    listOf(
        StreamExamples.streamElementDetailsRental,
        StreamExamples.streamElementDetailsRide,
    ),
)
