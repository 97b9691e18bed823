/*
 * Renders the body of the rental-contract-complete screen as one composable lambda: a constraint
 * layout stacks an illustration, a title and a description in a packed vertical chain, all read
 * from the screen state's contents. The layout keeps a remembered measurer, scope, constraint set
 * and two state trackers. The content lambda writes one tracker and the measure policy reads both,
 * so recomposing the content or changing helpers forces a fresh measure. The illustration is one
 * of two images or a tinted logo animation, and a remembered Dp height state is handed to both the
 * illustration's constraints and the logo callback.
 */
package dk.talromex.screens.rental_contract.universal.steps.complete

import android.graphics.BlendModeColorFilter
import android.graphics.ColorFilter
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractComplete
import dk.talromex.components.assets.AnimationAsset
import dk.talromex.components.assets.AnimationAssets
import dk.talromex.components.assets.Assets
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.composables.animation.AnimationAssetView
import dk.talromex.screens.ScreenState
import androidx.compose.ui.Alignment
import unnamed.BlendModes
import unnamed.BoxMeasurePolicies
import androidx.constraintlayout.compose.ChainStyle
import unnamed.ColorConversions
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.internal.ComposableLambdaImpl
import unnamed.ComposableLambdas
import unnamed.ComposeErrors
import unnamed.ComposeExceptions
import androidx.compose.ui.node.ComposeUiNode
import unnamed.ComposedModifiers
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import unnamed.CompositionLocals
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.compose.ui.unit.Density
import unnamed.DesignInfoSemantics
import androidx.compose.ui.unit.Dp
import unnamed.DynamicProperties
import unnamed.ImageComposables
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import unnamed.Layouts
import com.airbnb.lottie.LottieProperty
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.constraintlayout.compose.Measurer
import androidx.compose.ui.Modifier
import androidx.compose.runtime.MutableState
import unnamed.MutationPolicies
import unnamed.PaddingModifier
import androidx.compose.foundation.layout.PaddingValues
import unnamed.PainterResources
import unnamed.SemanticsModifiers
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import unnamed.SideEffects
import unnamed.SizeModifiers
import androidx.compose.runtime.snapshots.SnapshotMutableState
import unnamed.SnapshotStates
import unnamed.TextComposables
import androidx.compose.ui.text.TextStyle

/**
 * Holds the screen's composable lambda in a singleton field, so the same lambda instance is passed
 * on every composition rather than a new one each time.
 */
object `ComposableSingletons$RentalContractCompleteActivityKt` {
    /**
     * Takes the column scope, the content padding and the screen state with contents, plus the
     * composer and the caller's change bits; -1158533059 is the key for this lambda's slot in the
     * composition.
     */
    internal val `lambda$_1158533059`: (ColumnScope, PaddingValues, ScreenState.ScreenStateWithContents<RentalContractCompleteScreenContents>, Composer, Int) -> Unit =
        ComposableLambdaImpl(-1158533059, false) { _: ColumnScope, padding: PaddingValues, state: ScreenState.ScreenStateWithContents<RentalContractCompleteScreenContents>, composer: Composer, changed: Int ->
            var dirty: Int
            // When the caller's bits for padding are unset, the composer compares padding itself
            // and records 32 if it changed or 16 if not; for example, changed = 0 with new padding
            // gives dirty = 32.
            if ((changed and 0x30) == 0) {
                dirty = (if (composer.changed(padding)) 32 else 16) or changed
            } else {
                dirty = changed
            }
            // State is compared the same way, by instance when bit 0x200 is set and by equality
            // otherwise, adding 256 if changed or 128 if not; bits the caller already set are kept
            // as given.
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (if ((changed and 0x200) == 0) composer.changed(state) else composer.changedInstance(state)) 256 else 128)
            }
            // The body runs only when the composer decides to execute from the low dirty bit and
            // the masked comparison; otherwise the else branch skips the whole group and keeps the
            // previous output.
            if (composer.shouldExecute(dirty and 1, (dirty and 0x491) != 1168)) {
                // Contents are read once here and captured by the content lambda below, where
                // their identity decides whether the illustration constraints are rebuilt.
                val contents = state.contents
                // The layout fills the available size, then applies the padding passed in by the
                // caller.
                val modifier = PaddingModifier.padding(SizeModifiers.fillMaxSize, padding)
                // Opens the group closed by the endReplaceGroup at the end of this branch; the two
                // must stay paired.
                composer.startReplaceGroup(-1003410150)
                composer.startReplaceGroup(212064437)
                composer.endReplaceGroup()
                // The measurer is built from this density only on first composition; later passes
                // reuse the remembered measurer even if the density differs.
                val density = composer.consume(CompositionLocals.localDensity) as Density

                // Inlined ConstraintLayout: remembered measurer, scope, constraint set and state trackers
                var measurerValue = composer.rememberedValue()
                // Composer.Empty marks a slot not yet written, and each rememberedValue call reads
                // the next slot in call order, so these remember blocks must keep their order and
                // count across recompositions.
                val empty = Composer.Empty
                if (measurerValue === empty) {
                    measurerValue = Measurer(density)
                    composer.updateRememberedValue(measurerValue)
                }
                val measurer = measurerValue as Measurer
                var scopeValue = composer.rememberedValue()
                if (scopeValue === empty) {
                    scopeValue = ConstraintLayoutScope()
                    composer.updateRememberedValue(scopeValue)
                }
                val layoutScope = scopeValue as ConstraintLayoutScope
                var remeasureValue = composer.rememberedValue()
                if (remeasureValue === empty) {
                    // Flipped by the helpers-changed callback; the measure policy reads it, so
                    // each flip invalidates the measure.
                    remeasureValue = SnapshotStates.mutableStateOf(false)
                    composer.updateRememberedValue(remeasureValue)
                }
                @Suppress("UNCHECKED_CAST")
                val remeasureRequesterState = remeasureValue as MutableState<Boolean>
                var constraintSetValue = composer.rememberedValue()
                if (constraintSetValue === empty) {
                    // Wraps the remembered scope; it is passed to every performMeasure call and is
                    // marked dirty by the helpers callback.
                    constraintSetValue = ConstraintSetForInlineDsl(layoutScope)
                    composer.updateRememberedValue(constraintSetValue)
                }
                val constraintSet = constraintSetValue as ConstraintSetForInlineDsl
                var contentTrackerValue = composer.rememberedValue()
                if (contentTrackerValue === empty) {
                    // Under the never-equal policy, writing Unit still counts as a change, so each
                    // content pass that writes it invalidates any measure that read it.
                    val tracker = SnapshotMutableState(Unit, MutationPolicies.neverEqual)
                    composer.updateRememberedValue(tracker)
                    contentTrackerValue = tracker
                }
                @Suppress("UNCHECKED_CAST")
                val contentTracker = contentTrackerValue as MutableState<Unit>
                // The policy is rebuilt only when the measurer instance changes, since the second
                // comparison is against a constant.
                val measurePolicyChanged = composer.changedInstance(measurer) or composer.changedInt(257)
                var measurePolicyValue = composer.rememberedValue()
                if (measurePolicyChanged || measurePolicyValue === empty) {
                    measurePolicyValue = object : MeasurePolicy {
                        override fun measure_3p2s80s(measureScope: MeasureScope, measurables: List<Measurable>, constraints: Long): MeasureResult {
                            val placeables = LinkedHashMap<Any?, Any?>()
                            // Read only to subscribe: the content lambda writes this tracker, so
                            // measuring repeats after the content recomposes.
                            contentTracker.value
                            // performMeasure fills the placeables map and returns the layout size
                            // packed into one Long.
                            val layoutSize = measurer.performMeasure(constraints, measureScope.layoutDirection, constraintSet, measurables, placeables, 257)
                            // Also a subscription-only read, so flipping the flag from the helpers
                            // callback triggers a fresh measure.
                            remeasureRequesterState.value
                            // The placement step receives the placeables map filled just above, so
                            // it depends on performMeasure having run first.
                            val placementBlock = ComposableSingletonsRentalContractCompleteActivityKtLambda_1158533059LambdaInlinedConstraintLayoutClosure0x2x1(
                                measurer,
                                measurables,
                                placeables
                            )
                            // Width sits in the high 32 bits and height in the low 32; for
                            // example, 0x0000019000000320 gives width 400 and height 800.
                            return measureScope.layout((layoutSize shr 32).toInt(), (layoutSize and 0xffffffffL).toInt(), emptyMap(), placementBlock)
                        }
                    }
                    composer.updateRememberedValue(measurePolicyValue)
                }
                val measurePolicy = measurePolicyValue as MeasurePolicy
                var helpersChangedValue = composer.rememberedValue()
                if (helpersChangedValue === empty) {
                    // Flipping the flag forces a remeasure, and knownDirty flags the constraint
                    // set as dirty for that pass.
                    helpersChangedValue = {
                        remeasureRequesterState.value = !remeasureRequesterState.value
                        constraintSet.knownDirty = true
                    }
                    composer.updateRememberedValue(helpersChangedValue)
                }
                @Suppress("UNCHECKED_CAST")
                val onHelpersChanged = helpersChangedValue as () -> Unit
                // The semantics block that registers the measurer as the design info provider is
                // rebuilt whenever the measurer instance changes.
                val measurerChanged = composer.changedInstance(measurer)
                var designInfoValue = composer.rememberedValue()
                if (measurerChanged || designInfoValue === empty) {
                    designInfoValue = { receiver: SemanticsPropertyReceiver ->
                        DesignInfoSemantics.setDesignInfoProvider(receiver, measurer)
                    }
                    composer.updateRememberedValue(designInfoValue)
                }
                // Builds the three children; when the change bits report nothing changed and the
                // composer is skipping, the whole block is skipped.
                val content: (Composer, Int) -> Unit = content@{ contentComposer: Composer, contentChanged: Int ->
                    if ((contentChanged and 3) == 2 && contentComposer.skipping) {
                        contentComposer.skipToGroupEnd()
                        return@content
                    }
                    // Written before any child is composed, so the measure policy, which reads the
                    // tracker, measures again after this pass.
                    contentTracker.value = Unit
                    // The helpers hash is saved before reset clears the scope, then compared once
                    // all children are declared to detect a change in helpers.
                    val helpersHashCode = layoutScope.helpersHashCode
                    layoutScope.reset()
                    contentComposer.startReplaceGroup(-2015255429)
                    // Refs are created as description, illustration, title, but the packed chain
                    // orders them top to bottom as illustration, title, description, grouped
                    // together.
                    val refsOwner = layoutScope.createRefs().`this$0`
                    val descriptionRef = refsOwner.createRef()
                    val illustrationRef = refsOwner.createRef()
                    val titleRef = refsOwner.createRef()
                    layoutScope.createVerticalChain(illustrationRef, titleRef, descriptionRef, chainStyle = ChainStyle.packed)
                    var heightValue = contentComposer.rememberedValue()
                    val contentEmpty = Composer.Empty
                    if (heightValue === contentEmpty) {
                        // Starts at 0 dp; the same state object goes to the illustration
                        // constraints and the logo callback, and the static functions at the
                        // bottom get and set a Dp state of this kind as a Float.
                        heightValue = SnapshotStates.mutableStateOf(Dp(0.0f))
                        contentComposer.updateRememberedValue(heightValue)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val illustrationHeight = heightValue as MutableState<Dp>
                    // The constraints closure captures contents and the height state and is
                    // rebuilt only when contents is a different instance.
                    val contentsChanged = contentComposer.changedInstance(contents)
                    var illustrationConstraintsValue = contentComposer.rememberedValue()
                    if (contentsChanged || illustrationConstraintsValue === contentEmpty) {
                        illustrationConstraintsValue = ComposableSingletonsRentalContractCompleteActivityKtClosure(contents, illustrationHeight)
                        contentComposer.updateRememberedValue(illustrationConstraintsValue)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val illustrationConstraints = illustrationConstraintsValue as (Any?) -> Unit
                    val modifierCompanion = Modifier.Companion
                    val illustrationModifier = ConstraintLayoutScope.constrainAs(modifierCompanion, illustrationRef, illustrationConstraints)
                    val tokens = SpacingTokens
                    // Illustration padding uses spacing4, spacing6, spacing4 and 0 dp; the title
                    // and description follow the same pattern with spacing5 and spacing2 as the
                    // second value.
                    val boxModifier = PaddingModifier.paddingWithDefaults(
                        illustrationModifier,
                        tokens.spacing4,
                        tokens.spacing6,
                        tokens.spacing4,
                        Dp(0.0f),
                        8
                    )

                    // Inlined Box holding the illustration
                    val boxMeasurePolicy = BoxMeasurePolicies.boxMeasurePolicy(Alignment.TopStart, false)
                    // Key hash, composition locals and the materialized modifier are gathered from
                    // the content composer before the box node is created or reused.
                    val compositeKeyHash = contentComposer.compoundKeyHash.hashCode()
                    val localMap = contentComposer.currentCompositionLocalMap
                    val materialized = ComposedModifiers.materializeModifier(contentComposer, boxModifier)
                    val factory = ComposeUiNode.constructor
                    // A missing applier raises the invalid-applier error before any node is
                    // touched.
                    if (contentComposer.applier == null) {
                        ComposeErrors.invalidApplier()
                    }
                    contentComposer.startReusableNode()
                    // While inserting, a new node is made from the factory; otherwise the existing
                    // node at this position is reused and updated below.
                    if (contentComposer.inserting) {
                        contentComposer.createNode(factory)
                    } else {
                        contentComposer.useNode()
                    }
                    // The measure policy, locals and key hash are set first, the deactivated-node
                    // check runs next, and the modifier is set last.
                    Updater.set(contentComposer, ComposeUiNode.setMeasurePolicy, boxMeasurePolicy)
                    Updater.set(contentComposer, ComposeUiNode.setResolvedCompositionLocals, localMap)
                    Updater.set(contentComposer, ComposeUiNode.setCompositeKeyHash, compositeKeyHash)
                    Updater.reconcile(contentComposer, ComposeUiNode.applyOnDeactivatedNodeAssertion)
                    Updater.set(contentComposer, ComposeUiNode.setModifier, materialized)
                    val illustration = contents.rentalContractComplete.illustration
                    // Each illustration branch sits in its own replace group with a distinct key,
                    // so switching illustrations replaces that group's content; a value matching
                    // no branch throws.
                    when (illustration) {
                        RentalContractComplete.Illustration.HANDOVER_KEY -> {
                            contentComposer.startReplaceGroup(-1588128842)
                            // Static image from the drawable resource, with no content
                            // description.
                            ImageComposables.image(
                                PainterResources.painterResource(contentComposer, Assets.Rental.Contract.handoverKeys.drawableResId),
                                null, null, null, null, 0.0f, null, contentComposer, 56, 124
                            )
                            contentComposer.endReplaceGroup()
                        }
                        RentalContractComplete.Illustration.HANDOVER_PHONE -> {
                            contentComposer.startReplaceGroup(-1587857003)
                            ImageComposables.image(
                                PainterResources.painterResource(contentComposer, Assets.Rental.Contract.handoverPhone.drawableResId),
                                null, null, null, null, 0.0f, null, contentComposer, 56, 124
                            )
                            contentComposer.endReplaceGroup()
                        }
                        RentalContractComplete.Illustration.LOGO -> {
                            contentComposer.startReplaceGroup(-1587577383)
                            val keyPath = arrayOf("**")
                            val filter: ColorFilter = LottieProperty.colorFilter
                            // The tint color is the theme's foregroundBlue100, converted to an
                            // ARGB int before the BlendModeColorFilter is built.
                            val foregroundBlue100 = TalroMexTheme.getColors(contentComposer, 6).foregroundBlue100
                            // Tints every layer of the logo animation
                            val colorProperty = DynamicProperties.rememberDynamicProperty(
                                filter,
                                BlendModeColorFilter(ColorConversions.toArgb(foregroundBlue100), BlendModes.toAndroidBlendMode(5)),
                                keyPath,
                                contentComposer
                            )
                            val dynamicProperties = DynamicProperties.rememberDynamicProperties(arrayOf(colorProperty), contentComposer)
                            val logoReveal = AnimationAssets.logoReveal
                            // The logo reveal plays once rather than looping.
                            val mode = AnimationAsset.LoopMode.PLAY_ONCE
                            var logoCallbackValue = contentComposer.rememberedValue()
                            // The callback is built once with the height state and never rebuilt;
                            // it stays valid because the height state object is itself remembered
                            // once.
                            if (logoCallbackValue === contentEmpty) {
                                logoCallbackValue = ComposableSingletonsRentalContractCompleteActivityKtClosure2(illustrationHeight)
                                contentComposer.updateRememberedValue(logoCallbackValue)
                            }
                            @Suppress("UNCHECKED_CAST")
                            AnimationAssetView(
                                logoReveal, mode, null, false, dynamicProperties, null,
                                logoCallbackValue as (Any?) -> Unit, contentComposer, AnimationAsset.`$stable` or 0x188030, 44
                            )
                            contentComposer.endReplaceGroup()
                        }
                        else -> throw ComposeExceptions.noWhenBranchMatched(contentComposer, -1436705910)
                    }
                    // Closes the box node opened with startReusableNode, after its single child.
                    contentComposer.endNode()
                    val title = contents.rentalContractComplete.title
                    var titleConstraints = contentComposer.rememberedValue()
                    if (titleConstraints === contentEmpty) {
                        // The title constraints are a shared singleton, so they are remembered
                        // once and never rebuilt; the description constraints below work the same
                        // way.
                        titleConstraints = ComposableSingletonsRentalContractCompleteActivityKtClosure3
                        contentComposer.updateRememberedValue(titleConstraints)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val titleModifier = PaddingModifier.paddingWithDefaults(
                        ConstraintLayoutScope.constrainAs(modifierCompanion, titleRef, titleConstraints as (Any?) -> Unit),
                        tokens.spacing4,
                        tokens.spacing5,
                        tokens.spacing4,
                        Dp(0.0f),
                        8
                    )
                    val theme = TalroMexTheme
                    // The title uses the titleMBrand style recolored to foregroundBlue100; the
                    // description below uses bodyMStrong in the same color.
                    TextComposables.text(
                        title, titleModifier, 0L, 0L, 0L, null, 0L, 0, false, 0, 0,
                        TextStyle.copyWithDefaults(
                            theme.getTypography(contentComposer, 6).titleMBrand,
                            theme.getColors(contentComposer, 6).foregroundBlue100, 0L, null, null, 0L, null, 3, 0L,
                            null, null, 16744446
                        ), contentComposer, 0, 0, 131068
                    )
                    val description = contents.rentalContractComplete.description
                    var descriptionConstraints = contentComposer.rememberedValue()
                    if (descriptionConstraints === contentEmpty) {
                        descriptionConstraints = ComposableSingletonsRentalContractCompleteActivityKtClosure4
                        contentComposer.updateRememberedValue(descriptionConstraints)
                    }
                    @Suppress("UNCHECKED_CAST")
                    TextComposables.text(
                        description,
                        PaddingModifier.paddingWithDefaults(
                            ConstraintLayoutScope.constrainAs(modifierCompanion, descriptionRef, descriptionConstraints as (Any?) -> Unit),
                            tokens.spacing4,
                            tokens.spacing2,
                            tokens.spacing4,
                            Dp(0.0f),
                            8
                        ), 0L, 0L, 0L, null, 0L, 0, false, 0, 0,
                        TextStyle.copyWithDefaults(
                            theme.getTypography(contentComposer, 6).bodyMStrong,
                            theme.getColors(contentComposer, 6).foregroundBlue100, 0L, null, null, 0L, null, 3, 0L,
                            null, null, 16744446
                        ), contentComposer, 0, 0, 131068
                    )
                    // Closes the replace group opened before the refs were created.
                    contentComposer.endReplaceGroup()
                    // If declaring the children changed the helpers hash, the callback is recorded
                    // as a side effect, so it runs after this composition is applied and triggers
                    // a remeasure.
                    if (layoutScope.helpersHashCode != helpersHashCode) {
                        val effect = onHelpersChanged
                        val sideEffectMarker = SideEffects.marker
                        contentComposer.recordSideEffect(effect)
                    }
                }
                // The content lambda is remembered under its own key, and the semantics modifier
                // carries the design info provider onto the layout node.
                @Suppress("UNCHECKED_CAST")
                Layouts.multiMeasureLayout(
                    SemanticsModifiers.semantics(modifier, false, designInfoValue as (SemanticsPropertyReceiver) -> Unit),
                    ComposableLambdas.rememberComposableLambda(1200550679, content, composer),
                    measurePolicy,
                    composer,
                    48
                )
                // Closes the group opened at the start of the executed branch.
                composer.endReplaceGroup()
            } else {
                composer.skipToGroupEnd()
            }
        }

    // Getter and setter for a remembered Dp state
    @JvmStatic
    internal fun `lambda__1158533059$lambda$0$0$1`(state: MutableState<Dp>): Float = state.value.value

    /**
     * Wraps a Float in Dp before storing; for example, setting 120f stores 120.dp, and the getter
     * above then returns 120f.
     */
    @JvmStatic
    internal fun `lambda__1158533059$lambda$0$0$2`(state: MutableState<Dp>, value: Float) {
        state.value = Dp(value)
    }
}
