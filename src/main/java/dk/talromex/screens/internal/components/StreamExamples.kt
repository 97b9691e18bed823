package dk.talromex.screens.internal.components

import dk.talromex.backend.model.domain.stream.StreamStatus
import dk.talromex.backend.model.domain.stream.overview.StreamHeader
import dk.talromex.backend.model.domain.stream.stream.StreamElement
import dk.talromex.screens.stream.StreamReactionType
import dk.talromex.utils.datetimes.DateAndTimeFormattingExtensions
import dk.talromex.utils.datetimes.FormattingSize
import java.time.LocalDate
import java.time.ZoneId
import unnamed.UrlFactory
import unnamed.TextFormatter

/**
 * Fixed sample data for the stream component screens; every value here is hard-coded, so nothing
 * depends on backend responses.
 */
internal object StreamExamples {

    /**
     * Each URL is parsed once when the object initialises and then shared by every example below.
     */
    val streamElementAvatarUrlDefault = UrlFactory.newBuilder("https://cdn.example/images/default_avatar.png").build()

    val streamElementAvatarUrlTalroMex = UrlFactory.newBuilder("https://cdn.example/images/ui/avatars/company.svg").build()

    /**
     * Returns a 1024x640 image, so the image examples get a realistic wide picture.
     */
    val streamElementImageUrlDefault = UrlFactory.newBuilder("https://picsum.photos/1024/640").build()

    val streamElementLinkUrlDefault = UrlFactory.newBuilder("https://company.example").build()

    /**
     * Fills every optional field, including a quoted description, an unread count and a substatus,
     * so the header's fullest layout can be checked.
     */
    val streamHeaderFull = StreamHeader(
        ownerAvatarUrl = streamElementAvatarUrlDefault,
        description = "Hi Barack, me and some homies need to borrow your car. I promise I will take the safest roads.",
        descriptionIsQuote = true,
        vehicleName = "Vauxhall Corsa",
        stayPeriod = "2 Dec, 10:30 – 19:00",
        numberOfUnreadMessages = 1,
        requestNeedsReaction = true,

        ownerName = "Justin",
        status = StreamStatus(
            statusColor = StreamStatus.Color.ORANGE,
            substatusNeedsIndicator = true,
            substatus = StreamStatus.Substatus(
                substatusColor = StreamStatus.Color.ORANGE,
                text = "23 hrs to respond"
            ),
            statusText = "Requested"
        ),
        chatTimestamp = "12:21"
    )

    /**
     * The sparse counterpart of the full header: a null description, no substatus and no reaction
     * needed.
     */
    val streamHeaderMinimal = StreamHeader(
        ownerAvatarUrl = streamElementAvatarUrlDefault,
        description = null,
        descriptionIsQuote = false,
        vehicleName = "Ford Focus",
        stayPeriod = "16 May, 08:15 – 11:30",
        numberOfUnreadMessages = 2,
        requestNeedsReaction = false,

        ownerName = "Zef",
        status = StreamStatus(
            statusColor = StreamStatus.Color.GRAY,
            substatusNeedsIndicator = false,
            substatus = null,
            statusText = "Completed"
        ),
        chatTimestamp = "21 Aug"
    )

    /**
     * A getter rather than a stored value, so the label is formatted again on each read with the
     * current system zone.
     */
    val streamElementSectionHeader: String
        get() = with(DateAndTimeFormattingExtensions) {
            // A fixed date keeps the section header the same from run to run; only the zone and
            // locale formatting can change it.
            LocalDate.of(2021, 10, 15)
                .toPresentationString(
                    zoneId = ZoneId.systemDefault(),
                    formattingSize = FormattingSize.MEDIUM
                )
        }

    /**
     * Shows a booked peer card with an empty body line, which tests how a blank spacer line is
     * rendered.
     */
    val streamElementBookingDetailsPeer = StreamElement.BookingDetails(
        animation = StreamElement.BookingDetails.Animation.BOOKED,
        avatarUrl = streamElementAvatarUrlDefault,
        headerLine1 = listOf("Tomorrow, 10:00 – 18:00"),
        id = "stream_element_booking_details_peer_id",
        link = StreamElement.BookingDetails.Link(
            text = 1234L
        ),
        side = StreamElement.Side.PEER,
        bodyLines = listOf("Optional line 1", "Optional line 2", "", "Total: DKK 274"),
        textBolded = "Booked",
        timestamp = 1234L,
    )

    val streamElementButton =
        StreamElement.Button(
            label = "Respond",
            id = "stream_element_button_id",
            timestamp = 1234L,
        )

    val streamElementDetailsRental = StreamElement.Details(
        id = "stream_element_details_rental_id",
        link = StreamElement.Details.Link(
            text = "Booking",
            url = streamElementLinkUrlDefault
        ),
        side = StreamElement.Side.USER,
        textBolded = "Period: Sep 18, 11:50 - Sep 18, 12:50"
    )

    /**
     * Uses the company avatar with a blue theme so it can be compared with the plain peer image.
     */
    val streamElementImageTalroMex = StreamElement.Image(
        avatarSystemImageName = streamElementAvatarUrlTalroMex,
        id = "stream_element_image_talromex_id",
        side = StreamElement.Side.PEER,
        accessibilityDescription = "This is an image description for $streamElementLinkUrlDefault",
        backgroundTheme = StreamElement.Theme.BLUE,
        image = streamElementImageUrlDefault,
        timestamp = 1234L
    )

    /**
     * Has no image and no accessibility description, covering the null path for both.
     */
    val streamElementImagePeer = StreamElement.Image(
        avatarSystemImageName = streamElementAvatarUrlDefault,
        id = "stream_element_image_peer_id",
        side = StreamElement.Side.PEER,
        accessibilityDescription = null,
        backgroundTheme = StreamElement.Theme.WHITE,
        image = null,
        timestamp = 1234L
    )

    /**
     * A user-side image with a gray theme, to contrast with the peer images.
     */
    val streamElementImageUser = StreamElement.Image(
        avatarSystemImageName = streamElementAvatarUrlDefault,
        id = "stream_element_image_user_id",
        side = StreamElement.Side.USER,
        accessibilityDescription = "This is a picture sent by current user",
        backgroundTheme = StreamElement.Theme.GRAY,
        image = streamElementImageUrlDefault,
        timestamp = 1234L
    )

    /**
     * The text is repeated three times so the bubble wraps over several lines.
     */
    val streamElementMessageTalroMex = StreamElement.Message(
        avatarSystemImageName = streamElementAvatarUrlTalroMex,
        id = "stream_element_message_talromex_id",
        side = StreamElement.Side.PEER,
        text = TextFormatter.repeated(3, "This is a peer's message with avatar which extends over multiple lines"),
        backgroundTheme = StreamElement.Theme.BLUE,
        hideAvatar = false,
        timestamp = 1234L
    )

    /**
     * The same long text as above, but with the avatar hidden and a white theme.
     */
    val streamElementMessagePeer1 = StreamElement.Message(
        avatarSystemImageName = streamElementAvatarUrlDefault,
        id = "stream_element_message_peer1_id",
        side = StreamElement.Side.PEER,
        text = TextFormatter.repeated(3, "This is a peer's message with avatar which extends over multiple lines"),
        backgroundTheme = StreamElement.Theme.WHITE,
        hideAvatar = true,
        timestamp = 1234L
    )

    val streamElementMessagePeer2 = StreamElement.Message(
        avatarSystemImageName = streamElementAvatarUrlDefault,
        id = "stream_element_message_peer2_id",
        side = StreamElement.Side.PEER,
        text = "Short",
        backgroundTheme = StreamElement.Theme.WHITE,
        hideAvatar = true,
        timestamp = 1234L
    )

    /**
     * The text is the encoded form of a reaction, so this checks how a message made only of a
     * reaction is shown.
     */
    val streamElementMessageReactionPeer = StreamElement.Message(
        avatarSystemImageName = streamElementAvatarUrlDefault,
        id = "stream_element_message_reaction_peer_id",
        side = StreamElement.Side.PEER,
        text = StreamReactionType.THUMBS_UP.getEncodedString(),
        backgroundTheme = StreamElement.Theme.WHITE,
        hideAvatar = false,
        timestamp = 1234L,
    )

    /**
     * User messages pass a null avatar, so the avatar slot is never filled on the user side.
     */
    val streamElementMessageReactionUser = StreamElement.Message(
        avatarSystemImageName = null,
        id = "stream_element_message_reaction_user_id",
        side = StreamElement.Side.USER,
        text = StreamReactionType.DOUBLE_THUMBS_UP.getEncodedString(),
        backgroundTheme = StreamElement.Theme.GRAY,
        hideAvatar = false,
        timestamp = 1234L
    )

    val streamElementMessageUser1 = StreamElement.Message(
        avatarSystemImageName = null,
        id = "stream_element_message_user1_id",
        side = StreamElement.Side.USER,
        text = "This is a user's message",
        backgroundTheme = StreamElement.Theme.GRAY,
        hideAvatar = true,
        timestamp = 1234L
    )

    /**
     * The escape pair is one emoji written as a UTF-16 surrogate pair; it follows plain text here.
     */
    val streamElementMessageUser2 = StreamElement.Message(
        avatarSystemImageName = null,
        id = "stream_element_message_user2_id",
        side = StreamElement.Side.USER,
        text = "This is a second user's message \uD83D\uDEB4",
        backgroundTheme = StreamElement.Theme.GRAY,
        hideAvatar = false,
        timestamp = 1234L
    )

    /**
     * The same emoji sent alone, with no text, to check how an emoji-only bubble is shown.
     */
    val streamElementMessageUser3 = StreamElement.Message(
        avatarSystemImageName = null,
        id = "stream_element_message_user3_id",
        side = StreamElement.Side.USER,
        text = "\uD83D\uDEB4",
        backgroundTheme = StreamElement.Theme.GRAY,
        hideAvatar = true,
        timestamp = 1234L
    )

    /**
     * Puts a URL inside the text, for any link detection in the message view.
     */
    val streamElementMessageUser4 = StreamElement.Message(
        avatarSystemImageName = null,
        id = "stream_element_message_user4_id",
        side = StreamElement.Side.USER,
        text = "This is a third user's message with a url $streamElementLinkUrlDefault",
        backgroundTheme = StreamElement.Theme.GRAY,
        hideAvatar = true,
        timestamp = 1234L
    )

    val streamElementMessageUser5 = StreamElement.Message(
        avatarSystemImageName = null,
        id = "stream_element_message_user5_id",
        side = StreamElement.Side.USER,
        text = "Short",
        backgroundTheme = StreamElement.Theme.GRAY,
        hideAvatar = true,
        timestamp = 1234L
    )

    /**
     * Three of five icons are active, so both icon states show.
     */
    val streamElementRatingPeer1 = StreamElement.Rating(
        avatarSystemImageName = streamElementAvatarUrlDefault,
        deactivatedIconsCount = 5,
        activatedIconsCount = 3,
        id = "stream_element_rating_peer1_id",
        side = StreamElement.Side.PEER,
        timestamp = 1234L
    )

    /**
     * All five icons are active, which is the highest rating case.
     */
    val streamElementRatingPeer2 = StreamElement.Rating(
        avatarSystemImageName = streamElementAvatarUrlDefault,
        deactivatedIconsCount = 5,
        activatedIconsCount = 5,
        id = "stream_element_rating_peer2_id",
        side = StreamElement.Side.PEER,
        timestamp = 1234L
    )

    val streamElementRatingRequestPeer = StreamElement.RatingRequest(
        action = "Rating request action",
        avatarSystemImageName = streamElementAvatarUrlDefault,
        id = "stream_element_rating_request_peer_id",
        side = StreamElement.Side.PEER,
        submitButtonTitle = "Submit request",
        text = "Write your message",
        timestamp = 1234L
    )

    val streamElementRatingRequestUser = StreamElement.RatingRequest(
        action = "Rating request action",
        avatarSystemImageName = streamElementAvatarUrlDefault,
        id = "stream_element_rating_request_user_id",
        side = StreamElement.Side.USER,
        submitButtonTitle = "Submit request",
        text = "Write your message",
        timestamp = 1234L
    )

    /**
     * Two of five icons are active, on the user side.
     */
    val streamElementRatingUser = StreamElement.Rating(
        avatarSystemImageName = null,
        deactivatedIconsCount = 5,
        activatedIconsCount = 2,
        id = "stream_element_rating_user_id",
        side = StreamElement.Side.USER,
        timestamp = 1234L
    )

    val streamElementStatusPeer = StreamElement.Status(
        id = "stream_element_status_peer_id",
        side = StreamElement.Side.PEER,
        text = "Name manually did stuff"
    )

    val streamElementStatusUser = StreamElement.Status(
        id = "stream_element_status_user_id",
        side = StreamElement.Side.USER,
        text = "You manually did stuff"
    )

    /**
     * Both timestamp examples share one id, so they should not sit in the same list if ids are
     * used as keys.
     */
    val streamElementTimestampPeer = StreamElement.Timestamp(
        id = "stream_element_timestamp_id",
        side = StreamElement.Side.PEER,
        text = "Sender name · 12:21"
    )

    val streamElementTimestampUser = StreamElement.Timestamp(
        id = "stream_element_timestamp_id",
        side = StreamElement.Side.USER,
        text = "Seen · 12:21"
    )
}
