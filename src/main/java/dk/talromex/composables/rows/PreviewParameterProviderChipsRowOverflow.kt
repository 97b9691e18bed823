/*
 * Feeds each of the three ChipsRow overflow modes to a preview, so one preview function renders
 * once per mode.
 */
package dk.talromex.composables.rows

import androidx.compose.ui.tooling.preview.datasource.CollectionPreviewParameterProvider
import dk.talromex.backend.model.domain.rows.ChipsRow

internal class PreviewParameterProviderChipsRowOverflow : CollectionPreviewParameterProvider<ChipsRow.Overflow>(
    listOf(
        ChipsRow.Overflow.Centered,
        ChipsRow.Overflow.Scroll,
        ChipsRow.Overflow.Wrap,
    ),
)
