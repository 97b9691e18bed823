/*
 * Supplies a preview with the Boolean values false and then true, one rendering each.
 */
package dk.talromex.composables.atoms

import androidx.compose.ui.tooling.preview.datasource.CollectionPreviewParameterProvider

internal class SelectedPreviewParameterProvider : CollectionPreviewParameterProvider<Boolean>(
    collection = listOf(false, true),
)
