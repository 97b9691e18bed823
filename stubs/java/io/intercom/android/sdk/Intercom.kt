// Stand-in for the Intercom support-chat SDK, which the registry doesn't serve: an outside
// service, kept only so that the app's calls run. It holds no user and talks to no server.
package io.intercom.android.sdk

class Intercom private constructor() {

    fun logout() = Unit

    companion object {
        private val client = Intercom()

        @JvmStatic
        fun client(): Intercom = client
    }
}
