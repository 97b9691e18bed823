/*
 * Supplies two stream header examples, a full one and a minimal one, as the parameter values for
 * Compose previews.
 */
package dk.talromex.screens.main

import dk.talromex.backend.model.domain.stream.overview.StreamHeader
import dk.talromex.screens.internal.components.StreamExamples

import androidx.compose.ui.tooling.preview.datasource.CollectionPreviewParameterProvider

internal class StreamHeaderPreviewParameterProvider :
    CollectionPreviewParameterProvider<StreamHeader>(
        listOf(
            StreamExamples.streamHeaderFull,
            StreamExamples.streamHeaderMinimal,
        ),
    ) {
    /**
     * Returns null for every index.
     */
    fun getDisplayName(index: Int): String? = null
}
