package com.google.firebase.database;

/** Stand-in for the Realtime Database: a failure to read or write the tree (see FirebaseDatabase). */
public class DatabaseException extends RuntimeException {
    public DatabaseException(String message, Throwable cause) {
        super(message, cause);
    }
}
