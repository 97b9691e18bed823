/*
 * Shows a screen where the user types a coupon code for a rental booking payment and submits it.
 * The activity renders through ScreenScaffold, with a close action in the top bar and a fixed
 * submit button whose enabled state comes from
 * RentalBookingPaymentApplyCouponScreenLogic.getCanProceed on the current contents. Each edit to
 * the field goes to viewModel.onCouponCodeChanged, and the field displays contents.couponCode, so
 * the view model's contents drive what is shown. A red notice appears below the field while
 * contents carry a couponCodeError. The field takes focus once when first composed, and the
 * keyboard's Done action clears focus.
 */
package dk.talromex.screens.rental.booking

import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.input.ImeAction
import androidx.core.view.WindowCompat
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import dagger.hilt.android.AndroidEntryPoint
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.FixedButton
import dk.talromex.components.composables.InputCell
import dk.talromex.components.composables.NoticeCell
import dk.talromex.components.composables.TextLine
import dk.talromex.components.composables.TopAppBar
import dk.talromex.screens.ScreenActivity
import dk.talromex.screens.composables.ScreenScaffold
import dk.talromex.utils.L10n
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.navigationBarsPadding

@AndroidEntryPoint
class RentalBookingPaymentApplyCouponActivity : Hilt_RentalBookingPaymentApplyCouponActivity<RentalBookingPaymentApplyCouponScreenArgs, RentalBookingPaymentApplyCouponScreenContents, RentalBookingPaymentApplyCouponViewModel>() {
    override val argsClass = RentalBookingPaymentApplyCouponScreenArgs::class.java
    override val viewModel: RentalBookingPaymentApplyCouponViewModel by viewModels()

    @Composable
    override fun ScreenView() {
        // The same scroll state goes to the top bar and the scrolling Column, so the bar follows
        // how far the content has scrolled.
        val scrollState = rememberScrollState()
        val systemUiController = rememberSystemUiController()
        // In the actions and content lambdas, `it` is the current screen contents, so the button
        // state and the field are rebuilt from the same contents object.
        ScreenScaffold(
            viewModel = viewModel,
            messageChannel = screenMessagingManager.messageChannel,
            modifier = Modifier.navigationBarsPadding().imePadding(),
            topBar = {
                TopAppBar(
                    title = {},
                    scrollState = scrollState,
                    systemUiController = systemUiController,
                    navigationActions = {
                        ScreenNavigationAction(Assets.Navigation.TopBar.close, L10n.Shared.close)
                    }
                )
            },
            bottomBar = { screenState ->
                FixedButton(
                    text = L10n.Rental.Booking.Payment.ApplyCoupon.Submit.action,
                    onClick = { viewModel.onActionButtonClicked() },
                    enabled = with(RentalBookingPaymentApplyCouponScreenLogic) { screenState.canProceed }
                )
            },
        ) { innerPadding, screenState ->
            // Scrolling keeps the field and any error notice reachable when the open keyboard
            // shrinks the visible area.
            Column(
                modifier = Modifier
                    .padding(innerPadding)
                    .verticalScroll(scrollState),
            ) {
                CouponCodeView(contents = screenState.contents)
            }
        }
    }

    @Composable
    internal fun CouponCodeView(contents: RentalBookingPaymentApplyCouponScreenContents) {
        InputCell(
            bodyContent = {
                val focusManager = LocalFocusManager.current
                val focusRequester = remember { FocusRequester() }
                val startWithKeyboardOpened = remember { mutableStateOf(true) }

                TextLine(
                    value = contents.couponCode,
                    onValueChange = { viewModel.onCouponCodeChanged(it) },
                    modifier = Modifier
                        .focusRequester(focusRequester),
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Text,
                        imeAction = ImeAction.Done
                    ),
                    keyboardActions = KeyboardActions(onDone = { focusManager.clearFocus() })
                )

                // Requests focus once so the keyboard opens when the screen is first shown.
                LaunchedEffect(startWithKeyboardOpened.value) {
                    // The flag is also the effect's key, so this branch runs while the flag is
                    // true and is skipped on later launches.
                    if (startWithKeyboardOpened.value) {
                        focusRequester.requestFocus()
                        // Changing the key relaunches the effect with false, which does nothing.
                        // The flag is remembered inside the InputCell content, so it resets to
                        // true only if that content leaves composition and comes back.
                        startWithKeyboardOpened.value = false
                    }
                }
            },
            title = L10n.Rental.Booking.Payment.ApplyCoupon.CouponCode.title,
        )

        // When the error is null, no notice is drawn and only the input cell remains.
        if (contents.couponCodeError != null) {
            NoticeCell(
                title = L10n.Rental.Booking.Payment.ApplyCoupon.CouponCodeError.title,
                body = contents.couponCodeError,
                highlightColor = NoticeCell.HighlightColor.RED,
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With this set to false, the window no longer pads content for the system bars, so the
        // layout must handle those insets itself.
        WindowCompat.setDecorFitsSystemWindows(window, false)
    }
}
