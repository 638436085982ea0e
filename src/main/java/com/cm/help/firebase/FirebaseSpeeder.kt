/*
 * Holds one Firebase Realtime Database record, binding each property to a capitalised key such as
 * Activated or Link.
 */
package com.cm.help.firebase

import com.google.firebase.database.PropertyName

data class FirebaseSpeeder(

    @PropertyName("Activated") val activated : Int,
    @PropertyName("Icon") val icon : Int,
    @PropertyName("Game") val game : String,
    @PropertyName("Link") val link : String,
    @PropertyName("Size") val size : String,
    @PropertyName("Name") val name : String,
    @PropertyName("Date") val date : String,

    ) {
    /**
     * Firebase needs this no-argument constructor to build instances.
     */
    constructor() : this(0,0,"","","","","")
}
