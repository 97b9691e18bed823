/*
 * Keeps ten composable lambdas, built once when the object is first used, so every reader of a
 * field gets the same instance. Three draw only a divider, one renders GroupExamplesView, and six
 * draw a section title followed by a divider. Each is made by composableLambdaInstance with its
 * own key and tracked = false. Each block follows one pattern: it asks composer.shouldExecute
 * whether to draw, and otherwise calls skipToGroupEnd so the composer passes over the group the
 * lambda would have produced.
 */
package dk.talromex.screens.internal.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import dk.talromex.components.composables.Divider
import dk.talromex.components.composables.SectionTitle
import unnamed.ContractScope

/**
 * Fields are plain vals, so they are created in declaration order when the object initializes and
 * are never replaced.
 */
object ComposableSingletonsGroupExamplesView {

    /**
     * The three-argument form tests changed against the mask 0x11. For changed = 16 the masked
     * value is 16 and the flag passed is false; for changed = 0 or 17 it is true. The low bit
     * (changed and 1) is passed alongside it. Every key in this object is distinct, so each lambda
     * composes under its own group.
     */
    internal val dividerExampleOneLambda: (ContractScope, Composer, Int) -> Unit =
        composableLambdaInstance(
            key = 867984645,
            tracked = false,
            block = { contractScope: ContractScope, composer: Composer, changed: Int ->
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    // Draws the divider with null and 0.0f for its first two parameters, followed
                    // by the same trailing integers that every divider call in this object uses.
                    Divider(null, 0.0f, composer, 0, 3)
                } else {
                    // Taken when shouldExecute says the block may be skipped. skipToGroupEnd keeps
                    // what the group already emitted instead of leaving it empty.
                    composer.skipToGroupEnd()
                }
            }
        ) as (ContractScope, Composer, Int) -> Unit

    /**
     * Same body as the first divider lambda. Only the key differs, so the two produce separate
     * groups.
     */
    internal val dividerExampleTwoLambda: (ContractScope, Composer, Int) -> Unit =
        composableLambdaInstance(
            key = 535339814,
            tracked = false,
            block = { contractScope: ContractScope, composer: Composer, changed: Int ->
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    Divider(null, 0.0f, composer, 0, 3)
                } else {
                    composer.skipToGroupEnd()
                }
            }
        ) as (ContractScope, Composer, Int) -> Unit

    /**
     * Third copy of the divider-only body, again under its own key.
     */
    internal val dividerExampleThreeLambda: (ContractScope, Composer, Int) -> Unit =
        composableLambdaInstance(
            key = 869819011,
            tracked = false,
            block = { contractScope: ContractScope, composer: Composer, changed: Int ->
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    Divider(null, 0.0f, composer, 0, 3)
                } else {
                    composer.skipToGroupEnd()
                }
            }
        ) as (ContractScope, Composer, Int) -> Unit

    /**
     * Two-argument form with no receiver, so the mask is 3. For changed = 2 the flag is false,
     * while 0 or 3 make it true.
     */
    internal val groupExamplesViewPreviewLambda: (Composer, Int) -> Unit =
        composableLambdaInstance(
            key = -1798788430,
            tracked = false,
            block = { composer: Composer, changed: Int ->
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // Renders GroupExamplesView with null and the integers 0 and 1 as its
                    // remaining arguments.
                    GroupExamplesView(null, composer, 0, 1)
                } else {
                    composer.skipToGroupEnd()
                }
            }
        ) as (Composer, Int) -> Unit

    /**
     * Section header for the Group examples. The six title lambdas share this body and differ only
     * in key and text.
     */
    internal val groupSectionLambda: (ContractScope, Composer, Int) -> Unit =
        composableLambdaInstance(
            key = 539008546,
            tracked = false,
            block = { contractScope: ContractScope, composer: Composer, changed: Int ->
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    // The title text is shown exactly as the literal is written, and the integers
                    // 6 and 14 are the same in all six title calls.
                    SectionTitle(
                        text = "Group",
                        modifier = null,
                        textAlign = null,
                        overflow = null,
                        composer = composer,
                        6,
                        14
                    )
                    // The divider comes after the title inside the same executed branch, so both
                    // are drawn or both are skipped together.
                    Divider(null, 0.0f, composer, 0, 3)
                } else {
                    composer.skipToGroupEnd()
                }
            }
        ) as (ContractScope, Composer, Int) -> Unit

    /**
     * Header for the OutlinedGroup examples.
     */
    internal val outlinedGroupSectionLambda: (ContractScope, Composer, Int) -> Unit =
        composableLambdaInstance(
            key = -1609392285,
            tracked = false,
            block = { contractScope: ContractScope, composer: Composer, changed: Int ->
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    SectionTitle(
                        text = "OutlinedGroup",
                        modifier = null,
                        textAlign = null,
                        overflow = null,
                        composer = composer,
                        6,
                        14
                    )
                    Divider(null, 0.0f, composer, 0, 3)
                } else {
                    composer.skipToGroupEnd()
                }
            }
        ) as (ContractScope, Composer, Int) -> Unit

    /**
     * Header for the CardGroup examples.
     */
    internal val cardGroupSectionLambda: (ContractScope, Composer, Int) -> Unit =
        composableLambdaInstance(
            key = -1748108054,
            tracked = false,
            block = { contractScope: ContractScope, composer: Composer, changed: Int ->
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    SectionTitle(
                        text = "CardGroup",
                        modifier = null,
                        textAlign = null,
                        overflow = null,
                        composer = composer,
                        6,
                        14
                    )
                    Divider(null, 0.0f, composer, 0, 3)
                } else {
                    composer.skipToGroupEnd()
                }
            }
        ) as (ContractScope, Composer, Int) -> Unit

    /**
     * Header for the CardGroupItems cell examples.
     */
    internal val cardGroupItemsCellLambda: (ContractScope, Composer, Int) -> Unit =
        composableLambdaInstance(
            key = -1607557919,
            tracked = false,
            block = { contractScope: ContractScope, composer: Composer, changed: Int ->
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    SectionTitle(
                        text = "CardGroupItems (cell examples)",
                        modifier = null,
                        textAlign = null,
                        overflow = null,
                        composer = composer,
                        6,
                        14
                    )
                    Divider(null, 0.0f, composer, 0, 3)
                } else {
                    composer.skipToGroupEnd()
                }
            }
        ) as (ContractScope, Composer, Int) -> Unit

    /**
     * Header for the outlinedGroupItems cell examples.
     */
    internal val outlinedGroupItemsCellLambda: (ContractScope, Composer, Int) -> Unit =
        composableLambdaInstance(
            key = 537174180,
            tracked = false,
            block = { contractScope: ContractScope, composer: Composer, changed: Int ->
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    SectionTitle(
                        text = "outlinedGroupItems (cell examples)",
                        modifier = null,
                        textAlign = null,
                        overflow = null,
                        composer = composer,
                        6,
                        14
                    )
                    Divider(null, 0.0f, composer, 0, 3)
                } else {
                    composer.skipToGroupEnd()
                }
            }
        ) as (ContractScope, Composer, Int) -> Unit

    /**
     * Header for the outlinedGroupItems examples other than cells, and the last of the six title
     * lambdas.
     */
    internal val outlinedGroupItemsOtherLambda: (ContractScope, Composer, Int) -> Unit =
        composableLambdaInstance(
            key = -1611226651,
            tracked = false,
            block = { contractScope: ContractScope, composer: Composer, changed: Int ->
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    SectionTitle(
                        text = "outlinedGroupItems (other examples)",
                        modifier = null,
                        textAlign = null,
                        overflow = null,
                        composer = composer,
                        6,
                        14
                    )
                    Divider(null, 0.0f, composer, 0, 3)
                } else {
                    composer.skipToGroupEnd()
                }
            }
        ) as (ContractScope, Composer, Int) -> Unit
}
