/*
 * Showcases the stream cell widgets by binding each one in onCreate to hand-built sample elements,
 * and wires each callback to showMessage so taps can be checked on screen. The screen plugs into
 * the shared generic screen base. argsClass and stateTypeReference tell the base which argument
 * and state types to use, the toolbar and action-button types fix the screen's chrome, and
 * inflateInnerContentsBinding supplies the layout whose cells are read through
 * innerContentsBinding. The presenter only marks the state as updated with the
 * StreamComponentsScreenContents object, so every value drawn here comes from this activity rather
 * than from that state.
 */
package dk.talromex.screens_mvp.internal.components

import android.os.Bundle
import com.fasterxml.jackson.core.type.TypeReference
import dagger.hilt.android.AndroidEntryPoint
import dk.talromex.backend.model.domain.stream.StreamStatus
import dk.talromex.backend.model.domain.stream.overview.StreamHeader
import dk.talromex.backend.model.domain.stream.stream.StreamElement
import dk.talromex.backend.model.domain.stream.stream.StreamElement.Side.PEER
import dk.talromex.backend.model.domain.stream.stream.StreamElement.Side.USER
import dk.talromex.databinding.ActivityStreamComponentsInnerContentsBinding
import dk.talromex.screens.ScreenState
import dk.talromex.screens.stream.StreamElementItem
import dk.talromex.screens.stream.StreamReactionType
import dk.talromex.screens_mvp.ScreenActionButtonType
import dk.talromex.screens_mvp.ScreenToolbarType
import dk.talromex.utils.datetimes.DateAndTimeFormattingExtensions.toPresentationString
import dk.talromex.utils.datetimes.FormattingSize
import dk.talromex.view.widget.component.stream.StreamInputBar
import java.time.LocalDate
import java.time.ZoneId
import okhttp3.HttpUrl.Companion.toHttpUrl

/**
 * Showcase screen that binds every stream cell component to sample data.
 */
@AndroidEntryPoint
class StreamComponentsActivity : Hilt_StreamComponentsActivity<
    StreamComponentsScreenArgs,
    StreamComponentsScreenContents,
    ActivityStreamComponentsInnerContentsBinding,
    StreamComponentsPresenter,
    StreamComponentsScreenView>(),
    StreamComponentsScreenView {

    /**
     * Class token for the args type; StreamComponentsScreenArgs is a data object, so it carries no
     * argument values.
     */
    override val argsClass: Class<StreamComponentsScreenArgs> = StreamComponentsScreenArgs::class.java

    /**
     * The anonymous subclass keeps the full generic type
     * ScreenState<StreamComponentsScreenContents> at runtime, which a plain class literal would
     * lose to erasure; Jackson reads the type from the subclass's supertype.
     */
    override val stateTypeReference: TypeReference<ScreenState<StreamComponentsScreenContents>> =
        object : TypeReference<ScreenState<StreamComponentsScreenContents>>() {}

    override val screenToolbarType: ScreenToolbarType = ScreenToolbarType.MODAL

    /**
     * No action button is shown, which matches the presenter's onActionButtonClicked doing
     * nothing.
     */
    override val screenActionButtonType: ScreenActionButtonType = ScreenActionButtonType.NONE

    /**
     * Passing true as the last argument attaches the inflated layout to
     * innerContentsLayoutContainer at once; the returned binding gives the cell views used in
     * onCreate.
     */
    override fun inflateInnerContentsBinding() = ActivityStreamComponentsInnerContentsBinding
        .inflate(layoutInflater, innerContentsLayoutContainer, true)

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before any cell is bound, so whatever the base sets up during onCreate is in place
        // before innerContentsBinding is read.
        super.onCreate(savedInstanceState)
        // Sample header for a pending request. Status and substatus share ORANGE with pulse on,
        // and helpCommentEdited is true so the edited form of the comment is exercised.
        val streamHeader = StreamHeader(
            helpAvatar = "https://images-staging.example/images/default_avatar.png".toHttpUrl(),
            helpComment = "Hi Alex, me and some homies need to borrow your car. I promise I will take the safest roads.",
            helpCommentEdited = true,
            itemDescription = "Vauxhall Corsa",
            rentalPeriod = "2 Dec, 10:30 – 19:00",
            requiredAt = -1,
            requiredNext = true,
            senderName = "Sam",
            status = StreamStatus(
                color = StreamStatus.Color.ORANGE,
                pulse = true,
                substatus = StreamStatus.Substatus(
                    color = StreamStatus.Color.ORANGE,
                    message = "23 hrs to respond"
                ),
                text = "Requested"
            ),
            timeInfo = "12:21"
        )
        innerContentsBinding.streamHeaderCell.bind(streamHeader)
        // Tapping the header shows its string form, so the bound values can be compared with what
        // is drawn.
        innerContentsBinding.streamHeaderCell.setOnClickListener {
            showMessage(streamHeader.toString())
        }
        // The same kind of element is bound twice, once per side, so the USER and PEER layouts of
        // the status cell can be seen together.
        innerContentsBinding.userStatusCell.bind(StreamElement.Status("stream_element_status_id", USER, "You manually did stuff"))
        innerContentsBinding.peerStatusCell.bind(StreamElement.Status("stream_element_status_id", PEER, "Name manually did stuff"))
        // Peer-side booking card with an avatar and the BOOKED animation; both callbacks are null,
        // so this cell gets no image or action handler.
        innerContentsBinding.peerBookingDetailsCell.bind(
            element = StreamElement.BookingDetails(
                animation = StreamElement.BookingDetails.Animation.BOOKED,
                avatar = "https://images-dev.example/images/default_avatar.png".toHttpUrl(),
                optionalLines = listOf("Tomorrow, 10:00 – 18:00"),
                id = "stream_element_booking_details_id",
                link = StreamElement.BookingDetails.Link(null, null, null),
                side = PEER,
                statusLines = listOf(
                    "Optional line 1",
                    "Optional line 2",
                    "",
                    "Total: DKK 274"
                ),
                summary = "Booked",
                targetId = 1234
            ),
            onImageClick = null,
            onAction = null
        )
        // User-side counterpart with no avatar and the REQUESTED animation. The trailing empty
        // lambda fills the last parameter, so unlike the peer card this one gets an action
        // handler, one that does nothing.
        innerContentsBinding.userBookingDetailsCell.bind(
            element = StreamElement.BookingDetails(
                animation = StreamElement.BookingDetails.Animation.REQUESTED,
                avatar = null,
                optionalLines = listOf("Copenhagen → Aarhus", "Tomorrow, 10:00"),
                id = "stream_element_booking_details_id",
                link = StreamElement.BookingDetails.Link(null, null, null),
                side = USER,
                statusLines = listOf(
                    "2 seats",
                    "",
                    "Total: DKK 274"
                ),
                summary = "Requested",
                targetId = 1234
            ),
            onImageClick = null
        ) {}
        // Details cells, one per side, share the same link; clicking the link button in either one
        // only shows a message.
        innerContentsBinding.rentalDetailsCell.bind(
            element = StreamElement.Details(
                id = "stream_element_details_id",
                link = StreamElement.Details.Link(
                    buttonText = "Booking",
                    url = "https://app.example".toHttpUrl()
                ),
                side = USER,
                text = "Period: Sep 18, 11:50 - Sep 18, 12:50"
            ),
            onLinkClicked = { showMessage("Link clicked") }
        )
        innerContentsBinding.rideDetailsCell.bind(
            element = StreamElement.Details(
                id = "stream_element_details_id",
                link = StreamElement.Details.Link(
                    buttonText = "Booking",
                    url = "https://app.example".toHttpUrl()
                ),
                side = PEER,
                text = "Ride departure: Apr 29, 15:00"
            ),
            onLinkClicked = { showMessage("Link clicked") }
        )
        // Button with no url; the click handler ignores both of its arguments and just shows a
        // message.
        innerContentsBinding.buttonCell.bind(
            element = StreamElement.Button(
                id = "stream_element_button_id",
                targetId = 1234,
                text = "Respond",
                url = null
            ),
            onButtonClick = { _, _ -> showMessage("Clicked") }
        )

        // The section header is built from a fixed calendar day, formatted in the device's default
        // zone at MEDIUM size, so the label follows local date formatting.
        innerContentsBinding.headerCell.bind(
            element = StreamElementItem.SectionHeader(
                text = LocalDate.of(2021, 10, 15).toPresentationString(
                    zoneId = ZoneId.systemDefault(),
                    formattingSize = FormattingSize.MEDIUM
                )
            )
        )
        // Run of text messages. USER messages use GRAY with no avatar, while PEER messages carry
        // an avatar and use BLUE or WHITE; long-click handling is null throughout.
        innerContentsBinding.userMessageCell.bind(
            element = StreamElement.Message(
                avatar = null,
                id = "stream_element_message_id",
                side = USER,
                text = "This is a user's message",
                theme = StreamElement.Theme.GRAY,
                targetId = 1234
            ),
            onTextMessageLongClicked = null
        )
        // The text ends in a character written as a UTF-16 surrogate-pair escape, so text beyond
        // the ASCII range is shown in a user bubble.
        innerContentsBinding.secondUserMessageCell.bind(
            element = StreamElement.Message(
                avatar = null,
                id = "stream_element_message_id",
                side = USER,
                text = "This is a second user's message \uD83D\uDEB4",
                theme = StreamElement.Theme.GRAY,
                targetId = 1234
            ),
            onTextMessageLongClicked = null
        )
        // repeat(3) joins the sentence three times with no separator, giving a text long enough to
        // wrap across several lines.
        innerContentsBinding.talroMexMessageCell.bind(
            element = StreamElement.Message(
                avatar = "https://images-dev.example/images/default_avatar.png".toHttpUrl(),
                id = "stream_element_message_id",
                side = PEER,
                text = "This is a peer's message with avatar which extends over multiple lines".repeat(3),
                theme = StreamElement.Theme.BLUE,
                targetId = 1234
            ),
            onTextMessageLongClicked = null
        )
        // Same long text as the previous cell, differing only in theme, so BLUE and WHITE peer
        // bubbles can be compared side by side.
        innerContentsBinding.peerMessageCell.bind(
            element = StreamElement.Message(
                avatar = "https://images-dev.example/images/default_avatar.png".toHttpUrl(),
                id = "stream_element_message_id",
                side = PEER,
                text = "This is a peer's message with avatar which extends over multiple lines".repeat(3),
                theme = StreamElement.Theme.WHITE,
                targetId = 1234
            ),
            onTextMessageLongClicked = null
        )
        // Text containing a URL, to show how the message cell renders one inside a bubble.
        innerContentsBinding.thirdUserMessageCell.bind(
            element = StreamElement.Message(
                avatar = null,
                id = "stream_element_message_id",
                side = USER,
                text = "This is a third user's message with a url https://app.example",
                theme = StreamElement.Theme.GRAY,
                targetId = 1234
            ),
            onTextMessageLongClicked = null
        )
        // The message text is the reaction type's encodedString and the same type is passed as
        // streamReactionType; the two are kept in step in both reaction cells.
        innerContentsBinding.peerReactionCell.bind(
            element = StreamElementItem.Reaction(
                message = StreamElement.Message(
                    avatar = "https://images-dev.example/images/default_avatar.png".toHttpUrl(),
                    id = "stream_element_reaction_id",
                    side = PEER,
                    text = StreamReactionType.THUMBS_UP.encodedString,
                    theme = StreamElement.Theme.WHITE,
                    targetId = 1234
                ),
                streamReactionType = StreamReactionType.THUMBS_UP
            ),
            onReactionDoubleClick = null
        )
        innerContentsBinding.userReactionCell.bind(
            element = StreamElementItem.Reaction(
                message = StreamElement.Message(
                    avatar = null,
                    id = "stream_element_reaction_id",
                    side = USER,
                    text = StreamReactionType.DOUBLE_THUMBS_UP.encodedString,
                    theme = StreamElement.Theme.GRAY,
                    targetId = 1234
                ),
                streamReactionType = StreamReactionType.DOUBLE_THUMBS_UP
            ),
            onReactionDoubleClick = null
        )
        // Timestamp text comes preformatted; the two timestamp cells differ only by side and
        // wording.
        innerContentsBinding.peerTimestampCell.bind(
            element = StreamElement.Timestamp(
                id = "stream_element_timestamp_id",
                side = PEER,
                text = "Sender name · 12:21"
            )
        )
        innerContentsBinding.userTimestampCell.bind(
            element = StreamElement.Timestamp(
                id = "stream_element_timestamp_id",
                side = USER,
                text = "Seen · 12:21"
            )
        )
        // Image cells cover three cases: a user image with a caption, a peer image with null text,
        // and a peer cell whose imageUrl is null. Image clicks go to no-op lambdas.
        innerContentsBinding.userImageCell.bind(
            element = StreamElement.Image(
                avatar = "https://images-dev.example/images/default_avatar.png".toHttpUrl(),
                id = "stream_element_image_id",
                side = USER,
                text = "This is an image description",
                theme = StreamElement.Theme.GRAY,
                imageUrl = "https://via.placeholder.com/1024".toHttpUrl(),
                targetId = 1234
            ),
            onImageClick = {},
            onTextMessageLongClicked = null
        )
        innerContentsBinding.talroMexImageCell.bind(
            element = StreamElement.Image(
                avatar = "https://images-dev.example/images/default_avatar.png".toHttpUrl(),
                id = "stream_element_image_id",
                side = PEER,
                text = null,
                theme = StreamElement.Theme.BLUE,
                imageUrl = "https://via.placeholder.com/1024".toHttpUrl(),
                targetId = 1234
            ),
            onImageClick = {},
            onTextMessageLongClicked = null
        )
        innerContentsBinding.peerImageCell.bind(
            element = StreamElement.Image(
                avatar = "https://images-dev.example/images/default_avatar.png".toHttpUrl(),
                id = "stream_element_image_id",
                side = PEER,
                text = "This is an image element showing the no image asset",
                theme = StreamElement.Theme.WHITE,
                imageUrl = null,
                targetId = 1234
            ),
            onImageClick = {},
            onTextMessageLongClicked = null
        )
        // Rating cells show 4 of 5 stars on the peer side and 2 of 5 on the user side; star clicks
        // are not handled.
        innerContentsBinding.peerRatingCell.bind(
            element = StreamElement.Rating(
                avatar = "https://images-dev.example/images/default_avatar.png".toHttpUrl(),
                maxStars = 5,
                grantedStars = 4,
                id = "stream_element_rating_id",
                side = PEER,
                targetId = 1234
            ),
            onRatingStarClick = null
        )
        // The send callback receives the chosen star count and the typed message and echoes both,
        // for example "stars=3, message=Thanks".
        innerContentsBinding.ratingRequestCell.bind(
            element = StreamElement.RatingRequest(
                id = "stream_element_rating_request_id",
                ownerAvatar = "https://images-dev.example/images/default_avatar.png".toHttpUrl(),
                messageForPeer = "Rating request action",
                sendText = "Submit request",
                side = PEER,
                waitForPeerText = "Write your message"
            ),
            onSendRatingRequest = { grantedStars, message ->
                showMessage("Rating request action: stars=$grantedStars, message=$message")
            }
        )
        innerContentsBinding.userRatingCell.bind(
            element = StreamElement.Rating(
                avatar = null,
                maxStars = 5,
                grantedStars = 2,
                id = "stream_element_rating_id",
                side = USER,
                targetId = 1234
            ),
            onRatingStarClick = null
        )
        // Each input bar action is routed to a message naming it, so every button's wiring can be
        // checked by tapping.
        innerContentsBinding.streamInputBar.actionListener = object : StreamInputBar.ActionListener {
            override fun onDoubleThumbsUpAction() {
                showMessage("ACTION: Double thumbs up")
            }

            override fun onSendMessageAction() {
                showMessage("ACTION: Send message")
            }

            override fun onSendPictureAction() {
                showMessage("ACTION: Send picture")
            }

            override fun onThumbsUpAction() {
                showMessage("ACTION: Thumbs up")
            }
        }
        // Enables the main and picture buttons and shows the picture action, so every listener
        // method can be reached.
        innerContentsBinding.streamInputBar.mainActionButtonEnabled = true
        innerContentsBinding.streamInputBar.pictureActionButtonEnabled = true
        innerContentsBinding.streamInputBar.showPictureAction = true
    }
}
