// Stand-in for com.google.firebase.auth.FirebaseUser (Firebase Auth): a signed-in user.
package com.google.firebase.auth;

/**
 * Unlike the SDK's abstract class, this holds only the uid, name and email.
 */
public final class FirebaseUser {
    private final String uid;
    private final String displayName;
    private final String email;

    FirebaseUser(String uid, String displayName, String email) {
        this.uid = uid;
        this.displayName = displayName;
        this.email = email;
    }

    public String getUid() {
        return uid;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getEmail() {
        return email;
    }
}
