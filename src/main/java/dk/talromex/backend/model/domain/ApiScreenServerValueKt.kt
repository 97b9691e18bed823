@file:JvmName("ApiScreenServerValueKt")

package dk.talromex.backend.model.domain

/**
 * A null receiver is selected only by an equal value, and value itself must be non-null.
 */
public fun ApiScreenServerValue?.isSelected(value: ApiScreenServerValue): Boolean {
  if (this == value) {
    return true
  }

  // A string value also counts as selected when this is a list of strings containing it.
  val valueAsString = value.ifStringOrNull

  // Only string values match list members; a Long never matches a list holding its text.
  if (valueAsString != null && (this?.ifListOfStringOrNull ?: (this as? ApiScreenServerValue.ArrayOfStringApiScreenServerValue)?.value)?.contains(valueAsString) == true) return true

  return false
}
