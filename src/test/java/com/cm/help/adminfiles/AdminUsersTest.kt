/*
 * Exercises the admin user search, the user list by role and the message popup against User
 * records written straight into the database. The user helper writes a record under the key
 * name_uid, the way the login leaves it. Tests search for that name, act through buttons whose
 * confirm dialogs are accepted by confirm, and read the changed fields back. Spinner positions
 * choose which role or status the list shows. Every driver click and type settles the main looper,
 * so the screens have handled their data before each assertion.
 */
package com.cm.help.adminfiles

import android.app.AlertDialog
import android.content.DialogInterface
import android.view.View
import android.widget.Spinner
import android.widget.TextView
import com.cm.help.MainActivity
import com.cm.help.R
import com.cm.help.host.AppTestBase
import com.cm.help.popup.MessagePopupActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class AdminUsersTest : AppTestBase() {

    /**
     * index picks the nth shown view with that id, for screens that repeat an id.
     */
    private fun text(id: String, index: Int = 0) = (app.view(id, index) as TextView).text.toString()

    private fun str(id: Int) = app.current.getString(id)

    /** A user's record as the login leaves it. */
    private fun user(name: String, uid: String, role: String, activated: Int) {
        // The key joins name and uid with "_", so "Max Muster" and "2000" give "Max Muster_2000",
        // the path the tests read back; the first and last names split at the first space.
        db.child("User").child(name + "_" + uid).setValue(mapOf("Facebook_Fullname" to name,
            "Facebook_Firstname" to name.substringBefore(' '), "Facebook_Lastname" to name.substringAfter(' '),
            "Facebook_UID" to uid, "Facebook_Email" to "$uid@example.com", "App_Userstatus" to role,
            "Activated_User" to activated, "App_Logged_In" to 1, "Push_ID_Token" to "token-$uid", "Facebook_Image" to "https://helpsite.example/images/$uid.png",
            "System_Info" to "API 35 - Android 15 - Codename VanillaIceCream - App 3.1.8 - Screen 360 x 640"))
    }

    /**
     * Presses the dialog's neutral button, which accepts the action in these confirm dialogs, then
     * settles so the write and the screen update are done.
     */
    private fun confirm() {
        (app.dialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEUTRAL).performClick()
        app.settle()
    }

    /**
     * Chooses the position without animation, then waits 50 ms so the list can load for the new
     * choice.
     */
    private fun select(position: Int) {
        (app.view("spinner") as Spinner).setSelection(position, false)
        app.wait(50)
    }

    @Test
    fun oneUserIsFoundEditedBannedGivenARoleAndDeleted() {
        signedIn("admin")
        user("Max Muster", "2000", "user", 1)
        db.child("Games/User/Max Muster_2000").setValue(mapOf("Coins" to 5, "CrazyClickHighScore" to 7))
        app.open(AdminUserActivity::class.java).type("search_user", "Max Muster").click("searchbutton")
        // The role is stored as "user" but shown capitalised as "User"; the coins come from the
        // separate Games/User record.
        assertEquals(listOf("Max", "Muster", "User", "5"), listOf(text("forname"), text("name"), text("userstatus"), text("coins")))
        // One click writes both game fields, read back as 50 and 70.
        app.type("coins", "50").type("crazyclickscore", "70").click("changegamesettings")
        assertEquals(mapOf("Coins" to 50L, "CrazyClickHighScore" to 70L), read("Games/User/Max Muster_2000"))
        app.click("editstatususer")
        confirm()
        assertEquals(0L, read("User/Max Muster_2000/Activated_User"))
        assertEquals(str(R.string.admin_user_data_user_banned), text("activatedstatus"))
        app.click("moderatorstatusbutton")
        confirm()
        assertEquals("moderator", read("User/Max Muster_2000/App_Userstatus"))
        // The role change must not add a Coins field to the User record; coins live only under
        // Games/User.
        assertEquals(null, read("User/Max Muster_2000/Coins"))
        app.click("delete_button")
        confirm()
        // Deleting removes the whole User record, not just its fields.
        assertEquals(null, read("User/Max Muster_2000"))
    }

    @Test
    fun theShownUserFollowsOnlyTheLastSearch() {
        signedIn("admin")
        user("Max Muster", "2000", "user", 1)
        user("Eva Bann", "3000", "user", 1)
        app.open(AdminUserActivity::class.java).type("search_user", "Max Muster").click("searchbutton")
        app.type("search_user", "Eva Bann").click("searchbutton")
        // Changing the earlier match after a second search must leave the card showing Eva, so
        // only the last search may drive the shown user.
        db.child("User/Max Muster_2000/App_Userstatus").setValue("vip")
        app.settle()
        assertEquals(listOf("Eva", "User"), listOf(text("forname"), text("userstatus")))
    }

    @Test
    fun anUnknownNameShowsNoRecordAndAPlainUserIsTurnedAway() {
        signedIn("admin")
        app.open(AdminUserActivity::class.java).type("search_user", "Nobody Here").click("searchbutton")
        // findViewById is used here because app.view finds only shown views and would throw; the
        // first result card must stay hidden.
        assertFalse(app.current.findViewById<View>(R.id.usercardview_0).isShown)
        signedIn("user")
        app.open(AdminListUserActivity::class.java)
        assertEquals(MainActivity::class.java, app.current.javaClass)
    }

    @Test
    fun userListByRoleBansMessagesAndChangesTheRole() {
        signedIn("admin")
        user("Max Muster", "2000", "vip", 1)
        app.open(AdminListUserActivity::class.java)
        // Before any choice the list shows the signed-in test account.
        assertEquals("Test User", text("facebookname"))
        // Position 3 lists the vip role, which holds only Max.
        select(3)
        assertEquals(listOf("Max Muster", str(R.string.admin_user_data_user_activated)), listOf(text("facebookname"), text("activstatus")))
        // The close image bans at once, writing Activated_User 0.
        app.click("close_image")
        assertEquals(0L, read("User/Max Muster_2000/Activated_User"))
        app.click("message")
        assertEquals(MessagePopupActivity::class.java, app.current.javaClass)
        // The popup gets the addressed user's name and uid, and the tag ListUserAdapter naming
        // where it was started from.
        assertEquals(listOf("Max Muster", "2000", "ListUserAdapter"), listOf("FacebookName", "FaceBookUID", "MessagePopupActivity").map { app.current.intent.getStringExtra(it) })
        app.back()
        // The admin image promotes the vip straight to admin.
        app.click("admin_status_image")
        assertEquals("admin", read("User/Max Muster_2000/App_Userstatus"))
    }

    @Test
    fun bannedUsersAreListedAndAnEmptyRoleShowsNoResults() {
        signedIn("admin")
        user("Eva Bann", "3000", "user", 0)
        app.open(AdminListUserActivity::class.java)
        // Position 4 lists banned users, here Eva with Activated_User 0, and the chosen position
        // is stored as 4 in UserListData.
        select(4)
        assertEquals("Eva Bann", text("facebookname"))
        assertEquals(4, prefs("UserListData").getInt("LoadUserListSpinnerData", 0))
        select(2)
        // Position 2 is a role with no records, so the no-results card is shown instead.
        assertTrue(app.view("cardviewnoresults").isShown)
    }

    @Test
    fun aMessageIsStoredInBothLanguagesForTheAddressedUserWhoReadsIt() {
        // signedIn returns the admin's own key, used below to check the message did not go to the
        // sender.
        val admin = signedIn("admin")
        user("Max Muster", "2000", "user", 1)
        app.open(AdminUserActivity::class.java).type("search_user", "Max Muster").click("searchbutton").click("message")
        assertEquals(MessagePopupActivity::class.java, app.current.javaClass)
        app.click("save")
        // Saving an empty message only shows this info text.
        assertEquals(str(R.string.admin_events_data_info_text_1), text("infotext"))
        app.type("message", "Hallo Max, dein Turnier startet").click("save").wait(50)
        // The typed text is stored unchanged under both DE and EN.
        assertEquals(mapOf("DE" to "Hallo Max, dein Turnier startet", "EN" to "Hallo Max, dein Turnier startet"),
            mapOf("DE" to read("User/Max Muster_2000/User_Message_DE"), "EN" to read("User/Max Muster_2000/User_Message_EN")))
        assertEquals(null, read("User/$admin/User_Message_DE"))
        // Writing Max's name, uid and role into FirstStart makes the app treat Max as signed in,
        // so MainActivity's message button shows his stored message.
        prefs("FirstStart").edit().putString("FaceBookName", "Max Muster").putString("FaceBookUID", "2000").putString("App_Userstatus", "user").apply()
        app.open(MainActivity::class.java).click("floatmessage")
        assertTrue(app.texts().contains("Hallo Max, dein Turnier startet"))
    }
}
