/*
 * Shows a TextField element as a single-line input whose text is the pending edit stored for its
 * server key, or else the element's own text. Each change is passed to the view model with that
 * server key. The Done key clears focus instead of moving to another field. Because the displayed
 * text is read from contents on each composition, it changes only after updatedServerKeyValues
 * holds new text for this key.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.text.input.ImeAction
import dk.talromex.backend.model.domain.ServerValue2
import dk.talromex.backend.model.domain.rentalad.RentalAdEditCoHost
import dk.talromex.components.theme.TalroMexTheme
import androidx.compose.ui.text.TextStyle
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions

internal class RentalAdEditCoHostActivityTextFieldViewClosureBody(
    private val contents: RentalAdEditCoHostScreenContents,
    private val textField: RentalAdEditCoHost.Section.Element.TextField,
    private val activity: RentalAdEditCoHostActivity
) {
    @Composable
    operator fun invoke(cellScope: ColumnScope) {
        // The focus manager is read here, during composition, so that the Done action can clear
        // focus later.
        val focusManager: FocusManager = LocalFocusManager.current
        // The lookup uses the field's server key; with no edit stored for that key the result is
        // null, and the server text is used instead.
        val value: ServerValue2<Any, Any>? =
            contents.updatedServerKeyValues[textField.serverKey]
        // Edited value takes precedence over the text sent by the server
        val value2: String =
            value?.ifStringOrNull ?: textField.text
        val modifier1: Modifier = Modifier.fillMaxWidth()
        val bodyM: TextStyle = TalroMexTheme.typography.bodyM.copy(color = TalroMexTheme.colors.foregroundGray100)
        // The keyboard's action clears focus, which closes the keyboard rather than moving to
        // another field.
        val keyboardActions: KeyboardActions =
            KeyboardActions(onDone = { focusManager.clearFocus() })
        // Only the IME action is set explicitly here.
        val keyboardOptions: KeyboardOptions = KeyboardOptions(imeAction = ImeAction.Done)
        // The field is controlled: it shows value2 and keeps no text of its own, so typed
        // characters appear only once contents carry the updated value.
        BasicTextField(value2, { string: String ->
            activity.viewModel.onTextFieldTextChanged(
                textField.serverKey,
                string
            )
        }, modifier1, textStyle = bodyM, keyboardOptions = keyboardOptions, keyboardActions = keyboardActions, singleLine = true)
    }
}

/**
 * The returned lambda holds the contents, the element and the activity that were captured when it
 * was built.
 */
internal fun RentalAdEditCoHostActivityTextFieldViewClosure(contents: RentalAdEditCoHostScreenContents, textField: RentalAdEditCoHost.Section.Element.TextField, activity: RentalAdEditCoHostActivity): @Composable (ColumnScope) -> Unit {
    val body = RentalAdEditCoHostActivityTextFieldViewClosureBody(contents, textField, activity)
    return { p1 -> body(p1) }
}
