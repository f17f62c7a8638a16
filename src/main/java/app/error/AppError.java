/*
 * Exception type carrying just a message, passed unchanged to AppException.
 */
package app.error;

import app.exceptions.AppException;

public final class AppError extends AppException {
    public AppError(String str) {
        super(str);
    }
}
