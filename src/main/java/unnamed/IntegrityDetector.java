/*
 * Asks a prediction model whether a key hash text has an integrity issue, with failures routed
 * through a crash guard. Once this instance is recorded as crashed, it skips the model and answers
 * false. Errors from the checks, or from the guard's own handling, are passed to the guard and
 * yield false.
 */
package unnamed;

import java.util.Set;

public final class IntegrityDetector {
    public static boolean initialized;
    public static boolean loaded;
    public static final IntegrityDetector INSTANCE = new IntegrityDetector();

    public final boolean hasIntegrityIssue(String keyHash) {
        Set<Object> crashedObjects = CrashGuard.crashedObjects;
        // A detector already recorded as crashed is skipped without calling the model.
        if (crashedObjects.contains(this)) {
            return false;
        }
        boolean contains;
        Throwable error;
        try {
            contains = crashedObjects.contains(this);
        } catch (Throwable th) {
            error = th;
            CrashGuard.handleThrowable(this, error);
            return false;
        }
        String strInvoke = null;
        if (!contains) {
            try {
                // The model input is one row of thirty zeros, with the key hash as the single
                // string input.
                float[] fArr = new float[30];
                for (int i = 0; i < 30; i++) {
                    fArr[i] = 0.0f;
                }
                float[][] fArr2 = {fArr};
                String[] strArr = new String[1];
                strArr[0] = keyHash;
                String[] strArrF = ModelManager.predict(ModelManager.Task.MTML_INTEGRITY_DETECT, fArr2, strArr);
                // A missing result array and a null first label both count as the label none.
                if (strArrF != null) {
                    strInvoke = strArrF[0];
                    if (strInvoke == null) {
                        strInvoke = "none";
                    }
                } else {
                    strInvoke = "none";
                }
            } catch (Throwable th) {
                try {
                    CrashGuard.handleThrowable(this, th);
                } catch (Throwable th2) {
                    error = th2;
                    CrashGuard.handleThrowable(this, error);
                    return false;
                }
            }
        }
        try {
            // Any label other than none means an issue was found.
            return !"none".equals(strInvoke);
        } catch (Throwable th3) {
            error = th3;
        }
        CrashGuard.handleThrowable(this, error);
        return false;
    }
}
