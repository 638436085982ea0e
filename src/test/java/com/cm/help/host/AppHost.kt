package com.cm.help.host

import java.io.File
import kotlin.system.exitProcess
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Starts the app (SplashScreenActivity) under Robolectric, its host here, and performs the actions given on the
 * command line, printing the screen after each. Not a test: surefire's default includes skip it.
 *   mvn -B -q test-compile exec:java -Dexec.mainClass=com.cm.help.host.AppHost -Dexec.classpathScope=test \
 *     -Dexec.args="wait:3000 click:cardview1 shot:target/screen.png"
 * Actions: click:ID[:N], longclick:ID[:N], type:ID:TEXT, menu:ID, back, wait:MS, shot:FILE.png
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-mdpi")
class AppHost {
    @Test
    fun run() {
        val app = AppDriver().start()
        println(app.screen())
        for (action in (System.getProperty("app.actions") ?: "").split(' ').filter { it.isNotBlank() }) {
            val parts = action.split(':', limit = 3)
            val index = parts.getOrNull(2)?.toIntOrNull() ?: 0
            when (parts[0]) {
                "click" -> app.click(parts[1], index)
                "longclick" -> app.longClick(parts[1], index)
                "type" -> app.type(parts[1], parts[2])
                "menu" -> app.menu(parts[1])
                "back" -> app.back()
                "wait" -> app.wait(parts[1].toLong())
                "shot" -> app.shot(File(parts[1]))
                else -> error("unknown action $action")
            }
            println("after $action:")
            println(app.screen())
        }
    }

    companion object {
        @JvmStatic
        fun main(args: Array<String>) {
            // exec:java runs in Maven's JVM: surefire's argLine does not apply here
            System.setProperty("robolectric.usePreinstrumentedJars", "false")
            System.setProperty("app.actions", args.joinToString(" "))
            val result = JUnitCore.runClasses(AppHost::class.java)
            result.failures.forEach { println(it.trace) }
            exitProcess(if (result.wasSuccessful()) 0 else 1)
        }
    }
}
