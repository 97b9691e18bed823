/*
 * Holds only a private log tag constant in its companion object.
 */
package net.norrorel.cm_sdk_android_v3

class FirebaseConsentManager {
    companion object {
        private const val TAG = "FirebaseConsentManager"
    }
}
