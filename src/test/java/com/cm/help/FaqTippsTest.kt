/*
 * Checks the FAQ and tips lists against records written to the test database. Each list is
 * expected to show only active entries, in the user's language and in a set order. A tapped row
 * opens FAQShowActivity with its question and answer. Each test signs in and seeds the data before
 * it opens the screen.
 */
package com.cm.help

import android.content.ClipboardManager
import com.cm.help.host.AppTestBase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class FaqTippsTest : AppTestBase() {
    /**
     * Builds one FAQ record. The German fields carry a "DE " prefix so a test can tell which
     * language was shown, and active = 0 marks an entry the list must hide.
     */
    private fun faq(question: String, answer: String, active: Int = 1) = mapOf("FAQ_Question_EN" to question,
        "FAQ_Answer_EN" to answer, "FAQ_Question_DE" to "DE $question", "FAQ_Answer_DE" to "DE $answer",
        "FAQ_ID_Activated" to active, "FAQ_Image_Logo" to 1)

    /**
     * Builds a tip record the other way round: German text is plain and English gets an "EN "
     * prefix, so the plain strings asserted below show that the German fields were read.
     */
    private fun tipp(question: String, answer: String) = mapOf("Tipps_Question_DE" to question, "Tipps_Answer_DE" to answer,
        "Tipps_Question_EN" to "EN $question", "Tipps_Answer_EN" to "EN $answer", "Tipps_ID_Activated" to 1, "Tipps_Image_Logo" to 2)

    @Test
    fun faqRowOpensItsAnswerInTheChosenLanguage() {
        signedIn(language = "en")
        db.child("FAQ/FAQ_Text_Data").setValue(mapOf("F1" to faq("How to trade?", "Use the trade button."),
            "F2" to faq("Zzz old", "Gone.", active = 0), "F3" to faq("About coins", "Coins buy villages.")))
        app.open(FAQActivity::class.java).wait(50)
        val texts = app.texts()
        // F3 is expected before F1, so the list order does not follow the record keys.
        assertTrue(texts.toString(), texts.indexOf("About coins") in 0 until texts.indexOf("How to trade?"))
        assertFalse(texts.contains("Zzz old"))
        app.click("faqbutton").wait(50)
        assertEquals(FAQShowActivity::class.java, app.current.javaClass)
        assertEquals(listOf("About coins", "Coins buy villages."), app.texts().take(2))
        app.longClick("faqanswer")
        assertEquals("Coins buy villages.", app.current.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text.toString())
        app.click("button")
        assertEquals(FAQActivity::class.java, app.current.javaClass)
    }

    @Test
    fun tipRowOpensItsPage() {
        signedIn()
        db.child("Tactic/Tipps/Tipps_Text_Data").setValue(mapOf("T1" to tipp("Wann drehen?", "Bei vollen Spins."),
            "T2" to tipp("Angreifen?", "Immer.")))
        app.open(TippsActivity::class.java).wait(50)
        val texts = app.texts()
        assertTrue(texts.contains(app.current.getString(R.string.tips_avaiable, "2")))
        assertTrue(texts.toString(), texts.indexOf("Angreifen?") in 0 until texts.indexOf("Wann drehen?"))
        app.click("tipsbutton", 1).wait(50)
        assertEquals(FAQShowActivity::class.java, app.current.javaClass)
        assertEquals(listOf("Wann drehen?", "Bei vollen Spins."), app.texts().take(2))
    }
}
