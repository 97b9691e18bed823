/*
 * Turns a screen payload and the currently shown model into a deferred backend call that yields
 * the next BasicApiModel. invoke reads the backend client and endpoint path from the view model,
 * prepares a post of the payload, and returns a block to be run inside a Raise. When that block
 * runs, a model with pagination triggers a fetch of the next page, whose sections and elements are
 * merged by identifier into the model. Otherwise the prepared post is bound. Failures end the
 * block through Raise as a BackendClientError.
 */
package dk.talromex.screens.api

import arrow.core.raise.Raise

import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.pagination.PaginatedResultUpdate
import dk.talromex.backend.model.domain.ApiScreenServerKeyValues
import dk.talromex.backend.model.domain.apiscreen.BasicApiModel
import dk.talromex.backend.model.domain.sections.Section
import dk.talromex.backend.model.domain.sections.SectionElement
import dk.talromex.core.effect.tapLeft

import io.ktor.client.request.forms.formData

/**
 * Builds the effect that posts the screen payload. When the current model has a next page,
 * that page is loaded and merged into the current model instead.
 */
internal class BasicApiScreenViewModelEndpointClosure2x1(
  private val viewModel: BasicApiScreenViewModel,
) : (ApiScreenServerKeyValues, BasicApiModel?) -> suspend Raise<BackendClientError<Unit>>.() -> BasicApiModel {
  /**
   * The post is prepared on every call, even when the model's pagination means it is never bound.
   */
  override fun invoke(
    payload: ApiScreenServerKeyValues,
    model: BasicApiModel?,
  ): suspend Raise<BackendClientError<Unit>>.() -> BasicApiModel {
    val backendClient = viewModel.backendClient
    val endpointPath = viewModel.args.endpointPath
    // A single uploaded image value switches the whole payload to form parts; otherwise the
    // payload goes through a payload mapper into the request body.
    val screenContentsEndpoint = if (payload.any { it.value?.ifUploadedImageOrNull != null }) {
      // With uploaded images, the payload is sent as form parts
      val images = formData(BasicApiScreenViewModelEndpointInvokeInlinedPostApiScreenEndpointClosure2x1x1(payload))
      val url = backendClient.url(endpointPath)
      val bodyMapper = BasicApiScreenViewModelEndpointInvokeInlinedPostApiScreenEndpointClosure2x1x2(images)
      // tapLeft attaches a step built with the backend client to the failure side of the request.
      BasicApiScreenViewModelEndpointInvokeInlinedPostApiScreenEndpointClosure2x1x3(
        backendClient,
        url,
        bodyMapper,
        emptyList(),
      ).tapLeft(BasicApiScreenViewModelEndpointInvokeInlinedPostApiScreenEndpointClosure2x1x4(backendClient))
    } else {
      val url = backendClient.url(endpointPath)
      val payloadMapper = BasicApiScreenViewModelEndpointInvokeInlinedPostApiScreenEndpointClosure2x1x5(payload)
      val bodyMapper = BasicApiScreenViewModelEndpointInvokeInlinedPostApiScreenEndpointClosure2x1x6(payloadMapper)
      BasicApiScreenViewModelEndpointInvokeInlinedPostApiScreenEndpointClosure2x1x7(
        backendClient,
        url,
        bodyMapper,
        emptyList(),
      ).tapLeft(BasicApiScreenViewModelEndpointInvokeInlinedPostApiScreenEndpointClosure2x1x8(backendClient))
    }
    val paginationClient = viewModel.backendClient
    // The request is only described here; nothing is sent until the returned block runs inside a
    // Raise, where bind ends the block with a BackendClientError on failure.
    return {
      val pagination = model?.pagination
      // A null model, or one without pagination, has no next page to load, so the screen post is
      // sent instead.
      if (model == null || pagination == null) {
        screenContentsEndpoint.bind()
      } else {
        // The next page's path goes through urlDirect, while endpointPath goes through url.
        val url = paginationClient.urlDirect(pagination.next.path)
        val nextPageMapper = BasicApiScreenViewModelEndpointInvokeInlinedWithPaginationClosure2x1x1x1(pagination)
        val bodyMapper = BasicApiScreenViewModelEndpointInvokeInlinedWithPaginationClosure2x1x1x2(nextPageMapper)
        val update: PaginatedResultUpdate<SectionElement, Section> = (
          BasicApiScreenViewModelEndpointInvokeInlinedWithPaginationClosure2x1x1x3(
            paginationClient,
            url,
            bodyMapper,
            emptyList(),
          ).tapLeft(BasicApiScreenViewModelEndpointInvokeInlinedWithPaginationClosure2x1x1x4(paginationClient))
        ).bind()

        // Merge the sections of the current model with those of the loaded page
        val currentSections = model.sections.associateBy { it.identifier }
        val currentSectionIdentifiers = currentSections.keys
        val updatedSections = update.sections.associateBy { it.identifier }
        val updatedSectionIdentifiers = updatedSections.keys
        // Example: current sections A[a1,a2] and B, plus loaded A[a2',a3] and C, give identifiers
        // {A,B,C}. A's elements become a1, a2' and a3 in comparator order, B stays as it is, and C
        // comes from the page. Duplicate identifiers within one list collapse to the last entry
        // because of associateBy.
        val allSectionIdentifiers = currentSectionIdentifiers + updatedSectionIdentifiers
        val mergedSections = allSectionIdentifiers.distinct()
          .sortedWith(
            BasicApiScreenViewModelEndpointInvokeInlinedWithPaginationClosure2x1x1x5(
              updatedSectionIdentifiers,
              currentSectionIdentifiers,
              allSectionIdentifiers,
            ),
          )
          .map { identifier ->
            val currentSection = currentSections[identifier]
            val updatedSection = updatedSections[identifier]
            if (currentSection != null && updatedSection != null) {
              // Sections present in both: merge their elements, preferring the loaded ones
              val currentElements = currentSection.elements.associateBy { it.identifier }
              val currentElementIdentifiers = currentElements.keys
              val updatedElements = updatedSection.elements.associateBy { it.identifier }
              val updatedElementIdentifiers = updatedElements.keys
              val allElementIdentifiers = currentElementIdentifiers + updatedElementIdentifiers
              val mergedElements = allElementIdentifiers.distinct()
                .sortedWith(
                  BasicApiScreenViewModelEndpointInvokeInlinedWithPaginationClosure2x1x1x6(
                    updatedElementIdentifiers,
                    currentElementIdentifiers,
                    allElementIdentifiers,
                  ),
                )
                .map { elementIdentifier ->
                  val currentElement = currentElements[elementIdentifier]
                  val updatedElement = updatedElements[elementIdentifier]
                  // The loaded element wins over the current one. requireNotNull cannot fail here,
                  // because every identifier came from one of the two maps.
                  requireNotNull(updatedElement ?: currentElement)
                }
              currentSection.withNewElements(mergedElements)
            } else {
              // A section found on only one side is kept unchanged, preferring the current copy.
              currentSection ?: requireNotNull(updatedSection)
            }
          }
        // The loaded page's pagination replaces the old one, so the next call continues from it.
        model.updatedWith(update.pagination, mergedSections)
      }
    }
  }
}
