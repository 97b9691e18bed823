/*
 * Registers the BackgroundColor deserializer and serializer in one lazily created Jackson module,
 * shared by every mapper that adds it.
 */
package dk.talromex.backend.data.mappers

import com.fasterxml.jackson.databind.module.SimpleModule
import dk.talromex.backend.model.domain.BackgroundColor

internal val backgroundColorJacksonModule by lazy {
    SimpleModule()
        .apply {
            addDeserializer(BackgroundColor::class.java, BackgroundColorDeserializer())
            addSerializer(BackgroundColorSerializer())
        }
}
