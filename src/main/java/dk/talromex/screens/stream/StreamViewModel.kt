/*
 * Drives a chat-style message stream screen: it loads the stream, marks it read, posts text,
 * reactions and pictures, sends ratings and reports, and turns taps into navigation. Most actions
 * launch a coroutine in viewModelScope, call a backend endpoint and hand the result to fold with a
 * pair of closure objects, which are given this view model where they need to act on it. Screen
 * contents change through updateExistingContentsIfNeeded, which takes a checker closure and a
 * producer closure. Between onResume and onPause the view model listens to the unread notifier for
 * its stream, so a new message in this stream triggers a reload that scrolls to the bottom.
 * Posting a message always ends with a reload, and the two action result helpers at the end also
 * reload.
 */
package dk.talromex.screens.stream

import androidx.lifecycle.viewModelScope
import arrow.core.raise.fold
import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.endpoints.stream.StreamEndpoints
import dk.talromex.backend.endpoints.user.ReportEndpoints
import dk.talromex.backend.model.domain.report.Report
import dk.talromex.backend.model.domain.rides.BookingDetailType
import dk.talromex.components.domain.model.Paragraph
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.ScreenViewModel
import dk.talromex.screens.composables.ProgressHUDState
import dk.talromex.screens.image.FullScreenImage
import dk.talromex.screens.image.FullScreenImagePagerScreenArgs
import dk.talromex.screens.rental.booking.RentalBookingScreenArgs
import dk.talromex.screens.ridesharing.booking.BookingDetailScreenArgs
import dk.talromex.screens.users.profile.ProfileScreenArgs
import dk.talromex.screens.webview.SimpleTalroMexWebViewScreenArgs
import dk.talromex.screens_mvp.ridesharing.details.RideDetailsScreenArgs
import dk.talromex.screens_mvp.stream.StreamPictureScreenArgs
import dk.talromex.screens_mvp.stream.StreamPictureScreenResult
import dk.talromex.utils.L10n
import dk.talromex.utils.UnreadNotifier
import javax.inject.Inject
import kotlinx.coroutines.launch
import okhttp3.HttpUrl
import io.ktor.http.Url
import dk.talromex.core.io.Path
import dk.talromex.backend.model.domain.stream.PostMessageToStreamRequest

/**
 * Gets the unread notifier through injection and is itself the listener it registers with that
 * notifier, so notifier callbacks arrive on this instance.
 */
class StreamViewModel @Inject constructor(
    private val unreadNotifier: UnreadNotifier,
) : ScreenViewModel<StreamScreenArgs, StreamScreenContents>(),
    UnreadNotifier.OnUnreadUpdateListener {
    companion object {
        private const val MESSAGE_INPUT_TEXT_EMPTY = ""
    }

    /**
     * Tags where a posted message came from. postMessageToStream hands it on to its success
     * closure and nowhere else.
     */
    internal enum class MessageOrigin {
        STREAM_INPUT_BAR,
        STREAM_PICTURE,
        STREAM_THUMBS_UP,
    }

    /**
     * Keeps the full generic type ScreenState<StreamScreenContents>, which a plain class literal
     * would lose to erasure, so Jackson can rebuild the saved state.
     */
    override val stateTypeReference: TypeReference<ScreenState<StreamScreenContents>> = StreamViewModelStateTypeReferenceClosure()

    // region Load Stream Data
    internal fun load(scrollToBottom: Boolean) {
        // Marks the update as started on the current snapshot before the request, then lets the
        // fold closures handle the loaded data or the failure.
        viewModelScope.launchWithStateSnapshot { state ->
            updateState(state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED))

            // The closures get only the view model, so they read or update the current state
            // themselves.
            StreamViewModelLoadClosure1x1(this@StreamViewModel).fold(
                StreamViewModelLoadClosure1x2(this@StreamViewModel),
                StreamViewModelLoadClosure1x3(this@StreamViewModel),
            )

            // Takes a new snapshot here because the fold closures may have replaced the state. The
            // scroll flag goes only to this last closure.
            withStateSnapshot(StreamViewModelLoadClosure1x4(this@StreamViewModel, scrollToBottom))
        }
    }
    // endregion

    // region Mark Stream Read
    internal fun markRead() {
        viewModelScope.launch {
            // The closure pair is built without the view model, so neither branch can reach this
            // instance's state.
            with(StreamEndpoints) { backendClient.markStreamRead(args.streamId) }.fold(
                StreamViewModelMarkReadClosure1x1(),
                StreamViewModelMarkReadClosure1x2(),
            )

            // Runs after the fold whatever the call returned, so the unread count is refreshed on
            // success and on failure.
            unreadNotifier.updateUnread()
        }
    }
    // endregion

    // region OnUpdateListener Callbacks
    override fun onMessageReceived(streamId: Long) {
        // Messages for other streams are ignored. A match reloads with scrolling, so the new
        // message comes into view.
        if (streamId == args.streamId) load(true)
    }

    /**
     * Only the per-stream message callback matters on this screen, so count changes do nothing.
     */
    override fun onUnreadCounterUpdated(unreadCount: Int) = Unit
    // endregion

    // region Life Cycle Events
    override fun onResume() {
        super.onResume()

        // Registers before loading, so the notifier knows this stream is the current one while the
        // data is fetched. The resume load does not scroll.
        registerUnreadNotifier()

        load(false)
    }

    override fun onPause() {
        // Undoes the registration from onResume, so a paused screen no longer reloads on incoming
        // messages.
        unregisterUnreadNotifier()
    }
    // endregion

    // region Bottom Sheets
    fun onBottomSheetClosed() {
        viewModelScope.launch {
            // The checker closure decides whether any bottom sheet state needs clearing. When it
            // does not, the producer is not needed.
            updateExistingContentsIfNeeded(
                updateNeededChecker = StreamViewModelOnBottomSheetClosedClosure1x1(),
                newContentsProducer = StreamViewModelOnBottomSheetClosedClosure1x2(),
            )
        }
    }

    internal fun showFraudBottomSheet() {
        viewModelScope.launch {
            val description = L10n.FraudModal.Detail.OnlineDescription
            // Builds two paragraphs: a body text that includes the app name, then a titled bullet
            // list with two bullets.
            val paragraphItems =
                StreamScreenContents.BottomSheetContent.ParagraphItems(
                    L10n.FraudModal.cta,
                    L10n.FraudModal.Title.default,
                    listOf(
                        Paragraph(content = Paragraph.Content.Body(L10n.FraudModal.body(L10n.App.name))),
                        Paragraph(
                            description.title,
                            Paragraph.Content.BulletList(listOf(description.bullet1, description.bullet2)),
                        ),
                    ),
                )
            // The same paragraphItems instance goes to both closures, so the check and the new
            // contents refer to exactly this sheet.
            updateExistingContentsIfNeeded(
                updateNeededChecker = StreamViewModelShowFraudBottomSheetClosure1x1(paragraphItems),
                newContentsProducer = StreamViewModelShowFraudBottomSheetClosure1x2(paragraphItems),
            )
        }
    }
    // endregion

    // region Stream Bottom Actions
    fun onScrolledToBottom() {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                updateNeededChecker = StreamViewModelOnScrolledToBottomClosure1x1(),
                newContentsProducer = StreamViewModelOnScrolledToBottomClosure1x2(),
            )
        }
    }

    fun onActionClicked(
        rentalId: Long?,
        rideId: Long?,
    ) {
        // A rental id takes precedence over a ride id. If both are null, the tap does nothing.
        when {
            rentalId != null -> navigate(ScreenNavigation.Start(RentalBookingScreenArgs.RentalBookingMainScreenArgs(rentalId)))
            rideId != null -> navigate(ScreenNavigation.Start(BookingDetailScreenArgs(BookingDetailType.Ride(rideId))))
        }
    }

    fun onActionMoreReportClicked() {
        viewModelScope.launch {
            val reportContent =
                StreamScreenContents.BottomSheetContent.Report(
                    ctaButtonTitle = L10n.ReportIssue.ctaButtonTitle,
                    title = L10n.ReportIssue.modalTitle,
                    placeholder = L10n.ReportIssue.reportPlaceholder,
                )
            updateExistingContentsIfNeeded(
                updateNeededChecker = StreamViewModelOnActionMoreReportClickedClosure1x1(reportContent),
                newContentsProducer = StreamViewModelOnActionMoreReportClickedClosure1x2(reportContent),
            )
        }
    }

    fun onActionMoreViewProfileClicked() {
        // Opens the profile of the stream's peer. The id comes from the contents in the snapshot,
        // not from an argument.
        viewModelScope.launchWithStateSnapshotRequireContents { contents ->
            navigate(ScreenNavigation.Start(ProfileScreenArgs(contents.contents.messageStream.peer.id)))
        }
    }

    fun onAvatarClicked(userId: Long) {
        navigate(ScreenNavigation.Start(ProfileScreenArgs(userId = userId)))
    }

    fun onImageClicked(url: HttpUrl) {
        // Converts the OkHttp URL to a Ktor Url through its string form and opens the pager with
        // that single image at index 0.
        navigate(
            ScreenNavigation.Start(
                args =
                    FullScreenImagePagerScreenArgs(
                        listOf(FullScreenImage(FullScreenImage.Source.Remote(Url(url.toString())))),
                        0,
                    ),
            ),
        )
    }

    fun onRentalStatusClicked() {
        viewModelScope.launchWithStateSnapshotRequireContents { contents ->
            val rental = contents.contents.messageStream.rental

            // Streams without a rental ignore the tap.
            if (rental != null) {
                navigate(ScreenNavigation.Start(RentalBookingScreenArgs.RentalBookingMainScreenArgs(rental.id)))
            }
        }
    }

    fun onRideCellClicked() {
        viewModelScope.launchWithStateSnapshotRequireContents { contents ->
            when {
                // Checks in order: linked booking id, then linked ride id, then the ride object.
                // For example, a stream with both a linkedBookingId and a ride opens the booking
                // detail. The !! re-reads a property that was just checked for null.
                contents.contents.messageStream.linkedBookingId != null -> navigate(
                    ScreenNavigation.Start(
                        BookingDetailScreenArgs(
                            BookingDetailType.Booking(contents.contents.messageStream.linkedBookingId!!),
                        ),
                    ),
                )
                contents.contents.messageStream.linkedRideId != null -> navigate(
                    ScreenNavigation.Start(
                        BookingDetailScreenArgs(
                            BookingDetailType.Ride(contents.contents.messageStream.linkedRideId!!),
                        ),
                    ),
                )
                // Last case: opens the ride details with the ride's id, two null arguments and
                // false. If all three checks fail, nothing happens.
                contents
                    .contents
                    .messageStream
                    .ride != null -> navigate(
                    ScreenNavigation.Start(
                        args =
                            RideDetailsScreenArgs(
                                requireNotNull(contents.contents.messageStream.ride).id,
                                null,
                                null,
                                false,
                            ),
                    ),
                )
            }
        }
    }

    fun onSendRatingRequest(
        item: StreamElementItem.RatingRequest,
        stars: Int,
        message: String,
    ) {
        viewModelScope.launch {
            // Shows the loading HUD before the request. The success closure also receives the star
            // count.
            showProgressHUD(ProgressHUDState.Loading)
            with(StreamEndpoints) { backendClient.sendRatingRequest(item.ratingRequest.action, stars, message) }.fold(
                StreamViewModelOnSendRatingRequestClosure1x1(this@StreamViewModel),
                StreamViewModelOnSendRatingRequestClosure1x2(this@StreamViewModel, stars),
            )
        }
    }

    fun onSendReport(message: String?) {
        // Reports the stream's peer. The optional message is passed on as given, null included.
        viewModelScope.launchWithStateSnapshotRequireContents { contents ->
            with(ReportEndpoints) { backendClient.postReport(Report.User(contents.contents.messageStream.peer.id, message)) }.fold(
                StreamViewModelOnSendReportClosure1x1(this@StreamViewModel),
                StreamViewModelOnSendReportClosure1x2(this@StreamViewModel),
            )
        }
    }

    fun onTextInputStarted() {
        viewModelScope.launch {
            // Passes emitStateUpdate = false, unlike most updates here, so starting to type
            // changes the contents without the default state emission.
            updateExistingContentsIfNeeded(
                updateNeededChecker = StreamViewModelOnTextInputStartedClosure1x1(),
                newContentsProducer = StreamViewModelOnTextInputStartedClosure1x2(),
                emitStateUpdate = false,
            )
        }
    }

    fun onUrlClicked(url: HttpUrl) {
        navigate(
            ScreenNavigation.Start(
                SimpleTalroMexWebViewScreenArgs("", url),
            ),
        )
    }
    // endregion

    // region Stream Input Bar Actions
    fun onMessageInputTextChanged(messageInputText: String) {
        viewModelScope.launch {
            // Runs on every text change and also passes emitStateUpdate = false, so the stored
            // input text follows typing without the default state emission on each keystroke.
            updateExistingContentsIfNeeded(
                updateNeededChecker = StreamViewModelOnMessageInputTextChangedClosure1x1(messageInputText),
                newContentsProducer = StreamViewModelOnMessageInputTextChangedClosure1x2(messageInputText),
                emitStateUpdate = false,
            )
        }
    }

    fun onStreamInputBarDoubleThumbsUpAction() {
        // Reactions are sent as ordinary messages whose text is the reaction's encoded string, so
        // they follow the same post-and-reload path.
        postMessageToStream(StreamReactionType.DOUBLE_THUMBS_UP.encodedString, MessageOrigin.STREAM_INPUT_BAR)
    }

    fun onStreamInputBarSendMessageAction() {
        // Sends the input text held in the current contents. postMessageToStream launches its own
        // coroutine, so this one ends once the post is started.
        viewModelScope.launchWithStateSnapshotRequireContents { contents ->
            postMessageToStream(contents.contents.messageInputText, MessageOrigin.STREAM_INPUT_BAR)
        }
    }

    fun onStreamInputBarSendPictureAction() {
        // Starts the picture screen for a result, with the peer's full name as its title.
        viewModelScope.launchWithStateSnapshotRequireContents { contents ->
            navigate(
                ScreenNavigation.StartForResult(
                    StreamPictureScreenArgs(
                        title = contents.contents.messageStream.peer.fullName,
                    ),
                    1230,
                ),
            )
        }
    }

    fun onStreamInputBarThumbsUpAction() {
        postMessageToStream(StreamReactionType.THUMBS_UP.encodedString, MessageOrigin.STREAM_INPUT_BAR)
    }
    // endregion

    // region Stream Picture Actions
    fun onStreamPictureError() {
        // Every picture screen error is shown as the same unknown message error.
        emitMessageErrorUnknown()
    }

    fun onStreamPictureSuccess(streamPictureScreenResult: StreamPictureScreenResult) {
        viewModelScope.launch {
            // Shows the upload-in-progress contents before the request starts. The picture path
            // string is wrapped in a Path and read through the view model's file system.
            showPictureUploadInProgress()
            with(StreamEndpoints) {
                backendClient.uploadStreamPicture(
                        fileSystem = fileSystem,
                        streamId = args.streamId,
                        pictureFilePath = Path(streamPictureScreenResult.pictureFilePath),
                        message = streamPictureScreenResult.message,
                    )
            }.fold(
                StreamViewModelOnStreamPictureSuccessClosure1x1(this@StreamViewModel),
                StreamViewModelOnStreamPictureSuccessClosure1x2(this@StreamViewModel, streamPictureScreenResult),
            )
        }
    }
    // endregion

    // region Message Actions
    internal fun postMessageToStream(
        message: String,
        origin: MessageOrigin,
    ) {
        viewModelScope.launch {
            // Posts the text to this screen's stream. Success and failure both fall through to the
            // reload below.
            with(StreamEndpoints) { backendClient.postMessageToStream(PostMessageToStreamRequest(args.streamId, message)) }.fold(
                StreamViewModelPostMessageToStreamClosure1x1(this@StreamViewModel),
                StreamViewModelPostMessageToStreamClosure1x2(this@StreamViewModel, origin),
            )

            // Always reload everything
            load(true)
        }
    }
    // endregion

    // region Misc Helpers
    private fun registerUnreadNotifier() {
        // Sets the current stream id before adding the listener. Unregistering does these two
        // steps in reverse order.
        unreadNotifier.setCurrentStreamId(args.streamId)
        unreadNotifier.addOnUnreadUpdateListener(this)
    }

    private fun unregisterUnreadNotifier() {
        unreadNotifier.removeOnUnreadUpdateListener(this)
        unreadNotifier.setCurrentStreamId(null)
    }

    private suspend fun showPictureUploadInProgress() {
        // The checker and producer closures decide whether and how the contents switch to the
        // uploading state.
        updateExistingContentsIfNeeded(
            updateNeededChecker = StreamViewModelShowPictureUploadInProgressClosure2(),
            newContentsProducer = StreamViewModelShowPictureUploadInProgressClosure3(),
        )
    }

    /**
     * Shows the reason in an error HUD, then reloads without scrolling so the screen matches the
     * backend after the failed action.
     */
    internal fun onActionFailed(reason: String) {
        viewModelScope.launch {
            showProgressHUD(
                ProgressHUDState.error(reason),
            )

            // Get latest
            load(false)
        }
    }

    /**
     * Dismisses the HUD and reloads without scrolling. It mirrors onActionFailed, apart from the
     * HUD.
     */
    internal fun onActionSucceeded() {
        viewModelScope.launch {
            dismissProgressHUD()

            // Get latest
            load(false)
        }
    }
    // endregion
}
