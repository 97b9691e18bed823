/*
 * Builds a new mutable hash map holding exactly one entry, from the given class to the given
 * value.
 */
package unnamed;

import java.util.HashMap;

public final class SingleEntryMapFactory {
  public static HashMap createSingletonMap(Class type, EntryValue value) {
    HashMap result = new HashMap<>();
    result.put(type, value);
    return result;
  }
}
