/*
 * Builds the rental booking details screen from the view model's contents and sends every user
 * action back to that view model. The list shows a top cell, a pickup and return period row, and
 * then the elements of each server-supplied section, drawn by type. The bottom bar appears only
 * once a price exists; its next button is enabled by the screen logic. Results from other screens
 * come back through handleActivityResult, which reads a JSON string extra, turns it into a typed
 * result and hands it to the view model. The modal bottom sheet is driven only by
 * contents.bottomSheetContent: a non-null value opens it and null closes it.
 */
package dk.talromex.screens.rental.booking

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Checkbox
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.core.view.WindowCompat
import coil.compose.AsyncImage
import com.fasterxml.jackson.module.kotlin.readValue
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import dagger.hilt.android.AndroidEntryPoint
import dk.talromex.backend.model.domain.BackendDateTimeInterval
import dk.talromex.backend.model.domain.rental.RentalBookingOptions
import dk.talromex.components.R
import dk.talromex.components.composables.Cell
import dk.talromex.components.composables.CellIcon
import dk.talromex.components.composables.FixedButton
import dk.talromex.components.composables.NoticeCell
import dk.talromex.components.composables.SectionTitle
import dk.talromex.components.composables.TextArea
import dk.talromex.components.composables.TextCell
import dk.talromex.components.composables.TextFooterCell
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.domain.model.SingleChoiceItem
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.composables.ScreenScaffold
import dk.talromex.screens.composables.bottomsheets.SingleChoiceItemsScreenModalBottomSheet
import dk.talromex.screens.composables.bottomsheets.TextParagraphsScreenModalBottomSheet
import dk.talromex.screens.selectpictureflow.SelectPictureFlowScreenResult
import dk.talromex.screens.webview.SimpleTalroMexWebViewScreenArgs
import dk.talromex.utils.L10n
import dk.talromex.utils.datetimes.DateAndTimeLocale

/**
 * Hilt activity whose screen state lives in RentalBookingRentalDetailsViewModel; the composables
 * below only read that state and call view model handlers.
 */
@AndroidEntryPoint
class RentalBookingRentalDetailsActivity : Hilt_RentalBookingRentalDetailsActivity<RentalBookingRentalDetailsScreenArgs, RentalBookingRentalDetailsScreenContents, RentalBookingRentalDetailsViewModel>() {
  override val argsClass: Class<RentalBookingRentalDetailsScreenArgs> = RentalBookingRentalDetailsScreenArgs::class.java

  /**
   * The view model is obtained through viewModels(), so it is scoped to this activity and keeps
   * its state across configuration changes.
   */
  override val viewModel: RentalBookingRentalDetailsViewModel by viewModels()

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // Turning off decor fitting makes the content draw behind the system bars; the imePadding on
    // the scaffold then keeps the content above the keyboard.
    WindowCompat.setDecorFitsSystemWindows(window, false)
  }

  /**
   * Picks the result type from the request code and always calls super first, so the base class
   * handling runs before the screen-specific branches.
   */
  override suspend fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.handleActivityResult(requestCode, resultCode, data)

    when (requestCode) {
      RentalBookingRentalDetailsScreenConstants.REQUEST_CODE_EXTRA_DRIVER -> {
        if (resultCode == Activity.RESULT_OK) {
          // requireNotNull throws if an OK result comes back without the EXTRA_RESULT string, so
          // every OK result must carry that JSON extra.
          val screenResult = objectMapper.readValue<RentalBookingRentalDetailsExtraDriverScreenResult>(requireNotNull(data?.getStringExtra("EXTRA_RESULT")))

          viewModel.onExtraDriverInformationAdded(screenResult)
        } else {
          // Unlike the other branches, a non-OK result here still reaches the view model, as null,
          // so it can react to a cancelled extra driver entry.
          viewModel.onExtraDriverInformationAdded(null)
        }
      }

      RentalBookingRentalDetailsScreenConstants.REQUEST_CODE_UPLOAD_PROFILE_PICTURE -> {
        if (resultCode == Activity.RESULT_OK) {
          // A non-OK result from the picture flow is ignored, and the profile picture stays as it
          // was.
          val screenResult = objectMapper.readValue<SelectPictureFlowScreenResult>(requireNotNull(data?.getStringExtra("EXTRA_RESULT")))

          viewModel.onProfilePictureUpdated(screenResult.pictureFilePath)
        }
      }

      RentalBookingRentalDetailsScreenConstants.REQUEST_CODE_RENTAL_PERIOD -> {
        if (resultCode == Activity.RESULT_OK) {
          // Only an OK result changes the period; a cancelled period picker leaves the current
          // rental period as it is.
          val screenResult = objectMapper.readValue<RentalPeriodPickerScreenResult>(requireNotNull(data?.getStringExtra("EXTRA_RESULT")))

          viewModel.onPeriodChanged(BackendDateTimeInterval(screenResult.rentalPeriod.startDateTime, screenResult.rentalPeriod.endDateTime))
        }
      }
    }
  }

  @Composable
  override fun ScreenView() {
    // The list state is shared between the top bar and the LazyColumn, so the top bar can tell
    // whether the list has moved from the top.
    val scrollState = rememberLazyListState()
    val systemUiController = rememberSystemUiController()

    ScreenScaffold(
      viewModel = viewModel,
      messageChannel = screenMessagingManager.messageChannel,
      modifier = Modifier.imePadding(),
      topBar = {
        systemUiController.setStatusBarColor(color = Color.Transparent, darkIcons = true)

        Column {
          RentalBookingRentalDetailsActivityScreenViewClosure2(scrollState, systemUiController, this@RentalBookingRentalDetailsActivity)(it)

          // The divider marks that the list has been scrolled away from the top
          if (scrollState.canScrollBackward) {
            HorizontalDivider()
          }
        }
      },
      bottomBar = {
        val contents = it.contents
        val price = contents.rentalBookingOptions.price

        // The footer is only shown once a price is available
        if (price != null) {
          // Enabled state comes from RentalBookingRentalDetailsScreenLogic.getCanProceed applied
          // to the whole screen state; the click itself only calls onActionButtonClicked.
          FixedButton(
            text = L10n.Shared.next,
            enabled = with(RentalBookingRentalDetailsScreenLogic) { it.canProceed },
            onClick = {
              viewModel.onActionButtonClicked()
            },
            startContent = RentalBookingRentalDetailsActivityScreenViewClosure3x2(this@RentalBookingRentalDetailsActivity, price),
          )
        }
      },
      content = RentalBookingRentalDetailsActivityScreenViewClosure4(scrollState, this@RentalBookingRentalDetailsActivity),
    )
  }

  @Composable
  internal fun TopView(top: RentalBookingOptions.Top) {
    // Shows the image from top.pictureUrl, loaded asynchronously by Coil, next to the title; the
    // image has no content description.
    Cell(
      style = Cell.Style.Regular(),
      leadingContent = RentalBookingRentalDetailsActivityTopViewClosure(top),
      content = RentalBookingRentalDetailsActivityTopViewClosure2(top),
    )
  }

  @OptIn(ExperimentalMaterial3Api::class)
  @Composable
  internal fun BottomSheet(content: RentalBookingRentalDetailsScreenContents.BottomSheetContent?) {
    // The sheet state is remembered across recompositions, and skipPartiallyExpanded makes it open
    // straight to full height.
    val modalBottomSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    if (content != null) {
      when (content) {
        is RentalBookingRentalDetailsScreenContents.BottomSheetContent.MoreInformation -> {
          // Links tapped in the paragraphs open an in-app web view screen with an empty title and
          // the tapped URL.
          TextParagraphsScreenModalBottomSheet(
            onDismiss = { viewModel.onBottomSheetClosed() },
            sheetState = modalBottomSheetState,
            title = content.title,
            paragraphs = content.paragraphs,
            onParagraphAction = { url ->
              navigate(ScreenNavigation.Start(args = SimpleTalroMexWebViewScreenArgs(title = "", url = url)))
            },
          )
        }

        is RentalBookingRentalDetailsScreenContents.BottomSheetContent.OptionElementListValueSelection -> {
          // The mapped items are rebuilt only when listValues changes, not on every recomposition
          // of the sheet.
          val items = remember(content.listValues) {
            content.listValues.map { listValue ->
              SingleChoiceItem(null, listValue.text, listValue.subtitle, true)
            }
          }

          // Falls back to the first item when no key matches; for keys [a, b, c] a
          // selectedValueKey of b gives 1, while x gives -1 from indexOfFirst and so 0.
          val initialSelectedItemIndex =
            content.listValues.indexOfFirst { it.key == content.selectedValueKey }.takeUnless { it == -1 } ?: 0

          // onSelected maps the chosen index back to listValues to get the value key, so items and
          // listValues must stay in the same order.
          SingleChoiceItemsScreenModalBottomSheet(
            onDismiss = { viewModel.onBottomSheetClosed() },
            sheetState = modalBottomSheetState,
            title = content.bottomSheetTitle,
            items = items,
            selectedIndex = initialSelectedItemIndex,
            onItemSelected = { selectedIndex ->
              viewModel.onOptionElementListValueChanged(
                selectedValue = content.listValues[selectedIndex],
                serverKey = content.serverKey,
              )
            },
          )
        }

        else -> Unit
      }
    }

    // Keyed on content, this runs again whenever the sheet content changes, opening the sheet for
    // any non-null value and hiding it for null.
    LaunchedEffect(content) {
      if (content != null) {
        modalBottomSheetState.show()
      } else {
        modalBottomSheetState.hide()
      }
    }
  }

  /**
   * Lays out the pickup and return cells side by side; both date times are turned into localized
   * values in the period's own time zone before they are shown.
   */
  @Composable
  internal fun PeriodView(contents: RentalBookingRentalDetailsScreenContents, modifier: Modifier = Modifier) {
    val period = contents.rentalBookingOptions.period ?: return
    val timeZone = period.timeZone
    val locale = DateAndTimeLocale.default
    val isStartDateTimeDisabled = period.startDisabled

    val startLocalizedDateTime = period.startDateTime?.toLocalizedDateTime(timeZone)
    val startBackendDate = startLocalizedDateTime?.toBackendDate()
    val startBackendTime = startLocalizedDateTime?.toBackendTime()

    val endLocalizedDateTime = period.endDateTime?.toLocalizedDateTime(timeZone)
    val endBackendDate = endLocalizedDateTime?.toBackendDate()
    val endBackendTime = endLocalizedDateTime?.toBackendTime()

    Row(
      modifier = modifier.padding(horizontal = SpacingTokens.spacing4),
    ) {
      // Pickup is clickable unless the period marks the start as disabled; the selection state is
      // always off.
      DateTimeCell(
        label = L10n.Rental.Search.Datetime.Pickup.title,
        enabled = isStartDateTimeDisabled.not(),
        selected = false,
        date = startLocalizedDateTime?.toBackendDate(),
        time = startBackendTime,
        timeZone = timeZone,
        locale = locale,
        onClick = {
          viewModel.onPickupDateAndTimeClicked()
        },
      )

      Spacer(modifier = Modifier.width(SpacingTokens.spacing3))

      // Return stays disabled until a pickup date and time both exist, so a return can't be picked
      // before a pickup.
      DateTimeCell(
        label = L10n.Rental.Search.Datetime.Return.title,
        enabled = startBackendDate != null && startBackendTime != null,
        selected = false,
        date = endBackendDate,
        time = endBackendTime,
        timeZone = timeZone,
        locale = locale,
        onClick = {
          viewModel.onReturnDateAndTimeClicked()
        },
      )
    }
  }

  @Composable
  internal fun MissingProfilePictureElementView(missingProfilePicture: RentalBookingOptions.Section.LegacySection.Element.MissingProfilePicture) {
    // Uses an error-tinted person icon and a text action button; tapping the button calls
    // onMissingProfilePictureElementClicked.
    Cell(
      style = Cell.Style.Regular(),
      leadingContent = {
        CellIcon(drawableResId = R.drawable.ic_person, tint = TalroMexTheme.colors.foregroundRed60)
      },
      content = RentalBookingRentalDetailsActivityMissingProfilePictureElementViewClosure(missingProfilePicture),
      trailingContent = {
        TextButton(onClick = { viewModel.onMissingProfilePictureElementClicked() }) {
          Text(text = missingProfilePicture.action)
        }
      },
    )
  }

  @Composable
  internal fun ExplanationElementView(explanation: RentalBookingOptions.Section.LegacySection.Element.Explanation) {
    // Shows the explanation text as a plain text cell with no click handling.
    TextCell(text = explanation.text)
  }

  @Composable
  internal fun OptionElementView(option: RentalBookingOptions.Section.LegacySection.Element.Option) {
    // Draws an option according to its control type; every variant except Text shares the outline
    // cell with the same atom body.
    when (val control = option.control) {
      null -> {
        // With no control, the option is display only: an outline cell that is never selected and
        // has no click handler.
        Cell(
          style = Cell.Style.Outline(selected = false),
          content = {
            OptionBodyView(atoms = option.atoms)
          },
        )
      }

      is RentalBookingOptions.Section.LegacySection.Element.Option.Control.Checkbox -> {
        // Two paths: the cell and the checkbox itself both toggle the selection through
        // onOptionElementCheckboxChanged, or run the checkbox's action on selection (as the radio's).
        Cell(
          style = Cell.Style.Outline(selected = control.selected),
          onClick = RentalBookingRentalDetailsActivityOptionElementViewClosure(control, this@RentalBookingRentalDetailsActivity, option),
          content = {
            OptionBodyView(atoms = option.atoms)
            RentalBookingRentalDetailsActivityOptionElementViewClosure4(control, this@RentalBookingRentalDetailsActivity)(this)
          },
          trailingContent = {
            Checkbox(
              checked = control.selected,
              onCheckedChange = { RentalBookingRentalDetailsActivityOptionElementViewClosure(control, this@RentalBookingRentalDetailsActivity, option)() },
            )
          },
        )
      }

      is RentalBookingOptions.Section.LegacySection.Element.Option.Control.List -> {
        // Tapping opens value selection through the view model, which gets everything it needs to
        // build the list bottom sheet, including the option's server key.
        Cell(
          style = Cell.Style.Outline(selected = false),
          onClick = {
            viewModel.onOptionElementListValueSelectionClicked(
              bottomSheetTitle = control.bottomSheetTitle,
              listValues = control.values,
              selectedValueKey = control.selectedValueKey,
              serverKey = option.serverKey,
            )
          },
          content = {
            OptionBodyView(atoms = option.atoms)
          },
          trailingContent = {
            Text(text = control.values.firstOrNull { it.key == control.selectedValueKey }?.text.orEmpty())
          },
          trailingContentWidthFraction = 0.45f,
        )
      }

      is RentalBookingOptions.Section.LegacySection.Element.Option.Control.Pill -> {
        // The pill shows the control's text and forwards only its action to the view model.
        Cell(
          style = Cell.Style.Outline(selected = false),
          onClick = {
            viewModel.onOptionElementPillActionClicked(
              action = control.action,
            )
          },
          content = {
            OptionBodyView(atoms = option.atoms)
          },
          trailingContent = {
            Text(text = control.text)
          },
        )
      }

      is RentalBookingOptions.Section.LegacySection.Element.Option.Control.Radio -> {
        // Same two paths as the checkbox: the cell and the radio button both report control and
        // option to onOptionElementRadioChanged, or run the radio's action on selection (the extra driver).
        Cell(
          style = Cell.Style.Outline(selected = control.selected),
          onClick = RentalBookingRentalDetailsActivityOptionElementViewClosure11(control, this@RentalBookingRentalDetailsActivity, option),
          content = {
            OptionBodyView(atoms = option.atoms)
            RentalBookingRentalDetailsActivityOptionElementViewClosure14(control, this@RentalBookingRentalDetailsActivity)(this)
          },
          trailingContent = {
            RadioButton(
              selected = control.selected,
              onClick = RentalBookingRentalDetailsActivityOptionElementViewClosure11(control, this@RentalBookingRentalDetailsActivity, option),
            )
          },
        )
      }

      is RentalBookingOptions.Section.LegacySection.Element.Option.Control.Text -> {
        // The text is kept locally and keyed on serverKey, so typing survives recomposition, and a
        // later change to control.text is not shown unless the server key changes.
        val text = remember(option.serverKey) {
          mutableStateOf(control.text)
        }

        TextArea(
          bodyContent = RentalBookingRentalDetailsActivityOptionElementViewClosure15(text, this@RentalBookingRentalDetailsActivity, option, control),
        )
      }

      else -> Unit
    }
  }

  @Composable
  private fun OptionBodyView(atoms: List<RentalBookingOptions.Section.LegacySection.Element.Option.Atom>) {
    // Atoms are stacked in list order with 2dp between them, plus any explicit Spacer atoms.
    Column(
      verticalArrangement = Arrangement.spacedBy(2.dp),
    ) {
      atoms.forEach { atom ->
        when (atom) {
          is RentalBookingOptions.Section.LegacySection.Element.Option.Atom.Label -> {
            val text = atom.text

            // Maps each server label style to a theme text style; the when must list every Style
            // value to compile.
            val textStyle = when (atom.style) {
              RentalBookingOptions.Section.LegacySection.Element.Option.Atom.Label.Style.BODY -> TalroMexTheme.typography.bodyM
              RentalBookingOptions.Section.LegacySection.Element.Option.Atom.Label.Style.MEDIUM_TITLE -> TalroMexTheme.typography.titleS
              RentalBookingOptions.Section.LegacySection.Element.Option.Atom.Label.Style.REGULAR_TITLE -> TalroMexTheme.typography.bodyMStrong
              RentalBookingOptions.Section.LegacySection.Element.Option.Atom.Label.Style.SUBTITLE -> TalroMexTheme.typography.bodyS
            }

            Text(
              text = text,
              style = textStyle,
            )
          }

          is RentalBookingOptions.Section.LegacySection.Element.Option.Atom.Spacer -> {
            // Maps each spacer size to a spacing token; P3 and P4 both resolve to spacing3.
            val height = when (atom.size) {
              RentalBookingOptions.Section.LegacySection.Element.Option.Atom.Spacer.Size.P1 -> SpacingTokens.spacing1
              RentalBookingOptions.Section.LegacySection.Element.Option.Atom.Spacer.Size.P2 -> SpacingTokens.spacing2
              RentalBookingOptions.Section.LegacySection.Element.Option.Atom.Spacer.Size.P3 -> SpacingTokens.spacing3
              RentalBookingOptions.Section.LegacySection.Element.Option.Atom.Spacer.Size.P4 -> SpacingTokens.spacing3
              RentalBookingOptions.Section.LegacySection.Element.Option.Atom.Spacer.Size.P5 -> SpacingTokens.spacing4
            }

            Spacer(modifier = Modifier.height(height))
          }

          is RentalBookingOptions.Section.LegacySection.Element.Option.Atom.Tag -> {
            // Builds the tag pill: clipped to 8dp rounded corners, filled with the background for
            // its style, then padded around the small text.
            Box(
              modifier = Modifier
                .clip(TalroMexTheme.shapes.custom(8.dp))
                .background(
                  color = when (atom.style) {
                    RentalBookingOptions.Section.LegacySection.Element.Option.Atom.Tag.Style.BLUE -> TalroMexTheme.colors.backgroundBlue60
                  },
                )
                .padding(horizontal = SpacingTokens.spacing2, vertical = 3.dp),
            ) {
              Text(
                text = atom.text,
                style = TalroMexTheme.typography.bodyXs.copy(
                  color = when (atom.style) {
                    // The text color is chosen by the same tag style as the background, so each
                    // style sets both colors together.
                    RentalBookingOptions.Section.LegacySection.Element.Option.Atom.Tag.Style.BLUE -> TalroMexTheme.colors.foregroundGray0
                  },
                ),
              )
            }
          }

          else -> Unit
        }
      }
    }
  }

  @Composable
  internal fun MoreInformationElementView(moreInformation: RentalBookingOptions.Section.LegacySection.Element.MoreInformation) {
    // Tapping passes the whole element to onMoreInformationElementClicked.
    Cell(
      style = Cell.Style.Regular(),
      onClick = {
        viewModel.onMoreInformationElementClicked(moreInformation)
      },
      content = {
        Text(text = moreInformation.title)
      },
      trailingContent = RentalBookingRentalDetailsActivityMoreInformationElementViewClosure2(moreInformation),
    )
  }

  @Composable
  internal fun NoticeElementView(notice: RentalBookingOptions.Section.LegacySection.Element.Notice) {
    // Maps the server notice color one to one onto NoticeCell highlight colors.
    val highlightColor = when (notice.color) {
      RentalBookingOptions.Section.LegacySection.Element.Notice.Color.BLUE -> NoticeCell.HighlightColor.BLUE
      RentalBookingOptions.Section.LegacySection.Element.Notice.Color.GRAY -> NoticeCell.HighlightColor.GRAY
      RentalBookingOptions.Section.LegacySection.Element.Notice.Color.GREEN -> NoticeCell.HighlightColor.GREEN
      RentalBookingOptions.Section.LegacySection.Element.Notice.Color.RED -> NoticeCell.HighlightColor.RED
      RentalBookingOptions.Section.LegacySection.Element.Notice.Color.YELLOW -> NoticeCell.HighlightColor.YELLOW
    }

    NoticeCell(
      highlightColor = highlightColor,
      title = notice.title,
      text = notice.body,
    )
  }

  @Composable
  internal fun TitleElementView(title: RentalBookingOptions.Section.LegacySection.Element.Title) {
    // Shows the element text through the shared SectionTitle composable.
    SectionTitle(
      text = title.text,
    )
  }

  @Composable
  internal fun FooterElementView(footer: RentalBookingOptions.Section.LegacySection.Element.Footer) {
    // Shows the footer text through TextFooterCell, with no interaction.
    TextFooterCell(text = footer.text)
  }
}
