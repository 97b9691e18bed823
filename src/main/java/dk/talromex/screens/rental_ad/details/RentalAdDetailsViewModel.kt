/*
 * Drives the rental ad details screen. On resume it fetches the ad's details for the ad id and
 * period in its screen args, unless the state is already Updated, and two fold handlers turn the
 * backend outcome into screen state. User events read a snapshot of the current contents and then
 * either navigate or store bottom-sheet contents in the state. Navigation targets include the
 * booking starter, phone verification, renter validation, the message modal, the image pager, the
 * map and the owner's profile. The booking and messaging paths read the proceedToAfterLoad value
 * in the contents and always reset it afterwards through clearProceedToAfterLoad. Backend writes
 * (favorite, message, report) each fold into their own pair of handlers.
 */
package dk.talromex.screens.rental_ad.details

import androidx.lifecycle.viewModelScope
import arrow.core.raise.fold
import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.endpoints.rentalad.RentalAdEndpoints
import dk.talromex.backend.endpoints.user.ReportEndpoints
import dk.talromex.backend.model.api.CreateRentalRequest
import dk.talromex.backend.model.domain.HighlightedFeature
import dk.talromex.backend.model.domain.actions.Action
import dk.talromex.backend.model.domain.rentalad.RentalAdDetails
import dk.talromex.backend.model.domain.report.Report
import dk.talromex.domain.model.map.MapContentItem
import dk.talromex.components.domain.model.Paragraph
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.ScreenViewModel
import dk.talromex.screens.api.ActionManager
import dk.talromex.screens.image.FullScreenImage
import dk.talromex.screens.image.FullScreenImagePagerScreenArgs
import dk.talromex.screens.map.MapScreenArgs
import dk.talromex.screens.rental.booking.RentalBookingStarterScreenArgs
import dk.talromex.screens.renter_validation.RenterValidationWebScreenArgs
import dk.talromex.screens.users.phone.VerifyPhoneNumberScreenArgs
import dk.talromex.screens.users.profile.ProfileScreenArgs
import dk.talromex.screens_mvp.messages.PostMessageModalScreenArgs
import dk.talromex.utils.L10n
import dk.talromex.view.widget.component.abstracts.AbstractButton
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Injected with no constructor dependencies; args and backendClient are used here without being
 * declared in this class.
 */
class RentalAdDetailsViewModel @Inject constructor() : ScreenViewModel<RentalAdDetailsScreenArgs, RentalAdDetailsScreenContents>() {

    /**
     * Created lazily on first access; the inner manager holds a reference to this ViewModel and
     * launches work on its viewModelScope.
     */
    override val actionManager: ActionManager by lazy {
        RentalAdDetailsVMActionManager()
    }

    /**
     * A Jackson TypeReference keeps the full generic type
     * ScreenState<RentalAdDetailsScreenContents>, which a plain class object would lose to
     * erasure.
     */
    override val stateTypeReference: TypeReference<ScreenState<RentalAdDetailsScreenContents>> =
        RentalAdDetailsViewModelStateTypeReferenceClosure()

    override fun onResume() {
        super.onResume()
        // Only a state that is already ScreenStateWithContents.Updated skips the fetch; the first
        // display and every other state trigger a new load.
        viewModelScope.launchWithStateSnapshot { state ->
            if (state !is ScreenState.ScreenStateWithContents.Updated) {
                load()
            }
        }
    }

    private fun load() {
        viewModelScope.launchWithStateSnapshot { state ->
            updateState(state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED))
            // The ad id, startDateTime and endDateTime come straight from the args, so the details
            // are fetched for that period; fold routes the outcome into one of the two handlers.
            with(RentalAdEndpoints) { backendClient.getRentalAdDetails(rentalAdId = args.rentalAdId, startDateTime = args.startDateTime, endDateTime = args.endDateTime) }.fold(
                RentalAdDetailsViewModelLoadClosure1x1(this@RentalAdDetailsViewModel),
                RentalAdDetailsViewModelLoadClosure1x2(this@RentalAdDetailsViewModel)
            )
        }
    }

    private fun proceedToRentalBooking() {
        viewModelScope.launchWithStateSnapshot { state ->
            updateState(state.onScreenStateEvent(ScreenStateEvent.UPDATE_PENDING))
            // The request carries the period from the args; no delivery or source is known here.
            navigate(
                ScreenNavigation.Start(
                    RentalBookingStarterScreenArgs.CreateRentalRentalBookingStarterScreenArgs(
                        CreateRentalRequest(
                            delivery = null,
                            from = args.startDateTime,
                            rentalAdId = args.rentalAdId,
                            source = null,
                            to = args.endDateTime,
                        )
                    )
                )
            )
            // proceedToAfterLoad is reset once the navigation has been requested.
            clearProceedToAfterLoad()
        }
    }

    /**
     * Starts the rental booking, asking for phone verification first when the phone is not verified yet.
     */
    internal fun proceedToRentalBookingIfPossible() {
        // Bookable with a verified phone starts booking. Bookable and unverified with
        // proceedToAfterLoad set only clears the flag. Bookable and unverified with nothing
        // pending opens phone verification for a result. Any other booking state only clears the
        // flag. Every branch ends by clearing proceedToAfterLoad.
        viewModelScope.launchWithStateSnapshotRequireContents { contents ->
            val rentalAdDetails = contents.contents.rentalAdDetails
            val bookingDetails = rentalAdDetails.bookingDetails
            val bookingState = bookingDetails.state
            val proceedToAfterLoad = contents.contents.proceedToAfterLoad
            when (bookingState) {
                is RentalAdDetails.BookingDetails.State.Bookable -> {
                    when {
                        bookingState.phoneVerified -> {
                            proceedToRentalBooking()
                            clearProceedToAfterLoad()
                        }
                        // When a proceed-after-load is pending and the phone is still unverified,
                        // verification is not opened again; the pending value is simply dropped.
                        proceedToAfterLoad != null -> {
                            clearProceedToAfterLoad()
                        }
                        else -> {
                            updateState(contents.onScreenStateEvent(ScreenStateEvent.UPDATE_PENDING))
                            // The result of this verification comes back under
                            // RENTAL_AD_BOOKING_PHONE_VERIFICATION_CODE, which is separate from
                            // the code used by the send-message flow.
                            navigate(
                                ScreenNavigation.StartForResult(
                                    VerifyPhoneNumberScreenArgs(explanation = L10n.Phone.Verification.bookingExplanation),
                                    RENTAL_AD_BOOKING_PHONE_VERIFICATION_CODE
                                )
                            )
                            clearProceedToAfterLoad()
                        }
                    }
                }
                else -> {
                    clearProceedToAfterLoad()
                }
            }
        }
    }

    /**
     * Passes the verification outcome to a pair of content updaters. Unlike
     * clearProceedToAfterLoad, this call does not pass requireContents = false.
     */
    fun onProceedToRentalBookingPhoneVerificationCompleted(phoneVerified: Boolean) {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                RentalAdDetailsViewModelOnProceedToRentalBookingPhoneVerificationCompletedClosure1x1(phoneVerified),
                RentalAdDetailsViewModelOnProceedToRentalBookingPhoneVerificationCompletedClosure1x2()
            )
        }
    }

    /**
     * Opens the message modal, or shows what is missing before a message can be sent.
     */
    internal fun proceedToSendMessageIfPossible() {
        // proceedToAfterLoad decides between showing a sheet and acting. With nothing pending,
        // Blocked and Disabled both open the missing-requirements sheet. With something pending,
        // Blocked does nothing, and Disabled opens renter validation only when the phone is
        // verified. Enabled always opens the message modal. Every path then clears
        // proceedToAfterLoad.
        viewModelScope.launchWithStateSnapshotRequireContents { contents ->
            val rentalAdDetails = contents.requireContents().rentalAdDetails
            val proceedToAfterLoad = contents.requireContents().proceedToAfterLoad
            when (val sendMessageStatus = rentalAdDetails.sendMessageStatus) {
                is RentalAdDetails.SendMessageStatus.Blocked -> {
                    if (proceedToAfterLoad == null) {
                        showSendMessageMissingRequirementsBottomSheet(sendMessageStatus)
                    }
                }

                is RentalAdDetails.SendMessageStatus.Disabled -> {
                    if (proceedToAfterLoad == null) {
                        showSendMessageMissingRequirementsBottomSheet(sendMessageStatus)
                    } else if (sendMessageStatus.phoneVerified) {
                        updateState(contents.onScreenStateEvent(ScreenStateEvent.UPDATE_PENDING))
                        navigate(
                            ScreenNavigation.Start(
                                RenterValidationWebScreenArgs(rentalId = null)
                            )
                        )
                    }
                }

                is RentalAdDetails.SendMessageStatus.Enabled -> {
                    L10n.SendMessage.run {
                        // The modal title is built from the owner's name in the loaded contents,
                        // and allowEmptyMessage = false keeps the modal from accepting an empty
                        // message.
                        navigate(
                            ScreenNavigation.StartForResult(
                                PostMessageModalScreenArgs(
                                    title = title(contents.contents.rentalAdDetails.owner.name),
                                    hint = writeMessageTitle,
                                    footnote = null,
                                    buttonText = sendTitle,
                                    buttonColor = AbstractButton.Color.BLUE,
                                    allowEmptyMessage = false,
                                    noticeCellContents = null,
                                    rideId = null
                                ),
                                1337
                            )
                        )
                    }
                }
            }

            // Runs after every branch, including the branches that did nothing.
            clearProceedToAfterLoad()
        }
    }

    /**
     * Same shape as the booking verification callback, but it feeds its own pair of updaters for
     * the send-message flow.
     */
    fun onSendMessagePhoneVerificationCompleted(phoneVerified: Boolean) {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                RentalAdDetailsViewModelOnSendMessagePhoneVerificationCompletedClosure1x1(phoneVerified),
                RentalAdDetailsViewModelOnSendMessagePhoneVerificationCompletedClosure1x2()
            )
        }
    }

    /**
     * This is the only updater call in the class that passes requireContents = false. It runs in
     * its own coroutine, so the reset is not ordered with the caller's remaining work.
     */
    internal fun clearProceedToAfterLoad() {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                RentalAdDetailsViewModelClearProceedToAfterLoadClosure1x1(),
                RentalAdDetailsViewModelClearProceedToAfterLoadClosure1x2(),
                requireContents = false
            )
        }
    }

    /**
     * Builds the sheet from the status. Blocked shows the status's own title and body as one
     * paragraph with no action. Disabled shows localized missing-approval text with a get-approved
     * action. Enabled adds nothing.
     */
    private suspend fun showSendMessageMissingRequirementsBottomSheet(sendMessageStatus: RentalAdDetails.SendMessageStatus) {
        when (sendMessageStatus) {
            is RentalAdDetails.SendMessageStatus.Blocked -> {
                val bottomSheetContent = RentalAdDetailsScreenContents.BottomSheetContent.ParagraphItems(
                    action = null,
                    header = sendMessageStatus.title,
                    paragraphs = listOf(
                        Paragraph(
                            content = Paragraph.Content.Body(sendMessageStatus.body)
                        )
                    )
                )
                updateExistingContentsIfNeeded(
                    RentalAdDetailsViewModelShowSendMessageMissingRequirementsBottomSheetClosure2(bottomSheetContent),
                    RentalAdDetailsViewModelShowSendMessageMissingRequirementsBottomSheetClosure3(bottomSheetContent)
                )
            }

            is RentalAdDetails.SendMessageStatus.Disabled -> {
                // The body text is formatted with the app name, and the action button takes its
                // title from the same localized group.
                val bottomSheetContent = L10n.RentalAd.Details.SendMessage.MissingApproval.run {
                    RentalAdDetailsScreenContents.BottomSheetContent.ParagraphItems(
                        action = RentalAdDetailsScreenContents.BottomSheetContent.ParagraphItems.Action.SendMessageMissingRequirementsGetApproved(
                            title = action
                        ),
                        header = title,
                        paragraphs = listOf(
                            Paragraph(
                                content = Paragraph.Content.Body(body(L10n.App.name))
                            )
                        )
                    )
                }

                updateExistingContentsIfNeeded(
                    RentalAdDetailsViewModelShowSendMessageMissingRequirementsBottomSheetClosure4(bottomSheetContent),
                    RentalAdDetailsViewModelShowSendMessageMissingRequirementsBottomSheetClosure5(bottomSheetContent)
                )
            }

            is RentalAdDetails.SendMessageStatus.Enabled -> {}
        }
    }

    fun onBottomSheetClosed() {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                RentalAdDetailsViewModelOnBottomSheetClosedClosure1x1(),
                RentalAdDetailsViewModelOnBottomSheetClosedClosure1x2()
            )
        }
    }

    /**
     * Only a Disabled status leads anywhere. With a verified phone it opens renter validation
     * directly; otherwise it first asks for phone verification under
     * SEND_MESSAGE_PHONE_VERIFICATION_CODE.
     */
    fun onSendMessageMissingRequirementsDialogGetApprovedClicked() {
        viewModelScope.launchWithStateSnapshotRequireContents { screenState ->
            val contents = screenState.contents
            updateState(screenState.onScreenStateEvent(ScreenStateEvent.UPDATE_PENDING))
            when (val sendMessageStatus = contents.rentalAdDetails.sendMessageStatus) {
                is RentalAdDetails.SendMessageStatus.Disabled -> {
                    updateState(screenState.onScreenStateEvent(ScreenStateEvent.UPDATE_PENDING))
                    when {
                        sendMessageStatus.phoneVerified -> {
                            navigate(
                                ScreenNavigation.Start(
                                    RenterValidationWebScreenArgs(rentalId = null)
                                )
                            )
                        }

                        else -> {
                            navigate(
                                ScreenNavigation.StartForResult(
                                    VerifyPhoneNumberScreenArgs(L10n.Phone.Verification.sendmessageExplanation),
                                    SEND_MESSAGE_PHONE_VERIFICATION_CODE
                                )
                            )
                        }
                    }
                }

                is RentalAdDetails.SendMessageStatus.Enabled -> {}
                else -> {}
            }
        }
    }

    /**
     * Toggles based on the favorite flag in the loaded snapshot: an ad that is not a favorite is
     * added, and one that is a favorite is removed. The flag is read from the snapshot, not
     * fetched again.
     */
    private fun updateFavorite() {
        viewModelScope.launchWithStateSnapshotRequireContents { screenState ->
            val contents = screenState.contents
            val rentalAdDetails = contents.rentalAdDetails
            when {
                !rentalAdDetails.favorite -> {
                    requestAddFavoriteRentalAd(args.rentalAdId)
                }

                else -> {
                    requestRemoveFavoriteRentalAd(args.rentalAdId)
                }
            }
        }
    }

    /**
     * Each favorite request folds its outcome into its own pair of handlers, which are bound to
     * this ViewModel.
     */
    private fun requestAddFavoriteRentalAd(rentalAdId: Long) {
        viewModelScope.launch {
            with(RentalAdEndpoints) { backendClient.addFavoriteRentalAd(rentalAdId = rentalAdId) }.fold(
                RentalAdDetailsViewModelRequestAddFavoriteRentalAdClosure1x1(this@RentalAdDetailsViewModel),
                RentalAdDetailsViewModelRequestAddFavoriteRentalAdClosure1x2(this@RentalAdDetailsViewModel)
            )
        }
    }

    private fun requestRemoveFavoriteRentalAd(rentalAdId: Long) {
        viewModelScope.launch {
            with(RentalAdEndpoints) { backendClient.removeFavoriteRentalAd(rentalAdId = rentalAdId) }.fold(
                RentalAdDetailsViewModelRequestRemoveFavoriteRentalAdClosure1x1(this@RentalAdDetailsViewModel),
                RentalAdDetailsViewModelRequestRemoveFavoriteRentalAdClosure1x2(this@RentalAdDetailsViewModel)
            )
        }
    }

    /**
     * carPicturePage is passed unchanged as the pager's start page. For example, three picture
     * URLs and page 1 open a pager of three remote images at index 1. If the ad has no pictures,
     * the unknown-error message is shown instead.
     */
    fun onCarPicturePageClicked(carPicturePage: Int) {
        viewModelScope.launchWithStateSnapshotRequireContents { screenState ->
            val rentalAdDetails = screenState.contents.rentalAdDetails
            val imageList =
                rentalAdDetails.car.pictures.map {
                    FullScreenImage(source = FullScreenImage.Source.Remote(url = it))
                }.let(::ArrayList)

            if (imageList.isNotEmpty()) {
                navigate(
                    ScreenNavigation.Start(
                        FullScreenImagePagerScreenArgs(
                            fullScreenImages = imageList,
                            initialPage = carPicturePage
                        )
                    )
                )
            } else {
                emitMessageErrorUnknown()
            }
        }
    }

    fun onScrollToSectionHandled() {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                RentalAdDetailsViewModelOnScrollToSectionHandledClosure1x1(),
                RentalAdDetailsViewModelOnScrollToSectionHandledClosure1x2()
            )
        }
    }

    /**
     * Opens the profile of the ad's owner, using the owner id from the loaded contents.
     */
    fun onOwnerCellClicked() {
        viewModelScope.launchWithStateSnapshotRequireContents { contents ->
            navigate(
                ScreenNavigation.Start(
                    ProfileScreenArgs(
                        userId = contents.contents.rentalAdDetails.owner.id
                    )
                )
            )
        }
    }

    fun onFavoriteClicked() {
        updateFavorite()
    }

    fun onActionButtonClicked() {
        proceedToRentalBookingIfPossible()
    }

    /**
     * Takes the same path as the action button; both end in proceedToRentalBookingIfPossible.
     */
    fun onProceedToRentalBookingClicked() {
        onActionButtonClicked()
    }

    /**
     * Behaves exactly like onOwnerCellClicked.
     */
    fun onOwnerClicked() {
        onOwnerCellClicked()
    }

    /**
     * Opens the same report sheet as onReportCarClicked.
     */
    fun onReportCarSectionClicked() {
        onReportCarClicked()
    }

    /**
     * The map shows a circle of radius 500.0 around the car's coordinates rather than a point,
     * titled with the location section name.
     */
    fun onCarLocationMapClicked(carLocation: RentalAdDetails.Car.Location) {
        viewModelScope.launch {
            navigate(
                ScreenNavigation.Start(
                    MapScreenArgs(
                        title = L10n.RentalAd.Details.Sections.location,
                        mapContentItems = listOf(MapContentItem.Circle(coordinates = carLocation.coordinates, radius = 500.0)),
                    )
                )
            )
        }
    }

    /**
     * A benefit without an action is not clickable; one with an action runs it.
     */
    fun onRentalBenefitClicked(rentalBenefit: RentalAdDetails.RentalBenefit) {
        rentalBenefit.action?.let { onRentalBenefitActionClicked(it) }
    }

    /**
     * As with benefits, a feature without an action does nothing when clicked.
     */
    fun onHighlightedFeatureClicked(highlightedFeature: HighlightedFeature) {
        highlightedFeature.action?.let { onHighlightedFeatureActionClicked(it) }
    }

    /**
     * Benefit actions run in a plain launch, while highlighted-feature actions go through the
     * contents-snapshot launcher.
     */
    fun onRentalBenefitActionClicked(action: RentalAdDetails.RentalBenefit.Action) {
        viewModelScope.launch(
            block = RentalAdDetailsViewModelOnRentalBenefitActionClickedClosure(action, this)
        )
    }

    fun onHighlightedFeatureActionClicked(highlightedFeatureAction: HighlightedFeature.Action) {
        viewModelScope.launchWithStateSnapshotRequireContents(
            block = RentalAdDetailsViewModelOnHighlightedFeatureActionClickedClosure(highlightedFeatureAction, this)
        )
    }

    fun onSendMessageClicked() {
        proceedToSendMessageIfPossible()
    }

    /**
     * Posts the given text to the ad id from the args, and the outcome is folded into this
     * method's own pair of handlers.
     */
    fun onSendMessageReady(message: String) {
        viewModelScope.launch {
            with(RentalAdEndpoints) { backendClient.postMessageToRentalAd(rentalAdId = args.rentalAdId, message = message) }.fold(
                RentalAdDetailsViewModelOnSendMessageReadyClosure1x1(this@RentalAdDetailsViewModel),
                RentalAdDetailsViewModelOnSendMessageReadyClosure1x2(this@RentalAdDetailsViewModel)
            )
        }
    }

    /**
     * Builds a report sheet from localized strings and stores it in the contents through the
     * updaters; no request is sent at this point.
     */
    fun onReportCarClicked() {
        viewModelScope.launch {
            val report = L10n.ReportIssue.run {
                RentalAdDetailsScreenContents.BottomSheetContent.Report(
                    sendButtonTitle = ctaButtonTitle,
                    header = modalTitle,
                    descriptionHint = reportPlaceholder
                )
            }
            updateExistingContentsIfNeeded(
                RentalAdDetailsViewModelOnReportCarClickedClosure1x1(report),
                RentalAdDetailsViewModelOnReportCarClickedClosure1x2(report)
            )
        }
    }

    /**
     * The report targets the ad id from the args and uses the user's message as its text.
     */
    fun onReportCar(message: String) {
        viewModelScope.launch {
            with(ReportEndpoints) { backendClient.postReport(report = Report.RentalAd(id = args.rentalAdId, message = message)) }.fold(
                RentalAdDetailsViewModelOnReportCarClosure1x1(this@RentalAdDetailsViewModel),
                RentalAdDetailsViewModelOnReportCarClosure1x2(this@RentalAdDetailsViewModel)
            )
        }
    }

    /**
     * Every listed action type goes to the base manager, exactly as the else branch would send it;
     * only ScrollToSection is handled here.
     */
    private inner class RentalAdDetailsVMActionManager : BaseVMActionManager() {
        override suspend fun handleAction(action: Action): Boolean {
            return when (action) {
                is Action.BottomSheet,
                is Action.Call,
                is Action.ChangePhoneNumber,
                is Action.Complete,
                is Action.ConfirmDialog,
                is Action.Destination,
                is Action.GetDirections,
                is Action.RentalBookingAccept,
                is Action.RentalBookingCancel,
                is Action.RentalBookingCancellationPolicy,
                is Action.RentalBookingContract,
                is Action.RentalBookingMapDelivery,
                is Action.RentalBookingReject,
                is Action.ShowAppRatingPrompt,
                is Action.ShowMessage,
                is Action.Submit,
                is Action.UIAction.ActionsList,
                is Action.UIAction.Copy,
                is Action.UpdateValue -> {
                    super.handleAction(action)
                }

                is Action.ScrollToSection -> {
                    // Launches the scroll handling and returns true straight away, without waiting
                    // for the launched block to finish.
                    viewModelScope.launch(
                        block = RentalAdDetailsViewModelRentalAdDetailsVMActionManagerHandleActionClosure2(
                            this@RentalAdDetailsViewModel,
                            action
                        )
                    )
                    true
                }

                else -> super.handleAction(action)
            }
        }
    }

    /**
     * Request codes for the phone verification started from the send-message and booking paths;
     * each flow has its own value, so their results stay distinct.
     */
    companion object {
        const val SEND_MESSAGE_PHONE_VERIFICATION_CODE = 7863
        const val RENTAL_AD_BOOKING_PHONE_VERIFICATION_CODE = 7666
    }
}
