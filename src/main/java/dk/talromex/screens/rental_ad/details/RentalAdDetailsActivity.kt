/*
 * Shows a rental ad as one scrolling Compose list, with a booking bar, modal bottom sheets and a
 * share action. ScreenView hands the view model and message channel to ScreenScaffold, which
 * passes the current screen state to both the bottom bar and the list content. Each LazyListScope
 * extension below adds one section's items, using stable keys from the companion object. The order
 * of those calls fixes the order on screen. Clicks go to view model methods, and the view model's
 * bottomSheetContent decides which sheet BottomSheet shows. Results from other screens come back
 * through handleActivityResult, which passes phone-verification outcomes and composed messages to
 * the view model.
 */
package dk.talromex.screens.rental_ad.details

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.core.view.WindowCompat
import com.fasterxml.jackson.module.kotlin.readValue
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import dagger.hilt.android.AndroidEntryPoint
import dk.talromex.backend.model.domain.ApiScreenServerKeyValues
import dk.talromex.backend.model.domain.rentalad.RentalAdDetails
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.Cell
import dk.talromex.components.composables.Divider
import dk.talromex.components.composables.FixedButton
import dk.talromex.components.composables.buttons.SecondaryMediumButton
import dk.talromex.components.composables.buttons.defaults.ButtonDefaults
import dk.talromex.components.composables.buttons.styles.SecondaryButtonStyle
import dk.talromex.components.composables.text.SubtitleDefaults
import dk.talromex.components.composables.text.Title
import dk.talromex.components.composables.text.TitleDefaults
import dk.talromex.components.theme.Borders
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.composables.maps.MapCardWrapper
import dk.talromex.composables.sections.sectionViewItems
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.composables.ScreenScaffold
import dk.talromex.screens.composables.bottomsheets.EditTextScreenModalBottomSheet
import dk.talromex.screens.composables.bottomsheets.RentalCancellationPolicyScreenModalBottomSheet
import dk.talromex.screens.composables.bottomsheets.ScreenModalBottomSheet
import dk.talromex.screens.composables.bottomsheets.TextParagraphsScreenModalBottomSheet
import dk.talromex.screens.rental_ad.details.RentalAdDetailsScreenContents.BottomSheetContent
import dk.talromex.screens.webview.SimpleTalroMexWebViewScreenArgs
import dk.talromex.screens_mvp.messages.PostMessageModalScreenResult
import dk.talromex.screens_mvp.video_player.VideoPlayerScreenArgs
import dk.talromex.utils.L10n
import dk.talromex.utils.extensions.toGoogleLatLng
import dk.talromex.view.utils.IntentChooserBuilder

/**
 * The three type arguments tie the base screen to this screen's argument type, its contents type
 * and its view model. The base class supplies members used below, such as viewModel wiring,
 * screenMessagingManager, objectMapper, logger and navigate.
 */
@AndroidEntryPoint
class RentalAdDetailsActivity :
    Hilt_RentalAdDetailsActivity<
        RentalAdDetailsScreenArgs,
        RentalAdDetailsScreenContents,
        RentalAdDetailsViewModel>() {

    @Composable
    override fun ScreenView() {
        // The same list state goes to the top bar and to the LazyColumn, so the top bar sees the
        // scroll position of the list it sits over. The state is remembered, so it survives
        // recomposition.
        val lazyListState = rememberLazyListState()
        val systemUiController = rememberSystemUiController()
        // The density is read here, inside composition, because the top bar takes it as a plain
        // parameter.
        val density = LocalDensity.current

        // Navigation bar padding is needed because onCreate turns off decor fitting, which lets
        // content draw under the system bars.
        ScreenScaffold(
            viewModel = viewModel,
            messageChannel = screenMessagingManager.messageChannel,
            modifier = Modifier.navigationBarsPadding(),
            topBar = {
                RentalAdDetailsTopBar(
                    density = density,
                    systemUiController = systemUiController,
                    lazyListState = lazyListState,
                    onShareClicked = { rentalAdDetails -> showShareDialog(rentalAdDetails) },
                )
            },
            bottomBar = { screenStateWithContents ->
                val rentalAdDetails = screenStateWithContents.contents.rentalAdDetails

                when (val state = rentalAdDetails.bookingDetails.state) {
                    is RentalAdDetails.BookingDetails.State.Blocked -> {
                        // A blocked ad gets no button. Instead it shows a divider, then a centred
                        // title and explanation, so the user sees why booking is not possible.
                        Column(modifier = Modifier.fillMaxWidth()) {
                            Divider()
                            Column(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(
                                        horizontal = SpacingTokens.spacing4,
                                        vertical = SpacingTokens.spacing2,
                                    ),
                                verticalArrangement = Arrangement.spacedBy(SpacingTokens.spacing1),
                            ) {
                                Text(
                                    text = state.title,
                                    modifier = Modifier.fillMaxWidth(),
                                    style = TitleDefaults.style.copy(textAlign = TextAlign.Center),
                                )
                                Text(
                                    text = state.explanation,
                                    modifier = Modifier.fillMaxWidth(),
                                    style = SubtitleDefaults.style.copy(textAlign = TextAlign.Center),
                                )
                            }
                        }
                    }
                    is RentalAdDetails.BookingDetails.State.Bookable -> {
                        // Only a bookable ad shows the fixed button. Tapping it asks the view
                        // model to go on to booking, and the price sits beside the button's title
                        // as secondary content.
                        FixedButton(
                            onClick = { viewModel.onProceedToRentalBookingClicked() },
                            text = state.title,
                            startContent = { RentalAdPriceContent(rentalAdDetails = rentalAdDetails) },
                        )
                    }
                    // Hidden and inactive ads leave the bottom bar empty.
                    RentalAdDetails.BookingDetails.State.Hidden,
                    RentalAdDetails.BookingDetails.State.Inactive -> Unit
                }
            },
            // The list, the scroll to a section the view model asks for (reported back once done)
            // and the bottom sheet.
            content = RentalAdDetailsActivityScreenViewClosure3(lazyListState, density),
        )
    }

    /**
     * The base onCreate must run first, because the window decor settings below apply to the
     * activity's window.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Passing false makes the layout draw edge to edge, behind the status and navigation bars.
        // The insets are then handled by navigationBarsPadding and the top bar.
        WindowCompat.setDecorFitsSystemWindows(window, false)
    }

    /**
     * This is the Class object of the argument type, handed to the base class.
     */
    override val argsClass: Class<RentalAdDetailsScreenArgs> = RentalAdDetailsScreenArgs::class.java

    /**
     * The viewModels() delegate creates the view model on first access and keeps it for the
     * activity's lifetime, including across configuration changes.
     */
    override val viewModel: RentalAdDetailsViewModel by viewModels()

    override suspend fun handleActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        // The base handler runs first for every request code. The when block below reacts only to
        // the three codes this screen launches, and it ignores any other code.
        super.handleActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            // Phone verification before sending a message
            RentalAdDetailsViewModel.SEND_MESSAGE_PHONE_VERIFICATION_CODE -> {
                // Only RESULT_OK counts as verified. A cancel or any other result code is passed
                // on as false.
                viewModel.onSendMessagePhoneVerificationCompleted(resultCode == RESULT_OK)
            }
            // Phone verification before proceeding to the rental booking
            RentalAdDetailsViewModel.RENTAL_AD_BOOKING_PHONE_VERIFICATION_CODE -> {
                // This works the same way as the message case: the Boolean tells the view model
                // whether it may go on with booking.
                viewModel.onProceedToRentalBookingPhoneVerificationCompleted(resultCode == RESULT_OK)
            }
            // Message composed in the post message screen
            1337 -> {
                // A result other than OK means the message was not sent, so the view model is not
                // told anything.
                if (resultCode == RESULT_OK) {
                    // requireNotNull throws if the intent or its EXTRA_RESULT string is missing.
                    // An OK result is therefore expected to always carry the JSON payload.
                    val resultString = requireNotNull(data?.getStringExtra("EXTRA_RESULT"))
                    // Jackson parses the JSON string into the result type. Malformed JSON throws
                    // instead of returning null.
                    val result = objectMapper.readValue<PostMessageModalScreenResult>(resultString)
                    viewModel.onSendMessageReady(result.message)
                }
            }
        }
    }

    /**
     * The header is always one item. It renders from the ad details alone.
     */
    internal fun LazyListScope.headerSectionItems(viewState: RentalAdDetailsScreenContents) {
        item(
            key = ItemKeyHeaderSection,
            contentType = "cell_row_view",
        ) {
            RentalAdDetailsHeader(rentalAdDetails = viewState.rentalAdDetails)
        }
    }

    internal fun LazyListScope.carPicturesSectionItems(viewState: RentalAdDetailsScreenContents) {
        item(
            key = ItemKeyCarPictureSection,
            contentType = "car_picture_section_view",
        ) {
            // The activity itself is passed along, so the picture content can call back into this
            // screen.
            RentalAdDetailsActivityCarPicturesSectionItemsClosure(viewState, this@RentalAdDetailsActivity)(this)
        }
    }

    internal fun LazyListScope.highlightedEquipmentSectionItems(viewState: RentalAdDetailsScreenContents) {
        item(
            key = ItemKeyHighlightedEquipmentSection,
            contentType = "flow_row",
        ) {
            HighlightedEquipmentContent(viewState)
        }
    }

    internal fun LazyListScope.carLocationSectionItems(viewState: RentalAdDetailsScreenContents) {
        // The car and search positions are worked out once per list build, outside the item
        // lambdas, and then shared by the cell and the map. searchPosition is null when the
        // contents carry no search coordinates.
        val carLocation = viewState.rentalAdDetails.car.location
        val carPosition = carLocation.coordinates.toGoogleLatLng()
        val searchPosition = viewState.searchCoordinates?.toGoogleLatLng()

        item(
            key = ItemKeyCarLocationSectionTitle,
            contentType = "section_title"
        ) {
            SectionItemTitle(
                title = L10n.RentalAd.Details.carLocation,
            )
        }

        item(
            key = ItemKeyCarLocationSectionLocation,
            contentType = "cell"
        ) {
            CarLocationCellContent(
                searchPosition = searchPosition,
                carPosition = carPosition,
                carLocation = carLocation,
                contents = viewState
            )
        }

        item(
            key = ItemKeyCarLocationSectionMap,
            contentType = "map_card",
        ) {
            // The map card sits inside the section's horizontal spacing. Tapping its button hands
            // the car's full location to the view model, not only the coordinates.
            MapCardWrapper(
                modifier = Modifier.padding(
                    start = SpacingTokens.spacing4,
                    end = SpacingTokens.spacing4,
                    bottom = SpacingTokens.spacing3,
                ),
                bottomAction = { viewModel.onCarLocationMapClicked(carLocation) },
                content = { CarLocationMapContent(carPosition) },
            )
        }

        // The delivery row here reads the delivery of the car's location. The separate delivery
        // section further down reads the car's own delivery, so either one can appear without the
        // other.
        viewState.rentalAdDetails.car.location.delivery?.let { delivery ->
            item(
                key = ItemKeyCarLocationSectionDelivery,
                contentType = "cell",
            ) {
                CarLocationDeliveryContent(delivery = delivery)
            }
        }
    }

    internal fun LazyListScope.carOwnerSectionItems(viewState: RentalAdDetailsScreenContents) {
        // The owner is read once, and both cells capture it. The first cell opens the owner
        // through the view model, and the second starts sending a message.
        val owner = viewState.rentalAdDetails.owner

        item(
            key = ItemKeyCarOwnerSectionOwnerCell,
            contentType = "car_owner_cell"
        ) {
            Cell(
                style = Cell.Style.Regular(),
                onClick = { viewModel.onOwnerClicked() },
                leadingContent = {
                    CarOwnerPictureContent(owner = owner)
                },
                content = {
                    CarOwnerNameContent(owner = owner)
                },
            )
        }

        item(
            key = ItemKeyCarOwnerSectionSendMessageCell,
            contentType = "cell"
        ) {
            Cell(
                style = Cell.Style.Regular(),
                onClick = { viewModel.onSendMessageClicked() },
                content = {
                    Title(L10n.RentalAd.Details.sendMessage)
                },
            )
        }
    }

    internal fun LazyListScope.ownerCommentSectionItems(viewState: RentalAdDetailsScreenContents) {
        // With no owner comment, the elvis return skips the whole section, so the title and text
        // always appear together or not at all.
        val comment = viewState.rentalAdDetails.owner.comment ?: return

        item(
            key = ItemKeyOwnerCommentSectionTitle,
            contentType = "section_title",
        ) {
            SectionItemTitle(
                title = comment.title,
            )
        }

        item(
            key = ItemKeyOwnerCommentSectionText,
            contentType = "expandable_text_cell",
        ) {
            OwnerCommentTextContent(comment = comment)
        }
    }

    internal fun LazyListScope.deliverySectionItems(viewState: RentalAdDetailsScreenContents) {
        // A null delivery skips the section. When present, it always shows three items: title,
        // helper text and details.
        val delivery = viewState.rentalAdDetails.car.delivery ?: return

        item(
            key = ItemKeyDeliverySectionTitle,
            contentType = "section_title",
        ) {
            SectionItemTitle(
                title = L10n.RentalAd.Details.delivery,
            )
        }

        item(
            key = ItemKeyDeliverySectionHelper,
            contentType = "text_cell",
        ) {
            DeliveryHelperContent(delivery = delivery)
        }

        item(
            key = ItemKeyDeliverySectionDetails,
            contentType = "cell",
        ) {
            DeliveryDetailsContent(delivery = delivery)
        }
    }

    internal fun LazyListScope.rentalBenefitsSectionItems(
        viewState: RentalAdDetailsScreenContents,
        border: Borders.Border
    ) {
        val rentalBenefits = viewState.rentalAdDetails.rentalBenefits
        // An empty benefit list skips the section, including its top spacer, so no gap is left
        // behind.
        if (rentalBenefits.isEmpty()) {
            return
        }

        item(
            key = ItemKeyRentalBenefitsSectionTopSpacer,
            contentType = "spacer",
        ) {
            Spacer(
                modifier = Modifier.height(SpacingTokens.spacing4)
            )
        }

        // Both backgrounds are transparent here, so each benefit row relies on the outlined border
        // for its look.
        val backgroundColor = Color.Transparent
        val iconBackgroundColor = Color.Transparent

        // Keys come from the list position. With three benefits the keys end in 0, 1 and 2, and
        // index 2 equals lastIndex, so only that row gets isLast = true.
        itemsIndexed(
            items = rentalBenefits,
            key = { index, _ -> ItemKeyRentalBenefitsSectionRentalBenefitPrefix + index },
        ) { index, rentalBenefit ->
            RentalBenefitContent(
                rentalBenefit = rentalBenefit,
                border = border,
                isLast = index == rentalBenefits.lastIndex,
                backgroundColor = backgroundColor,
                iconBackgroundColor = iconBackgroundColor,
                onClick = { viewModel.onRentalBenefitClicked(rentalBenefit) },
            )
        }
    }

    /**
     * The top spacer, the feature rows and the bottom spacer are always added. An empty feature
     * list still leaves the two spacers.
     */
    internal fun LazyListScope.highlightedFeaturesSectionItems(viewState: RentalAdDetailsScreenContents) {
        item(
            key = ItemKeyHighlightedFeaturesSectionTopSpacer,
            contentType = "spacer",
        ) {
            Spacer(
                modifier = Modifier.height(SpacingTokens.spacing4)
            )
        }

        val highlightedFeatures = viewState.rentalAdDetails.bookingDetails.highlightedFeatures

        // Each key is built from the feature's title. LazyColumn requires keys to be unique, so
        // titles must differ within one list.
        items(
            items = highlightedFeatures,
            key = { highlightedFeature ->
                ItemKeyHighlightedFeaturesSectionHighlightedFeaturePrefix + highlightedFeature.title
            },
            contentType = { "highlighted_feature" },
        ) { highlightedFeature ->
            HighlightedFeatureContent(
                highlightedFeature = highlightedFeature,
                onClick = { viewModel.onHighlightedFeatureClicked(highlightedFeature) },
            )
        }

        item(
            key = ItemKeyHighlightedFeaturesSectionBottomSpacer,
            contentType = "spacer",
        ) {
            Spacer(
                modifier = Modifier.height(SpacingTokens.spacing3)
            )
        }
    }

    /**
     * The report row is always shown. Its modifier order matters: the row is centred first, then
     * clipped to the theme shape so the click ripple stays inside it, and the padding comes after
     * clickable so the padded area is also tappable.
     */
    internal fun LazyListScope.reportCarSectionItems() {
        item(
            key = ItemKeyReportCarSection,
            contentType = "report_car_section_view",
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentWidth(Alignment.CenterHorizontally)
                    .clip(TalroMexTheme.shapes.default)
                    .clickable { viewModel.onReportCarSectionClicked() }
                    .padding(SpacingTokens.spacing2),
                horizontalArrangement = Arrangement.spacedBy(SpacingTokens.spacing3),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The icon has no content description, because the title next to it carries the
                // text. The icon and the text share the same gray tint.
                Image(
                    painter = painterResource(Assets.Other.Fraud.report.drawableResId),
                    contentDescription = null,
                    colorFilter = ColorFilter.tint(TalroMexTheme.colors.foregroundGray70),
                )
                Title(
                    L10n.RentalAd.Details.reportThisCar,
                    color = TalroMexTheme.colors.foregroundGray70,
                )
            }
        }
    }

    internal fun LazyListScope.carRatingsSectionItems(
        viewState: RentalAdDetailsScreenContents,
        outlinedBorder: Borders.Border
    ) {
        item(
            key = ItemKeyCarRatingsSectionTopSpacer,
            contentType = "spacer",
        ) {
            Spacer(
                modifier = Modifier.height(SpacingTokens.spacing4)
            )
        }

        // The server-described rating section is expanded into list items, with a new
        // ApiScreenServerKeyValues instance. Any attempt to update server values is only logged as
        // an exception, so this screen never applies such updates.
        viewState.rentalAdDetails.car.rating?.let { rating ->
            sectionViewItems(
                section = rating.section,
                animateChanges = false,
                focusIdentifier = null,
                lockUserScroll = ::lockUserScroll,
                onUpdate = { _, _, _ ->
                    logger.logException(RuntimeException("Attempted server values' update on unsupported screen"))
                },
                outlinedBorder = outlinedBorder,
                serverKeyValues = ApiScreenServerKeyValues(),
            )
        }

        item(
            key = ItemKeyCarRatingsSectionBottomSpacer,
            contentType = "spacer",
        ) {
            Spacer(
                modifier = Modifier.height(SpacingTokens.spacing3)
            )
        }
    }

    internal fun LazyListScope.rulesSectionItems(viewState: RentalAdDetailsScreenContents) {
        val rules = viewState.rentalAdDetails.rules
        // The rules title is added only when there is at least one rule. Each rule row is keyed by
        // its index.
        if (rules.elements.isEmpty()) {
            return
        }

        item(
            key = ItemKeyRulesSectionTitle,
            contentType = "section_title",
        ) {
            SectionItemTitle(
                title = rules.title,
            )
        }

        itemsIndexed(
            items = rules.elements,
            key = { index, _ -> ItemKeyRulesSectionElementPrefix + index },
        ) { _, ruleElement ->
            RuleElementContent(element = ruleElement)
        }
    }

    internal fun LazyListScope.featuresSectionItems(viewState: RentalAdDetailsScreenContents) {
        val features = viewState.rentalAdDetails.features
        // This follows the same rule as the rules section: no elements means no title and no rows.
        if (features.elements.isEmpty()) {
            return
        }

        item(
            key = ItemKeyFeaturesSectionTitle,
            contentType = "section_title",
        ) {
            SectionItemTitle(
                title = features.title,
            )
        }

        itemsIndexed(
            items = features.elements,
            key = { index, _ -> ItemKeyFeaturesSectionElementPrefix + index },
        ) { _, featureElement ->
            FeatureElementContent(element = featureElement)
        }
    }

    internal fun LazyListScope.extraEquipmentSectionItems(viewState: RentalAdDetailsScreenContents) {
        // A null extra equipment list skips the section. Otherwise the title and description are
        // always shown, even when the element list is empty.
        val extraEquipmentList = viewState.rentalAdDetails.extraEquipmentList ?: return

        item(
            key = ItemKeyExtraEquipmentSectionTitle,
            contentType = "section_title",
        ) {
            SectionItemTitle(
                title = extraEquipmentList.title,
            )
        }

        item(
            key = ItemKeyExtraEquipmentSectionDescription,
            contentType = "text_cell"
        ) {
            ExtraEquipmentDescriptionContent(extraEquipmentList = extraEquipmentList)
        }

        itemsIndexed(
            items = extraEquipmentList.elements,
            key = { index, _ -> ItemKeyExtraEquipmentSectionElementPrefix + index },
        ) { _, extraEquipmentElement ->
            ExtraEquipmentElementContent(element = extraEquipmentElement)
        }
    }

    @Composable
    private fun BottomSheetTextsContent(
        bottomSheetContent: BottomSheetContent.Texts,
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(SpacingTokens.spacing2),
        ) {
            // Each string becomes its own Text, and the texts are spaced by spacing2 in the given
            // order.
            bottomSheetContent.texts.forEach { text ->
                Text(text = text)
            }
        }
    }

    //region Bottom sheet

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    internal fun BottomSheet(
        content: BottomSheetContent?,
    ) {
        // With partial expansion skipped, the sheet has only two states, hidden and fully
        // expanded. The one remembered state is shared by whichever kind of sheet is showing.
        val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

        // A null content composes no sheet at all. Every kind of sheet reports dismissal the same
        // way, through onBottomSheetClosed.
        content?.let {
            when (it) {
                is BottomSheetContent.CancellationPolicy -> RentalCancellationPolicyScreenModalBottomSheet(
                    onBottomSheetClosed = {
                        viewModel.onBottomSheetClosed()
                    },
                    sheetState = sheetState,
                    title = it.title,
                    rentalCancellationPolicy = it.cancellationPolicy
                )
                is BottomSheetContent.Texts -> {
                    ScreenModalBottomSheet(
                        onDismissRequest = {
                            viewModel.onBottomSheetClosed()
                        },
                        sheetState = sheetState,
                        topBar = RentalAdDetailsActivityBottomSheetClosure9(sheetState, it, this@RentalAdDetailsActivity),
                        content = { BottomSheetTextsContent(bottomSheetContent = it) },
                    )
                }
                is BottomSheetContent.ParagraphItems -> {
                    // Links tapped in the paragraph markdown open their URL in a new web view
                    // screen.
                    TextParagraphsScreenModalBottomSheet(
                        onDismiss = { viewModel.onBottomSheetClosed() },
                        sheetState = sheetState,
                        title = it.header,
                        paragraphs = it.paragraphs,
                        onParagraphAction = { url -> navigate(ScreenNavigation.Start(SimpleTalroMexWebViewScreenArgs("", url))) },
                        content = { BottomSheetParagraphsContent(bottomSheetContent = it, currentScreen = this@RentalAdDetailsActivity) }
                    )
                }
                is BottomSheetContent.Report -> {
                    // The typed report text is remembered only while the Report branch stays
                    // composed. When the sheet leaves composition, the text starts over as an
                    // empty string.
                    val textState = remember { mutableStateOf("") }

                    EditTextScreenModalBottomSheet(
                        onDismiss = { viewModel.onBottomSheetClosed() },
                        sheetState = sheetState,
                        title = it.header,
                        value = textState.value,
                        onValueChange = { newValue -> textState.value = newValue },
                        hint = it.descriptionHint,
                        bottomContent = { BottomSheetReportContent(bottomSheetContent = it, currentScreen = this@RentalAdDetailsActivity, textState = textState) }
                    )
                }
            }
        }

        // Shows or hides the sheet whenever the content changes
        LaunchedEffect(key1 = content) {
            // The effect restarts whenever content changes by equality. A new value cancels any
            // show or hide animation still running from the previous one.
            if (content != null) {
                sheetState.show()
            } else {
                sheetState.hide()
            }
        }
    }

    @Suppress("UNUSED_PARAMETER")
    @Composable
    private fun BottomSheetReportContent(
        currentScreen: RentalAdDetailsActivity,
        bottomSheetContent: BottomSheetContent.Report,
        textState: MutableState<String>
    ) {
        // The text is read on click, so the latest edit is sent.
        SecondaryMediumButton(
            {
                viewModel.onBottomSheetClosed()
                viewModel.onReportCar(textState.value)
            },
            bottomSheetContent.sendButtonTitle,
            ButtonDefaults.colors(SecondaryButtonStyle.Blue),
            Modifier.fillMaxWidth().padding(horizontal = SpacingTokens.spacing4, vertical = SpacingTokens.spacing2),
        )
    }

    @Suppress("UNUSED_PARAMETER")
    @Composable
    private fun BottomSheetParagraphsContent(
        currentScreen: RentalAdDetailsActivity,
        bottomSheetContent: BottomSheetContent.ParagraphItems,
    ) {
        // The sheet closes before the action runs; Close needs nothing more.
        val action = bottomSheetContent.action ?: return
        SecondaryMediumButton(
            {
                viewModel.onBottomSheetClosed()
                when (action) {
                    is BottomSheetContent.ParagraphItems.Action.Close -> Unit
                    is BottomSheetContent.ParagraphItems.Action.Keyless ->
                        navigate(ScreenNavigation.Start(VideoPlayerScreenArgs(action.keylessVideoUrl)))
                    is BottomSheetContent.ParagraphItems.Action.SendMessageMissingRequirementsGetApproved ->
                        viewModel.onSendMessageMissingRequirementsDialogGetApprovedClicked()
                }
            },
            action.title,
            ButtonDefaults.colors(SecondaryButtonStyle.Blue),
            Modifier.fillMaxWidth().padding(horizontal = SpacingTokens.spacing4, vertical = SpacingTokens.spacing2),
        )
    }

    //endregion

    //region Share dialog

    internal fun showShareDialog(rentalAdDetails: RentalAdDetails) {
        // A chooser intent is built from the ad details and started, so the user picks the app to
        // share with.
        startActivity(IntentChooserBuilder.buildShareIntentChooser(rentalAdDetails))
    }

    //endregion

    companion object {
        private const val KILOMETER_IN_METERS = 1000f

        /**
         * These strings are stable item keys for the LazyColumn. The prefixed ones get an index or
         * a title appended. Each full key must differ from every other key in the list.
         */
        private const val ItemKeyHeaderSection = "header_section"
        private const val ItemKeyCarPictureSection = "car_picture_section"
        private const val ItemKeyHighlightedEquipmentSection = "highlighted_equipment_section"
        private const val ItemKeyCarOwnerSectionOwnerCell = "car_owner_section_owner_cell"
        private const val ItemKeyCarOwnerSectionSendMessageCell = "car_owner_section_send_message_cell"
        private const val ItemKeyHighlightedFeaturesSectionTopSpacer = "highlighted_features_section_top_spacer"
        private const val ItemKeyHighlightedFeaturesSectionBottomSpacer = "highlighted_features_section_bottom_spacer"
        private const val ItemKeyHighlightedFeaturesSectionHighlightedFeaturePrefix = "highlighted_features_section_highlighted_feature_"
        private const val ItemKeyRentalBenefitsSectionTopSpacer = "rental_benefits_section_top_spacer"
        private const val ItemKeyRentalBenefitsSectionRentalBenefitPrefix = "rental_benefits_section_rental_benefit_"
        private const val ItemKeyReportCarSection = "report_car_section"
        private const val ItemKeyCarLocationSectionTitle = "car_location_section_title"
        private const val ItemKeyCarLocationSectionLocation = "car_location_section_location"
        private const val ItemKeyCarLocationSectionMap = "car_location_section_map"
        private const val ItemKeyCarLocationSectionDelivery = "car_location_section_delivery"
        private const val ItemKeyCarRatingsSectionTopSpacer = "car_ratings_section_top_spacer"
        private const val ItemKeyCarRatingsSectionBottomSpacer = "car_ratings_section_bottom_spacer"

        private const val ItemKeyFeaturesSectionTitle = "features_section_title"
        private const val ItemKeyFeaturesSectionElementPrefix = "features_section_element_"

        private const val ItemKeyRulesSectionTitle = "rules_section_title"
        private const val ItemKeyRulesSectionElementPrefix = "rules_section_element_"

        private const val ItemKeyExtraEquipmentSectionTitle = "extra_equipment_section_title"
        private const val ItemKeyExtraEquipmentSectionDescription = "extra_equipment_section_description"
        private const val ItemKeyExtraEquipmentSectionElementPrefix = "extra_equipment_section_element_"

        private const val ItemKeyBottomSpacer = "bottom_spacer"

        private const val ItemKeyOwnerCommentSectionTitle = "owner_comment_section_title"
        private const val ItemKeyOwnerCommentSectionText = "owner_comment_section_text"

        private const val ItemKeyDeliverySectionTitle = "delivery_section_title"
        private const val ItemKeyDeliverySectionHelper = "delivery_section_helper"
        private const val ItemKeyDeliverySectionDetails = "delivery_section_details"
    }
}
