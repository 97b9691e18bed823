/*
 * Lays out a phone number as two input fields side by side: a fixed-width calling-code field and a
 * mobile-number field that fills the rest of the row. Both fields share the same action and
 * value-change callbacks and read from the same server values. Only the choice of which field asks
 * for focus is decided here, and at most one of them asks.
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
import dk.talromex.backend.model.domain.rows.InputRow
import dk.talromex.backend.model.domain.rows.PhoneRow
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.composables.theme.TalroMexThemePreview

@Composable
fun PhoneRowView(
    row: PhoneRow,
    onAction: suspend (Action) -> Unit,
    onValueChange: (String, ApiScreenServerValue, Boolean) -> Unit,
    isEnabled: Boolean,
    serverValues: ApiScreenServerKeyValues,
) {
    // The outer padding and spacing come from the Row, so both child fields below set their own
    // start and end padding to zero.
    Row(
        modifier = Modifier.padding(horizontal = SpacingTokens.spacing4),
        horizontalArrangement = Arrangement.spacedBy(SpacingTokens.spacing4),
    ) {
        val callingCodeInput = row.callingCode.input
        // Only a select input without a stored value keeps the calling code editable
        val callingCodeIsEnabled = when (callingCodeInput) {
            is InputRow.Input.SelectInput -> serverValues[row.callingCode.serverKey] == null
            is InputRow.Input.TextFieldInput -> false
            is InputRow.Input.TextAreaInput -> false
        }
        // Example: with a select input and no value stored under the calling code's serverKey, the
        // calling code requests focus. If a value is already stored, the mobile number requests
        // focus instead. When isEnabled is false, neither field requests focus.
        InputRowView(
            row = row.callingCode,
            onUserAction = onAction,
            onRowValueChanged = onValueChange,
            requestFocus = callingCodeIsEnabled && isEnabled,
            values = serverValues,
            modifier = Modifier.width(90.dp),
            startPadding = 0.dp,
            endPadding = 0.dp,
        )
        // The weight makes this field take whatever width is left after the 90dp calling code and
        // the spacing.
        InputRowView(
            row = row.mobileNumber,
            onUserAction = onAction,
            onRowValueChanged = onValueChange,
            requestFocus = !callingCodeIsEnabled && isEnabled,
            values = serverValues,
            modifier = Modifier.weight(1f),
            startPadding = 0.dp,
            endPadding = 0.dp,
        )
    }
}

@Composable
private fun PhoneRowViewPreview() {
    TalroMexThemePreview {
        // With empty server values nothing is stored yet, so which field gets focus depends only
        // on the calling code's input type.
        PhoneRowView(
            row = PreviewModelFactory.phoneRow(id = "phoneRow"),
            onAction = {},
            onValueChange = { _, _, _ -> },
            isEnabled = true,
            serverValues = apiScreenServerKeyValuesOf(),
        )
    }
}
