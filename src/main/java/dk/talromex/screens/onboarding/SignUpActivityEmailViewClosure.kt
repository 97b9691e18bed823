package dk.talromex.screens.onboarding

import androidx.compose.ui.Modifier

import androidx.compose.ui.autofill.AutofillType

import dk.talromex.components.composables.InputCellScope
import dk.talromex.components.composables.TextLine
import dk.talromex.components.modifiers.autofill

import androidx.compose.foundation.text.KeyboardOptions

import androidx.compose.ui.text.input.KeyboardType

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

/**
 * Composable content of the email input cell, built from the current form contents.
 */
class SignUpActivityEmailViewClosure(
    private val contents: SignUpScreenContents,
    private val activity: SignUpActivity
) : (InputCellScope, Composer, Int) -> Unit {
    override fun invoke(inputCell: InputCellScope, composer: Composer, changed: Int) {
          var changed1 = changed
          // If the caller has not settled whether inputCell is stable, ask the composer and record
          // the answer in the change flags.
          if ((changed and 14) == 0) {
            changed1 = changed1 or if (composer.changed(inputCell)) 4 else 2
          }
          // Skips the whole body when nothing the cell depends on has changed and the composer
          // allows skipping.
          if ((changed1 and 91) == 18 && composer.skipping) {
            composer.skipToGroupEnd();
            return
          }

          // Tracing runs only while a trace is being recorded, so normal composition pays only for
          // the check.
          if (isTraceInProgress()) {
            traceEventStart(-1637012264, changed1, -1, "dk.talromex.screens.onboarding.SignUpActivity.EmailView.<anonymous> (SignUpActivity.kt:339)")
          }
          val inputCell2 = inputCell;
          val emailInputState = contents.email;
          val emailTextChanged = EmailTextChangeAction(activity);
          // Typed text and autofilled text both call onEmailChanged, so the view model sees both
          // paths the same way.
          val modifier = Modifier.Companion.autofill(listOf(AutofillType.EmailAddress), EmailAutofillAction(activity));
          val keyboardOptions = KeyboardOptions(
            keyboardType= KeyboardType.Companion.Email,
            imeAction=activity.getImeAction(SignUpScreenContents.FormInputField.EMAIL, contents.exposedFormInputFields),
          );
          // Passes on only the inputCell part of the change flags.
          inputCell2.TextLine(emailInputState, emailTextChanged, modifier, null, null, keyboardOptions, null, null, composer, changed1 and 14, 216);

          if (isTraceInProgress()) {
            traceEventEnd()
          }
    }
}
