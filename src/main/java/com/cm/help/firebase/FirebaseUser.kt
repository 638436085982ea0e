/*
 * Maps one user record of the realtime database to a data class. Each constructor value carries
 * PropertyName on both its backing field and its getter, so reading and writing use the same
 * capitalised key whatever the Kotlin name. The two body properties start at null and, being
 * outside the primary constructor, are left out of equals, hashCode, copy and toString. The
 * no-argument constructor supports deserialisation, and the functions at the end give read access
 * under the key names.
 */
package com.cm.help.firebase

import com.google.firebase.database.PropertyName

/**
 * One node of User/<Facebook_Fullname>_<Facebook_UID>. UserLoginListener writes a new user whole
 * with setValue, so the getters carry the database keys as well as the fields. Callers read the
 * record through the functions named like the keys.
 */
data class FirebaseUser(
    @field:PropertyName("Facebook_Fullname") @get:PropertyName("Facebook_Fullname") val facebook_Fullname: String?,
    @field:PropertyName("Facebook_Firstname") @get:PropertyName("Facebook_Firstname") val facebook_Firstname: String?,
    @field:PropertyName("Facebook_Lastname") @get:PropertyName("Facebook_Lastname") val facebook_Lastname: String?,
    @field:PropertyName("Facebook_UID") @get:PropertyName("Facebook_UID") val facebook_UID: String?,
    @field:PropertyName("Facebook_Image") @get:PropertyName("Facebook_Image") val facebook_Image: String?,
    @field:PropertyName("Facebook_Email") @get:PropertyName("Facebook_Email") val facebook_Email: String?,
    @field:PropertyName("Firebase_UID") @get:PropertyName("Firebase_UID") val firebase_UID: String?,
    @field:PropertyName("Activated_User") @get:PropertyName("Activated_User") val activated_User: Int,
    @field:PropertyName("First_Login") @get:PropertyName("First_Login") val first_Login: String?,
    @field:PropertyName("Last_Login") @get:PropertyName("Last_Login") val last_Login: String?,
    @field:PropertyName("App_Logged_In") @get:PropertyName("App_Logged_In") val app_Logged_In: Int,
    @field:PropertyName("App_Userstatus") @get:PropertyName("App_Userstatus") val app_Userstatus: String?,
    @field:PropertyName("Installed_App_Version") @get:PropertyName("Installed_App_Version") val installed_App_Version: String?,
    @field:PropertyName("Installed_App_Code") @get:PropertyName("Installed_App_Code") val installed_App_Code: String?,
    @field:PropertyName("System_Info") @get:PropertyName("System_Info") val system_Info: String?,
    @field:PropertyName("Push_ID_Token") @get:PropertyName("Push_ID_Token") val push_ID_Token: String?
) {
    // No constructor takes this value, so it stays null unless the database mapping fills it.
    @field:PropertyName("App_Userstatus_Since") @get:PropertyName("App_Userstatus_Since")
    val App_Userstatus_Since: String? = null
    // Only the DE variant of the user message is a property here; no other language key is read
    // into this class.
    @field:PropertyName("User_Message_DE") @get:PropertyName("User_Message_DE")
    val user_Message_DE: String? = null

    /**
     * Firebase mapping needs a no-argument constructor; texts start empty and numbers at 0.
     */
    constructor() : this("", "", "", "", "", "", "", 0, "", "", 0, "", "", "", "", "")

    // These functions have no get prefix, so they are plain methods, not property getters, and
    // each simply returns its property.
    fun Facebook_Fullname() = facebook_Fullname
    fun Facebook_UID() = facebook_UID
    fun Facebook_Image() = facebook_Image
    fun Facebook_Email() = facebook_Email
    // Returns a non-null Int; on a record built with the no-argument constructor it starts at 0.
    fun Activated_User() = activated_User
    fun App_Userstatus() = app_Userstatus
    fun Installed_App_Version() = installed_App_Version
    fun Installed_App_Code() = installed_App_Code
    fun Push_ID_Token() = push_ID_Token
    // Null unless the record supplied User_Message_DE, since the property starts at null.
    fun User_Message_DE() = user_Message_DE
}
