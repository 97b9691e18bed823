/*
 * Adapts NetworkStatusProvider to NetworkTypeProvider by passing each getCurrent call straight
 * through.
 */
package dk.talromex.backend

import dev.zacsweers.metro.Inject
import dk.talromex.provider.NetworkStatusProvider
import javax.inject.Inject as JavaxInject

/**
 * Metro's Inject on the class and the aliased javax Inject on the constructor let either framework
 * construct it.
 */
@Inject
public class AndroidNetworkTypeProvider @JavaxInject constructor(
    private val networkStatusProvider: NetworkStatusProvider,
) : NetworkTypeProvider {
    override fun getCurrent(): String = networkStatusProvider.getCurrent()
}
