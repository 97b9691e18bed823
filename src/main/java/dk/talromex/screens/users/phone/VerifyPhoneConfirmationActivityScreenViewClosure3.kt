/*
 * Draws the body of the phone-number confirmation screen inside a scaffold. It reads the current
 * contents from the screen state and lays out a scrolling column with a title, an explanation that
 * names the full phone number, a code input with SMS one-time-code autofill, an optional resend
 * cell and an optional error notice. The input, autofill and resend actions go to separate
 * closures that capture the activity. The scroll state is supplied by the caller, so the scroll
 * position is held outside this function.
 */
package dk.talromex.screens.users.phone

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import androidx.compose.ui.autofill.AutofillType

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.verticalScroll

import androidx.compose.foundation.layout.PaddingValues
import Y.b_2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding

import dk.talromex.components.composables.Cell
import dk.talromex.components.composables.InputCell
import dk.talromex.components.composables.NoticeCell
import dk.talromex.components.composables.SectionTitle
import dk.talromex.components.composables.TextCell
import dk.talromex.components.modifiers.autofill
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.screens.ScreenState
import dk.talromex.utils.L10n

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

import androidx.compose.runtime.internal.composableLambda

internal class VerifyPhoneConfirmationActivityScreenViewClosure3(
    private val scrollState: ScrollState,
    private val activity: VerifyPhoneConfirmationActivity
) : Function5<b_2, PaddingValues, ScreenState.ScreenStateWithContents<VerifyPhoneConfirmationScreenContents>, Composer, Int, Unit> {
    override fun invoke(
        screenScaffold: b_2,
        innerPaddingModifier: PaddingValues,
        screenStateWithContents: ScreenState.ScreenStateWithContents<VerifyPhoneConfirmationScreenContents>,
        composer: Composer,
        changed: Int
    ) {
        // Compose change tracking: skip the body when no relevant input changed
        var `$dirty`: Int = changed
        // The composer is asked about the padding only when the caller has not already filled in
        // its change bits: 0b00100000 marks it changed and 0b00010000 marks it unchanged.
        if ((changed and 0b01110000) == 0) {
            `$dirty` = `$dirty` or if (composer.changed(innerPaddingModifier)) 0b00100000 else 0b00010000
        }
        // The screen state is checked the same way in its own bit slot: 0b0100000000 means changed
        // and 0b10000000 means unchanged.
        if ((changed and 0b1110000000) == 0) {
            `$dirty` = `$dirty` or if (composer.changed(screenStateWithContents)) 0b0100000000 else 0b10000000
        }

        // The body is rebuilt unless the composer is skipping and the masked bits match the
        // all-unchanged pattern. For example, with changed = 0 and a new padding value, bit
        // 0b00100000 is set, the comparison fails and the column is drawn again. The scaffold
        // argument is never read, so its bits are not part of the mask.
        if (((`$dirty` and 0b1011011010001) != 0b010010010000) or !composer.skipping) {
            if (isTraceInProgress())
                traceEventStart(
                    key = -1512486571,
                    dirty1 = `$dirty`,
                    dirty2 = -1,
                    info = "dk.talromex.screens.users.phone.VerifyPhoneConfirmationActivity.ScreenView.<anonymous> (VerifyPhoneConfirmationActivity.kt:103)"
                )

            val contents: VerifyPhoneConfirmationScreenContents = screenStateWithContents.contents

            // Padding is applied before verticalScroll, so the scaffold insets stay outside the
            // scrolling area while the background fills the full height behind them.
            Column(
                modifier = Modifier
                    .fillMaxHeight()
                    .background(color = TalroMexTheme.colors.backgroundPlain)
                    .padding(paddingValues = innerPaddingModifier)
                    .verticalScroll(state = scrollState),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                SectionTitle(
                    title = `ComposableSingletons$VerifyPhoneConfirmationActivityKt`.`lambda-2`
                )
                // The calling code and the number are joined with no separator, so "+1" and
                // "5550100" become "+15550100".
                TextCell(
                    text = L10n.PhoneNumberVerification.explanation(
                        "${contents.mobileCallingCode}${contents.mobile}"
                    )
                )
                // The input content is wrapped in a tracked composable lambda under a fixed key,
                // so recomposition can match it across passes. Autofill asks only for SMS one-time
                // codes.
                InputCell(
                    input = composableLambda(
                        composer = composer,
                        key = 622721748,
                        tracked = true,
                        block = VerifyPhoneConfirmationActivityScreenViewClosure3x1x2(
                            contents,
                            activity
                        )
                    ),
                    modifier = Modifier.autofill(
                        autofillTypes = listOf(AutofillType.SmsOtpCode),
                        onFill = VerifyPhoneConfirmationActivityScreenViewClosure3x1x1(activity)
                    ),
                    title = L10n.PhoneNumberVerification.Input.title
                )
                // The resend cell is added only while the contents allow resending, and its click
                // is handled by a closure that holds the activity.
                if (contents.verificationCodeResendEnabled) {
                    Cell(
                        style = Cell.Style.Regular(),
                        onClick = VerifyPhoneConfirmationActivityScreenViewClosure3x1x3(activity),
                        text = `ComposableSingletons$VerifyPhoneConfirmationActivityKt`.`lambda-3`
                    )
                }
                val phoneVerificationError: VerifyPhoneConfirmationScreenContents.PhoneVerificationError? = contents.phoneVerificationError
                // Any non-null error shows the same fixed localized message; the error value
                // itself does not choose the text.
                if (phoneVerificationError != null) {
                    NoticeCell(
                        highlightColor = NoticeCell.HighlightColor.RED,
                        text = L10n.PhoneNumberVerification.error
                    )
                }
            }

            // The end event is emitted only while tracing is active, which matches the guarded
            // start event above.
            if (isTraceInProgress())
                traceEventEnd()
        } else {
            // Nothing relevant changed, so the previously emitted layout for this group is kept as
            // it is.
            composer.skipToGroupEnd()
        }
    }
}
