package dk.talromex.backend.model.domain.rental

import dk.talromex.backend.data.mappers.RentalBookingOptionsSectionSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RentalBookingOptions(
	val sections: kotlin.collections.List<Section>? = null,
) {
	/**
	 * Sections are decoded by RentalBookingOptionsSectionSerializer rather than the default
	 * sealed-class polymorphism.
	 */
	@Serializable(with = RentalBookingOptionsSectionSerializer::class)
	sealed class Section

	@Serializable
	@SerialName("legacy")
	data class LegacySection(
		val identifier: String,
		val elements: kotlin.collections.List<Element>
	) : Section() {
		@Serializable
		sealed interface Element {
			val identifier: String

			/**
			 * "option" is the type discriminator value for this element, so renaming it breaks
			 * decoding.
			 */
			@Serializable
			@SerialName("option")
			data class Option(
				val atoms: kotlin.collections.List<Atom>,
				val control: Control?,
				override val identifier: String,
				@SerialName("server_key") val serverKey: String
			) : Element
		}
	}
}
