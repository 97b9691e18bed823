/*
 * Holds eight composable lambdas, each built once in a private field and handed out through an
 * internal getter. Each lambda forwards its scope, composer and change bits to a private render
 * function that draws one fixed piece of the report-incidents step: the top bar title, the damage
 * image, a spacer, two section titles, a blue notice, and yes and no titles. Every render function
 * asks the composer whether to run and otherwise skips to the end of its group. Only the top bar
 * function reads its scope.
 */
package dk.talromex.screens.rental_contract.universal.steps.report_incidents

import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.NoticeCell
import dk.talromex.components.composables.NoticeCellKt
import dk.talromex.components.composables.SectionTitleKt
import dk.talromex.components.composables.TopAppBarKt
import dk.talromex.components.composables.text.TitleKt
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.utils.L10n
import androidx.compose.ui.Alignment
import unnamed.BoxMeasurePolicies
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.runtime.internal.ComposableLambdaImpl
import unnamed.ComposeErrors
import androidx.compose.runtime.ComposeNode
import unnamed.ComposedModifiers
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import unnamed.ContractScope
import unnamed.ImageComposables
import androidx.compose.ui.Modifier
import unnamed.PaddingModifier
import unnamed.PainterResources
import dk.talromex.screens.ScreenScope
import unnamed.SizeModifiers
import unnamed.Spacers
import kotlin.Unit

/**
 * The fields are set once when the object is initialised, so every getter call returns the same
 * lambda instance.
 */
public object `ComposableSingletons$RentalContractReportIncidentsActivityKt` {
  /**
   * The integer passed to ComposableLambdaImpl is this lambda's key; the false argument is the
   * same for all eight fields.
   */
  private val lambdaReportIncidentsTopBarTitle: Function3<ScreenScope, Composer, Int, Unit> =
    ComposableLambdaImpl(-75613390, false) { scope: ScreenScope, composer: Composer, changed: Int ->
      renderReportIncidentsTopBarTitle(scope, composer, changed)
    }

  private val lambdaReportDamageIcon: Function3<ContractScope, Composer, Int, Unit> =
    ComposableLambdaImpl(1282696135, false) { scope: ContractScope, composer: Composer, changed: Int ->
      renderReportDamageIcon(scope, composer, changed)
    }

  private val lambdaFiveSpacingSpacer: Function3<ContractScope, Composer, Int, Unit> =
    ComposableLambdaImpl(592221744, false) { scope: ContractScope, composer: Composer, changed: Int ->
      renderFiveSpacingSpacer(scope, composer, changed)
    }

  private val lambdaReportedDamageSectionTitle: Function3<ContractScope, Composer, Int, Unit> =
    ComposableLambdaImpl(200176630, false) { scope: ContractScope, composer: Composer, changed: Int ->
      renderReportedDamageSectionTitle(scope, composer, changed)
    }

  private val lambdaWhatHappensNowNotice: Function3<ContractScope, Composer, Int, Unit> =
    ComposableLambdaImpl(919861182, false) { scope: ContractScope, composer: Composer, changed: Int ->
      renderWhatHappensNowNotice(scope, composer, changed)
    }

  private val lambdaWasCarDamagedSectionTitle: Function3<ContractScope, Composer, Int, Unit> =
    ComposableLambdaImpl(-179711358, false) { scope: ContractScope, composer: Composer, changed: Int ->
      renderWasCarDamagedSectionTitle(scope, composer, changed)
    }

  /**
   * The yes, no and top bar lambdas take a ScreenScope, while the other five take a ContractScope.
   */
  private val lambdaWasCarDamagedNoTitle: Function3<ScreenScope, Composer, Int, Unit> =
    ComposableLambdaImpl(1861138688, false) { scope: ScreenScope, composer: Composer, changed: Int ->
      renderWasCarDamagedNoTitle(scope, composer, changed)
    }

  private val lambdaWasCarDamagedYesTitle: Function3<ScreenScope, Composer, Int, Unit> =
    ComposableLambdaImpl(-3078143, false) { scope: ScreenScope, composer: Composer, changed: Int ->
      renderWasCarDamagedYesTitle(scope, composer, changed)
    }

  private fun renderReportDamageIcon(scope: ContractScope, composer: Composer, changed: Int): Unit {
    // The second argument is false only when bit 4 is set and bit 0 is clear. For example,
    // changed=16 gives 16 and 0x11 = 16, so the composer may skip, while changed=0 gives 0 != 16,
    // so the body runs. The scope is never read here, so its change bits are not checked.
    if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
      val companion = Modifier.Companion.INSTANCE
      // The image box fills the full width and gets spacing6 as top padding only; the other three
      // sides are 0.
      val modifier = PaddingModifier.padding(SizeModifiers.fillMaxWidth(companion, 1.0f), 0.0f, SpacingTokens.INSTANCE.getSpacing6_D9Ej5fM(), 0.0f, 0.0f, 13)
      // The image is centred later through align, so the box's TopStart default does not decide
      // where it is placed.
      val measurePolicy = BoxMeasurePolicies.boxMeasurePolicy(Alignment.Companion.TopStart, false)
      // The hash is stored on the node further down, together with the current composition locals.
      val compositeKeyHash = composer.getCompositeKeyHash().hashCode()
      val localMap = composer.getCurrentCompositionLocalMap()
      val materializedModifier = ComposedModifiers.materialize(composer, modifier)
      val constructor = ComposeNode.Companion.Constructor
      // The applier check comes before any node is created or reused.
      if (composer.getApplier() == null) {
        // Reports the missing applier; does not return.
        ComposeErrors.invalidApplier()
      }
      // Emits the box node that hosts the image.
      composer.startReusableNode()
      // During insertion a new box node is built; on recomposition the node already in the slot is
      // reused.
      if (composer.getInserting()) {
        composer.createNode(constructor)
      } else {
        composer.useNode()
      }
      Updater.set(composer, ComposeNode.Companion.SetMeasurePolicy, measurePolicy)
      Updater.set(composer, ComposeNode.Companion.SetCompositionLocalMap, localMap)
      Updater.set(composer, ComposeNode.Companion.SetCompositeKeyHash, compositeKeyHash)
      // Updater.init runs InitNode only when the node was just created, so the setup does not
      // repeat on reuse.
      Updater.init(composer, ComposeNode.Companion.InitNode)
      Updater.set(composer, ComposeNode.Companion.SetModifier, materializedModifier)
      val painter = PainterResources.painterResource(composer, Assets.Rental.Contract.INSTANCE.getReportDamage().getDrawableResId())
      val center = Alignment.Companion.Center
      // The content description is null, so the image gives no text label.
      ImageComposables.image(painter, null, BoxScopeInstance.INSTANCE.align(companion, center), null, null, 0.0f, null, composer, 56, 120)
      // This call closes the node opened by startReusableNode; the two must stay paired.
      composer.endNode()
    } else {
      // Skipping keeps the output from the previous composition.
      composer.skipToGroupEnd()
    }
    return Unit.INSTANCE
  }

  private fun renderWasCarDamagedNoTitle(scope: ScreenScope, composer: Composer, changed: Int): Unit {
    if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
      TitleKt.Title_FNF3uiM(L10n.Rental.Contract.Steps.ReportIncidents.WasCarDamaged.INSTANCE.getNo(), null, 0L, composer, 0, 6)
    } else {
      composer.skipToGroupEnd()
    }
    return Unit.INSTANCE
  }

  private fun renderReportedDamageSectionTitle(scope: ContractScope, composer: Composer, changed: Int): Unit {
    if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
      SectionTitleKt.SectionTitle(L10n.Rental.Contract.Steps.ReportIncidents.ReportedDamage.INSTANCE.getSectionTitle(), null, null, null, composer, 0, 14)
    } else {
      composer.skipToGroupEnd()
    }
    return Unit.INSTANCE
  }

  private fun renderFiveSpacingSpacer(scope: ContractScope, composer: Composer, changed: Int): Unit {
    if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
      val spacing5 = SpacingTokens.INSTANCE.getSpacing5_D9Ej5fM()
      Spacers.spacer(composer, SizeModifiers.height(Modifier.Companion.INSTANCE, spacing5))
    } else {
      composer.skipToGroupEnd()
    }
    return Unit.INSTANCE
  }

  private fun renderWhatHappensNowNotice(scope: ContractScope, composer: Composer, changed: Int): Unit {
    if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
      val color = NoticeCell.HighlightColor.BLUE
      val spacing5 = SpacingTokens.INSTANCE.getSpacing5_D9Ej5fM()
      val modifier = PaddingModifier.padding(Modifier.Companion.INSTANCE, 0.0f, spacing5, 0.0f, 0.0f, 13)
      val now = L10n.Rental.Contract.Steps.ReportIncidents.WhatHappensNow.INSTANCE
      // The notice body is built from the app name, so it follows that localised string.
      NoticeCellKt.NoticeCell(color, modifier, null, now.getSectionTitle(), now.body(L10n.App.INSTANCE.getName()), null, composer, 6, 36)
    } else {
      composer.skipToGroupEnd()
    }
    return Unit.INSTANCE
  }

  private fun renderWasCarDamagedSectionTitle(scope: ContractScope, composer: Composer, changed: Int): Unit {
    if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
      SectionTitleKt.SectionTitle(L10n.Rental.Contract.Steps.ReportIncidents.WasCarDamaged.INSTANCE.getSectionTitle(), null, null, null, composer, 0, 14)
    } else {
      composer.skipToGroupEnd()
    }
    return Unit.INSTANCE
  }

  private fun renderWasCarDamagedYesTitle(scope: ScreenScope, composer: Composer, changed: Int): Unit {
    if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
      TitleKt.Title_FNF3uiM(L10n.Rental.Contract.Steps.ReportIncidents.WasCarDamaged.INSTANCE.getYes(), null, 0L, composer, 0, 6)
    } else {
      composer.skipToGroupEnd()
    }
    return Unit.INSTANCE
  }

  /**
   * Unlike the other render functions, this one passes its scope on to TopAppBarTitle, so it
   * tracks whether the scope changed.
   */
  private fun renderReportIncidentsTopBarTitle(scope: ScreenScope, composer: Composer, changed: Int): Unit {
    var dirty = changed
    // Records whether the scope changed when the caller did not state it.
    if ((dirty and 6) == 0) {
      dirty = dirty or (if (composer.changed(scope)) 4 else 2)
    }
    // 0x13 masks bits 0, 1 and 4, and 18 means "scope unchanged" plus bit 4. For example, an input
    // of 16 with the same scope becomes 18, and 18 and 0x13 = 18 allows a skip. A changed scope
    // gives 20, and 20 and 0x13 = 16 makes the body run.
    if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
      // dirty and 0xe passes only the scope's change bits on, so TopAppBarTitle can also skip when
      // its scope is unchanged.
      TopAppBarKt.TopAppBarTitle(scope, L10n.Rental.Contract.Steps.ReportIncidents.INSTANCE.getTitle(), null, null, composer, dirty and 0xe, 6)
    } else {
      composer.skipToGroupEnd()
    }
    return Unit.INSTANCE
  }

  /**
   * Each getter returns its stored field directly, so callers share the single instance.
   */
  internal fun getLambdaWasCarDamagedSectionTitleApp(): Function3<ContractScope, Composer, Int, Unit> {
    return lambdaWasCarDamagedSectionTitle
  }

  internal fun getLambdaWasCarDamagedYesTitleApp(): Function3<ScreenScope, Composer, Int, Unit> {
    return lambdaWasCarDamagedYesTitle
  }

  internal fun getLambdaReportIncidentsTopBarTitleApp(): Function3<ScreenScope, Composer, Int, Unit> {
    return lambdaReportIncidentsTopBarTitle
  }

  internal fun getLambdaReportDamageIconApp(): Function3<ContractScope, Composer, Int, Unit> {
    return lambdaReportDamageIcon
  }

  internal fun getLambdaWasCarDamagedNoTitleApp(): Function3<ScreenScope, Composer, Int, Unit> {
    return lambdaWasCarDamagedNoTitle
  }

  internal fun getLambdaReportedDamageSectionTitleApp(): Function3<ContractScope, Composer, Int, Unit> {
    return lambdaReportedDamageSectionTitle
  }

  internal fun getLambdaFiveSpacingSpacerApp(): Function3<ContractScope, Composer, Int, Unit> {
    return lambdaFiveSpacingSpacer
  }

  internal fun getLambdaWhatHappensNowNoticeApp(): Function3<ContractScope, Composer, Int, Unit> {
    return lambdaWhatHappensNowNotice
  }
}
