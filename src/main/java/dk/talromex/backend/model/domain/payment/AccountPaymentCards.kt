/*
 * Models a payment-cards page decoded with kotlinx.serialization: a titled page holds ordered
 * sections, and each section holds a list of elements. Elements form a sealed hierarchy, so the
 * decoder picks each concrete class by matching the class discriminator in the element's JSON
 * object against the @SerialName values below. A payment card carries nested subtitle styling and
 * a remove action whose confirmation and optional error alerts are plain data. The types only hold
 * decoded values and have no behavior of their own.
 */
package dk.talromex.backend.model.domain.payment

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import io.ktor.http.Url
import dk.talromex.backend.data.mappers.UrlSerializer

@Serializable
public data class AccountPaymentCards(
    @SerialName("page_title")
    public val pageTitle: String,
    public val sections: List<Section>,
) {
    @Serializable
    public data class Section(
        public val elements: List<Element>,
        public val identifier: String,
        public val title: String?,
    ) {
        /**
         * Under default Json settings, a discriminator that matches none of the six subclass names
         * makes decoding throw, not skip that element.
         */
        @Serializable
        public sealed interface Element {
            /**
             * Declared on the interface so any element's identifier can be read without knowing
             * its concrete type.
             */
            public val identifier: String

            @Serializable
            @SerialName(value = "add_payment_card")
            public data class AddPaymentCard(
                @SerialName(value = "action_title")
                val actionTitle: String,
                override val identifier: String,
            ) : Element

            @Serializable
            @SerialName(value = "explanation")
            public data class Explanation(
                override val identifier: String,
                val text: String,
            ) : Element

            @Serializable
            @SerialName(value = "invite_friend")
            public data class InviteFriend(
                override val identifier: String,
                val text: String,
            ) : Element

            @Serializable
            @SerialName(value = "notice")
            public data class Notice(
                val body: String?,
                val color: Color,
                override val identifier: String,
                val title: String?,
            ) : Element {
                /**
                 * Only "yellow" decodes here; under default settings any other color string
                 * throws, so a new server color needs a new constant.
                 */
                @Serializable
                public enum class Color {
                    @SerialName(value = "yellow")
                    YELLOW,
                }
            }

            /**
             * Nullable properties without defaults, such as icon, must still appear as keys under
             * default settings; only their value may be null.
             */
            @Serializable
            @SerialName(value = "payment_card")
            public data class PaymentCard(
                @Serializable(with = UrlSerializer::class)
                public val icon: Url?,
                override val identifier: String,
                @SerialName(value = "payment_card_id")
                public val paymentCardId: Long,
                @SerialName(value = "remove_action")
                public val removeAction: RemoveAction,
                public val subtitle: Subtitle,
                public val title: String,
            ) : Element {
                @Serializable
                public data class Subtitle(
                    public val color: Color,
                    public val text: String,
                ) {
                    /**
                     * Input must be exactly "gray" or "red", lowercase, unlike the constant names.
                     */
                    @Serializable
                    public enum class Color {
                        @SerialName(value = "gray")
                        GRAY,

                        @SerialName(value = "red")
                        RED,
                    }
                }

                /**
                 * confirmationAlert is required while errorAlert may be null, so every decoded
                 * remove action has a confirmation to show.
                 */
                @Serializable
                public data class RemoveAction(
                    @SerialName(value = "confirmation_alert")
                    public val confirmationAlert: ConfirmationAlert,
                    @SerialName(value = "error_alert")
                    public val errorAlert: ErrorAlert?,
                    public val title: String,
                ) {
                    @Serializable
                    public data class ConfirmationAlert(
                        public val body: String,
                        @SerialName(value = "cancel_title")
                        public val cancelTitle: String,
                        @SerialName(value = "success_title")
                        public val successTitle: String,
                        public val title: String,
                    )

                    @Serializable
                    public data class ErrorAlert(
                        @SerialName(value = "action_title")
                        public val actionTitle: String,
                        public val body: String,
                        public val title: String,
                    )
                }
            }

            /**
             * Every text field here is nullable, so a row can decode with no visible text; only
             * identifier must be non-null.
             */
            @Serializable
            @SerialName(value = "row")
            public data class Row(
                override val identifier: String,
                @SerialName(value = "pre_title")
                public val preTitle: String?,
                public val subtitle: String?,
                public val title: String?,
            ) : Element
        }
    }
}
