/*
 * Bundles the Uri serializer and deserializer into one Jackson module, built once on first access.
 */
package dk.talromex.data.mappers

import android.net.Uri

import com.fasterxml.jackson.databind.module.SimpleModule

val androidNetUriJacksonModule: SimpleModule by lazy {
  SimpleModule().apply {
    addSerializer(AndroidNetUriSerializer())
    addDeserializer(Uri::class.java, AndroidNetUriDeserializer())
  }
}
