// Stand-in for com.google.firebase.auth.FirebaseAuth (Firebase Auth): one process-wide sign-in state. Signing
// in with a Facebook credential checks its token against the current Facebook token and reads the account
// with the Graph /me request, as the auth server would; the user's uid is derived from the Facebook user id,
// so the same account always gets the same uid. No user exists until a sign-in; signOut clears it.
package com.google.firebase.auth;

import android.os.Bundle;

import com.facebook.AccessToken;
import com.facebook.GraphRequest;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.FirebaseException;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public final class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    private FirebaseUser currentUser;

    private FirebaseAuth() { }

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        TaskCompletionSource<AuthResult> source = new TaskCompletionSource<>();
        AccessToken token = AccessToken.getCurrentAccessToken();
        boolean valid = credential.provider.equals("facebook.com") && token != null && token.getToken().equals(credential.token);
        GraphRequest request = GraphRequest.newMeRequest(valid ? token : null, (json, response) -> {
            if (json == null) {
                source.setException(new FirebaseException("The supplied auth credential is invalid: " + response));
                return;
            }
            String facebookId = json.optString("id");
            String uid = UUID.nameUUIDFromBytes(("facebook.com:" + facebookId).getBytes(StandardCharsets.UTF_8))
                    .toString().replace("-", "");
            currentUser = new FirebaseUser(uid, json.optString("name", null), json.optString("email", null));
            source.setResult(new AuthResult(currentUser));
        });
        Bundle fields = new Bundle();
        fields.putString("fields", "id,name,email");
        request.setParameters(fields);
        request.executeAsync();
        return source.getTask();
    }

    public void signOut() {
        currentUser = null;
    }
}
