/*
 * Key lookup for a lazy list: it passes each index and the item at that index to key and returns
 * the result.
 */
package dk.talromex.screens.internal.components

class GroupExamplesViewClosure(
  private val key: (Int, Any) -> Any,
  private val items: List<Any>,
) : (Int) -> Any {
  override fun invoke(index: Int): Any {
    return key(index, items[index])
  }
}
