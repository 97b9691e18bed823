/*
 * Lays out a form field as a column: an optional title, then a small gap, then the text in an
 * input-styled Cell. Every cell gets bottom padding, so stacked form cells are evenly separated.
 * Two previews render it with and without a title under the system dark-mode setting.
 */
package dk.talromex.components.composables

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import dk.talromex.components.composables.text.Title
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.SpacingTokens

/**
 * Form cell showing a text inside an input-styled cell, with an optional title above it.
 *
 */
@Composable
fun FormCell(
    title: String?,
    text: String,
    onClick: (() -> Unit)? = null
) {
    Column(
        modifier = Modifier.padding(bottom = SpacingTokens.spacing3),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // With a null title, both the Title and its Spacer are skipped, so the cell sits directly
        // under the column's top edge.
        if (title != null) {
            Title(
                text = title,
                modifier = Modifier
                    .padding(horizontal = SpacingTokens.spacing4)
                    .padding(
                        top = SpacingTokens.spacing1,
                        bottom = 2.dp
                    )
            )
            Spacer(modifier = Modifier.height(SpacingTokens.spacing1))
        }


        // onClick is handed to Cell as is, so a null value (the default) leaves it to Cell whether
        // the field is clickable.
        Cell(style = Cell.Style.Input, onClick = onClick) {
            Text(
                text = text,
                modifier = Modifier.fillMaxWidth(),
                style = TalroMexTheme.typography.bodyM
            )
        }
    }
}

/**
 * Renders the titled variant inside the theme chosen from the system dark setting.
 */
@Preview
@Composable
fun FormCellPreview() {
    TalroMexTheme(isSystemInDarkTheme()) {
        Column {
            FormCell(
                title = "Title",
                text = "Text"
            )
        }
    }
}

/**
 * Covers the null-title branch, where no title or spacer is drawn.
 */
@Preview
@Composable
fun FormCellWithoutTitlePreview() {
    TalroMexTheme(isSystemInDarkTheme()) {
        Column {
            FormCell(
                title = null,
                text = "Text"
            )
        }
    }
}
