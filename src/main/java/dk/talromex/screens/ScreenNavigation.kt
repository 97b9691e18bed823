/*
 * Models each navigation request a screen can issue as an immutable value in a sealed hierarchy,
 * so a when over ScreenNavigation must handle every case. Requests that leave the app sit under
 * External, and requestCode or resultCode fields tie a later result back to the caller.
 */
package dk.talromex.screens

import android.net.Uri
import dk.talromex.backend.model.domain.location.Coordinates
import dk.talromex.domain.model.pictures.CropMode
import dk.talromex.backend.utils.network.UrlUtils
import kotlinx.io.files.Path
import io.ktor.http.Url

sealed interface ScreenNavigation {

    data object Finish : ScreenNavigation

    data object RequestAppRating : ScreenNavigation

    data class Complete(
        val message: String?,
        val resultJSON: String?,
    ) : ScreenNavigation

    data class Start(
        val args: ScreenArgs,
    ) : ScreenNavigation

    data class StartForResult(
        val args: ScreenArgs,
        val requestCode: Int,
    ) : ScreenNavigation

    /**
     * The argsList may hold several screens at once, and an empty list is not rejected here.
     */
    data class StartStack(
        val argsList: List<ScreenArgs>,
    ) : ScreenNavigation

    data class StartStackForResult(
        val argsList: List<ScreenArgs>,
        val requestCode: Int,
    ) : ScreenNavigation

    data class Share(
        val body: String,
        val subject: String?,
    ) : ScreenNavigation

    data class Replace(val args: ScreenArgs) : ScreenNavigation

    sealed interface External : ScreenNavigation {

        /**
         * Viewer keeps these as an ordered list of preferences; its default holds only IN_TASK.
         */
        enum class OpeningMode {
            ANDROID_CUSTOM_TABS,
            IN_TASK,
            NEW_TASK,
        }

        data class PlayStore(val applicationId: String) : External {
            companion object {
                /**
                 * A ready-made PlayStore value whose applicationId matches this file's package
                 * root.
                 */
                val thisTalroMexApp = PlayStore(applicationId = "dk.talromex")
            }
        }

        data class Viewer(
            val uri: Uri,
            val openingModePreferences: List<OpeningMode> = DEFAULT_OPENING_MODE_PREFERENCES,
        ) : External {
            companion object {
                val DEFAULT_OPENING_MODE_PREFERENCES = listOf(OpeningMode.IN_TASK)

                /**
                 * Converts a ktor Url to an Android Uri through UrlUtils.toUri, then builds a
                 * Viewer with the same default preferences.
                 */
                fun url(
                    url: Url,
                    openingModePreferences: List<OpeningMode> = DEFAULT_OPENING_MODE_PREFERENCES,
                ) = Viewer(UrlUtils.toUri(url), openingModePreferences)
            }
        }

        data class CallPhone(val phoneNumber: String) : External

        /**
         * Source and destination are separate paths, and nothing here stops them from being equal.
         */
        data class CropImage(
            val cropMode: CropMode,
            val sourcePictureFilePath: Path,
            val destinationPictureFilePath: Path,
        ) : External

        data class MapDirection(val coordinates: Coordinates) : External

        // Picks an image from the gallery; the result comes back to the screen under requestCode.
        data class Gallery(val requestCode: Int) : External
    }
    /**
     * Unlike Complete, this carries an integer resultCode next to the optional JSON.
     */
    data class FinishWithResult(val resultCode: Int, val resultJSON: String?) : ScreenNavigation
}
