/*
 * A private data holder pairing a url string with integer start and end positions.
 */
package dk.talromex.components.composables

private data class LinkInfo(
  val url: String,
  val start: Int,
  val end: Int
)
