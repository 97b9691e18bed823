/*
 * Models the co-host editing screen of a rental ad as a serializable tree: a screen title, an
 * optional activity log and sections that each hold an ordered list of elements. Elements and
 * co-host actions are sealed interfaces, so kotlinx.serialization picks the concrete class from
 * the class discriminator value set by each subclass's @SerialName. The file-level UseSerializers
 * routes every Url property here through UrlSerializer.
 */
@file:UseSerializers(UrlSerializer::class)

package dk.talromex.backend.model.domain.rentalad

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import io.ktor.http.Url
import dk.talromex.backend.data.mappers.UrlSerializer
import kotlinx.serialization.UseSerializers

/**
 * activityLog is nullable but has no default, so under default Json settings its key must still
 * appear, possibly as null.
 */
@Serializable
data class RentalAdEditCoHosts(

    @SerialName("activity_log")
    val activityLog: ActivityLog?,

    @SerialName("screen_title")
    val screenTitle: String,

    val sections: List<Section>
) {
    @Serializable
    data class ActivityLog(
        val title: String
    )

    @Serializable
    data class Section(
        val elements: List<Element>,
        val identifier: String
    ) {
        @Serializable
        sealed interface Element {

            val identifier: String

            @Serializable
            @SerialName("button")
            data class Button(
                val action: Action,

                @SerialName("action_title")
                val actionTitle: String,

                override val identifier: String,
                val style: Style
            ) : Element {
                @Serializable
                enum class Action {
                    @SerialName("add_new_co_host")
                    ADD_NEW_CO_HOST
                }

                @Serializable
                enum class Style {
                    @SerialName("default")
                    DEFAULT,

                    @SerialName("primary")
                    PRIMARY
                }
            }

            /**
             * avatar is required while icon is optional; both are parsed by UrlSerializer.
             */
            @Serializable
            @SerialName("co_host")
            data class CoHost(
                val actions: List<Action>,
                val avatar: Url,
                val icon: Url?,
                override val identifier: String,
                val subtitle: String?,
                val title: String?
            ) : Element {
                /**
                 * All three variants carry the same co_host_relationship_id, color and title, so
                 * only the discriminator (add_to_car, manage, remove_from_car) tells which
                 * operation targets that relationship.
                 */
                @Serializable
                sealed interface Action {

                    val color: Color
                    val title: String

                    @Serializable
                    @SerialName("add_to_car")
                    data class AddToCar(

                        @SerialName("co_host_relationship_id")
                        val coHostRelationshipId: Long,

                        override val color: Color,
                        override val title: String
                    ) : Action

                    /**
                     * Color is nested in Action but is not an Action subtype; it is a plain enum
                     * shared by every variant.
                     */
                    @Serializable
                    enum class Color {
                        @SerialName("default")
                        DEFAULT,

                        @SerialName("red")
                        RED
                    }

                    @Serializable
                    @SerialName("manage")
                    data class Manage(

                        @SerialName("co_host_relationship_id")
                        val coHostRelationshipId: Long,

                        override val color: Color,
                        override val title: String
                    ) : Action

                    @Serializable
                    @SerialName("remove_from_car")
                    data class RemoveFromCar(

                        @SerialName("co_host_relationship_id")
                        val coHostRelationshipId: Long,

                        override val color: Color,
                        override val title: String
                    ) : Action
                }
            }

            @Serializable
            @SerialName("explanation")
            data class Explanation(
                override val identifier: String,
                val text: String
            ) : Element

            @Serializable
            @SerialName("feedback")
            data class Feedback(
                val cta: String,
                val dialog: Dialog,
                override val identifier: String,
                val subtitle: String,
                val title: String
            ) : Element {
                /**
                 * Dialog has no discriminator; it is decoded as an ordinary object inside a
                 * feedback element.
                 */
                @Serializable
                data class Dialog(
                    val cta: String,
                    val placeholder: String,
                    val title: String
                )
            }

            @Serializable
            @SerialName("link")
            data class Link(
                val action: Action,

                @SerialName("action_title")
                val actionTitle: String,

                override val identifier: String
            ) : Element {
                /**
                 * This enum is separate from Button.Action, so a link value such as roles_details
                 * is not valid for a button.
                 */
                @Serializable
                enum class Action {
                    @SerialName("roles_details")
                    ROLES_DETAILS
                }
            }

            /**
             * Title and Explanation have the same fields, so only the discriminator value
             * distinguishes them.
             */
            @Serializable
            @SerialName("title")
            data class Title(
                override val identifier: String,
                val text: String
            ) : Element
        }
    }
}
