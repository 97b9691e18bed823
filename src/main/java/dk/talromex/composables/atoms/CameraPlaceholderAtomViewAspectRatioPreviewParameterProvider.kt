/*
 * Feeds four float values, from 1.6 down to 0.8, into Compose previews as preview parameters.
 */
package dk.talromex.composables.atoms

import androidx.compose.ui.tooling.preview.datasource.CollectionPreviewParameterProvider

internal class CameraPlaceholderAtomViewAspectRatioPreviewParameterProvider :
    CollectionPreviewParameterProvider<Float>(
        listOf(1.6f, 1.3f, 0.9f, 0.8f),
    )
