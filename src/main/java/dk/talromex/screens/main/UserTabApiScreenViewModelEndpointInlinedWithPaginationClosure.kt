/*
 * Produces an ApiScreenEndpointResponse for a collector of backend errors, as a suspend function
 * object. It holds the current result, a wrapped endpoint function and a BackendClient from
 * construction. Without a usable pagination it delegates to the wrapped function. Otherwise it
 * builds a request for the next path, passes it through the collector, and merges the returned
 * sections, pagination and server key values into the current result.
 */
package dk.talromex.screens.main

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.ApiScreenEndpointResponse
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.pagination.PaginatedResultUpdate
import dk.talromex.backend.model.api.pagination.PaginationExtensions
import dk.talromex.backend.model.domain.ApiScreenModel
import dk.talromex.backend.model.domain.apiscreen.BasicApiModel
import dk.talromex.core.effect.tapLeft

import unnamed.EmptyList2
import kotlinx.coroutines.flow.FlowCollector

// Without a next page the wrapped effect runs as is; otherwise the next page is loaded and merged into the current result.
class UserTabApiScreenViewModelEndpointInlinedWithPaginationClosure(
    private val currentPaginatedResult: ApiScreenModel?,
    private val thisWithPagination: suspend (FlowCollector<BackendClientError<Unit>>) -> ApiScreenEndpointResponse<BasicApiModel>,
    private val backendClient: BackendClient,
) : suspend (FlowCollector<BackendClientError<Unit>>) -> ApiScreenEndpointResponse<BasicApiModel> {

    override suspend fun invoke(
        collector: FlowCollector<BackendClientError<Unit>>,
    ): ApiScreenEndpointResponse<BasicApiModel> {
        // A null current result and a result without pagination both take the delegate path; past
        // this line both values are non-null, so the later lines read them without checks.
        val pagination = currentPaginatedResult?.pagination ?: return thisWithPagination(collector)

        // The value coming back through the collector is cast to PaginatedResultUpdate; any other
        // type throws ClassCastException at this point.
        val newResult = collector.emit(
            UserTabApiScreenViewModelEndpointInlinedWithPaginationClosure1x3(
                backendClient,
                backendClient.url(path = pagination.next.path),
                UserTabApiScreenViewModelEndpointInlinedWithPaginationClosure1x2(
                    UserTabApiScreenViewModelEndpointInlinedWithPaginationClosure1x1(currentPaginatedResult, pagination)
                ),
                EmptyList2,
            ).tapLeft(UserTabApiScreenViewModelEndpointInlinedWithPaginationClosure1x4(backendClient))
        ) as PaginatedResultUpdate

        // Bringing PaginationExtensions into scope with `with` makes its member extension
        // updatedWith callable on the current sections.
        val updatedSecitons = with(PaginationExtensions) {
            currentPaginatedResult.sections.updatedWith(newSections = newResult.sections)
        }

        // Sections are the merged list, while pagination and server key values are taken from the
        // new page alone; the answer is always wrapped as a full response.
        return ApiScreenEndpointResponse.FullApiScreenEndpointResponse(
            result = currentPaginatedResult.updatedWith(
                pagination = newResult.pagination,
                sections = updatedSecitons,
                serverKeyValues = newResult.serverKeyValues,
            )
        )
    }
}
