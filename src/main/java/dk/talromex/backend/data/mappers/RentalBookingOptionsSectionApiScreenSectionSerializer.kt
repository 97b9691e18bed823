/*
 * Serializes RentalBookingOptions.Section.ApiScreenSection as exactly the Section it holds,
 * calling Section's serializer directly in both directions.
 */
package dk.talromex.backend.data.mappers

import dk.talromex.backend.model.domain.rental.RentalBookingOptions
import dk.talromex.backend.model.domain.sections.Section
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal object RentalBookingOptionsSectionApiScreenSectionSerializer : KSerializer<RentalBookingOptions.Section.ApiScreenSection> {
    private val sectionSerializer = Section.serializer()
    /**
     * The descriptor is shared unchanged, serial name included, so it cannot be told apart from a
     * plain Section's descriptor.
     */
    override val descriptor: SerialDescriptor = sectionSerializer.descriptor

    override fun deserialize(decoder: Decoder): RentalBookingOptions.Section.ApiScreenSection {
        return RentalBookingOptions.Section.ApiScreenSection(sectionSerializer.deserialize(decoder))
    }

    override fun serialize(encoder: Encoder, value: RentalBookingOptions.Section.ApiScreenSection) {
        sectionSerializer.serialize(encoder, value.apiScreenSection)
    }
}
