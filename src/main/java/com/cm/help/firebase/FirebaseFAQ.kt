package com.cm.help.firebase

import com.google.firebase.database.PropertyName

data class FirebaseFAQ(
    @PropertyName("FAQ_Question_DE") val fAQ_Question_DE: String ,
    @PropertyName("FAQ_Question_EN") val fAQ_Question_EN: String ,
    @PropertyName("FAQ_Answer_DE") val fAQ_Answer_DE: String ,
    @PropertyName("FAQ_Answer_EN") val fAQ_Answer_EN: String ,
    @PropertyName("FAQ_ID_Activated") val fAQ_ID_Activated: Int ,
    @PropertyName("FAQ_Image_Logo") val fAQ_Image_Logo: Int
) {
    /**
     * Firebase's data mapper needs a no-argument constructor; every field starts as an empty
     * string or zero.
     */
    constructor(): this("", "", "", "",0, 0)
}
