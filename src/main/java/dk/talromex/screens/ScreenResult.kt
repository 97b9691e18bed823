/*
 * Defines the common result type for screens, with result codes and extra key names in its
 * companion object. Two sub-interfaces add an optional field: a follow-up Action or server key
 * values. Each has a serializable Minimal data class that holds only that field.
 */
package dk.talromex.screens

import dk.talromex.backend.data.mappers.ApiScreenServerKeyValuesSerializer
import dk.talromex.backend.model.domain.ApiScreenServerKeyValues
import dk.talromex.backend.model.domain.actions.Action
import kotlinx.serialization.Serializable

interface ScreenResult {

    companion object {
        /**
         * These two values equal Android's Activity.RESULT_CANCELED and RESULT_OK, so they can be
         * used with standard activity results.
         */
        const val RESULT_CODE_CANCELED = 0
        const val RESULT_CODE_OK = -1

        const val RESULT_CODE_PREVIEW = 657

        const val RESULT_CODE_CLEAR = 1065

        const val RESULT_CODE_DELETE = 404

        const val RESULT_CODE_ERROR = 666
        const val RESULT_CODE_MALFUNCTION = 777

        const val EXTRA_RESULT = "EXTRA_RESULT"
        const val EXTRA_MESSAGE = "EXTRA_MESSAGE"
        const val EXTRA_CLOSE_FLOW = "EXTRA_CLOSE_FLOW"
    }

    /**
     * Minimal is the smallest serializable result that carries only the optional afterAction.
     */
    interface ScreenResultWithOptionalAfterAction : ScreenResult {
        val afterAction: Action?

        @Serializable
        data class Minimal(
            override val afterAction: Action?,
        ) : ScreenResultWithOptionalAfterAction
    }

    /**
     * Minimal serializes its serverKeyValues through ApiScreenServerKeyValuesSerializer rather
     * than a generated serializer.
     */
    interface ScreenResultWithOptionalServerKeyValues : ScreenResult {
        val serverKeyValues: ApiScreenServerKeyValues?

        @Serializable
        data class Minimal(
            @Serializable(with = ApiScreenServerKeyValuesSerializer::class)
            override val serverKeyValues: ApiScreenServerKeyValues?,
        ) : ScreenResultWithOptionalServerKeyValues
    }
}
