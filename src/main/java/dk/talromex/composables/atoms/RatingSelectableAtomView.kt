/*
 * Draws a row of star images filled up to the stored rating, with a line of text below that names
 * that rating. A tap on a star either launches the star's own action in a scope bound to this
 * composition, or, when the star has none, reports the star's serverValue through onAtomUpdate
 * with the submit flag false. The view keeps no rating of its own. Stars and text are read from
 * values on each recomposition, so they change only after the caller stores the update and passes
 * new values.
 */
package dk.talromex.composables.atoms

import android.widget.Toast
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import dk.talromex.backend.model.domain.ApiScreenServerKeyValues
import dk.talromex.backend.model.domain.ApiScreenServerValue
import dk.talromex.backend.model.domain.TextStyle
import dk.talromex.backend.model.domain.actions.Action
import dk.talromex.backend.model.domain.apiScreenServerKeyValuesOf
import dk.talromex.backend.model.domain.atoms.Atom
import dk.talromex.components.assets.Assets
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.composables.theme.TalroMexThemePreview
import dk.talromex.domain.model.TextStylePresentation.toThemedTextStyle
import kotlinx.coroutines.launch

@Composable
fun RatingSelectableAtomView(
    selectable: Atom.RatingSelectable,
    onAction: suspend (Action) -> Unit,
    onAtomUpdate: (String, ApiScreenServerValue, Boolean) -> Unit,
    modifier: Modifier = Modifier,
    values: ApiScreenServerKeyValues = apiScreenServerKeyValuesOf(),
) {
    // onAction is a suspend function while the click handler is not, so taps launch into this
    // scope, which is cancelled when the view leaves the composition.
    val coroutine = rememberCoroutineScope()
    // A missing key, or a value for which ifLongOrNull is null, gives 0, which lights no star;
    // toInt keeps only the low 32 bits of a Long.
    val current = values[selectable.serverKey]?.ifLongOrNull?.toInt() ?: 0
    Column(
        modifier = modifier,
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(SpacingTokens.spacing2),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            selectable.stars.forEachIndexed { index, star ->
                Image(
                    painter = painterResource(
                        id = if (index < current) {
                            Assets.Rating.starOn.drawableResId
                        } else {
                            Assets.Rating.starOff.drawableResId
                        }
                    ),
                    contentDescription = null,
                    modifier = Modifier.clickable {
                        // When action is set, let returns the launched Job, which is not null, so
                        // the elvis branch is skipped and no value is stored; only a star without
                        // an action updates the key. The stored value is the star's serverValue,
                        // not its index, so the lit stars match the tapped star only when the
                        // values run 1, 2, 3 in order.
                        star.action?.let { action ->
                            coroutine.launch { onAction(action) }
                        } ?: onAtomUpdate(selectable.serverKey, ApiScreenServerValue.newValue(star.serverValue), false)
                    },
                    contentScale = ContentScale.Crop,
                )
            }
        }
        // Text for rating n comes from the star at index n - 1; a stored value above the number
        // of stars, or a negative one, shows the default text.
        Text(
            text = if (current == 0) selectable.defaultText else selectable.stars.getOrNull(current - 1)?.text ?: selectable.defaultText,
            modifier = Modifier.padding(top = SpacingTokens.spacing1, bottom = SpacingTokens.spacing2),
            style = selectable.textStyle.toThemedTextStyle(alignment = null, color = null),
        )
    }
}

/**
 * Values hold 4, so the first four stars are lit and the text shows the fourth star's line. The
 * callbacks only show toasts and values is fixed, so tapping does not change what is drawn.
 */
@Preview(showBackground = true)
@Composable
private fun RatingSelectableAtomViewPreview() {
    val context = LocalContext.current
    TalroMexThemePreview {
        val selectable = Atom.RatingSelectable(
            defaultText = "Rate 1 to 5",
            serverKey = "rating_selectable_server_key",
            stars = listOf(
                Atom.RatingSelectable.Star(action = null, serverValue = 1, text = "Terrible, not sharing again"),
                Atom.RatingSelectable.Star(action = null, serverValue = 2, text = "Bad, multiple problems"),
                Atom.RatingSelectable.Star(action = null, serverValue = 3, text = "Okay, improvement needed"),
                Atom.RatingSelectable.Star(action = null, serverValue = 4, text = "Good, but not great"),
                Atom.RatingSelectable.Star(action = null, serverValue = 5, text = "Great, very happy"),
            ),
            textStyle = TextStyle.BodySStrong
        )

        RatingSelectableAtomView(
            selectable = selectable,
            onAction = { action ->
                Toast.makeText(context, "RatingSelectableAtomView onAction(action = $action)", Toast.LENGTH_LONG)
                    .show()
            },
            onAtomUpdate = { serverKey, value, submit ->
                Toast.makeText(
                    context,
                    "RatingSelectableAtomView onUpdate(serverKey = $serverKey, value = $value) clicked",
                    Toast.LENGTH_LONG
                ).show()
            },
            values = apiScreenServerKeyValuesOf(
                Pair(
                    first = "rating_selectable_server_key",
                    second = ApiScreenServerValue.newValue(4),
                ),
            )
        )
    }
}
