/*
 * Wraps content info behind ContentInfoImpl, which has two backings: PlatformContentInfo delegates
 * to android.view.ContentInfo, and CompatContentInfo holds its own fields. Matching builders
 * implement CompatBuilder. PlatformBuilder forwards its setters to a platform ContentInfo.Builder,
 * while CompatBuilderState keeps them in public fields and validates them only when build()
 * constructs a CompatContentInfo. ContentInfoCompat itself only holds the impl and delegates
 * toString to it.
 */
package unnamed;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;

public final class ContentInfoCompat {
    public final ContentInfoImpl content;

    public interface ContentInfoImpl {
        ClipData getClip();

        ContentInfo getPlatformInfo();

        int getFlags();

        int getSource();
    }

    @Override // java.lang.Object
    public final String toString() {
        return this.content.toString();
    }

    public ContentInfoCompat(ContentInfoImpl contentInfoImpl) {
        this.content = contentInfoImpl;
    }

    public static final class PlatformContentInfo implements ContentInfoImpl {
        public final ContentInfo platformInfo;

        public PlatformContentInfo(ContentInfo contentInfo) {
            // getClass() acts as a null check, so a null ContentInfo throws NullPointerException
            // here instead of on first use.
            contentInfo.getClass();
            this.platformInfo = contentInfo;
        }

        @Override
        public final ClipData getClip() {
            return this.platformInfo.getClip();
        }

        @Override
        public final ContentInfo getPlatformInfo() {
            return this.platformInfo;
        }

        @Override
        public final int getFlags() {
            return this.platformInfo.getFlags();
        }

        @Override
        public final int getSource() {
            return this.platformInfo.getSource();
        }

        @Override // java.lang.Object
        public final String toString() {
            return "ContentInfoCompat{" + this.platformInfo + "}";
        }
    }

    public static final class CompatContentInfo implements ContentInfoImpl {
        public final ClipData clip;
        public final Bundle extras;
        public final int flags;
        public final Uri linkUri;
        public final int source;

        public CompatContentInfo(CompatBuilderState compatBuilderState) {
            ClipData clipData = compatBuilderState.clip;
            // The clip gets the same null check.
            clipData.getClass();
            this.clip = clipData;
            int source = compatBuilderState.source;
            // The source is checked against the range 0 to 5 before it is stored.
            FutureUtils.checkArgumentInRange(source, 0, 5, "source");
            this.source = source;
            int flags = compatBuilderState.flags;
            // Only bit 1 may be set, since (flags & 1) == flags holds only for 0 and 1. Example:
            // flags 3 gives 3 & 1 = 1, which is not 3, so the constructor throws and names 0x3 and
            // 0x1.
            if ((flags & 1) == flags) {
                this.flags = flags;
                // linkUri and extras are stored only after the flags pass, and either may be null.
                this.linkUri = compatBuilderState.linkUri;
                this.extras = compatBuilderState.extras;
            } else {
                throw new IllegalArgumentException("Requested flags 0x" + Integer.toHexString(flags) + ", but only 0x" + Integer.toHexString(1) + " are allowed");
            }
        }

        @Override
        public final ClipData getClip() {
            return this.clip;
        }

        @Override
        public final ContentInfo getPlatformInfo() {
            // No platform object backs this variant, so callers get null.
            return null;
        }

        @Override
        public final int getFlags() {
            return this.flags;
        }

        @Override
        public final int getSource() {
            return this.source;
        }

        @Override // java.lang.Object
        public final String toString() {
            String sourceName;
            // Prints the clip's description, not its items, followed by the source name and the
            // flags.
            StringBuilder sb = new StringBuilder("ContentInfoCompat{clip=");
            sb.append(this.clip.getDescription());
            sb.append(", source=");
            int source = this.source;
            if (source == 0) {
                sourceName = "SOURCE_APP";
            } else if (source == 1) {
                sourceName = "SOURCE_CLIPBOARD";
            } else if (source == 2) {
                sourceName = "SOURCE_INPUT_METHOD";
            } else if (source == 3) {
                sourceName = "SOURCE_DRAG_AND_DROP";
            } else if (source == 4) {
                sourceName = "SOURCE_AUTOFILL";
            } else if (source != 5) {
                // A source with no listed name is printed as its number.
                sourceName = String.valueOf(source);
            } else {
                sourceName = "SOURCE_PROCESS_TEXT";
            }
            sb.append(sourceName);
            sb.append(", flags=");
            int flags = this.flags;
            // A value with bit 1 set prints as FLAG_CONVERT_TO_PLAIN_TEXT; otherwise the raw
            // number is printed, so 0 prints as 0.
            sb.append((flags & 1) != 0 ? "FLAG_CONVERT_TO_PLAIN_TEXT" : String.valueOf(flags));
            Uri uri = this.linkUri;
            // Only the URI's length is printed, so a 20-character link gives hasLinkUri(20), and
            // extras show only as a marker; their contents stay out of the string.
            sb.append(uri == null ? "" : ", hasLinkUri(" + uri.toString().length() + ")");
            sb.append(this.extras != null ? ", hasExtras" : "");
            sb.append("}");
            return sb.toString();
        }
    }

    /**
     * Builds directly on the platform builder, so flags and extras face ContentInfo.Builder's own
     * checks rather than the ones in CompatContentInfo.
     */
    public static final class PlatformBuilder implements CompatBuilder {
        public final ContentInfo.Builder builder;

        public PlatformBuilder(ClipData clipData, int source) {
            // ContentInfoBuilders.create supplies the platform builder for this clip and source.
            this.builder = ContentInfoBuilders.create(clipData, source);
        }

        @Override
        public final void setLinkUri(Uri uri) {
            this.builder.setLinkUri(uri);
        }

        @Override
        public final void setFlags(int flags) {
            this.builder.setFlags(flags);
        }

        @Override
        public final ContentInfoCompat build() {
            // Each call wraps a newly built platform ContentInfo.
            return new ContentInfoCompat(new PlatformContentInfo(this.builder.build()));
        }

        @Override
        public final void setExtras(Bundle bundle) {
            this.builder.setExtras(bundle);
        }
    }

    /**
     * Plain mutable state: the setters accept any value, and clip and source are assigned to the
     * fields directly because CompatBuilder has no setters for them. All validation waits until
     * build.
     */
    public static final class CompatBuilderState implements CompatBuilder {
        public ClipData clip;
        public Bundle extras;
        public int flags;
        public Uri linkUri;
        public int source;

        @Override
        public final void setLinkUri(Uri uri) {
            this.linkUri = uri;
        }

        @Override
        public final void setFlags(int flags) {
            this.flags = flags;
        }

        @Override
        public final ContentInfoCompat build() {
            // CompatContentInfo copies these fields into its own final fields, so later changes to
            // this state do not alter an instance that was already built.
            return new ContentInfoCompat(new CompatContentInfo(this));
        }

        @Override
        public final void setExtras(Bundle bundle) {
            this.extras = bundle;
        }
    }

    /**
     * Lets a caller configure either builder through one type and then call build.
     */
    public interface CompatBuilder {
        ContentInfoCompat build();

        void setExtras(Bundle bundle);

        void setFlags(int flags);

        void setLinkUri(Uri uri);
    }
}
