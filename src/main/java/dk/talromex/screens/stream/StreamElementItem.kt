/*
 * Wraps stream elements in one sealed item type so each can be handled by kind and keyed by a
 * shared id. Every variant but the header takes its id from the element it wraps.
 */
package dk.talromex.screens.stream

import dk.talromex.backend.model.domain.stream.stream.StreamElement

sealed class StreamElementItem {
    /**
     * Not guaranteed distinct across variants: a Reaction and a Message built from one message
     * share it.
     */
    abstract val id: String

    data class Status(val status: StreamElement.Status) : StreamElementItem() {
        override val id = status.id
    }

    data class BookingDetails(val bookingDetails: StreamElement.BookingDetails) : StreamElementItem() {
        override val id = bookingDetails.id
    }

    data class Details(val details: StreamElement.Details) : StreamElementItem() {
        override val id = details.id
    }

    data class Button(val button: StreamElement.Button) : StreamElementItem() {
        override val id = button.id
    }

    data class Image(val image: StreamElement.Image) : StreamElementItem() {
        override val id = image.id
    }

    data class Timestamp(val timestamp: StreamElement.Timestamp) : StreamElementItem() {
        override val id = timestamp.id
    }

    data class RatingRequest(val ratingRequest: StreamElement.RatingRequest) : StreamElementItem() {
        override val id = ratingRequest.id
    }

    data class Rating(val rating: StreamElement.Rating) : StreamElementItem() {
        override val id = rating.id
    }

    /**
     * The header text itself is the id, so two headers with equal text get equal ids.
     */
    data class SectionHeader(val header: String) : StreamElementItem() {
        override val id: String = header
    }

    data class Message(val message: StreamElement.Message) : StreamElementItem() {
        override val id = message.id
    }

    /**
     * Pairs a message with a reaction type rather than wrapping a separate element.
     */
    data class Reaction(
        val message: StreamElement.Message,
        val streamReactionType: StreamReactionType,
    ) : StreamElementItem() {
        override val id = message.id
    }
}
