/*
 * Shows four sample input rows (a text area, a text field that asks for focus, a calling-code
 * picker and a numeric price field) stacked in a scrollable column under a divider that reacts to
 * scrolling. All four rows share one values map held in local Compose state. Each row reports
 * edits through its onRowValueChanged callback, which writes a rebuilt map back into that state.
 * The same map is passed back to every row, so each one renders from the current shared values. A
 * private preview renders the screen inside the preview theme.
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
import dk.talromex.backend.model.domain.apiScreenServerKeyValuesOf
import dk.talromex.backend.model.domain.atoms.Atom
import dk.talromex.backend.model.domain.rows.InputRow
import dk.talromex.backend.model.domain.withEdit
import dk.talromex.components.composables.DividerOnScrollTop
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.composables.rows.InputRowView
import dk.talromex.composables.theme.TalroMexThemePreview
import dk.talromex.legacy.utils.CurrencyUtils
import dk.talromex.utils.logger.LocalLogger

/**
 * Hosts the sample rows with a single source of truth for their values, so a change in one row
 * recomposes all of them with the updated map.
 */
@Composable
fun InputRowExamplesView(modifier: Modifier = Modifier) {
    // The logger is read from the composition local here because it is only needed as an argument
    // to the currency symbol lookup in the price row.
    val logger = LocalLogger.current
    // The map is kept with remember, so it survives recomposition but not recreation of the
    // composable, for example after a configuration change. It starts from
    // apiScreenServerKeyValuesOf called with no arguments.
    var values by remember { mutableStateOf(apiScreenServerKeyValuesOf()) }

    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The scroll state is created in the outer column because both the divider and the inner
        // scrolling column need the same instance to agree on the scroll position.
        val scrollState = rememberScrollState()

        // Divider
        DividerOnScrollTop(scrollState)

        // The inner column is the one that scrolls. It spaces rows by spacing4 and centres them
        // horizontally, while the outer column keeps the divider aligned to the start.
        Column(
            modifier = Modifier.fillMaxSize().verticalScroll(scrollState),
            verticalArrangement = Arrangement.spacedBy(SpacingTokens.spacing4),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The text area row passes null for characterLimit and heightInLines, and every other
            // optional row setting is also null, so the row view's own defaults apply.
            InputRowView(
                row = InputRow(
                    input = InputRow.Input.TextAreaInput(characterLimit = null, heightInLines = null),
                    title = Atom.Label(
                        style = TextStyle.TitleS,
                        text = "About you",
                        alignment = null,
                        color = null,
                        decoration = null,
                        gradient = null,
                        numberOfLines = null,
                    ),
                    serverKey = "text_area_input_row",
                    bottomSpacing = null,
                    debounceIntervalMs = null,
                    description = null,
                    horizontalMargin = null,
                    horizontalPadding = null,
                    topSpacing = null,
                ),
                onUserAction = {},
                onRowValueChanged = { key, value, _ ->
                    values = values.withEdit {
                        // The edit is stored under the key the row reports, and the third callback
                        // argument is ignored. Assigning the result of withEdit to values writes
                        // the Compose state, and that write is what makes the rows recompose with
                        // the new entry.
                        put(key, value)
                    }
                },
                requestFocus = false,
                values = values,
            )

            // This is the only row that passes requestFocus = true, so it is the row that asks for
            // focus when the screen appears. The other three pass false.
            InputRowView(
                row = InputRow(
                    input = InputRow.Input.TextFieldInput(autocorrection = null, contentType = null, inputType = null, leading = null, placeholder = null, textStyle = null, trailing = null),
                    title = Atom.Label(
                        style = TextStyle.BodyMStrong,
                        text = "First name",
                        alignment = null,
                        color = null,
                        decoration = null,
                        gradient = null,
                        numberOfLines = null,
                    ),
                    serverKey = "text_field_input_row",
                    bottomSpacing = null,
                    debounceIntervalMs = null,
                    description = null,
                    horizontalMargin = null,
                    horizontalPadding = null,
                    topSpacing = null,
                ),
                onUserAction = {},
                onRowValueChanged = { key, value, _ ->
                    values = values.withEdit {
                        // The same write-back pattern as the text area is used here. Because every
                        // row writes into one shared map, rows that report distinct keys keep
                        // separate entries, while a repeated key would overwrite the earlier
                        // entry.
                        put(key, value)
                    }
                },
                values = values,
                requestFocus = true,
            )

            // Each select option pairs a server value built with ApiScreenServerValue.newValue
            // from a country name with the calling-code text shown for it. For example, the
            // Denmark value is displayed as "+45".
            InputRowView(
                row = InputRow(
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
                    title = Atom.Label(
                        style = TextStyle.BodyMStrong,
                        text = "Calling code",
                        alignment = null,
                        color = null,
                        decoration = null,
                        gradient = null,
                        numberOfLines = null,
                    ),
                    serverKey = "select_input_row",
                    bottomSpacing = null,
                    debounceIntervalMs = null,
                    description = null,
                    horizontalMargin = null,
                    horizontalPadding = null,
                    topSpacing = null,
                ),
                onUserAction = {},
                onRowValueChanged = { key, value, _ ->
                    values = values.withEdit {
                        // The picker's choice arrives through the same callback and is stored in
                        // the shared map like the text values.
                        put(key, value)
                    }
                },
                requestFocus = false,
                values = values,
            )

            // The price row is a text field with the Number input type. It adds a leading label
            // with a currency symbol and a trailing "per day" label around the entry.
            InputRowView(
                row = InputRow(
                    input = InputRow.Input.TextFieldInput(
                        inputType = InputRow.Input.TextFieldInput.InputType.Number,
                        leading = Atom.Label(
                            style = TextStyle.BodyM,
                            text = CurrencyUtils.getCurrencySymbol("DKK", logger),
                            alignment = null,
                            color = null,
                            decoration = null,
                            gradient = null,
                            numberOfLines = null,
                        ),
                        trailing = Atom.Label(
                            style = TextStyle.BodyM,
                            text = "per day",
                            alignment = null,
                            color = null,
                            decoration = null,
                            gradient = null,
                            numberOfLines = null,
                        ),
                        autocorrection = null,
                        contentType = null,
                        placeholder = null,
                        textStyle = null,
                    ),
                    title = Atom.Label(
                        style = TextStyle.BodyMStrong,
                        text = "Price",
                        alignment = null,
                        color = null,
                        decoration = null,
                        gradient = null,
                        numberOfLines = null,
                    ),
                    serverKey = "price_input_row",
                    bottomSpacing = null,
                    debounceIntervalMs = null,
                    description = null,
                    horizontalMargin = null,
                    horizontalPadding = null,
                    topSpacing = null,
                ),
                onUserAction = {},
                onRowValueChanged = { key, value, _ ->
                    values = values.withEdit {
                        // The numeric entry is stored in the shared map the same way as the other
                        // rows.
                        put(key, value)
                    }
                },
                requestFocus = false,
                values = values,
            )
        }
    }
}

/**
 * The preview calls the screen with its default Modifier, so the outer column fills the preview
 * area.
 */
@Preview
@Composable
private fun InputRowExamplesViewPreview() {
    // The preview theme wrapper supplies the theming the screen's components render with in the
    // preview.
    TalroMexThemePreview {
        InputRowExamplesView()
    }
}
