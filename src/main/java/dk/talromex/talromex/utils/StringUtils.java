/*
 * Static helpers that turn plain strings into styled Android text or short display strings:
 * counting words, making a bullet item, greying parts of a route line, and setting a font or color
 * on matched substrings. Font names and radius labels come from Localize.t, so Localize needs its
 * context set before these methods run. makePartsBold and makePartsBoldAndBlack both pass through
 * one private method that styles the first case-insensitive match of each given substring.
 */
package dk.talromex.talromex.utils;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.BulletSpan;
import android.text.style.ForegroundColorSpan;

import dk.talromex.talromex.R;
import dk.talromex.talromex.utils.events.Localize;

public final class StringUtils {
    private StringUtils() {
    }

    /**
     * Null or empty input returns 0; a string made only of separators, e.g. "!!", splits to an
     * empty array and also returns 0, since split drops trailing empty tokens.
     */
    public static int wordCount(String someString) {
        // Splits on runs of non-word characters or apostrophes, so "don't stop" counts 3 words; a
        // leading separator yields an empty first token that is not counted.
        String[] tokens = (someString == null || someString.isEmpty()) ? new String[0] : someString.split("([\\W\\']+)");
        int wordCount = (tokens.length > 0 && tokens[0].isEmpty()) ? tokens.length - 1 : tokens.length;
        return wordCount;
    }

    /**
     * Sets a BulletSpan with a 10-pixel gap over the whole text, then copies the spanned text into
     * a new SpannableStringBuilder that is returned.
     */
    public static CharSequence createBulletItem(CharSequence text) {
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        final Spannable result = new SpannableString(text);
        result.setSpan(new BulletSpan(10), 0, result.length(), 0);
        ssb.append(result);
        return ssb;
    }

    /**
     * Joins the locations with arrows and gives some parts the regular font and the text_light
     * color. startLocation and endLocation must not be null, since their lengths set span offsets;
     * a null or empty partial location is left out together with its arrow.
     */
    public static SpannableString buildRouteText(Context context, String startLocation, String partialPickupLocation, String partialDropOffLocation, String endLocation) {
        StringBuilder stringBuilder = new StringBuilder();
        String arrow = " → ";

        stringBuilder.append(startLocation);

        boolean hasPartialPickup = partialPickupLocation != null && !partialPickupLocation.isEmpty();
        if (hasPartialPickup) {
            stringBuilder.append(arrow);
            stringBuilder.append(partialPickupLocation);
        }

        boolean hasPartialDropOff = partialDropOffLocation != null && !partialDropOffLocation.isEmpty();
        if (hasPartialDropOff) {
            stringBuilder.append(arrow);
            stringBuilder.append(partialDropOffLocation);
        }

        stringBuilder.append(arrow);
        stringBuilder.append(endLocation);

        SpannableString spannable = new SpannableString(stringBuilder.toString());

        // With a partial pickup, e.g. "A → P → D", the styled ranges are "A → " (0 to 4) and the
        // arrow after P (5 to 8); without one, only the arrow right after the start is styled.
        if(hasPartialPickup) {
            spannable.setSpan(new TypefaceSpan(context, Localize.t(R.string.font_regular_proxima_nova).toString()), 0,
                    startLocation.length() + arrow.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.text_light)), 0,
                    startLocation.length() + arrow.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            spannable.setSpan(new TypefaceSpan(context, Localize.t(R.string.font_regular_proxima_nova).toString()),
                    startLocation.length() + arrow.length() + partialPickupLocation.length(),
                    startLocation.length() + arrow.length() + partialPickupLocation.length() + arrow.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.text_light)),
                    startLocation.length() + arrow.length() + partialPickupLocation.length(),
                    startLocation.length() + arrow.length() + partialPickupLocation.length() + arrow.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        } else {
            spannable.setSpan(new TypefaceSpan(context, Localize.t(R.string.font_regular_proxima_nova).toString()), startLocation.length(), startLocation.length() + arrow.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.text_light)), startLocation.length(),
                    startLocation.length() + arrow.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        // Measured back from the end, so it covers the last arrow and the end location: for "A → C
        // → D" the range runs from 9 − 1 − 3 = 5 up to 9.
        if (hasPartialDropOff) {
            spannable.setSpan(new TypefaceSpan(context, Localize.t(R.string.font_regular_proxima_nova).toString()),
                    spannable.length() - endLocation.length() - arrow.length(),
                    spannable.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.text_light)),
                    spannable.length() - endLocation.length() - arrow.length(),
                    spannable.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        return spannable;
    }

    /**
     * A null fontName skips the font span and a boldTextColor of -1 skips the color span; any
     * other boldTextColor is a color resource id resolved through ContextCompat. Null, empty and
     * blank items are skipped, and an item not found in text adds no span.
     */
    private static SpannableStringBuilder makePartsFontAndColored(Context context, String fontName, int boldTextColor, String text, String... stringsToBeBold) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(text);
        for (String textItem : stringsToBeBold) {
            // Verify whether the textItems' length is greater then zero AND
            // that the textItem does not only consist of spaces.
            if (textItem == null || textItem.length() <= 0 || textItem.trim().equals("")) {
                continue;
            }
            String testText = text.toLowerCase();
            String testTextToBold = textItem.toLowerCase();
            // Both sides are lowercased, so matching ignores case, and only the first match is
            // styled: for text "Go go" and item "GO" the range is 0 to 2 and the second "go" stays
            // plain.
            int startingIndex = testText.indexOf(testTextToBold);
            int endingIndex = startingIndex + testTextToBold.length();
            if (startingIndex >= 0 && endingIndex >= 0) {
                if (fontName != null) {
                    spannableStringBuilder.setSpan(new TypefaceSpan(context, fontName),
                            startingIndex, endingIndex, 0);
                }
                if (boldTextColor != -1) {
                    // Inclusive at both ends, so text later inserted at either edge of the match
                    // also takes the color.
                    spannableStringBuilder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, boldTextColor)), startingIndex, endingIndex, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                }
            }
        }
        return spannableStringBuilder;
    }

    public static SpannableStringBuilder makePartsBoldAndBlack(Context context, String text, String... stringsToBeBold) {
        // Passes the gray_darker color resource id, so matches get both the bold font and that
        // color.
        return makePartsFontAndColored(context, Localize.t(R.string.font_bold_proxima_nova).toString(), R.color.gray_darker, text, stringsToBeBold);
    }

    public static SpannableStringBuilder makePartsBold(Context context, String text, String... stringsToBeBold) {
        // The -1 tells the shared helper to apply the bold font only, with no color span.
        return makePartsFontAndColored(context, Localize.t(R.string.font_bold_proxima_nova).toString(), -1, text, stringsToBeBold);
    }

    /**
     * Bolds from index 0 up to the first space. Text with no space, e.g. "Hello", gets no span,
     * and text starting with a space gets an empty span at 0. text must not be null.
     */
    public static SpannableStringBuilder makeFirstWordBold(Context context, String text) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(text);
        // Verify whether the text's length is greater then zero AND
        // that the text does not only consist of spaces.
        if (!(text.length() <= 0 || text.trim().equals(""))) {
            String testText = text.toLowerCase();
            String testTextToBold = text.toLowerCase();
            int startingIndex = 0;

            int endingIndex = testText.indexOf(" ");

            if (endingIndex >= 0) {
                spannableStringBuilder.setSpan(new TypefaceSpan(context, Localize.t(R.string.font_bold_proxima_nova).toString()),
                        startingIndex, endingIndex, 0);
            }
        }
        return spannableStringBuilder;
    }

    /**
     * @param radius the radius of the search
     * @return the correct radius expressed in a short, human readable form
     */
    public static String getRadiusString(int radius) {
        String distanceString;
        // Only 1, 5, 10, 25 and 50 have localized labels; any other value, e.g. 3, becomes the
        // unlocalized "3 km".
        switch (radius) {
            case 1:
                distanceString = Localize.t(R.string.filter_radius_1km).toString();
                break;
            case 5:
                distanceString = Localize.t(R.string.filter_radius_5km).toString();
                break;
            case 25:
                distanceString = Localize.t(R.string.filter_radius_25km).toString();
                break;
            case 50:
                distanceString = Localize.t(R.string.filter_radius_50km).toString();
                break;
            case 10:
                distanceString = Localize.t(R.string.filter_radius_10km).toString();
                break;
            default:
                distanceString = String.valueOf(radius) + " km";
                break;
        }
        return distanceString;
    }
}
