/*
 * Models a JSON payload listing a user's rental ads, read and written by Jackson. Each property
 * has the same snake_case name on its constructor parameter and its getter, so JSON is read and
 * written with the same keys. Ads are grouped into sections. Each ad's actions and title elements
 * are polymorphic: Jackson picks the concrete class from a "type" property. URLs are held as
 * OkHttp HttpUrl values rather than plain strings.
 */
package dk.talromex.backend.model.domain.users

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.annotation.JsonTypeName
import okhttp3.HttpUrl

data class UserRentalAds(
	@param:JsonProperty("car_creation_url") @get:JsonProperty("car_creation_url") val carCreationUrl: HttpUrl,
	@param:JsonProperty("sections") @get:JsonProperty("sections") val sections: List<Section>,
	@param:JsonProperty("verified_phone_number") @get:JsonProperty("verified_phone_number") val verifiedPhoneNumber: Boolean
) {

	data class Section(
		@param:JsonProperty("identifier") @get:JsonProperty("identifier") val identifier: String,
		@param:JsonProperty("rental_ads") @get:JsonProperty("rental_ads") val rentalAds: List<RentalAd>,
		@param:JsonProperty("title") @get:JsonProperty("title") val title: String?
	) {

		data class RentalAd(
			@param:JsonProperty("actions") @get:JsonProperty("actions") val actions: List<Action>,
			@param:JsonProperty("id") @get:JsonProperty("id") val id: Long?,
			@param:JsonProperty("identifier") @get:JsonProperty("identifier") val identifier: String,
			@param:JsonProperty("image") @get:JsonProperty("image") val image: Image?,
			@param:JsonProperty("subtitle") @get:JsonProperty("subtitle") val subtitle: String?,
			@param:JsonProperty("title_elements") @get:JsonProperty("title_elements") val titleElements: List<TitleElement>
		) {

			@Suppress("MemberVisibilityCanBePrivate")
			@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "type")
			interface Action {
				val title: String
				val color: Color
				/**
				 * Shared by both action subtypes; only the strings "blue" and "delete" map to a
				 * constant.
				 */
				enum class Color {
					@JsonProperty("blue")
					BLUE,

					@JsonProperty("delete")
					DELETE
				}

				@JsonTypeName("delete")
				data class Delete(
					@param:JsonProperty("color") @get:JsonProperty("color") override val color: Color,
					@param:JsonProperty("id") @get:JsonProperty("id") val id: Long,
					@param:JsonProperty("title") @get:JsonProperty("title") override val title: String
				) : Action

				@JsonTypeName("finish_listing")
				data class FinishListing(
					@param:JsonProperty("color") @get:JsonProperty("color") override val color: Color,
					@param:JsonProperty("title") @get:JsonProperty("title") override val title: String,
					@param:JsonProperty("url") @get:JsonProperty("url") val url: HttpUrl
				) : Action
			}

			data class Image(
				@param:JsonProperty("style") @get:JsonProperty("style") val style: Style,
				@param:JsonProperty("url") @get:JsonProperty("url") val url: HttpUrl
			) {

				/**
				 * Serialized as "default" or "inactive".
				 */
				enum class Style {
					@JsonProperty("default")
					DEFAULT,

					@JsonProperty("inactive")
					INACTIVE
				}
			}

			@Suppress("MemberVisibilityCanBePrivate")
			@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "type")
			interface TitleElement {

				/**
				 * This Color enum is separate from Action.Color and Label.Color, so the JSON value
				 * "red" maps to a different Kotlin constant depending on which element it sits in.
				 */
				@JsonTypeName("image")
				data class Image(
					@param:JsonProperty("color") @get:JsonProperty("color") val color: Color,
					@param:JsonProperty("url") @get:JsonProperty("url") val url: HttpUrl
				) : TitleElement {

					enum class Color {
						@JsonProperty("blue")
						BLUE,

						@JsonProperty("gray")
						GRAY,

						@JsonProperty("green")
						GREEN,

						@JsonProperty("red")
						RED,

						@JsonProperty("yellow")
						YELLOW
					}
				}

				/**
				 * A text element whose appearance comes from the color and style enums below.
				 */
				@JsonTypeName("label")
				data class Label(
					@param:JsonProperty("color") @get:JsonProperty("color") val color: Color,
					@param:JsonProperty("style") @get:JsonProperty("style") val style: Style,
					@param:JsonProperty("text") @get:JsonProperty("text") val text: String
				) : TitleElement {

					enum class Color {
						@JsonProperty("default")
						DEFAULT,

						@JsonProperty("red")
						RED
					}

					enum class Style {
						@JsonProperty("body_small")
						BODY_SMALL,
						@JsonProperty("regular_title")
						REGULAR_TITLE
					}
				}
			}
		}
	}
}
