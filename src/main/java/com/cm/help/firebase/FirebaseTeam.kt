/*
 * Holds one team member record from Firebase Realtime Database, keeping German and English
 * position and task texts in paired _DE and _EN fields.
 */
package com.cm.help.firebase

import com.google.firebase.database.PropertyName

data class FirebaseTeam(

    @PropertyName("Name") val name: String,
    @PropertyName("Position_DE") val position_DE: String,
    @PropertyName("Position_EN") val position_EN: String,
    @PropertyName("Tasks_DE") val tasks_DE: String,
    @PropertyName("Tasks_EN") val tasks_EN: String,
    @PropertyName("Image_Profil") val image_Profil: String,
    @PropertyName("Facebook_Url") val facebook_Url: String,
    @PropertyName("Facebook_Url_ID") val facebook_Url_ID: Long
) {
    /**
     * The no-argument constructor lets Firebase instantiate the class, defaulting every field to
     * empty or zero.
     */
    constructor() : this("","","","","","","",0)
}
