package dk.talromex.utils

import unnamed.InterpolationMatcher

interface Translator {

  fun translate(key: Int): String

  fun translate(key: Int, interpolations: Map<String, String>): String

  companion object {
    /**
     * One matcher instance shared by all implementations, created when the companion is first
     * used.
     */
    val InterpolationRegex = InterpolationMatcher()
  }

}
