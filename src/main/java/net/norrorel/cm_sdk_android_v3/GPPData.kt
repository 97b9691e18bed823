/*
 * Carries GPP consent state as one serializable data class, with parsedSections mapping each
 * String key to a list of TCFSection values.
 */
package net.norrorel.cm_sdk_android_v3

import kotlinx.serialization.Serializable

/**
 * Every property is nullable with a null default, so kotlinx.serialization decodes an input
 * lacking any of these keys by leaving that property null.
 */
@Serializable
data class GPPData(
    val applicableSections: List<Int>? = null,
    val cmpDisplayStatus: String? = null,
    val cmpId: Int? = null,
    val cmpStatus: String? = null,
    val gppString: String? = null,
    val gppVersion: String? = null,
    val parsedSections: Map<String, List<TCFSection>>? = null,
    val sectionList: List<String>? = null,
    val signalStatus: String? = null,
    val supportedAPIs: List<String>? = null
)
