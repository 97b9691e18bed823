/*
 * Models actions as a sealed, serializable hierarchy, so kotlinx.serialization can encode them
 * polymorphically, using each SerialName as the type discriminator.
 */
package dk.talromex.backend.model.domain.actions

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
sealed interface Action {
    @Serializable
    sealed interface UIAction: Action {

        @Serializable
        @SerialName("list")
        data class ActionsList(
            val actions: List<ListAction>,
            override val tracking: Tracking?,
        ) : UIAction {

            companion object {}

            /**
             * Each entry wraps any Action, including another ActionsList, so lists can nest to any
             * depth.
             */
            @Serializable
            data class ListAction(
                val action: Action,
                val destructive: Boolean,
                val title: String
            ) {

                companion object {}
            }
        }

        /**
         * Encoded with the discriminator "copy" and carries a single string value.
         */
        @Serializable
        @SerialName("copy")
        data class Copy(
            val value: String,
            override val tracking: Tracking?,
        ) : UIAction {

            companion object {}
        }

    }
}
