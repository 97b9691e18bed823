/*
 * Decides whether a view holds sensitive input, and only a TextView can qualify. A field counts
 * when it is a password, a Luhn-valid card number, a person-name, postal-address or phone field,
 * or an email field or email-shaped text. Each check is skipped when the detector is listed in
 * w93.a_4. Any throwable is handed to w93.a and treated as no match.
 */
package unnamed;

import android.text.method.PasswordTransformationMethod;
import android.util.Patterns;
import android.view.View;
import android.widget.TextView;

import java.util.Set;
import java.util.regex.Pattern;

public final class SensitiveInputDetector {
    public static final SensitiveInputDetector INSTANCE = new SensitiveInputDetector();

    public static final boolean isSensitiveField(View view) {
        SensitiveInputDetector detector = INSTANCE;
        Set<Object> crashingObjects = w93.a_4;
        // When the class itself is listed in w93.a_4, the method returns false without touching
        // the view.
        boolean disabled = crashingObjects.contains(SensitiveInputDetector.class);
        boolean sensitive = false;
        if (!disabled) {
            try {
                if (view instanceof TextView) {
                    TextView textView = (TextView) view;
                    boolean isPassword;
                    if (!crashingObjects.contains(detector)) {
                        // The input type is compared as a whole value with no masking, so it must
                        // equal 128 exactly; otherwise only the transformation method can mark a
                        // password.
                        try {
                            // 128: password text variation
                            isPassword = textView.getInputType() == 128 ? true
                                    : textView.getTransformationMethod() instanceof PasswordTransformationMethod;
                        } catch (Throwable th) {
                            w93.a(detector, th);
                            isPassword = false;
                        }
                    } else {
                        isPassword = false;
                    }
                    // Breaking out of this block means a match, and control falls to sensitive =
                    // true. A password or card number skips every remaining check. Finishing the
                    // email check without a match returns false instead.
                    matched: {
                        if (!isPassword && !detector.isCreditCardNumber(textView)) {
                            // 96: person name text variation
                            if (!w93.a_4.contains(detector)) {
                                try {
                                    if (textView.getInputType() == 96) {
                                        break matched;
                                    }
                                } catch (Throwable th) {
                                    // A throwing check only records the error and moves on to the
                                    // next check.
                                    w93.a(detector, th);
                                }
                            }
                            // 112: postal address text variation
                            if (!w93.a_4.contains(detector)) {
                                try {
                                    if (textView.getInputType() == 112) {
                                        break matched;
                                    }
                                } catch (Throwable th) {
                                    w93.a(detector, th);
                                }
                            }
                            // 3: phone input class
                            if (!w93.a_4.contains(detector)) {
                                try {
                                    if (textView.getInputType() == 3) {
                                        break matched;
                                    }
                                } catch (Throwable th) {
                                    w93.a(detector, th);
                                }
                            }
                            boolean isEmail;
                            if (!w93.a_4.contains(detector)) {
                                try {
                                    // 32: email address text variation
                                    if (textView.getInputType() == 32) {
                                        isEmail = true;
                                    } else {
                                        // When the input type is not 32, the field's text is
                                        // tested against the standard email pattern; null or empty
                                        // text is not an email.
                                        String text = w1e.j(textView);
                                        if (text != null && text.length() != 0) {
                                            isEmail = Patterns.EMAIL_ADDRESS.matcher(text).matches();
                                        } else {
                                            isEmail = false;
                                        }
                                    }
                                } catch (Throwable th) {
                                    w93.a(detector, th);
                                    isEmail = false;
                                }
                            } else {
                                isEmail = false;
                            }
                            if (!isEmail) {
                                return sensitive;
                            }
                        }
                    }
                    sensitive = true;
                }
            } catch (Throwable th) {
                // Any throwable escaping the inner checks is recorded against the class, and the
                // view is reported as not sensitive.
                w93.a(SensitiveInputDetector.class, th);
                return false;
            }
        }
        return sensitive;
    }

    /**
     * Returns true only when the text, with all whitespace removed, has 12 to 19 characters, all
     * of them digits, and passes the Luhn sum; any other input or throwable gives false.
     */
    public final boolean isCreditCardNumber(TextView textView) {
        if (w93.a_4.contains(this)) {
            return false;
        }
        try {
            String text = w1e.j(textView);
            if (text == null) {
                return false;
            }
            // Whitespace is removed first, so a spaced number such as 4111 1111 1111 1111 is
            // checked as 16 digits.
            Pattern pattern = Pattern.compile("\\s");
            String number = pattern.matcher(text).replaceAll("");
            int length = number.length();
            if (12 <= length && 19 >= length) {
                // Luhn checksum
                boolean alternate = false;
                int sum = 0;
                // Example: for 4111111111111111, walking right to left doubles every second digit.
                // The eight undoubled 1s give 8, the seven doubled 1s give 14, and the doubled
                // leading 4 gives 8, for a total of 30, which is divisible by 10.
                for (int i = length - 1; -1 < i; i--) {
                    char cCharAt = number.charAt(i);
                    if (Character.isDigit(cCharAt)) {
                        int nDigit = Character.digit((int) cCharAt, 10);
                        if (nDigit >= 0) {
                            if (alternate) {
                                nDigit *= 2;
                                if (nDigit > 9) {
                                    // A doubled digit above 9 is reduced to the sum of its digits,
                                    // e.g. 7 doubled is 14, giving 4 + 1 = 5.
                                    nDigit = (nDigit % 10) + 1;
                                }
                            }
                            sum += nDigit;
                            alternate = !alternate;
                        } else {
                            throw new IllegalArgumentException("Char " + cCharAt + " is not a decimal digit");
                        }
                    } else {
                        // Any non-digit, such as a dash, means the text is not a card number.
                        return false;
                    }
                }
                if ((sum % 10) == 0) {
                    return true;
                }
                return false;
            }
            return false;
        } catch (Throwable th) {
            w93.a(this, th);
            return false;
        }
    }
}
