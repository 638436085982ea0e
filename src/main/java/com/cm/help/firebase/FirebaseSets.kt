/*
 * Describes a set with German and English names, image values, a gold value stored as text,
 * village numbers, and spin and XP counts read from database keys.
 */
package com.cm.help.firebase

import com.google.firebase.database.PropertyName

data class FirebaseSets(
    @PropertyName("Set_Image") val set_Image: String,
    @PropertyName("Setname_DE") val setname_DE: String,
    @PropertyName("Setname_EN") val setname_EN: String,
    @PropertyName("Only_Gold") val only_Gold: String,
    @PropertyName("Complete_Set_Image") val complete_Set_Image: String,
    @PropertyName("Village_Start") val village_Start: Long,
    @PropertyName("Village") val village: Long,
    @PropertyName("Spins") val spins: Long,
    @PropertyName("XP") val xp: Long
) {
    /**
     * Empty-string and zero defaults let Firebase create the object without arguments.
     */
    constructor(): this("", "", "", "", "",0,0,0,0 )
}
