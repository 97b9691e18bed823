/*
 * Content-type lookup that returns null for every index, after reading the item at that index.
 */
package dk.talromex.screens.internal.components

class GroupExamplesViewClosure5(
  private val items: List<Any>,
) : (Int) -> Any? {
  override fun invoke(index: Int): Any? {
    return items[index]?.let { null }
  }
}
