/*
 * Feature switches, each holding a default value that code in this package can read and change at
 * runtime.
 */
package dk.talromex.mvp.model.featureflag;

public enum FeatureFlag {

    NEW_NAVIGATION_SYSTEM(false);

    private boolean value;

    FeatureFlag(boolean featureFlagValue){
        value = featureFlagValue;
    }

    boolean getValue(){
        return value;
    }

    /**
     * Each enum constant is a single instance, so this changes the flag for the whole process.
     */
    void setValue(boolean value){
        this.value = value;
    }
}
