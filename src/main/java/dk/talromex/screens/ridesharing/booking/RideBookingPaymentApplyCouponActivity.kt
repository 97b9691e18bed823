/*
 * Shows a screen where the rider types a coupon code for a ride booking and applies it. The
 * activity gets its view model from Hilt through viewModels, and ScreenScaffold draws a close
 * action, the content and a bottom apply button. Each edit goes to viewModel.onCouponCodeChanged
 * in upper case, and the stored contents.couponCode feeds back into the field.
 * RideBookingPaymentApplyCouponScreenLogic.canProceed works out from the current screen state
 * whether the button is enabled, and a tap calls onActionButtonClicked. The field takes focus once
 * when it first appears.
 */
package dk.talromex.screens.ridesharing.booking

import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import dagger.hilt.android.AndroidEntryPoint
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.BottomAppBar
import dk.talromex.components.composables.Cell
import dk.talromex.components.composables.SectionTitle
import dk.talromex.components.composables.TopAppBar
import dk.talromex.components.composables.buttons.PrimaryMediumButton
import dk.talromex.components.composables.buttons.defaults.ButtonDefaults
import dk.talromex.components.composables.buttons.styles.PrimaryButtonStyle
import dk.talromex.components.composables.text.InputCell
import dk.talromex.components.composables.text.TextLine
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.screens.ScreenActivity
import dk.talromex.screens.ScreenScope
import dk.talromex.screens.composables.ScreenScaffold
import dk.talromex.utils.L10n

@AndroidEntryPoint
class RideBookingPaymentApplyCouponActivity :
    ScreenActivity<RideBookingPaymentApplyCouponScreenArgs, RideBookingPaymentApplyCouponScreenContents, RideBookingPaymentApplyCouponViewModel>() {
    /**
     * Gives the args type as a runtime Class, because the generic type parameter is erased at
     * runtime.
     */
    override val argsClass: Class<RideBookingPaymentApplyCouponScreenArgs> =
        RideBookingPaymentApplyCouponScreenArgs::class.java

    /**
     * The viewModels delegate creates the view model lazily and scopes it to this activity, so it
     * survives configuration changes; the AndroidEntryPoint annotation lets Hilt build it.
     */
    override val viewModel by viewModels<RideBookingPaymentApplyCouponViewModel>()

    @Composable
    override fun ScreenScope.ScreenView() {
        ScreenScaffold(
            viewModel,
            topBar = {
                TopAppBar(
                    title = {},
                    navigationIcon = {
                        ScreenNavigationAction(
                            asset = Assets.Navigation.TopBar.close,
                            label = L10n.Shared.close,
                        )
                    }
                )
            },
            bottomBar = { screenStateWithContents ->
                BottomAppBar(
                    content = {}
                ) {
                    Cell(Cell.Style.Regular()) {
                        // canProceed is evaluated again each time the bottom bar recomposes with
                        // new state, so the button's enabled state follows the code as it is
                        // typed.
                        PrimaryMediumButton(
                            onClick = { viewModel.onActionButtonClicked() },
                            text = L10n.Rental.Booking.Payment.Coupon.actionButton,
                            colors = ButtonDefaults.colors(PrimaryButtonStyle.Blue),
                            fillMaxWidth = true,
                            enabled = RideBookingPaymentApplyCouponScreenLogic.canProceed(
                                screenStateWithContents = screenStateWithContents
                            ),
                        )
                    }
                }
            }
        ) { innerPadding, screenStateWithContents ->
            val contents = screenStateWithContents.contents
            // The background is applied before the padding, so the plain color also fills the area
            // under the bars that innerPadding reserves.
            Column(
                Modifier
                    .fillMaxSize()
                    .background(TalroMexTheme.colors.backgroundPlain)
                    .padding(innerPadding)
            ) {
                SectionTitle(title = L10n.Rental.Booking.Payment.Coupon.header)
                // weight(1f) makes the input cell fill the vertical space left below the section
                // title.
                InputCell(
                    Modifier.weight(1f)
                ) {
                    // remember keeps one FocusRequester across recompositions, so the modifier and
                    // the effect below always use the same instance.
                    val focusRequester = remember { FocusRequester() }
                    var startWithKeyboardOpened by remember { mutableStateOf(true) }
                    // KeyboardCapitalization.Characters is only a hint to the keyboard, so the
                    // value is also uppercased here; pasted "summer" is stored as "SUMMER".
                    TextLine(
                        text = contents.couponCode,
                        onValueChange = { newCouponCode -> viewModel.onCouponCodeChanged(newCouponCode.uppercase()) },
                        modifier = Modifier.focusRequester(focusRequester),
                        placeholder = {},
                        keyboardOptions = KeyboardOptions(
                            capitalization = KeyboardCapitalization.Characters,
                            keyboardType = KeyboardType.Text,
                        ),
                    )

                    // Focus the coupon field once when the screen is first shown
                    LaunchedEffect(startWithKeyboardOpened) {
                        // Setting the flag to false restarts the effect with key false, which
                        // skips this branch, so focus is requested only once while this state is
                        // remembered.
                        if (startWithKeyboardOpened) {
                            focusRequester.requestFocus()
                            startWithKeyboardOpened = false
                        }
                    }
                }
            }
        }

    }
}
