// Stand-in for com.google.firebase.auth.AuthResult (Firebase Auth): the user a sign-in produced.
package com.google.firebase.auth;

public final class AuthResult {
    private final FirebaseUser user;

    AuthResult(FirebaseUser user) {
        this.user = user;
    }

    public FirebaseUser getUser() {
        return user;
    }
}
