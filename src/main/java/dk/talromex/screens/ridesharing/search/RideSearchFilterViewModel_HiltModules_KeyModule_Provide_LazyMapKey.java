/*
 * Same layout as the BindsModule key class: lazyClassKeyName holds RideSearchFilterViewModel's
 * fully qualified name, and keepFieldType is typed as that class.
 */
package dk.talromex.screens.ridesharing.search;

public final class RideSearchFilterViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    static RideSearchFilterViewModel keepFieldType;
    public static String lazyClassKeyName = "dk.talromex.screens.ridesharing.search.RideSearchFilterViewModel";
}
