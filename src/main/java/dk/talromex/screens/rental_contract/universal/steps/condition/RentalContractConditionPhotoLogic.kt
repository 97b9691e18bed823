/*
 * Builds the file paths for condition photos inside a pictures directory, one set per photo name:
 * the camera picture plus "-reduced" and "-rotated" variants. Each path builder first creates the
 * directory, so any of them can be called first and on its own. For a photo whose name is N, the
 * files are conditions_N.jpg, conditions_N-reduced.jpg and conditions_N-rotated.jpg. The
 * take-photo configuration wraps the camera path together with the photo name.
 */
package dk.talromex.screens.rental_contract.universal.steps.condition

import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractConditionPhotoName
import dk.talromex.core.io.Path
import kotlinx.io.files.FileSystem

object RentalContractConditionPhotoLogic {
    fun buildCameraPictureFilePathForPhotoName(
        fileSystem: FileSystem,
        picturesDirectoryPath: Path,
        photoName: RentalContractConditionPhotoName,
    ): Path {
        // Make sure the pictures directory exists before building a path inside it
        fileSystem.createDirectories(picturesDirectoryPath)

        // The file name depends only on the photo name, so taking the same angle again gives the
        // same path.
        return Path(
            picturesDirectoryPath,
            "conditions_${photoName.name}.jpg",
        )
    }

    fun buildReducedPicturePathForPhotoName(
        fileSystem: FileSystem,
        picturesDirectoryPath: Path,
        photoName: RentalContractConditionPhotoName,
    ): Path {
        // The same directory step as the camera builder, so this path is usable even if that
        // builder was never called.
        fileSystem.createDirectories(picturesDirectoryPath)

        // The suffix keeps this file apart from the camera picture for the same photo name.
        return Path(
            picturesDirectoryPath,
            "conditions_${photoName.name}-reduced.jpg",
        )
    }

    fun buildRotatedPicturePathForPhotoName(
        fileSystem: FileSystem,
        picturesDirectoryPath: Path,
        photoName: RentalContractConditionPhotoName,
    ): Path {
        fileSystem.createDirectories(picturesDirectoryPath)

        return Path(
            picturesDirectoryPath,
            "conditions_${photoName.name}-rotated.jpg",
        )
    }

    /**
     * Calling this also runs fileSystem.createDirectories on the pictures directory, through the camera path
     * builder.
     */
    fun buildTakePhotoConfigurationForPhotoName(
        fileSystem: FileSystem,
        picturesDirectoryPath: Path,
        photoName: RentalContractConditionPhotoName,
    ): RentalContractConditionPhotoFlowScreenContents.TakePhotoConfiguration {
        // Only the camera path goes into the configuration, not the reduced or rotated paths.
        return RentalContractConditionPhotoFlowScreenContents.TakePhotoConfiguration(
            pictureFilePath = buildCameraPictureFilePathForPhotoName(
                fileSystem = fileSystem,
                picturesDirectoryPath = picturesDirectoryPath,
                photoName = photoName,
            ),
            photoName = photoName,
        )
    }
}
