/*
 * Holds one spin entry from Firebase Realtime Database, with keys prefixed Spin_ and a Long
 * timestamp.
 */
package com.cm.help.firebase

import com.google.firebase.database.PropertyName

data class FirebaseSpins(

    @PropertyName("Spin_Link") val spin_Link: String,
    @PropertyName("Spin_Name") val spin_Name: String,
    @PropertyName("Spin_Image") val spin_Image: Int,
    @PropertyName("Spin_ID") val spin_ID: Int,
    @PropertyName("Spin_Views") val spin_Views: Int,
    @PropertyName("Spin_Timestamp") val spin_Timestamp: Long,

    ) {
    /**
     * Defaults are empty strings and zeros, except Spin_Image, which starts at 1.
     */
    constructor() : this("","",1,0,0,0)
}
