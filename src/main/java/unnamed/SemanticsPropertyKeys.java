/*
 * Two semantics keys, each created with a name, a boolean flag and a merger that keeps the first
 * value.
 */
package unnamed;

public final class SemanticsPropertyKeys {
    public static final qub<Boolean> TestTagsAsResourceIdKey = new qub<Boolean>("TestTagsAsResourceId", false, FirstBooleanMerger.INSTANCE);
    public static final qub<String> AccessibilityClassNameKey = new qub<String>("AccessibilityClassName", true, FirstStringMerger.INSTANCE);
}
