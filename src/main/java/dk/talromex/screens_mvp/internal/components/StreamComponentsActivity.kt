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
        // Sample header for a pending, unread request. Status and substatus share ORANGE with the
        // dot on.
        val streamHeader = StreamHeader(
            id = 1L,
            avatar = "https://images-staging.example/images/default_avatar.png".toHttpUrl(),
            body = "Hi Alex, me and some homies need to borrow your car. I promise I will take the safest roads.",
            car = "Vauxhall Corsa",
            details = "2 Dec, 10:30 – 19:00",
            isUnread = true,
            peerName = "Sam",
            status = StreamStatus(
                color = StreamStatus.Color.ORANGE,
                dot = true,
                substatus = StreamStatus.Substatus(
                    color = StreamStatus.Color.ORANGE,
                    text = "23 hrs to respond"
                ),
                text = "Requested"
            ),
            timestamp = "12:21"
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
            bookingDetails = StreamElement.BookingDetails(
                animation = StreamElement.BookingDetails.Animation.BOOKED,
                avatarUrl = "https://images-dev.example/images/default_avatar.png".toHttpUrl(),
                textLines = listOf("Tomorrow, 10:00 – 18:00"),
                id = "stream_element_booking_details_id",
                link = StreamElement.BookingDetails.Link(null, null, null),
                side = PEER,
                detailLines = listOf(
                    "Optional line 1",
                    "Optional line 2",
                    "",
                    "Total: DKK 274"
                ),
                title = "Booked",
                userId = 1234
            ),
            onAvatarClickedListener = null,
            onCellClickedListener = null
        )
        // User-side counterpart with no avatar and the REQUESTED animation. The trailing empty
        // lambda fills the last parameter, so unlike the peer card this one gets an action
        // handler, one that does nothing.
        innerContentsBinding.userBookingDetailsCell.bind(
            bookingDetails = StreamElement.BookingDetails(
                animation = StreamElement.BookingDetails.Animation.REQUESTED,
                avatarUrl = null,
                textLines = listOf("Copenhagen → Aarhus", "Tomorrow, 10:00"),
                id = "stream_element_booking_details_id",
                link = StreamElement.BookingDetails.Link(null, null, null),
                side = USER,
                detailLines = listOf(
                    "2 seats",
                    "",
                    "Total: DKK 274"
                ),
                title = "Requested",
                userId = 1234
            ),
            onAvatarClickedListener = null
        ) {}
        // Details cells, one per side, share the same link; clicking the link button in either one
        // only shows a message.
        innerContentsBinding.rentalDetailsCell.bind(
            details = StreamElement.Details(
                id = "stream_element_details_id",
                link = StreamElement.Details.Link(
                    text = "Booking",
                    url = "https://app.example".toHttpUrl()
                ),
                side = USER,
                text = "Period: Sep 18, 11:50 - Sep 18, 12:50"
            ),
            onLinkClicked = { showMessage("Link clicked") }
        )
        innerContentsBinding.rideDetailsCell.bind(
            details = StreamElement.Details(
                id = "stream_element_details_id",
                link = StreamElement.Details.Link(
                    text = "Booking",
                    url = "https://app.example".toHttpUrl()
                ),
                side = PEER,
                text = "Ride departure: Apr 29, 15:00"
            ),
            onLinkClicked = { showMessage("Link clicked") }
        )
        // Button for a rental; the click handler ignores both of its arguments and just shows a
        // message.
        innerContentsBinding.buttonCell.bind(
            button = StreamElement.Button(
                id = "stream_element_button_id",
                rentalId = 1234,
                text = "Respond"
            ),
            onActionClicked = { _, _ -> showMessage("Clicked") }
        )

        // The section header is built from a fixed calendar day, formatted in the device's default
        // zone at MEDIUM size, so the label follows local date formatting.
        innerContentsBinding.headerCell.bind(
            sectionHeader = StreamElementItem.SectionHeader(
                header = LocalDate.of(2021, 10, 15).toPresentationString(
                    timeZone = ZoneId.systemDefault(),
                    formattingSize = FormattingSize.MEDIUM
                )
            )
        )
        // Run of text messages. USER messages use GRAY with no avatar, while PEER messages carry
        // an avatar and use BLUE or WHITE; avatar clicks are not handled throughout.
        innerContentsBinding.userMessageCell.bind(
            message = StreamElement.Message(
                avatarUrl = null,
                id = "stream_element_message_id",
                side = USER,
                text = "This is a user's message",
                theme = StreamElement.Theme.GRAY,
                translatable = false,
                userId = 1234
            ),
            onAvatarClickedListener = null
        )
        // The text ends in a character written as a UTF-16 surrogate-pair escape, so text beyond
        // the ASCII range is shown in a user bubble.
        innerContentsBinding.secondUserMessageCell.bind(
            message = StreamElement.Message(
                avatarUrl = null,
                id = "stream_element_message_id",
                side = USER,
                text = "This is a second user's message \uD83D\uDEB4",
                theme = StreamElement.Theme.GRAY,
                translatable = false,
                userId = 1234
            ),
            onAvatarClickedListener = null
        )
        // repeat(3) joins the sentence three times with no separator, giving a text long enough to
        // wrap across several lines.
        innerContentsBinding.talroMexMessageCell.bind(
            message = StreamElement.Message(
                avatarUrl = "https://images-dev.example/images/default_avatar.png".toHttpUrl(),
                id = "stream_element_message_id",
                side = PEER,
                text = "This is a peer's message with avatar which extends over multiple lines".repeat(3),
                theme = StreamElement.Theme.BLUE,
                translatable = false,
                userId = 1234
            ),
            onAvatarClickedListener = null
        )
        // Same long text as the previous cell, differing only in theme, so BLUE and WHITE peer
        // bubbles can be compared side by side.
        innerContentsBinding.peerMessageCell.bind(
            message = StreamElement.Message(
                avatarUrl = "https://images-dev.example/images/default_avatar.png".toHttpUrl(),
                id = "stream_element_message_id",
                side = PEER,
                text = "This is a peer's message with avatar which extends over multiple lines".repeat(3),
                theme = StreamElement.Theme.WHITE,
                translatable = false,
                userId = 1234
            ),
            onAvatarClickedListener = null
        )
        // Text containing a URL, to show how the message cell renders one inside a bubble.
        innerContentsBinding.thirdUserMessageCell.bind(
            message = StreamElement.Message(
                avatarUrl = null,
                id = "stream_element_message_id",
                side = USER,
                text = "This is a third user's message with a url https://app.example",
                theme = StreamElement.Theme.GRAY,
                translatable = false,
                userId = 1234
            ),
            onAvatarClickedListener = null
        )
        // The message text is the reaction type's encodedString and the same type is passed as
        // streamReactionType; the two are kept in step in both reaction cells.
        innerContentsBinding.peerReactionCell.bind(
            reaction = StreamElementItem.Reaction(
                message = StreamElement.Message(
                    avatarUrl = "https://images-dev.example/images/default_avatar.png".toHttpUrl(),
                    id = "stream_element_reaction_id",
                    side = PEER,
                    text = StreamReactionType.THUMBS_UP.encodedString,
                    theme = StreamElement.Theme.WHITE,
                    translatable = false,
                    userId = 1234
                ),
                streamReactionType = StreamReactionType.THUMBS_UP
            ),
            onAvatarClickedListener = null
        )
        innerContentsBinding.userReactionCell.bind(
            reaction = StreamElementItem.Reaction(
                message = StreamElement.Message(
                    avatarUrl = null,
                    id = "stream_element_reaction_id",
                    side = USER,
                    text = StreamReactionType.DOUBLE_THUMBS_UP.encodedString,
                    theme = StreamElement.Theme.GRAY,
                    translatable = false,
                    userId = 1234
                ),
                streamReactionType = StreamReactionType.DOUBLE_THUMBS_UP
            ),
            onAvatarClickedListener = null
        )
        // Timestamp text comes preformatted; the two timestamp cells differ only by side and
        // wording.
        innerContentsBinding.peerTimestampCell.bind(
            timestamp = StreamElement.Timestamp(
                id = "stream_element_timestamp_id",
                side = PEER,
                text = "Sender name · 12:21"
            )
        )
        innerContentsBinding.userTimestampCell.bind(
            timestamp = StreamElement.Timestamp(
                id = "stream_element_timestamp_id",
                side = USER,
                text = "Seen · 12:21"
            )
        )
        // Image cells cover three cases: a user image with a caption, a peer image with null text,
        // and a peer cell whose url is null. Image clicks go to no-op lambdas.
        innerContentsBinding.userImageCell.bind(
            image = StreamElement.Image(
                avatarUrl = "https://images-dev.example/images/default_avatar.png".toHttpUrl(),
                id = "stream_element_image_id",
                side = USER,
                text = "This is an image description",
                theme = StreamElement.Theme.GRAY,
                url = "https://via.placeholder.com/1024".toHttpUrl(),
                userId = 1234
            ),
            onImageClickedListener = {},
            onAvatarClickedListener = null
        )
        innerContentsBinding.talroMexImageCell.bind(
            image = StreamElement.Image(
                avatarUrl = "https://images-dev.example/images/default_avatar.png".toHttpUrl(),
                id = "stream_element_image_id",
                side = PEER,
                text = null,
                theme = StreamElement.Theme.BLUE,
                url = "https://via.placeholder.com/1024".toHttpUrl(),
                userId = 1234
            ),
            onImageClickedListener = {},
            onAvatarClickedListener = null
        )
        innerContentsBinding.peerImageCell.bind(
            image = StreamElement.Image(
                avatarUrl = "https://images-dev.example/images/default_avatar.png".toHttpUrl(),
                id = "stream_element_image_id",
                side = PEER,
                text = "This is an image element showing the no image asset",
                theme = StreamElement.Theme.WHITE,
                url = null,
                userId = 1234
            ),
            onImageClickedListener = {},
            onAvatarClickedListener = null
        )
        // Rating cells show 4 of 5 stars on the peer side and 2 of 5 on the user side; avatar clicks
        // are not handled.
        innerContentsBinding.peerRatingCell.bind(
            rating = StreamElement.Rating(
                avatarUrl = "https://images-dev.example/images/default_avatar.png".toHttpUrl(),
                count = 5,
                given = 4,
                id = "stream_element_rating_id",
                side = PEER,
                userId = 1234
            ),
            onAvatarClickedListener = null
        )
        // The send callback receives the chosen star count and the typed message and echoes both,
        // for example "stars=3, message=Thanks".
        innerContentsBinding.ratingRequestCell.bind(
            ratingRequest = StreamElement.RatingRequest(
                id = "stream_element_rating_request_id",
                avatarUrl = "https://images-dev.example/images/default_avatar.png".toHttpUrl(),
                action = "Rating request action",
                buttonText = "Submit request",
                side = PEER,
                placeholder = "Write your message",
                userId = 1234
            ),
            onSentRatingRequest = { grantedStars, message ->
                showMessage("Rating request action: stars=$grantedStars, message=$message")
            }
        )
        innerContentsBinding.userRatingCell.bind(
            rating = StreamElement.Rating(
                avatarUrl = null,
                count = 5,
                given = 2,
                id = "stream_element_rating_id",
                side = USER,
                userId = 1234
            ),
            onAvatarClickedListener = null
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
