/*
 * Implements the Tag Manager function-call macro callback under a public name constant; getValue
 * returns null for every call.
 */
package dk.talromex.talromex.utils;

import com.google.android.gms.tagmanager.Container;

import java.util.Map;

public class GTMCountryMacroHandler implements Container.FunctionCallMacroCallback {

    public static String GTMCountryMacroHandlerName = "talromexCountryCode";

    @Override
    public Object getValue(String s, Map<String, Object> map) {
        return null;
    }
}
