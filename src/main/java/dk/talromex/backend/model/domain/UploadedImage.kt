/*
 * Holds an uploaded picture's extension and file path, bound to snake_case JSON keys through
 * Jackson annotations.
 */
package dk.talromex.backend.model.domain

import com.fasterxml.jackson.annotation.JsonProperty

data class UploadedImage(
        @JsonProperty("extension")
        val extension: String,

        @JsonProperty("picture_file_path")
        val pictureFilePath: String
)
