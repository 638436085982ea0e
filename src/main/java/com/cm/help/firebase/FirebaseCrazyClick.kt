/*
 * Record of a player's Facebook name and picture plus high score, level and coin count, read from
 * Firebase.
 */
package com.cm.help.firebase

import com.google.firebase.database.PropertyName

/**
 * Defaults of an empty string or 0 give Firebase the no-argument constructor it needs.
 */
data class FirebaseCrazyClick (
    @PropertyName("Facebook_Fullname")
    val facebook_Fullname : String = "" ,
    @PropertyName("FaceBookPicture")
    val faceBookPicture : String = "",
    @PropertyName("CrazyClickHighScore")
    val crazyClickHighScore : Int = 0,
    @PropertyName("CrazyClickLevel")
    val crazyClickLevel : Int = 0,
    @PropertyName("Coins")
    val coins : Int = 0
)
