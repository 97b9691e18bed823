/*
 * Builds a scrollable gallery of CellRow examples in three sections, outlined, regular and card,
 * each drawn through CellRowView. The top-level view owns one ApiScreenServerKeyValues state
 * seeded with two boolean keys. It passes that state down with two callbacks: onAction, which
 * applies UpdateValue actions to the state and does nothing for any other listed action type, and
 * onValueChange, which stores any key and value it is given. Rows read keys such as
 * outline_selected and show_trailing to pick their text and trailing content, and fire UpdateValue
 * actions that write those keys back. A tap therefore goes from action to handler to state write,
 * then to recomposition with the new values. The sections hold no state of their own and rebuild
 * their CellRow models on every recomposition.
 */
package dk.talromex.screens.internal.components.rows

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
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
import dk.talromex.backend.model.domain.ApiScreenServerKeyValues
import dk.talromex.backend.model.domain.ApiScreenServerValue
import dk.talromex.backend.model.domain.BackgroundColor
import dk.talromex.backend.model.domain.ForegroundColor
import dk.talromex.backend.model.domain.Selected
import dk.talromex.backend.model.domain.TextStyle
import dk.talromex.backend.model.domain.actions.Action
import dk.talromex.backend.model.domain.apiScreenServerKeyValuesOf
import dk.talromex.backend.model.domain.atoms.Atom
import dk.talromex.backend.model.domain.rows.CellRow
import dk.talromex.backend.model.domain.withEdit
import dk.talromex.components.composables.DividerOnScrollTop
import dk.talromex.components.composables.SectionTitle
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.composables.rows.CellRowView
import dk.talromex.composables.theme.TalroMexThemePreview

/**
 * Preview entry that renders the whole gallery inside the preview theme wrapper. The horizontal
 * padding of spacing4 is supplied by the caller through the modifier parameter, not applied inside
 * the view.
 */
@Preview
@Composable
private fun CellRowExamplesViewPreview() {
    TalroMexThemePreview {
        // Only the modifier is passed, and the view creates its own state, so the preview starts
        // from the same seeded keys as any other caller.
        CellRowExamplesView(
            modifier = Modifier.padding(
                horizontal = SpacingTokens.spacing4,
            ),
        )
    }
}

/**
 * Root of the gallery. The caller's modifier is extended with fillMaxSize on the outer Column,
 * which holds the scroll divider above a second, scrolling Column containing the three sections.
 * All gallery state lives in this function and is handed to every section, so a change made
 * through one row is seen by any row in any section that reads the same key.
 */
@Composable
public fun CellRowExamplesView(
    modifier: Modifier = Modifier,
) = Column(
    modifier = modifier.fillMaxSize(),
) {
    // Created before both the divider and the scrolling Column so that one ScrollState object is
    // given to both. If the divider were given a separate remembered state, that state would never
    // be attached to a scroller and would stay at position zero.
    val scrollState = rememberScrollState()

    // Placed outside the scrolling Column, so it stays above the content while the rows below it
    // scroll.
    DividerOnScrollTop(scrollState)

    // Single source of truth for every row: remember keeps the map across recompositions, and the
    // delegate turns each assignment into a state write. It is seeded with outline_always_selected
    // and show_trailing both set to true. outline_selected is absent at the start, so readers fall
    // back to false for it until the first tap on its row.
    var serverKeyValues: ApiScreenServerKeyValues by remember {
        // mutableStateOf uses structural equality by default, so an assignment whose value equals
        // the current one does not trigger recomposition.
        mutableStateOf(
            value = apiScreenServerKeyValuesOf(
                "outline_always_selected" to ApiScreenServerValue.newValue(true),
                "show_trailing" to ApiScreenServerValue.newValue(true),
            ),
        )
    }

    // Remembered once with no keys, yet it never works on a stale map. The lambda captures the
    // delegated serverKeyValues variable, so every read and write inside it goes through the State
    // object at call time. Only UpdateValue with a ServerValue or ToggleValue subaction changes
    // anything. Every other listed action type, and ToggleValueInArray, ends in Unit and leaves
    // the state as it was.
    val onAction: suspend (Action) -> Unit = remember<suspend (Action) -> Unit> {
        { action: Action ->
            when (action) {
                is Action.AlertDialog,
                is Action.Authenticate,
                is Action.BottomSheet,
                is Action.Call,
                is Action.ChangePhoneNumber,
                is Action.Complete,
                is Action.ConfirmDialog,
                is Action.CurrentUserLocation,
                is Action.Destination,
                is Action.Focus,
                is Action.GetDirections,
                is Action.RentalAdSearchClearFilters,
                is Action.RentalBookingAccept,
                is Action.RentalBookingCancel,
                is Action.RentalBookingCancellationPolicy,
                is Action.RentalBookingContract,
                is Action.RentalBookingMapDelivery,
                is Action.RentalBookingReject,
                is Action.ScrollToSection,
                is Action.SearchSelectPeriod,
                is Action.SelectDate,
                is Action.SelectDatePeriod,
                is Action.SelectDateTime,
                is Action.SelectRentalPeriod,
                is Action.Share,
                is Action.ShowAppRatingPrompt,
                is Action.ShowMessage,
                is Action.Submit,
                is Action.UIAction.ActionsList,
                is Action.UIAction.Copy,
                is Action.UpdateServerValues -> Unit

                is Action.UpdateValue -> when (val subaction = action.subaction) {
                    is Action.UpdateValue.Subaction.ServerValue -> {
                        // Stores the subaction's value under the action's key, whatever was there
                        // before. Example with the outline_selected row: with the key absent, the
                        // row sends true and this puts outline_selected = true. The section then
                        // recomposes, reads true, shows Yes, and builds its action with false for
                        // the next tap.
                        serverKeyValues = serverKeyValues.withEdit {
                            // action.serverKey names the entry; a ServerValue subaction replaces
                            // any existing value rather than combining with it.
                            put(action.serverKey, subaction.value)
                        }
                    }

                    is Action.UpdateValue.Subaction.ToggleValue -> {
                        // Switches to "off" while the current value differs from it, otherwise to "on";
                        // a missing "off" value removes the key
                        serverKeyValues = serverKeyValues.withEdit {
                            // Read inside the withEdit block, so the decision is based on the map
                            // held in state when the action arrives, not on a value captured when
                            // the row was composed.
                            val current = get(action.serverKey)
                            // A missing key takes the else branch and is set to on. Worked example
                            // with show_trailing, seeded true, and the two boolean values false
                            // and true: whichever of them is off, a current value that differs
                            // from off becomes off, and one equal to off becomes on. So every tap
                            // moves the key from true to false or back.
                            if (current != null && current != subaction.off) {
                                // Copied to a local val so the null check below can smart-cast it
                                // to a non-null value for put.
                                val off = subaction.off
                                // After the key is removed, readers see a missing key, which the
                                // next toggle treats like the off case and sets to on.
                                if (off != null) put(action.serverKey, off) else remove(action.serverKey)
                            } else {
                                // Reached both when the key is missing and when it already holds
                                // the off value; on is written without any further check.
                                put(action.serverKey, subaction.on)
                            }
                        }
                    }

                    is Action.UpdateValue.Subaction.ToggleValueInArray -> Unit
                }

                is Action.UploadFile,
                is Action.UploadFromCamera,
                is Action.UploadFromLibrary -> Unit
            }
        }
    }

    // Stores whatever key and value a row reports through onServerValueChanged. editMode is
    // accepted to match the callback type but is not read, so changes in and out of edit mode are
    // stored alike. Like onAction, it is remembered without keys and still writes to the current
    // map, because it goes through the delegated state variable.
    val onValueChange: (key: String, value: ApiScreenServerValue, editMode: Boolean) -> Unit = remember {
        { key: String, value: ApiScreenServerValue, editMode: Boolean ->
            serverKeyValues = serverKeyValues.withEdit {
                // Each call replaces only the given key; other keys, including those set through
                // onAction, keep their values.
                put(key, value)
            }
        }
    }

    // verticalScroll here uses the shared scrollState. The three sections are spaced by spacing4
    // and centered horizontally, while each section stacks its own rows in a plain Column with no
    // added spacing.
    Column(
        modifier = Modifier.fillMaxSize().verticalScroll(scrollState),
        verticalArrangement = Arrangement.spacedBy(
            space = SpacingTokens.spacing4,
        ),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // All three sections receive the same values and the same two callbacks, so they read and
        // write one shared map. The order of these calls is the top-to-bottom order on screen.
        CellRowExamplesOutlinedSection(
            values = serverKeyValues,
            onAction = onAction,
            onValueChange = onValueChange,
        )

        // Holds the only rows in the gallery that read or write show_trailing.
        CellRowExamplesRegularSection(
            values = serverKeyValues,
            onAction = onAction,
            onValueChange = onValueChange,
        )

        // Receives the values and both callbacks even though its single row sets no action and the
        // section itself reads no key, which keeps the three section signatures alike.
        CellRowExamplesCardSection(
            values = serverKeyValues,
            onAction = onAction,
            onValueChange = onValueChange,
        )
    }
}

/**
 * Three outlined rows that contrast selection setups: one tied to a key that stays true, one with
 * no selection at all, and one whose selection follows outline_selected and flips on tap. Only the
 * third row's content depends on values read here, through isSelected.
 */
@Composable
fun CellRowExamplesOutlinedSection(
    values: ApiScreenServerKeyValues,
    onAction: suspend (Action) -> Unit,
    onValueChange: (key: String, value: ApiScreenServerValue, editMode: Boolean) -> Unit,
) = Column(
    modifier = Modifier,
)  {
    // Each section begins with a SectionTitle inside its own Column, so the title scrolls together
    // with the rows beneath it.
    SectionTitle(
        title = "Outlined style",
    )

    // outline_selected is not in the seeded map, so this starts as false. A missing key and a
    // value that ifBooleanOrNull turns into null both give false.
    val isSelected = values["outline_selected"]?.ifBooleanOrNull ?: false

    // Selection is bound to outline_always_selected with the value true. The view seeds that key
    // with true, and no action defined in this file targets it, so this row's selection input
    // stays the same for the life of the screen.
    CellRowView(
        row = CellRow(
            body = listOf(
                CellRow.BodyItem.BodyAtom(
                    element = Atom.Label(
                        text = "Outline always selected",
                        style = TextStyle.BodyMStrong,
                        alignment = null,
                        color = null,
                        decoration = null,
                        gradient = null,
                        numberOfLines = null,
                    ),
                    identifier = "outline_always_selected_cell_row_title",
                ),
                CellRow.BodyItem.BodyAtom(
                    element = Atom.Label(
                        text = "Permanently so",
                        style = TextStyle.BodyS,
                        alignment = null,
                        color = null,
                        decoration = null,
                        gradient = null,
                        numberOfLines = null,
                    ),
                    identifier = "outline_always_selected_cell_row_description",
                ),
            ),
            style = CellRow.Style.Outline(
                selected = Selected.Local(
                    key = "outline_always_selected",
                    value = ApiScreenServerValue.newValue(true),
                ),
                bottomSpacing = null,
                cornerRadius = null,
                topSpacing = null,
            ),
            action = null,
            backgroundColor = null,
            leading = null,
            leadingAlignment = null,
            outerPadding = null,
            trailing = null,
            trailingAlignment = null,
        ),
        values = values,
        onAction = onAction,
        onServerValueChanged = onValueChange,
    )

    // selected is null, so no key is linked to this row's selection. With action and trailing also
    // null, the row carries nothing that would write to the map.
    CellRowView(
        row = CellRow(
            body = listOf(
                CellRow.BodyItem.BodyAtom(
                    element = Atom.Label(
                        text = "Outline never selected",
                        style = TextStyle.BodyMStrong,
                        alignment = null,
                        color = null,
                        decoration = null,
                        gradient = null,
                        numberOfLines = null,
                    ),
                    identifier = "outlined_never_selected_cell_row_title",
                ),
                CellRow.BodyItem.BodyAtom(
                    element = Atom.Label(
                        text = "Never means never",
                        style = TextStyle.BodyS,
                        alignment = null,
                        color = null,
                        decoration = null,
                        gradient = null,
                        numberOfLines = null,
                    ),
                    identifier = "outlined_never_selected_cell_row_description",
                ),
            ),
            style = CellRow.Style.Outline(bottomSpacing = null, cornerRadius = null, selected = null, topSpacing = null),
            action = null,
            backgroundColor = null,
            leading = null,
            leadingAlignment = null,
            outerPadding = null,
            trailing = null,
            trailingAlignment = null,
        ),
        values = values,
        onAction = onAction,
        onServerValueChanged = onValueChange,
    )

    // Selection, action and trailing radio all use the key outline_selected. The action is rebuilt
    // on every recomposition with !isSelected, so a tap always sends the opposite of the current
    // state: false to true on the first tap, then true to false. The Yes or No description is
    // chosen from the same isSelected, so it stays in step with the key.
    CellRowView(
        row = CellRow(
            action = Action.UpdateValue(
                serverKey = "outline_selected",
                subaction = Action.UpdateValue.Subaction.ServerValue(
                    ApiScreenServerValue.newValue(
                        value = !isSelected,
                    ),
                ),
                sendOnChange = null,
                tracking = null,
            ),
            body = listOf(
                CellRow.BodyItem.BodyAtom(
                    element = Atom.Label(
                        text = "Outline selected?",
                        style = TextStyle.BodyMStrong,
                        alignment = null,
                        color = null,
                        decoration = null,
                        gradient = null,
                        numberOfLines = null,
                    ),
                    "outline_selectable_cell_row_title",
                ),
                CellRow.BodyItem.BodyAtom(
                    element = Atom.Label(
                        text = if (isSelected) "Yes" else "No",
                        style = TextStyle.BodyS,
                        alignment = null,
                        color = null,
                        decoration = null,
                        gradient = null,
                        numberOfLines = null,
                    ),
                    identifier = "outline_selectable_cell_row_description",
                ),
                CellRow.BodyItem.BodyAtom(
                    element = Atom.Label(
                        text = "This radio has checkbox behavior",
                        style = TextStyle.BodyS,
                        alignment = null,
                        color = null,
                        decoration = null,
                        gradient = null,
                        numberOfLines = null,
                    ),
                    identifier = "outline_selectable_cell_row_radio_explanation",
                ),
            ),
            style = CellRow.Style.Outline(
                selected = Selected.Local(
                    key = "outline_selected",
                    value = ApiScreenServerValue.newValue(true),
                ),
                bottomSpacing = null,
                cornerRadius = null,
                topSpacing = null,
            ),
            // Weird usage for radio, covers the edge case where
            // radio needs checkbox behavior
            trailing = Atom.Radio(
                serverKey = "outline_selected",
                serverValue = ApiScreenServerValue.newValue(
                    value = true,
                ),
            ),
            backgroundColor = null,
            leading = null,
            leadingAlignment = null,
            outerPadding = null,
            trailingAlignment = null,
        ),
        values = values,
        onAction = onAction,
        onServerValueChanged = onValueChange,
    )
}

/**
 * Regular-style rows covering an actions list, a trailing element switched through state, body
 * rows with two distributions, and a long leading label. The two toggle rows share show_trailing,
 * so tapping either one changes both the text of the first and the trailing tag of the second.
 */
@Composable
fun CellRowExamplesRegularSection(
    values: ApiScreenServerKeyValues,
    onAction: suspend (Action) -> Unit,
    onValueChange: (key: String, value: ApiScreenServerValue, editMode: Boolean) -> Unit,
) = Column(
    modifier = Modifier,
)  {
    SectionTitle(
        title = "Regular style",
    )

    // The row action is an ActionsList with a Copy entry and a destructive Submit entry. This
    // screen's onAction returns Unit for ActionsList, Copy and Submit alike, so choosing an entry
    // changes no state held here.
    CellRowView(
        row = CellRow(
            body = listOf(
                CellRow.BodyItem.BodyAtom(
                    element = Atom.Label(
                        text = "Regular with actions list",
                        style = TextStyle.BodyMStrong,
                        alignment = null,
                        color = null,
                        decoration = null,
                        gradient = null,
                        numberOfLines = null,
                    ),
                    identifier = "regular_with_actions_list_cell_row_title",
                ),
                CellRow.BodyItem.BodyAtom(
                    element = Atom.Label(
                        text = "Click to choose an action",
                        style = TextStyle.BodyS,
                        alignment = null,
                        color = null,
                        decoration = null,
                        gradient = null,
                        numberOfLines = null,
                    ),
                    identifier = "regular_with_actions_list_cell_row_description",
                ),
            ),
            style = CellRow.Style.Regular(bottomSpacing = null, topSpacing = null),
            action = Action.UIAction.ActionsList(
                actions = listOf(
                    Action.UIAction.ActionsList.ListAction(
                        action = Action.UIAction.Copy(
                            value = "",
                            tracking = null,
                        ),
                        title = "Copy",
                        destructive = false,
                    ),
                    Action.UIAction.ActionsList.ListAction(
                        action = Action.Submit(overridingServerValues = null, tracking = null),
                        destructive = true,
                        title = "Submit",
                    ),
                ),
                tracking = null,
            ),
            backgroundColor = null,
            leading = null,
            leadingAlignment = null,
            outerPadding = null,
            trailing = null,
            trailingAlignment = null,
        ),
        values = values,
        onAction = onAction,
        onServerValueChanged = onValueChange,
    )

    // Comparing with == true turns both a missing key and a value that ifBooleanOrNull maps to
    // null into false. show_trailing is seeded true, so the first label reads Hide.
    val showTrailing: Boolean = values["show_trailing"]?.ifBooleanOrNull == true

    // The body is a single BodyAtom wrapped into a list with let(::listOf). Its ToggleValue action
    // and the one on the next row target the same key, so both rows stay in step whichever one is
    // tapped.
    CellRowView(
        row = CellRow(
            action = Action.UpdateValue(
                serverKey = "show_trailing",
                subaction = Action.UpdateValue.Subaction.ToggleValue(
                    ApiScreenServerValue.BooleanApiScreenServerValue(false),
                    ApiScreenServerValue.BooleanApiScreenServerValue(true),
                ),
                sendOnChange = null,
                tracking = null,
            ),
            body = CellRow.BodyItem.BodyAtom(
                element = Atom.Label(
                    text = if (showTrailing) {
                        "Hide trailing on next cell row"
                    } else {
                        "Show trailing on next cell row"
                    },
                    style = TextStyle.BodyMStrong,
                    alignment = null,
                    color = null,
                    decoration = null,
                    gradient = null,
                    numberOfLines = null,
                ),
                identifier = "regular_toggle_show_trailing_cell_row_title",
            ).let(::listOf),
            style = CellRow.Style.Regular(bottomSpacing = null, topSpacing = null),
            backgroundColor = null,
            leading = null,
            leadingAlignment = null,
            outerPadding = null,
            trailing = null,
            trailingAlignment = null,
        ),
        values = values,
        onAction = onAction,
        onServerValueChanged = onValueChange,
    )

    // Carries the same ToggleValue action as the row above, so tapping this row also flips
    // show_trailing and swaps the label text of the row above.
    CellRowView(
        row = CellRow(
            action = Action.UpdateValue(
                serverKey = "show_trailing",
                subaction = Action.UpdateValue.Subaction.ToggleValue(
                    ApiScreenServerValue.BooleanApiScreenServerValue(false),
                    ApiScreenServerValue.BooleanApiScreenServerValue(true),
                ),
                sendOnChange = null,
                tracking = null,
            ),
            body = CellRow.BodyItem.BodyAtom(
                element = Atom.Label(
                    text = "Animated trailing content",
                    style = TextStyle.BodyMStrong,
                    alignment = null,
                    color = null,
                    decoration = null,
                    gradient = null,
                    numberOfLines = null,
                ),
                identifier = "regular_animated_trailing_cell_row_title",
            ).let(::listOf),
            style = CellRow.Style.Regular(bottomSpacing = null, topSpacing = null),
            trailing = Atom.Tag(
                backgroundColor = BackgroundColor.BackgroundBlue5,
                label = Atom.Label(
                    text = "Trailing",
                    style = TextStyle.BodyM,
                    color = ForegroundColor.ForegroundBlue60,
                    alignment = null,
                    decoration = null,
                    gradient = null,
                    numberOfLines = null,
                ),
            ).takeIf {
                // takeIf yields the Tag only while show_trailing reads true, and null otherwise,
                // so the row is rebuilt with or without trailing content after each toggle. It
                // reads values again instead of using showTrailing, and the result is the same.
                values["show_trailing"]?.ifBooleanOrNull == true
            },
            backgroundColor = null,
            leading = null,
            leadingAlignment = null,
            outerPadding = null,
            trailingAlignment = null,
        ),
        values = values,
        onAction = onAction,
        onServerValueChanged = onValueChange,
    )

    // Two body rows of three labels each, both with Center distribution. The next row repeats the
    // same content with FillEqually, so the two distributions can be compared one above the other.
    CellRowView(
        row = CellRow(
            body = listOf(
                CellRow.BodyItem.BodyAtom(
                    element = Atom.Label(
                        text = "Regular with centered body item rows",
                        style = TextStyle.BodyMStrong,
                        alignment = null,
                        color = null,
                        decoration = null,
                        gradient = null,
                        numberOfLines = null,
                    ),
                    identifier = "regular_with_centered_body_item_rows_title",
                ),
                CellRow.BodyItem.Row(
                    elements = listOf(
                        CellRow.BodyItem.Row.RowElement(
                            atom = Atom.Label(
                                text = "Row1 Element1",
                                style = TextStyle.BodyS,
                                alignment = null,
                                color = null,
                                decoration = null,
                                gradient = null,
                                numberOfLines = null,
                            ),
                            identifier = "regular_with_centered_body_item_rows_row1_element1",
                        ),
                        CellRow.BodyItem.Row.RowElement(
                            atom = Atom.Label(
                                text = "Row1 Element2",
                                style = TextStyle.BodyS,
                                alignment = null,
                                color = null,
                                decoration = null,
                                gradient = null,
                                numberOfLines = null,
                            ),
                            identifier = "regular_with_centered_body_item_rows_row1_element2",
                        ),
                        CellRow.BodyItem.Row.RowElement(
                            atom = Atom.Label(
                                text = "Row1 Element3",
                                style = TextStyle.BodyS,
                                alignment = null,
                                color = null,
                                decoration = null,
                                gradient = null,
                                numberOfLines = null,
                            ),
                            identifier = "regular_with_centered_body_item_rows_row1_element3",
                        ),
                    ),
                    distribution = CellRow.BodyItem.Row.Distribution.Center,
                    identifier = "regular_with_centered_body_item_rows_row1",
                    spacing = null,
                    verticalAlignment = null,
                ),
                CellRow.BodyItem.Row(
                    elements = listOf(
                        CellRow.BodyItem.Row.RowElement(
                            atom = Atom.Label(
                                text = "Row2-Element1",
                                style = TextStyle.BodyS,
                                alignment = null,
                                color = null,
                                decoration = null,
                                gradient = null,
                                numberOfLines = null,
                            ),
                            identifier = "regular_with_centered_body_item_rows_row2_element1",
                        ),
                        CellRow.BodyItem.Row.RowElement(
                            atom = Atom.Label(
                                text = "Row2-Element2",
                                style = TextStyle.BodyS,
                                alignment = null,
                                color = null,
                                decoration = null,
                                gradient = null,
                                numberOfLines = null,
                            ),
                            identifier = "regular_with_centered_body_item_rows_row2_element2",
                        ),
                        CellRow.BodyItem.Row.RowElement(
                            atom = Atom.Label(
                                text = "Row2-Element3",
                                style = TextStyle.BodyS,
                                alignment = null,
                                color = null,
                                decoration = null,
                                gradient = null,
                                numberOfLines = null,
                            ),
                            identifier = "regular_with_centered_body_item_rows_row2_element3",
                        ),
                    ),
                    distribution = CellRow.BodyItem.Row.Distribution.Center,
                    identifier = "regular_with_centered_body_item_rows_row2",
                    spacing = null,
                    verticalAlignment = null,
                ),
            ),
            style = CellRow.Style.Regular(bottomSpacing = null, topSpacing = null),
            action = null,
            backgroundColor = null,
            leading = null,
            leadingAlignment = null,
            outerPadding = null,
            trailing = null,
            trailingAlignment = null,
        ),
        values = values,
        onAction = onAction,
        onServerValueChanged = onValueChange,
    )

    // Same structure and labels as the row above, changing only the distribution to FillEqually
    // and the identifier prefix. spacing and verticalAlignment stay null in both, so distribution
    // is the only layout setting that differs.
    CellRowView(
        row = CellRow(
            body = listOf(
                CellRow.BodyItem.BodyAtom(
                    element = Atom.Label(
                        text = "Regular with fill equally body item rows",
                        style = TextStyle.BodyMStrong,
                        alignment = null,
                        color = null,
                        decoration = null,
                        gradient = null,
                        numberOfLines = null,
                    ),
                    identifier = "regular_with_fill_equally_body_item_rows_title",
                ),
                CellRow.BodyItem.Row(
                    elements = listOf(
                        CellRow.BodyItem.Row.RowElement(
                            atom = Atom.Label(
                                text = "Row1 Element1",
                                style = TextStyle.BodyS,
                                alignment = null,
                                color = null,
                                decoration = null,
                                gradient = null,
                                numberOfLines = null,
                            ),
                            identifier = "regular_with_fill_equally_body_item_rows_row1_element1",
                        ),
                        CellRow.BodyItem.Row.RowElement(
                            atom = Atom.Label(
                                text = "Row1 Element2",
                                style = TextStyle.BodyS,
                                alignment = null,
                                color = null,
                                decoration = null,
                                gradient = null,
                                numberOfLines = null,
                            ),
                            identifier = "regular_with_fill_equally_body_item_rows_row1_element2",
                        ),
                        CellRow.BodyItem.Row.RowElement(
                            atom = Atom.Label(
                                text = "Row1 Element3",
                                style = TextStyle.BodyS,
                                alignment = null,
                                color = null,
                                decoration = null,
                                gradient = null,
                                numberOfLines = null,
                            ),
                            identifier = "regular_with_fill_equally_body_item_rows_row1_element3",
                        ),
                    ),
                    distribution = CellRow.BodyItem.Row.Distribution.FillEqually,
                    identifier = "regular_with_fill_equally_body_item_rows_row1",
                    spacing = null,
                    verticalAlignment = null,
                ),
                CellRow.BodyItem.Row(
                    elements = listOf(
                        CellRow.BodyItem.Row.RowElement(
                            atom = Atom.Label(
                                text = "Row2-Element1",
                                style = TextStyle.BodyS,
                                alignment = null,
                                color = null,
                                decoration = null,
                                gradient = null,
                                numberOfLines = null,
                            ),
                            identifier = "regular_with_fill_equally_body_item_rows_row2_element1",
                        ),
                        CellRow.BodyItem.Row.RowElement(
                            atom = Atom.Label(
                                text = "Row2-Element2",
                                style = TextStyle.BodyS,
                                alignment = null,
                                color = null,
                                decoration = null,
                                gradient = null,
                                numberOfLines = null,
                            ),
                            identifier = "regular_with_fill_equally_body_item_rows_row2_element2",
                        ),
                        CellRow.BodyItem.Row.RowElement(
                            atom = Atom.Label(
                                text = "Row2-Element3",
                                style = TextStyle.BodyS,
                                alignment = null,
                                color = null,
                                decoration = null,
                                gradient = null,
                                numberOfLines = null,
                            ),
                            identifier = "regular_with_fill_equally_body_item_rows_row2_element3",
                        ),
                    ),
                    distribution = CellRow.BodyItem.Row.Distribution.FillEqually,
                    identifier = "regular_with_fill_equally_body_item_rows_row2",
                    spacing = null,
                    verticalAlignment = null,
                ),
            ),
            style = CellRow.Style.Regular(bottomSpacing = null, topSpacing = null),
            action = null,
            backgroundColor = null,
            leading = null,
            leadingAlignment = null,
            outerPadding = null,
            trailing = null,
            trailingAlignment = null,
        ),
        values = values,
        onAction = onAction,
        onServerValueChanged = onValueChange,
    )

    // The leading slot holds a long label while the body holds a single title, showing the layout
    // when leading content is much wider than usual. leadingAlignment and trailing stay null.
    CellRowView(
        row = CellRow(
            body = CellRow.BodyItem.BodyAtom(
                element = Atom.Label(
                    text = "Regular with very wide leading content",
                    style = TextStyle.BodyMStrong,
                    alignment = null,
                    color = null,
                    decoration = null,
                    gradient = null,
                    numberOfLines = null,
                ),
                identifier = "regular_with_very_wide_leading_content_cell_row_title",
            ).let(::listOf),
            leading = Atom.Label(
                text = "This is quite a long leading text which may push body away",
                style = TextStyle.BodyM,
                alignment = null,
                color = null,
                decoration = null,
                gradient = null,
                numberOfLines = null,
            ),
            style = CellRow.Style.Regular(bottomSpacing = null, topSpacing = null),
            action = null,
            backgroundColor = null,
            leadingAlignment = null,
            outerPadding = null,
            trailing = null,
            trailingAlignment = null,
        ),
        values = values,
        onAction = onAction,
        onServerValueChanged = onValueChange,
    )
}

/**
 * A single card-style row whose body is a title followed by one row of six tags.
 */
@Composable
fun CellRowExamplesCardSection(
    values: ApiScreenServerKeyValues,
    onAction: suspend (Action) -> Unit,
    onValueChange: (key: String, value: ApiScreenServerValue, editMode: Boolean) -> Unit,
) = Column(
    modifier = Modifier,
)  {

    // The title and the card row share this section's Column, so they scroll as one block.
    SectionTitle(
        title = "Card style",
    )

    // The row's colour is set on the Card style as BackgroundBlue10, while the row-level
    // backgroundColor stays null. The tag row uses Wrap distribution with Baseline vertical
    // alignment. The fifth tag's label uses TitleM while the other five use BodyS, so the labels
    // differ in size, which is the case that baseline alignment is set up for here.
    CellRowView(
        row = CellRow(
            body = listOf(
                CellRow.BodyItem.BodyAtom(
                    element = Atom.Label(
                        text = "Card with wrapped tags",
                        style = TextStyle.BodyMStrong,
                        alignment = null,
                        color = null,
                        decoration = null,
                        gradient = null,
                        numberOfLines = null,
                    ),
                    identifier = "card_with_wrapped_tags_title",
                ),
                CellRow.BodyItem.Row(
                    identifier = "card_with_wrapped_tags_row1",
                    elements = listOf(
                        CellRow.BodyItem.Row.RowElement(
                            atom = Atom.Tag(
                                backgroundColor = BackgroundColor.BackgroundGray10,
                                label = Atom.Label(
                                    text = "First label",
                                    color = ForegroundColor.ForegroundGray100,
                                    style = TextStyle.BodyS,
                                    alignment = null,
                                    decoration = null,
                                    gradient = null,
                                    numberOfLines = null,
                                ),
                            ),
                            identifier = "card_with_wrapped_tags_row1_element1",
                        ),
                        CellRow.BodyItem.Row.RowElement(
                            atom = Atom.Tag(
                                backgroundColor = BackgroundColor.BackgroundGray10,
                                label = Atom.Label(
                                    text = "Second label",
                                    color = ForegroundColor.ForegroundGray100,
                                    style = TextStyle.BodyS,
                                    alignment = null,
                                    decoration = null,
                                    gradient = null,
                                    numberOfLines = null,
                                ),
                            ),
                            identifier = "card_with_wrapped_tags_row1_element2",
                        ),
                        CellRow.BodyItem.Row.RowElement(
                            atom = Atom.Tag(
                                backgroundColor = BackgroundColor.BackgroundGray10,
                                label = Atom.Label(
                                    text = "Third label",
                                    color = ForegroundColor.ForegroundGray100,
                                    style = TextStyle.BodyS,
                                    alignment = null,
                                    decoration = null,
                                    gradient = null,
                                    numberOfLines = null,
                                ),
                            ),
                            identifier = "card_with_wrapped_tags_row1_element3",
                        ),
                        CellRow.BodyItem.Row.RowElement(
                            atom = Atom.Tag(
                                backgroundColor = BackgroundColor.BackgroundGray10,
                                label = Atom.Label(
                                    text = "Fourth label",
                                    color = ForegroundColor.ForegroundGray100,
                                    style = TextStyle.BodyS,
                                    alignment = null,
                                    decoration = null,
                                    gradient = null,
                                    numberOfLines = null,
                                ),
                            ),
                            identifier = "card_with_wrapped_tags_row1_element4",
                        ),
                        CellRow.BodyItem.Row.RowElement(
                            atom = Atom.Tag(
                                backgroundColor = BackgroundColor.BackgroundGray10,
                                label = Atom.Label(
                                    text = "This is a big label",
                                    color = ForegroundColor.ForegroundGray100,
                                    style = TextStyle.TitleM,
                                    alignment = null,
                                    decoration = null,
                                    gradient = null,
                                    numberOfLines = null,
                                ),
                            ),
                            identifier = "card_with_wrapped_tags_row1_element5",
                        ),
                        CellRow.BodyItem.Row.RowElement(
                            atom = Atom.Tag(
                                backgroundColor = BackgroundColor.BackgroundGray10,
                                label = Atom.Label(
                                    text = "Sixth label",
                                    color = ForegroundColor.ForegroundGray100,
                                    style = TextStyle.BodyS,
                                    alignment = null,
                                    decoration = null,
                                    gradient = null,
                                    numberOfLines = null,
                                ),
                            ),
                            identifier = "card_with_wrapped_tags_row1_element6",
                        ),
                    ),
                    distribution = CellRow.BodyItem.Row.Distribution.Wrap,
                    verticalAlignment = CellRow.BodyItem.Row.VerticalAlignment.Baseline,
                    spacing = null,
                ),
            ),
            style = CellRow.Style.Card(
                backgroundColor = BackgroundColor.BackgroundBlue10,
                cornerRadius = null,
            ),
            action = null,
            backgroundColor = null,
            leading = null,
            leadingAlignment = null,
            outerPadding = null,
            trailing = null,
            trailingAlignment = null,
        ),
        values = values,
        onAction = onAction,
        onServerValueChanged = onValueChange,
    )
}
