/*
 * Draws a vehicle license plate as a rounded, bordered row: an optional country strip on the left,
 * then the plate number. The country code is lowercased separately for three `when` choices: the
 * border color, whether the strip appears, and the strip's label. Codes not listed fall back to
 * the theme's backgroundGray30 border and an uppercased copy of the code. The row uses
 * IntrinsicSize.Min height so that the strip's fillMaxHeight matches the tallest child rather than
 * stretching without limit. The selected flag only changes the blur on the number text.
 */
package dk.talromex.components.composables

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import dk.talromex.components.R
import dk.talromex.components.assets.Assets
import dk.talromex.components.modifiers.border
import dk.talromex.components.theme.Borders
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.components.theme.StaticColors

/**
 * A visual representation of a (car) license plate given by a license number and a country code.
 *
 * @param number The license number of the vehicle.
 * @param country The country code of the vehicle.
 * @param selected Whether the license number is shown blurred.
 * @param modifier a modifier for the composable.
 */
@Composable
public fun LicensePlate(
  number: String,
  country: String,
  selected: Boolean,
  modifier: Modifier = Modifier
): Unit = Row(
  modifier = modifier
    .wrapContentWidth()
    .height(IntrinsicSize.Min)
    .padding(vertical = SpacingTokens.spacing1)
    .clip(RoundedCornerShape(4.dp))
    .background(
      color = StaticColors.Gray0,
      shape = RectangleShape
    )
    .border(
      Borders.Border(
        1.dp,
        when (country.lowercase()) {
          "ch", "fi" -> StaticColors.Gray100
          "at", "dk" -> Color(0xFFB40000)
          else -> TalroMexTheme.colors.backgroundGray30
        }
      ),
      RoundedCornerShape(4.dp)
    )
    .padding(2.dp)
) {
  // Only "ch", in any letter case, skips the strip. Every other code gets one, including an empty
  // string.
  when (country.lowercase()) {
    "ch" -> { /* no country indicator */
    }

    else -> {
      // The strip is a fixed 12dp wide and fills the row height set by IntrinsicSize.Min. Only its
      // start corners are rounded, so it sits flush against the number on its right.
      Column(
        modifier = Modifier
          .fillMaxHeight()
          .clip(RoundedCornerShape(topStart = 2.dp, bottomStart = 2.dp))
          .background(color = Color(0xFF0953C8), shape = RectangleShape)
          .width(12.dp)
          .padding(top = 2.dp),
        verticalArrangement = Arrangement.spacedBy(3.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally
      ) {
        // This is a small 8dp icon tinted with a fixed color. Its contentDescription is null, so
        // accessibility services treat it as decoration and skip it.
        Image(
          painter = painterResource(Assets.Account.internal.drawableResId),
          contentDescription = null,
          modifier = Modifier.size(8.dp),
          colorFilter = ColorFilter.tint(Color(0xFFFAD869))
        )
        // Known codes map to their plate label, e.g. "se" becomes "S" and "fi" becomes "FIN". Any
        // other code is shown uppercased, so "no" becomes "NO" and an empty code gives an empty
        // label. The 7sp line height, with font padding off and Trim.None, keeps the label tight
        // inside the 12dp strip.
        Text(
          text = when (country.lowercase()) {
            "dk" -> "DK"
            "se" -> "S"
            "fi" -> "FIN"
            "es" -> "E"
            "at" -> "A"
            else -> country.uppercase()
          },
          color = TalroMexTheme.colors.foregroundGray0,
          style = TextStyle(
            fontSize = 7.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = FontFamily(
              Font(R.font.figtree_semibold, FontWeight.SemiBold)
            ),
            letterSpacing = 0.sp,
            lineHeight = 7.sp,
            platformStyle = PlatformTextStyle(includeFontPadding = false),
            lineHeightStyle = LineHeightStyle(LineHeightStyle.Alignment.Proportional, LineHeightStyle.Trim.None)
          )
        )
      }
    }
  }
  // When selected, a 10dp blur makes the number unreadable while it keeps its layout size. At 0dp
  // the number stays sharp.
  val blurRadius = if (selected) 10.dp else 0.dp
  // The number is shown exactly as passed in, with no case or spacing changes. It is centered and
  // sits after the strip, or right after the border when the code is "ch".
  Text(
    text = number,
    modifier = Modifier
      .blur(blurRadius)
      .padding(horizontal = 2.dp)
      .widthIn(min = 0.dp),
    color = StaticColors.Gray100,
    textAlign = TextAlign.Center,
    style = TextStyle(
      fontSize = 18.sp,
      fontWeight = FontWeight.Bold,
      fontFamily = FontFamily(
        Font(R.font.figtree_bold, FontWeight.Bold)
      ),
      letterSpacing = 1.sp,
      lineHeight = 21.sp,
      platformStyle = PlatformTextStyle(includeFontPadding = false),
      lineHeightStyle = LineHeightStyle(LineHeightStyle.Alignment.Proportional, LineHeightStyle.Trim.None)
    )
  )
}

/**
 * Each preview wraps the plate in TalroMexTheme, which follows the system dark setting. This one
 * shows the Swiss case: no country strip, a Gray100 border and a long number.
 */
@Preview("CH", widthDp = 104, heightDp = 92, showBackground = true)
@Composable
private fun LicensePlateCHPreview() {
  TalroMexTheme(isSystemInDarkTheme()) {
    LicensePlate(number = "CH 1234567890", country = "CH", selected = false)
  }
}

/**
 * A Danish plate in a 128dp-wide frame, with the number unblurred.
 */
@Preview("DK small", widthDp = 128, heightDp = 92, showBackground = true)
@Composable
private fun LicensePlateDKSmallPreview() {
  TalroMexTheme(isSystemInDarkTheme()) {
    LicensePlate(number = "AB 12 345", country = "DK", selected = false)
  }
}

/**
 * The same Danish plate with selected = true, showing the 10dp blur over the number.
 */
@Preview("DK obscured", widthDp = 128, heightDp = 92, showBackground = true)
@Composable
private fun LicensePlateDKObscuredPreview() {
  TalroMexTheme(isSystemInDarkTheme()) {
    LicensePlate(number = "AB 12 345", country = "DK", selected = true)
  }
}

/**
 * A Danish plate with no fixed frame size.
 */
@Preview("DK preview", showBackground = true)
@Composable
private fun LicensePlateDKPreview() {
  TalroMexTheme(isSystemInDarkTheme()) {
    LicensePlate(number = "AB 12 345", country = "DK", selected = false)
  }
}

/**
 * A Spanish plate, whose strip label becomes "E".
 */
@Preview("ES preview", widthDp = 87, showBackground = true)
@Composable
private fun LicensePlateESPreview() {
  TalroMexTheme(isSystemInDarkTheme()) {
    LicensePlate(number = "B 1234 AB", country = "ES", selected = false)
  }
}

/**
 * A Finnish plate with a Gray100 border and the label "FIN", drawn without a preview background.
 */
@Preview("FI preview", widthDp = 124, heightDp = 104)
@Composable
private fun LicensePlateFIPreview() {
  TalroMexTheme(isSystemInDarkTheme()) {
    LicensePlate(number = "ABC-1234", country = "FI", selected = false)
  }
}

/**
 * A Swedish plate labelled "S". It uses the theme border color, since "se" is not in either border
 * case.
 */
@Preview("SE preview", widthDp = 99, heightDp = 104)
@Composable
private fun LicensePlateSEPreview() {
  TalroMexTheme(isSystemInDarkTheme()) {
    LicensePlate(number = "ABC 123", country = "SE", selected = false)
  }
}

/**
 * An Austrian plate that shares the Danish border color and is labelled "A".
 */
@Preview("AT preview", widthDp = 87, heightDp = 104)
@Composable
private fun LicensePlateATPreview() {
  TalroMexTheme(isSystemInDarkTheme()) {
    LicensePlate(number = "W 123456A", country = "AT", selected = false)
  }
}
