/*
 * Plain two-value enum, BROAD or SPECIFIC, with no behaviour or serial names.
 */
package dk.talromex.backend.model.domain.location

enum class LocationSelectionMode {
  BROAD, SPECIFIC
}
