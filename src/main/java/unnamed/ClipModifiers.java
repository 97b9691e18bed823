/*
 * Gathers unrelated static helpers, reachable directly or through INSTANCE. Two build
 * graphics-layer modifiers. Two find the next or previous character boundary: they ask EmojiCompat
 * first, and fall back to a BreakIterator when EmojiCompat is not loaded or finds nothing. The
 * override-resolution methods check their arguments through reportNull, which always throws, and
 * then fill a LinkedHashSet via OverridingUtil. getAnnotationParameterByName looks up a
 * constructor parameter by name, and then turns a finished task into a Bundle or an IOException.
 */
package unnamed;

import android.os.Bundle;
import android.text.Spanned;
import android.util.Log;

import java.io.IOException;
import java.text.BreakIterator;
import java.util.AbstractCollection;
import java.util.Collection;
import java.util.LinkedHashSet;

public final class ClipModifiers implements Continuation3 {
    /**
     * Shared instance; the class keeps no per-instance state, so one object serves every caller.
     */
    public static final ClipModifiers INSTANCE = new ClipModifiers();

    public static void reportNull(int i) {
        // Code 18 formats a return-value message with only two placeholders, so its array has two
        // slots.
        Object[] args = new Object[i != 18 ? 3 : 2];
        switch (i) {
            case 1:
            case 7:
            case 13:
                args[0] = "membersFromSupertypes";
                break;
            case 2:
            case 8:
            case 14:
                args[0] = "membersFromCurrent";
                break;
            case 3:
            case 9:
            case 15:
                args[0] = "classDescriptor";
                break;
            case 4:
            case 10:
            case 16:
                args[0] = "errorReporter";
                break;
            case 5:
            case 11:
            case 17:
                args[0] = "overridingUtil";
                break;
            case 18:
                args[0] = "kotlin/reflect/jvm/internal/impl/load/java/components/DescriptorResolverUtils";
                break;
            case 20:
                args[0] = "annotationClass";
                break;
            default:
                // The first code of each group (0, 6, 12, 19) lands here and names the 'name'
                // parameter.
                args[0] = "name";
                break;
        }
        if (i != 18) {
            args[1] = "kotlin/reflect/jvm/internal/impl/load/java/components/DescriptorResolverUtils";
        } else {
            args[1] = "resolveOverrides";
        }
        switch (i) {
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
                args[2] = "resolveOverridesForStaticMembers";
                break;
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
                args[2] = "resolveOverrides";
                break;
            case 18:
                break;
            case 19:
            case 20:
                args[2] = "getAnnotationParameterByName";
                break;
            default:
                args[2] = "resolveOverridesForNonStaticMembers";
                break;
        }
        String message = String.format((i != 18) ? "Argument for @NotNull parameter '%s' of %s.%s must not be null" : "@NotNull method %s.%s must not return null", args);
        if (i != 18) {
            throw new IllegalArgumentException(message);
        }
        throw new IllegalStateException(message);
    }

    // The last argument is the mask of graphics layer arguments left at their defaults.
    public static final Modifier clip(Modifier modifier, Shape shape) {
        // Differs from withDefaults only in passing the shape and in its default mask.
        return GraphicsModifiersKt.graphicsLayer(modifier, 0.0f, 0.0f, shape, 518143);
    }

    /**
     * Same graphics-layer call as clip, but with a null shape and its own default mask.
     */
    public static final Modifier withDefaults(Modifier modifier) {
        return GraphicsModifiersKt.graphicsLayer(modifier, 0.0f, 0.0f, null, 520191);
    }

    /**
     * Returns the boundary after offset, using emoji data when EmojiCompat is loaded. Otherwise,
     * or when that lookup gives -1, it falls back to BreakIterator.following, which returns
     * BreakIterator.DONE when offset is already at the end of the text.
     */
    public static final int nextEmojiBoundary(int offset, String text) {
        androidx.emoji2.text.EmojiCompat emojiCompat = loadedEmojiCompat();
        Integer num = null;
        if (emojiCompat != null) {
            Checks.checkState("Not initialized yet", emojiCompat.getLoadState() == 1);
            Checks.checkNotNull("charSequence cannot be null", text);
            androidx.emoji2.text.f processor = emojiCompat.e.b;
            int end;
            spanLookup:
            {
                // An offset outside [0, length) skips the lookup and yields -1, which sends
                // control to the BreakIterator fallback.
                if (offset >= 0 && offset < text.length()) {
                    if ((Object) text instanceof Spanned) {
                        Spanned spanned = (Spanned) (Object) text;
                        RasterizedFontSpan[] spans = spanned.getSpans(offset, offset + 1, RasterizedFontSpan.class);
                        // A span that already covers the character at offset decides the boundary
                        // directly: the result is its end.
                        if (spans.length > 0) {
                            end = spanned.getSpanEnd(spans[0]);
                            break spanLookup;
                        }
                    }
                    // The window runs from 16 before offset to 16 after, clamped to the text; for
                    // example, offset 5 in a 40-char text searches 0 to 21.
                    end = processor.c(text, Math.max(0, offset - 16), Math.min(text.length(), offset + 16), Integer.MAX_VALUE, true, new androidx.emoji2.text.f.c(offset)).c;
                } else {
                    end = -1;
                }
            }
            // -1 means no end was found, so num stays null and the BreakIterator path runs.
            if (end != -1) {
                num = end;
            }
        }
        if (num != null) {
            return num.intValue();
        }
        // Fallback: the next user-character boundary after offset, found by the default-locale
        // character iterator.
        BreakIterator characterInstance = BreakIterator.getCharacterInstance();
        characterInstance.setText(text);
        return characterInstance.following(offset);
    }

    /**
     * Asks EmojiCompat for the start of an emoji covering the character just before offset; offset
     * 0 is clamped to index 0. A -1 answer, or no loaded EmojiCompat, falls back to
     * BreakIterator.preceding, which returns DONE when offset is at the start.
     */
    public static final int previousEmojiBoundary(int offset, String text) {
        androidx.emoji2.text.EmojiCompat emojiCompat = loadedEmojiCompat();
        Integer num = null;
        if (emojiCompat != null) {
            Integer valueOf = Integer.valueOf(emojiCompat.getEmojiStart(text, Math.max(0, offset - 1)));
            if (valueOf.intValue() != -1) {
                num = valueOf;
            }
        }
        if (num != null) {
            return num.intValue();
        }
        BreakIterator characterInstance = BreakIterator.getCharacterInstance();
        characterInstance.setText(text);
        return characterInstance.preceding(offset);
    }

    /**
     * Returns the value parameter named entryName from the single constructor of annotationClass.
     * It returns null when there are zero or several constructors, or when no name matches. Null
     * arguments throw through reportNull codes 19 and 20.
     */
    public static TrackNode getAnnotationParameterByName(EntryName entryName, ContainerType annotationClass) {
        if (entryName == null) {
            reportNull(19);
        }
        if (annotationClass == null) {
            reportNull(20);
        }
        Collection<ExtraInfo> constructors = annotationClass.getConstructors();
        if (constructors.size() != 1) {
            return null;
        }
        // Parameters are scanned in order, so the first match wins if names repeat.
        for (TrackNode trackNode : constructors.iterator().next().getValueParameters()) {
            if (trackNode.getName().equals(entryName)) {
                return trackNode;
            }
        }
        return null;
    }

    /**
     * Returns EmojiCompat only when it is configured and its load state is 1; otherwise returns
     * null, which tells callers to fall back to BreakIterator. isConfigured is checked first
     * because get() throws when no instance has been configured.
     */
    public static final androidx.emoji2.text.EmojiCompat loadedEmojiCompat() {
        if (!androidx.emoji2.text.EmojiCompat.isConfigured()) {
            return null;
        }
        androidx.emoji2.text.EmojiCompat emojiCompat = androidx.emoji2.text.EmojiCompat.get();
        if (emojiCompat.getLoadState() != 1) {
            return null;
        }
        return emojiCompat;
    }

    /**
     * Collects overrides into an insertion-ordered, duplicate-free set. The set is handed to an
     * OverridesCollector together with errorReporter and isStatic, and is returned once
     * generateOverrides has run. Each null check below throws through reportNull before any work
     * starts.
     */
    public static LinkedHashSet resolveOverrides(EntryName entryName, Collection membersFromSupertypes, Collection membersFromCurrent, ContainerType classDescriptor, ErrorReporter errorReporter, OverridingUtil overridingUtil, boolean isStatic) {
        if (entryName == null) {
            reportNull(12);
        }
        if (membersFromSupertypes == null) {
            reportNull(13);
        }
        if (classDescriptor == null) {
            reportNull(15);
        }
        if (errorReporter == null) {
            reportNull(16);
        }
        if (overridingUtil == null) {
            reportNull(17);
        }
        LinkedHashSet linkedHashSet = new LinkedHashSet();
        // The set is shared with the collector, so whatever it holds when generateOverrides
        // returns is the result.
        overridingUtil.generateOverrides(entryName, membersFromSupertypes, membersFromCurrent, classDescriptor, new OverridesCollector(errorReporter, linkedHashSet, isStatic));
        return linkedHashSet;
    }

    /**
     * Non-static variant: the same resolution with isStatic false; its own checks use codes 0 to 5
     * so that error messages name this method.
     */
    public static LinkedHashSet resolveOverridesForNonStaticMembers(EntryName entryName, AbstractCollection membersFromSupertypes, Collection membersFromCurrent, ContainerType classDescriptor, ErrorReporter errorReporter, OverridingUtil overridingUtil) {
        if (entryName == null) {
            reportNull(0);
        }
        if (classDescriptor == null) {
            reportNull(3);
        }
        if (errorReporter == null) {
            reportNull(4);
        }
        if (overridingUtil == null) {
            reportNull(5);
        }
        return resolveOverrides(entryName, membersFromSupertypes, membersFromCurrent, classDescriptor, errorReporter, overridingUtil, false);
    }

    /**
     * Static variant: the same resolution with isStatic true; its checks use codes 6 to 11.
     */
    public static LinkedHashSet resolveOverridesForStaticMembers(EntryName entryName, Collection membersFromSupertypes, AbstractCollection membersFromCurrent, StaticContainerType classDescriptor, ErrorReporter errorReporter, OverridingUtil overridingUtil) {
        if (entryName == null) {
            reportNull(6);
        }
        if (membersFromSupertypes == null) {
            reportNull(7);
        }
        if (classDescriptor == null) {
            reportNull(9);
        }
        if (errorReporter == null) {
            reportNull(10);
        }
        if (overridingUtil == null) {
            reportNull(11);
        }
        return resolveOverrides(entryName, membersFromSupertypes, membersFromCurrent, classDescriptor, errorReporter, overridingUtil, true);
    }

    /**
     * A successful task's result is cast to Bundle, so any other type throws ClassCastException. A
     * failed task is logged at level 3 when the "Rpc" tag allows it, then rethrown as IOException
     * "SERVICE_NOT_AVAILABLE" with the task's exception as the cause.
     */
    @Override
    public final Object then(TaskResult task) throws IOException {
        if (task.isSuccessful()) {
            return (Bundle) task.getResult();
        }
        if (Log.isLoggable("Rpc", 3)) {
            Log.d("Rpc", "Error making request: ".concat(String.valueOf(task.getException())));
        }
        throw new IOException("SERVICE_NOT_AVAILABLE", task.getException());
    }
}
