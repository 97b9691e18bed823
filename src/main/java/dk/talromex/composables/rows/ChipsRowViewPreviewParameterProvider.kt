package dk.talromex.composables.rows

import androidx.compose.ui.tooling.preview.datasource.CollectionPreviewParameterProvider
import dk.talromex.backend.model.domain.rows.ChipsRow

/**
 * Gives previews every overflow mode of a chips row, in declaration order.
 */
internal class ChipsRowViewPreviewParameterProvider : CollectionPreviewParameterProvider<ChipsRow.Overflow>(
    collection = ChipsRow.Overflow.entries,
)
