/*
 * Holds one tip from Firebase Realtime Database as a question and answer pair in German and
 * English, plus integer ID, activation and logo fields.
 */
package com.cm.help.firebase

import com.google.firebase.database.PropertyName

data class FirebaseTipps(

    @PropertyName("Tipps_Question_DE") val tipps_Question_DE : String,
    @PropertyName("Tipps_Question_EN") val tipps_Question_EN : String,

    @PropertyName("Tipps_Answer_DE") val tipps_Answer_DE : String,
    @PropertyName("Tipps_Answer_EN") val tipps_Answer_EN : String,

    @PropertyName("Tipps_ID") val tipps_ID : Int,
    @PropertyName("Tipps_ID_Activated") val tipps_ID_Activated : Int,

    @PropertyName("Tipps_Image_Logo") val tipps_Image_Logo : Int,

    ) {
    /**
     * Firebase uses this for deserialization; defaults are empty texts and zero IDs, while
     * Tipps_Image_Logo starts at 1.
     */
    constructor() : this("","","","",0,0,1)
}
