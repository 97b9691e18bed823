/*
 * Lists the two values held by the contents' topBarVisibility field.
 */
package dk.talromex.screens.web

enum class TopBarVisibility {
   ALWAYS,
   ON_FAILURES
}
