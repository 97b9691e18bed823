/*
 * Composable content for an inbox cell laid out with constraints. Unless the changed bits and
 * composer.s() allow an early return, it writes the content tracker, creates nine references from
 * the scope, and passes them to five body views that show parts of the stream header. The scope's
 * b value is read before scope.i() and compared after the views run. If it differs,
 * onHelpersChanged goes to composer.y.
 */
package dk.talromex.screens.main

import dk.talromex.backend.model.domain.stream.overview.StreamHeader
import dk.talromex.components.theme.SpacingTokens
import androidx.compose.runtime.Composer
import unnamed.tf4
import androidx.compose.runtime.MutableState
import unnamed.u13
import androidx.constraintlayout.compose.ConstraintLayoutScope

class InboxCellInboxCellLambdaInlinedConstraintLayoutClosure1x5(
    val contentTracker: MutableState<Unit>,
    val scope: ConstraintLayoutScope,
    val onHelpersChanged: () -> Unit,
    val streamHeader: StreamHeader,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.s()) {
            composer.w()
            return
        }
        contentTracker.value = Unit
        // This is saved before scope.i() so the later comparison can show whether building the
        // views changed it.
        val previousHelpersHashCode = scope.b
        scope.i()
        composer.M(772931088)
        // The nine references are created in a fixed order before any view uses them. Each view
        // receives only the ones it places against.
        val topMargin = scope.g()
        val title = scope.g()
        val topMainLine = scope.g()
        val status = scope.g()
        val bottomMainLine = scope.g()
        // Only bottomMainLine gets SpacingTokens.spacing1 through u13.e, right after it is created
        // and before any view receives it.
        u13.e(scope, bottomMainLine, SpacingTokens.spacing1)
        val endIcon = scope.g()
        val bottomMainStatus = scope.g()
        val icon = scope.g()
        val unread = scope.g()
        BodyMainLineView(scope, streamHeader, topMargin, topMainLine, bottomMainLine, icon, composer, 8)
        BodyStatusView(scope, streamHeader, topMainLine, status, bottomMainLine, bottomMainStatus, unread, composer, 8)
        BodyStreamInnerTextView(scope, streamHeader, title, bottomMainLine, endIcon, unread, composer, 8)
        BodyDetailsTextView(scope, streamHeader, title, endIcon, unread, composer, 8)
        BodyUnreadView(scope, streamHeader, topMainLine, unread, composer, 8)
        composer.D()
        // Helpers changed while building the content: hand onHelpersChanged to the composer.
        if (scope.b != previousHelpersHashCode) {
            tf4.a_4
            composer.y(onHelpersChanged)
        }
    }
}
