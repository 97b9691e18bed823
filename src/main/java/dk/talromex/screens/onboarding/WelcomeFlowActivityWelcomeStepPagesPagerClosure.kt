/*
 * Builds the per-page content lambda for a pager of welcome steps. The page index selects a
 * WelcomeStepPage, and three when blocks map that value to an illustration, a headline and a body
 * string. Each when is used as an expression, so adding a WelcomeStepPage value means adding a
 * branch to all three. The illustration takes the upper half of the page and is cropped. The text
 * sits in a vertically scrolling column below it.
 */
package dk.talromex.screens.onboarding

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.text.TitleDefaults
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.utils.L10n

// Content of a single welcome pager page: illustration, headline and body text.
internal fun WelcomeFlowActivityWelcomeStepPagesPagerClosure(
  welcomeStepPages: List<WelcomeStepPage>
): @Composable PagerScope.(Int) -> Unit = {
  val page = welcomeStepPages[it]
  val drawableRes = when (page) {
    // The page comes from the list by pager index, so list order decides what shows where; index 0
    // is whatever page is first in the list, not necessarily WELCOME.
    WelcomeStepPage.WELCOME -> Assets.Welcome.welcome.drawableResId

    WelcomeStepPage.STRATEGY -> Assets.Welcome.strategy.drawableResId
    WelcomeStepPage.RENTAL -> Assets.Welcome.rental.drawableResId
    WelcomeStepPage.KEYLESS -> Assets.Welcome.keyless.drawableResId
    WelcomeStepPage.LEASING -> Assets.Welcome.leasing.drawableResId
    WelcomeStepPage.MARKETING -> Assets.Welcome.marketing.drawableResId
  }
  Column(modifier = Modifier.fillMaxWidth()) {
    // fillMaxHeight(0.5f) takes half the height offered to the outer column. Crop scales the image
    // to cover that box and trims the overflow. A null contentDescription marks the image as
    // decorative for accessibility services.
    Image(
      modifier = Modifier
        .fillMaxHeight(0.5f),
      painter = painterResource(id = drawableRes),
      contentDescription = null,
      contentScale = ContentScale.Crop,
    )
    // Scrolls vertically so the headline and body stay readable when they are taller than the
    // space left below the image.
    Column(
      modifier = Modifier
        .padding(vertical = SpacingTokens.spacing2)
        .verticalScroll(rememberScrollState()),
    ) {
      // Headlines are plain strings with no inserted arguments, unlike some body texts.
      val headlineText = when (page) {
        WelcomeStepPage.WELCOME -> L10n.Onboarding.Welcome.headline
        WelcomeStepPage.STRATEGY -> L10n.Onboarding.Strategy.headline
        WelcomeStepPage.RENTAL -> L10n.Onboarding.Rental.headline
        WelcomeStepPage.KEYLESS -> L10n.Onboarding.Keyless.headline
        WelcomeStepPage.LEASING -> L10n.Onboarding.Leasing.headline
        WelcomeStepPage.MARKETING -> L10n.Onboarding.Marketing.headline
      }
      // Centred both as a block within the column and line by line through TextAlign, with
      // spacing6 inset on each side.
      Text(
        text = headlineText,
        modifier = Modifier
          .padding(horizontal = SpacingTokens.spacing6)
          .align(Alignment.CenterHorizontally),
        style = TalroMexTheme.typography.titleMBrand.copy(
          color = TalroMexTheme.colors.foregroundGray100,
          textAlign = TextAlign.Center,
        ),
      )
      // WELCOME, KEYLESS, LEASING and MARKETING bodies are formatted with the app name. STRATEGY
      // and RENTAL use fixed strings.
      val bodyText = when (page) {
        WelcomeStepPage.WELCOME -> L10n.Onboarding.Welcome.bodyText(L10n.App.name)
        WelcomeStepPage.STRATEGY -> L10n.Onboarding.Strategy.bodyText
        WelcomeStepPage.RENTAL -> L10n.Onboarding.Rental.bodyText
        WelcomeStepPage.KEYLESS -> L10n.Onboarding.Keyless.bodyText(L10n.App.name)
        WelcomeStepPage.LEASING -> L10n.Onboarding.Leasing.bodyText(L10n.App.name)
        WelcomeStepPage.MARKETING -> L10n.Onboarding.Marketing.bodyText(L10n.App.name)
      }
      // Uses spacing5 side padding rather than the headline's spacing6, plus spacing4 above to
      // separate the body from the headline.
      Text(
        text = bodyText,
        modifier = Modifier
          .padding(start = SpacingTokens.spacing5, end = SpacingTokens.spacing5, top = SpacingTokens.spacing4)
          .align(Alignment.CenterHorizontally),
        style = TitleDefaults.style.copy(
          textAlign = TextAlign.Center,
        ),
      )
    }
  }
}
