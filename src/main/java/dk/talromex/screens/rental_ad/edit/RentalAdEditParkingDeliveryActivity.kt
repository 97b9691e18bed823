/*
 * Renders the editing screen for a rental ad's parking location and delivery settings as Compose
 * UI inside a Hilt entry-point activity. ScreenView builds a scaffold tied to the view model and
 * the screen message channel, and hands a remembered scroll state and system UI controller to the
 * top bar and content closures. DeliverySection and LocationSection each draw a title, an
 * explanation and an outlined clickable cell that forwards its tap to the view model. The delivery
 * section can also show an announcement card.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import dagger.hilt.android.AndroidEntryPoint
import dk.talromex.backend.model.domain.rentalad.RentalAdEditParkingDelivery
import dk.talromex.components.composables.Cell
import dk.talromex.components.composables.SectionTitle
import dk.talromex.components.composables.TextCell
import dk.talromex.components.composables.buttons.SecondaryXsButton
import dk.talromex.components.composables.buttons.defaults.ButtonDefaults
import dk.talromex.components.composables.buttons.styles.SecondaryButtonStyle
import dk.talromex.components.composables.text.Subtitle
import dk.talromex.components.composables.text.Title
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.screens.composables.ScreenScaffold
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import androidx.compose.foundation.rememberScrollState

@AndroidEntryPoint
class RentalAdEditParkingDeliveryActivity :
    Hilt_RentalAdEditParkingDeliveryActivity<RentalAdEditParkingDeliveryScreenArgs, RentalAdEditParkingDeliveryScreenContents, RentalAdEditParkingDeliveryViewModel>() {

    /**
     * Class of this screen's argument type, supplied to the generic base activity.
     */
    override val argsClass = RentalAdEditParkingDeliveryScreenArgs::class.java

    /**
     * The viewModels delegate creates the view model lazily on first access and scopes it to this
     * activity, so it survives configuration changes.
     */
    override val viewModel: RentalAdEditParkingDeliveryViewModel by viewModels()

    @Composable
    override fun ScreenView() {
        // The scroll state is kept across recompositions, so the scroll position holds while the
        // screen redraws.
        val apiUrl = rememberScrollState()
        // Gives the top bar closure control over the system bars for this composition.
        val systemUiController = rememberSystemUiController()
        // Both scaffold slots share the same remembered state.
        ScreenScaffold(
            viewModel = viewModel,
            messageChannel = screenMessagingManager.messageChannel,
            topBar = { RentalAdEditParkingDeliveryActivityScreenViewClosure(apiUrl, systemUiController, this@RentalAdEditParkingDeliveryActivity)(it) },
            content = RentalAdEditParkingDeliveryActivityScreenViewClosure2(apiUrl, this)
        )
    }

    @Composable
    fun DeliverySection(section: RentalAdEditParkingDelivery.DeliverySection) {
        SectionTitle(
            text = section.title
        )
        TextCell(
            text = section.explanation
        )
        // The announcement card is drawn only when the section carries an announcement, and
        // nothing takes its place when it is null.
        section.newDeliveryAnnouncement?.let {
            Cell(
                style = Cell.Style.Card(backgroundColor = TalroMexTheme.colors.backgroundBlue5),
                content = {
                    Title(it.title)
                    Subtitle(it.explanation)
                }
            )
        }

        // The cell is always drawn unselected. Its trailing button passes null as onClick, so the
        // cell's onClick is the only click handler set here.
        Cell(
            style = Cell.Style.Outline(selected = false),
            onClick = { viewModel.onDeliveryClicked() },
            content = {
                Title(section.deliveryRadius.title)
                Subtitle(section.deliveryRadius.subtitle)
            },
            trailingContent = {
                SecondaryXsButton(
                    onClick = null,
                    text = section.deliveryRadius.actionTitle,
                    colors = ButtonDefaults.colors(style = SecondaryButtonStyle.Blue)
                )
            },
            // Share of the cell width given to the action section.
            trailingContentWidthFraction = 0.45f
        )
    }

    @Composable
    fun LocationSection(section: RentalAdEditParkingDelivery.LocationSection) {
        SectionTitle(
            text = section.title
        )
        TextCell(
            text = section.explanation
        )
        // The location subtitle is optional and is left out when it is null. The delivery cell
        // always shows its subtitle.
        Cell(
            style = Cell.Style.Outline(selected = false),
            onClick = { viewModel.onLocationClicked() },
            content = {
                Title(section.location.title)
                section.location.subtitle?.let { Subtitle(it) }
            },
            trailingContent = {
                SecondaryXsButton(
                    onClick = null,
                    text = section.location.actionTitle,
                    colors = ButtonDefaults.colors(style = SecondaryButtonStyle.Blue)
                )
            },
            // Share of the cell width given to the action section.
            trailingContentWidthFraction = 0.45f
        )
    }
}
