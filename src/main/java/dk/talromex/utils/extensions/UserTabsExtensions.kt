/*
 * Maps each tab NamedIcon to a tab bar drawable resource id. The when is exhaustive, so a new
 * NamedIcon needs a branch here before the code compiles.
 */
package dk.talromex.utils.extensions

import androidx.annotation.DrawableRes

import dk.talromex.backend.model.domain.users.UserTabs.Tab.NamedIcon
import dk.talromex.components.assets.Assets

@DrawableRes
fun NamedIcon.toDrawableRes(): Int = when (this) {

	NamedIcon.BUBBLE -> Assets.Navigation.TabBar.speechBubble.drawableResId
	NamedIcon.CAR -> Assets.Navigation.TabBar.car.drawableResId
	// Several names differ from their drawable: COMMUNICATION uses talromexSmile, PEOPLE uses
	// ridesharing and SHINY_CAR uses carLeasing.
	NamedIcon.COMMUNICATION -> Assets.Navigation.TabBar.talromexSmile.drawableResId
	NamedIcon.GET_KEYLESS -> Assets.Navigation.TabBar.getKeyless.drawableResId
	NamedIcon.KEY -> Assets.Navigation.TabBar.carKey.drawableResId
	NamedIcon.PEOPLE -> Assets.Navigation.TabBar.ridesharing.drawableResId
	NamedIcon.PLUS_CIRCLE -> Assets.Navigation.TabBar.circlePlus.drawableResId
	NamedIcon.SEARCH -> Assets.Navigation.TabBar.search.drawableResId
	NamedIcon.SHINY_CAR -> Assets.Navigation.TabBar.carLeasing.drawableResId
}
