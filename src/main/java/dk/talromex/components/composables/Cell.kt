package dk.talromex.components.composables

import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.graphics.Shape

/**
 * Visual variants a cell can take; each variant carries only the settings that variant uses, and
 * the defaults come from CellDefaults.
 */
object Cell {
    sealed interface Style {
        data class Standalone(val backgroundColor: Color = CellDefaults.BackgroundColor) : Style

        /**
         * A null borderStroke means no border is set here, and a null shapeOverride leaves the
         * shape to whatever renders the card.
         */
        data class Card(
            val backgroundColor: Color = CellDefaults.BackgroundColor,
            val borderStroke: BorderStroke? = null,
            val padding: PaddingValues = PaddingValues(
                start = CellDefaults.CellCardHorizontalPadding,
                top = CellDefaults.CellCardVerticalPadding,
                end = CellDefaults.CellCardHorizontalPadding,
                bottom = CellDefaults.CellCardVerticalPadding
            ),
            val shapeOverride: Shape? = null
        ) : Style

        /**
         * selected has no default, so every Outline must state it; the other fields fall back to
         * CellDefaults.
         */
        data class Outline(
            val backgroundColor: Color = CellDefaults.BackgroundColor,
            val selected: Boolean,
            val shapeOverride: Shape? = null,
            val padding: PaddingValues = PaddingValues(
                start = CellDefaults.CellOutlineHorizontalPadding,
                top = CellDefaults.CellOutlineVerticalPadding,
                end = CellDefaults.CellOutlineHorizontalPadding,
                bottom = CellDefaults.CellOutlineVerticalPadding
            )
        ) : Style

        /**
         * Top and bottom padding are nullable and set separately, so either side can be given null
         * on its own.
         */
        data class Regular(
            val backgroundColor: Color = CellDefaults.BackgroundColor,
            val topPadding: Dp? = CellDefaults.CellRegularVerticalPadding,
            val bottomPadding: Dp? = CellDefaults.CellRegularVerticalPadding
        ) : Style

        /**
         * Raw carries no settings at all.
         */
        data object Raw : Style
    }
}
