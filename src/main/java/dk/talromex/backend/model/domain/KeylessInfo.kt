/*
 * Sealed base type that Jackson tells apart by a "type" property, falling back to KeylessInfo
 * itself.
 */
package dk.talromex.backend.model.domain

import com.fasterxml.jackson.annotation.JsonTypeInfo

@JsonTypeInfo(
    use = JsonTypeInfo.Id.NAME,
    include = JsonTypeInfo.As.PROPERTY,
    property = "type",
    defaultImpl = KeylessInfo::class
)
sealed class KeylessInfo
