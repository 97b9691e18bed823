/*
 * Describes what a server-driven screen holds: the endpoint's model of a type chosen by each
 * screen, and a separate serializable State. State holds the key values to send, open dialogs and
 * sheets, uploads in progress, and focus and scroll requests. State.newInstance gives the empty
 * starting state. Custom serializers handle the key values and file paths, and SerialName tags
 * name the sealed kinds in the saved form.
 */
package dk.talromex.screens.api

import dk.talromex.backend.data.mappers.ApiScreenServerKeyValuesSerializer
import dk.talromex.backend.model.domain.ApiScreenServerKeyValues
import dk.talromex.backend.model.domain.actions.Action
import dk.talromex.backend.model.domain.apiScreenServerKeyValuesOf
import dk.talromex.components.domain.model.Paragraph
import dk.talromex.core.io.Path
import dk.talromex.core.mappers.PathSerializer
import dk.talromex.screens.ScreenContents
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Contents of a server-driven screen: the model the endpoint returned. The client-side state that
 * goes with it (values to send, dialogs, uploads) is kept apart in [State], which is persisted
 * like screen contents.
 */
interface ApiScreenContents<Model> : ScreenContents {
    val model: Model

    /**
     * Fields are in the order that UpdateFailedStateUpdate copies them by position.
     */
    @Serializable
    data class State(
        val activeCurrentUserLocation: ActiveCurrentUserLocation?,
        val activeFileUpload: ActiveFileUpload?,
        val activePictureUpload: ActivePictureUpload?,
        val alertDialog: Action.AlertDialog?,
        val bottomSheetContent: BottomSheetContent?,
        val confirmDialog: Action.ConfirmDialog?,
        val focusIdentifier: String?,
        val isLoadingMore: Boolean,
        @Serializable(with = ApiScreenServerKeyValuesSerializer::class)
        val overridingServerKeyValues: ApiScreenServerKeyValues?,
        val scrollTo: ScrollTo?,
        @Serializable(with = ApiScreenServerKeyValuesSerializer::class)
        val serverKeyValues: ApiScreenServerKeyValues,
    ) : ScreenContents {
        /**
         * Returns the same value as isLoadingMore under a second name.
         */
        val loadingMore: Boolean get() = isLoadingMore

        @Serializable
        data class ActiveCurrentUserLocation(
            val action: Action.CurrentUserLocation,
        )

        /**
         * filePath has a default of null, so saved state without that field still decodes.
         */
        @Serializable
        data class ActiveFileUpload(
            val endpointPath: String,
            @Serializable(with = PathSerializer::class)
            val filePath: Path? = null,
            val acceptedFileTypes: List<Action.UploadFile.FileType>,
            val serverKey: String,
            val stage: Stage,
        ) {
            /**
             * Unlike picture uploads, file uploads have no permission stages.
             */
            enum class Stage { Launch, Uploading }
        }

        /**
         * pictureFilePath has no default, unlike the file upload's path, so it must be present in
         * saved state.
         */
        @Serializable
        data class ActivePictureUpload(
            val endpointPath: String,
            @Serializable(with = PathSerializer::class)
            val pictureFilePath: Path,
            val serverKey: String,
            val source: Source,
            val stage: Stage,
        ) {
            enum class Source { Camera, Library }

            /**
             * PermissionRequest: the camera permission must still be asked for;
             * PermissionRequested: it has been asked for and the answer is awaited.
             */
            enum class Stage { Launch, PermissionRequest, PermissionRequested, Uploading }
        }

        /**
         * SerialName gives each kind a fixed tag in saved state, so renaming the classes keeps
         * existing saved state readable.
         */
        @Serializable
        sealed interface ScrollTo {
            @Serializable
            @SerialName("section")
            data class Section(val identifier: String) : ScrollTo

            @Serializable
            @SerialName("top")
            data object Top : ScrollTo
        }

        companion object {
            /**
             * Every optional part starts as null and isLoadingMore starts as false. Only the key
             * values can be passed in; they default to apiScreenServerKeyValuesOf() called with no
             * arguments.
             */
            fun newInstance(
                serverKeyValues: ApiScreenServerKeyValues = apiScreenServerKeyValuesOf(),
            ): State = State(
                activeCurrentUserLocation = null,
                activeFileUpload = null,
                activePictureUpload = null,
                alertDialog = null,
                bottomSheetContent = null,
                confirmDialog = null,
                focusIdentifier = null,
                isLoadingMore = false,
                overridingServerKeyValues = null,
                scrollTo = null,
                serverKeyValues = serverKeyValues,
            )
        }
    }

    /**
     * Saved under the tag paragraph_items. ApiScreenBottomSheet shows it with its title and
     * paragraphs.
     */
    @Serializable
    sealed interface BottomSheetContent {
        @Serializable
        @SerialName("paragraph_items")
        data class ParagraphItems(
            val paragraphs: List<Paragraph>,
            val title: String,
        ) : BottomSheetContent
    }
}
