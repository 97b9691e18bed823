/*
 * Makes RentalAdHit.Section travel as the bare Section it wraps. Decoding wraps a freshly decoded
 * Section, and encoding writes apiScreenSection alone, with no wrapper object of its own.
 */
package dk.talromex.backend.data.mappers

import dk.talromex.backend.model.domain.rental.RentalAdHit
import dk.talromex.backend.model.domain.sections.Section
import dk.talromex.core.mappers.MapperExtensions.resolveSerialName
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

// region JSON Serializer classes
internal object RentalAdHitSectionSerializer : KSerializer<RentalAdHit.Section> {
    /**
     * Copies Section's descriptor structure but gives it RentalAdHit.Section's resolved serial
     * name, so the two descriptors differ only by name.
     */
    override val descriptor: SerialDescriptor =
        SerialDescriptor(RentalAdHit.Section::class.resolveSerialName(), Section.serializer().descriptor)

    override fun deserialize(decoder: Decoder): RentalAdHit.Section {
        return RentalAdHit.Section(decoder.decodeSerializableValue(Section.serializer()))
    }

    override fun serialize(encoder: Encoder, value: RentalAdHit.Section) {
        encoder.encodeSerializableValue(Section.serializer(), value.apiScreenSection)
    }
}
// endregion
