/*
 * Hosts a screen for editing an ad's pictures, where the Compose scaffold wraps a view-based
 * RecyclerView grid that the user can reorder by drag and drop. The view model supplies the screen
 * contents, and every update rebuilds the adapter's items from the current picture list, with one
 * add-picture tile always appended last. A drag moves items only inside the adapter while the
 * finger is down; the reordered picture list goes to the view model once, when the drag ends.
 * Picture selection, adding and deleting are forwarded from the adapter to the view model, and a
 * new picture picked in the select-picture flow returns through handleActivityResult. An info
 * bottom sheet is shown whenever the contents carry one.
 */
package dk.talromex.screens.rental_ad.edit

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.fasterxml.jackson.module.kotlin.readValue
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import dk.talromex.R
import dk.talromex.components.R as ComponentsR
import dk.talromex.components.composables.FixedButton
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.databinding.ActivityRentalAdEditPicturesInnerContentsBinding
import dk.talromex.screens.composables.ScreenScaffold
import dk.talromex.screens.composables.bottomsheets.ScreenModalBottomSheet
import dk.talromex.screens.composables.bottomsheets.ScreenModalBottomSheetTopBar
import dk.talromex.screens.selectpictureflow.SelectPictureFlowScreenResult
import dk.talromex.utils.L10n

class RentalAdEditPicturesActivity : Hilt_RentalAdEditPicturesActivity<RentalAdEditPicturesScreenArgs, RentalAdEditPicturesScreenContents, RentalAdEditPicturesViewModel>() {
    companion object {
        private const val RENTAL_AD_PICTURE_ITEMS_DIRS_NONE = 0
        /**
         * All four directions are allowed because the pictures sit in a grid, so an item can move
         * both across and down.
         */
        private const val RENTAL_AD_PICTURE_ITEMS_DIRS_DRAG_DEFAULT = ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.START or ItemTouchHelper.END
        /**
         * Alpha and scale applied to a picture while it is picked up; clearView animates both back
         * to 1f when it is dropped.
         */
        private const val DRAGGED_RENTAL_AD_PICTURE_ALPHA = 0.75f
        private const val DRAGGED_RENTAL_AD_PICTURE_SCALE = 1.05f
    }

    override val argsClass: Class<RentalAdEditPicturesScreenArgs> = RentalAdEditPicturesScreenArgs::class.java
    override val viewModel: RentalAdEditPicturesViewModel by viewModels()

    @Composable
    override fun ScreenView() {
        val systemUiController = rememberSystemUiController()
        ScreenScaffold(
            viewModel,
            screenMessagingManager.messageChannel,
            Modifier.imePadding(),
            workInProgressIndication = RentalAdEditPicturesActivityScreenViewClosure,
            topBar = {
                // Colors the status bar and navigation bar of the screen, then draws its top bar
                SideEffect {
                    // Runs after each successful composition of the top bar, so the bar colours
                    // are set again after every recomposition rather than once.
                    systemUiController.setStatusBarColor(color = Color.White, darkIcons = true)
                    systemUiController.setNavigationBarColor(color = Color.White, darkIcons = true)
                }
                RentalAdEditPicturesActivityScreenViewClosure2(systemUiController, this@RentalAdEditPicturesActivity)(it)
            },
            bottomBar = { stateWithContents ->
                FixedButton(
                    text = L10n.Shared.save,
                    onClick = { viewModel.onActionButtonClicked() },
                    enabled = with(RentalAdEditPicturesScreenLogic) { stateWithContents.canProceed },
                )
            },
        ) { innerPaddingModifier, stateWithContents ->
            val contents = stateWithContents.contents

            // The factory runs only when the view is first created, so the decorations, touch
            // helper and adapter are set up once. The update block then runs on each recomposition
            // with fresh contents and rebinds the existing root view.
            AndroidView(
                // The inflation closure also writes the header's bulleted paragraphs (the parent
                // only lends its layout params).
                factory = {
                    RentalAdEditPicturesActivityScreenViewClosure4x1(this@RentalAdEditPicturesActivity)(layoutInflater, FrameLayout(it), false)
                        .root
                },
                modifier = Modifier.fillMaxSize()
                    .background(TalroMexTheme.colors.backgroundPlain)
                    .padding(innerPaddingModifier),
                update = { view ->
                    ActivityRentalAdEditPicturesInnerContentsBinding.bind(view).showContents(contents)
                },
            )
            // The sheet is composed next to the list so that it can overlay it; with null content
            // nothing is shown.
            BottomSheet(bottomSheetContent = contents.bottomSheetContent)
        }
    }

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    private fun BottomSheet(bottomSheetContent: RentalAdEditPicturesScreenContents.BottomSheetContent?) {
        // The sheet state is remembered even while there is no sheet, so the LaunchedEffect below
        // always has a state to drive.
        val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

        if (bottomSheetContent != null) {
            when (bottomSheetContent) {
                RentalAdEditPicturesScreenContents.BottomSheetContent.Info -> {
                    ScreenModalBottomSheet(
                        onDismissRequest = viewModel::onBottomSheetClosed,
                        sheetState = sheetState,
                        content = {
                            picturesSection()
                            mainPhotoSection()
                            otherPhotosSection()
                        },
                        topBar = {
                            ScreenModalBottomSheetTopBar(
                                { viewModel.onBottomSheetClosed() },
                                sheetState,
                                L10n.EditRentalAd.Pictures.InfoSheet.title,
                            )
                        },
                    )
                }
            }
        }

        // Keyed on the content, so the effect restarts on every change, including the change back
        // to null.
        LaunchedEffect(bottomSheetContent) {
            if (bottomSheetContent != null) {
                sheetState.show()
            } else {
                sheetState.hide()
            }
        }
    }

    /**
     * Assigned at the end of setupRentalAdPictureItemsList. Because AndroidView runs the factory
     * before update, the adapter exists before showContents first reads it.
     */
    private lateinit var adapter: RentalAdPictureItemsAdapter
    /**
     * Holds the one running lift or drop animation. It is cancelled and replaced on each change,
     * so a new animation never competes with an old one on the same view.
     */
    private var draggedRentalAdPictureAnimatorSet = AnimatorSet()
    /**
     * Target translationZ of a lifted picture. It stays 0f until setup reads the elevation
     * dimension.
     */
    private var draggedRentalAdPictureElevation: Float = 0f

    internal fun ActivityRentalAdEditPicturesInnerContentsBinding.setupRentalAdPictureItemsList() {
        draggedRentalAdPictureElevation =
            resources.getDimension(ComponentsR.dimen.gc_elevation3)

        // The same spacer drawable is used for both orientations, which gives gaps between columns
        // as well as between rows.
        val spacingDecoratorHorizontal =
            DividerItemDecoration(this@RentalAdEditPicturesActivity, DividerItemDecoration.HORIZONTAL)
                .apply {
                    setDrawable(
                        requireNotNull(
                            ContextCompat.getDrawable(
                                this@RentalAdEditPicturesActivity,
                                R.drawable.shape_divider_spacer_16dp
                            )
                        )
                    )
                }
        rentalAdPictureItemsListView.addItemDecoration(spacingDecoratorHorizontal)

        val spacingDecoratorVertical =
            DividerItemDecoration(
                this@RentalAdEditPicturesActivity,
                DividerItemDecoration.VERTICAL,
            )
                .apply {
                    setDrawable(
                        requireNotNull(
                            ContextCompat.getDrawable(
                                this@RentalAdEditPicturesActivity,
                                R.drawable.shape_divider_spacer_16dp
                            )
                        )
                    )
                }
        rentalAdPictureItemsListView.addItemDecoration(spacingDecoratorVertical)

        // Keeps the list clear of the footer
        footerTextView.addOnLayoutChangeListener { footer, _, _, _, _, _, _, _, _ ->
            rentalAdPictureItemsListView.setPadding(
                rentalAdPictureItemsListView.paddingLeft,
                rentalAdPictureItemsListView.paddingTop,
                rentalAdPictureItemsListView.paddingRight,
                footer.height,
            )
        }

        // Swipe directions are none, so swiping is not enabled and the empty onSwiped body is only
        // there to satisfy the abstract callback.
        val itemTouchHelper = ItemTouchHelper(
            object : ItemTouchHelper.SimpleCallback(
                RENTAL_AD_PICTURE_ITEMS_DIRS_DRAG_DEFAULT,
                RENTAL_AD_PICTURE_ITEMS_DIRS_NONE,
            ) {
                override fun onSwiped(viewHolder: ViewHolder, direction: Int) {
                    // We don't remove items onSwipe.
                }

                override fun onSelectedChanged(viewHolder: ViewHolder?, actionState: Int) {
                    super.onSelectedChanged(viewHolder, actionState)

                    // The touch helper also calls this with a null holder when a drag ends; the
                    // let skips that case, and the drop animation runs in clearView instead.
                    viewHolder?.itemView?.let { view ->
                        this@RentalAdEditPicturesActivity.draggedRentalAdPictureAnimatorSet.cancel()
                        // A new set is created because a cancelled AnimatorSet is not reused here;
                        // the field then points at the animation now running.
                        this@RentalAdEditPicturesActivity.draggedRentalAdPictureAnimatorSet =
                            AnimatorSet()

                        // Each animator is given only an end value, so it starts from the view's
                        // current property value. A pick-up that interrupts a drop therefore
                        // starts from wherever the drop animation left off.
                        this@RentalAdEditPicturesActivity.draggedRentalAdPictureAnimatorSet.playTogether(
                            ObjectAnimator.ofFloat(
                                /* target = */ view,
                                /* propertyName = */ "alpha",
                                /* ...values = */ DRAGGED_RENTAL_AD_PICTURE_ALPHA
                            ),
                            ObjectAnimator.ofFloat(
                                /* target = */ view,
                                /* propertyName = */ "scaleX",
                                /* ...values = */ DRAGGED_RENTAL_AD_PICTURE_SCALE
                            ),
                            ObjectAnimator.ofFloat(
                                /* target = */ view,
                                /* propertyName = */ "scaleY",
                                /* ...values = */ DRAGGED_RENTAL_AD_PICTURE_SCALE
                            ),
                            ObjectAnimator.ofFloat(
                                /* target = */ view,
                                /* propertyName = */ "translationZ",
                                /* ...values = */
                                this@RentalAdEditPicturesActivity.draggedRentalAdPictureElevation
                            ),
                        )

                        this@RentalAdEditPicturesActivity.draggedRentalAdPictureAnimatorSet.start()
                    }
                }

                override fun clearView(
                    recyclerView: RecyclerView,
                    viewHolder: ViewHolder
                ) {
                    // Runs once when the user lets go, after any number of onMove calls, so the
                    // view model gets a single reorder per drag.
                    super.clearView(recyclerView, viewHolder)

                    val view = viewHolder.itemView

                    this@RentalAdEditPicturesActivity.draggedRentalAdPictureAnimatorSet.cancel()
                    this@RentalAdEditPicturesActivity.draggedRentalAdPictureAnimatorSet =
                        AnimatorSet()

                    this@RentalAdEditPicturesActivity.draggedRentalAdPictureAnimatorSet.playTogether(
                        ObjectAnimator.ofFloat(
                            /* target = */ view,
                            /* propertyName = */ "alpha",
                            /* ...values = */ 1f
                        ),
                        ObjectAnimator.ofFloat(
                            /* target = */ view,
                            /* propertyName = */ "scaleX",
                            /* ...values = */ 1f
                        ),
                        ObjectAnimator.ofFloat(
                            /* target = */ view,
                            /* propertyName = */ "scaleY",
                            /* ...values = */ 1f
                        ),
                        ObjectAnimator.ofFloat(
                            /* target = */ view,
                            /* propertyName = */ "translationZ",
                            /* ...values = */ RENTAL_AD_PICTURE_ITEMS_DIRS_NONE.toFloat()
                        ),
                    )

                    this@RentalAdEditPicturesActivity.draggedRentalAdPictureAnimatorSet.start()

                    // Builds the new order from the adapter, which onMove has already rearranged.
                    // Example: items [Remote A, Local B, AddPicture] become [A's remote picture,
                    // B's local picture]; the add tile is dropped from the list.
                    viewModel.onRentalAdPicturesReordered(adapter.items.mapNotNull {
                        when (it) {
                            is RentalAdPictureItem.AddPicture -> null
                            is RentalAdPictureItem.Local -> it.localRentalAdPicture
                            is RentalAdPictureItem.Remote -> it.remoteRentalAdPicture
                        }
                    })
                }

                // Blocks dropping onto the add-picture tile, so no picture can move into the last
                // slot and the tile stays at the end.
                override fun canDropOver(
                    recyclerView: RecyclerView,
                    current: ViewHolder,
                    target: ViewHolder
                ): Boolean =
                    adapter.items[target.absoluteAdapterPosition].let { it as? RentalAdPictureItem.AddPicture } == null

                // The add-picture tile gets no movement flags, so it cannot be picked up at all;
                // every picture gets the default flags from the constructor.
                override fun getMovementFlags(
                    recyclerView: RecyclerView,
                    viewHolder: ViewHolder
                ): Int =
                    if (adapter.items[viewHolder.absoluteAdapterPosition] is RentalAdPictureItem.AddPicture)
                        makeMovementFlags(
                            RENTAL_AD_PICTURE_ITEMS_DIRS_NONE,
                            RENTAL_AD_PICTURE_ITEMS_DIRS_NONE,
                        )
                    else
                        super.getMovementFlags(recyclerView, viewHolder)

                override fun onMove(
                    recyclerView: RecyclerView,
                    viewHolder: RecyclerView.ViewHolder,
                    target: RecyclerView.ViewHolder
                ): Boolean {
                    // Swaps positions in the adapter only. The view model is not told until
                    // clearView, so intermediate positions during a drag never reach the screen
                    // state.
                    adapter.moveItem(
                        fromPosition = viewHolder.absoluteAdapterPosition,
                        toPosition = target.absoluteAdapterPosition,
                    )
                    // Returning true tells the touch helper the move happened, so it keeps
                    // tracking the dragged holder at its new position.
                    return true
                }
            }
        )
        // The callbacks above read the adapter lazily, and it is assigned just below, before any
        // touch can reach them.
        itemTouchHelper.attachToRecyclerView(rentalAdPictureItemsListView)

        adapter =
            RentalAdPictureItemsAdapter(
                onAddRentalAdPicture = viewModel::onAddRentalAdPicture,
                onPreviewRentalAdPicture = viewModel::onPreviewRentalAdPicture,
                onRemoveRentalAdPicture = viewModel::onRemoveRentalAdPicture,
            )
        rentalAdPictureItemsListView.adapter = adapter
    }

    internal fun ActivityRentalAdEditPicturesInnerContentsBinding.showContents(
        contents: RentalAdEditPicturesScreenContents
    ) {
        // Replaces the whole item list on every update, which also resets any adapter-side order
        // to the view model's order. Example: two current pictures, one local and one remote, give
        // [Local, Remote, AddPicture], three items.
        adapter.items =
            contents.currentRentalAdPictures.map {
                when (it) {
                    is RentalAdPicture.Local -> RentalAdPictureItem.Local(it)
                    is RentalAdPicture.Remote -> RentalAdPictureItem.Remote(it)
                }
            } + listOf(RentalAdPictureItem.AddPicture)
    }

    /**
     * The base class handles the result first; this override reacts only to a successful
     * select-picture result, and any other request or result code falls through with no effect
     * here.
     */
    override suspend fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.handleActivityResult(requestCode, resultCode, data)

        when {
            // 1490 is the request code of the select picture flow
            requestCode == 1490 && resultCode == Activity.RESULT_OK -> {
                // The result arrives as a JSON string in the "EXTRA_RESULT" extra and is parsed
                // with Jackson. If the intent or the extra is missing, requireNotNull throws
                // instead of adding an empty picture.
                val result = objectMapper.readValue<SelectPictureFlowScreenResult>(
                    requireNotNull(data?.getStringExtra("EXTRA_RESULT"))
                )
                // Only the file path is passed on; the view model is responsible for adding it to
                // the current pictures.
                viewModel.onNewRentalAdPicture(result.pictureFilePath.toString())
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The window no longer fits content inside the system bars, so the screen draws behind the
        // status and navigation bars, which the top bar colours.
        WindowCompat.setDecorFitsSystemWindows(window, false)
    }
}
