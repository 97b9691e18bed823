/*
 * Describes the keyless status of a rental car as a kotlinx.serialization model, with snake_case
 * JSON keys and lowercase enum values mapped through SerialName. The file-level UseSerializers
 * makes every Url property in the file, faqUrl and thumbnail, go through UrlSerializer. Nested
 * types hold the optional warning and notice texts, lock and immobilizer states, and the car's
 * position.
 */
@file:UseSerializers(UrlSerializer::class)

package dk.talromex.backend.model.domain.rental

import dk.talromex.backend.model.domain.location.Coordinates
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import io.ktor.http.Url
import dk.talromex.backend.data.mappers.UrlSerializer
import kotlinx.serialization.UseSerializers

/**
 * No property has a default value, so under default Json settings every key must be present when
 * decoding, even when its value is null.
 */
@Serializable
public data class RentalAdKeylessStatus(
    @SerialName("allow_lock_unlock")
    public val allowLockUnlock: Boolean,
    @SerialName("central_lock")
    public val centralLock: CentralLock,
    @SerialName("connection_error_warning")
    public val connectionErrorWarning: ConnectionErrorWarning?,
    @SerialName("faq_url")
    public val faqUrl: Url,
    public val fuel: KeylessStatusFuel,
    public val immobilizer: Immobilizer,
    @SerialName("lock_unlock_notice")
    public val lockUnlockNotice: LockUnlockNotice?,
    public val mileage: Int?,
    public val model: String,
    public val position: Position?,
    @SerialName("show_cloudboxx_help_items")
    public val showCloudboxxHelpItems: Boolean,
    @SerialName("support_phone")
    public val supportPhone: String,
    public val thumbnail: Url?,
    @SerialName("unavailable_fuel_or_mileage_reason")
    public val unavailableFuelOrMileageReason: String?,
) {

    @Serializable
    public data class ConnectionErrorWarning(
        public val body: String,
        public val title: String,
    )

    @Serializable
    public data class LockUnlockNotice(
        public val body: String,
        @SerialName("highlight_mode")
        public val highlightMode: HighlightMode,
        public val title: String,
    ) {

        @Serializable
        public enum class HighlightMode {
            @SerialName("info")
            INFO,

            @SerialName("warning")
            WARNING,
        }
    }

    /**
     * Under default Json settings, any string other than the three listed values fails decoding
     * instead of falling back to UNKNOWN.
     */
    @Serializable
    public enum class CentralLock {
        @SerialName("locked")
        LOCKED,

        @SerialName("unknown")
        UNKNOWN,

        @SerialName("unlocked")
        UNLOCKED,
    }

    @Serializable
    public enum class Immobilizer {
        @SerialName("locked")
        LOCKED,

        @SerialName("unknown")
        UNKNOWN,

        @SerialName("unlocked")
        UNLOCKED,
    }

    /**
     * When position is not null, it needs both coordinates and a quality.
     */
    @Serializable
    public data class Position(
        public val coordinates: Coordinates,
        public val quality: Quality,
    ) {

        /**
         * The constants are listed alphabetically, so their ordinals do not rank quality from POOR
         * to IDEAL.
         */
        @Serializable
        public enum class Quality {
            @SerialName("excellent")
            EXCELLENT,

            @SerialName("fair")
            FAIR,

            @SerialName("good")
            GOOD,

            @SerialName("ideal")
            IDEAL,

            @SerialName("moderate")
            MODERATE,

            @SerialName("poor")
            POOR,
        }
    }
}
