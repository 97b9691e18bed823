/*
 * Builds the request body for loading the next page by merging the current result's server key
 * values, or an empty set when it has none, with those of the next pagination entry. The merged
 * value becomes the body with ApiScreenServerKeyValues type information. A null merge still gets a
 * typed NullBody, and a value that is already OutgoingContent is passed through without type
 * information.
 */
package dk.talromex.screens.main

import dk.talromex.backend.model.api.pagination.Pagination
import dk.talromex.backend.model.domain.ApiScreenModel
import dk.talromex.backend.model.domain.ApiScreenServerKeyValues
import dk.talromex.backend.model.domain.apiScreenServerKeyValuesOf
import kotlin.reflect.typeOf
import io.ktor.http.content.NullBody
import io.ktor.http.content.OutgoingContent
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.util.reflect.TypeInfo
import io.ktor.utils.io.InternalAPI

class RentalsAllTabViewModelEndpointInlinedWithPaginationClosure1x1(
    private val currentPaginatedResult: ApiScreenModel<*>,
    private val pagination: Pagination
) : Function1<HttpRequestBuilder, Unit> {
  @OptIn(InternalAPI::class)
  override fun invoke(builder: HttpRequestBuilder) {
    val values =
        apiScreenServerKeyValuesOf(
            currentPaginatedResult.serverKeyValues ?: apiScreenServerKeyValuesOf(), pagination.next.serverKeyValues)
    // If the combination yields null, a NullBody body tagged with the ApiScreenServerKeyValues
    // type is still sent.
    if (values == null) {
      builder.body = NullBody
      // A failed typeOf lookup leaves the TypeInfo with only the class.
      val type = try { typeOf<ApiScreenServerKeyValues>() } catch (_: Throwable) { null }
      builder.bodyType = TypeInfo(ApiScreenServerKeyValues::class, type)
    } else if (values is OutgoingContent) {
      // Prepared outgoing bodies are sent as they are, without type information
      builder.body = values
      builder.bodyType = null
    } else {
      builder.body = values
      val type = try { typeOf<ApiScreenServerKeyValues>() } catch (_: Throwable) { null }
      builder.bodyType = TypeInfo(ApiScreenServerKeyValues::class, type)
    }
  }
}
