/*
 * Holds composable lambdas for two sample groups. red10Group gives Group the theme's Red10
 * background and red10GroupContent, which places two Regular cells with brand and green10
 * backgrounds. unspecifiedGroup keeps Group's default color and places two Regular() cells. Each
 * cell shows a title and subtitle lambda that runs in GroupContentScope. Properties declared later
 * are read only inside lambda bodies, at composition, after the object is initialized.
 */
package dk.talromex.components.composables.group

import androidx.compose.runtime.Composable
import dk.talromex.components.composables.Cell
import dk.talromex.components.composables.Cell.Style.Regular
import dk.talromex.components.composables.text.Subtitle
import dk.talromex.components.composables.text.Title
import dk.talromex.components.theme.TalroMexTheme

/**
 * Sample content for [Group]: one group with a Red10 background and colored cells,
 * and one group where group and cells use their default colors.
 */
object ComposableSingletons {

    /**
     * No backgroundColor argument is passed, so Group's own default color applies.
     */
    val unspecifiedGroup: @Composable () -> Unit = {
        Group(content = unspecifiedGroupContent)
    }

    /**
     * The subtitle states that neither group nor cell sets a color, which matches the Regular()
     * cells below.
     */
    val firstUnspecifiedCellContent: @Composable GroupContentScope.() -> Unit = {
        Title(text = "Cell 1 in Group")

        Subtitle(text = "group: Unspecified, cell: Unspecified")
    }

    val secondUnspecifiedCellContent: @Composable GroupContentScope.() -> Unit = {
        Title(text = "Cell 2 in Group")

        Subtitle(text = "group: Unspecified, cell: Unspecified")
    }

    val brandCellContent: @Composable GroupContentScope.() -> Unit = {
        Title(text = "Cell 1 in Group")

        Subtitle(text = "group: Red10, cell: Brand")
    }

    /**
     * The cell colors are read from TalroMexTheme.colors, so this content must be composed inside
     * the theme.
     */
    val red10GroupContent: @Composable GroupContentScope.() -> Unit = {
        Cell(cellStyle = Regular(backgroundColor = TalroMexTheme.colors.backgroundBrand), content = brandCellContent)

        Cell(cellStyle = Regular(backgroundColor = TalroMexTheme.colors.backgroundGreen10), content = green10CellContent)
    }

    val unspecifiedGroupContent: @Composable GroupContentScope.() -> Unit = {
        Cell(cellStyle = Regular(), content = firstUnspecifiedCellContent)

        Cell(cellStyle = Regular(), content = secondUnspecifiedCellContent)
    }

    val green10CellContent: @Composable GroupContentScope.() -> Unit = {
        Title(text = "Cell 2 in Group")

        Subtitle(text = "group: Red10, cell: Green10")
    }

    /**
     * The theme color is read when this is composed, so it also needs TalroMexTheme around it.
     */
    val red10Group: @Composable () -> Unit = {
        Group(backgroundColor = TalroMexTheme.colors.backgroundRed10, content = red10GroupContent)
    }
}
