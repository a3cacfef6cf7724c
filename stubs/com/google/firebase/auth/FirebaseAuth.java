package com.google.firebase.auth;

/**
 * Stand-in for Firebase Auth (not served here): the sign-in service whose instance a sign-in
 * result is handed with. Nothing signs in, so it holds no user.
 */
public abstract class FirebaseAuth {
}
