package com.qualalin.filmograph

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.qualalin.filmograph.ui.splash.SplashActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * Starts the program as Android would: the application from the manifest, then the launcher
 * activity, against the services stand-in. Prints the texts the screen shows and saves a
 * screenshot to target/start.png. [startOld] starts the older version the same way from its
 * SplashActivity, to target/start-old.png. Not a test: run it with the commands in the README.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        val context = RuntimeEnvironment.getApplication()
        show(context.packageManager.getLaunchIntentForPackage(context.packageName)!!, "target/start.png")
    }

    /** The older version: SplashActivity, then the home that it opens as it finishes. */
    @Test
    fun startOld() = show(Intent(RuntimeEnvironment.getApplication(), SplashActivity::class.java), "target/start-old.png")

    private fun show(launch: Intent, screenshot: String) {
        val stub = startStandIn()
        var activity = build(launch)
        if (activity.isFinishing) activity = build(shadowOf(activity).nextStartedActivity)
        val end = System.currentTimeMillis() + 5_000
        while (System.currentTimeMillis() < end) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) }
        val root = activity.window.decorView
        texts(root).forEach(::println)
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File(screenshot).outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        stub.stop()
    }

    @Suppress("UNCHECKED_CAST")
    private fun build(intent: Intent): Activity =
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()

    private fun texts(view: View): List<String> = when (view) {
        is BottomNavigationView -> (0 until view.menu.size()).map { "[tab] " + view.menu.getItem(it).title }
        is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() && view.isShown })
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
