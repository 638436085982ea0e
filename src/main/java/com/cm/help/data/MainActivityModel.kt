/*
 * Model with optional title, image and activity name plus an Int content value, defaulting to null
 * or 0.
 */
package com.cm.help.data

class MainActivityModel (var title: String? = null, val image: String? = null, activity: String? = null, val activityContent: Int = 0) {
    /**
     * Starts from the constructor's activity argument; the setter is private, so only setActivity
     * changes it afterwards.
     */
    var activityName: String? = activity
        private set

    fun setActivity(activity: String?) {
        this.activityName = activity
    }
}
