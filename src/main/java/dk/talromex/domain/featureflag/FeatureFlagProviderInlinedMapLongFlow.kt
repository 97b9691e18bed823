/*
 * Works like the Boolean variant but over a Long flow: each upstream number is discarded, and the
 * provider's default value for the key is emitted in its place.
 */
package dk.talromex.domain.featureflag

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FeatureFlagProviderInlinedMapLongFlow(
    private val upstream: Flow<Long>,
    private val provider: FeatureFlagProvider,
    private val key: FeatureFlagKey,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(
            FeatureFlagProviderInlinedMapCollector(
                collector = collector,
                provider = provider,
                key = key,
            )
        )
    }
}
