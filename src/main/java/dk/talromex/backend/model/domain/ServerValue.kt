/*
 * Read-only holder of one value, covariant in that value's type.
 */
package dk.talromex.backend.model.domain

interface ServerValue<out V> {
    val value: V
}
