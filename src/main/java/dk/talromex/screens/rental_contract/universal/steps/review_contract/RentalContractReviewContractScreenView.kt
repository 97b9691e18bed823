/*
 * Builds the review step of the rental contract flow as a Compose screen. The view model goes to
 * ScreenView, which passes a state to three lambdas: the top bar, the fixed action button and the
 * body. The top bar reads contents through a nullable cast, so it can render before contents
 * exist, while the button and body read state.contents directly. The body stacks the contract
 * sections in one scrolling column, then places two bottom sheets driven by fields of the same
 * contents.
 */
package dk.talromex.screens.rental_contract.universal.steps.review_contract

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.FixedButton
import dk.talromex.components.composables.NoticeCell
import dk.talromex.components.composables.TopAppBar
import dk.talromex.components.composables.text.Subtitle
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.screens.ScreenScope
import dk.talromex.screens.ScreenView
import dk.talromex.screens.rental_contract.universal.steps.RentalContractStepTopBarActions
import dk.talromex.screens.rental_contract.universal.steps.SupportPhoneBlockerTextBottomSheet
import dk.talromex.utils.L10n

@Composable
fun RentalContractReviewContractScreenView(
  scope: ScreenScope,
  model: RentalContractReviewContractViewModel,
) {
  // One scroll state is remembered across recompositions and given to both ScreenView and the
  // column's verticalScroll, so both work from the same scroll position.
  val scrollState = rememberScrollState()

  dk.talromex.screens.ScreenView(
    model = model,
    topBar = { state ->
      val contents = state.contentsOrNull() as RentalContractReviewContractScreenContents?
      TopAppBar(
        title = { Text(L10n.Shared.review) },
        navigation = {
          with(scope) {
            // NavigationAction is resolved on ScreenScope, which is why it sits inside
            // with(scope).
            NavigationAction(Assets.Navigation.TopBar.back, L10n.Shared.back)
          }
        },
        actions = {
          RentalContractStepTopBarActions(
            menuActions = contents?.menuActions,
            viewModel = model,
          )
        }
      )
    },
    scrollState = scrollState,
    actionButton = { state ->
      val contents = state.contents

      FixedButton(
        title = L10n.Shared.next,
        onClick = { model.onActionButtonClicked() },
        topContent = {
          val step = contents.menuActions.step
          Column {
            // The step counter sits above the step name in the button's top content.
            Subtitle(stringWithWrappedNumbers = step.count)

            Text(
              text = step.name,
              style = TalroMexTheme.typography.titleS
            )
          }
        },
      )
    },
  ) { paddingValues, state ->
    val contents = state.contents

    // Background comes before padding so the plain background also fills the padded area. Padding
    // comes before verticalScroll so the insets stay fixed around the scrolling content.
    Column(
      modifier = Modifier
        .background(TalroMexTheme.colors.backgroundPlain, RectangleShape)
        .fillMaxSize()
        .padding(paddingValues)
        .verticalScroll(scrollState)
    ) {
      // The yellow agreement notice appears only while the review flag is set.
      if (contents.rentalContractReviewContract.showAgreementAlert) {
        NoticeCell(
          highlightColor = NoticeCell.HighlightColor.YELLOW,
          text = L10n.Rental.Contract.Steps.ReviewContract.AgreementNotice.body
        )
      }

      // The order of these calls is the on-screen order of the sections.
      OwnerSection(contents)
      CarSection(contents)
      MileageSection(contents)
      FuelSection(contents)
      DamageSection(
        contents = contents,
        onClickDamage = model::onDamageClicked
      )
      RenterSection(contents)
      ExtraDriverSection(contents)
      RentalDetailsSection(contents)

      Spacer(Modifier.height(SpacingTokens.spacing5))
    }

    // Both sheets are placed after the column, inside the body. What they show comes from
    // contents, and closing is reported back to the model.
    BottomSheet(
      scope = scope,
      content = contents.bottomSheetContent,
      onClose = model::onBottomSheetClosed
    )

    SupportPhoneBlockerTextBottomSheet(
      scope = scope,
      supportPhoneBlocker = contents.supportPhoneBlocker,
      viewModel = model,
    )
  }
}
