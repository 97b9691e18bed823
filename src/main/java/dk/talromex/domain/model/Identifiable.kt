package dk.talromex.domain.model

/**
 * Something with an identifier of its own, such as the rental or rental ad that screen args are
 * about; two screen args of one type are the same screen only when their identifiers are equal.
 */
interface Identifiable<T> {
    val identifier: T
}
