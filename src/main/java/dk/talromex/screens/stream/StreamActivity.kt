/*
 * Shows a message stream screen: a Compose scaffold titled from the stream contents, a lazy list
 * that renders each stream element through an XML view binding, an input bar or a notice at the
 * bottom, and an optional modal sheet. Every user action goes to StreamViewModel, and each new
 * StreamScreenContents it publishes drives a recomposition. The activity keeps little state of its
 * own: the list scroll state, the report draft text and the text watcher. Results from the picture
 * screen come back through handleActivityResult, are parsed from JSON and handed to the view
 * model.
 */
package dk.talromex.screens.stream

import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.systemBarsPadding
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidViewBinding
import androidx.core.view.WindowCompat
import com.fasterxml.jackson.module.kotlin.readValue
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import dagger.hilt.android.AndroidEntryPoint
import dk.talromex.R
import dk.talromex.components.assets.Assets
import dk.talromex.components.assets.getDrawable
import dk.talromex.components.assets.getResizedDrawable
import dk.talromex.components.composables.Cell
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.databinding.ViewStreamInputBarBinding
import dk.talromex.databinding.ViewStreamRentalCardBinding
import dk.talromex.backend.model.domain.stream.stream.MessageStreamRental
import dk.talromex.backend.model.domain.stream.stream.MessageStreamRide
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.composables.ScreenScaffold
import dk.talromex.screens.composables.bottomsheets.EditTextScreenModalBottomSheet
import dk.talromex.screens.composables.bottomsheets.TextParagraphsScreenModalBottomSheet
import dk.talromex.screens.webview.SimpleTalroMexWebViewScreenArgs
import dk.talromex.screens_mvp.stream.StreamPictureScreenConstants
import dk.talromex.screens_mvp.stream.StreamPictureScreenResult
import dk.talromex.utils.ImageHelper
import dk.talromex.utils.extensions.LegacyDateAndTimeFormattingExtensions
import dk.talromex.utils.extensions.toColorInt
import dk.talromex.view.listener.EditionStartedTrackingDelayedTextWatcher
import dk.talromex.view.widget.image.RoundedCornersImageView
import java.time.ZoneId
import okhttp3.HttpUrl.Companion.toHttpUrl
import java.time.format.TextStyle
import androidx.compose.ui.text.style.TextAlign

/**
 * Hilt generates the Hilt_StreamActivity superclass; its three type arguments tie this screen to
 * its args, contents and view model types.
 */
@AndroidEntryPoint
class StreamActivity : Hilt_StreamActivity<StreamScreenArgs, StreamScreenContents, StreamViewModel>() {

    /**
     * Class token the base screen needs for the argument type, since the generic type is erased at
     * runtime.
     */
    override val argsClass: Class<StreamScreenArgs> = StreamScreenArgs::class.java

    /**
     * Resolved lazily on first access through Hilt's ViewModel factory and scoped to this
     * activity, so it outlives configuration changes while the composables are rebuilt.
     */
    override val viewModel: StreamViewModel by viewModels()

    /**
     * Whenever the view model publishes new contents, this recomposes the list and the input view
     * together, so they always show the same snapshot.
     */
    @Composable
    override fun ScreenView() {
        // Remembered here rather than inside MessageStreamView, so the scroll position persists
        // across content updates.
        val messageStreamListState = rememberLazyListState()
        // Passed to the navigation icon, which receives it alongside the back-button callback.
        val systemUiController = rememberSystemUiController()
        ScreenScaffold(
            viewModel = viewModel,
            messageChannel = screenMessagingManager.messageChannel,
            modifier = Modifier.systemBarsPadding().imePadding(),
            isUserInteractionEnabled = StreamActivityScreenViewClosure,
            workInProgressIndication = StreamActivityScreenViewClosure2,
            topBar = StreamActivityScreenViewClosure3(systemUiController, this),
            bottomBar = { screenStateWithContents -> InputView(contents = screenStateWithContents.contents) },
            // The content closure lays out the message list from the contents and composes the
            // bottom sheet with every contents snapshot; null content renders no sheet.
            content = StreamActivityScreenViewClosure5(messageStreamListState, this),
        )
    }

    /**
     * Chooses between a read-only paragraph sheet and a report sheet with a text field, based on
     * the content subtype.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    internal fun BottomSheet(bottomSheetContent: StreamScreenContents.BottomSheetContent?) {
        // With skipPartiallyExpanded set, show() opens the sheet straight to full height instead
        // of stopping at a half-open state.
        val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
        when (bottomSheetContent) {
            is StreamScreenContents.BottomSheetContent.ParagraphItems -> {
                // Links tapped in a paragraph open a web view screen for that URL, with an empty
                // title passed.
                TextParagraphsScreenModalBottomSheet(
                    onDismiss = { viewModel.onBottomSheetClosed() },
                    sheetState = sheetState,
                    title = bottomSheetContent.bottomSheetTitle,
                    paragraphs = bottomSheetContent.paragraphs,
                    onParagraphAction = { link ->
                        navigate(
                            ScreenNavigation.Start(
                                SimpleTalroMexWebViewScreenArgs(
                                    title = "",
                                    url = link,
                                ),
                            ),
                        )
                    },
                    content = StreamActivityBottomSheetClosure3(bottomSheetContent, this),
                )
            }

            is StreamScreenContents.BottomSheetContent.Report -> {
                // This state belongs to the Report branch's composition group. When the content
                // moves to another branch it is discarded, so a report sheet shown later starts
                // with an empty draft.
                val editedReportText = remember { mutableStateOf("") }
                // The draft text is held here and read by the send button when it is tapped.
                EditTextScreenModalBottomSheet(
                    onDismiss = { viewModel.onBottomSheetClosed() },
                    sheetState = sheetState,
                    title = bottomSheetContent.bottomSheetTitle,
                    hint = bottomSheetContent.placeholder,
                    onValueChange = StreamActivityBottomSheetClosure5x1(editedReportText),
                    value = editedReportText.value,
                    bottomContent = StreamActivityBottomSheetClosure6(bottomSheetContent, this, editedReportText),
                )
            }

            else -> Unit
        }
        // Keyed on the content, so the effect restarts and calls show() again each time a
        // different sheet content arrives; closing goes through onBottomSheetClosed.
        LaunchedEffect(bottomSheetContent) {
            // A null value gives no sheet, so the effect does nothing.
            if (bottomSheetContent != null) {
                sheetState.show()
            }
        }
    }

    /**
     * When disableNewMessages is null the legacy input bar is shown; otherwise its text replaces
     * the bar.
     */
    @Composable
    private fun InputView(contents: StreamScreenContents) {
        val disableNewMessages = contents.messageStream.disableNewMessages
        if (disableNewMessages == null) {
            // The factory runs once per view and the update block runs after it and again on each
            // recomposition, so per-contents settings are kept in update.
            AndroidViewBinding(
                factory = { inflater, parent, attachToParent ->
                    ViewStreamInputBarBinding.inflate(inflater, parent, attachToParent).apply {
                        // Each bar action goes to the matching view model handler.
                        streamInputBar.actionListener = StreamActivityInputViewClosure1x1x1(this@StreamActivity)
                        // The same watcher instance is attached to every inflated bar, so text
                        // changes from any bar reach the same view model callbacks.
                        streamInputBar.addMessageInputTextChangedListener(messageInputTextDelayedTextWatcher)
                    }
                },
                // Runs after the factory and again on each recomposition, so the bar follows the
                // contents' text, edit state and picture settings.
                update = StreamActivityInputViewClosure2(contents, this),
            )
        } else {
            Text(
                text = disableNewMessages.text,
                modifier = Modifier.padding(
                    horizontal = SpacingTokens.spacing4,
                    vertical = SpacingTokens.spacing3,
                ),
                style = TalroMexTheme.typography.bodyM.copy(textAlign = TextAlign.Center),
            )
        }
    }

    /**
     * Created when the activity is constructed, before ScreenView runs. Its lambdas read viewModel
     * only when they fire, so the lazy view model is not created early.
     */
    internal val messageInputTextDelayedTextWatcher = EditionStartedTrackingDelayedTextWatcher(
        editionStartedListener = {
            viewModel.onTextInputStarted()
        },
        textChangedListener = { text -> viewModel.onMessageInputTextChanged(text) },
    )

    /**
     * Each item view below uses the binding's inflate as its factory and the trailing block as its
     * update, so the item is bound again whenever a new instance comes in. Interactive kinds also
     * receive the view model for their callbacks.
     */
    @Composable
    internal fun BookingDetailsStreamElementItemView(bookingDetailsStreamElementItem: StreamElementItem.BookingDetails) {
        AndroidViewBinding(StreamActivityBookingDetailsStreamElementItemViewClosure, update = StreamActivityBookingDetailsStreamElementItemViewClosure2(bookingDetailsStreamElementItem, this))
    }

    @Composable
    internal fun ButtonStreamElementItemView(buttonStreamElementItem: StreamElementItem.Button) {
        AndroidViewBinding(StreamActivityButtonStreamElementItemViewClosure, update = StreamActivityButtonStreamElementItemViewClosure2(buttonStreamElementItem, this))
    }

    @Composable
    internal fun DetailsStreamElementItemView(detailsStreamElementItem: StreamElementItem.Details) {
        AndroidViewBinding(StreamActivityDetailsStreamElementItemViewClosure, update = StreamActivityDetailsStreamElementItemViewClosure2(detailsStreamElementItem, this))
    }

    @Composable
    internal fun ImageStreamElementItemView(imageStreamElementItem: StreamElementItem.Image) {
        AndroidViewBinding(StreamActivityImageStreamElementItemViewClosure, update = StreamActivityImageStreamElementItemViewClosure2(imageStreamElementItem, this))
    }

    @Composable
    internal fun MessageStreamElementItemView(messageStreamElementItem: StreamElementItem.Message) {
        AndroidViewBinding(StreamActivityMessageStreamElementItemViewClosure, update = StreamActivityMessageStreamElementItemViewClosure2(messageStreamElementItem, this))
    }

    @Composable
    internal fun RatingRequestStreamElementItemView(ratingRequestStreamElementItem: StreamElementItem.RatingRequest) {
        AndroidViewBinding(StreamActivityRatingRequestStreamElementItemViewClosure, update = StreamActivityRatingRequestStreamElementItemViewClosure2(ratingRequestStreamElementItem, this))
    }

    @Composable
    internal fun RatingStreamElementItemView(ratingStreamElementItem: StreamElementItem.Rating) {
        AndroidViewBinding(StreamActivityRatingStreamElementItemViewClosure, update = StreamActivityRatingStreamElementItemViewClosure2(ratingStreamElementItem, this))
    }

    @Composable
    internal fun ReactionStreamElementItemView(reactionStreamElementItem: StreamElementItem.Reaction) {
        AndroidViewBinding(StreamActivityReactionStreamElementItemViewClosure, update = StreamActivityReactionStreamElementItemViewClosure2(reactionStreamElementItem, this))
    }

    @Composable
    internal fun SectionHeaderStreamElementItemView(sectionHeaderStreamElementItem: StreamElementItem.SectionHeader) {
        // Header, status and timestamp items are bound without the view model.
        AndroidViewBinding(StreamActivitySectionHeaderStreamElementItemViewClosure, update = StreamActivitySectionHeaderStreamElementItemViewClosure2x1(sectionHeaderStreamElementItem))
    }

    @Composable
    internal fun StatusStreamElementItemView(statusStreamElementItem: StreamElementItem.Status) {
        AndroidViewBinding(StreamActivityStatusStreamElementItemViewClosure, update = StreamActivityStatusStreamElementItemViewClosure2(statusStreamElementItem))
    }

    @Composable
    internal fun TimestampStreamElementItemView(timestampStreamElementItem: StreamElementItem.Timestamp) {
        AndroidViewBinding(StreamActivityTimestampStreamElementItemViewClosure, update = StreamActivityTimestampStreamElementItemViewClosure2(timestampStreamElementItem))
    }

    /**
     * Fills the rental card binding from a MessageStreamRental; every view is set on each update,
     * so a reused card never keeps the previous rental's state.
     */
    @Composable
    fun RentalCard(rental: MessageStreamRental) {
        AndroidViewBinding(ViewStreamRentalCardBinding::inflate) {
            val context = root.context
            // These size values are used for the resized template and the requested image width,
            // so the placeholder and the loaded picture match.
            val imageWidth = resources.getDimensionPixelSize(R.dimen.rounded_corners_image_view_width)
            val imageHeight = resources.getDimensionPixelSize(R.dimen.rounded_corners_image_view_height)
            // The resized car template is built on every update, even when no pictureUrl exists
            // and the unresized template is used instead.
            val carTemplateDrawable = Assets.Rental.carTemplate.getResizedDrawable(
                applicationContext,
                imageWidth,
                imageHeight,
            )
            rentalCardImageView.mode = RoundedCornersImageView.ImageMode.SquaredRoundedCorners
            val pictureUrl = rental.pictureUrl
            // With a URL, the template shows as a placeholder until the remote picture loads.
            if (pictureUrl != null) {
                with(ImageHelper) {
                    rentalCardImageView.loadAdjustedImage(pictureUrl.toString().toHttpUrl(), imageWidth) {
                        placeholder(carTemplateDrawable)
                    }
                }
            } else {
                // Without a URL, the template itself is the final image.
                with(ImageHelper) {
                    rentalCardImageView.loadImage(Assets.Rental.carTemplate.getDrawable(context))
                }
            }
            rentalCardTitleTextView.text = rental.title
            val status = rental.status
            // The status color tints the dot and also sets the status text color below, so both
            // stay the same color.
            rentalCardStatusDotImageView.imageTintList = ColorStateList.valueOf(status.color.toColorInt(context))
            // GONE rather than INVISIBLE, so a hidden dot takes no space and the status text moves
            // left.
            rentalCardStatusDotImageView.visibility = if (status.dot) View.VISIBLE else View.GONE
            rentalCardStatusTextView.text = status.text
            rentalCardStatusTextView.setTextColor(status.color.toColorInt(context))
            rentalCardStatusTextView.visibility = View.VISIBLE
            val substatus = status.substatus
            if (substatus != null) {
                // The substatus is appended with a thin space, a middle dot and another thin
                // space, so a substatus "Late" shows as "Status · Late".
                rentalCardSubstatusTextView.text = "\u2009\u00b7\u2009${substatus.text}"
                rentalCardSubstatusTextView.setTextColor(substatus.color.toColorInt(context))
                rentalCardSubstatusTextView.visibility = View.VISIBLE
            } else {
                rentalCardSubstatusTextView.visibility = View.GONE
            }
            rentalCardDetailsTextView.text = rental.details
            // Any tap on the card reports to the view model, with no rental data passed.
            rentalCard.setOnClickListener {
                viewModel.onRentalStatusClicked()
            }
        }
    }

    /**
     * Converts the departure time to the device's time zone before splitting it, so date and time
     * both follow local time.
     */
    @Composable
    fun RideCell(ride: MessageStreamRide) {
        val departureDateTime = ride.departureDateTime.toLocalizedDateTime(ZoneId.systemDefault())
        // Date and time are split apart so each can use its own legacy presentation formatter.
        val departureDate = departureDateTime.toBackendDate()
        val departureTime = departureDateTime.toBackendTime()
        // The short TextStyle picks abbreviated day and month names for dates that are neither
        // today nor tomorrow.
        val formattedDepartureDate = with(LegacyDateAndTimeFormattingExtensions) {
            departureDate.toTodayOrTomorrowOrDayOfWeekDayMonthPresentationString(TextStyle.SHORT)
        }
        val formattedDepartureTime = with(LegacyDateAndTimeFormattingExtensions) {
            departureTime.toPresentationString()
        }
        // The whole cell is one tap target; onRideCellClicked receives no ride data.
        Cell(
            style = Cell.Style.Regular(),
            onClick = { viewModel.onRideCellClicked() },
            content = StreamActivityRideCellClosure2(formattedDepartureDate, formattedDepartureTime, ride),
        )
    }

    /**
     * Only request code 1230 is handled here. For it, any result code other than RESULT_OK or 666
     * is ignored, and other request codes are left to the superclass call.
     */
    override suspend fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The superclass runs first, so it handles every result before this check.
        super.handleActivityResult(requestCode, resultCode, data)
        // Result of the stream picture screen; 666 signals an error there
        if (requestCode == 1230) {
            if (resultCode == RESULT_OK) {
                // The result comes back as a JSON string in the "EXTRA_RESULT" extra, parsed with
                // Jackson. A missing intent or extra makes requireNotNull throw
                // IllegalArgumentException.
                val result: StreamPictureScreenResult =
                    objectMapper.readValue(requireNotNull(data?.getStringExtra("EXTRA_RESULT")))
                viewModel.onStreamPictureSuccess(result)
            } else if (resultCode == StreamPictureScreenConstants.RESULT_CODE_ERROR) {
                // No payload is read in the error case.
                viewModel.onStreamPictureError()
            }
        }
    }

    /**
     * Beyond the base setup, the only addition is edge-to-edge drawing.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Content is laid out under the status and navigation bars, so the composables must apply
        // the system bar insets themselves.
        WindowCompat.setDecorFitsSystemWindows(window, false)
    }

    /**
     * The base activity pauses first, then the view model is notified.
     */
    override fun onPause() {
        super.onPause()
        viewModel.onPause()
    }
}
