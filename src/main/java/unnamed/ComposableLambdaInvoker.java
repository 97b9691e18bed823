/*
 * Two-argument lambda whose behavior depends on kind: 0 renders the link atom content, and any
 * other value turns a ParagraphStyleData into a list of its nine saved properties.
 */
package unnamed;

import dk.talromex.composables.atoms.ComposableSingletons$LinkAtomViewKt;

public final class ComposableLambdaInvoker
    implements Function2 {
    public final int kind;

    public ComposableLambdaInvoker(int kind) {
        super();
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.kind) {
            case 0:
                return ComposableSingletons$LinkAtomViewKt.linkAtomContent((Composer) p0, (Integer) p1);
            default:
                {
                    // The slot order (align, direction, line height, indent, platform style,
                    // line-height style, line break, hyphens, motion) is the list layout, so
                    // reordering it changes what each index holds.
                    Object[] values = new Object[9];
                    SaveScope scope = (SaveScope) p0;
                    ParagraphStyleData style = (ParagraphStyleData) p1;
                    int align = style.align;
                    // Int and long fields are wrapped in value objects before saving, so each
                    // saver receives an object rather than a raw number; object fields go to their
                    // savers as they are.
                    values[0] = StyleSavers.save(new AlignValue(align), StyleSavers.alignSaver, scope);
                    int direction = style.direction;
                    values[1] = StyleSavers.save(new DirectionValue(direction), StyleSavers.directionSaver, scope);
                    long lineHeight = style.lineHeight;
                    values[2] = StyleSavers.save(new UnitValue(lineHeight), StyleSavers.textUnitSaver, scope);
                    IndentStyle indent = style.indent;
                    IndentStyle defaultIndent = IndentStyle.DEFAULT;
                    values[3] = StyleSavers.save(indent, StyleSavers.indentSaver, scope);
                    PlatformStyle platformStyle = style.platformStyle;
                    int defaultPlatformValue = PlatformStyle.DEFAULT_VALUE;
                    values[4] = StyleSavers.save(platformStyle, MoreSavers.platformStyleSaver, scope);
                    LineHeightData lineHeightStyle = style.lineHeightStyle;
                    LineHeightData defaultLineHeightStyle = LineHeightData.DEFAULT;
                    values[5] = StyleSavers.save(lineHeightStyle, StyleSavers.lineHeightStyleSaver, scope);
                    int lineBreak = style.lineBreak;
                    values[6] = StyleSavers.save(new BreakValue(lineBreak), MoreSavers.lineBreakSaver, scope);
                    int hyphens = style.hyphens;
                    values[7] = StyleSavers.save(new HyphenValue(hyphens), StyleSavers.hyphensSaver, scope);
                    values[8] = StyleSavers.save(style.motion, MoreSavers.motionSaver, scope);
                    // Each entry is whatever StyleSavers.save returned for that field under the
                    // given scope.
                    return ListFactory.listOf(values);
                }
        }
    }
}
