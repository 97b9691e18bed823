package dk.talromex.backend.model.domain

/**
 * A model or request that carries the server values of an api screen.
 */
interface HasServerKeyValues {
    val serverKeyValues: ApiScreenServerKeyValues?
}
