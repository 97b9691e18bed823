/*
 * Repeats the view model's fully qualified class name as a string key, beside a static field of
 * that type.
 */
package dk.talromex.screens.internal.components;

public final class PreviewStreamExamplesViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    public static String lazyClassKeyName = "dk.talromex.screens.internal.components.PreviewStreamExamplesViewModel";

    static PreviewStreamExamplesViewModel keepFieldType;
}
