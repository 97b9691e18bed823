/*
 * Ranks identifiers for sorting: those outside the new set share rank -1 and come first, those
 * also in the old set rank by their iteration position in the new set, and new-only ones rank
 * after that.
 */
package dk.talromex.screens.rental_ad.edit

class BaseRentalAdEditProfileViewModelEndpointSuspendImplInlinedWithPaginationClosure1x5(
  private val newSectionsIdentifiers: Set<String>,
  private val oldSectionsIdentifiers: Set<String>,
  private val allSectionIdentifiers: Set<String>,
) : Comparator<String> {
  override fun compare(o1: String, o2: String): Int {
    val aIndex = when {
      newSectionsIdentifiers.contains(o1).not() -> -1
      // Example: with five entries in the full set and new set a, b, c where only a is old, a
      // ranks 0 and c ranks 5 + 2 = 7.
      oldSectionsIdentifiers.contains(o1) -> newSectionsIdentifiers.indexOf(o1)
      else -> allSectionIdentifiers.count() + newSectionsIdentifiers.indexOf(o1)
    }

    val bIndex = when {
      newSectionsIdentifiers.contains(o2).not() -> -1
      oldSectionsIdentifiers.contains(o2) -> newSectionsIdentifiers.indexOf(o2)
      else -> allSectionIdentifiers.count() + newSectionsIdentifiers.indexOf(o2)
    }

    return aIndex.compareTo(bIndex)
  }
}
