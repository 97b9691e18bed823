/*
 * Builds the body of the request for the next page, as a function applied to a Ktor
 * HttpRequestBuilder. It combines the server key values of the current paginated result with those
 * from pagination.next. It then writes body and bodyType the same way as for a plain payload, so
 * the client knows how to serialize it.
 */
package dk.talromex.screens.main

import dk.talromex.backend.model.api.pagination.Pagination
import dk.talromex.backend.model.domain.ApiScreenModel
import dk.talromex.backend.model.domain.ApiScreenServerKeyValues
import dk.talromex.backend.model.domain.apiScreenServerKeyValuesOf

import kotlin.reflect.typeOf

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.content.NullBody
import io.ktor.http.content.OutgoingContent
import io.ktor.util.reflect.TypeInfo
import io.ktor.utils.io.InternalAPI

class UserTabApiScreenViewModelEndpointInlinedWithPaginationClosure1x1(
    private val currentPaginatedResult: ApiScreenModel<*>,
    private val pagination: Pagination
) : (HttpRequestBuilder) -> Unit {

    @OptIn(InternalAPI::class)
    override fun invoke(requestBuilder: HttpRequestBuilder) {
        // When the current result has no server key values, an empty set from
        // apiScreenServerKeyValuesOf() takes their place, so the next page's values are still
        // sent.
        val values = apiScreenServerKeyValuesOf(
            currentPaginatedResult.serverKeyValues ?: apiScreenServerKeyValuesOf(),
            pagination.next.serverKeyValues
        )
        if (values == null) {
            // A null merge result gives a NullBody, but bodyType still names
            // ApiScreenServerKeyValues.
            requestBuilder.body = NullBody
            val kClass = ApiScreenServerKeyValues::class
            val type = try {
                typeOf<ApiScreenServerKeyValues>()
            } catch (e: Throwable) {
                null
            }
            requestBuilder.bodyType = TypeInfo(kClass, type)
        } else {
            // Ready-made outgoing content is sent as is, without a body type
            if ((values as Any) is OutgoingContent) {
                requestBuilder.body = values
                requestBuilder.bodyType = null
                return
            }
            requestBuilder.body = values
            val kClass = ApiScreenServerKeyValues::class
            val type = try {
                typeOf<ApiScreenServerKeyValues>()
            } catch (e: Throwable) {
                null
            }
            requestBuilder.bodyType = TypeInfo(kClass, type)
        }
    }
}
