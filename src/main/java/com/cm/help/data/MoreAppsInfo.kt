/*
 * Mutable holder for one app entry: name, description, download text, an optional Intent, an Int
 * image and a color string.
 */
package com.cm.help.data

import android.content.Intent

class MoreAppsInfo(var appname: String,
                   var appdescription: String,
                   var downloadname: String,
                   var link: Intent?,
                   var image: Int,
                   var color: String)
