/*
 * Renders one server-described input row as a text field, a multi-line text area or a select with
 * a dropdown of options, with optional title and description labels and, for text areas, a
 * character counter. The shown value is always read from the shared values map under the row's
 * server key, and every change is reported through onRowValueChanged with that key, the new value
 * and the row's sendOnChange flag. Text inputs keep their own editing state, which an effect syncs
 * from the incoming value; a debounced flow reports edits back. Focus, the open option list and
 * the border style are separate pieces of state, kept in step by calling updateBorderStyle after
 * each change.
 */
package dk.talromex.composables.rows

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.input.TextFieldLineLimits
import androidx.compose.foundation.text.input.rememberTextFieldState
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.autofill.ContentType
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentType
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.coerceIn
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import dk.talromex.backend.model.domain.ApiScreenServerKeyValues
import dk.talromex.backend.model.domain.ApiScreenServerValue
import dk.talromex.backend.model.domain.ForegroundColor
import dk.talromex.backend.model.domain.actions.Action
import dk.talromex.backend.model.domain.atoms.Atom
import dk.talromex.backend.model.domain.rows.InputRow
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.CellInnerLayout
import dk.talromex.components.composables.text.InputCellDefaults
import dk.talromex.components.modifiers.border
import dk.talromex.components.modifiers.clickableSingle
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.composables.atoms.AtomView
import dk.talromex.composables.atoms.LabelAtomView
import dk.talromex.domain.model.SpacingPresentation.toDp
import dk.talromex.domain.model.TextStylePresentation.toThemedTextStyle
import dk.talromex.utils.L10n
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * Holds no value of its own: the row redraws from the values argument, so a change appears only
 * after the caller applies the reported value and passes an updated map back in.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun InputRowView(
    row: InputRow,
    onUserAction: suspend (Action) -> Unit,
    onRowValueChanged: (String, ApiScreenServerValue, Boolean) -> Unit,
    requestFocus: Boolean,
    values: ApiScreenServerKeyValues,
    modifier: Modifier = Modifier,
    startPadding: Dp? = null,
    endPadding: Dp? = null,
) {
    val input = row.input

    // A select shows the text of the option whose serverValue equals the stored value; if no
    // option matches, or nothing is stored, it falls back to an empty text. Text inputs show the
    // stored value only when it is a string.
    val string = when (input) {
        is InputRow.Input.SelectInput -> input.values.find { it.serverValue == values[row.serverKey] }?.text ?: ""
        is InputRow.Input.TextAreaInput,
        is InputRow.Input.TextFieldInput,
        -> values[row.serverKey]?.ifStringOrNull ?: ""
    }

    // Each side resolves in order: explicit parameter, then the row's own spacing, then a theme
    // token. For example, with startPadding and horizontalPadding both null, the start becomes
    // SpacingTokens.spacing2. The end side reads horizontalMargin, not horizontalPadding.
    val spacingStart = startPadding ?: row.horizontalPadding?.toDp() ?: SpacingTokens.spacing2
    val spacingEnd = endPadding ?: row.horizontalMargin?.toDp() ?: SpacingTokens.spacing2
    val spacingTop = row.topSpacing?.toDp() ?: SpacingTokens.spacing3
    val spacingBottom = row.bottomSpacing?.toDp() ?: SpacingTokens.spacing2

    Column(
        modifier
            .padding(start = spacingStart)
            .padding(end = spacingEnd)
            .padding(top = spacingTop)
            .padding(bottom = spacingBottom)
    ) {
        row.title?.let {
            LabelAtomView(it)
        }

        row.description?.let {
            LabelAtomView(it)
        }

        // The gap is added once when at least one label was drawn, so a row without labels starts
        // directly with the field.
        if (row.title != null || row.description != null) {
            Spacer(modifier = Modifier.height(SpacingTokens.spacing2))
        }

        // Select inputs open their options right away when focus is requested
        var dropDownOptions by remember(requestFocus) {
            // Because remember is keyed on requestFocus, every change of that flag rebuilds this
            // state: true on a select fills it with all options, opening the menu; false, or any
            // non-select input, gives an empty list and a closed menu.
            mutableStateOf((input as? InputRow.Input.SelectInput)?.values?.takeIf { requestFocus } ?: emptyList())
        }
        val focusRequester = remember { FocusRequester() }
        val focusedBorder = InputRowViewDefaults.focusedBorder
        val unfocusedBorder = InputRowViewDefaults.unfocusedBorder
        // Border starts unfocused and is never derived automatically; it only changes when
        // updateBorderStyle runs.
        var borderStyle by remember { mutableStateOf(unfocusedBorder) }
        var isFocused by remember { mutableStateOf(false) }

        // Runs each time requestFocus changes and requests focus only on the change to true.
        LaunchedEffect(requestFocus) {
            if (requestFocus) {
                focusRequester.requestFocus()
            }
        }

        // The field keeps the focused border while focused or while the options are shown
        val updateBorderStyle = {
            borderStyle = if (!isFocused && dropDownOptions.isEmpty()) unfocusedBorder else focusedBorder
        }

        // Expansion follows the option list alone; onExpandedChange is ignored, so the menu opens
        // only through the click handler or a focus request and closes only through dismiss or an
        // item click.
        ExposedDropdownMenuBox(
            expanded = dropDownOptions.isNotEmpty(),
            onExpandedChange = {},
        ) {
            // onFocusChanged sits after focusable so it sees this Row's focus state and can switch
            // the border at once; focusability is turned on only for selects.
            val fieldModifier = Modifier
                .clip(TalroMexTheme.shapes.inner)
                .focusRequester(focusRequester)
                .focusable(enabled = input is InputRow.Input.SelectInput)
                .onFocusChanged {
                    isFocused = it.isFocused
                    updateBorderStyle()
                }
                .border(borderStyle, TalroMexTheme.shapes.inner)

            val clickModifier = when (input) {
                is InputRow.Input.SelectInput -> Modifier.clickableSingle {
                    focusRequester.requestFocus()
                    dropDownOptions = input.values
                    updateBorderStyle()
                }
                is InputRow.Input.TextAreaInput,
                is InputRow.Input.TextFieldInput,
                -> Modifier
            }

            // menuAnchor ties the dropdown's position to this Row; the inner padding sits inside
            // the drawn border.
            Row(
                modifier = fieldModifier
                    .then(clickModifier)
                    .menuAnchor()
                    .padding(horizontal = SpacingTokens.spacing4, vertical = 13.dp),
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // CellInnerLayout gets four composable lambdas: leading content, the main content,
                // trailing content and an empty one.
                CellInnerLayout(
                    Modifier,
                    {
                        when (input) {
                            is InputRow.Input.SelectInput,
                            is InputRow.Input.TextAreaInput,
                            -> {}
                            is InputRow.Input.TextFieldInput -> input.leading?.let {
                                AtomView(it, values, onUserAction, onRowValueChanged)
                            }
                        }
                    },
                    {
                        // Selects show read-only text; both text kinds pass the current string in
                        // and wrap each debounced edit with ApiScreenServerValue.newValue before
                        // reporting it under the row's key.
                        when (input) {
                            is InputRow.Input.SelectInput -> Text(
                                text = string,
                                modifier = Modifier.fillMaxWidth(),
                                style = TalroMexTheme.typography.bodyM,
                            )
                            is InputRow.Input.TextAreaInput -> TextArea(
                                debounceIntervalMs = row.debounceIntervalMs,
                                value = string,
                                onValueChangedDebounced = {
                                    onRowValueChanged(row.serverKey, ApiScreenServerValue.newValue(it), row.sendOnChange)
                                },
                                heightInLines = input.heightInLines,
                            )
                            is InputRow.Input.TextFieldInput -> TextField(
                                debounceIntervalMs = row.debounceIntervalMs,
                                value = string,
                                onValueChangedDebounced = {
                                    onRowValueChanged(row.serverKey, ApiScreenServerValue.newValue(it), row.sendOnChange)
                                },
                                input = input,
                            )
                        }
                    },
                    {
                        // Selects always show a tinted arrow image; text fields show their
                        // trailing atom when present; text areas show nothing.
                        when (input) {
                            is InputRow.Input.SelectInput -> Image(
                                painter = painterResource(Assets.Component.InputCell.arrow.drawableResId),
                                contentDescription = null,
                                colorFilter = ColorFilter.tint(TalroMexTheme.colors.foregroundGray70),
                            )
                            is InputRow.Input.TextAreaInput -> {}
                            is InputRow.Input.TextFieldInput -> input.trailing?.let {
                                AtomView(it, values, onUserAction, onRowValueChanged)
                            }
                        }
                    },
                    {},
                )
            }

            // exposedDropdownSize(true) sizes the menu to the anchor Row's width. Dismissing
            // clears the list, which both closes the menu and lets the border return to unfocused.
            ExposedDropdownMenu(
                expanded = dropDownOptions.isNotEmpty(),
                onDismissRequest = {
                    dropDownOptions = emptyList()
                    updateBorderStyle()
                },
                modifier = Modifier.exposedDropdownSize(true),
                shape = TalroMexTheme.shapes.outer,
                containerColor = TalroMexTheme.colors.backgroundPlain,
            ) {
                for (value in dropDownOptions) {
                    // The option matching the stored value gets a gray background, so the current
                    // choice stands out while the menu is open.
                    val isSelected = value.serverValue == values[row.serverKey]
                    val itemModifier = if (isSelected) {
                        Modifier.background(TalroMexTheme.colors.backgroundGray10, RectangleShape)
                    } else {
                        Modifier
                    }
                    // A click closes the menu and refreshes the border before reporting the
                    // option's serverValue, so the menu is gone even if the caller is slow to send
                    // back new values.
                    DropdownMenuItem(
                        text = {
                            Text(text = value.text, style = TalroMexTheme.typography.bodyM)
                        },
                        onClick = {
                            dropDownOptions = emptyList()
                            updateBorderStyle()
                            onRowValueChanged(row.serverKey, value.serverValue, row.sendOnChange)
                        },
                        modifier = itemModifier,
                    )
                }
            }
        }

        // Only text areas can have a character limit; the other kinds never show a counter.
        val characterLimit = when (input) {
            is InputRow.Input.SelectInput -> null
            is InputRow.Input.TextAreaInput -> input.characterLimit
            is InputRow.Input.TextFieldInput -> null
        }

        if (characterLimit != null) {
            // The count uses the stored value, not the live field text, so it follows edits only
            // after the debounced value is reported and passed back. With a limit of 100, a length
            // of 100 uses the below text; a length of 120 uses the above text and turns the
            // counter red.
            val characterLimitText = if (string.length <= characterLimit.count) {
                L10n.Shared.Input.CharacterLimit.below(string.length.toString(), characterLimit.count.toString())
            } else {
                L10n.Shared.Input.CharacterLimit.above(string.length.toString(), characterLimit.count.toString())
            }
            Text(
                text = characterLimitText,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = SpacingTokens.spacing2, bottom = SpacingTokens.spacing1),
                style = characterLimit.textStyle.toThemedTextStyle(
                    Atom.Label.Alignment.Trailing,
                    if (string.length > characterLimit.count) ForegroundColor.ForegroundRed60 else null,
                ),
            )
        }
    }
}

/**
 * Multi-line editor whose local text state is synced with the value argument in both directions:
 * incoming values overwrite the text, and user edits are reported after a debounce.
 */
@OptIn(FlowPreview::class)
@Composable
private fun TextArea(
    debounceIntervalMs: Long?,
    value: String,
    onValueChangedDebounced: (String) -> Unit,
    heightInLines: Int?,
) {
    // The value seeds the state only on first composition; later values arrive through the effect
    // below.
    val textFieldState = rememberTextFieldState(value)

    // Push an outside value into the edited text
    LaunchedEffect(value) {
        // Skips the edit when the incoming value already equals the field text, as when the user's
        // own debounced edit comes back through the values map.
        if (value != textFieldState.text.toString()) {
            textFieldState.edit {
                val previousSelection = selection
                replace(0, length, value)
                // Keeps the cursor or selection where it was, clamped to the new length. For
                // example, a cursor at 10 with a new value of length 4 ends up at 4.
                selection = previousSelection.coerceIn(0, length)
            }
        }
    }

    // rememberUpdatedState lets the long-running collector call the latest callback without
    // restarting the effect, which would also restart the debounce timer.
    val updatedOnValueChangedDebouncedState = rememberUpdatedState(onValueChangedDebounced)
    // Keyed on the remembered state object, so one collector runs for the whole time the
    // composable stays in composition. snapshotFlow also emits the starting text, so after the
    // debounce interval the initial value is reported too. Values pushed in from outside pass
    // through this flow as well. collectLatest cancels a still-running handler when newer text
    // arrives.
    LaunchedEffect(textFieldState) {
        snapshotFlow { textFieldState.text }
            .distinctUntilChanged()
            .debounce(debounceIntervalMs ?: InputRowViewDefaults.DebounceTimeoutMillis)
            .collectLatest(InputRowViewTextAreaClosure2x1x2(updatedOnValueChangedDebouncedState))
    }

    BasicTextField(
        state = textFieldState,
        modifier = Modifier.fillMaxWidth(),
        textStyle = TalroMexTheme.typography.bodyM,
        lineLimits = TextFieldLineLimits.MultiLine(heightInLines ?: 4, heightInLines ?: 4),
        cursorBrush = SolidColor(InputCellDefaults.cursorColor),
    )
}

/**
 * Single-line field with the same two-way sync and debounced reporting as TextArea, plus autofill
 * hints, keyboard type, autocorrection and an optional server text style.
 */
@OptIn(FlowPreview::class)
@Composable
private fun TextField(
    debounceIntervalMs: Long?,
    value: String,
    onValueChangedDebounced: (String) -> Unit,
    input: InputRow.Input.TextFieldInput,
) {
    // Maps the row's content type to a Compose autofill type; Unknown or a missing type gives no
    // hint.
    val autofillContentType = when (input.contentType) {
        InputRow.Input.TextFieldInput.ContentType.Email -> ContentType.EmailAddress
        InputRow.Input.TextFieldInput.ContentType.FirstName -> ContentType.PersonFirstName
        InputRow.Input.TextFieldInput.ContentType.LastName -> ContentType.PersonLastName
        InputRow.Input.TextFieldInput.ContentType.Username -> ContentType.Username
        InputRow.Input.TextFieldInput.ContentType.OneTimeCode -> ContentType.SmsOtpCode
        InputRow.Input.TextFieldInput.ContentType.Password -> ContentType.Password
        InputRow.Input.TextFieldInput.ContentType.NewPassword -> ContentType.NewPassword
        InputRow.Input.TextFieldInput.ContentType.StreetAddress -> ContentType.AddressStreet
        InputRow.Input.TextFieldInput.ContentType.PostalCode -> ContentType.PostalCode
        InputRow.Input.TextFieldInput.ContentType.AddressLevel2 -> ContentType.AddressLocality
        InputRow.Input.TextFieldInput.ContentType.Country -> ContentType.AddressCountry
        InputRow.Input.TextFieldInput.ContentType.TelCountryCode -> ContentType.PhoneCountryCode
        InputRow.Input.TextFieldInput.ContentType.TelLocal -> ContentType.PhoneNumberNational
        InputRow.Input.TextFieldInput.ContentType.Unknown,
        null,
        -> null
    }

    val textFieldState = rememberTextFieldState(value)

    // Push an outside value into the edited text
    LaunchedEffect(value) {
        if (value != textFieldState.text.toString()) {
            textFieldState.edit {
                val previousSelection = selection
                replace(0, length, value)
                selection = previousSelection.coerceIn(0, length)
            }
        }
    }

    val updatedOnValueChangedDebouncedState = rememberUpdatedState(onValueChangedDebounced)
    LaunchedEffect(textFieldState) {
        snapshotFlow { textFieldState.text }
            .distinctUntilChanged()
            .debounce(debounceIntervalMs ?: InputRowViewDefaults.DebounceTimeoutMillis)
            .collectLatest(InputRowViewTextFieldClosure2x1x2(updatedOnValueChangedDebouncedState))
    }

    val fillModifier = Modifier.fillMaxWidth()
    // The semantics modifier is added only when there is a hint, so fields without one carry no
    // contentType.
    val contentTypeModifier = if (autofillContentType != null) {
        Modifier.semantics { contentType = autofillContentType }
    } else {
        Modifier
    }
    val modifier = fillModifier.then(contentTypeModifier)

    // A server style is themed with no alignment or color override; without one the field uses
    // bodyM.
    val textStyle = input.textStyle?.toThemedTextStyle(null, null) ?: TalroMexTheme.typography.bodyM

    // Decimal, Number and Password pick matching keyboards; Text or a missing type gives the plain
    // text keyboard.
    val keyboardType = when (input.inputType) {
        InputRow.Input.TextFieldInput.InputType.Decimal -> KeyboardType.Decimal
        InputRow.Input.TextFieldInput.InputType.Number -> KeyboardType.Number
        InputRow.Input.TextFieldInput.InputType.Password -> KeyboardType.Password
        InputRow.Input.TextFieldInput.InputType.Text,
        null,
        -> KeyboardType.Text
    }
    // Starts from the default keyboard options and overrides only autocorrection and the keyboard
    // type.
    val keyboardOptions = KeyboardOptions.Default.copy(
        autoCorrectEnabled = input.autocorrection,
        keyboardType = keyboardType,
    )

    BasicTextField(
        state = textFieldState,
        modifier = modifier,
        textStyle = textStyle,
        keyboardOptions = keyboardOptions,
        lineLimits = TextFieldLineLimits.SingleLine,
        cursorBrush = SolidColor(InputCellDefaults.cursorColor),
        decorator = InputRowViewTextFieldClosure4(input, textFieldState),
    )
}
