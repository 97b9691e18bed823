/*
 * Draws one image entry of the stream as a full-width constraint layout: an optional round avatar
 * for peer entries, then a clipped and bordered column holding the picture and, when the element's
 * text is not blank, a linkified caption. StreamElementImageView caches the ConstraintLayout
 * pieces in the composer: the measurer, scope, helper flag, constraint set, content tracker and
 * measure policy. It hands the per-side margins to the inner ImageContent lambda, which forwards
 * them to StreamElementImageViewSizing to place the column. Each function registers a restart
 * lambda that calls itself with the same arguments, and the preview wraps the view in the preview
 * theme with no-op handlers.
 */
@file:JvmName("StreamElementImageViewKt")

package dk.talromex.screens.stream.elements

import android.content.Context
import dk.talromex.backend.model.domain.stream.stream.StreamElement
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.LinkifyText
import dk.talromex.components.modifiers.clickableOption
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.composables.theme.TalroMexThemePreview
import dk.talromex.core.text.isNotBlank
import unnamed.a13
import unnamed.a16
import unnamed.a43
import unnamed.a78
import androidx.compose.ui.unit.Density
import unnamed.b9c
import io.ktor.http.Url
import unnamed.cx2
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.compose.runtime.Composer
import kotlin.jvm.functions.Function0
import unnamed.gg4
import androidx.compose.ui.unit.Dp
import kotlin.jvm.functions.Function1
import unnamed.ho0
import unnamed.hv2
import unnamed.i8
import unnamed.iw6
import androidx.compose.runtime.Updater
import androidx.compose.ui.Modifier
import unnamed.l52
import unnamed.ln2
import unnamed.mm4
import unnamed.my2
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Measurer
import androidx.compose.foundation.layout.Arrangement
import unnamed.qi9
import androidx.compose.ui.Alignment
import unnamed.r92
import coil3.request.ImageRequest
import kotlin.jvm.internal.Lambda
import unnamed.t9c
import unnamed.te2
import androidx.compose.runtime.MutableState
import unnamed.tp
import kotlin.Unit
import kotlin.jvm.functions.Function2
import androidx.compose.ui.node.ComposeUiNode
import unnamed.w77
import unnamed.wq8
import unnamed.wy0
import androidx.constraintlayout.compose.ConstraintLayoutScope
import unnamed.y4a
import androidx.compose.runtime.ParcelableSnapshotMutableState
import unnamed.ytb

/**
 * Arguments are tracked in changed/dirty as fields of several bits each: image under mask 6, the
 * avatar listener under 0x30, the image listener under 0x180 and onUrlClicked under 0xc00. A field
 * that is already non-zero in changed is taken as it is; a zero field is filled from
 * restartComposer.k on that argument.
 */
@Suppress("UNCHECKED_CAST")
fun StreamElementImageView(
    image: StreamElement.Image,
    onAvatarClickedListener: Function0<Unit>?,
    onImageClickedListener: Function0<Unit>?,
    onUrlClicked: Function1<in Url, Unit>,
    composer: Composer,
    changed: Int,
) {
    var dirty = changed
    val restartComposer = composer.p(1862554762)
    if ((changed and 6) == 0) {
        // Worked case: with changed 0, k(image) true gives dirty 4 and k false gives 2. The same
        // 2-or-4 choice, shifted left by 3 bits each time (16/32, 128/256, 1024/2048), applies to
        // the three arguments below.
        dirty = (if (restartComposer.k(image)) 4 else 2) or changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (restartComposer.k(onAvatarClickedListener)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (restartComposer.k(onImageClickedListener)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (restartComposer.k(onUrlClicked)) 2048 else 1024)
    }
    // 0x493 is 1171, bit 1 plus the low bit of each argument's field. With changed 0 and every k
    // false, dirty is 2+16+128+1024 = 1170, so the second argument is false. Any k returning true,
    // for example 4 in place of 2, makes it true; dirty and 1 goes in as the first argument.
    if (restartComposer.C(dirty and 1, (dirty and 0x493) != 1170)) {
        val avatarUrl = image.avatarUrl
        val side = image.side
        // Both margins are keyed only on side.ordinal, so they are recomputed when an element
        // switches between PEER and USER, or on a pass where f() returns the Composer.a.a marker.
        val startMarginChanged = restartComposer.h(side.ordinal)
        var startMarginValue = restartComposer.f()
        val empty = Composer.a.a
        if (startMarginChanged || startMarginValue === empty) {
            // The when has no else branch, so a new Side value needs its own margin here and in
            // the end-margin block below.
            val mainContentMarginStart = when (side) {
                StreamElement.Side.PEER -> StreamElementViewDefaults.streamElementViewMainContentMarginStartPeer
                StreamElement.Side.USER -> StreamElementViewDefaults.streamElementViewMainContentMarginStartUser
            }
            startMarginValue = iw6.a(mainContentMarginStart, restartComposer)
        }
        // The cached value is cast to Dp, and its q Float is what ImageContent and the sizing
        // block receive.
        val startMargin = (startMarginValue as Dp).q
        val endMarginChanged = restartComposer.h(side.ordinal)
        var endMarginValue = restartComposer.f()
        if (endMarginChanged || endMarginValue === empty) {
            val mainContentMarginEnd = when (side) {
                StreamElement.Side.PEER -> StreamElementViewDefaults.streamElementViewMainContentMarginEndPeer
                StreamElement.Side.USER -> StreamElementViewDefaults.streamElementViewMainContentMarginEndUser
            }
            endMarginValue = iw6.a(mainContentMarginEnd, restartComposer)
        }
        val endMargin = (endMarginValue as Dp).q
        // a13.j gets the full-width modifier and zeros for three of its four values; the fourth is
        // the main-content bottom margin.
        val modifier = a13.j(t9c.d(Modifier.a.q, 1.0f), 0.0f, 0.0f, 0.0f,
            StreamElementViewDefaults.streamElementViewMainContentMarginBottom, 7)
        restartComposer.M(-1003410150)
        restartComposer.M(212064437)
        restartComposer.X(false)
        val density = restartComposer.H(my2.h_2) as Density
        // The measurer, scope, helper flag, constraint set and content tracker are created only on
        // a pass where f() returns the empty marker, and are reused as f() returns them
        // afterwards. The measurer keeps the Density read on that first pass.
        var measurerValue = restartComposer.f()
        if (measurerValue === empty) {
            measurerValue = Measurer(density)
            restartComposer.E(measurerValue)
        }
        val measurer = measurerValue as Measurer
        var scopeValue = restartComposer.f()
        if (scopeValue === empty) {
            scopeValue = ConstraintLayoutScope()
            restartComposer.E(scopeValue)
        }
        val scope = scopeValue as ConstraintLayoutScope
        var helpersChangedValue = restartComposer.f()
        if (helpersChangedValue === empty) {
            helpersChangedValue = mm4.g(false)
            restartComposer.E(helpersChangedValue)
        }
        val helpersChangedState = helpersChangedValue as MutableState<Boolean>
        var constraintSetValue = restartComposer.f()
        if (constraintSetValue === empty) {
            constraintSetValue = ConstraintSetForInlineDsl(scope)
            restartComposer.E(constraintSetValue)
        }
        val constraintSet = constraintSetValue as ConstraintSetForInlineDsl
        var contentTrackerValue = restartComposer.f()
        if (contentTrackerValue === empty) {
            val tracker = ParcelableSnapshotMutableState(Unit.a, wq8.r)
            restartComposer.E(tracker)
            contentTrackerValue = tracker
        }
        val contentTracker = contentTrackerValue as MutableState<Unit>
        // Unlike the objects above, the measure policy is rebuilt whenever k(measurer) or h(257)
        // returns true. 257 is also passed into it, so the key and the argument must stay the same
        // number.
        val measurePolicyChanged = restartComposer.k(measurer) or restartComposer.h(257)
        var measurePolicyValue = restartComposer.f()
        if (measurePolicyChanged || measurePolicyValue === empty) {
            measurePolicyValue = `StreamElementOuterViewKt$StreamElementOuterView$$inlined$ConstraintLayout$2`(
                contentTracker, measurer, constraintSet, 257, helpersChangedState)
            restartComposer.E(measurePolicyValue)
        }
        val measurePolicy = measurePolicyValue as a78
        // Built once; it holds the same helpersChangedState and constraintSet objects that the
        // measure policy was given.
        var onHelpersChangedValue = restartComposer.f()
        if (onHelpersChangedValue === empty) {
            onHelpersChangedValue = `StreamElementOuterViewKt$StreamElementOuterView$$inlined$ConstraintLayout$3`(
                helpersChangedState, constraintSet)
            restartComposer.E(onHelpersChangedValue)
        }
        val onHelpersChanged = onHelpersChangedValue as Function0<Unit>
        val semanticsChanged = restartComposer.k(measurer)
        var semanticsValue = restartComposer.f()
        if (semanticsChanged || semanticsValue === empty) {
            semanticsValue = `StreamElementOuterViewKt$StreamElementOuterView$$inlined$ConstraintLayout$4`(measurer)
            restartComposer.E(semanticsValue)
        }

        // Constraint layout content: optional peer avatar, the image and an optional text below it
        class ImageContent(
            val contentTracker: MutableState<Unit>,
            val scope: ConstraintLayoutScope,
            val onHelpersChanged: Function0<Unit>,
            val avatarUrl: Url?,
            val side: StreamElement.Side,
            val onAvatarClickedListener: Function0<Unit>?,
            val startMargin: Float,
            val endMargin: Float,
            val streamElement: StreamElement.Image,
            val onImageClickedListener: Function0<Unit>?,
            val onUrlClicked: Function1<in Url, Unit>,
        ) : Lambda(2), Function2<Composer, Int, Unit> {

            /**
             * Composes the layout's children. Every input is captured as a field, so the lambda
             * passed to te2.b sees the margins and listeners of the call that created it.
             */
            override fun invoke(composer: Composer, changed: Int): Unit {
                // When the low two bits of changed equal 2 and s() is true, the code calls w() and
                // returns early; any other value composes the children.
                if ((changed and 3) == 2 && composer.s()) {
                    composer.w()
                    return Unit.a
                }
                // The tracker is written first, tying this content pass to the same MutableState
                // the measure policy holds.
                contentTracker.value = Unit.a
                // scope.b is read before scope.i() and compared again after every child is
                // emitted; onHelpersChanged is passed to composer.y only when the two values
                // differ.
                val helpersHashCode = scope.b
                scope.i()
                composer.M(673230169)
                var modifier: Modifier = Modifier.a.q
                val alignment = a43.a.a
                val empty = Composer.a.a
                // Both conditions must hold. A USER element, or a PEER element without an
                // avatarUrl, takes the empty group with key 673949771 instead.
                if (avatarUrl != null && side == StreamElement.Side.PEER) {
                    composer.M(673284759)
                    val avatarRequest = ImageRequest.a(composer.H(tp.b_3) as Context)
                    avatarRequest.c = avatarUrl
                    a16.a(Assets.Avatar.Rounded.w32.drawableResId, avatarRequest)
                    val theme = TalroMexTheme
                    // The avatar request gets the w32 rounded drawable through a16.a and the
                    // backgroundGray10 colour through hv2.i and i8.c. It is then passed to b9c.a
                    // with size 32f and the avatar click listener.
                    val avatarImage = i8.c(hv2.i(theme.getColors(composer, 6).backgroundGray10), avatarRequest)
                    val references = scope.g()
                    var constrainAvatar = composer.f()
                    if (constrainAvatar === empty) {
                        constrainAvatar = `StreamElementOuterViewKt$StreamElementOuterView$1$1$1`.INSTANCE
                        composer.E(constrainAvatar)
                    }
                    b9c.a(avatarImage, t9c.i(ln2.a(theme, composer, 6,
                        ConstraintLayoutScope.f(modifier, references, constrainAvatar as Function1<ConstrainScope, Unit>))
                        .clickableOption(onAvatarClickedListener), 32.0f), alignment, null, composer, 1572912, 1976)
                    composer.D()
                } else {
                    composer.M(673949771)
                    composer.D()
                }
                val startMargin = startMargin
                val endMargin = endMargin
                composer.M(-1717256098)
                val references = scope.g()
                // The sizing block is rebuilt when either margin Float or the element differs. For
                // example, flipping an element from PEER to USER changes both margins and the
                // element, which yields a new StreamElementImageViewSizing with bias 1.
                val sizingChanged = composer.g(startMargin) or composer.g(endMargin) or composer.k(streamElement)
                var sizing = composer.f()
                if (sizingChanged || sizing === empty) {
                    sizing = StreamElementImageViewSizing(startMargin, endMargin, streamElement)
                    composer.E(sizing)
                }
                val constrainedModifier = ConstraintLayoutScope.f(modifier, references, sizing as Function1<ConstrainScope, Unit>)
                val theme = TalroMexTheme
                val clippedModifier = l52.c(constrainedModifier, theme.getShapes(composer, 6).outer)
                // The border colour follows the element theme: BLUE uses backgroundBlue10, while
                // GRAY and WHITE share backgroundGray30. The outer shape from getShapes is used
                // for both the clip and the border.
                val borderColor = when (streamElement.theme) {
                    StreamElement.Theme.BLUE -> {
                        composer.M(-1025208549)
                        val color = theme.getColors(composer, 6).backgroundBlue10
                        composer.D()
                        color
                    }
                    StreamElement.Theme.GRAY, StreamElement.Theme.WHITE -> {
                        composer.M(-1025204421)
                        val color = theme.getColors(composer, 6).backgroundGray30
                        composer.D()
                        color
                    }
                }
                val borderedModifier = wy0.a(clippedModifier, 1.0f, borderColor, theme.getShapes(composer, 6).outer)
                // The column is set up with Arrangement.c and Alignment.a.m through r92.a. Its
                // node setup is closed by K() and the two D() calls after the caption.
                val columnMeasurePolicy = r92.a(Arrangement.c, Alignment.a.m, composer, 0)
                val compositeKeyHash = composer.x().hashCode()
                val localMap = composer.A()
                val materializedModifier = cx2.c(composer, borderedModifier)
                val nodeConstructor = ComposeUiNode.a.b_3
                if (composer.t() == null) {
                    qi9.b()
                }
                composer.r()
                if (composer.m()) {
                    composer.l(nodeConstructor)
                } else {
                    composer.B()
                }
                Updater.c(composer, ComposeUiNode.a.f_3, columnMeasurePolicy)
                Updater.c(composer, ComposeUiNode.a.e_3, localMap)
                Updater.c(composer, ComposeUiNode.a.g, compositeKeyHash)
                Updater.b(composer, ComposeUiNode.a.h)
                Updater.c(composer, ComposeUiNode.a.d_3, materializedModifier)
                // The picture request uses streamElement.url, with Assets.Stream.noImage passed to
                // both a16.a and a16.c. It then goes to b9c.a with full width,
                // streamElementImageViewImageHeight and the image click listener.
                val imageRequest = ImageRequest.a(composer.H(tp.b_3) as Context)
                imageRequest.c = streamElement.url
                val stream = Assets.Stream
                a16.a(stream.noImage.drawableResId, imageRequest)
                a16.c(stream.noImage.drawableResId, imageRequest)
                b9c.a(i8.c(hv2.i(theme.getColors(composer, 6).backgroundGray10), imageRequest),
                    t9c.i(t9c.o(t9c.d(modifier, 1.0f), 3),
                        StreamElementViewDefaults.streamElementImageViewImageHeight)
                        .clickableOption(onImageClickedListener), alignment, null, composer, 1572912, 1976)
                val text = streamElement.text
                // Blank text skips the caption altogether; isNotBlank is the extension imported
                // from dk.talromex.core.text.
                if (text.isNotBlank()) {
                    composer.M(1448850354)
                    val textModifier = t9c.o(t9c.d(modifier, 1.0f), 3)
                    when (streamElement.side) {
                        StreamElement.Side.PEER -> {
                            composer.M(-91803127)
                            composer.D()
                        }
                        StreamElement.Side.USER -> {
                            composer.M(-91801136)
                            // Only USER captions get the backgroundGray10 background. modifier is
                            // reassigned here after the avatar and picture have already used the
                            // plain Modifier.a.q, so this change reaches the caption alone.
                            modifier = ho0.c(modifier, theme.getColors(composer, 6).backgroundGray10, y4a.a)
                            composer.D()
                        }
                    }
                    // textModifier (full width plus t9c.o with 3) is chained through Y with
                    // modifier, which is still plain for PEER and carries the gray background for
                    // USER.
                    val textBackgroundModifier = textModifier.Y(modifier)
                    val tokens = SpacingTokens
                    // The caption gets spacing4 and spacing2 through a13.g, the bodyS typography
                    // and the onUrlClicked handler.
                    LinkifyText(text,
                        a13.g(textBackgroundModifier, tokens.spacing4, tokens.spacing2), 0L, 0L, null,
                        null, null, 0L, null, null, 0L, 0, false, 0, null,
                        theme.getTypography(composer, 6).bodyS, onUrlClicked, composer, 0, 0, 32764)
                    composer.D()
                } else {
                    composer.M(1449449057)
                    composer.D()
                }
                composer.K()
                composer.D()
                composer.D()
                if (scope.b != helpersHashCode) {
                    composer.y(onHelpersChanged)
                }
                return Unit.a
            }
        }

        // The outer layout receives the modifier with the semantics lambda and false, the
        // ImageContent lambda under key 1200550679, and the cached measure policy.
        w77.a(ytb.a(modifier, false, semanticsValue as Function1<Any?, Unit>),
            te2.b(1200550679,
                ImageContent(contentTracker, scope, onHelpersChanged, avatarUrl, side, onAvatarClickedListener,
                    startMargin, endMargin, image, onImageClickedListener, onUrlClicked), restartComposer),
            measurePolicy, restartComposer, 48)
        restartComposer.X(false)
    } else {
        restartComposer.w()
    }
    // When Z() returns a scope, its d field is set to a lambda that calls StreamElementImageView
    // again. The lambda passes the same four arguments and changed with bit 0 set, run through
    // gg4.m.
    val scopeUpdate = restartComposer.Z()
    if (scopeUpdate != null) {
        scopeUpdate.d = object : Function2<Composer, Int, Unit> {
            override fun invoke(nextComposer: Composer, force: Int): Unit {
                StreamElementImageView(image, onAvatarClickedListener, onImageClickedListener, onUrlClicked,
                    nextComposer, gg4.m(changed or 1))
                return Unit.a
            }
        }
    }
}

/**
 * Only image is tracked here, under mask 6, so (dirty and 3) != 2 is the only condition passed to
 * C.
 */
@Suppress("UNCHECKED_CAST")
private fun StreamElementImageViewPreview(image: StreamElement.Image, composer: Composer, changed: Int) {
    val restartComposer = composer.p(2079934121)
    val dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (restartComposer.k(image)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if (restartComposer.C(dirty and 1, (dirty and 3) != 2)) {
        TalroMexThemePreview(false, null, null, null, null, te2.b(315059063, object : Function2<Composer, Int, Unit> {
            override fun invoke(contentComposer: Composer, contentChanged: Int): Unit {
                if (contentComposer.C(contentChanged and 1, (contentChanged and 3) != 2)) {
                    // The no-op URL handler is created only when f() returns the empty marker.
                    var onUrlClicked = contentComposer.f()
                    if (onUrlClicked === Composer.a.a) {
                        onUrlClicked = object : Function1<Url, Unit> {
                            override fun invoke(url: Url): Unit = Unit.a
                        }
                        contentComposer.E(onUrlClicked)
                    }
                    // 3504 is 0xdb0: both bits of the 0x30, 0x180 and 0xc00 fields are set, while
                    // the mask-6 field is 0. StreamElementImageView therefore still checks image
                    // with k but takes the three handler fields as given.
                    StreamElementImageView(image, null, null, onUrlClicked as Function1<in Url, Unit>, contentComposer, 3504)
                } else {
                    contentComposer.w()
                }
                return Unit.a
            }
        }, restartComposer), restartComposer, 196608, 31)
    } else {
        restartComposer.w()
    }
    val scopeUpdate = restartComposer.Z()
    if (scopeUpdate != null) {
        scopeUpdate.d = object : Function2<Composer, Int, Unit> {
            override fun invoke(nextComposer: Composer, force: Int): Unit {
                StreamElementImageViewPreview(image, nextComposer, gg4.m(changed or 1))
                return Unit.a
            }
        }
    }
}
