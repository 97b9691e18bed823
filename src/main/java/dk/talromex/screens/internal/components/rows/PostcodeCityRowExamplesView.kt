/*
 * Shows a postal-code field and a city field as one row in a scrollable column, and keeps what is
 * entered in local Compose state that starts empty. The outer Column owns the scroll state and the
 * key-value map. PostcodeCityRowView receives the map as serverValues and reports edits through
 * onKeyValueChanged, which stores an edited copy and so redraws the row. Both inputs are text
 * fields titled with BodyMStrong labels and stored under "postal_code" and "city". Only the
 * postal-code field sets a content type, and actions raised by the row are discarded.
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
import dk.talromex.backend.model.domain.TextStyle
import dk.talromex.backend.model.domain.actions.Action
import dk.talromex.backend.model.domain.apiScreenServerKeyValuesOf
import dk.talromex.backend.model.domain.atoms.Atom
import dk.talromex.backend.model.domain.rows.InputRow
import dk.talromex.backend.model.domain.rows.PostcodeCityRow
import dk.talromex.backend.model.domain.withEdit
import dk.talromex.components.composables.DividerOnScrollTop
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.composables.rows.PostcodeCityRowView
import dk.talromex.composables.theme.TalroMexThemePreview

@Composable
fun PostcodeCityRowExamplesView(
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.fillMaxSize(),
    ) {
        // Created in the outer Column so that the divider and the inner Column's verticalScroll
        // share one ScrollState.
        val scrollState = rememberScrollState()
        DividerOnScrollTop(scrollState)
        // Starts with no entries, so neither field has a value until the user types; remember
        // keeps the map across recompositions.
        var keyValues by remember { mutableStateOf(apiScreenServerKeyValuesOf()) }
        // A no-op, remembered so that the same instance is passed on every recomposition.
        val onAction: suspend (action: Action) -> Unit = remember { { } }
        // Remembered once with no keys but still works on the current map, because keyValues
        // delegates to the MutableState; the third argument is ignored.
        val onKeyValueChanged: (key: String, value: ApiScreenServerValue, Boolean) -> Unit = remember {
            { key, value, _ ->
                val updatedKeyValues = keyValues.withEdit { put(key, value) }
                // Writing the state triggers recomposition, which passes the updated map back to
                // PostcodeCityRowView; dropping this line would lose every edit.
                keyValues = updatedKeyValues
            }
        }

        // The PostcodeCityRow and its InputRows are rebuilt on each recomposition; only keyValues
        // carries values from one recomposition to the next.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(scrollState),
            verticalArrangement = Arrangement.spacedBy(SpacingTokens.spacing4),
            horizontalAlignment = Alignment.CenterHorizontally,
            content = {
                PostcodeCityRowView(
                    row = PostcodeCityRow(
                        city = InputRow(
                            null,
                            null,
                            null,
                            null,
                            null,
                            input = InputRow.Input.TextFieldInput(null, null, null, null, null, null, null),
                            title = Atom.Label(
                                null,
                                null,
                                null,
                                null,
                                null,
                                style = TextStyle.BodyMStrong,
                                text = "City",
                            ),
                            serverKey = "city",
                            topSpacing = null,
                        ),
                        postalCode = InputRow(
                            null,
                            null,
                            null,
                            null,
                            null,
                            input = InputRow.Input.TextFieldInput(
                                null,
                                contentType = InputRow.Input.TextFieldInput.ContentType.PostalCode,
                                null,
                                null,
                                null,
                                null,
                                null,
                            ),
                            title = Atom.Label(
                                null,
                                null,
                                null,
                                null,
                                null,
                                style = TextStyle.BodyMStrong,
                                text = "Postal code",
                            ),
                            serverKey = "postal_code",
                            topSpacing = null,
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
 * Renders the example inside TalroMexThemePreview, with both fields empty.
 */
@Preview
@Composable
private fun PostcodeCityRowExamplesViewPreview() {
    TalroMexThemePreview {
        PostcodeCityRowExamplesView()
    }
}
