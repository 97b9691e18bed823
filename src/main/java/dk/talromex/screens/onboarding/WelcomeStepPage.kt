package dk.talromex.screens.onboarding

/**
 * The pages of the welcome flow, in the order they are shown; the keyless page only when the
 * backend enables it.
 */
enum class WelcomeStepPage {
    WELCOME,
    STRATEGY,
    RENTAL,
    KEYLESS,
    LEASING,
    MARKETING,
}
