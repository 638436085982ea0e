/*
 * Holds one village record as read from the Firebase Realtime Database, mapping each capitalized
 * database key onto its Kotlin property.
 */
package com.cm.help.firebase

import com.google.firebase.database.PropertyName

data class FirebaseVillages(
    @field:PropertyName("Village_Image") val village_Image: String,
    @field:PropertyName("Village_Name_DE") val village_Name_DE: String,
    @field:PropertyName("Village_Name_EN") val village_Name_EN: String,
    @field:PropertyName("Village_Coins") val village_Coins: String,
    @field:PropertyName("Village_Number") val village_Number: Long,
    @field:PropertyName("Village_Factor") val village_Factor: Int
){
    /**
     * Firebase needs this no-argument constructor to build the object before it fills in the
     * fields; coins defaults to the text "0".
     */
    constructor() : this("", "","", "0", 0L, 0)
}
