/*
 * Keeps RideSearchFilterViewModel's fully qualified class name as a string in lazyClassKeyName,
 * alongside a field typed as that class.
 */
package dk.talromex.screens.ridesharing.search;

public final class RideSearchFilterViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    static RideSearchFilterViewModel keepFieldType;
    public static String lazyClassKeyName = "dk.talromex.screens.ridesharing.search.RideSearchFilterViewModel";
}
