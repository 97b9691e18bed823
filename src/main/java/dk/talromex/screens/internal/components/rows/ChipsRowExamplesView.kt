/*
 * Renders one chips row for every style and overflow pair. All rows share one remembered values
 * map and one remembered action handler that writes into it. Each row gets its own key, and
 * ChipsRowView receives the shared map with each chip's Selected.Local key and value.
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
import androidx.compose.ui.Modifier
import dk.talromex.backend.model.domain.ApiScreenServerKeyValues
import dk.talromex.backend.model.domain.ApiScreenServerValue.Companion.newValue
import dk.talromex.backend.model.domain.Selected
import dk.talromex.backend.model.domain.actions.Action
import dk.talromex.backend.model.domain.apiScreenServerKeyValuesOf
import dk.talromex.backend.model.domain.rows.ChipsRow
import dk.talromex.backend.model.domain.withEdit
import dk.talromex.components.composables.DividerOnScrollTop
import dk.talromex.components.composables.SectionTitle
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.composables.atoms.testLabelAtom
import dk.talromex.composables.rows.ChipsRowView

/**
 * Shows [ChipsRowView] in each overflow mode and style. A chip click stores its value under the
 * row's key, so the clicked chip shows as selected.
 */
@Composable
fun ChipsRowExamplesView(modifier: Modifier = Modifier) {
    Column(modifier = modifier.fillMaxSize()) {
        // One scroll state, remembered across recompositions, is shared by DividerOnScrollTop and
        // the scrolling column below.
        val scrollState = rememberScrollState()
        DividerOnScrollTop(scrollState)

        // Starts from apiScreenServerKeyValuesOf() with no entries. Each handled click assigns
        // withEdit's result back to this state, which is what makes the rows recompose with the
        // new selection.
        var values: ApiScreenServerKeyValues by remember { mutableStateOf(apiScreenServerKeyValuesOf()) }
        // Remembered with no keys, so the same lambda is passed on every recomposition. It still
        // sees the latest map because it reads and writes through the delegated state, not a copy.
        val onAction: suspend (Action) -> Unit = remember<suspend (Action) -> Unit> {
            { action: Action ->
                val subaction = (action as? Action.UpdateValue)?.subaction
                // Any action other than UpdateValue with a ServerValue subaction is ignored; the
                // safe cast turns other actions into a null subaction.
                if (action is Action.UpdateValue && subaction is Action.UpdateValue.Subaction.ServerValue) {
                    // E.g. clicking Chip 3 puts "2" under its row's key, the same key and value
                    // that chip's Selected.Local holds.
                    values = values.withEdit { put(action.serverKey, subaction.value) }
                }
            }
        }

        Column(
            modifier = Modifier.fillMaxSize().verticalScroll(scrollState),
            verticalArrangement = Arrangement.spacedBy(SpacingTokens.spacing4),
        ) {
            for (style in ChipsRow.Style.entries) {
                for (overflow in ChipsRow.Overflow.entries) {
                    SectionTitle("$style, $overflow:")
                    // Built from the string forms of style and overflow, so every pair gets a
                    // distinct key and one row's selection never overwrites another's.
                    val key = "chips_${style}_$overflow"
                    // Each row has six chips. Index i is labelled Chip i+1, and its action and
                    // Selected.Local both carry the row key and the value "i".
                    ChipsRowView(
                        row = ChipsRow(
                            elements = List(6) { index ->
                                ChipsRow.Element(
                                    action = Action.UpdateValue(
                                        sendOnChange = null,
                                        serverKey = key,
                                        subaction = Action.UpdateValue.Subaction.ServerValue(value = newValue("$index")),
                                        tracking = null,
                                    ),
                                    icon = null,
                                    identifier = "${key}_$index",
                                    label = testLabelAtom().copy(text = "Chip ${index + 1}"),
                                    margin = null,
                                    padding = null,
                                    selected = Selected.Local(key = key, value = newValue("$index")),
                                )
                            },
                            horizontalPadding = null,
                            overflow = overflow,
                            style = style,
                        ),
                        values = values,
                        onActionSelected = onAction,
                    )
                }
            }
        }
    }
}
