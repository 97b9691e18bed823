/*
 * Accepts any upstream value, ignores it, and emits the provider's default value for the key, so
 * every upstream emission produces exactly one Boolean downstream.
 */
package dk.talromex.domain.featureflag

import kotlinx.coroutines.flow.FlowCollector

class FeatureFlagProviderInlinedMapCollector(
    private val collector: FlowCollector<Boolean>,
    private val provider: FeatureFlagProvider,
    private val key: FeatureFlagKey,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        provider.getFeatureDefaultValue(key).also { collector.emit(it) }
    }
}
