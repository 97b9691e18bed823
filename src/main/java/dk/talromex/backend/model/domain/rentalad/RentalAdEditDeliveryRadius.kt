/*
 * Defines a tree of immutable data classes that kotlinx.serialization maps to and from snake_case
 * keys through @SerialName. The root holds the deliver-car and how-it-works sections, which it
 * always requires, plus four nullable sections. The plugin-generated serializers walk the nested
 * classes from the top down. Only the sealed Element and Control hierarchies are polymorphic, and
 * each concrete subtype is chosen by its serial name. No state is shared, and no call order is
 * needed.
 */
package dk.talromex.backend.model.domain.rentalad

import dk.talromex.backend.model.domain.location.Coordinates
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Under default Json settings, the four nullable sections have no default value, so each key must
 * still appear in the input, though null is accepted as its value.
 */
@Serializable
data class RentalAdEditDeliveryRadius(@SerialName("action_title") val actionTitle: String,
                                      @SerialName("deliver_car_section") val deliverCarSection: DeliverCarSection,
                                      @SerialName("disable_confirmation") val disableConfirmation: DisableConfirmation?,
                                      @SerialName("distance_section") val distanceSection: DistanceSection?,
                                      @SerialName("feedback_section") val feedbackSection: FeedbackSection?,
                                      @SerialName("how_it_works_section") val howItWorksSection: HowItWorksSection,
                                      @SerialName("pricing_section") val pricingSection: PricingSection?,
                                      @SerialName("title") val title: String)
{
	@Serializable
	data class DeliverCarSection(@SerialName("delivery_radius") val deliveryRadius: DeliveryRadius,
	                             @SerialName("explanation") val explanation: String,
	                             @SerialName("title") val title: String)
	{
		/**
		 * The enabled flag is a plain required Boolean with no default, so input that leaves it
		 * out fails to decode.
		 */
		@Serializable
		data class DeliveryRadius(@SerialName("enabled") val enabled: Boolean,
		                          @SerialName("title") val title: String)
	}

	@Serializable
	data class DisableConfirmation(@SerialName("action_title") val actionTitle: String,
	                               @SerialName("sections") val sections: List<Section>,
	                               @SerialName("title") val title: String)
	{
		/**
		 * The elements keep their input order in the list.
		 */
		@Serializable
		data class Section(@SerialName("elements") val elements: List<Element>,
		                   @SerialName("identifier") val identifier: String)
		{
			/**
			 * Because the interface is sealed, the serializer knows all three subtypes at compile
			 * time. It records each subtype by its serial name in the class discriminator, and an
			 * unknown name fails decoding.
			 */
			@Serializable
			sealed interface Element
			{
				// Each subtype redeclares this as its own serialized identifier field, so any
				// element can be looked up by identifier without checking its concrete type.
				val identifier: String

				@Serializable
				@SerialName("explanation")
				data class Explanation(@SerialName("identifier") override val identifier: String,
				                       @SerialName("text") val text: String) : Element

				// An option with a null control or a null title still decodes, but each of those
				// keys must be present.
				@Serializable
				@SerialName("option")
				data class Option(@SerialName("control") val control: Control?,
				                  @SerialName("identifier") override val identifier: String,
				                  @SerialName("server_key") val serverKey: String,
				                  @SerialName("title") val title: String?) : Element
				{
					// Control is a second, independent polymorphic level nested inside an option.
					// Its discriminator values are radio and textarea, which do not clash with the
					// Element names because they are resolved separately.
					@Serializable
					sealed interface Control
					{
						@Serializable
						@SerialName("radio")
						data class Radio(@SerialName("server_value") val serverValue: String, @SerialName("selected") val selected: Boolean = false) : Control

						@Serializable
						@SerialName("textarea")
						data class TextArea(@SerialName("text") val text: String) : Control
					}
				}

				@Serializable
				@SerialName("title")
				data class Title(@SerialName("identifier") override val identifier: String,
				                 @SerialName("text") val text: String) : Element
			}
		}
	}

	@Serializable
	data class DistanceSection(@SerialName("explanation") val explanation: String,
	                           @SerialName("location") val location: Location,
	                           @SerialName("title") val title: String)
	{
		/**
		 * Coordinates comes from another package and must itself be serializable for this class to
		 * compile. Nothing here ties radiusKm to one of the bottom sheet's values.
		 */
		@Serializable
		data class Location(@SerialName("action_title") val actionTitle: String,
		                    @SerialName("bottom_sheet") val bottomSheet: BottomSheet,
		                    @SerialName("coordinates") val coordinates: Coordinates,
		                    @SerialName("map_screen") val mapScreen: MapScreen,
		                    @SerialName("radius_km") val radiusKm: Int,
		                    @SerialName("subtitle") val subtitle: String,
		                    @SerialName("title") val title: String)
		{
			@Serializable
			data class BottomSheet(@SerialName("title") val title: String,
			                       @SerialName("values") val values: List<Value>)
			{
				/**
				 * Each value pairs an identifier with an integer kilometre radius, for example an
				 * identifier with a radiusKm of 10.
				 */
				@Serializable
				data class Value(@SerialName("identifier") val identifier: String,
				                 @SerialName("radius_km") val radiusKm: Int,
				                 @SerialName("title") val title: String)
			}

			@Serializable
			data class MapScreen(@SerialName("subtitle") val subtitle: String,
			                     @SerialName("title") val title: String)
		}
	}

	/**
	 * This section is optional at the root and, when present, requires all four fields, including
	 * the nested dialog.
	 */
	@Serializable
	data class FeedbackSection(@SerialName("action_title") val actionTitle: String,
	                           @SerialName("dialog") val dialog: Dialog,
	                           @SerialName("subtitle") val subtitle: String,
	                           @SerialName("title") val title: String)
	{
		@Serializable
		data class Dialog(@SerialName("action_title") val actionTitle: String,
		                  @SerialName("placeholder") val placeholder: String,
		                  @SerialName("title") val title: String)
	}

	@Serializable
	data class HowItWorksSection(@SerialName("paragraphs") val paragraphs: List<Paragraph>,
	                             @SerialName("title") val title: String)
	{
		@Serializable
		data class Paragraph(@SerialName("body") val body: String,
		                     @SerialName("identifier") val identifier: String,
		                     @SerialName("title") val title: String)
	}

	/**
	 * The range prices are a list that may be empty, and each entry carries its own identifier and
	 * key strings.
	 */
	@Serializable
	data class PricingSection(@SerialName("explanation") val explanation: String,
	                          @SerialName("range_prices") val rangePrices: List<RangePrice>,
	                          @SerialName("title") val title: String)
	{
		@Serializable
		data class RangePrice(@SerialName("action_title") val actionTitle: String,
		                      @SerialName("identifier") val identifier: String,
		                      @SerialName("key") val key: String,
		                      @SerialName("subtitle") val subtitle: String,
		                      @SerialName("title") val title: String)
	}
}
