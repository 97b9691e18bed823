/*
 * Parses Jackson map keys into LocalDate through toBackendDate, so JSON objects keyed by date
 * strings can be read as maps keyed by LocalDate; dateAndTimeJacksonModule registers it.
 */
package dk.talromex.backend.data.mappers

import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.KeyDeserializer
import dk.talromex.backend.utils.extensions.DateAndTimeConversionExtensions
import java.time.LocalDate

class BackendDateKeyDeserializer : KeyDeserializer() {

    override fun deserializeKey(key: String, ctxt: DeserializationContext): LocalDate =
        with(DateAndTimeConversionExtensions) { key.toBackendDate() }
}
