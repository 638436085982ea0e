/*
 * Describes a seasonal set with German and English set and season names, image values, an
 * expiration date kept as text, spin and XP counts, and activation and diamond values.
 */
package com.cm.help.firebase

import com.google.firebase.database.PropertyName

data class FirebaseSaison(
    @PropertyName("Set_Image") val set_Image: String,
    @PropertyName("Setname_DE") val setname_DE: String,
    @PropertyName("Setname_EN") val setname_EN: String,
    @PropertyName("Saisonname_DE") val saisonname_DE: String,
    @PropertyName("Saisonname_EN") val saisonname_EN: String,
    @PropertyName("Expiration_Date") val expiration_Date: String,
    @PropertyName("Complete_Set_Image") val complete_Set_Image: String,
    @PropertyName("Spins") val spins: Long,
    @PropertyName("XP") val xP: Long,
    @PropertyName("Set_Activated") val set_Activated: Int,
    @PropertyName("Set_Diamonds_Require") val set_Diamonds_Require: Int
) {
    /**
     * No-argument constructor with empty strings and zero numbers, which Firebase needs to create
     * the object before filling the mapped fields.
     */
    constructor(): this("", "", "","", "", "" , "",0,0,0,0)
}
