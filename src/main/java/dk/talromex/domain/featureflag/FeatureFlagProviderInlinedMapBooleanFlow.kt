/*
 * Wraps a Boolean flow so that every upstream emission is replaced downstream by the provider's
 * default value for the key, with the per-item work done by the shared collector.
 */
package dk.talromex.domain.featureflag

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FeatureFlagProviderInlinedMapBooleanFlow(
    private val upstream: Flow<Boolean>,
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
