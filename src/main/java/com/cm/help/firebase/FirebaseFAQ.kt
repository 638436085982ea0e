/*
 * Holds one FAQ entry with German and English question and answer texts, mapped from the database
 * keys named in each annotation.
 */
package com.cm.help.firebase

import com.google.firebase.database.PropertyName

data class FirebaseFAQ(
    @PropertyName("FAQ_Question_DE") val FAQ_Question_DE: String ,
    @PropertyName("FAQ_Question_EN") val FAQ_Question_EN: String ,
    @PropertyName("FAQ_Answer_DE") val FAQ_Answer_DE: String ,
    @PropertyName("FAQ_Answer_EN") val FAQ_Answer_EN: String ,
    @PropertyName("FAQ_ID_Activated") val FAQ_ID_Activated: Int ,
    @PropertyName("FAQ_Image_Logo") val FAQ_Image_Logo: Int
) {
    /**
     * Empty strings and zeros give Firebase the no-argument constructor it needs to build the
     * object when reading it.
     */
    constructor(): this("", "", "", "",0, 0)
}
