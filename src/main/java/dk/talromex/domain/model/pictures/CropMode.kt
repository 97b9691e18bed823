/*
 * Lists six crop mode constants with no data or behaviour attached.
 */
package dk.talromex.domain.model.pictures

enum class CropMode {
    CARD_OVERLAY,
    EIGHT_FIVE,
    NONE,
    SELFIE,
    SELFIE_OVERLAY,
    THREE_TWO,
}
