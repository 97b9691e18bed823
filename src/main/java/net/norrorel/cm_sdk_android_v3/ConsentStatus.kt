/*
 * Consent state whose toBoolean treats a missing choice the same as DENIED.
 */
package net.norrorel.cm_sdk_android_v3

enum class ConsentStatus {
    CHOICE_DOESNT_EXIST, GRANTED, DENIED;

    internal fun toBoolean(): Boolean = this == GRANTED
}
