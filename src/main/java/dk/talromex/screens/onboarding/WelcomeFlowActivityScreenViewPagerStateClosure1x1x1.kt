/*
 * Supplies the pager's page count as the size of the welcome page list.
 */
package dk.talromex.screens.onboarding

internal class WelcomeFlowActivityScreenViewPagerStateClosure1x1x1(private val welcomeStepPages: List<WelcomeStepPage>) : () -> Int {
  override fun invoke(): Int = welcomeStepPages.size
}
