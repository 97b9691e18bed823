/*
 * Basic API screen args serialize with Jackson, storing the concrete class's fully qualified name
 * in an "@class" property to pick the type again on reading.
 */
package dk.talromex.screens.api

import com.fasterxml.jackson.annotation.JsonTypeInfo

@JsonTypeInfo(
    use = JsonTypeInfo.Id.CLASS,
    include = JsonTypeInfo.As.PROPERTY,
    property = "@class"
)
interface BasicApiScreenArgs : ApiScreenArgs
