// Stand-in for the User Messaging Platform FormError, which is not served here; written from
// this app's calls only.
package com.google.android.ump;

/**
 * An error code and message from the consent calls.
 */
public class FormError {

    private final int errorCode;
    private final String message;

    public FormError(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "FormError " + errorCode + ": " + message;
    }
}
