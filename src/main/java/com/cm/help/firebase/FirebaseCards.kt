/*
 * Read-only card record filled from the Firebase Realtime Database, with @PropertyName naming
 * capitalised keys. Name, set, level and value each come in German and English variants, next to
 * the image, colour, village level, availability and background fields.
 */
package com.cm.help.firebase

import com.google.firebase.database.PropertyName

/**
 * Every field defaults to an empty string, so Kotlin generates the no-argument constructor
 * Firebase needs to deserialize, and keys absent from a snapshot stay empty.
 */
data class FirebaseCards (
    @PropertyName("Card_Image")
    val card_Image : String = "" ,
    @PropertyName("Card_Name_DE")
    val card_Name_DE : String = "" ,
    @PropertyName("Card_Name_EN")
    val card_Name_EN : String = "" ,
    @PropertyName("Card_Set_DE")
    val card_Set_DE : String = "" ,
    @PropertyName("Card_Set_EN")
    val card_Set_EN : String = "" ,
    @PropertyName("Card_Level_DE")
    val card_Level_DE : String = "" ,
    @PropertyName("Card_Level_EN")
    val card_Level_EN : String = "" ,
    @PropertyName("Card_Value_DE")
    val card_Value_DE : String = "" ,
    @PropertyName("Card_Value_EN")
    val card_Value_EN : String = "" ,
    @PropertyName("Color_Code")
    val color_Code : String = "",
    @PropertyName("Village_Level")
    val village_Level : String = "",
    @PropertyName("Card_Avaiable")
    val card_Avaiable : String = "",
    @PropertyName("Card_Set_Image")
    val card_Set_Image : String = "",
    @PropertyName("Card_Background_Code_Activated")
    val card_Background_Code_Activated : String = "",
    @PropertyName("Color_Background_Code")
    val color_Background_Code : String = ""
)
