package dk.talromex.backend

import dev.zacsweers.metro.Inject
import dk.talromex.provider.NetworkStatusProvider
import javax.inject.Inject

/**
 * Adapts NetworkStatusProvider to NetworkTypeProvider, returning its current value unchanged on
 * each call.
 */
@Inject
public class AndroidNetworkTypeProvider @Inject constructor(
    private val networkStatusProvider: NetworkStatusProvider,
) : NetworkTypeProvider {
    override fun getCurrent(): String = networkStatusProvider.getCurrent()
}
