/*
 * Lays out a postal code field and a city field side by side in one row. The postal code has a
 * fixed width of 150dp and the city field fills the remaining width. Both fields forward changes
 * through one callback, which receives the server key, the new value and an error flag. When the
 * row is enabled, focus always goes to the postal code and never to the city.
 */
package dk.talromex.composables.rows

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import dk.talromex.backend.model.domain.ApiScreenServerKeyValues
import dk.talromex.backend.model.domain.apiScreenServerKeyValuesOf
import dk.talromex.backend.model.domain.ApiScreenServerValue
import dk.talromex.backend.model.domain.actions.Action
import dk.talromex.backend.model.domain.rows.PostcodeCityRow
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.composables.theme.TalroMexThemePreview

@Composable
fun PostcodeCityRowView(
    row: PostcodeCityRow,
    onAction: suspend (Action) -> Unit,
    onValueChange: (serverKey: String, value: ApiScreenServerValue, isError: Boolean) -> Unit,
    isEnabled: Boolean,
    serverValues: ApiScreenServerKeyValues,
) {
    // The horizontal padding and the gap between the fields belong to this Row, which is why both
    // fields zero their own start and end padding.
    Row(
        modifier = Modifier.padding(horizontal = SpacingTokens.spacing4),
        horizontalArrangement = Arrangement.spacedBy(SpacingTokens.spacing4),
    ) {
        InputRowView(
            row = row.postalCode,
            onUserAction = onAction,
            onRowValueChanged = onValueChange,
            requestFocus = isEnabled,
            values = serverValues,
            modifier = Modifier.width(150.dp),
            startPadding = 0.dp,
            endPadding = 0.dp,
        )
        // The city field never asks for focus, so the user starts in the postal code whenever
        // isEnabled is true.
        InputRowView(
            row = row.city,
            onUserAction = onAction,
            onRowValueChanged = onValueChange,
            requestFocus = false,
            values = serverValues,
            modifier = Modifier.weight(1f),
            startPadding = 0.dp,
            endPadding = 0.dp,
        )
    }
}

@Composable
private fun PostcodeCityRowViewPreview() {
    TalroMexThemePreview {
        // This preview renders the row enabled with no stored server values.
        PostcodeCityRowView(
            row = PreviewModelFactory.postcodeCityRow(id = "postcodeCityRow"),
            onAction = {},
            onValueChange = { _, _, _ -> },
            isEnabled = true,
            serverValues = apiScreenServerKeyValuesOf(),
        )
    }
}
