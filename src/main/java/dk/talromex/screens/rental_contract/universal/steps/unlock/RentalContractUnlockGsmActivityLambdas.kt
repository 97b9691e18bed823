/*
 * Holds the composable pieces of the GSM unlock step as ready-made lambdas that a screen places
 * into its top bar, list items and rows. Each val is built once, when the object is first used, so
 * callers get the same lambda instances on every access. The receiver type of each lambda decides
 * where it may go: ColumnScope for the title slot, LazyItemScope for lazy-list items, and RowScope
 * for the icons. All text comes from L10n. Every image passes a null content description, so each
 * image is decorative.
 */
package dk.talromex.screens.rental_contract.universal.steps.unlock

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.NoticeCell
import dk.talromex.components.composables.SectionTitle
import dk.talromex.components.composables.TopAppBarTitle
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.utils.L10n

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.layout.ColumnScope

internal object RentalContractUnlockGsmActivityLambdas {
  val topAppBarTitleLambda: @Composable ColumnScope.() -> Unit = {
    TopAppBarTitle(
      text = L10n.Rental.Contract.Steps.UnlockGsm.title,
    )
  }

  /**
   * The Box spans the full width and pads spacing6 on top, which gives the image a full-width
   * frame to be centred in below the preceding content.
   */
  val unlockContractContentLambda: @Composable LazyItemScope.() -> Unit = {
    Box(
      modifier = Modifier
        .fillMaxWidth()
        .padding(
          top = SpacingTokens.spacing6,
        ),
    ) {
      // A null contentDescription marks the illustration as decorative, so accessibility services
      // skip it.
      Image(
        painter = painterResource(Assets.Rental.Contract.unlock.drawableResId),
        contentDescription = null,
        modifier = Modifier.align(Alignment.Center),
      )
    }
  }

  val alertNoticeLambda: @Composable LazyItemScope.() -> Unit = {
    NoticeCell(
      highlightColor = NoticeCell.HighlightColor.YELLOW,
      title = L10n.Rental.Contract.Steps.UnlockGsm.Alert.title,
      body = L10n.Rental.Contract.Steps.UnlockGsm.Alert.body,
    )
  }

  val sectionTitleLambda: @Composable LazyItemScope.() -> Unit = {
    SectionTitle(
      title = L10n.Rental.Contract.Steps.UnlockGsm.WhenYouEnter.title,
    )
  }

  /**
   * ColorFilter.tint recolours the drawable's visible pixels with foregroundBlue60, so the key,
   * fuel, mileage and glitter icons share one colour whatever their assets contain.
   */
  val keyIconLambda: @Composable RowScope.() -> Unit = {
    Image(
      painter = painterResource(Assets.Rental.Keyless.Unlock.key.drawableResId),
      contentDescription = null,
      colorFilter = ColorFilter.tint(TalroMexTheme.colors.foregroundBlue60),
    )
  }

  val fuelIconLambda: @Composable RowScope.() -> Unit = {
    Image(
      painter = painterResource(Assets.Rental.Other.fuel.drawableResId),
      contentDescription = null,
      colorFilter = ColorFilter.tint(TalroMexTheme.colors.foregroundBlue60),
    )
  }

  val mileageIconLambda: @Composable RowScope.() -> Unit = {
    Image(
      painter = painterResource(Assets.Rental.Other.mileage.drawableResId),
      contentDescription = null,
      colorFilter = ColorFilter.tint(TalroMexTheme.colors.foregroundBlue60),
    )
  }

  val glitterIconLambda: @Composable RowScope.() -> Unit = {
    Image(
      painter = painterResource(Assets.Rental.Keyless.GoodToKnow.glitter.drawableResId),
      contentDescription = null,
      colorFilter = ColorFilter.tint(TalroMexTheme.colors.foregroundBlue60),
    )
  }

  /**
   * Gives the same spacing5 gap as the spacer in RentalContractUnlockExtraActivityLambdas, so both
   * steps keep matching vertical spacing.
   */
  val spacerLambda: @Composable LazyItemScope.() -> Unit = {
    Spacer(
      modifier = Modifier.height(SpacingTokens.spacing5),
    )
  }
}
