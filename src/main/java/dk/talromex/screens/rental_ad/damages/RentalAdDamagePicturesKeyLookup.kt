/*
 * Maps a grid index to its item's key through the given key function.
 */
package dk.talromex.screens.rental_ad.damages

internal class RentalAdDamagePicturesKeyLookup(
  private val key: (Any) -> Any,
  private val items: List<Any>,
) : Function1<Int, Any> {
  override operator fun invoke(p1: Int) = key(items[p1])
}
