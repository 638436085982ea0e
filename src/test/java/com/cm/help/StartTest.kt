package com.cm.help

import com.cm.help.host.AppTestBase
import org.junit.Assert.assertEquals
import org.junit.Test

class StartTest : AppTestBase() {
    @Test
    fun firstStartAsksForTheLanguage() {
        app.start().wait(8000)
        assertEquals(FirstLoginActivity::class.java, app.current.javaClass)
    }
}
