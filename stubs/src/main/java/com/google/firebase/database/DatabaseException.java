// Stand-in for com.google.firebase.database.DatabaseException (firebase-database is not served): an
// invalid path or value, or a failed write.
package com.google.firebase.database;

public class DatabaseException extends RuntimeException {
    public DatabaseException(String message) {
        super(message);
    }
}
