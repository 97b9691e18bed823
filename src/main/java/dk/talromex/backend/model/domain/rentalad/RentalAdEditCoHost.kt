/*
 * Describes a server-driven screen as kotlinx.serialization data classes: a title, an action
 * title, an optional activity log and error flag, and ordered sections of mixed elements. There is
 * no logic or shared state here; a Json decoder builds the whole tree in one pass and an encoder
 * writes it back. Each element variant is chosen by its serial name and carries its own nested
 * enums and sub-objects, and every Url field goes through UrlSerializer.
 */
package dk.talromex.backend.model.domain.rentalad

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import io.ktor.http.Url
import dk.talromex.backend.data.mappers.UrlSerializer

/**
 * activityLog and hasError are nullable but have no defaults, so with default Json settings the
 * keys must still be present in the input, though their values may be null.
 */
@Serializable
data class RentalAdEditCoHost(
    @SerialName("action_title") val actionTitle: String,
    @SerialName("activity_log") val activityLog: ActivityLog?,
    @SerialName("has_error") val hasError: Boolean?,
    @SerialName("screen_title") val screenTitle: String,
    val sections: List<Section>,
) {
    /**
     * Elements keep the order of the input list, so any rendering that walks this list follows the
     * server's order.
     */
    @Serializable
    data class Section(
        val elements: List<Element>,
        val identifier: String,
    ) {
        @Serializable
        sealed interface Element {

            @Serializable
            @SerialName("title")
            data class Title(
                val identifier: String,
                val text: String,
            ) : Element

            @Serializable
            @SerialName("explanation")
            data class Explanation(
                val identifier: String,
                val text: String,
            ) : Element

            @Serializable
            @SerialName("link")
            data class Link(
                val action: Action,
                @SerialName("action_title") val actionTitle: String,
                val identifier: String,
            ) : Element {
                /**
                 * Has only one constant, so any action string other than "roles_details" fails
                 * decoding under default Json settings.
                 */
                @Serializable
                enum class Action {
                    @SerialName("roles_details")
                    ROLES_DETAILS,
                }
            }

            /**
             * body and title are nullable independently, so a notice may have a title with no
             * body, or the reverse.
             */
            @Serializable
            @SerialName("notice")
            data class Notice(
                val body: String?,
                val color: Color,
                val identifier: String,
                val title: String?,
            ) : Element {

                /**
                 * This enum is its own type. It is not interchangeable with
                 * TitleElement.Image.Color, even though both list the same five names.
                 */
                @Serializable
                enum class Color {
                    @SerialName("blue")
                    BLUE,

                    @SerialName("gray")
                    GRAY,

                    @SerialName("green")
                    GREEN,

                    @SerialName("red")
                    RED,

                    @SerialName("yellow")
                    YELLOW,
                }
            }

            /**
             * serverKey belongs to the whole element, and each option carries its own serverValue
             * as a String.
             */
            @Serializable
            @SerialName("permissions")
            data class Permissions(
                val options: List<Option>,
                @SerialName("server_key") val serverKey: String,
            ) : Element {

                @Serializable
                data class Option(
                    val identifier: String,
                    val selected: Boolean,
                    @SerialName("server_value") val serverValue: String,
                    val subtitle: String?,
                    val title: String?,
                )
            }

            /**
             * Unlike Permissions, option serverValue here is an Int, so code that handles both
             * kinds of element together must not assume a single value type.
             */
            @Serializable
            @SerialName("rental_ads")
            data class RentalAds(
                val options: List<Option>,
                @SerialName("section_title") val sectionTitle: String,
                @SerialName("section_title_selection_action") val sectionTitleSelectionAction: SelectionAction?,
                @SerialName("server_key") val serverKey: String,
            ) : Element {

                /**
                 * titleElements is itself polymorphic, so each option's title can mix images and
                 * labels in any order.
                 */
                @Serializable
                data class Option(
                    val identifier: String,
                    val image: Image,
                    val selected: Boolean,
                    @SerialName("server_value") val serverValue: Int,
                    val subtitle: String?,
                    @SerialName("title_elements") val titleElements: List<TitleElement>,
                ) {

                    /**
                     * This plain Image is a field of Option and not part of the TitleElement
                     * hierarchy. Inside Option, the simple name Image resolves to this class,
                     * while TitleElement.Image must be written in full.
                     */
                    @Serializable
                    data class Image(
                        val style: Style,
                        @Serializable(with = UrlSerializer::class)
                        val url: Url,
                    ) {

                        @Serializable
                        enum class Style {
                            @SerialName("default")
                            DEFAULT,

                            @SerialName("inactive")
                            INACTIVE,
                        }
                    }

                    /**
                     * This is a second sealed hierarchy, nested inside the first. Its serial names
                     * "image" and "label" are resolved only among TitleElement's own subclasses.
                     */
                    @Serializable
                    sealed interface TitleElement {

                        @Serializable
                        @SerialName("image")
                        data class Image(
                            val color: Color,
                            @Serializable(with = UrlSerializer::class)
                            val url: Url,
                        ) : TitleElement {

                            @Serializable
                            enum class Color {
                                @SerialName("blue")
                                BLUE,

                                @SerialName("gray")
                                GRAY,

                                @SerialName("green")
                                GREEN,

                                @SerialName("red")
                                RED,

                                @SerialName("yellow")
                                YELLOW,
                            }
                        }

                        /**
                         * Label colour uses a separate two-value enum, so only "default" and "red"
                         * decode. "blue" or any other notice colour would fail.
                         */
                        @Serializable
                        @SerialName("label")
                        data class Label(
                            val color: Color,
                            val style: Style,
                            val text: String,
                        ) : TitleElement {

                            @Serializable
                            enum class Color {
                                @SerialName("default")
                                DEFAULT,

                                @SerialName("red")
                                RED,
                            }

                            @Serializable
                            enum class Style {
                                @SerialName("regular_title")
                                REGULAR_TITLE,

                                @SerialName("body_small")
                                BODY_SMALL,
                            }
                        }
                    }
                }

                /**
                 * This is nullable on RentalAds. A null value means the section title has no
                 * select-all or deselect-all pair.
                 */
                @Serializable
                data class SelectionAction(
                    @SerialName("deselect_all_title") val deselectAllTitle: String,
                    @SerialName("select_all_title") val selectAllTitle: String,
                )
            }

            /**
             * text is non-null, so an empty field still needs a string value in the input.
             */
            @Serializable
            @SerialName("textfield")
            data class TextField(
                val identifier: String,
                @SerialName("server_key") val serverKey: String,
                val text: String,
            ) : Element

            /**
             * userId and the message streamId are Longs. Both actions are required, so a user
             * element without a remove action cannot be decoded.
             */
            @Serializable
            @SerialName("user")
            data class User(
                val actions: Actions,
                @Serializable(with = UrlSerializer::class) val avatar: Url,
                val identifier: String,
                val subtitle: String,
                val title: String,
                @SerialName("user_id") val userId: Long,
            ) : Element {

                @Serializable
                data class Actions(
                    val message: Message,
                    val remove: Remove,
                ) {

                    @Serializable
                    data class Message(
                        @SerialName("stream_id") val streamId: Long,
                        val title: String,
                    )

                    /**
                     * The confirmation dialog is mandatory. Every remove action arrives with all
                     * four dialog strings already supplied by the server.
                     */
                    @Serializable
                    data class Remove(
                        @SerialName("confirmation_dialog") val confirmationDialog: ConfirmationDialog,
                        val title: String,
                    ) {

                        @Serializable
                        data class ConfirmationDialog(
                            val body: String,
                            @SerialName("cancel_title") val cancelTitle: String,
                            @SerialName("confirm_title") val confirmTitle: String,
                            val title: String,
                        )
                    }
                }
            }
        }
    }

    /**
     * Holds only a title. Any further activity data sent by the server is not modelled, and under
     * default Json settings unknown keys cause decoding to fail.
     */
    @Serializable
    data class ActivityLog(
        val title: String,
    )
}
