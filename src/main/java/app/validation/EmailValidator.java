package app.validation;

import android.util.Patterns;

/** The email fields' check: the text has the shape of an email address ("a@b.co"). */
public final class EmailValidator {
    private EmailValidator() {
    }

    public static boolean isValid(CharSequence email) {
        return Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }
}
