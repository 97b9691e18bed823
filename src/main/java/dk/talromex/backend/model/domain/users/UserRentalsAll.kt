/*
 * Models the JSON of a paginated screen that lists a user's rentals, with filter controls above
 * the list, for reading and writing with Jackson. The top-level result holds filters, a title,
 * optional pagination and a list of sections, and each section holds elements. Filter settings,
 * title elements and section elements are sealed interfaces whose concrete class Jackson picks
 * from a "type" property in the JSON. Generic pagination code can rebuild the result through
 * updatedWith and withNewElements, which swap in new pages while keeping the other fields.
 */
package dk.talromex.backend.model.domain.users

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.annotation.JsonTypeName
import dk.talromex.backend.model.api.pagination.PaginatedElement
import dk.talromex.backend.model.api.pagination.PaginatedResult
import dk.talromex.backend.model.api.pagination.PaginatedSection
import dk.talromex.backend.model.api.pagination.Pagination
import java.time.LocalDate
import okhttp3.HttpUrl

@JsonIgnoreProperties("serverKeyValues") // PaginatedResult's default, which this result doesn't carry
data class UserRentalsAll(
    @JsonProperty("filters") val filters: List<Filter>,
    @JsonProperty("pagination") override val pagination: Pagination?,
    @JsonProperty("sections") override val sections: List<Section>,
    @JsonProperty("title") val title: String
) : PaginatedResult<UserRentalsAll.Section.Element, UserRentalsAll.Section, UserRentalsAll> {

    /**
     * Returns a copy that takes the given pagination and sections exactly as passed, null
     * pagination included, and keeps filters and title unchanged. Nothing is merged here, so the
     * caller must pass the complete section list it wants.
     */
    override fun updatedWith(pagination: Pagination?, newSections: List<Section>) = copy(
        pagination = pagination,
        sections = newSections
    )

    /**
     * Each filter pairs display data with a settings payload, and serverKey is held as an opaque
     * string.
     */
    data class Filter(
        @JsonProperty("icon") val icon: HttpUrl?,
        @JsonProperty("screen") val screen: Screen,
        @JsonProperty("selected") val selected: Boolean,
        @JsonProperty("server_key") val serverKey: String,
        @JsonProperty("settings") val settings: Settings,
        @JsonProperty("title") val title: String
    ) {
        data class Screen(
            @JsonProperty("clear_title") val clearTitle: String,
            @JsonProperty("confirm_title") val confirmTitle: String,
            @JsonProperty("title") val title: String
        )

        // Jackson reads the "type" property to pick the subtype: "date_range" becomes DateRange
        // and "multi_select" becomes MultiSelect. A type name not declared on a subtype has no
        // mapping here.
        @JsonTypeInfo(include = JsonTypeInfo.As.PROPERTY, property = "type", use = JsonTypeInfo.Id.NAME)
        sealed interface Settings {
            @JsonTypeName("date_range")
            data class DateRange(
                @JsonProperty("range") val range: Range?
            ) : Settings {
                /**
                 * The dates are parsed into LocalDate, which needs Java time support registered on
                 * the ObjectMapper. Nothing here checks that startDate comes before endDate.
                 */
                data class Range(
                    @JsonProperty("end_date") val endDate: LocalDate,
                    @JsonProperty("start_date") val startDate: LocalDate
                )
            }

            @JsonTypeName("multi_select")
            data class MultiSelect(
                @JsonProperty("options") val options: List<Option>
            ) : Settings {
                data class Option(
                    @JsonProperty("identifier") val identifier: String,
                    @JsonProperty("image") val image: Image?,
                    @JsonProperty("selected") val selected: Boolean,
                    @JsonProperty("server_value") val serverValue: String,
                    @JsonProperty("subtitle") val subtitle: String?,
                    @JsonProperty("title_elements") val titleElements: List<TitleElement>
                ) {
                    data class Image(
                        @JsonProperty("active") val active: Boolean,
                        @JsonProperty("style") val style: Style,
                        @JsonProperty("url") val url: HttpUrl
                    ) {
                        enum class Style {
                            @JsonProperty("circle") CIRCLE,
                            @JsonProperty("normal") NORMAL
                        }
                    }

                    /**
                     * Works the same way as Settings: "image" picks TitleElement.Image and "label"
                     * picks Label. TitleElement.Image is a different class from Option.Image, even
                     * though they share a simple name.
                     */
                    @JsonTypeInfo(include = JsonTypeInfo.As.PROPERTY, property = "type", use = JsonTypeInfo.Id.NAME)
                    sealed interface TitleElement {
                        @JsonTypeName("image")
                        data class Image(
                            @JsonProperty("color") val color: Color,
                            @JsonProperty("url") val url: HttpUrl
                        ) : TitleElement {
                            /**
                             * These colors belong only to title images and are a separate type
                             * from Label.Color.
                             */
                            enum class Color {
                                @JsonProperty("blue") BLUE,
                                @JsonProperty("gray") GRAY,
                                @JsonProperty("green") GREEN,
                                @JsonProperty("red") RED,
                                @JsonProperty("yellow") YELLOW
                            }
                        }

                        @JsonTypeName("label")
                        data class Label(
                            @JsonProperty("color") val color: Color,
                            @JsonProperty("style") val style: Style,
                            @JsonProperty("text") val text: String
                        ) : TitleElement {
                            /**
                             * A label accepts only "default" or "red", so a color such as "blue"
                             * that is valid for images does not map here.
                             */
                            enum class Color {
                                @JsonProperty("default") DEFAULT,
                                @JsonProperty("red") RED
                            }

                            enum class Style {
                                @JsonProperty("body_small") BODY_SMALL,
                                @JsonProperty("regular_title") REGULAR_TITLE
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The identifier lets the pagination contract tell sections apart.
     */
    data class Section(
        @JsonProperty("elements") override val elements: List<Element>,
        @JsonProperty("identifier") override val identifier: String
    ) : PaginatedSection<Section.Element, Section> {
        /**
         * The "type" property chooses between "empty_state" and "rental". Both subtypes carry an
         * identifier, as PaginatedElement requires.
         */
        @JsonTypeInfo(include = JsonTypeInfo.As.PROPERTY, property = "type", use = JsonTypeInfo.Id.NAME)
        sealed interface Element : PaginatedElement {
            override val identifier: String

            @JsonTypeName("empty_state")
            data class EmptyState(
                @JsonProperty("identifier") override val identifier: String,
                @JsonProperty("text") val text: String
            ) : Element

            /**
             * Rental also implements UserRental, which is why its fields are overrides. The
             * numeric id is a Long and is stored apart from the string identifier used for
             * pagination.
             */
            @JsonTypeName("rental")
            data class Rental(
                @JsonProperty("actions") override val actions: List<UserRentalAction>,
                @JsonProperty("id") override val id: Long,
                @JsonProperty("identifier") override val identifier: String,
                @JsonProperty("image") override val image: UserRentalImage?,
                @JsonProperty("subtitle") override val subtitle: String?,
                @JsonProperty("tags") override val tags: List<String>,
                @JsonProperty("title") override val title: String
            ) : Element, UserRental
        }

        /**
         * Replaces only the elements and keeps the section's identifier.
         */
        override fun withNewElements(elements: List<Element>) = copy(elements = elements)
    }
}
