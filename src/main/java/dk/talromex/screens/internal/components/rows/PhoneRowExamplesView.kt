/*
 * Shows one phone-number row, a calling-code picker plus a number field, in a scrollable column,
 * and keeps what is entered in local Compose state. The outer Column owns the scroll state and the
 * key-value map. The inner Column scrolls with that state and hosts PhoneRowView, which gets the
 * current map as serverValues and reports edits through onKeyValueChanged. Each reported edit
 * replaces the map with an edited copy, so the row is drawn again with the new value. Actions
 * raised by the row go to a callback that ignores them.
 */
package dk.talromex.screens.internal.components.rows

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import dk.talromex.backend.model.domain.ApiScreenServerValue
import dk.talromex.backend.model.domain.Spacing
import dk.talromex.backend.model.domain.actions.Action
import dk.talromex.backend.model.domain.apiScreenServerKeyValuesOf
import dk.talromex.backend.model.domain.rows.InputRow
import dk.talromex.backend.model.domain.rows.PhoneRow
import dk.talromex.backend.model.domain.withEdit
import dk.talromex.components.composables.DividerOnScrollTop
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.composables.rows.PhoneRowView
import dk.talromex.composables.theme.TalroMexThemePreview
import kotlin.random.Random

@Composable
fun PhoneRowExamplesView(
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.fillMaxSize(),
    ) {
        // Created in the outer Column so that one ScrollState instance can be passed both to
        // DividerOnScrollTop and to the inner Column's verticalScroll.
        val scrollState = rememberScrollState()
        // Sits in the outer, non-scrolling Column above the scrolling one, so it stays in place
        // while the content moves.
        DividerOnScrollTop(scrollState)
        // The calling code starts out either preselected or empty, chosen at random
        var keyValues by remember {
            // Random.nextBoolean runs only once because it is inside remember, so the seeded map
            // survives recompositions; takeIf gives either the "Denmark" value or null for the
            // "calling_code" key.
            mutableStateOf(apiScreenServerKeyValuesOf(mapOf("calling_code" to ApiScreenServerValue.newValue("Denmark").takeIf { Random.nextBoolean() })))
        }
        // A no-op, remembered so that the same instance is passed on every recomposition.
        val onAction: suspend (action: Action) -> Unit = remember { { } }
        // Remembered once with no keys, yet it still sees the latest map: keyValues is a delegated
        // local, so the lambda reads and writes through the MutableState rather than through a
        // captured snapshot. The third argument is ignored.
        val onKeyValueChanged: (key: String, value: ApiScreenServerValue, Boolean) -> Unit = remember {
            { key, value, _ ->
                val updatedKeyValues = keyValues.withEdit { put(key, value) }
                // Assigning the state is what recomposes PhoneRowView with the edited map; without
                // this line the edit would be kept nowhere and the row would keep showing the old
                // values.
                keyValues = updatedKeyValues
            }
        }

        // The picker's serverKey "calling_code" is the key seeded above, and its "Denmark" option
        // carries the same server value as that seed, shown as "+45". Each option pairs a country
        // name as the server value with its dialling prefix as the display text.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(scrollState),
            verticalArrangement = Arrangement.spacedBy(SpacingTokens.spacing4),
            horizontalAlignment = Alignment.CenterHorizontally,
            content = {
                PhoneRowView(
                    row = PhoneRow(
                        callingCode = InputRow(
                            null,
                            null,
                            null,
                            null,
                            null,
                            input = InputRow.Input.SelectInput(
                                values = listOf(
                                    InputRow.Input.SelectInput.Value(
                                        serverValue = ApiScreenServerValue.newValue("Spain"),
                                        text = "+34",
                                    ),
                                    InputRow.Input.SelectInput.Value(
                                        serverValue = ApiScreenServerValue.newValue("Finland"),
                                        text = "+358",
                                    ),
                                    InputRow.Input.SelectInput.Value(
                                        serverValue = ApiScreenServerValue.newValue("Estonia"),
                                        text = "+372",
                                    ),
                                    InputRow.Input.SelectInput.Value(
                                        serverValue = ApiScreenServerValue.newValue("Switzerland"),
                                        text = "+41",
                                    ),
                                    InputRow.Input.SelectInput.Value(
                                        serverValue = ApiScreenServerValue.newValue("Austria"),
                                        text = "+43",
                                    ),
                                    InputRow.Input.SelectInput.Value(
                                        serverValue = ApiScreenServerValue.newValue("Denmark"),
                                        text = "+45",
                                    ),
                                    InputRow.Input.SelectInput.Value(
                                        serverValue = ApiScreenServerValue.newValue("Sweden"),
                                        text = "+46",
                                    ),
                                ),
                            ),
                            title = null,
                            serverKey = "calling_code",
                            topSpacing = Spacing.P2,
                        ),
                        mobileNumber = InputRow(
                            null,
                            null,
                            null,
                            null,
                            null,
                            input = InputRow.Input.TextFieldInput(
                                null,
                                contentType = InputRow.Input.TextFieldInput.ContentType.TelLocal,
                                inputType = InputRow.Input.TextFieldInput.InputType.Number,
                                null,
                                null,
                                null,
                                null,
                            ),
                            title = null,
                            serverKey = "phone_number",
                            topSpacing = Spacing.P2,
                        ),
                    ),
                    onAction = onAction,
                    onValueChange = onKeyValueChanged,
                    isEnabled = true,
                    serverValues = keyValues,
                )
            },
        )
    }
}

/**
 * Renders the example inside TalroMexThemePreview; because of the random seed, the picker may show
 * either preselected or empty.
 */
@Preview
@Composable
private fun PhoneRowExamplesViewPreview() {
    TalroMexThemePreview {
        PhoneRowExamplesView()
    }
}
