/*
 * Handles a failed attempt to post a message. When the backend returns an API error whose reason
 * is fraud detection, it builds a bottom sheet from paragraphs: a close action, a title, a body
 * and a bullet list. It passes that sheet to the view model's content updater through two helper
 * closures. Every other failure emits the generic unknown-error message.
 */
package dk.talromex.screens.rental_ad.details

import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.PostMessageFailure
import dk.talromex.components.domain.model.Paragraph
import dk.talromex.utils.L10n

internal class RentalAdDetailsViewModelOnSendMessageReadyClosure1x1(
    private val viewModel: RentalAdDetailsViewModel
) : suspend (BackendClientError<PostMessageFailure>) -> Unit {

    override suspend fun invoke(e: BackendClientError<PostMessageFailure>) {
        // The safe cast gives null for any error that is not an ApiError, and a null data or
        // reason also reaches the else branch.
        when ((e as? BackendClientError.ApiError)?.data?.reason) {
            // A message flagged as fraud shows an explanatory bottom sheet instead of a generic error
            PostMessageFailure.Reason.FRAUD_DETECTED -> {
                val items = RentalAdDetailsScreenContents.BottomSheetContent.ParagraphItems(
                    RentalAdDetailsScreenContents.BottomSheetContent.ParagraphItems.Action.Close(L10n.FraudModal.cta),
                    L10n.FraudModal.Title.default,
                    listOf(
                        Paragraph(content = Paragraph.Content.Body(L10n.FraudModal.body(L10n.App.name))),
                        Paragraph(
                            L10n.FraudModal.Detail.OnlineDescription.title,
                            Paragraph.Content.BulletList(
                                listOf(
                                    L10n.FraudModal.Detail.OnlineDescription.bullet1,
                                    L10n.FraudModal.Detail.OnlineDescription.bullet2
                                )
                            )
                        )
                    )
                )
                // The same items instance is handed to both closures passed to
                // updateExistingContentsIfNeeded.
                viewModel.updateExistingContentsIfNeeded(
                    RentalAdDetailsViewModelOnSendMessageReadyClosure1x1x1(items),
                    RentalAdDetailsViewModelOnSendMessageReadyClosure1x1x2(items)
                )
            }
            else -> viewModel.emitMessageErrorUnknown()
        }
    }
}
