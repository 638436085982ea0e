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
 * Actions: click:ID[:N], longclick:ID[:N], item:ID:N, type:ID:TEXT, menu:ID, swipe:X1:Y1:X2:Y2, push:TITLE:BODY, back,
 * restart, network:off|on, pick:FILE, wait:MS, shot:FILE.png; an ID is the app's, or the system's as android:NAME.
 * One argument is one action; "-" reads more actions from standard input, one a line.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-mdpi")
class AppHost {
    @Test
    fun run() {
        val app = AppDriver().start()
        println(app.screen())
        val given = (System.getProperty("app.actions") ?: "").split('\n').filter { it.isNotBlank() }
        // "-" reads the next actions from standard input, one a line, as they come
        for (action in given.asSequence().flatMap { if (it == "-") System.`in`.bufferedReader().lineSequence() else sequenceOf(it) }) {
            // ACTION:ID:ARGUMENT, where a system id (android:NAME) holds a colon of its own
            val (command, id, argument) = Regex("([^:]+):?((?:android:)?[^:]*):?(.*)").matchEntire(action)!!.destructured
            val rest = action.substringAfter(':')
            val index = argument.toIntOrNull() ?: 0
            when (command) {
                "click" -> app.click(id, index)
                "longclick" -> app.longClick(id, index)
                "item" -> app.item(id, index)
                "type" -> app.type(id, argument)
                "menu" -> app.menu(id)
                "swipe" -> rest.split(':').map { it.toFloat() }.let { (x1, y1, x2, y2) -> app.swipe(x1, y1, x2, y2) }
                "push" -> app.push("gcm.n.e" to "1", "gcm.n.title" to id, "gcm.n.body" to argument)
                "back" -> app.back()
                "restart" -> app.restart()
                "network" -> app.network(id == "on").settle()
                "pick" -> app.pick(File(rest))
                "wait" -> app.wait(rest.toLong())
                "shot" -> app.shot(File(rest))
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
            // the windows draw their frames as a phone's do, which runs the views' animations to their ends
            System.setProperty("robolectric.useRealDrawTraversals", "true")
            System.setProperty("app.actions", args.joinToString("\n"))
            val result = JUnitCore.runClasses(AppHost::class.java)
            result.failures.forEach { println(it.trace) }
            exitProcess(if (result.wasSuccessful()) 0 else 1)
        }
    }
}
