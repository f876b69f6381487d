// Stand-in for the Realtime Database client (see FirebaseDatabase): why a read was refused.
package com.google.firebase.database;

public class DatabaseError {
    private final DatabaseException exception;

    DatabaseError(DatabaseException exception) {
        this.exception = exception;
    }

    public DatabaseException toException() {
        return exception;
    }
}
