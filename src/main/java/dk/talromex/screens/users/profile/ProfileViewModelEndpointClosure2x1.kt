/*
 * Builds the profile screen's load step. Given the submitted key values and the current profile,
 * it returns a suspended block that runs inside an Arrow Raise for backend client errors. When the
 * profile has no pagination, the block posts the payload to the screen's endpoint. It sends
 * multipart form data when any value is an uploaded image and a plain body otherwise. When the
 * profile carries pagination, it fetches the next page and merges that page into the profile.
 */
package dk.talromex.screens.users.profile

import arrow.core.raise.Raise
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.pagination.PaginatedResultUpdate
import dk.talromex.backend.model.domain.ApiScreenServerKeyValues
import dk.talromex.backend.model.domain.users.UserProfile
import dk.talromex.backend.model.domain.sections.Section
import dk.talromex.backend.model.domain.sections.SectionElement
import dk.talromex.core.effect.tapLeft
import io.ktor.client.request.forms.formData

internal class ProfileViewModelEndpointClosure2x1(
    private val viewModel: ProfileViewModel,
) : (ApiScreenServerKeyValues, UserProfile?) -> suspend Raise<BackendClientError<Unit>>.() -> UserProfile {
    override operator fun invoke(
        payload: ApiScreenServerKeyValues,
        profile: UserProfile?,
    ): suspend Raise<BackendClientError<Unit>>.() -> UserProfile {
        val backendClient = viewModel.backendClient
        val endpointPath = viewModel.args.endpointPath
        // The endpoint request is built before the returned block runs, and the block only invokes
        // it with its Raise receiver, so a failed request is raised rather than returned.
        val function = if (payload.any { it.value?.ifUploadedImageOrNull != null }) {
            // endpoint with images: the payload is sent as form parts
            val formParts = formData(ProfileViewModelEndpointInvokeInlinedPostApiScreenEndpointClosure2x1x1(payload))
            val url = backendClient.url(endpointPath)
            val request = ProfileViewModelEndpointInvokeInlinedPostApiScreenEndpointClosure2x1x2(formParts)
            ProfileViewModelEndpointInvokeInlinedPostApiScreenEndpointClosure2x1x3(backendClient, url, request, emptyList())
                .tapLeft(ProfileViewModelEndpointInvokeInlinedPostApiScreenEndpointClosure2x1x4(backendClient))
        } else {
            // endpoint without images
            val url = backendClient.url(endpointPath)
            val body = ProfileViewModelEndpointInvokeInlinedPostApiScreenEndpointClosure2x1x5(payload)
            val request = ProfileViewModelEndpointInvokeInlinedPostApiScreenEndpointClosure2x1x6(body)
            ProfileViewModelEndpointInvokeInlinedPostApiScreenEndpointClosure2x1x7(backendClient, url, request, emptyList())
                .tapLeft(ProfileViewModelEndpointInvokeInlinedPostApiScreenEndpointClosure2x1x8(backendClient))
        }

        val paginationBackendClient = viewModel.backendClient
        return paginate@{
            val pagination = profile?.pagination
            // A missing profile, or one without pagination, leaves no next page to follow. The
            // payload is used only on the endpoint path and is ignored when paging.
            if (profile == null || pagination == null) {
                return@paginate function(this)
            }

            // fetch the next page instead of calling the endpoint again
            val url = paginationBackendClient.urlDirect(pagination.next.path)
            val pageRequest = ProfileViewModelEndpointInvokeInlinedWithPaginationClosure2x1x1x1(pagination)
            val request = ProfileViewModelEndpointInvokeInlinedWithPaginationClosure2x1x1x2(pageRequest)
            val update: PaginatedResultUpdate<SectionElement, Section> = (
                ProfileViewModelEndpointInvokeInlinedWithPaginationClosure2x1x1x3(paginationBackendClient, url, request, emptyList())
                    .tapLeft(ProfileViewModelEndpointInvokeInlinedWithPaginationClosure2x1x1x4(paginationBackendClient))
            )(this)

            // merge the page into the current result: sections and elements are matched by identifier,
            // new ones are added and updated ones replace the old ones
            val oldSections = profile.sections.associateBy { it.identifier }
            val oldSectionIds = oldSections.keys
            val newSections = update.sections.associateBy { it.identifier }
            val newSectionIds = newSections.keys
            // Example: old ids {a, b} and new ids {b, c} give {a, b, c}; the comparator is given
            // all three sets and decides the final order.
            val allSectionIds = oldSectionIds + newSectionIds
            val sections = allSectionIds.distinct()
                .sortedWith(ProfileViewModelEndpointInvokeInlinedWithPaginationClosure2x1x1x5<String>(newSectionIds, oldSectionIds, allSectionIds))
                .map { id ->
                    val oldSection = oldSections[id]
                    val newSection = newSections[id]
                    // In the example, b is merged element by element, c is taken from the page and
                    // a is kept unchanged.
                    when {
                        oldSection != null && newSection != null -> {
                            val oldElements = oldSection.elements.associateBy { it.identifier }
                            val oldElementIds = oldElements.keys
                            val newElements = newSection.elements.associateBy { it.identifier }
                            val newElementIds = newElements.keys
                            val allElementIds = oldElementIds + newElementIds
                            oldSection.withNewElements(
                                allElementIds.distinct()
                                    .sortedWith(ProfileViewModelEndpointInvokeInlinedWithPaginationClosure2x1x1x6<String>(newElementIds, oldElementIds, allElementIds))
                                    .map { elementId ->
                                        requireNotNull(newElements[elementId] ?: oldElements[elementId])
                                    }
                            )
                        }
                        // Every id comes from the union, so when no old section has it the new map
                        // must.
                        oldSection == null -> requireNotNull(newSection)
                        else -> oldSection
                    }
                }
            // Storing the page's pagination makes the next run of the block continue from this
            // page.
            profile.updatedWith(update.pagination, sections)
        }
    }
}
