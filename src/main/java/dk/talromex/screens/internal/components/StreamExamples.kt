/*
 * Holds fixed sample data for stream screens: two conversation headers, a formatted section header
 * and sample instances of the StreamElement variants, all as members of one object. The URL fields
 * at the top are parsed once and reused by the header and element samples, so changing one changes
 * every sample that references it. Elements differ in side (PEER or USER), theme and which
 * nullable fields are filled, so each layout case gets a fixed input. Only the section header is
 * computed, and it is computed again on each read.
 */
package dk.talromex.screens.internal.components

import dk.talromex.backend.model.domain.stream.StreamStatus
import dk.talromex.backend.model.domain.stream.overview.StreamHeader
import dk.talromex.backend.model.domain.stream.stream.StreamElement
import dk.talromex.screens.stream.StreamReactionType
import dk.talromex.utils.datetimes.DateAndTimeFormattingExtensions
import dk.talromex.utils.datetimes.FormattingSize
import java.time.LocalDate
import java.time.ZoneId
import io.ktor.http.URLBuilder
import okhttp3.HttpUrl.Companion.toHttpUrl

/**
 * Object initialisation parses every URL literal with toHttpUrl, which throws
 * IllegalArgumentException on a malformed string, so a bad literal here makes the first access to
 * any member fail.
 */
internal object StreamExamples {

    /**
     * Shared default avatar, used by both headers and by most elements that take an avatar, on
     * either side.
     */
    val streamElementAvatarUrlDefault = "https://cdn.example/images/default_avatar.png".toHttpUrl()

    /**
     * Avatar used only by the two BLUE-themed peer samples, the image and the message.
     */
    val streamElementAvatarUrlTalroMex = "https://cdn.example/images/ui/avatars/company.svg".toHttpUrl()

    /**
     * Image URL for the two image samples that have one; the peer image sample leaves url null.
     */
    val streamElementImageUrlDefault = "https://picsum.photos/1024/640".toHttpUrl()

    /**
     * Link target for the rental details sample, and also interpolated into two sample texts
     * through HttpUrl.toString.
     */
    val streamElementLinkUrlDefault = "https://company.example".toHttpUrl()

    /**
     * Header with every optional part filled: a body, an orange status with a dot, and a
     * substatus. The avatar is parsed again from the default avatar's string form, which gives an
     * HttpUrl equal to it.
     */
    val streamHeaderFull = StreamHeader(
        id = 1L,
        avatar = streamElementAvatarUrlDefault.toString().toHttpUrl(),
        body = "Hi Barack, me and some homies need to borrow your car. I promise I will take the safest roads.",
        car = "Vauxhall Corsa",
        details = "2 Dec, 10:30 – 19:00",
        isUnread = true,

        peerName = "Justin",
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

    /**
     * Counterpart to the full header: null body, gray status with no dot, null substatus, and a
     * date instead of a time as the timestamp, so the layout can be checked with those parts
     * absent.
     */
    val streamHeaderMinimal = StreamHeader(
        id = 2L,
        avatar = streamElementAvatarUrlDefault.toString().toHttpUrl(),
        body = null,
        car = "Ford Focus",
        details = "16 May, 08:15 – 11:30",
        isUnread = true,

        peerName = "Zef",
        status = StreamStatus(
            color = StreamStatus.Color.GRAY,
            dot = false,
            substatus = null,
            text = "Completed"
        ),
        timestamp = "21 Aug"
    )

    /**
     * A getter, not a stored value: each read formats the fixed date again and passes the zone
     * that ZoneId.systemDefault() returns at that moment.
     */
    val streamElementSectionHeader: String
        get() = with(DateAndTimeFormattingExtensions) {
            LocalDate.of(2021, 10, 15)
                .toPresentationString(
                    timeZone = ZoneId.systemDefault(),
                    formattingSize = FormattingSize.MEDIUM
                )
        }

    /**
     * detailLines contains an empty string between the optional lines and the total, so a blank
     * entry is part of the sample; the link and userId both use 1234L.
     */
    val streamElementBookingDetailsPeer = StreamElement.BookingDetails(
        animation = StreamElement.BookingDetails.Animation.BOOKED,
        avatarUrl = streamElementAvatarUrlDefault,
        textLines = listOf("Tomorrow, 10:00 – 18:00"),
        id = "stream_element_booking_details_peer_id",
        link = StreamElement.BookingDetails.Link(
            rentalId = 1234L
        ),
        side = StreamElement.Side.PEER,
        detailLines = listOf("Optional line 1", "Optional line 2", "", "Total: DKK 274"),
        title = "Booked",
        userId = 1234L,
    )

    /**
     * Button sample tied to the same rental id, 1234L, as the booking details link.
     */
    val streamElementButton =
        StreamElement.Button(
            text = "Respond",
            id = "stream_element_button_id",
            rentalId = 1234L,
        )

    /**
     * USER-side details whose link has its own label text and points at the shared link URL.
     */
    val streamElementDetailsRental = StreamElement.Details(
        id = "stream_element_details_rental_id",
        link = StreamElement.Details.Link(
            text = "Booking",
            url = streamElementLinkUrlDefault
        ),
        side = StreamElement.Side.USER,
        text = "Period: Sep 18, 11:50 - Sep 18, 12:50"
    )

    /**
     * The text embeds the link URL via HttpUrl.toString, which returns the canonical form, so the
     * host-only URL appears with a root slash added.
     */
    val streamElementImageTalroMex = StreamElement.Image(
        avatarUrl = streamElementAvatarUrlTalroMex,
        id = "stream_element_image_talromex_id",
        side = StreamElement.Side.PEER,
        text = "This is an image description for $streamElementLinkUrlDefault",
        theme = StreamElement.Theme.BLUE,
        url = streamElementImageUrlDefault,
        userId = 1234L
    )

    /**
     * Peer image with both text and url null, covering an Image that has neither.
     */
    val streamElementImagePeer = StreamElement.Image(
        avatarUrl = streamElementAvatarUrlDefault,
        id = "stream_element_image_peer_id",
        side = StreamElement.Side.PEER,
        text = null,
        theme = StreamElement.Theme.WHITE,
        url = null,
        userId = 1234L
    )

    /**
     * USER-side image in the GRAY theme, the theme every USER-side image and message here uses.
     */
    val streamElementImageUser = StreamElement.Image(
        avatarUrl = streamElementAvatarUrlDefault,
        id = "stream_element_image_user_id",
        side = StreamElement.Side.USER,
        text = "This is a picture sent by current user",
        theme = StreamElement.Theme.GRAY,
        url = streamElementImageUrlDefault,
        userId = 1234L
    )

    /**
     * repeat(3) joins three copies with no separator, so the words at each join run together; the
     * 70-char sentence becomes 210 chars.
     */
    val streamElementMessageTalroMex = StreamElement.Message(
        avatarUrl = streamElementAvatarUrlTalroMex,
        id = "stream_element_message_talromex_id",
        side = StreamElement.Side.PEER,
        text = "This is a peer's message with avatar which extends over multiple lines".repeat(3),
        theme = StreamElement.Theme.BLUE,
        translatable = false,
        userId = 1234L
    )

    /**
     * Same long text as the BLUE sample, but WHITE-themed and with the default avatar.
     */
    val streamElementMessagePeer1 = StreamElement.Message(
        avatarUrl = streamElementAvatarUrlDefault,
        id = "stream_element_message_peer1_id",
        side = StreamElement.Side.PEER,
        text = "This is a peer's message with avatar which extends over multiple lines".repeat(3),
        theme = StreamElement.Theme.WHITE,
        translatable = false,
        userId = 1234L
    )

    /**
     * Short text, the single-line counterpart to the long peer messages.
     */
    val streamElementMessagePeer2 = StreamElement.Message(
        avatarUrl = streamElementAvatarUrlDefault,
        id = "stream_element_message_peer2_id",
        side = StreamElement.Side.PEER,
        text = "Short",
        theme = StreamElement.Theme.WHITE,
        translatable = false,
        userId = 1234L
    )

    /**
     * The text is the reaction's encodedString rather than prose, so it holds whatever encoding
     * StreamReactionType defines for THUMBS_UP.
     */
    val streamElementMessageReactionPeer = StreamElement.Message(
        avatarUrl = streamElementAvatarUrlDefault,
        id = "stream_element_message_reaction_peer_id",
        side = StreamElement.Side.PEER,
        text = StreamReactionType.THUMBS_UP.encodedString,
        theme = StreamElement.Theme.WHITE,
        translatable = false,
        userId = 1234L,
    )

    /**
     * Every USER-side Message and Rating here passes a null avatarUrl.
     */
    val streamElementMessageReactionUser = StreamElement.Message(
        avatarUrl = null,
        id = "stream_element_message_reaction_user_id",
        side = StreamElement.Side.USER,
        text = StreamReactionType.DOUBLE_THUMBS_UP.encodedString,
        theme = StreamElement.Theme.GRAY,
        translatable = false,
        userId = 1234L
    )

    val streamElementMessageUser1 = StreamElement.Message(
        avatarUrl = null,
        id = "stream_element_message_user1_id",
        side = StreamElement.Side.USER,
        text = "This is a user's message",
        theme = StreamElement.Theme.GRAY,
        translatable = false,
        userId = 1234L
    )

    /**
     * The escape is one UTF-16 surrogate pair, a single code point stored as two chars, so
     * String.length counts it as 2.
     */
    val streamElementMessageUser2 = StreamElement.Message(
        avatarUrl = null,
        id = "stream_element_message_user2_id",
        side = StreamElement.Side.USER,
        text = "This is a second user's message \uD83D\uDEB4",
        theme = StreamElement.Theme.GRAY,
        translatable = false,
        userId = 1234L
    )

    /**
     * Text made up only of that surrogate pair: length 2 for one code point.
     */
    val streamElementMessageUser3 = StreamElement.Message(
        avatarUrl = null,
        id = "stream_element_message_user3_id",
        side = StreamElement.Side.USER,
        text = "\uD83D\uDEB4",
        theme = StreamElement.Theme.GRAY,
        translatable = false,
        userId = 1234L
    )

    /**
     * The text ends with the link URL in its HttpUrl string form.
     */
    val streamElementMessageUser4 = StreamElement.Message(
        avatarUrl = null,
        id = "stream_element_message_user4_id",
        side = StreamElement.Side.USER,
        text = "This is a third user's message with a url $streamElementLinkUrlDefault",
        theme = StreamElement.Theme.GRAY,
        translatable = false,
        userId = 1234L
    )

    val streamElementMessageUser5 = StreamElement.Message(
        avatarUrl = null,
        id = "stream_element_message_user5_id",
        side = StreamElement.Side.USER,
        text = "Short",
        theme = StreamElement.Theme.GRAY,
        translatable = false,
        userId = 1234L
    )

    /**
     * given 3 of count 5, a partial rating.
     */
    val streamElementRatingPeer1 = StreamElement.Rating(
        avatarUrl = streamElementAvatarUrlDefault,
        count = 5,
        given = 3,
        id = "stream_element_rating_peer1_id",
        side = StreamElement.Side.PEER,
        userId = 1234L
    )

    /**
     * given equals count, the full-rating case.
     */
    val streamElementRatingPeer2 = StreamElement.Rating(
        avatarUrl = streamElementAvatarUrlDefault,
        count = 5,
        given = 5,
        id = "stream_element_rating_peer2_id",
        side = StreamElement.Side.PEER,
        userId = 1234L
    )

    /**
     * The peer and user rating requests differ only in id and side.
     */
    val streamElementRatingRequestPeer = StreamElement.RatingRequest(
        action = "Rating request action",
        avatarUrl = streamElementAvatarUrlDefault,
        id = "stream_element_rating_request_peer_id",
        side = StreamElement.Side.PEER,
        buttonText = "Submit request",
        placeholder = "Write your message",
        userId = 1234L
    )

    val streamElementRatingRequestUser = StreamElement.RatingRequest(
        action = "Rating request action",
        avatarUrl = streamElementAvatarUrlDefault,
        id = "stream_element_rating_request_user_id",
        side = StreamElement.Side.USER,
        buttonText = "Submit request",
        placeholder = "Write your message",
        userId = 1234L
    )

    /**
     * USER-side rating with no avatar, given 2 of 5.
     */
    val streamElementRatingUser = StreamElement.Rating(
        avatarUrl = null,
        count = 5,
        given = 2,
        id = "stream_element_rating_user_id",
        side = StreamElement.Side.USER,
        userId = 1234L
    )

    /**
     * Status elements carry only id, side and text, with no avatar or user id.
     */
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
     * The timestamp text joins a label and a time with a middle dot.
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
