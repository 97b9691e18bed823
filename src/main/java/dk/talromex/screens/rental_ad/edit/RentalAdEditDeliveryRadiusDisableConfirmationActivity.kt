/*
 * Renders a confirmation screen for turning off a rental ad's delivery radius and sends the user's
 * choices to the view model. ScreenView builds a ScreenScaffold around the view model and its
 * message channel, and hands the top bar and the content to separate closure objects. The bottom
 * bar is a red FixedButton that takes its title from the disableConfirmation contents and its
 * enabled state from the screen logic. The element views draw titles, options and explanations.
 * Radio taps and text edits go to the view model, which then supplies new screen state for the
 * next recomposition.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.activity.viewModels
import androidx.compose.foundation.Image
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import dagger.hilt.android.AndroidEntryPoint
import dk.talromex.backend.model.domain.rentalad.RentalAdEditDeliveryRadius
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.Cell
import dk.talromex.components.composables.FixedButton
import dk.talromex.components.composables.SectionTitle
import dk.talromex.components.composables.TextArea
import dk.talromex.components.composables.TextCell
import dk.talromex.components.composables.buttons.defaults.ButtonDefaults
import dk.talromex.components.composables.buttons.styles.PrimaryButtonStyle
import dk.talromex.components.composables.text.Title
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.screens.ScreenActivity
import dk.talromex.screens.ScreenState
import dk.talromex.screens.composables.ScreenScaffold

@AndroidEntryPoint
class RentalAdEditDeliveryRadiusDisableConfirmationActivity :
    Hilt_RentalAdEditDeliveryRadiusDisableConfirmationActivity<RentalAdEditDeliveryRadiusDisableConfirmationScreenArgs, RentalAdEditDeliveryRadiusDisableConfirmationScreenContents, RentalAdEditDeliveryRadiusDisableConfirmationViewModel>() {

    /**
     * viewModels() creates the view model on first access and keeps it across configuration
     * changes, so every use in this screen reads the same instance.
     */
    override val viewModel: RentalAdEditDeliveryRadiusDisableConfirmationViewModel by viewModels()

    /**
     * A Class object of the argument type is given at runtime because the generic parameter on the
     * base class is erased.
     */
    override val argsClass: Class<RentalAdEditDeliveryRadiusDisableConfirmationScreenArgs> =
        RentalAdEditDeliveryRadiusDisableConfirmationScreenArgs::class.java

    @Composable
    override fun ScreenView() {
        // One remembered list state is passed to both the top bar and the content closures, so
        // both work from the same scroll position across recompositions.
        val listState = rememberLazyListState()
        // The system UI controller is given only to the top bar closure.
        val systemUiController = rememberSystemUiController()
        // The bottom bar and the content lambdas receive the screen state with contents, so they
        // run only once contents exist.
        ScreenScaffold(
            viewModel = viewModel,
            messageChannel = screenMessagingManager.messageChannel,
            topBar = {
                RentalAdEditDeliveryRadiusDisableConfirmationActivityScreenViewClosure(
                    listState,
                    systemUiController,
                    this@RentalAdEditDeliveryRadiusDisableConfirmationActivity
                )(it)
            },
            bottomBar = { screenStateWithContents: ScreenState.ScreenStateWithContents<RentalAdEditDeliveryRadiusDisableConfirmationScreenContents> ->
                FixedButton(
                    text = screenStateWithContents.contents.disableConfirmation.actionTitle,
                    onClick = RentalAdEditDeliveryRadiusDisableConfirmationActivityScreenViewClosure2x1(this@RentalAdEditDeliveryRadiusDisableConfirmationActivity),
                    colors = ButtonDefaults.colors(PrimaryButtonStyle.Red),
                    // canProceed is an extension property declared inside the screen logic object
                    enabled = with(RentalAdEditDeliveryRadiusDisableConfirmationScreenLogic) {
                        // canProceed is resolved with the screen logic object as receiver, and the
                        // button stays disabled while it is false.
                        screenStateWithContents.canProceed
                    }
                )
            },
            content = { paddingValues, screenStateWithContents ->
                RentalAdEditDeliveryRadiusDisableConfirmationActivityScreenViewClosure3(listState, this@RentalAdEditDeliveryRadiusDisableConfirmationActivity)(this, paddingValues, screenStateWithContents)
            }
        )
    }

    // region elements
    @Composable
    internal fun TitleElementView(title: RentalAdEditDeliveryRadius.DisableConfirmation.Section.Element.Title) {
        SectionTitle(title = title.text)
    }

    @Composable
    internal fun OptionElementView(option: RentalAdEditDeliveryRadius.DisableConfirmation.Section.Element.Option) {
        // Each option takes one of three forms: a radio row, a plain row when control is null, or
        // a text area.
        when (val control = option.control) {
            is RentalAdEditDeliveryRadius.DisableConfirmation.Section.Element.Option.Control.Radio -> {
                // The radio icon and tint come only from control.selected. A tap reports the
                // control and option and changes no local state, so the new selection appears only
                // when the model sends updated contents.
                Cell(
                    Cell.Style.Regular(),
                    leadingContent = {
                        Image(
                            painter = painterResource(
                                if (control.selected)
                                    Assets.Component.Radio.selected.drawableResId
                                else
                                    Assets.Component.Radio.unselected.drawableResId
                            ),
                            contentDescription = null,
                            colorFilter = ColorFilter.tint(
                                when {
                                    // A selected radio is tinted foregroundBlue60. Any other radio
                                    // is tinted foregroundGray40.
                                    control.selected -> TalroMexTheme.colors.foregroundBlue60
                                    else -> TalroMexTheme.colors.foregroundGray40
                                }
                            )
                        )
                    },
                    content = {
                        option.title?.let { title ->
                            Title(title)
                        }
                    },
                    onClick = {
                        viewModel.onOptionElementRadioChanged(control, option)
                    }
                )
            }

            // An option with no control is drawn as a regular cell with no leading icon and no
            // click handler.
            null -> {
                Cell(
                    Cell.Style.Regular(),
                    content = RentalAdEditDeliveryRadiusDisableConfirmationActivityOptionElementViewClosure5(option)
                )
            }

            is RentalAdEditDeliveryRadius.DisableConfirmation.Section.Element.Option.Control.TextArea -> {
                // The entered text is reset whenever the option's server key changes
                val value = remember(option.serverKey) { mutableStateOf(control.text) }
                // Because the state is keyed by the server key, later changes to control.text for
                // the same key do not replace what the user has typed.
                TextArea(
                    RentalAdEditDeliveryRadiusDisableConfirmationActivityOptionElementViewClosure4(value, this, option)
                )
            }
        }
    }

    /**
     * An explanation is shown as a bare text cell, with no title or control.
     */
    @Composable
    internal fun ExplanationElementView(explanation: RentalAdEditDeliveryRadius.DisableConfirmation.Section.Element.Explanation) {
        TextCell(text = explanation.text)
    }

    // endregion
}
