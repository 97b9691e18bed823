/*
 * Holds a fixed set of composable lambdas, each built once through composableLambdaInstance with
 * its own integer key and stored in a val of the nested object. Every caller that reads a property
 * reuses that same instance. Most lambdas take a u92 scope, a Composer and an Int of change bits;
 * serverIpTitleContent takes only the Composer and the Int. Each lambda passes masked bits of that
 * Int to composer.C. When that call returns true, the lambda emits fixed texts through Title,
 * Subtitle or TopAppBarTitle, handing on the same composer; otherwise it calls composer.w() and
 * emits nothing.
 */
package dk.talromex.screens.internal

import dk.talromex.components.composables.TopAppBarTitle
import dk.talromex.components.composables.text.Subtitle
import dk.talromex.components.composables.text.Title
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import unnamed.u92

internal object ComposableSingletons {
    /**
     * The JVM initializes this nested object on first access, which builds all twelve lambdas at
     * once; from then on each property returns that same instance.
     */
    internal object InternalFeaturesActivityKt {
        /**
         * The integer passed to composableLambdaInstance is this lambda's fixed key; each member uses a distinct one,
         * and changing it makes the runtime treat the content as a different group.
         */
        internal val apiScreenItemContent: Function3<u92, Composer, Int, Unit> =
            composableLambdaInstance(-1159476790, false) { scope: u92,
                                      composer: Composer,
                                      changed: Int ->
                if (composer.C(
                        changed and 1,
                        changed and 0x11 != 16,
                    )
                ) {
                    // Both trailing arguments are the literal 6 here and in every other Title and
                    // Subtitle call in this object, and the texts are constants, so nothing the
                    // lambda receives except the composer affects what it passes on.
                    Title(
                        "APIScreen",
                        null,
                        0L,
                        composer,
                        6,
                        6,
                    )
                    // Called right after Title within the same branch, so the subtitle is emitted
                    // only together with its title and always after it.
                    Subtitle(
                        "Showcase of the APIScreen",
                        null,
                        0L,
                        composer,
                        6,
                        6,
                    )
                } else {
                    // composer.C gets changed and 1 (0 or 1) first, and changed and 0x11 != 16
                    // second; that second value is false only when bit 4 is set and bit 0 is
                    // clear, e.g. changed = 16 gives 16 and 17 = 16, while changed = 0, 1 or 17
                    // all give true.
                    composer.w()
                }
            }

        /**
         * Built from the same template as apiScreenItemContent, with only the key and the two
         * texts differing, so a change to the branching logic has to be repeated in all ten
         * Title-and-Subtitle lambdas.
         */
        internal val animationsItemContent: Function3<u92, Composer, Int, Unit> =
            composableLambdaInstance(1085081608, false) { scope: u92,
                                     composer: Composer,
                                     changed: Int ->
                if (composer.C(
                        changed and 1,
                        changed and 0x11 != 16,
                    )
                ) {
                    Title(
                        "Animations",
                        null,
                        0L,
                        composer,
                        6,
                        6,
                    )
                    Subtitle(
                        "All UI animations that are used in the app",
                        null,
                        0L,
                        composer,
                        6,
                        6,
                    )
                } else {
                    composer.w()
                }
            }

        /**
         * The lambda only renders the two strings; it sends no commands and does no Bluetooth work
         * itself.
         */
        internal val keylessBluetoothItemContent: Function3<u92, Composer, Int, Unit> =
            composableLambdaInstance(1151123397, false) { scope: u92,
                                     composer: Composer,
                                     changed: Int ->
                if (composer.C(
                        changed and 1,
                        changed and 0x11 != 16,
                    )
                ) {
                    Title(
                        "Keyless Bluetooth",
                        null,
                        0L,
                        composer,
                        6,
                        6,
                    )
                    Subtitle(
                        "Trigger Keyless commands using Bluetooth",
                        null,
                        0L,
                        composer,
                        6,
                        6,
                    )
                } else {
                    composer.w()
                }
            }

        /**
         * It takes no u92 scope, so it is a Function2, and it tests changed and 3 != 2 instead:
         * changed = 2 gives false and composer.w() runs; changed = 0, 1 or 3 gives true and Title
         * runs; higher bits are ignored, so changed = 6 also gives 6 and 3 = 2 and skips.
         */
        internal val serverIpTitleContent: Function2<Composer, Int, Unit> =
            composableLambdaInstance(-587429499, false) { composer: Composer,
                                     changed: Int ->
                if (composer.C(
                        changed and 1,
                        changed and 3 != 2,
                    )
                ) {
                    Title(
                        "Server IP",
                        null,
                        0L,
                        composer,
                        6,
                        6,
                    )
                } else {
                    composer.w()
                }
            }

        internal val componentsItemContent: Function3<u92, Composer, Int, Unit> =
            composableLambdaInstance(1256498081, false) { scope: u92,
                                     composer: Composer,
                                     changed: Int ->
                if (composer.C(
                        changed and 1,
                        changed and 0x11 != 16,
                    )
                ) {
                    Title(
                        "Components",
                        null,
                        0L,
                        composer,
                        6,
                        6,
                    )
                    Subtitle(
                        "All UI components on our design system",
                        null,
                        0L,
                        composer,
                        6,
                        6,
                    )
                } else {
                    composer.w()
                }
            }

        /**
         * Nothing in this lambda selects any data; it only renders the two label texts.
         */
        internal val productionItemContent: Function3<u92, Composer, Int, Unit> =
            composableLambdaInstance(-84890819, false) { scope: u92,
                                    composer: Composer,
                                    changed: Int ->
                if (composer.C(
                        changed and 1,
                        changed and 0x11 != 16,
                    )
                ) {
                    Title(
                        "Production",
                        null,
                        0L,
                        composer,
                        6,
                        6,
                    )
                    Subtitle(
                        "Use the production data",
                        null,
                        0L,
                        composer,
                        6,
                        6,
                    )
                } else {
                    composer.w()
                }
            }

        internal val dateTimeFormatsItemContent: Function3<u92, Composer, Int, Unit> =
            composableLambdaInstance(-2087606489, false) { scope: u92,
                                      composer: Composer,
                                      changed: Int ->
                if (composer.C(
                        changed and 1,
                        changed and 0x11 != 16,
                    )
                ) {
                    Title(
                        "Date+time formats",
                        null,
                        0L,
                        composer,
                        6,
                        6,
                    )
                    Subtitle(
                        "All date+time formats that are used in the app",
                        null,
                        0L,
                        composer,
                        6,
                        6,
                    )
                } else {
                    composer.w()
                }
            }

        internal val flowsItemContent: Function3<u92, Composer, Int, Unit> =
            composableLambdaInstance(-37197591, false) { scope: u92,
                                    composer: Composer,
                                    changed: Int ->
                if (composer.C(
                        changed and 1,
                        changed and 0x11 != 16,
                    )
                ) {
                    Title(
                        "Flows",
                        null,
                        0L,
                        composer,
                        6,
                        6,
                    )
                    Subtitle(
                        "Opens some of our flows for testing",
                        null,
                        0L,
                        composer,
                        6,
                        6,
                    )
                } else {
                    composer.w()
                }
            }

        /**
         * This is the only lambda that reads its u92 argument, so it first derives change bits for
         * scope in bits 1 and 2 (values 2 and 4) before testing them, and its mask widens to 19 so
         * that bit 1 counts.
         */
        internal val topAppBarTitleContent: Function3<u92, Composer, Int, Unit> =
            composableLambdaInstance(2009057434, false) { scope: u92,
                                     composer: Composer,
                                     changed: Int ->
                var flags = changed
                // Records whether the scope changed unless the caller already supplied it
                if (flags and 6 == 0) {
                    // Worked case: changed = 0 gives 0 and 6 = 0, so composer.L(scope) is asked,
                    // and true yields flags = 4 while false yields flags = 2. If changed already
                    // has 2 or 4 set, e.g. changed = 4, L is not called and flags stays 4.
                    flags = flags or if (composer.L(scope)) {
                        4
                    } else {
                        2
                    }
                }
                // Takes the else branch only when flags and 19 equals 18, meaning bit 1 and bit 4
                // are set and bit 0 is clear. For changed = 16 with L false, flags = 18 and the
                // lambda skips; with L true, flags = 20, 20 and 19 = 16, and TopAppBarTitle runs.
                if (composer.C(
                        flags and 1,
                        flags and 19 != 18,
                    )
                ) {
                    // The int argument keeps bits 1 to 3 of flags and adds 48: flags = 20 gives 20
                    // and 14 = 4, then 4 or 48 = 52. The scope goes first and the fixed text
                    // "Internal" second.
                    TopAppBarTitle(
                        scope,
                        "Internal",
                        null,
                        null,
                        composer,
                        flags and 14 or 48,
                        6,
                    )
                } else {
                    composer.w()
                }
            }

        internal val stagingItemContent: Function3<u92, Composer, Int, Unit> =
            composableLambdaInstance(1208266292, false) { scope: u92,
                                     composer: Composer,
                                     changed: Int ->
                if (composer.C(
                        changed and 1,
                        changed and 0x11 != 16,
                    )
                ) {
                    Title(
                        "Staging",
                        null,
                        0L,
                        composer,
                        6,
                        6,
                    )
                    Subtitle(
                        "Test in a safe environment",
                        null,
                        0L,
                        composer,
                        6,
                        6,
                    )
                } else {
                    composer.w()
                }
            }

        /**
         * The texts only describe the action; this lambda renders them and does not itself cause a
         * crash.
         */
        internal val crashItemContent: Function3<u92, Composer, Int, Unit> =
            composableLambdaInstance(1901063549, false) { scope: u92,
                                     composer: Composer,
                                     changed: Int ->
                if (composer.C(
                        changed and 1,
                        changed and 0x11 != 16,
                    )
                ) {
                    Title(
                        "Crash!",
                        null,
                        0L,
                        composer,
                        6,
                        6,
                    )
                    Subtitle(
                        "Force crash the app",
                        null,
                        0L,
                        composer,
                        6,
                        6,
                    )
                } else {
                    composer.w()
                }
            }

        internal val resetUserConsentItemContent: Function3<u92, Composer, Int, Unit> =
            composableLambdaInstance(1708132348, false) { scope: u92,
                                     composer: Composer,
                                     changed: Int ->
                if (composer.C(
                        changed and 1,
                        changed and 0x11 != 16,
                    )
                ) {
                    Title(
                        "Reset user consent",
                        null,
                        0L,
                        composer,
                        6,
                        6,
                    )
                    Subtitle(
                        "This will allow you to get the user content modal",
                        null,
                        0L,
                        composer,
                        6,
                        6,
                    )
                } else {
                    composer.w()
                }
            }
    }
}
