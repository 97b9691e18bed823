/*
 * Tracks the state of each named condition photo of one rental contract and publishes that state
 * as a list for observers. The server's photo records are kept in a name-keyed map, and a second
 * name-keyed map holds the item state derived from them. Every assignment to the second map pushes
 * its values into a StateFlow. Taking, retrying and removing a photo each launch one coroutine per
 * name, after cancelling that name's previous job, and those coroutines move the item between
 * states such as Processing, Removing, Processed, Failed and Missing. Every request reads the
 * rental id and phase set by reconfigure; until it runs they hold -1 and START.
 */
package dk.talromex.screens.rental_contract.universal.steps.condition

import dk.talromex.backend.BackendClient
import dk.talromex.backend.endpoints.rental.RentalContractEndpoints
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.domain.rental.contract.RentalContractPhase
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractConditionPhoto
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractConditionPhotoName
import dk.talromex.core.logger.Logger
import dk.talromex.dependencyinjection.InjectionConstants
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit
import kotlinx.io.files.FileSystem
import arrow.core.raise.Raise
import kotlinx.io.files.Path
import arrow.core.raise.fold

@dev.zacsweers.metro.Inject
class RentalContractConditionPhotoManager @Inject constructor(
    private val backendClient: BackendClient,
    internal val fileSystem: FileSystem,
    @Named(InjectionConstants.NAMED_INJECT_DIRECTORY_PATH_PICTURES) internal val picturesDirectoryPath: Path,
    internal val logger: Logger,
) {
    /**
     * SupervisorJob keeps one failed photo job from cancelling the scope or the other photos'
     * jobs. Main.immediate runs a launched block at once when the caller is already on the main
     * thread, so the first state change happens before launch returns.
     */
    private val coroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    private val _rentalContractConditionPhotoItemsFlow = MutableStateFlow<List<RentalContractConditionPhotoItem>>(emptyList())
    internal var jpegQuality = 90
    internal var maxWidth = 2048
    /**
     * The setter emits a new list on every write, including each mark call. Maps from associateBy
     * and plus keep insertion order, and plus replaces an existing name in place, so the list
     * follows the order of the last photo list.
     */
    private var rentalContractConditionPhotoNameToPhotoItemMap: Map<RentalContractConditionPhotoName, RentalContractConditionPhotoItem> = emptyMap()
        set(value) {
            field = value
            _rentalContractConditionPhotoItemsFlow.value = value.values.toList()
        }
    /**
     * Holds the last photo list keyed by name; with duplicate names, associateBy keeps the last
     * record. Every mark method looks a name up here with requireNotNull, so marking a name that
     * is not in this map throws IllegalArgumentException.
     */
    private var rentalContractConditionPhotoNameToPhotoMap: Map<RentalContractConditionPhotoName, RentalContractConditionPhoto> = emptyMap()
    /**
     * Tracks at most one job per name, and a new action replaces the entry. Entries are never
     * removed; cancelAll only cancels them.
     */
    private val rentalContractConditionPhotoNameToPhotoProcessingJobMap: MutableMap<RentalContractConditionPhotoName, Job> = mutableMapOf()
    private var rentalContractPhase: RentalContractPhase = RentalContractPhase.START
    private var rentalId: Long = MISSING_RENTAL_ID
    /**
     * Allows two uploads at a time. reconfigure swaps in a fresh semaphore, so uploads still
     * holding permits from the old one do not count against the new limit.
     */
    private var uploadSemaphore = Semaphore(MAX_CONCURRENT_UPLOADS)

    /**
     * Stores the file path together with the photo record in the Failed state.
     */
    internal fun markRentalContractConditionPhotoItemFailed(
        photoName: RentalContractConditionPhotoName,
        pictureFilePath: Path
    ) {
        rentalContractConditionPhotoNameToPhotoItemMap = rentalContractConditionPhotoNameToPhotoItemMap.plus(
            photoName to RentalContractConditionPhotoItem.Failed(
                photo = requireNotNull(rentalContractConditionPhotoNameToPhotoMap[photoName]),
                pictureFilePath = pictureFilePath
            )
        )
    }

    private fun markRentalContractConditionPhotoItemMissing(
        photoName: RentalContractConditionPhotoName
    ) {
        rentalContractConditionPhotoNameToPhotoItemMap = rentalContractConditionPhotoNameToPhotoItemMap.plus(
            photoName to RentalContractConditionPhotoItem.Missing(
                photo = requireNotNull(rentalContractConditionPhotoNameToPhotoMap[photoName])
            )
        )
    }

    internal fun markRentalContractConditionPhotoItemProcessed(
        photoName: RentalContractConditionPhotoName,
        pictureFilePath: Path
    ) {
        rentalContractConditionPhotoNameToPhotoItemMap = rentalContractConditionPhotoNameToPhotoItemMap.plus(
            photoName to RentalContractConditionPhotoItem.Processed(
                photo = requireNotNull(rentalContractConditionPhotoNameToPhotoMap[photoName]),
                pictureFilePath = pictureFilePath
            )
        )
    }

    internal fun markRentalContractConditionPhotoItemProcessing(
        photoName: RentalContractConditionPhotoName,
        pictureFilePath: Path
    ) {
        rentalContractConditionPhotoNameToPhotoItemMap = rentalContractConditionPhotoNameToPhotoItemMap.plus(
            photoName to RentalContractConditionPhotoItem.Processing(
                photo = requireNotNull(rentalContractConditionPhotoNameToPhotoMap[photoName]),
                pictureFilePath = pictureFilePath
            )
        )
    }

    /**
     * The path may be null, and the Removing state carries it as given.
     */
    private fun markRentalContractConditionPhotoItemRemoving(
        photoName: RentalContractConditionPhotoName,
        pictureFilePath: Path?
    ) {
        rentalContractConditionPhotoNameToPhotoItemMap = rentalContractConditionPhotoNameToPhotoItemMap.plus(
            photoName to RentalContractConditionPhotoItem.Removing(
                photo = requireNotNull(rentalContractConditionPhotoNameToPhotoMap[photoName]),
                pictureFilePath = pictureFilePath
            )
        )
    }

    // Local in-flight states win over the freshly loaded state; an uploaded photo keeps the locally processed file.
    private fun updateRentalContractConditionPhotoItem(
        loadedPhotoItem: RentalContractConditionPhotoItem,
        previousPhotoItem: RentalContractConditionPhotoItem?
    ): RentalContractConditionPhotoItem {
        // With no earlier item for the name, the loaded item is used as is. For example, an
        // earlier Processed(a.jpg) with a loaded Uploaded gives Uploaded with placeholder a.jpg.
        // An earlier Uploaded or Missing with a loaded Uploaded gives placeholder null. An earlier
        // Processed with a loaded Missing gives Missing and drops the local path.
        return if (previousPhotoItem == null) loadedPhotoItem else {
            val isFailed = previousPhotoItem is RentalContractConditionPhotoItem.Failed
            val isProcessing = previousPhotoItem is RentalContractConditionPhotoItem.Processing
            val isRemoving = previousPhotoItem is RentalContractConditionPhotoItem.Removing
            val isUploaded = loadedPhotoItem is RentalContractConditionPhotoItem.Uploaded
            when {
                isFailed -> previousPhotoItem
                isProcessing -> previousPhotoItem
                isRemoving -> previousPhotoItem
                isUploaded -> (loadedPhotoItem as RentalContractConditionPhotoItem.Uploaded).copy(
                    placeholderPictureFilePath = (previousPhotoItem as? RentalContractConditionPhotoItem.Processed)?.pictureFilePath
                )
                else -> loadedPhotoItem
            }
        }
    }

    private fun updateRentalContractConditionPhotoItems() {
        // A record flagged missing becomes Missing, and any other record becomes Uploaded with no
        // placeholder. Each is then merged with the current item under the same name. Names absent
        // from the photo map drop out, because only its entries are iterated.
        rentalContractConditionPhotoNameToPhotoItemMap = buildList {
            rentalContractConditionPhotoNameToPhotoMap.forEach { entry ->
                add(
                    if (entry.value.missing) RentalContractConditionPhotoItem.Missing(entry.value)
                    else RentalContractConditionPhotoItem.Uploaded(
                        photo = entry.value,
                        placeholderPictureFilePath = null
                    )
                )
            }
        }.map { item ->
            updateRentalContractConditionPhotoItem(
                loadedPhotoItem = item,
                previousPhotoItem = rentalContractConditionPhotoNameToPhotoItemMap[item.photo.name]
            )
        }.associateBy {
            it.photo.name
        }
    }

    // Limits the number of uploads running at the same time.
    internal fun uploadPhoto(
        photoName: RentalContractConditionPhotoName,
        pictureFilePath: Path
    ): suspend Raise<BackendClientError<Unit>>.() -> Unit {
        // Returns the upload as a Raise block instead of running it. The semaphore, rental id and
        // phase are read when the block is invoked, not when uploadPhoto is called. bind raises
        // the endpoint's BackendClientError into the caller's Raise scope, and withPermit releases
        // the permit on success and on failure alike.
        return {
            uploadSemaphore.withPermit {
                RentalContractEndpoints.uploadRentalContractStepConditionPhoto(
                    client = backendClient,
                    rentalId = rentalId,
                    rentalContractPhase = rentalContractPhase,
                    name = photoName,
                    file = pictureFilePath
                ).bind()
            }
        }
    }

    fun cancelAll() {
        // Items already marked Processing or Removing keep that state, because nothing is
        // re-marked here.
        rentalContractConditionPhotoNameToPhotoProcessingJobMap.forEach { entry ->
            entry.value.cancel()
        }
    }

    fun getRentalContractConditionPhotoItemsFlow(): StateFlow<List<RentalContractConditionPhotoItem>> {
        // Exposes the flow as a read-only StateFlow; a new collector receives the current list at
        // once.
        return _rentalContractConditionPhotoItemsFlow
    }

    fun onNewRentalContractConditionPhotos(rentalContractConditionPhotos: List<RentalContractConditionPhoto>) {
        // Replaces the whole photo map. Names missing from the new list lose their items on the
        // rebuild, while names still present keep their in-flight local states through the merge.
        rentalContractConditionPhotoNameToPhotoMap = rentalContractConditionPhotos.associateBy {
            it.name
        }
        updateRentalContractConditionPhotoItems()
    }

    fun onPhotoTaken(photoName: RentalContractConditionPhotoName, pictureFilePath: Path) {
        // Cancelling first means a second photo taken for the same name supersedes the earlier
        // processing job instead of running alongside it.
        rentalContractConditionPhotoNameToPhotoProcessingJobMap[photoName]?.cancel()
        rentalContractConditionPhotoNameToPhotoProcessingJobMap[photoName] = coroutineScope.launch(
            block = RentalContractConditionPhotoManagerOnPhotoTakenClosure(pictureFilePath, this, photoName)
        )
    }

    fun onRemovePhoto(photoName: RentalContractConditionPhotoName, pictureFilePath: Path?) {
        rentalContractConditionPhotoNameToPhotoProcessingJobMap[photoName]?.cancel()
        // Runs on the main dispatcher while marking the item as Removing.
        rentalContractConditionPhotoNameToPhotoProcessingJobMap[photoName] = coroutineScope.launch {
            markRentalContractConditionPhotoItemRemoving(photoName, pictureFilePath)
            RentalContractEndpoints.deleteRentalContractStepConditionPhoto(
                client = backendClient,
                rentalId = rentalId,
                rentalContractPhase = rentalContractPhase,
                name = photoName
            ).fold(
                RentalContractConditionPhotoManagerOnRemovePhotoClosure1x1(),
                RentalContractConditionPhotoManagerOnRemovePhotoClosure1x2()
            )
            // Runs after fold returns, whichever branch it took. It is skipped if the job is
            // cancelled while the delete request is suspended.
            markRentalContractConditionPhotoItemMissing(photoName)
        }
    }

    fun onRetryUpload(photoName: RentalContractConditionPhotoName, pictureFilePath: Path) {
        rentalContractConditionPhotoNameToPhotoProcessingJobMap[photoName]?.cancel()
        rentalContractConditionPhotoNameToPhotoProcessingJobMap[photoName] = coroutineScope.launch {
            // Marks the item Processing before the retry starts, so observers see it at once. The
            // outcome is then handled by fold with two closures.
            markRentalContractConditionPhotoItemProcessing(photoName, pictureFilePath)
            RentalContractConditionPhotoManagerOnRetryUploadClosure1x1(
                this@RentalContractConditionPhotoManager,
                photoName,
                pictureFilePath
            ).fold(
                RentalContractConditionPhotoManagerOnRetryUploadClosure1x2(
                    this@RentalContractConditionPhotoManager,
                    photoName,
                    pictureFilePath
                ),
                RentalContractConditionPhotoManagerOnRetryUploadClosure1x3(
                    this@RentalContractConditionPhotoManager,
                    photoName,
                    pictureFilePath
                )
            )
        }
    }

    fun reconfigure(
        jpegQuality: Int,
        maxWidth: Int,
        rentalContractConditionPhotos: List<RentalContractConditionPhoto>,
        rentalContractPhase: RentalContractPhase,
        rentalId: Long
    ) {
        this.jpegQuality = jpegQuality
        this.maxWidth = maxWidth
        // Clearing the items first means the merge finds no earlier item, so no local state
        // survives and every item is built fresh from the given photos.
        rentalContractConditionPhotoNameToPhotoItemMap = emptyMap()
        // Cancels the running jobs after the items are cleared. The job map keeps its entries, and
        // each name's entry is replaced on that name's next action.
        cancelAll()
        rentalContractConditionPhotoNameToPhotoMap = rentalContractConditionPhotos.associateBy { it.name }
        this.rentalContractPhase = rentalContractPhase
        this.rentalId = rentalId
        // Gives the new rental its own upload limit, independent of uploads left over from the
        // previous configuration.
        this.uploadSemaphore = Semaphore(MAX_CONCURRENT_UPLOADS)
        // Runs last so the rebuilt items use the new photo map; the setter then publishes the
        // resulting list.
        updateRentalContractConditionPhotoItems()
    }

    companion object {
        private const val MAX_CONCURRENT_UPLOADS = 2
        /**
         * Sentinel rental id that requests use until reconfigure sets a real one.
         */
        private const val MISSING_RENTAL_ID = -1L
    }
}
