/*
 * Shows a full-screen Compose list of checkbox rows for the options of one rental-ad filter group,
 * where the user can toggle options, reset them or save. The activity gets its view model through
 * Hilt and declares its screen argument type by class. The list rows come from the screen state
 * that the scaffold passes in. Every toggle, reset and save is sent on to the view model. The
 * screen draws edge to edge from creation, and navigation bar padding on the scaffold keeps the
 * content clear of the system bar.
 */
package dk.talromex.screens.rental.search

import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidViewBinding
import androidx.core.view.WindowCompat
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import dagger.hilt.android.AndroidEntryPoint
import dk.talromex.backend.model.domain.rentalad.RentalAdsFilter
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.FixedButton
import dk.talromex.components.composables.TopAppBar
import dk.talromex.components.composables.TopAppBarTitle
import dk.talromex.databinding.ItemCheckboxCellBinding
import dk.talromex.screens.composables.ScreenScaffold
import dk.talromex.utils.L10n
import dk.talromex.view.recycler.entity.RentalAdSearchFilterOptionGroupMoreOptionsItem

@AndroidEntryPoint
class RentalAdSearchFilterOptionGroupMoreOptionsActivity :
    Hilt_RentalAdSearchFilterOptionGroupMoreOptionsActivity<
            RentalAdSearchFilterOptionGroupMoreOptionsScreenArgs,
            RentalAdSearchFilterOptionGroupMoreOptionsScreenContents,
            RentalAdSearchFilterOptionGroupMoreOptionsViewModel>() {

    /**
     * viewModels() creates the view model lazily and scopes it to this activity, so it lives
     * through configuration changes.
     */
    override val viewModel: RentalAdSearchFilterOptionGroupMoreOptionsViewModel by viewModels()

    override val argsClass: Class<RentalAdSearchFilterOptionGroupMoreOptionsScreenArgs> =
        RentalAdSearchFilterOptionGroupMoreOptionsScreenArgs::class.java

    /**
     * The binding is inflated once per row, and the update block runs again on each recomposition.
     * Title, subtitle, checked state, enabled state and listener are therefore all reapplied from
     * the current item.
     */
    @Composable
    internal fun RentalAdSearchFilterOptionGroupMoreOptionsItem(
        onOptionChanged: (RentalAdsFilter.OptionGroup.Option, Boolean) -> Unit,
        item: RentalAdSearchFilterOptionGroupMoreOptionsItem
    ) = AndroidViewBinding(factory = ItemCheckboxCellBinding::inflate) {
        item.option.apply {
            root.setTitle(name)
            root.setSubtitle(description)
        }
        root.setChecked(item.checked, doNotNotifyListener = true)
        root.isEnabled = item.enabled
        // Disabled options don't report changes
        if (item.enabled) {
            root.checkedChangeListener = { onOptionChanged(item.option, it) }
        } else {
            // The listener must be cleared explicitly. Otherwise a row that was enabled before
            // would keep its old callback on the same view after it becomes disabled.
            root.checkedChangeListener = null
        }
    }

    @Composable
    override fun ScreenView() {
        // The same list state object goes to both the top app bar and the LazyColumn, so both see
        // one scroll position.
        val lazyListState = rememberLazyListState()
        val systemUiController = rememberSystemUiController()
        ScreenScaffold(
            viewModel = viewModel,
            messageChannel = screenMessagingManager.messageChannel,
            modifier = Modifier.navigationBarsPadding(),
            topBar = {
                TopAppBar(
                    lazyListState = lazyListState,
                    systemUiController = systemUiController,
                    title = {
                        TopAppBarTitle(viewModel.args.group.name)
                    },
                    navigationActions = {
                        ScreenNavigationAction(
                            asset = Assets.Navigation.TopBar.close,
                            label = L10n.Shared.close
                        )
                    },
                    actions = ScreenViewTopBarActions(this@RentalAdSearchFilterOptionGroupMoreOptionsActivity)
                )
            },
            bottomBar = {
                FixedButton(text = L10n.Shared.save, onClick = RentalAdSearchFilterOptionGroupMoreOptionsActivityScreenViewClosure2x1(this@RentalAdSearchFilterOptionGroupMoreOptionsActivity))
            },
            content = RentalAdSearchFilterOptionGroupMoreOptionsActivityScreenViewClosure3(lazyListState, this@RentalAdSearchFilterOptionGroupMoreOptionsActivity)
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Turning off decor fitting lets content draw behind the system bars. The scaffold's
        // navigationBarsPadding keeps the bottom save button clear of the navigation bar.
        WindowCompat.setDecorFitsSystemWindows(window, false)
    }
}
