/*
 * Shows a scrolling screen of rental-ad edit recommendations under a top bar with a single back
 * action. The activity's ScreenView wraps everything in ScreenScaffold with the view model and the
 * message channel, then hands the scaffold's padding and the current state's contents to
 * RentalAdEditRecommendationsView. That view lays out, in order, the title and description, an
 * optional nudge header, the recommendations, the important-information heading and one
 * ImportantInformationElementView per element. Taps on an element's button go back to the view
 * model along with the tapped element.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import dagger.hilt.android.AndroidEntryPoint
import dk.talromex.backend.model.domain.rentalad.RentalAdEditRecommendations
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.Cell
import dk.talromex.components.composables.SectionTitle
import dk.talromex.components.composables.TextCell
import dk.talromex.components.composables.TopAppBar
import dk.talromex.components.composables.buttons.ButtonRow
import dk.talromex.components.composables.buttons.SecondaryMediumButton
import dk.talromex.components.composables.buttons.defaults.ButtonDefaults
import dk.talromex.components.composables.buttons.styles.SecondaryButtonStyle
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.screens.composables.ScreenScaffold
import dk.talromex.utils.L10n

/**
 * The argument, contents and view model types for this screen are fixed through the base class's
 * three type parameters.
 */
@AndroidEntryPoint
class RentalAdEditRecommendationsActivity : Hilt_RentalAdEditRecommendationsActivity<RentalAdEditRecommendationsScreenArgs, RentalAdEditRecommendationsScreenContents, RentalAdEditRecommendationsViewModel>() {

    override val argsClass = RentalAdEditRecommendationsScreenArgs::class.java
    /**
     * viewModels() creates the view model lazily on first access and keeps it across configuration
     * changes.
     */
    override val viewModel: RentalAdEditRecommendationsViewModel by viewModels()

    @Composable
    override fun ScreenView() {
        // One list state is remembered here and passed to both the top bar and the LazyColumn, so
        // both are handed the same scroll position, and it survives recomposition.
        val listState = rememberLazyListState()
        val systemUiController = rememberSystemUiController()
        ScreenScaffold(
            viewModel = viewModel,
            messageChannel = screenMessagingManager.messageChannel,
            topBar = {
                TopAppBar(
                    title = { },
                    lazyListState = listState,
                    systemUiController = systemUiController,
                    navigationActions = {
                        ScreenNavigationAction(
                            asset = Assets.Navigation.TopBar.back,
                            label = L10n.Shared.back
                        )
                    },
                )
            }
        ) { it, screenState ->
            RentalAdEditRecommendationsView(
                innerPaddingModifier = it,
                contents = screenState.contents,
                lazyListState = listState,
                viewModel = viewModel,
            )
        }
    }
}

@Composable
internal fun ImportantInformationElementView(
    importantInformationElement: RentalAdEditRecommendations.ImportantInformation.Element,
    viewModel: RentalAdEditRecommendationsViewModel,
) {
    Cell(
        Cell.Style.Outline(selected = false),
        modifier = Modifier.padding(top = SpacingTokens.spacing4, bottom = SpacingTokens.spacing2),
        topContent = {
            Column(
                modifier = Modifier.fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Coil loads the illustration asynchronously; a null content description leaves it
                // out of accessibility announcements, and Fit scales it to the 125 dp height
                // without cropping.
                AsyncImage(
                    model = importantInformationElement.illustration,
                    contentDescription = null,
                    modifier = Modifier
                        .padding(top = 20.dp, bottom = SpacingTokens.spacing3)
                        .height(125.dp),
                    contentScale = ContentScale.Fit,
                )

                Text(
                    importantInformationElement.title,
                    style = TalroMexTheme.typography.titleS,
                )

                // The body is optional; when it is null the cell shows only the illustration and
                // title.
                importantInformationElement.body?.let { body ->
                    Text(
                        body,
                        style = TalroMexTheme.typography.bodyM,
                    )
                }
            }
        },
        bottomContent = {
            ButtonRow(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = SpacingTokens.spacing3),
            ) {
                // The click forwards the whole element, not just its button, to the view model.
                SecondaryMediumButton(
                    { viewModel.onImportantInformationElementClicked(importantInformationElement) },
                    importantInformationElement.button.title,
                    ButtonDefaults.colors(SecondaryButtonStyle.Blue),
                )
            }
        },
    )
}

@Composable
private fun RentalAdEditRecommendationsView(
    innerPaddingModifier: PaddingValues,
    contents: RentalAdEditRecommendationsScreenContents,
    lazyListState: LazyListState,
    viewModel: RentalAdEditRecommendationsViewModel,
) {
    val rentalAdEditRecommendations = contents.rentalAdEditRecommendations

    // Background is applied before the padding, so it fills the full size while the content is
    // inset. All item keys share one key space, so every title used as a key (header, nudge,
    // recommendations, important information, elements) must be distinct, because LazyColumn
    // throws on a repeated key.
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .background(TalroMexTheme.colors.backgroundPlain)
            .padding(innerPaddingModifier),
        state = lazyListState,
    ) {
        // Title and description form one item keyed by the title, so they scroll and recompose as
        // a unit.
        item(key = rentalAdEditRecommendations.title) {
            SectionTitle(rentalAdEditRecommendations.title)
            TextCell(rentalAdEditRecommendations.description)
        }

        // The nudge header is optional; when it is null no item is added and the recommendations
        // follow the header directly.
        rentalAdEditRecommendations.nudgeHeader?.let { nudgeHeader ->
            item(key = nudgeHeader.title, content = RentalAdEditRecommendationsActivityRentalAdEditRecommendationsViewClosure1x2(nudgeHeader))
        }

        // For each recommendation, the closure gets the full list and the view model, and is then
        // invoked with this item scope and the index from indexOf, which is the first position
        // holding an equal entry.
        items(rentalAdEditRecommendations.recommendations, key = { it.title }) { recommendation ->
            RentalAdEditRecommendationsActivityRentalAdEditRecommendationsViewInvokeInlinedItemsDefaultClosure1x4(rentalAdEditRecommendations.recommendations, viewModel)(this, rentalAdEditRecommendations.recommendations.indexOf(recommendation))
        }

        // importantInformation is not nullable here, so its heading item is always added, even
        // when it has no elements.
        rentalAdEditRecommendations.importantInformation.let { importantInformation ->
            item(key = importantInformation.title, content = RentalAdEditRecommendationsActivityRentalAdEditRecommendationsViewClosure1x5(importantInformation))
        }
        // Each element becomes its own keyed item; an empty list leaves only the heading.
        items(rentalAdEditRecommendations.importantInformation.elements, key = { it.title }) { element ->
            ImportantInformationElementView(importantInformationElement = element, viewModel = viewModel)
        }
    }
}
