/*
 * Lists the actions a picture-selection flow can offer.
 */
package dk.talromex.screens.selectpictureflow

enum class PictureAction {
    CAMERA,
    DELETE,
    GALLERY,
    PREVIEW,
}
