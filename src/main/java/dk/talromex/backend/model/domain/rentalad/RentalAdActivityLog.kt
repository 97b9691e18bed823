/*
 * Models a paginated activity-log screen decoded with kotlinx.serialization. A screen object holds
 * titles, optional server values and sections, and each section holds a list of polymorphic
 * elements. Paging goes through updatedWith and withNewElements, which return copies with replaced
 * data instead of mutating.
 */
package dk.talromex.backend.model.domain.rentalad

import dk.talromex.backend.model.api.pagination.PaginatedElement
import dk.talromex.backend.model.api.pagination.PaginatedResult
import dk.talromex.backend.model.api.pagination.PaginatedSection
import dk.talromex.backend.model.api.pagination.Pagination
import dk.talromex.backend.model.domain.ApiScreenServerKeyValues
import dk.talromex.backend.model.domain.destinations.Destination
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import io.ktor.http.Url
import dk.talromex.backend.data.mappers.UrlSerializer

/**
 * Only pagination, screenSubtitle and serverKeyValues may be JSON null; the titles must be
 * strings.
 */
@Serializable
data class RentalAdActivityLog(
	override val pagination: Pagination?,
	@SerialName("refresh_button_title")
	val refreshButtonTitle: String,
	@SerialName("screen_subtitle")
	val screenSubtitle: String?,
	@SerialName("screen_title")
	val screenTitle: String,
	@SerialName("sections")
	override val sections: List<Section>,
	@SerialName("server_values")
	override val serverKeyValues: ApiScreenServerKeyValues?,
) : PaginatedResult<RentalAdActivityLog.Section.Element, RentalAdActivityLog.Section, RentalAdActivityLog> {

	/**
	 * Keeps the current serverKeyValues, so an update without server values leaves them unchanged.
	 */
	override fun updatedWith(pagination: Pagination?, newSections: List<Section>) = updatedWith(pagination, newSections, serverKeyValues)

	/**
	 * Replaces pagination, sections and server values wholesale while the titles and subtitle
	 * carry over; a null pagination argument is stored as null, not ignored.
	 */
	override fun updatedWith(
		pagination: Pagination?,
		newSections: List<Section>,
		serverKeyValues: ApiScreenServerKeyValues?,
	): RentalAdActivityLog = copy(
		pagination = pagination,
		sections = newSections,
		serverKeyValues = serverKeyValues,
	)

	@Serializable
	data class Section(
		override val elements: List<Element>,
		override val identifier: String,
	) : PaginatedSection<Section.Element, Section> {
		// Each subclass's @SerialName is its discriminator value in JSON, so "log_entry" decodes
		// to LogEntry.
		@Serializable
		sealed interface Element : PaginatedElement {
			@Serializable
			@SerialName("empty_state")
			data class EmptyState(override val identifier: String, val text: String) : Element

			@Serializable
			@SerialName("title")
			data class Title(override val identifier: String, val text: String) : Element

			/**
			 * avatar is read through UrlSerializer into a ktor Url; destination may be null.
			 */
			@Serializable
			@SerialName("log_entry")
			data class LogEntry(
				@Serializable(with = UrlSerializer::class) val avatar: Url,
				val destination: Destination?,
				override val identifier: String,
				val subtitle: String,
				val title: String,
				@SerialName("user_name") val userName: String,
			) : Element
		}

		// Swaps only the element list; the identifier stays the same.
		override fun withNewElements(elements: List<Element>): Section = copy(elements = elements)
	}
}
