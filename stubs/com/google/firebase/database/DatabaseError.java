package com.google.firebase.database;

/** Stand-in for the Realtime Database: why a read was cancelled (see FirebaseDatabase). */
public class DatabaseError {
    private final int code;
    private final String message;

    public DatabaseError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
