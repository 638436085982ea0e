/*
 * Handles the one-time read of a user node after a Facebook login. If the node exists, only
 * selected fields are merged into it, and the stored German message is kept when it is not empty.
 * Otherwise a full FirebaseUser record is written under "User/" plus userId. Both paths then save
 * the Facebook identity and push token to the caller's editor and reset all four push flags to
 * true. Profile data comes from the activity's public fields, so they must be filled before the
 * read completes.
 */
package com.cm.help;

import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import com.cm.help.firebase.FirebaseUser;
import com.cm.help.functions.Functions;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.util.HashMap;
import java.util.Objects;

public final class UserLoginListener implements ValueEventListener {
    /**
     * Supplied by the caller and applied once at the end of onDataChange.
     */
    public final SharedPreferences.Editor editor;
    public final String fullName;
    public final String userId;
    public final FacebookAuthActivity activity;

    public UserLoginListener(FacebookAuthActivity activity, String userId, String fullName, SharedPreferences.Editor editor) {
        this.activity = activity;
        this.userId = userId;
        this.fullName = fullName;
        this.editor = editor;
    }

    @Override
    public final void onDataChange(DataSnapshot dataSnapshot) {
        String userMessageDe;
        if (dataSnapshot.exists()) {
            Log.i("LoginUserChild", "User exist " + userId);
            DataSnapshot messageSnapshot = dataSnapshot.child("User_Message_DE");
            // A missing value becomes "", so the isEmpty test below treats missing and empty
            // messages alike.
            if (messageSnapshot.getValue() != null) {
                userMessageDe = Objects.requireNonNull(dataSnapshot.child("User_Message_DE").getValue()).toString();
            } else {
                userMessageDe = "";
            }
            HashMap<String, Object> map = new HashMap<>();
            map.put("App_Logged_In", 1);
            map.put("Facebook_Email", activity.facebookEmail);
            map.put("Facebook_Firstname", activity.facebookFirstName);
            map.put("Facebook_Fullname", fullName);
            map.put("Facebook_Image", activity.facebookImage);
            map.put("Facebook_Lastname", activity.facebookLastName);
            map.put("Facebook_UID", activity.facebookUid);
            map.put("Installed_App_Version", Functions.getListVersion());
            map.put("Installed_App_Code", Functions.getListVersionCode());
            map.put("Last_Login", activity.getDateTime("dd.MM.yyyy - HH:mm:ss"));
            // Do not overwrite the messages if they already exist
            if (TextUtils.isEmpty(userMessageDe)) {
                map.put("User_Message_DE", activity.userMessageDe);
                map.put("User_Message_EN", activity.userMessageEn);
            }
            map.put("Push_ID_Token", activity.pushIdToken);
            // Screen width comes before height here, the reverse of the settings screen's format
            // call.
            map.put("System_Info", activity.getString(R.string.handy_configuration_database, BaseActivity.currentVersion("API"), BaseActivity.currentVersion("Release"), BaseActivity.currentVersion("Codename"), Functions.getListVersion(), activity.getDisplayScreenWidth(), activity.getDisplayScreenHeight()));
            // updateChildren merges, so keys not in the map keep their stored values.
            activity.RealtimeFirebaseUser.child(userId).updateChildren(map);
        } else {
            Log.i("LoginUserChild", "User doesnt exist " + userId);
            DatabaseReference database = FirebaseDatabase.getInstance().getReference("User/").child(userId);
            // requireNonNull throws NullPointerException if no Firebase user is signed in; the
            // same date format is passed twice.
            database.setValue(new FirebaseUser(
                    fullName, activity.facebookFirstName, activity.facebookLastName, activity.facebookUid, activity.facebookImage, activity.facebookEmail, Objects.requireNonNull(FirebaseAuth.getInstance().getCurrentUser()).getUid(), 1, activity.getDateTime("dd.MM.yyyy - HH:mm:ss"), activity.getDateTime("dd.MM.yyyy - HH:mm:ss"), 1, "user", Functions.getListVersion(), Functions.getListVersionCode(), activity.getString(R.string.handy_configuration_database, BaseActivity.currentVersion("API"), BaseActivity.currentVersion("Release"), BaseActivity.currentVersion("Codename"), Functions.getListVersion(), activity.getDisplayScreenWidth(), activity.getDisplayScreenHeight()), activity.pushIdToken
            ));
        }
        // Runs for both the existing and the new user path.
        String Uid = activity.facebookUid;
        SharedPreferences.Editor editorUser = editor;
        editorUser.putString("FaceBookUID", Uid);
        editorUser.putString("FaceBookName", fullName);
        editorUser.putString("FaceBookPicture", activity.facebookImage);
        editorUser.putString("PushIDToken", activity.pushIdToken);
        // Set push notification switchers to default value true
        editorUser.putBoolean("FreeSpinsPush", true);
        editorUser.putBoolean("AppUpdatesPush", true);
        editorUser.putBoolean("CMEventsPush", true);
        editorUser.putBoolean("CMFGamesPush", true);
        // apply() saves all entries asynchronously in one batch.
        editorUser.apply();
    }

    @Override
    public final void onCancelled(DatabaseError databaseError) { }
}
