/*
 * Bridges BackendTimeInterval, which holds LocalTime values, to the wire form of
 * RentalAdAvailabilityTimeInterval, which holds hour and minute pairs. Reading decodes the pair
 * form and builds LocalTimes, and writing does the reverse before encoding the pair form. The
 * descriptor reuses the wire type's structure under a distinct name.
 */
package dk.talromex.backend.data.mappers

import dk.talromex.backend.model.domain.BackendTimeInterval
import dk.talromex.backend.model.domain.rentalad.RentalAvailability.RentalAdAvailabilityTimeInterval
import dk.talromex.backend.utils.extensions.DateAndTimeConstants
import java.time.LocalTime
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor

/**
 * The backend sends the end of the day as 24:00, which LocalTime can't represent.
 * This serializer goes through the RentalAdAvailabilityTimeInterval.RentalAdAvailabilityTime form and maps 24:00 to and from DateAndTimeConstants.END_OF_DAY_TIME.
 * Should be used as `@Serializable(with = BackendTimeIntervalAsRentalAdAvailabilityTimeIntervalSerializer::class) timeInterval: BackendTimeInterval`
 */
object BackendTimeIntervalAsRentalAdAvailabilityTimeIntervalSerializer : KSerializer<BackendTimeInterval> {
    /**
     * Supplies the BackendTimeInterval serial name; the wire structure is that of
     * RentalAdAvailabilityTimeInterval.
     */
    private val backendTimeIntervalDescriptor = BackendTimeInterval.serializer().descriptor

    /**
     * SerialDescriptor(serialName, original) keeps the original's structure but renames it, so the
     * name becomes BackendTimeInterval's serial name followed by
     * AsRentalAdAvailabilityTimeInterval.
     */
    override val descriptor: SerialDescriptor = SerialDescriptor(
        serialName = "${backendTimeIntervalDescriptor.serialName}AsRentalAdAvailabilityTimeInterval",
        original = RentalAdAvailabilityTimeInterval.serializer().descriptor,
    )

    override fun deserialize(decoder: Decoder): BackendTimeInterval {
        val timeInterval = decoder.decodeSerializableValue(
            deserializer = RentalAdAvailabilityTimeInterval.serializer(),
        )

        // fromTime goes straight to LocalTime.of, so an hour of 24 there throws DateTimeException;
        // only toTime gets the 24:00 mapping.
        return BackendTimeInterval(
            fromTime = LocalTime.of(
                timeInterval.fromTime.hours,
                timeInterval.fromTime.minutes,
            ),
            toTime = if (timeInterval.toTime.hours < 24) {
                // Hours below 24 map directly, e.g. 17:30 becomes LocalTime 17:30. Any hour of 24
                // or more, whatever its minutes, becomes END_OF_DAY_TIME.
                LocalTime.of(
                    timeInterval.toTime.hours,
                    timeInterval.toTime.minutes,
                )
            } else {
                DateAndTimeConstants.END_OF_DAY_TIME
            },
        )
    }

    override fun serialize(encoder: Encoder, value: BackendTimeInterval) {
        // Seconds and nanoseconds are dropped, e.g. 09:15:30 is written as hours 9, minutes 15.
        val timeInterval = RentalAdAvailabilityTimeInterval(
            fromTime = RentalAdAvailabilityTimeInterval.RentalAdAvailabilityTime(
                hours = value.fromTime.hour,
                minutes = value.fromTime.minute,
            ),
            toTime = if (value.toTime != DateAndTimeConstants.END_OF_DAY_TIME) {
                // Only a toTime exactly equal to END_OF_DAY_TIME is written as 24:00; any other
                // time keeps its own hour and minute.
                RentalAdAvailabilityTimeInterval.RentalAdAvailabilityTime(
                    hours = value.toTime.hour,
                    minutes = value.toTime.minute,
                )
            } else {
                RentalAdAvailabilityTimeInterval.RentalAdAvailabilityTime(
                    hours = 24,
                    minutes = 0,
                )
            },
        )

        // Encodes with the wire type's serializer, matching the structure declared in descriptor.
        encoder.encodeSerializableValue(
            serializer = RentalAdAvailabilityTimeInterval.serializer(),
            value = timeInterval,
        )
    }
}
