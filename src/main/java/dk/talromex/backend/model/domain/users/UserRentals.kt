/*
 * Jackson-mapped model of a user's rentals, holding a list of headers, a list of titled sections
 * of rentals and a flag. Headers are polymorphic: the "header_type" value "helper" or "rental"
 * picks Helper or Rental on read and is written back on output. Section rentals carry no type tag
 * and share UserRental with rental headers.
 */
package dk.talromex.backend.model.domain.users

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.annotation.JsonTypeName

data class UserRentals(
	@JsonProperty("headers") val headers: List<Header>,
	@JsonProperty("sections") val sections: List<Section>,
	@JsonProperty("show_empty_section") val showEmptySection: Boolean
) {
	/**
	 * The type name sits inside the header's own JSON object, so a Rental header appears as
	 * {"header_type":"rental", "id":…, …}.
	 */
	@JsonTypeInfo(property = "header_type", use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY)
	sealed interface Header {
		/**
		 * Both header kinds must supply identifier.
		 */
		val identifier: String

		@JsonTypeName("helper")
		data class Helper(
			@JsonProperty("actions") val actions: List<UserRentalAction>,
			@JsonProperty("identifier") override val identifier: String,
			@JsonProperty("subtitle") val subtitle: String?,
			@JsonProperty("title") val title: String
		) : Header

		@JsonTypeName("rental")
		data class Rental(
			@JsonProperty("actions") override val actions: List<UserRentalAction>,
			@JsonProperty("id") override val id: Long,
			@JsonProperty("identifier") override val identifier: String,
			@JsonProperty("image") override val image: UserRentalImage?,
			@JsonProperty("subtitle") override val subtitle: String?,
			@JsonProperty("tags") override val tags: List<String>,
			@JsonProperty("title") override val title: String
		) : Header, UserRental
	}

	data class Section(
		@JsonProperty("action") val action: Action?,
		@JsonProperty("rentals") val rentals: List<Rental>,
		@JsonProperty("title") val title: String
	) {
		data class Action(
			@JsonProperty("filter") val filter: String,
			@JsonProperty("title") val title: String
		)

		/**
		 * Its fields match Header.Rental, but it is not a Header, so it has no "header_type" tag
		 * and cannot stand in a headers list.
		 */
		data class Rental(
			@JsonProperty("actions") override val actions: List<UserRentalAction>,
			@JsonProperty("id") override val id: Long,
			@JsonProperty("identifier") override val identifier: String,
			@JsonProperty("image") override val image: UserRentalImage?,
			@JsonProperty("subtitle") override val subtitle: String?,
			@JsonProperty("tags") override val tags: List<String>,
			@JsonProperty("title") override val title: String
		) : UserRental
	}
}
