/*
 * Builds the "good to know" step of a rental contract as a Compose screen: a scaffold with a top
 * app bar, a fixed bottom action button and a lazy list body. The activity gets its view model
 * through viewModels() and declares argsClass for its generated base class. The LazyListScope
 * extension functions each take the loaded contents and emit keyed list items for one section: car
 * interior, fuel level, mileage or owner comments. The car interior and owner sections emit
 * nothing when their data is missing or blank. One LazyListState is shared between the top bar and
 * the content closure.
 */
package dk.talromex.screens.rental_contract.universal.steps.goodtoknow

import androidx.compose.foundation.layout.imePadding

import androidx.activity.viewModels
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.google.accompanist.systemuicontroller.rememberSystemUiController

import dagger.hilt.android.AndroidEntryPoint

import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.FixedButton
import dk.talromex.components.composables.TopAppBarTitle
import dk.talromex.components.composables.SectionTitle
import dk.talromex.components.composables.TextCell
import dk.talromex.components.composables.TopAppBar
import dk.talromex.components.composables.buttons.SecondaryMediumButton
import dk.talromex.components.composables.buttons.defaults.ButtonDefaults
import dk.talromex.components.composables.buttons.styles.SecondaryButtonStyle
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.core.text.isNotBlank
import dk.talromex.screens.composables.ScreenScaffold
import dk.talromex.screens.rental_contract.universal.steps.RentalContractStepTopBarActions
import dk.talromex.utils.L10n

@AndroidEntryPoint
class RentalContractGoodToKnowActivity : Hilt_RentalContractGoodToKnowActivity<
    RentalContractGoodToKnowScreenArgs,
    RentalContractGoodToKnowScreenContents,
    RentalContractGoodToKnowViewModel,
    >() {
    override val viewModel: RentalContractGoodToKnowViewModel by viewModels()
    override val argsClass: Class<RentalContractGoodToKnowScreenArgs> = RentalContractGoodToKnowScreenArgs::class.java

    @Composable
    override fun ScreenView() {
        // The list state is remembered across recompositions, and this one instance goes to both
        // TopAppBar and the content closure, so both refer to the same scroll position.
        val list = rememberLazyListState()
        val systemUiController = rememberSystemUiController()
        // The top bar reads contents with contentsOrNull(), so it can be drawn before contents are
        // loaded, and menuActions is then passed as null. The bottom bar reads contents directly
        // from the state it receives.
        ScreenScaffold(
            viewModel = viewModel,
            messageChannel = screenMessagingManager.messageChannel,
            modifier = Modifier.imePadding(),
            topBar = { screenState ->
                val contents = screenState.contentsOrNull()
                TopAppBar(
                    title = { TopAppBarTitle(text = L10n.Rental.Contract.Steps.GoodToKnow.title) },
                    lazyListState = list,
                    systemUiController = systemUiController,
                    navigationActions = {
                        ScreenNavigationAction(Assets.Navigation.TopBar.back, L10n.Shared.back)
                    },
                    actions = {
                        RentalContractStepTopBarActions(
                            menuActions = contents?.menuActions,
                            viewModel = viewModel,
                        )
                    },
                )
            },
            bottomBar = { screenStateWithContents ->
                val contents = screenStateWithContents.contents
                FixedButton(
                    onClick = viewModel::onActionButtonClicked,
                    text = L10n.Rental.Contract.Steps.GoodToKnow.action,
                    startContent = RentalContractGoodToKnowActivityScreenViewClosure2x2(contents),
                )
            },
            content = RentalContractGoodToKnowActivityScreenViewClosure3(list, this),
        )
    }

    /**
     * When carInterior is null the function returns before adding any item, so the title, button
     * and explanation either appear together or not at all. Item keys must be unique across the
     * whole list. Items that share a contentType, such as "section_title", can reuse one another's
     * composition. The button shows the same text as the section title.
     */
    internal fun LazyListScope.carInteriorSectionItems(contents: RentalContractGoodToKnowScreenContents): Unit = with(contents) {
        if (rentalContractGoodToKnow.carInterior == null) return@with

        item("car_interior_section_title", contentType = "section_title") {
            SectionTitle(
                title = L10n.Rental.Contract.Steps.GoodToKnow.CarInterior.Cell.title,
            )
        }

        item("car_interior_button", contentType = "secondary_medium_button") {
            SecondaryMediumButton(
                onClick = RentalContractGoodToKnowActivityCarInteriorSectionItemsClosure1x1(this@RentalContractGoodToKnowActivity),
                text = L10n.Rental.Contract.Steps.GoodToKnow.CarInterior.Cell.title,
                colors = ButtonDefaults.colors(SecondaryButtonStyle.Blue),
                modifier = Modifier.fillMaxWidth().padding(horizontal = SpacingTokens.spacing4, vertical = SpacingTokens.spacing2),
            )
        }

        item("car_interior_explanation", contentType = "text_cell") {
            TextCell(
                text = L10n.Rental.Contract.Steps.GoodToKnow.CarInterior.Cell.body,
            )
        }
    }

    /**
     * fuelLevel is read once and passed to both closures. Unlike the car interior section there is
     * no null check, so these three items are always emitted.
     */
    internal fun LazyListScope.fuelLevelSectionItems(contents: RentalContractGoodToKnowScreenContents): Unit = with(contents) {
        val content = rentalContractGoodToKnow.fuelLevel
        item("fuel_level_section_title", contentType = "section_title") {
            SectionTitle(
                title = L10n.Rental.Contract.Steps.GoodToKnow.FuelLevel.title,
            )
        }

        item("fuel_level_cell", contentType = "cell", content = RentalContractGoodToKnowActivityFuelLevelSectionItemsClosure(content))

        item("fuel_level_description", contentType = "text_cell", content = RentalContractGoodToKnowActivityFuelLevelSectionItemsClosure2(content))
    }

    /**
     * Built like fuelLevelSectionItems: the mileage value is read once and shared by both
     * closures, and the section is never skipped.
     */
    internal fun LazyListScope.mileageSectionItems(contents: RentalContractGoodToKnowScreenContents) = with(contents) {
        val content = rentalContractGoodToKnow.mileage
        item("mileage_section_title", contentType = "section_title") {
            SectionTitle(
                title = L10n.Rental.Contract.Steps.GoodToKnow.Mileage.title,
            )
        }

        item("mileage_cell", contentType = "cell", content = RentalContractGoodToKnowActivityMileageSectionItemsClosure(content))

        item("mileage_description", contentType = "text_cell", content = RentalContractGoodToKnowActivityMileageSectionItemsClosure2(content))
    }

    /**
     * The section is emitted only when comments.isNotBlank() returns true; otherwise neither the
     * title nor the comments item is added.
     */
    internal fun LazyListScope.ownerSectionItems(contents: RentalContractGoodToKnowScreenContents): Unit = with(contents) {
        val content = rentalContractGoodToKnow.owner
        val comments = content.comments
        if (!comments.isNotBlank()) return@with

        item("owner_section_title", contentType = "section_title") {
            SectionTitle(
                title = L10n.Rental.Contract.Steps.GoodToKnow.Owner.title,
            )
        }

        // The closure receives both the owner content and the comments already checked above. Its
        // "expandable_text_cell" content type keeps it apart from the plain "text_cell" items for
        // reuse.
        item("owner_comments", contentType = "expandable_text_cell", content = RentalContractGoodToKnowActivityOwnerSectionItemsClosure(content, comments))
    }
}
