/*
 * Four consent categories, each serialized with kotlinx.serialization under its snake_case name,
 * for example AD_STORAGE as "ad_storage".
 */
package net.norrorel.cm_sdk_android_v3

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class ConsentType {
    @SerialName("analytics_storage")
    ANALYTICS_STORAGE,

    @SerialName("ad_storage")
    AD_STORAGE,

    @SerialName("ad_user_data")
    AD_USER_DATA,

    @SerialName("ad_personalization")
    AD_PERSONALIZATION,
}
