/*
 * Holds the search rental tab's fixed composable lambdas as single shared instances. One draws the
 * search icon tinted with the theme's foregroundGray100 color, and one shows the location title
 * used when creating a search. The third renders a ContextualCard preview from a blue sample card
 * that has a remote image, a long subtitle and a title. The card's dismiss and action callbacks
 * live in remembered slots, so each recomposition passes the same lambdas.
 */
package dk.talromex.screens.main

import dk.talromex.backend.model.domain.users.UserSearchRental
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.text.Title_FNF3uiM
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.utils.L10n
import androidx.compose.ui.graphics.BlendModeColorFilter
import unnamed.CardAction
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.Composer
import androidx.compose.foundation.Image
import io.ktor.http.URLBuilder
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.foundation.layout.RowScope
import androidx.compose.ui.res.painterResource

object `ComposableSingletons$SearchRentalTabViewKt` {
  internal val `lambda$_1564496456`: Function3<RowScope, Composer, Int, Unit> = ComposableLambdaImpl(
      -1564496456, false) { _: RowScope, composer: Composer, changed: Int ->
    if (composer.shouldExecute(changed and 1, changed and 17 != 16)) {
      val painter: Painter = painterResource(composer, Assets.Search.search.drawableResId)
      val foregroundGray100 = TalroMexTheme.getColors(composer, 6).foregroundGray100
      // The tint is applied by passing the theme color through BlendModeColorFilter, and the
      // content description is null.
      Image(painter, null, null, null, null, 0.0F, BlendModeColorFilter(foregroundGray100, 5), composer, 56,
          60)
    } else {
      composer.skipToGroupEnd()
    }
  }

  internal val `lambda$430304225`: Function3<ColumnScope, Composer, Int, Unit> = ComposableLambdaImpl(
      430304225, false) { _: ColumnScope, composer: Composer, changed: Int ->
    if (composer.shouldExecute(changed and 1, changed and 17 != 16)) {
      Title_FNF3uiM(L10n.Rental.CreateSearch.locationTitle, null, 0L, composer, 0, 6)
    } else {
      composer.skipToGroupEnd()
    }
  }

  internal val `lambda$_684741785`: Function2<Composer, Int, Unit> = ComposableLambdaImpl(-684741785,
      false) { composer: Composer, changed: Int ->
    if (composer.shouldExecute(changed and 1, changed and 3 != 2)) {
      // The sample subtitle is long and has two paragraphs, which shows how the card handles heavy
      // text. The image URL is parsed and built with ktor's URLBuilder.
      val card = UserSearchRental.Card(null, UserSearchRental.Card.Color.BLUE,
          URLBuilder.parse("https://picsum.photos/300/200").build(),
          "This is a very long subtitle for a contextual card on the SearchRentalTabView at the main screen of the app.\nIt is intended to showcase how the contextual card will look when there is a lot of text on it.",
          "Title for ContextualCard")
      // Both callbacks follow the same pattern: Composer.Empty on the first pass means nothing is
      // stored yet, so a no-op lambda is created and remembered for later passes.
      var onCardDismissed: Any? = composer.rememberedValue()
      if (onCardDismissed === Composer.Empty) {
        onCardDismissed = { }
        composer.updateRememberedValue(onCardDismissed)
      }
      var onActionClicked: Any? = composer.rememberedValue()
      if (onActionClicked === Composer.Empty) {
        onActionClicked = { _: CardAction -> }
        composer.updateRememberedValue(onActionClicked)
      }
      ContextualCard(card, onCardDismissed as () -> Unit, onActionClicked as (CardAction) -> Unit, composer,
          432)
    } else {
      composer.skipToGroupEnd()
    }
  }

}
