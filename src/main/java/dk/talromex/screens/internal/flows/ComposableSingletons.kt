/*
 * Renders fixed text for a set of screens, with each piece held in a field as one keyed composable
 * lambda. One field draws the "Flows" title through TopAppBarTitle. Every other field draws one
 * Title_FNF3uiM line, and the last one also draws a Subtitle_FNF3uiM. Each lambda follows the same
 * pattern: it asks the composer whether to run, draws its text if so, and otherwise calls
 * skipToGroupEnd. Fields whose type takes a ScreenScope2 receive a scope but never read it, while
 * the rest take only the composer and the change flags.
 */
package dk.talromex.screens.internal.flows

import dk.talromex.components.composables.TopAppBarTitle
import dk.talromex.components.composables.text.Subtitle_FNF3uiM
import dk.talromex.components.composables.text.Title_FNF3uiM
import androidx.compose.runtime.internal.composableLambdaInstance
import dk.talromex.screens.ScreenScope as ScreenScope2
import androidx.compose.runtime.Composer

/**
 * Holds each lambda once so every recomposition reuses the same instance instead of building a new
 * one. Each number passed to composableLambdaInstance is that lambda's key and must stay unique
 * within this object.
 */
internal object `ComposableSingletons$InternalFlowsActivityKt` {

    /**
     * This is the only field that reads its scope: it passes the scope on to TopAppBarTitle, so it
     * also has to work out and forward the scope's change state.
     */
    internal val `lambda$906920035`: (ScreenScope2, Composer, Int) -> Unit =
        composableLambdaInstance(906920035, false) { topAppBarScope: ScreenScope2, composer: Composer, changed: Int ->
            var dirty = changed
            // Records whether the scope changed so the content can be skipped when nothing did
            if ((dirty and 6) == 0) {
                // This runs only when the caller left bits 2 and 4 of changed unset. For example,
                // changed = 16 becomes dirty = 20 if composer.changed reports the scope as
                // different, or 18 if it reports it as the same.
                dirty = dirty or if (composer.changed(topAppBarScope)) 4 else 2
            }
            // The inequality passed to shouldExecute is false only when dirty and 0x13 is exactly
            // 18. For example, dirty = 18 gives 18 and fails, while dirty = 20 gives 16 and
            // passes, so a changed scope always lets this test pass.
            if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
                // The flag argument keeps only the scope bits of dirty through the 0xe mask and
                // then adds 0x30. With dirty = 20 this is 4 or 48 = 52; with dirty = 18 it is 2 or
                // 48 = 50.
                TopAppBarTitle(topAppBarScope, "Flows", null, null, composer, dirty and 0xe or 0x30, 6)
            } else {
                // When the body is skipped, the composer jumps past this lambda's group and leaves
                // the previously drawn title in place.
                composer.skipToGroupEnd()
            }
        }

    // Start of screens

    internal val `lambda$-340910738`: (ScreenScope2, Composer, Int) -> Unit =
        composableLambdaInstance(-340910738, false) { flowsScreenScope: ScreenScope2, composer: Composer, changed: Int ->
            if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                // The 0x11 mask looks only at bits 1 and 16 of changed, because the scope is never
                // read and needs no comparison. So changed = 16 gives 16 and skips, while changed
                // = 17 or 0 runs the body.
                Title_FNF3uiM("Keyless Promo", null, 0L, composer, 6, 6)
            } else {
                // This is the same skip path as in the top-bar lambda. Every field below repeats
                // this pattern and differs only in its key and text.
                composer.skipToGroupEnd()
            }
        }

    /**
     * This uses the same scoped signature and 0x11 test as the field above; only the title text
     * and the key differ.
     */
    internal val `lambda$1484545367`: (ScreenScope2, Composer, Int) -> Unit =
        composableLambdaInstance(1484545367, false) { flowsScreenScope: ScreenScope2, composer: Composer, changed: Int ->
            if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                Title_FNF3uiM("Personal Information", null, 0L, composer, 6, 6)
            } else {
                composer.skipToGroupEnd()
            }
        }

    internal val `lambda$-1562386938`: (ScreenScope2, Composer, Int) -> Unit =
        composableLambdaInstance(-1562386938, false) { flowsScreenScope: ScreenScope2, composer: Composer, changed: Int ->
            if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                Title_FNF3uiM("Back camera (with confirmation)", null, 0L, composer, 6, 6)
            } else {
                composer.skipToGroupEnd()
            }
        }

    internal val `lambda$-309036433`: (ScreenScope2, Composer, Int) -> Unit =
        composableLambdaInstance(-309036433, false) { flowsScreenScope: ScreenScope2, composer: Composer, changed: Int ->
            if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                Title_FNF3uiM("Front camera (with selfie overlay)", null, 0L, composer, 6, 6)
            } else {
                composer.skipToGroupEnd()
            }
        }

    internal val `lambda$1992345616`: (ScreenScope2, Composer, Int) -> Unit =
        composableLambdaInstance(1992345616, false) { flowsScreenScope: ScreenScope2, composer: Composer, changed: Int ->
            if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                Title_FNF3uiM("Date+time picker", null, 0L, composer, 6, 6)
            } else {
                composer.skipToGroupEnd()
            }
        }

    internal val `lambda$1596962105`: (ScreenScope2, Composer, Int) -> Unit =
        composableLambdaInstance(1596962105, false) { flowsScreenScope: ScreenScope2, composer: Composer, changed: Int ->
            if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                Title_FNF3uiM("MultiDate+SingleTime picker", null, 0L, composer, 6, 6)
            } else {
                composer.skipToGroupEnd()
            }
        }

    internal val `lambda$-212941480`: (ScreenScope2, Composer, Int) -> Unit =
        composableLambdaInstance(-212941480, false) { flowsScreenScope: ScreenScope2, composer: Composer, changed: Int ->
            if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                Title_FNF3uiM("Date interval picker", null, 0L, composer, 6, 6)
            } else {
                composer.skipToGroupEnd()
            }
        }

    internal val `lambda$-2022845065`: (ScreenScope2, Composer, Int) -> Unit =
        composableLambdaInstance(-2022845065, false) { flowsScreenScope: ScreenScope2, composer: Composer, changed: Int ->
            if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                // The remaining arguments to Title_FNF3uiM are the same constants as in every
                // other field, so the text is the only input that varies between titles.
                Title_FNF3uiM("Date picker", null, 0L, composer, 6, 6)
            } else {
                composer.skipToGroupEnd()
            }
        }

    internal val `lambda$462218646`: (ScreenScope2, Composer, Int) -> Unit =
        composableLambdaInstance(462218646, false) { flowsScreenScope: ScreenScope2, composer: Composer, changed: Int ->
            if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                Title_FNF3uiM("MultiDate picker", null, 0L, composer, 6, 6)
            } else {
                composer.skipToGroupEnd()
            }
        }

    internal val `lambda$1203550069`: (ScreenScope2, Composer, Int) -> Unit =
        composableLambdaInstance(1203550069, false) { flowsScreenScope: ScreenScope2, composer: Composer, changed: Int ->
            if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                Title_FNF3uiM("Autocomplete (rental ad parking flow)", null, 0L, composer, 6, 6)
            } else {
                composer.skipToGroupEnd()
            }
        }

    internal val `lambda$-531451092`: (ScreenScope2, Composer, Int) -> Unit =
        composableLambdaInstance(-531451092, false) { flowsScreenScope: ScreenScope2, composer: Composer, changed: Int ->
            if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                Title_FNF3uiM("Custom api screen (by endpoint + server values)", null, 0L, composer, 6, 6)
            } else {
                composer.skipToGroupEnd()
            }
        }

    /**
     * This field takes no scope, so its type has no ScreenScope2 parameter and its change test
     * uses mask 3 instead of 0x11.
     */
    internal val `lambda$-1072410691`: (Composer, Int) -> Unit =
        composableLambdaInstance(-1072410691, false) { composer: Composer, changed: Int ->
            if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                // This line is reached unless changed and 3 equals 2. For example, changed = 2
                // skips, while changed = 0, 1 or 3 runs the body.
                Title_FNF3uiM("Open labs\' custom api screen", null, 0L, composer, 6, 6)
            } else {
                composer.skipToGroupEnd()
            }
        }

    /**
     * This field returns to the scoped signature and the 0x11 test, between two scope-free fields.
     */
    internal val `lambda$-299274448`: (ScreenScope2, Composer, Int) -> Unit =
        composableLambdaInstance(-299274448, false) { flowsScreenScope: ScreenScope2, composer: Composer, changed: Int ->
            if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                Title_FNF3uiM("Newsletter consent", null, 0L, composer, 6, 6)
            } else {
                composer.skipToGroupEnd()
            }
        }

    /**
     * This and the next three fields share the scope-free signature and the mask-3 test, so a
     * caller must invoke them without a ScreenScope2.
     */
    internal val `lambda$-919434706`: (Composer, Int) -> Unit =
        composableLambdaInstance(-919434706, false) { composer: Composer, changed: Int ->
            if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                Title_FNF3uiM("Existing user", null, 0L, composer, 6, 6)
            } else {
                composer.skipToGroupEnd()
            }
        }

    internal val `lambda$-1972577385`: (Composer, Int) -> Unit =
        composableLambdaInstance(-1972577385, false) { composer: Composer, changed: Int ->
            if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                // This differs from the field above only in its key and text, and the two keys
                // must not collide.
                Title_FNF3uiM("Existing user (v2)", null, 0L, composer, 6, 6)
            } else {
                composer.skipToGroupEnd()
            }
        }

    internal val `lambda$1979506102`: (Composer, Int) -> Unit =
        composableLambdaInstance(1979506102, false) { composer: Composer, changed: Int ->
            if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                Title_FNF3uiM("Unsubscribed user", null, 0L, composer, 6, 6)
            } else {
                composer.skipToGroupEnd()
            }
        }

    internal val `lambda$1636622293`: (Composer, Int) -> Unit =
        composableLambdaInstance(1636622293, false) { composer: Composer, changed: Int ->
            if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                Title_FNF3uiM("Unsubscribed user (v2)", null, 0L, composer, 6, 6)
            } else {
                composer.skipToGroupEnd()
            }
        }

    /**
     * From here to the end of the object, every field uses the scoped signature with the 0x11
     * test.
     */
    internal val `lambda$-1809500362`: (ScreenScope2, Composer, Int) -> Unit =
        composableLambdaInstance(-1809500362, false) { flowsScreenScope: ScreenScope2, composer: Composer, changed: Int ->
            if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                Title_FNF3uiM("User consent", null, 0L, composer, 6, 6)
            } else {
                composer.skipToGroupEnd()
            }
        }

    internal val `lambda$15955743`: (ScreenScope2, Composer, Int) -> Unit =
        composableLambdaInstance(15955743, false) { flowsScreenScope: ScreenScope2, composer: Composer, changed: Int ->
            if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                // Like the other scoped titles, this one ignores the scope it receives.
                Title_FNF3uiM("Select picture", null, 0L, composer, 6, 6)
            } else {
                composer.skipToGroupEnd()
            }
        }

    internal val `lambda$489474686`: (ScreenScope2, Composer, Int) -> Unit =
        composableLambdaInstance(489474686, false) { flowsScreenScope: ScreenScope2, composer: Composer, changed: Int ->
            if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                Title_FNF3uiM("Verify phone number", null, 0L, composer, 6, 6)
            } else {
                composer.skipToGroupEnd()
            }
        }

    internal val `lambda$962993629`: (ScreenScope2, Composer, Int) -> Unit =
        composableLambdaInstance(962993629, false) { flowsScreenScope: ScreenScope2, composer: Composer, changed: Int ->
            if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                Title_FNF3uiM("Welcome", null, 0L, composer, 6, 6)
            } else {
                composer.skipToGroupEnd()
            }
        }

    internal val `lambda$-494344897`: (ScreenScope2, Composer, Int) -> Unit =
        composableLambdaInstance(-494344897, false) { flowsScreenScope: ScreenScope2, composer: Composer, changed: Int ->
            if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                // This is the only lambda that draws two composables. Both are emitted in the same
                // group, so they are drawn or skipped together.
                Title_FNF3uiM("Location access full flow", null, 0L, composer, 6, 6)
                // The subtitle is called with the same constant trailing arguments as the titles,
                // and it follows the title in call order.
                Subtitle_FNF3uiM(
                    "Permission request (in-app + system) + settings client",
                    null,
                    0L,
                    composer,
                    6,
                    6,
                )
            } else {
                // Skipping here keeps both the title and the subtitle from the last composition,
                // because they share this group.
                composer.skipToGroupEnd()
            }
        }
}
