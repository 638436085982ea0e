// Stand-in for com.google.firebase.database.DatabaseError (Firebase Realtime Database client, not served here).
// The local tree has no access rules and no network, so nothing here cancels a listener; the class exists
// for the listener interfaces and their callers.
package com.google.firebase.database;

public class DatabaseError {
    private final int code;
    private final String message;

    DatabaseError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public DatabaseException toException() {
        return new DatabaseException("Firebase Database error: " + message);
    }

    @Override
    public String toString() {
        return "DatabaseError: " + message;
    }
}
