/*
 * Renders a delivery-options screen from the view model's RentalBookingOptionsLocation contents: a
 * scaffold with a top bar, a lazy list of section elements and a fixed bottom button titled by the
 * contents' actionTitle. Option elements with a radio control report taps to the view model. When
 * that radio carries an AddAddress action, the tap also opens the location picker for a result
 * under REQUEST_CODE_LOCATION. handleActivityResult closes that loop by parsing the picker's JSON
 * result for onLocationAdded, or calling onLocationCancelled for any other result code.
 */
package dk.talromex.screens.rental.booking

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.lifecycle.ViewModelLazy
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import dk.talromex.backend.model.domain.location.LocationSelectionMode
import dk.talromex.backend.model.domain.location.LocationSelectionStyle
import dk.talromex.backend.model.domain.rental.RentalBookingOptionsLocation
import dk.talromex.backend.model.domain.rental.RentalBookingOptionsLocation.Section.Element.Notice
import dk.talromex.backend.model.domain.rental.RentalBookingOptionsLocation.Section.Element.Option
import dk.talromex.components.composables.Cell
import dk.talromex.components.composables.FixedButton
import dk.talromex.components.composables.NoticeCell
import dk.talromex.components.composables.text.Subtitle
import dk.talromex.components.composables.text.SubtitleDefaults
import dk.talromex.components.composables.text.Title
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.composables.ScreenScaffold
import dk.talromex.screens_mvp.selectlocation.SelectLocationScreenArgs
import dk.talromex.screens_mvp.selectlocation.SelectLocationScreenMode
import dk.talromex.screens_mvp.selectlocation.SelectLocationScreenResult
import android.app.Activity
import android.content.Intent

class RentalBookingOptionsDeliveryActivity :
  Hilt_RentalBookingOptionsDeliveryActivity<
      RentalBookingOptionsDeliveryScreenArgs,
      RentalBookingOptionsDeliveryScreenContents,
      RentalBookingOptionsDeliveryViewModel,
      >() {

  override val argsClass: Class<RentalBookingOptionsDeliveryScreenArgs> =
    RentalBookingOptionsDeliveryScreenArgs::class.java

  /**
   * The view model is created lazily on first access. Following ViewModelLazy's parameter order,
   * the three objects after the class are the store, factory and creation-extras producers.
   */
  override val viewModel: RentalBookingOptionsDeliveryViewModel by ViewModelLazy(
    RentalBookingOptionsDeliveryViewModel::class,
    RentalBookingOptionsDeliveryActivitySpecialInlinedViewModelsDefaultClosure2(this),
    RentalBookingOptionsDeliveryActivitySpecialInlinedViewModelsDefaultClosure(this),
    RentalBookingOptionsDeliveryActivitySpecialInlinedViewModelsDefaultClosure3(null, this),
  )

  @Composable
  override fun ScreenView() {
    // Remembered across recompositions and handed to the top bar content together with the
    // activity.
    val systemUiController = rememberSystemUiController()

    // The bottom bar and the body both read contents.rentalBookingOptionsLocation from the screen
    // state they are given, so the button title and the list come from the same contents object.
    ScreenScaffold(
      viewModel = viewModel,
      messageChannel = screenMessagingManager.messageChannel,
      topBar = { RentalBookingOptionsDeliveryActivityScreenViewClosure(systemUiController, this@RentalBookingOptionsDeliveryActivity)(it) },
      bottomBar = { screenStateWithContents ->
        FixedButton(
          text = screenStateWithContents.contents.rentalBookingOptionsLocation.actionTitle,
          onClick = RentalBookingOptionsDeliveryActivityScreenViewClosure2x1(this@RentalBookingOptionsDeliveryActivity),
        )
      },
    ) { innerPaddingModifier, screenStateWithContents ->
      val rentalBookingOptionsLocation = screenStateWithContents.contents.rentalBookingOptionsLocation
      // Background comes before padding, so the plain color also fills the strip the scaffold's
      // padding reserves; swapping the order would leave that strip unpainted.
      LazyColumn(
        modifier = Modifier
          .background(TalroMexTheme.colors.backgroundPlain)
          .padding(innerPaddingModifier),
        content = RentalBookingOptionsDeliveryActivityScreenViewClosure3x1(
          rentalBookingOptionsLocation,
          this@RentalBookingOptionsDeliveryActivity,
        ),
      )
    }
  }

  override suspend fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    // The base handling runs first for every request code. Only REQUEST_CODE_LOCATION is acted on
    // here; other codes fall through the when with no effect.
    super.handleActivityResult(requestCode, resultCode, data)
    when {
      // Result of the location picker started from an "add address" option
      requestCode == RentalBookingOptionsDeliveryScreenConstants.REQUEST_CODE_LOCATION -> {
        // Any code other than RESULT_OK, such as a cancelled picker, goes to onLocationCancelled
        // instead.
        if (resultCode == Activity.RESULT_OK) {
          // The picker returns its result as a JSON string under "EXTRA_RESULT", and the second
          // argument supplies the target type. An OK result without that extra throws
          // IllegalArgumentException rather than passing null on.
          val locationScreenResult: SelectLocationScreenResult = objectMapper.readValue(
            data?.getStringExtra("EXTRA_RESULT")
              ?: throw IllegalArgumentException("Required value was null."),
            RentalBookingOptionsDeliveryActivityHandleActivityResultInlinedReadValueClosure(),
          )
          viewModel.onLocationAdded(locationScreenResult)
        } else {
          viewModel.onLocationCancelled()
        }
      }
    }
  }

  @Composable
  internal fun NoticeElementView(
    noticeElement: RentalBookingOptionsLocation.Section.Element.Notice,
  ) {
    NoticeCell(
      highlightColor = when (noticeElement.color) {
        Notice.Color.RED -> NoticeCell.HighlightColor.RED
        Notice.Color.GREEN -> NoticeCell.HighlightColor.GREEN
        Notice.Color.YELLOW -> NoticeCell.HighlightColor.YELLOW
        Notice.Color.BLUE -> NoticeCell.HighlightColor.BLUE
        Notice.Color.GRAY -> NoticeCell.HighlightColor.GRAY
      },
      title = noticeElement.title,
      text = noticeElement.body,
    )
  }

  @Composable
  internal fun OptionElementView(
    optionElement: RentalBookingOptionsLocation.Section.Element.Option,
  ) {
    // A Radio control gets a clickable, selectable outline cell, and a null control gets a fixed
    // unselected cell with no click handler. Any other control type renders nothing.
    when (val control = optionElement.control) {
      is RentalBookingOptionsLocation.Section.Element.Option.Control.Radio -> {
        Cell(
          style = Cell.Style.Outline(selected = control.selected),
          onClick = {
            viewModel.onOptionElementRadioChanged(control = control, optionElement = optionElement)

            control.onSelectedAction
              ?.let { onSelectedAction ->
                when (onSelectedAction) {
                  is RentalBookingOptionsLocation.Section.Element.Option.Control.Radio.OnSelectedAction.AddAddress -> {
                    // Opens the picker as a modal in broad, generic mode with POIs included. The
                    // positional arguments after includePOIs pass an empty list, false flags and a
                    // null.
                    navigate(
                      ScreenNavigation.StartForResult(
                        args = SelectLocationScreenArgs(
                          locationSelectionMode = LocationSelectionMode.BROAD,
                          locationSelectionStyle = LocationSelectionStyle.GENERIC,
                          includePOIs = true,
                          emptyList(),
                          false,
                          false,
                          null,
                          false,
                          SelectLocationScreenMode.MODAL,
                        ),
                        requestCode = RentalBookingOptionsDeliveryScreenConstants.REQUEST_CODE_LOCATION,
                      ),
                    )
                  }
                }
              }
          },
          leadingContent = RentalBookingOptionsDeliveryActivityOptionElementViewClosure3(control),
          trailingContent = RentalBookingOptionsDeliveryActivityOptionElementViewClosure4(control, this),
          content = {
            optionElement.title
              ?.let {
                // Title and subtitle each render only when non-null; a DEFAULT subtitle uses the
                // standard subtitle color and a RED one uses the theme's red foreground.
                Title(text = it)
              }

            optionElement.subtitle
              ?.let { subtitle ->
                Subtitle(
                  text = subtitle.text,
                  color = when (subtitle.color) {
                    Option.Subtitle.Color.DEFAULT -> SubtitleDefaults.color
                    Option.Subtitle.Color.RED -> TalroMexTheme.colors.foregroundRed60
                  },
                )
              }
          },
        )
      }
      null -> {
        // With no control, the option still shows as an outline cell, always drawn unselected and
        // not clickable.
        Cell(
          style = Cell.Style.Outline(selected = false),
          content = RentalBookingOptionsDeliveryActivityOptionElementViewClosure5(optionElement),
        )
      }
      else -> {}
    }
  }
}
