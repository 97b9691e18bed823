/*
 * Supplies every Tag.HighlightColor entry as a preview parameter, so a parameterized preview
 * renders once per color.
 */
package dk.talromex.components.composables

import androidx.compose.ui.tooling.preview.datasource.CollectionPreviewParameterProvider

internal class HighlightColorPreviewParameterProvider :
    CollectionPreviewParameterProvider<Tag.HighlightColor>(Tag.HighlightColor.entries)
