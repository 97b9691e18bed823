/*
 * Defines BackendClient extensions that build v2 car_pictures URLs and hand back a suspending
 * request to run inside a Raise scope, where failures surface as BackendClientError.
 */
package dk.talromex.backend.endpoints.car

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.domain.rentalad.RentalAdPictureUploaded
import dk.talromex.backend.utils.extensions.HttpRequestExtensions.setBodyImagePart
import kotlinx.io.files.Path
import okio.FileSystem
import arrow.core.raise.Raise

object CarEndpoints {

    suspend fun BackendClient.deleteCarPicture(
        carPictureId: Long,
    ): suspend Raise<BackendClientError<Unit>>.() -> Unit =
        delete(urlV2("car_pictures/$carPictureId"))

    /**
     * Only the returned function runs the POST, when invoked in a Raise scope, yielding
     * RentalAdPictureUploaded.
     */
    suspend fun BackendClient.uploadCarPicture(
        fileSystem: FileSystem,
        carId: Long,
        pictureFilePath: Path,
    ): suspend Raise<BackendClientError<Unit>>.() -> RentalAdPictureUploaded =
        post(
            urlV2("car_pictures") {
                // Query parameters: the car the picture belongs to and the fields to return
                parameters.append("car_id", carId.toString())
                parameters.append("properties", "id")
            }
        ) {
            // Sends the file at pictureFilePath, accessed through fileSystem, as the body part
            // named "photo".
            setBodyImagePart(fileSystem, pictureFilePath, "photo")
        }
}
