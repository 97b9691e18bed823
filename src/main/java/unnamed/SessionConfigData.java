/*
 * Value holder for capture session settings. Equality, hashing and text are built from all seven
 * fields. The constructor rejects a null executor, callback or parameter map, but stores the input
 * and output lists as given.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

public final class SessionConfigData {

    public final Executor executor;
    public final List<InputConfig> inputConfiguration;
    public final ArrayList outputConfigurations;
    public final Map<?, Object> sessionParameters;
    public final int sessionTemplateId;
    public final int sessionType;
    public final CaptureSessionCompat.CaptureSessionStateCallback stateCallback;

    public SessionConfigData (int sessionType, ArrayList inputs, ArrayList outputs,
            Executor executor, StateCallbackAdapter callback, int sessionTemplateId, Map map)
    {
        executor.getClass();
        callback.getClass();
        map.getClass();
        this.sessionType = sessionType;
        inputConfiguration = inputs;
        outputConfigurations = outputs;
        this.executor = executor;
        stateCallback = callback;
        this.sessionTemplateId = sessionTemplateId;
        sessionParameters = map;
    }

    @Override
    public final boolean equals(Object obj)
    {
        // Identical references are equal without comparing fields.
        if (this != obj)
        {
            if (!(obj instanceof SessionConfigData))
            {
                return false;
            }
            obj = (SessionConfigData)obj;
            // Fields are compared in declaration order, and the first mismatch returns false. The
            // reference fields go through ObjectUtilsKt.objectEquals.
            if (!(sessionType == ((SessionConfigData) (obj)).sessionType) || !ObjectUtilsKt.objectEquals(inputConfiguration, ((SessionConfigData) (obj)).inputConfiguration) || !ObjectUtilsKt.objectEquals(outputConfigurations, ((SessionConfigData) (obj)).outputConfigurations) || !ObjectUtilsKt.objectEquals(executor, ((SessionConfigData) (obj)).executor) || !ObjectUtilsKt.objectEquals(stateCallback, ((SessionConfigData) (obj)).stateCallback) || !(sessionTemplateId == ((SessionConfigData) (obj)).sessionTemplateId) || !ObjectUtilsKt.objectEquals(sessionParameters, ((SessionConfigData) (obj)).sessionParameters))
            {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode()
    {
        int i = Integer.hashCode(sessionType) * 31;
        List list = inputConfiguration;
        int j;
        // Only the input list may be null for hashing. A null output list, executor, callback or
        // map would throw NullPointerException below.
        if (list == null)
        {
            j = 0;
        } else
        {
            j = list.hashCode();
        }
        // Each earlier sum is multiplied by 31 before the next field is added. For sessionType 2
        // and no inputs, the first term is (62 + 0) * 31 plus the output list's hash.
        return (sessionParameters.hashCode() + HashCombiner.combine(sessionTemplateId,
                (stateCallback.hashCode() + ((executor.hashCode() + (((i + j) * 31 + outputConfigurations.hashCode()) * 31)) * 31)) * 31, 31)) * 31;
    }

    @Override
    public final String toString()
    {
        // The text always ends with sessionColorSpace=null, which has no backing field.
        return "SessionConfigData(sessionType=" + sessionType + ", inputConfiguration=" + inputConfiguration + ", outputConfigurations=" + outputConfigurations + ", executor=" + executor + ", stateCallback=" + stateCallback + ", sessionTemplateId=" + sessionTemplateId + ", sessionParameters=" + sessionParameters + ", sessionColorSpace=null)";
    }
}
