package dk.talromex.screens.internal

import dk.talromex.domain.featureflag.FeatureFlag
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

// Combines the latest value of every feature flag flow into a single list.
class InternalFeaturesViewModelOnResumeInvokeSuspendInlinedCombineClosure1x1(
    private vararg val flows: Flow<FeatureFlag>,
) : Flow<List<FeatureFlag>> {

    /**
     * Emits nothing until every flow has emitted once; with no flows, combine emits an empty list.
     */
    override suspend fun collect(collector: FlowCollector<List<FeatureFlag>>) =
        combine(*flows) { array -> array.toList() }.collect(collector)
}
