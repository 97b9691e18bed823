package dk.talromex.backend.model.domain.pushnotifications

/**
 * A push notification that carries the id of a stream.
 */
internal interface PushNotificationWithStreamId {
    /**
     * Lets invitation and message notifications be handled alike by their stream id.
     */
    val streamId: Long
}
