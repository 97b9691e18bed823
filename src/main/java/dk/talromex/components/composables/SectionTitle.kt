package dk.talromex.components.composables

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * The title over a section of cells, with optional content after it on the same row.
 */
@Composable
fun SectionTitle(
    title: String,
    modifier: Modifier = Modifier,
    paddingValues: PaddingValues = PaddingValues(
        start = SectionTitleDefaults.paddingHorizontal,
        top = SectionTitleDefaults.paddingTop,
        end = SectionTitleDefaults.paddingHorizontal,
        bottom = SectionTitleDefaults.paddingBottom,
    ),
    trailingContent: (@Composable RowScope.() -> Unit)? = null,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(paddingValues),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The title takes the width the trailing content leaves.
        Text(
            text = title,
            style = SectionTitleDefaults.getTitleStyle(),
            modifier = Modifier.weight(1F),
        )
        trailingContent?.invoke(this)
    }
}

/**
 * The same title given as text. Taking a CharSequence keeps a plain SectionTitle(string) call on
 * the overload above.
 */
@Composable
fun SectionTitle(
    text: CharSequence,
    modifier: Modifier = Modifier,
    trailingContent: (@Composable RowScope.() -> Unit)? = null,
) = SectionTitle(
    title = text.toString(),
    modifier = modifier,
    trailingContent = trailingContent,
)
