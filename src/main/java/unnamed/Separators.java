/*
 * Builds string constants once at class load: a repeated string, and two copies of it joined by a
 * newline.
 */
package unnamed;

public final class Separators {
   public static final String lineBreak = StringRepeats.repeat(10, "H");
   public static final String lineBreaks = TextJoiner.join('\n', Separators.lineBreak, Separators.lineBreak);
}
