/*
 * Renders an editing screen for a rental ad's delivery settings and sends every user action to the
 * view model. The view model's screen contents drive the whole layout. The screen shows a
 * delivery-radius cell, an optional distance section with a map, a list of range prices,
 * expandable "how it works" paragraphs and an optional feedback cell, all in one LazyColumn. The
 * same contents also decide whether the radius-selection bottom sheet or the feedback text page is
 * open. A JSON result returned from another activity is parsed and passed back to the view model.
 */
package dk.talromex.screens.rental_ad.edit

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.core.view.WindowCompat
import com.fasterxml.jackson.module.kotlin.readValue
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import dagger.hilt.android.AndroidEntryPoint
import dk.talromex.backend.model.domain.rentalad.RentalAdEditDeliveryRadius
import dk.talromex.components.composables.Cell
import dk.talromex.components.composables.FixedButton
import dk.talromex.components.theme.Borders
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.composables.maps.MapCardWrapper
import dk.talromex.domain.model.SingleChoiceItem
import dk.talromex.navigation.EditTextBottomSheetPage
import dk.talromex.screens.composables.ScreenScaffold
import dk.talromex.screens.composables.bottomsheets.SingleChoiceItemsScreenModalBottomSheet
import dk.talromex.view.widget.component.abstracts.AbstractButton
import javax.inject.Inject

/**
 * Hilt injects the fields before use. The base class supplies screenMessagingManager and
 * objectMapper, which are used below.
 */
@AndroidEntryPoint
class RentalAdEditDeliveryRadiusActivity : Hilt_RentalAdEditDeliveryRadiusActivity<RentalAdEditDeliveryRadiusScreenArgs, RentalAdEditDeliveryRadiusScreenContents, RentalAdEditDeliveryRadiusViewModel>() {
    /**
     * Injected by Hilt and used only by FeedbackDialog. Being lateinit, reading it before
     * injection throws.
     */
    @Inject
    lateinit var editTextBottomSheetPage: EditTextBottomSheetPage

    override val argsClass: Class<RentalAdEditDeliveryRadiusScreenArgs> = RentalAdEditDeliveryRadiusScreenArgs::class.java

    /**
     * The viewModels() delegate creates the view model lazily on first access and scopes it to
     * this activity, so it survives configuration changes.
     */
    override val viewModel: RentalAdEditDeliveryRadiusViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets content draw behind the system bars. That is why the scaffold adds
        // navigationBarsPadding, so the bottom button is not hidden under the navigation bar.
        WindowCompat.setDecorFitsSystemWindows(window, false)
    }

    @Composable
    override fun ScreenView() {
        // The same list state goes to both ScreenTopBar and the LazyColumn, so the top bar can see
        // the list's scroll position.
        val listState = rememberLazyListState()
        val systemUiController = rememberSystemUiController()
        ScreenScaffold(
            viewModel = viewModel,
            messageChannel = screenMessagingManager.messageChannel,
            modifier = Modifier.navigationBarsPadding(),
            topBar = {
                RentalAdEditDeliveryRadiusActivityScreenViewClosure(listState, systemUiController, this@RentalAdEditDeliveryRadiusActivity)(it)
            },
            bottomBar = { screenState ->
                FixedButton(
                    text = screenState.contents.rentalAdEditDeliveryRadius.actionTitle,
                    onClick = { viewModel.onActionButtonClicked() },
                )
            },
            content = { innerPadding, screenState ->
                val contents = screenState.contents
                val rentalAdEditDeliveryRadius = contents.rentalAdEditDeliveryRadius
                var expandedParagraphs by remember {
                    // Expansion state lives only in this composition, not in the view model.
                    // Because it uses remember rather than a saveable state, it resets when the
                    // activity is recreated. Membership in the set relies on Paragraph's equals.
                    mutableStateOf(emptySet<RentalAdEditDeliveryRadius.HowItWorksSection.Paragraph>())
                }
                val howItWorksSection = rentalAdEditDeliveryRadius.howItWorksSection
                val howItWorksItems = buildList {
                    add(HowItWorksSectionItem.SectionTitle(title = howItWorksSection.title))
                    howItWorksSection.paragraphs.forEach { paragraph ->
                        add(
                            HowItWorksSectionItem.ExpandableParagraph(
                                expanded = paragraph in expandedParagraphs,
                                paragraph = paragraph,
                            )
                        )
                    }
                }
                val border = TalroMexTheme.borders.none
                val innerBackgroundColor = MaterialTheme.colorScheme.surface
                LazyColumn(modifier = Modifier.padding(innerPadding), state = listState) {
                    // The sections always appear in a fixed order. The distance and feedback
                    // sections are omitted entirely when their data is null.
                    deliverCarSectionItems(rentalAdEditDeliveryRadius.deliverCarSection)
                    rentalAdEditDeliveryRadius.distanceSection?.let {
                        distanceSectionItems(it)
                    }
                    rentalAdEditDeliveryRadius.pricingSection?.let {
                        pricingSectionItems(it)
                    }
                    howItWorksSectionItems(
                        list = howItWorksItems,
                        border = border,
                        innerBackgroundColor = innerBackgroundColor,
                        onExpandableParagraphClicked = { item ->
                            // Toggle the clicked paragraph between expanded and collapsed
                            expandedParagraphs = if (item.expanded) {
                                // Toggling changes the set, which recomposes the body and rebuilds
                                // howItWorksItems. For example, clicking B(true) removes B and
                                // yields B(false) next frame, while clicking A(false) adds A.
                                expandedParagraphs - item.paragraph
                            } else {
                                expandedParagraphs + item.paragraph
                            }
                        },
                    )
                    rentalAdEditDeliveryRadius.feedbackSection?.let {
                        feedbackSectionItems(it)
                    }
                }

                FeedbackDialog(
                    contents = contents,
                )

                BottomSheet(
                    content = contents.bottomSheetContent,
                )
            },
        )
    }

    /**
     * Calls super first, so the base class's own result handling always runs before this check.
     */
    override suspend fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.handleActivityResult(requestCode, resultCode, data)
        // Result of the disable confirmation screen
        if (requestCode == 8620 && resultCode == Activity.RESULT_OK) {
            // Only reached on RESULT_OK. requireNotNull throws IllegalArgumentException if the
            // intent or its "EXTRA_RESULT" string is missing. A malformed JSON string makes
            // readValue throw before the view model is called.
            val result = objectMapper.readValue<RentalAdEditDeliveryRadiusDisableConfirmationScreenResult>(
                requireNotNull(data?.getStringExtra("EXTRA_RESULT")))
            viewModel.onDisableConfirmationConfirmed(disableFeedback = result.disableFeedback)
        }
    }

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    internal fun BottomSheet(content: RentalAdEditDeliveryRadiusScreenContents.BottomSheetContent?) {
        // Skipping the partially expanded state makes show() open the sheet straight to full
        // height.
        val sheetState = rememberModalBottomSheetState(
            skipPartiallyExpanded = true,
        )
        // Only the LocationRadiusKmSelection case composes a sheet. Null or any other content
        // composes nothing here.
        when (content) {
            is RentalAdEditDeliveryRadiusScreenContents.BottomSheetContent.LocationRadiusKmSelection -> {
                // The items are remembered by the values list, so they are rebuilt only when that
                // list changes, not on each recomposition.
                val items = remember(content.values) {
                    content.values.map {
                        SingleChoiceItem(
                            null,
                            it.title,
                            null,
                            true,
                        )
                    }
                }
                // indexOfFirst returns -1 when no value matches, and the call below turns that
                // into 0. For example, with radii [5, 10, 20], a selected value of 10 gives 1,
                // while 15 gives -1 and so highlights the first entry.
                val selectedIndex = content.values.indexOfFirst { it.radiusKm == content.selectedValueRadiusKm }
                // A click first closes the sheet, then reports the radius found by the clicked
                // index in content.values. This works because items was mapped from that same list
                // in the same order.
                SingleChoiceItemsScreenModalBottomSheet(
                    onDismiss = viewModel::onBottomSheetClosed,
                    sheetState = sheetState,
                    title = content.bottomSheetTitle,
                    items = items,
                    selectedIndex = if (selectedIndex == -1) 0 else selectedIndex,
                    onItemSelected = {
                        viewModel.onBottomSheetClosed()
                        viewModel.onLocationRadiusSelected(radiusKm = content.values[it].radiusKm)
                    },
                )
            }
            else -> Unit
        }
        // Keyed on content, so the effect restarts whenever the sheet content changes, showing the
        // sheet for any non-null content and hiding it on null.
        LaunchedEffect(content) {
            if (content != null) {
                sheetState.show()
            } else {
                sheetState.hide()
            }
        }
    }

    @Composable
    internal fun FeedbackDialog(contents: RentalAdEditDeliveryRadiusScreenContents) {
        // The dialog is non-null only when a feedback section exists and showFeedbackDialog is
        // true. In every other case it is null.
        val dialog = contents.rentalAdEditDeliveryRadius.feedbackSection
            ?.takeIf { contents.showFeedbackDialog }
            ?.dialog
        // Restarts whenever the dialog changes. It always dismisses the page with this tag first,
        // so a changed dialog replaces the old one rather than stacking on it. When the dialog
        // becomes null, only the dismiss runs.
        LaunchedEffect(dialog) {
            editTextBottomSheetPage.dismiss(tag = "FeedbackDialog")
            if (dialog != null) {
                editTextBottomSheetPage.go(
                    title = dialog.title,
                    placeholder = dialog.placeholder,
                    actionText = dialog.actionTitle,
                    actionColor = AbstractButton.Color.BLUE,
                    actionListener = { viewModel.onFeedbackDialogConfirmed(feedback = it) },
                    dismissListener = { viewModel.onFeedbackDialogDismiss() },
                    tag = "FeedbackDialog",
                )
            }
        }
    }

    /**
     * Each item has a fixed string key and a content type. The keys must not repeat anywhere in
     * the column, and items with the same content type can reuse each other's compositions.
     */
    internal fun LazyListScope.deliverCarSectionItems(deliverCarSection: RentalAdEditDeliveryRadius.DeliverCarSection) {
        item("deliver_car_section_title", "section_title", RentalAdEditDeliveryRadiusActivityDeliverCarSectionItemsClosure(deliverCarSection))
        item("deliver_car_section_explanation", "text_cell", RentalAdEditDeliveryRadiusActivityDeliverCarSectionItemsClosure2(deliverCarSection))
        val deliveryRadius = deliverCarSection.deliveryRadius
        // The cell is outlined as selected while delivery is on, and its switch follows. A tap only
        // notifies the view model.
        item("deliver_car_section_delivery_radius", "pill_cell", RentalAdEditDeliveryRadiusActivityDeliverCarSectionItemsClosure3(deliveryRadius, this@RentalAdEditDeliveryRadiusActivity))
    }

    internal fun LazyListScope.distanceSectionItems(distanceSection: RentalAdEditDeliveryRadius.DistanceSection) {
        item("distance_section_title", "section_title", RentalAdEditDeliveryRadiusActivityDistanceSectionItemsClosure(distanceSection))
        item("distance_section_explanation", "text_cell", RentalAdEditDeliveryRadiusActivityDistanceSectionItemsClosure2(distanceSection))
        val location = distanceSection.location
        // A tap anywhere on the map card calls onMapClicked.
        item("distance_section_location_map", "map_card") {
            MapCardWrapper(
                modifier = Modifier.padding(
                    start = SpacingTokens.spacing4,
                    end = SpacingTokens.spacing4,
                    bottom = SpacingTokens.spacing3,
                ),
                bottomAction = {
                    viewModel.onDistanceMapClicked()
                },
            ) {
                // The map gets the whole location object from the distance section.
                RentalAdEditDeliveryRadiusActivityDistanceSectionItemsClosure3x2(location)()
            }
        }
        // The same outline cell style as the delivery-radius cell, but showing the location title
        // over its radius text, and the location's action.
        item("distance_section_location_radius", "pill_cell") {
            Cell(
                style = Cell.Style.Outline(selected = false),
                onClick = { viewModel.onLocationRadiusClicked() },
                content = RentalAdEditDeliveryRadiusActivityDistanceSectionItemsClosure4x2(location),
                trailingContent = RentalAdEditDeliveryRadiusActivityDistanceSectionItemsClosure4x3(location),
                trailingContentWidthFraction = 0.45f,
            )
        }
    }

    internal fun LazyListScope.pricingSectionItems(pricingSection: RentalAdEditDeliveryRadius.PricingSection) {
        item("pricing_section_title", "section_title", RentalAdEditDeliveryRadiusActivityPricingSectionItemsClosure(pricingSection))
        item("pricing_section_explanation", "text_cell", RentalAdEditDeliveryRadiusActivityPricingSectionItemsClosure2(pricingSection))
        val rangePrices = pricingSection.rangePrices
        // Keyed by title, so titles must be unique within rangePrices and must not equal any other
        // key in this LazyColumn. Duplicate keys make LazyColumn throw.
        items(
            rangePrices,
            key = { it.title },
            contentType = { "pill_cell" },
        ) { rangePrice ->
            RentalAdEditDeliveryRadiusActivityPricingSectionItemsInlinedItemsClosure3(rangePrices, this@RentalAdEditDeliveryRadiusActivity)(this, rangePrices.indexOf(rangePrice))
        }
    }

    /**
     * Takes the prebuilt list and a click callback, so the expansion state stays with the caller
     * in ScreenView.
     */
    internal fun LazyListScope.howItWorksSectionItems(
        list: List<HowItWorksSectionItem>,
        border: Borders.Border,
        innerBackgroundColor: Color,
        onExpandableParagraphClicked: (HowItWorksSectionItem.ExpandableParagraph) -> Unit,
    ) {
        item("how_it_works_spacer", "spacer") {
            Spacer(modifier = Modifier.height(SpacingTokens.spacing4))
        }
        // The outer background is always transparent. Only the inner color comes from the caller's
        // theme surface.
        val outerBackgroundColor = Color.Transparent
        // Each key is the data-class hashCode, which includes the expanded flag, so toggling a
        // paragraph gives it a new key and a fresh item. The entries must therefore be distinct.
        // Each row is drawn as a row of one outlined group, shaped by its place in the list (found
        // by equality): the first row gets the group's top, the last row its bottom.
        items(list, key = { it.hashCode() }) { item ->
            RentalAdEditDeliveryRadiusActivityClosure3(list, list, border, outerBackgroundColor, innerBackgroundColor, onExpandableParagraphClicked)(this, list.indexOf(item))
        }
    }

    /**
     * A spacer, then a single tappable cell with the section title. This part is composed only
     * when feedbackSection is non-null.
     */
    internal fun LazyListScope.feedbackSectionItems(feedbackSection: RentalAdEditDeliveryRadius.FeedbackSection) {
        item("feedback_spacer", "spacer") {
            Spacer(modifier = Modifier.height(SpacingTokens.spacing4))
        }
        item("feedback_cell", "cell", RentalAdEditDeliveryRadiusActivityFeedbackSectionItemsClosure(feedbackSection, this@RentalAdEditDeliveryRadiusActivity))
    }

    /**
     * The rows of the "how it works" list. Both row types are data classes, so their equality and
     * hashCode come from their fields; the list keys and the rows' places depend on this.
     */
    internal sealed interface HowItWorksSectionItem {
        data class SectionTitle(val title: String) : HowItWorksSectionItem
        data class ExpandableParagraph(
            val expanded: Boolean,
            val paragraph: RentalAdEditDeliveryRadius.HowItWorksSection.Paragraph,
        ) : HowItWorksSectionItem
    }
}
