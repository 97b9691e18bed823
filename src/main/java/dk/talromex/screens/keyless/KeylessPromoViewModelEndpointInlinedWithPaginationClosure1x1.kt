/*
 * Builds the request body for fetching the next page by combining the current result's server key
 * values with those of pagination.next through apiScreenServerKeyValuesOf and setting the result
 * on the builder. A null combination becomes NullBody, and ready-made OutgoingContent is passed
 * through with no body type. Any other value is sent with ApiScreenServerKeyValues type
 * information from RequestBodyTypes.assign.
 */
package dk.talromex.screens.keyless

import dk.talromex.backend.model.api.pagination.Pagination
import dk.talromex.backend.model.domain.ApiScreenModel
import dk.talromex.backend.model.domain.ApiScreenServerKeyValues
import dk.talromex.backend.model.domain.apiScreenServerKeyValuesOf
import kotlin.reflect.KType
import kotlin.reflect.typeOf
import io.ktor.http.content.NullBody
import io.ktor.http.content.OutgoingContent
import unnamed.RequestBodyTypes
import io.ktor.client.request.HttpRequestBuilder

class KeylessPromoViewModelEndpointInlinedWithPaginationClosure1x1(
    private val currentPaginatedResult: ApiScreenModel,
    private val pagination: Pagination
) : (HttpRequestBuilder) -> Unit {

    override fun invoke(builder: HttpRequestBuilder) {
        // Held as Any? so the null check and the OutgoingContent test below apply to whatever
        // apiScreenServerKeyValuesOf returns.
        val keys: Any? = apiScreenServerKeyValuesOf(
            currentPaginatedResult.serverKeyValues,
            pagination.next.serverKeyValues
        )

        if (keys == null) {
            builder.body = NullBody
            val kClass = ApiScreenServerKeyValues::class
            // A failing typeOf leaves kType null, so only the class is handed to
            // RequestBodyTypes.assign.
            val kType: KType? = try {
                typeOf<ApiScreenServerKeyValues>()
            } catch (ignored: Throwable) {
                null
            }
            RequestBodyTypes.assign(kClass, kType, builder)
        } else {
            when (keys) {
                // Ready-made content carries its own type, so no body type is set
                is OutgoingContent -> {
                    builder.body = keys
                    builder.bodyType = null
                }
                else -> {
                    builder.body = keys
                    val kClass = ApiScreenServerKeyValues::class
                    val kType: KType? = try {
                        typeOf<ApiScreenServerKeyValues>()
                    } catch (ignored: Throwable) {
                        null
                    }
                    RequestBodyTypes.assign(kClass, kType, builder)
                }
            }
        }
    }
}
