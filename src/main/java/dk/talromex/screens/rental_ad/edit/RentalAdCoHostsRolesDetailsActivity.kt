/*
 * Shows the details of co-host roles on a rental ad, as a Hilt-injected activity whose base class
 * is typed by its screen arguments, contents and view model. ScreenView builds a ScreenScaffold
 * from the view model and the inherited message channel. It hands the top bar and the body to
 * separate builder functions, which share one remembered list state. TitleView, CellView and
 * ExplanationView draw the Title, Cell and Explanation section elements of
 * RentalAdCoHostsRolesDetails using shared design-system composables.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.activity.viewModels
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import dagger.hilt.android.AndroidEntryPoint
import dk.talromex.backend.model.domain.rentalad.RentalAdCoHostsRolesDetails
import dk.talromex.components.composables.Cell
import dk.talromex.components.composables.SectionTitle
import dk.talromex.components.composables.TextCell
import dk.talromex.components.composables.text.Subtitle
import dk.talromex.components.composables.text.Title
import dk.talromex.components.modifiers.size
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.navigation.EditTextBottomSheetPage
import dk.talromex.screens.composables.ScreenScaffold
import javax.inject.Inject

@AndroidEntryPoint
class RentalAdCoHostsRolesDetailsActivity :
    Hilt_RentalAdCoHostsRolesDetailsActivity<RentalAdCoHostsRolesDetailsScreenArgs, RentalAdCoHostsRolesDetailsScreenContents, RentalAdCoHostsRolesDetailsViewModel>() {

    /**
     * This is a getter, so it is evaluated on each access. It returns the runtime Class of the
     * first type argument given to the base class.
     */
    override val argsClass: Class<RentalAdCoHostsRolesDetailsScreenArgs>
        get() = RentalAdCoHostsRolesDetailsScreenArgs::class.java

    override val viewModel: RentalAdCoHostsRolesDetailsViewModel by viewModels()

    /**
     * Hilt fills this field during the activity's onCreate. Reading it earlier throws
     * UninitializedPropertyAccessException because it is lateinit.
     */
    @Inject
    lateinit var editTextBottomSheetPage: EditTextBottomSheetPage

    @Composable
    override fun ScreenView() {
        // The same list state goes to both the top-bar builder and the content builder, so both
        // see one scroll position.
        val lazyListState = rememberLazyListState()
        val systemUiController = rememberSystemUiController()

        ScreenScaffold(
            viewModel = viewModel,
            messageChannel = screenMessagingManager.messageChannel,
            topBar = { RentalAdCoHostsRolesDetailsActivityScreenViewClosure(lazyListState, systemUiController, this@RentalAdCoHostsRolesDetailsActivity)(it) },
            content = { paddingValues, screenStateWithContents ->
                RentalAdCoHostsRolesDetailsActivityScreenViewClosure2(lazyListState, this@RentalAdCoHostsRolesDetailsActivity)(this, paddingValues, screenStateWithContents)
            }
        )
    }

    @Composable
    fun TitleView(title: RentalAdCoHostsRolesDetails.Section.Element.Title) {
        SectionTitle(text = title.text)
    }

    @Composable
    fun CellView(cell: RentalAdCoHostsRolesDetails.Section.Element.Cell) {
        Cell(
            style = Cell.Style.Regular(),
            leadingContent = {
                cell.icon?.let { icon ->
                    AsyncImage(
                        model = ImageRequest.Builder(LocalContext.current)
                            .data(icon.url)
                            .build(),
                        contentDescription = null,
                        modifier = Modifier
                            .size(TalroMexTheme.sizes.defaultIcon),
                        colorFilter = ColorFilter.tint(
                            color = when (icon.color) {
                                // This `when` is used as a value and has no else branch, so adding
                                // a new Icon.Color constant fails to compile until it is mapped to
                                // a theme colour here.
                                RentalAdCoHostsRolesDetails.Section.Element.Cell.Icon.Color.BLUE -> TalroMexTheme.colors.foregroundBlue60
                                RentalAdCoHostsRolesDetails.Section.Element.Cell.Icon.Color.GRAY -> TalroMexTheme.colors.foregroundGray70
                                RentalAdCoHostsRolesDetails.Section.Element.Cell.Icon.Color.GREEN -> TalroMexTheme.colors.foregroundGreen60
                                RentalAdCoHostsRolesDetails.Section.Element.Cell.Icon.Color.RED -> TalroMexTheme.colors.foregroundRed60
                                RentalAdCoHostsRolesDetails.Section.Element.Cell.Icon.Color.YELLOW -> TalroMexTheme.colors.foregroundYellow60
                            }
                        )
                    )
                }
            },
            content = {
                cell.title?.let {
                    Title(text = it)
                }
                cell.subtitle?.let {
                    Subtitle(text = it)
                }
            }
        )
    }

    @Composable
    fun ExplanationView(explanation: RentalAdCoHostsRolesDetails.Section.Element.Explanation) {
        TextCell(text = explanation.text)
    }
}
