/*
 * Lists two camera lens directions, back and front, as constants.
 */
package dk.talromex.domain.model.pictures

enum class CameraLensFacing {
    BACK,
    FRONT,
}
