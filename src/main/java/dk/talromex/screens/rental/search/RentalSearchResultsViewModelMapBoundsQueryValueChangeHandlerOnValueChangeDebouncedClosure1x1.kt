package dk.talromex.screens.rental.search

import dk.talromex.backend.model.domain.MapBounds

import kotlinx.coroutines.CoroutineScope

/** Update contents with a new map bounds query */
internal class RentalSearchResultsViewModelMapBoundsQueryValueChangeHandlerOnValueChangeDebouncedClosure1x1(
    private val model: RentalSearchResultsViewModel,
    private val value: MapBounds?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument goes unused. The contents always hold a query, so a null value leaves
     * them as they are. When an update happens, the model reloads.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        var updated = false
        model.updateExistingContentsIfNeeded(
            // Only update while the map is not being relocated and the bounds actually changed
            updateNeededChecker = { contents -> contents.mapBoundsRelocation == null && value != null && value != contents.mapBoundsQuery },
            newContentsProducer = { contents -> contents.copy(mapBoundsQuery = requireNotNull(value)) },
            successUpdate = { updated = true },
        )
        if (updated) model.reload()
    }
}
