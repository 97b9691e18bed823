/*
 * Supplies "1" and "2", so the checkbox preview renders once for each value.
 */
package dk.talromex.composables.atoms

import androidx.compose.ui.tooling.preview.datasource.CollectionPreviewParameterProvider

internal class CheckboxSelectedPreviewParameterProvider : CollectionPreviewParameterProvider<String>(
    listOf(
        "1",
        "2"
    )
)
