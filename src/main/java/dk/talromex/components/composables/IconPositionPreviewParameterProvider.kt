package dk.talromex.components.composables

import androidx.compose.ui.tooling.preview.datasource.CollectionPreviewParameterProvider

/**
 * Supplies every icon position as a preview parameter.
 */
internal class IconPositionPreviewParameterProvider :
    CollectionPreviewParameterProvider<IconPosition>(IconPosition.entries)
