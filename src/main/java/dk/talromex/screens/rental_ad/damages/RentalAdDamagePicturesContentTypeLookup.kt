/*
 * Maps a grid index to its item's content type; out-of-range indices throw.
 */
package dk.talromex.screens.rental_ad.damages

internal class RentalAdDamagePicturesContentTypeLookup(
  private val contentType: (Any) -> Any,
  private val items: List<Any>,
) : Function1<Int, Any?> {
  override operator fun invoke(p1: Int) = contentType(items[p1])
}
