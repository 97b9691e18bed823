package dk.talromex.screens.api

import dk.talromex.backend.model.domain.ApiScreenServerKeyValues
import io.ktor.client.request.HttpRequestBuilder as d_2
import io.ktor.http.content.NullBody as b_2
import io.ktor.http.content.OutgoingContent as c_2
import io.ktor.util.reflect.typeInfoImpl as b
import io.ktor.utils.io.InternalAPI
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

class GenericApiScreenViewModelEndpointInvokeInlinedPostApiScreenEndpointClosure2x1x5(
  private val payload: ApiScreenServerKeyValues?,
) : (d_2) -> Unit {
  @OptIn(InternalAPI::class, ExperimentalStdlibApi::class)
  override fun invoke(request: d_2) {
    // A null payload is sent as the b_2 body with the ApiScreenServerKeyValues type info.
    when (payload as Any?) {
      null -> {
        request.body = b_2
        val type = typeOf<ApiScreenServerKeyValues>()
        request.bodyType = b(type.javaType, ApiScreenServerKeyValues::class, type)
      }

      is c_2 -> {
        request.body = payload
        request.bodyType = null
      }

      else -> {
        // Any other payload is serialised using its declared type.
        request.body = payload
        val type = typeOf<ApiScreenServerKeyValues>()
        request.bodyType = b(type.javaType, ApiScreenServerKeyValues::class, type)
      }
    }
  }
}
