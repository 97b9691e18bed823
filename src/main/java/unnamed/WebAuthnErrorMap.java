/*
 * Holds a fixed map from twelve error codes to one prebuilt exception instance each, filled once
 * in the static block. It also holds a parser that reads a request's challenge field and decodes
 * it from Base64.
 */
package unnamed;

import android.util.Base64;

import java.util.LinkedHashMap;

import org.json.JSONException;
import org.json.JSONObject;

public final class WebAuthnErrorMap {
    /**
     * Iteration follows insertion order, as for any LinkedHashMap, and the map is shared by all
     * callers.
     */
    public static final LinkedHashMap<ErrorCode, ErrorHandler> errorMap;

    public static final class ChallengeParser {

        public static byte[] decodeChallenge(JSONObject request) throws JSONException {
            // Reading this static field first makes sure the outer class, and with it the map, is
            // initialized before parsing.
            LinkedHashMap<ErrorCode, ErrorHandler> errorMap = WebAuthnErrorMap.errorMap;
            // A missing key yields the empty default, so an absent challenge and an empty one both
            // reach the JSONException below.
            String challenge = request.optString("challenge", "");
            challenge.getClass();
            if (((CharSequence) challenge).length() != 0) {
                // Flags 11 combine Base64 URL_SAFE, NO_WRAP and NO_PADDING (8 + 2 + 1), so the
                // text is decoded in the URL-safe alphabet. Malformed input throws
                // IllegalArgumentException, not JSONException.
                return Base64.decode(challenge, 11);
            }
            throw new JSONException("Challenge not found in request or is unexpectedly empty");
        }
    }

    static {
        // The array length 12 must equal the number of entries written below; the same count sizes
        // the map.
        EntryPair<ErrorCode, Object>[] mapValues = (EntryPair<ErrorCode, Object>[]) new EntryPair[12];
        UnknownErrorException unknownErr = new UnknownErrorException();
        mapValues[0] = new EntryPair<>(ErrorCode.UNKNOWN_ERR, unknownErr);
        AbortErrorException abortErr = new AbortErrorException();
        mapValues[1] = new EntryPair<>(ErrorCode.ABORT_ERR, abortErr);
        AttestationNotPrivateErrorException attestationNotPrivateErr = new AttestationNotPrivateErrorException();
        mapValues[2] = new EntryPair<>(ErrorCode.ATTESTATION_NOT_PRIVATE_ERR, attestationNotPrivateErr);
        ConstraintErrorException constraintErr = new ConstraintErrorException();
        mapValues[3] = new EntryPair<>(ErrorCode.CONSTRAINT_ERR, constraintErr);
        DataErrorException dataErr = new DataErrorException();
        mapValues[4] = new EntryPair<>(ErrorCode.DATA_ERR, dataErr);
        InvalidStateErrorException invalidStateErr = new InvalidStateErrorException();
        mapValues[5] = new EntryPair<>(ErrorCode.INVALID_STATE_ERR, invalidStateErr);
        EncodingErrorException encodingErr = new EncodingErrorException();
        mapValues[6] = new EntryPair<>(ErrorCode.ENCODING_ERR, encodingErr);
        NetworkErrorException networkErr = new NetworkErrorException();
        mapValues[7] = new EntryPair<>(ErrorCode.NETWORK_ERR, networkErr);
        // Only this exception takes a constructor argument, here 0.
        NotAllowedErrorException notAllowedErr = new NotAllowedErrorException(0);
        mapValues[8] = new EntryPair<>(ErrorCode.NOT_ALLOWED_ERR, notAllowedErr);
        NotSupportedErrorException notSupportedErr = new NotSupportedErrorException();
        mapValues[9] = new EntryPair<>(ErrorCode.NOT_SUPPORTED_ERR, notSupportedErr);
        SecurityErrorException securityErr = new SecurityErrorException();
        mapValues[10] = new EntryPair<>(ErrorCode.SECURITY_ERR, securityErr);
        TimeoutErrorException timeoutErr = new TimeoutErrorException();
        mapValues[11] = new EntryPair<>(ErrorCode.TIMEOUT_ERR, timeoutErr);
        LinkedHashMap<ErrorCode, ErrorHandler> result = new LinkedHashMap<>(MapCapacity.forSize(12));
        MapUtils.putAll(result, mapValues);
        // The field is assigned only after all twelve entries are in, so code reading it after
        // class initialization sees the full map.
        errorMap = result;
    }
}
