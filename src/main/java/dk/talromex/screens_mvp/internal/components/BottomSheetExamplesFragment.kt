/*
 * A demo screen that opens text and edit-text bottom sheets through injected page objects. When
 * the view is created, each cell in the binding gets a click listener that builds localized
 * strings from L10n into Paragraph items and passes them to textBottomSheetPage.go or
 * editTextBottomSheetPage.go. Each Paragraph has an optional title and content that is either Body
 * or BulletList. Optional title, subtitle and action labels with callbacks are passed alongside
 * the paragraphs. Every action callback routes through showToast. The injected lateinit fields
 * must be set by Hilt before onViewCreated runs, which it does when the fragment attaches.
 */
package dk.talromex.screens_mvp.internal.components

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.fasterxml.jackson.databind.ObjectMapper
import dagger.hilt.android.AndroidEntryPoint
import dk.talromex.backend.utils.extensions.maxTwoDigitsPresentation
import dk.talromex.components.domain.model.Paragraph
import dk.talromex.components.domain.model.Paragraph.Content.Body
import dk.talromex.components.domain.model.Paragraph.Content.BulletList
import dk.talromex.databinding.FragmentBottomSheetExamplesBinding
import dk.talromex.legacy.utils.CurrencyUtils
import dk.talromex.navigation.ActivityNavigationController
import dk.talromex.navigation.EditTextBottomSheetPage
import dk.talromex.navigation.TextBottomSheetPage
import dk.talromex.utils.L10n
import dk.talromex.utils.L10n.Ride.PickupPoints.Benefits.Flexibility
import dk.talromex.utils.L10n.Ride.PickupPoints.Benefits.MoreRequests
import dk.talromex.utils.L10n.Ride.PickupPoints.Benefits.SeatReuse
import javax.inject.Inject

@AndroidEntryPoint
class BottomSheetExamplesFragment : Hilt_BottomSheetExamplesFragment<FragmentBottomSheetExamplesBinding>() {

  @Inject lateinit var navigationController: ActivityNavigationController
  @Inject lateinit var objectMapper: ObjectMapper
  @Inject lateinit var editTextBottomSheetPage: EditTextBottomSheetPage
  @Inject lateinit var textBottomSheetPage: TextBottomSheetPage

  override fun inflateFragmentBinding(container: ViewGroup?): FragmentBottomSheetExamplesBinding =
    FragmentBottomSheetExamplesBinding.inflate(layoutInflater, container, false)

  override fun onViewCreated(
    view: View,
    savedInstanceState: Bundle?,
  ) {
    super.onViewCreated(view, savedInstanceState)
    fragmentBinding.apply {
      openTextBottomSheetWithTitleAndLongBodyCell.setOnClickListener {
        with(L10n.Rental.Booking.YourRental.ExtraKilometers.BottomSheet) {
          val title = title

          // These are fixed sample inputs: freeKilosPerDay is a Double passed through
          // maxTwoDigitsPresentation, feePer100Km is already a string, and fee is 3.0 formatted as
          // a DKK amount by CurrencyUtils.
          val param1 = 20.0
          val param2 = "60"
          val param3 = CurrencyUtils.format(3.0, "DKK")
          val body = bodyWithFeeInfo(
            freeKilosPerDay = param1.maxTwoDigitsPresentation(),
            feePer100Km = param2,
            fee = param3,
          )

          val content = Body(body)

          // Only content is named, so this paragraph takes Paragraph's default title and renders
          // as a plain body under the sheet title.
          val paragraph = Paragraph(content = content)

          // The title is passed positionally and paragraphs by name, so every other go parameter,
          // including subtitle and actions, keeps its default.
          textBottomSheetPage.go(
            title,
            paragraphs = listOf(
              paragraph,
            ),
          )
        }
      }

      // Each benefit becomes a titled paragraph, and the list order (Flexibility, SeatReuse,
      // MoreRequests) is the order handed to the sheet.
      openTextBottomSheetWithTitleAndTitledParagraphsCell.setOnClickListener {
        with(L10n.Ride.PickupPoints.Benefits) {
          val title = title

          // Positional arguments map to title first and content second, matching the named form
          // used in the variants below.
          val p1 = Paragraph(
            Flexibility.title,
            Body(Flexibility.body),
          )
          val p2 = Paragraph(
            SeatReuse.title,
            Body(SeatReuse.body),
          )
          val p3 = Paragraph(
            MoreRequests.title,
            Body(MoreRequests.body),
          )
          val paragraphs = listOf(
            p1,
            p2,
            p3,
          )

          textBottomSheetPage.go(
            title,
            paragraphs = paragraphs,
          )
        }
      }

      // These are the same three bodies as the titled variant but without paragraph titles, so the
      // two sheets can be compared side by side.
      openTextBottomSheetWithTitleAndUntitledParagraphsCell.setOnClickListener {
        with(L10n.Ride.PickupPoints.Benefits) {
          val title = title

          val paragraphs = listOf(
            Paragraph(
              content = Body(Flexibility.body),
            ),
            Paragraph(
              content = Body(SeatReuse.body),
            ),
            Paragraph(
              content = Body(MoreRequests.body),
            ),
          )

          textBottomSheetPage.go(
            title,
            paragraphs = paragraphs,
          )
        }
      }

      // Only the first and third paragraphs carry titles, which exercises untitled content sitting
      // between titled ones.
      openTextBottomSheetWithTitleAndMixedParagraphsCell.setOnClickListener {
        with(L10n.Ride.PickupPoints.Benefits) {
          val title = title

          val paragraphs = listOf(
            Paragraph(
              title = Flexibility.title,
              content = Body(Flexibility.body),
            ),
            Paragraph(
              content = Body(SeatReuse.body),
            ),
            Paragraph(
              title = MoreRequests.title,
              content = Body(MoreRequests.body),
            ),
          )

          textBottomSheetPage.go(
            title,
            paragraphs = paragraphs,
          )
        }
      }

      // The paragraph list is empty, so the sheet consists only of title, subtitle and the two
      // actions, and each action shows a toast naming the action that fired.
      openTextBottomSheetWithTitleAndSubtitleAndActionsAndEmptyContentCell.setOnClickListener {
        textBottomSheetPage.go(
          title = "Title",
          subtitle = "Subtitle",
          actionText = "Action",
          actionListener = { showToast("Action") },
          subActionText = "SubAction",
          subActionListener = { showToast("SubAction") },
          paragraphs = emptyList(),
        )
      }

      // No title or subtitle is passed, so both take go's defaults and only the two actions
      // remain.
      openTextBottomSheetWithActionsAndEmptyContentCell.setOnClickListener {
        textBottomSheetPage.go(
          actionText = "Action",
          actionListener = { showToast("Action") },
          subActionText = "SubAction",
          subActionListener = { showToast("SubAction") },
          paragraphs = emptyList(),
        )
      }

      // This sheet mixes content kinds. The first paragraph is a Body built from a distance of
      // "150" and a 1.25 DKK rate, and the second is a three-item bullet list. Both paragraphs
      // reuse MoreRequests.title as their heading.
      openTextBottomSheetWithTitleAndBodyAndBulletListAndAction.setOnClickListener {
        val title: String = L10n.Ride.PickupPoints.Benefits.title

        val first = L10n.Rental.Booking.YourRental.ExtraKilometers
          .BottomSheet
          .body(
            distance = "150",
            rateFee = CurrencyUtils.format(1.25, "DKK"),
          )
        val paragraph1: Paragraph =
          Paragraph(
            title = L10n.Ride.PickupPoints.Benefits.MoreRequests.title,
            content = Body(first),
          )

        // The value is typed as Paragraph.Content because BulletList and Body are both kinds of
        // content that a Paragraph accepts.
        val second: Paragraph.Content = with(L10n.BottomSheet.Leased) {
          BulletList(
            listOf(
              bullet1(L10n.App.name),
              bullet2,
              bullet3,
            ),
          )
        }
        val paragraph2 =
          Paragraph(
            title = L10n.Ride.PickupPoints.Benefits.MoreRequests.title,
            content = second,
          )

        val actionLabel = "Action"
        // The type is written out so the lambda keeps the exact type that actionListener expects.
        val onPrimaryAction: () -> Unit = { showToast("Action") }

        textBottomSheetPage.go(
          title = title,
          actionText = actionLabel,
          actionListener = onPrimaryAction,
          paragraphs = listOf(
            paragraph1,
            paragraph2,
          ),
        )
      }

      // This opens the edit-text sheet with a title and a Send action whose callback only shows a
      // toast.
      openEditTextBottomSheetCell.setOnClickListener {
        editTextBottomSheetPage.go(
          title = "Title",
          actionText = "Send",
          actionListener = { showToast("Action") },
        )
      }
    }
  }

  /**
   * Shows the text as a long-duration Toast using the fragment's current context; every action and
   * sub-action callback on this screen calls it.
   */
  internal fun showToast(text: String) {
    Toast.makeText(context, text, Toast.LENGTH_LONG).show()
  }
}
