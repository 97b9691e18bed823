/*
 * Feeds previews false, then true, so each renders in both states.
 */
package dk.talromex.composables.rows

import androidx.compose.ui.tooling.preview.datasource.CollectionPreviewParameterProvider

private class WrapPreviewParameterProvider : CollectionPreviewParameterProvider<Boolean>(
    listOf(
        false,
        true
    )
)
