/*
 * Shows the details of one shared ride and passes the user's actions on to RideDetailsViewModel. A
 * Compose ScreenScaffold holds three parts: a top bar with the route title and a share action, a
 * fixed bottom button whose text and colour follow the ride's ActionState, and a scrolling body
 * that embeds a view-binding layout. On each recomposition showContents pushes the current
 * RideDetailsScreenContents into that layout. The embedded views and the buttons only call
 * view-model methods, so state always flows from the view model into the views and never the other
 * way. Results coming back from other screens reach handleActivityResult and are handed to the
 * view model, and a modal bottom sheet follows the contents' bottomSheetContent.
 */
package dk.talromex.screens.ridesharing.details

import android.content.Intent
import android.text.SpannableString
import android.view.View
import androidx.activity.viewModels
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.viewinterop.AndroidViewBinding
import com.fasterxml.jackson.core.JsonProcessingException
import com.fasterxml.jackson.module.kotlin.readValue
import dagger.hilt.android.AndroidEntryPoint
import dk.talromex.backend.model.domain.BackendDateTime
import dk.talromex.backend.model.domain.rides.RideDetails
import dk.talromex.backend.model.domain.rides.RideDetails.ActionState
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.DividerOnScrollBottom
import dk.talromex.components.composables.FixedButton
import dk.talromex.components.composables.TopAppBar
import dk.talromex.components.composables.TopAppBarTitle
import dk.talromex.components.composables.ImageAction
import dk.talromex.components.composables.buttons.SecondaryMediumButton
import dk.talromex.components.composables.buttons.defaults.ButtonDefaults
import dk.talromex.components.composables.buttons.styles.PrimaryButtonStyle
import dk.talromex.components.composables.buttons.styles.SecondaryButtonStyle
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.databinding.ActivityRideDetailsInnerContentsBinding
import dk.talromex.legacy.utils.CurrencyUtils
import dk.talromex.legacy.utils.StringUtils
import dk.talromex.screens.ScreenScope
import dk.talromex.screens.composables.ScreenScaffold
import dk.talromex.screens.composables.bottomsheets.TextParagraphsScreenModalBottomSheet
import dk.talromex.screens.messages.PostMessageModalScreenResult
import dk.talromex.screens.ridesharing.details.RideDetailsScreenContents.BottomSheetContent
import dk.talromex.utils.L10n
import dk.talromex.utils.RideHelper
import dk.talromex.utils.datetimes.DateAndTimeFormattingExtensions
import dk.talromex.utils.datetimes.FormattingSize
import dk.talromex.view.recycler.adapter.RideDetailsRouteAdapter
import dk.talromex.view.utils.IntentChooserBuilder
import java.time.ZoneId
import java.util.Locale
import dk.talromex.screens_mvp.ridesharing.details.RideDetailsScreenArgs
import dk.talromex.screens_mvp.ridesharing.details.RideDetailsScreenContents

@AndroidEntryPoint
class RideDetailsActivity :
    Hilt_RideDetailsActivity<
            RideDetailsScreenArgs,
            RideDetailsScreenContents,
            RideDetailsViewModel,
            >
    () {
    // region Properties
    override val viewModel: RideDetailsViewModel by viewModels()
    /**
     * Class token for the screen's argument type, supplied to the base class along with the view
     * model.
     */
    override val argsClass: Class<RideDetailsScreenArgs> = RideDetailsScreenArgs::class.java
    // endregion

    // region ScreenView
    @Throws(JsonProcessingException::class)
    override suspend fun handleActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
        contents: RideDetailsScreenContents,
    ) {
        // The base class handles the result first, so only the request codes below are treated as
        // specific to this screen.
        super.handleActivityResult(requestCode, resultCode, data, contents)

        // For each code, any result other than RESULT_OK returns early, so a cancelled flow leaves
        // the view model untouched and the pending action is simply dropped.
        when (requestCode) {
            // Phone verification before proceeding with the ride action
            7666 -> {
                if (resultCode != RESULT_OK) return
                viewModel.onProceedPhoneVerificationCompleted()
            }

            // Message written in the post message modal screen
            1338 -> {
                if (resultCode != RESULT_OK) return
                // requireNotNull throws if the result extra is missing, and readValue throws
                // JsonProcessingException on malformed JSON, which is why the method declares
                // @Throws.
                val result = objectMapper.readValue<PostMessageModalScreenResult>(requireNotNull(data?.getStringExtra("EXTRA_RESULT")))

                viewModel.onSendMessageToDriver(
                    message = result.message,
                )
            }

            // Phone verification before sending a message
            7863 -> {
                if (resultCode != RESULT_OK) return
                viewModel.onSendMessagePhoneVerificationCompleted()
            }
            else -> Unit
        }
    }

    /**
     * Builds the whole screen from the scaffold's state. Top bar, bottom button and body all read
     * the same contents, so they change together when the view model publishes new state.
     */
    @Composable
    override fun ScreenView(scope: ScreenScope) {
        // One scroll state is shared by the body's verticalScroll and DividerOnScrollBottom, so
        // the divider above the bottom button tracks how far the body has scrolled.
        val scrollState = rememberScrollState()

        ScreenScaffold(
            contextual = scope,
            viewModel = viewModel,
            topAppBar = { screenState ->
                val contents = screenState.contentsOrNull() as RideDetailsScreenContents?
                val rideDetails = contents?.rideDetails

                TopAppBar(
                    contextual = this,
                    title = {
                        if (rideDetails != null) {
                            // The title and the share action are composed only when contents
                            // exist; before that the bar shows just the back action.
                            TopAppBarTitle(
                                text = RideHelper.route(
                                    rideDetails.routeFrom,
                                    rideDetails.routeTo,
                                ),
                            )
                        }
                    },
                    navigationAction = {
                        ScreenNavigationAction(
                            icon = Assets.Navigation.TopBar.back,
                            contentDescription = L10n.Shared.back,
                        )
                    },
                    actions = {
                        if (rideDetails != null) {
                            // Sharing starts a chooser built from the loaded RideDetails, so it
                            // needs no view-model round trip.
                            ImageAction(
                                icon = Assets.Navigation.TopBar.share,
                                contentDescription = L10n.Ride.Detail.share,
                                action = {
                                    startActivity(IntentChooserBuilder.buildShareIntentChooser(rideDetails))
                                },
                            )
                        }
                    },
                )
            },
            fixedBottomView = { contents ->
                val actionState = contents.contents.rideDetails.actionState
                DividerOnScrollBottom(
                    scrollableState = scrollState,
                )

                if (actionState != ActionState.NONE) {
                    // The bottom button is left out entirely for ActionState.NONE. Its enabled
                    // flag comes from RideDetailsScreenLogic.canProceed, so a visible button can
                    // still be disabled.
                    FixedButton(
                        action = {
                            viewModel.onActionButtonClicked()
                        },
                        title = when (actionState) {
                            // Three booking states get booking titles, while CANCELLED, DEPARTED
                            // and FULLY_BOOKED reuse error texts. The NONE branch cannot be
                            // reached inside this if, but the when must be exhaustive.
                            ActionState.BOOK_FLEXIBLE -> L10n.Ride.Detail.actionTitlePartial
                            ActionState.BOOK_NORMAL -> L10n.Ride.Detail.actionTitle
                            ActionState.BOOK_INSTANT -> L10n.Ride.Detail.Actions.bookInstant
                            ActionState.CANCELLED -> L10n.Ride.Detail.rideDeleteActionTitle
                            ActionState.DEPARTED -> L10n.Error.alreadyDeparted
                            ActionState.FULLY_BOOKED -> L10n.Error.overbooked
                            ActionState.NONE -> ""
                        },
                        colors = ButtonDefaults.colors(
                            when (actionState) {
                                // Only the three booking states are blue; every non-booking state
                                // is drawn red, so a red button always signals the ride cannot be
                                // booked normally.
                                ActionState.BOOK_NORMAL,
                                ActionState.BOOK_FLEXIBLE,
                                ActionState.BOOK_INSTANT,
                                -> PrimaryButtonStyle.Blue
                                ActionState.CANCELLED,
                                ActionState.DEPARTED,
                                ActionState.FULLY_BOOKED,
                                ActionState.NONE,
                                -> PrimaryButtonStyle.Red
                            },
                        ),
                        icon = {
                            if (actionState == ActionState.BOOK_INSTANT) {
                                // Only instant booking gets a leading icon, tinted yellow; other
                                // states pass an empty icon slot.
                                Image(
                                    painter = painterResource(Assets.Ride.Other.instantBooking.drawableResId),
                                    contentDescription = null,
                                    colorFilter = ColorFilter.tint(TalroMexTheme.colors.foregroundYellow60),
                                )
                            }
                        },
                        enabled = with(RideDetailsScreenLogic) { contents.canProceed },
                    )
                }
            },
            scrollState = scrollState,
        ) { paddingValues, contents ->
            val currentContents = contents.contents
            // The body scrolls with the shared scrollState, and the scaffold's padding keeps it
            // clear of the top bar and the fixed bottom button.
            Column(
                modifier = Modifier
                    .background(TalroMexTheme.colors.backgroundPlain)
                    .fillMaxSize()
                    .padding(paddingValues)
                    .verticalScroll(scrollState),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // remember keeps one adapter instance across recompositions. The factory attaches
                // it to the route view once, and later updates call setRoute on that same
                // instance.
                val routeAdapter = remember {
                    RideDetailsRouteAdapter(
                        viewModel::onRouteStopClicked,
                    )
                }
                // factory runs only when the view is first created, so listeners are wired a
                // single time. update runs on every recomposition and rebinds all data from the
                // current contents.
                AndroidViewBinding(
                    factory = { inflater, parent, attachToParent ->
                        ActivityRideDetailsInnerContentsBinding.inflate(inflater, parent, attachToParent)
                            .apply {
                                rideDetailsRouteView.adapter = routeAdapter
                                // The driver and passenger views report clicks only to the view
                                // model, which decides what to open.
                                rideDetailsDriverViewBinding.root.apply {
                                    setOnDriverProfileClickedListener { viewModel.onShowDriver() }
                                    setOnSendMessageClickedListener { viewModel.onSendMessageClicked() }
                                }
                                rideDetailsPassengersViewBinding.root.setOnPassengerClickedListener(viewModel::onShowPassenger)
                                rideReportField.setOnClickListener { viewModel.onReportRideClicked() }
                            }
                    },
                    update = {
                        showContents(
                            binding = this,
                            contents = currentContents,
                            routeAdapter = routeAdapter,
                        )
                    },
                )
                // Bottom space so the last row is not flush against the fixed button area.
                Spacer(modifier = Modifier.height(SpacingTokens.spacing6))
            }
            // The sheet sits outside the scrolling Column, so it does not scroll with the body.
            BottomSheet(content = currentContents.bottomSheetContent)
        }
    }

    /**
     * Rebinds every section of the embedded layout from one contents snapshot; each helper
     * overwrites its views completely, so calling it again with the same contents is harmless.
     */
    private fun showContents(
        binding: ActivityRideDetailsInnerContentsBinding,
        contents: RideDetailsScreenContents,
        routeAdapter: RideDetailsRouteAdapter,
    ) {
        val rideDetails = contents.rideDetails
        // A matched pickup's departure time takes priority. For example, with a matchedPickup
        // present, its departureDateTime is shown instead of the ride's own pickupDateTime.
        showRideDateTime(binding, contents.matchedPickup?.departureDateTime ?: contents.rideDetails.pickupDateTime)
        showRoute(binding, rideDetails, routeAdapter)
        showSeatsInfo(binding, rideDetails)
        showDriver(binding, rideDetails)
        showPassengers(binding, rideDetails)
        showPreferences(binding, rideDetails)
        // The report row is hidden when the current user is the driver, so drivers cannot report
        // their own ride.
        showReportRide(binding, rideDetails.driver.isCurrentUser.not())
    }

    private fun showDriver(binding: ActivityRideDetailsInnerContentsBinding, rideDetails: RideDetails) {
        binding.rideDetailsDriverViewBinding.root.bind(rideDetails.allowMessageDriver, rideDetails.driver)
    }

    private fun showPassengers(binding: ActivityRideDetailsInnerContentsBinding, rideDetails: RideDetails) {
        // The passengers view receives both the booked list and the remaining seat count.
        binding.rideDetailsPassengersViewBinding.root.bind(rideDetails.bookedPassengers, rideDetails.seatsRemaining)
    }

    private fun showPreferences(binding: ActivityRideDetailsInnerContentsBinding, rideDetails: RideDetails) {
        binding.rideDetailsPreferencesViewBinding.root.bind(rideDetails)
    }

    private fun showReportRide(binding: ActivityRideDetailsInnerContentsBinding, visible: Boolean) {
        // GONE rather than INVISIBLE, so the hidden row takes no layout space.
        binding.rideReportField.visibility = if (visible) View.VISIBLE else View.GONE
    }

    // region Ride Date & Time
    private fun showRideDateTime(binding: ActivityRideDetailsInnerContentsBinding, dateTime: BackendDateTime) {
        // The value is moved into the system time zone, turned into a BackendDate, formatted at
        // MEDIUM size and then capitalised with the default locale.
        binding.rideDateTextView.text = with(StringUtils) {
            with(DateAndTimeFormattingExtensions) {
                dateTime.toLocalizedDateTime(ZoneId.systemDefault()).toBackendDate()
                    .toPresentationString(ZoneId.systemDefault(), FormattingSize.MEDIUM)
                    .capitalize(Locale.getDefault())
            }
        }
    }

    // endregion Ride Date & Time

    // region Route
    private fun showRoute(
        binding: ActivityRideDetailsInnerContentsBinding,
        rideDetails: RideDetails,
        adapter: RideDetailsRouteAdapter,
    ) {
        // The route notice cell is shown only for flexible rides; for all others it is GONE.
        adapter.setRoute(rideDetails.route)
        binding.rideDetailsRouteNoticeCell.visibility = if (rideDetails.isFlexible) View.VISIBLE else View.GONE
    }

    // endregion Route

    // region Seats Info
    private fun showSeatsInfo(binding: ActivityRideDetailsInnerContentsBinding, rideDetails: RideDetails) {
        val seatsLeft = rideDetails.seatsRemaining
        binding.seatsNumberTextView.text = seatsLeft.toString()
        // Only exactly 1 uses the singular text; 0 and 2 both give the plural, for example "2"
        // followed by the plural description.
        binding.seatsNumberDescriptionTextView.text = if (seatsLeft == 1) {
            L10n.Ride.Detail.seatsLeftSingular
        } else {
            L10n.Ride.Detail.seatsLeftPlural
        }
        val priceText = rideDetails.pricePerSeat
            .amount
            .let {
                // A zero or negative amount shows the free label. For example, amount 0 gives
                // priceFree, while a positive amount is formatted with the price's own currency,
                // and the logger handles any formatting problem.
                if (it > 0) {
                    CurrencyUtils.format(
                        amount = it,
                        currency = rideDetails.pricePerSeat.currency,
                        logger = logger,
                    )
                } else {
                    L10n.Ride.Detail.priceFree
                }
            }
        // The formatted text is wrapped in a SpannableString before it is set on the TextView.
        binding.seatsPriceTextView.text = SpannableString(priceText)
    }

    // endregion Seats Info

    @Composable
    private fun BottomSheet(content: BottomSheetContent?) {
        // The sheet state is created before the null check, so it survives while content toggles
        // between null and non-null, and the LaunchedEffect can still hide it.
        // skipPartiallyExpanded means it opens straight to full height.
        val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

        // With null content no sheet is composed at all. The when has one branch because
        // ParagraphItems is the only content kind handled.
        if (content != null) {
            when (content) {
                is BottomSheetContent.ParagraphItems -> {
                    // Both swiping the sheet away and pressing its button report the close to the
                    // view model, which owns the content.
                    TextParagraphsScreenModalBottomSheet(
                        paragraphs = content.paragraphs,
                        title = content.title,
                        sheetState = sheetState,
                        onDismissRequest = { viewModel.onBottomSheetClosed() },
                        primaryAction = {
                            SecondaryMediumButton(
                                onClick = { viewModel.onBottomSheetClosed() },
                                text = L10n.FraudModal.cta,
                                colors = ButtonDefaults.colors(SecondaryButtonStyle.Blue),
                                modifier = Modifier.fillMaxWidth().padding(horizontal = SpacingTokens.spacing4, vertical = SpacingTokens.spacing2),
                            )
                        },
                    )
                }
            }
        }

        // Keyed on content, so the effect restarts each time the content changes. It animates the
        // sheet open for new content and hides it once the content becomes null.
        LaunchedEffect(content) {
            if (content != null) {
                sheetState.show()
            } else {
                sheetState.hide()
            }
        }
    }
    // endregion
}
