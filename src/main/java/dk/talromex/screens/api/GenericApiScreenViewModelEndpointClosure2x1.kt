/*
 * Turns a submitted payload and the screen currently shown into a suspended request that yields
 * the next API screen. Payloads holding an uploaded image are sent as multipart form parts, others
 * as a body built from the payload. Either way the request value is created when invoke runs, but
 * it is bound only when the previous screen has no pagination. A paginated screen instead fetches
 * its next page and folds the returned sections into the previous screen.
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

import io.ktor.http.content.PartData

/*
* Builds the request for the API screen's endpoint from the submitted payload.
* When the current screen is paginated, the next page is requested instead and merged into the current screen.
*/
internal class GenericApiScreenViewModelEndpointClosure2x1(
  private val viewModel: GenericApiScreenViewModel,
) : (ApiScreenServerKeyValues, BasicApiModel?) -> (suspend Raise<BackendClientError<Unit>>.() -> BasicApiModel) {
  /**
   * Request failures surface through the Raise receiver of the returned lambda when bind is
   * called, so nothing is raised until the caller runs that lambda.
   */
  override fun invoke(
    payload: ApiScreenServerKeyValues,
    previousScreen: BasicApiModel?
  ): suspend Raise<BackendClientError<Unit>>.() -> BasicApiModel {
    val backendClient = viewModel.backendClient
    val endpointPath = viewModel.args.endpointPath
    // If the payload includes images then the images have to be uploaded.
    val hasAtLeastOneImage = payload.any { it.value?.ifUploadedImageOrNull != null }
    val endpoint = if (hasAtLeastOneImage) {
      // Ktor's formData collects the parts added by the builder into a list of PartData for a
      // multipart body.
      val images: List<PartData> = formData(
        GenericApiScreenViewModelEndpointInvokeInlinedPostApiScreenEndpointClosure2x1x1(payload)
      )
      val url = backendClient.url(endpointPath)
      val request = GenericApiScreenViewModelEndpointInvokeInlinedPostApiScreenEndpointClosure2x1x2(images)
      GenericApiScreenViewModelEndpointInvokeInlinedPostApiScreenEndpointClosure2x1x3(backendClient, url, request, emptyList())
        .tapLeft(GenericApiScreenViewModelEndpointInvokeInlinedPostApiScreenEndpointClosure2x1x4(backendClient))
    } else {
      val url = backendClient.url(endpointPath)
      val body = GenericApiScreenViewModelEndpointInvokeInlinedPostApiScreenEndpointClosure2x1x5(payload)
      val request = GenericApiScreenViewModelEndpointInvokeInlinedPostApiScreenEndpointClosure2x1x6(body)
      GenericApiScreenViewModelEndpointInvokeInlinedPostApiScreenEndpointClosure2x1x7(backendClient, url, request, emptyList())
        .tapLeft(GenericApiScreenViewModelEndpointInvokeInlinedPostApiScreenEndpointClosure2x1x8(backendClient))
    }
    val paginationClient = viewModel.backendClient
    // The label makes the early return on a screen without pagination leave only this lambda, not
    // invoke.
    return paginated@{
      // Without pagination the endpoint itself is requested.
      val pagination = previousScreen?.pagination ?: return@paginated endpoint.bind()
      val nextPageUrl = paginationClient.urlDirect(pagination.next.path)
      val nextPageBody = GenericApiScreenViewModelEndpointInvokeInlinedWithPaginationClosure2x1x1x1(pagination)
      val nextPageRequest = GenericApiScreenViewModelEndpointInvokeInlinedWithPaginationClosure2x1x1x2(nextPageBody)
      // A failure here is raised through bind and ends the lambda before any merge, so
      // previousScreen is left untouched.
      val paginatedResultUpdate: PaginatedResultUpdate<SectionElement, Section> = GenericApiScreenViewModelEndpointInvokeInlinedWithPaginationClosure2x1x1x3(
        paginationClient,
        nextPageUrl,
        nextPageRequest,
        emptyList()
      ).tapLeft(GenericApiScreenViewModelEndpointInvokeInlinedWithPaginationClosure2x1x1x4(paginationClient)).bind()
      // Sections and elements of the new page replace the current ones with the same identifier.
      val oldSectionsByIdentifier = previousScreen.sections.associateBy { it.identifier }
      // associateBy keeps the last entry for each identifier, so duplicate identifiers within one
      // page collapse to a single section.
      val oldSectionIdentifiers = oldSectionsByIdentifier.keys
      val newSectionsByIdentifier = paginatedResultUpdate.sections.associateBy { it.identifier }
      val newSectionIdentifiers = newSectionsByIdentifier.keys
      // Both operands are key sets, so their sum is already a set, and distinct() turns it into a
      // list the comparator can sort. For example, old A,B and new B,C give A,B,C, and only B is
      // merged element by element.
      val allSectionIdentifiers = oldSectionIdentifiers + newSectionIdentifiers
      val newSections = allSectionIdentifiers.distinct().sortedWith(
        GenericApiScreenViewModelEndpointInvokeInlinedWithPaginationClosure2x1x1x5(
          newSectionIdentifiers,
          oldSectionIdentifiers,
          allSectionIdentifiers,
        )
      ).map { identifier ->
        val oldSection = oldSectionsByIdentifier[identifier]
        val newSection = newSectionsByIdentifier[identifier]
        if (oldSection != null && newSection != null) {
          val oldElementsByIdentifier = oldSection.elements.associateBy { it.identifier }
          val oldElementIdentifiers = oldElementsByIdentifier.keys
          val newElementsByIdentifier = newSection.elements.associateBy { it.identifier }
          val newElementIdentifiers = newElementsByIdentifier.keys
          val allElementIdentifiers = oldElementIdentifiers + newElementIdentifiers
          val newElements = allElementIdentifiers.distinct().sortedWith(
            GenericApiScreenViewModelEndpointInvokeInlinedWithPaginationClosure2x1x1x6(
              newElementIdentifiers,
              oldElementIdentifiers,
              allElementIdentifiers,
            )
          ).map { elementIdentifier ->
            val oldElement = oldElementsByIdentifier[elementIdentifier]
            val newElement = newElementsByIdentifier[elementIdentifier]
            // For a shared identifier the new page's element wins. Each identifier comes from one
            // of the two key sets, so at least one lookup finds an entry.
            requireNotNull(newElement ?: oldElement)
          }
          // The old section's own fields are kept, and only its elements are swapped for the
          // merged list.
          oldSection.withNewElements(newElements)
        } else requireNotNull(oldSection ?: newSection)
      }
      // Storing the new page's pagination means a later call given this screen asks for the page
      // after it.
      previousScreen.updatedWith(
        paginatedResultUpdate.pagination,
        newSections,
      )
    }
  }
}
