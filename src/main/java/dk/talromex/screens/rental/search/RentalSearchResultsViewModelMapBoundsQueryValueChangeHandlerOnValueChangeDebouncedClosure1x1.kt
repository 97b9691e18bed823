package dk.talromex.screens.rental.search

import dk.talromex.backend.model.domain.MapBounds

import kotlinx.coroutines.CoroutineScope

/** Update contents with a new map bounds query */
internal class RentalSearchResultsViewModelMapBoundsQueryValueChangeHandlerOnValueChangeDebouncedClosure1x1(
    private val model: RentalSearchResultsViewModel,
    private val value: MapBounds?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument goes unused. A null value is a valid query, so it can still differ from
     * the current bounds. When no update happens, the model reloads instead.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        model.updateExistingContentsIfNeeded(
            // Only update while the map is not being relocated and the bounds actually changed
            needsUpdate = { contents -> contents.mapBoundsRelocation == null && value != contents.mapBoundsQuery },
            newContentsProducer = { contents -> contents.copy(mapBoundsQuery = value) },
            didNotUpdate = { model.reload() },
        )
    }
}
