/*
 * Plain three-value enum listing drop-off, generic and pick-up styles.
 */
package dk.talromex.backend.model.domain.location

enum class LocationSelectionStyle {
  DROP_OFF, GENERIC, PICK_UP
}
