package dk.talromex.utils.location

import com.google.android.gms.common.api.ResolvableApiException

/**
 * A location services result.
 */
sealed interface LocationSettingsCondition {

    /**
     * Satisfied state
     */
    data object Usable : LocationSettingsCondition

    /**
     * Device settings can't be resolved here and have to be addressed elsewhere.
     */
    data object Unusable : LocationSettingsCondition

    /**
     * The device's settings need to be adjusted for the GPS to work properly, so Google's location settings resolution
     * dialogue can be prompted.
     */
    data class Resolvable(val resolvableApiException: ResolvableApiException) : LocationSettingsCondition

    companion object {
        /**
         * Declared inside the companion, so callers must import it from the companion to use it.
         * The when has no else branch, so a new subtype fails compilation here until it gets a
         * label.
         */
        fun LocationSettingsCondition.toPresentationString(): String {
            return when (this) {
                is LocationSettingsCondition.Unusable -> "Unusable"
                is LocationSettingsCondition.Usable -> "Usable"
                is LocationSettingsCondition.Resolvable -> "Resolvable"
            }
        }
    }

}
