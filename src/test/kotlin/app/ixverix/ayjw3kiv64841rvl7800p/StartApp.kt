package app.ixverix.ayjw3kiv64841rvl7800p

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.view.WindowManagerGlobal
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsMatcher
import androidx.test.platform.app.InstrumentationRegistry
import java.io.File
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.StubServer

/**
 * The start (see README): the stand-in server of stubs/, MainActivity in Robolectric pointed at it,
 * the steps of -Dsteps run in order, then target/screen.png and the texts on the screen.
 * Steps, separated by ';': tap:TEXT, type:LABEL=VALUE, back, wait, staff:CODE=STATUS, google, receipt.
 * Run only when named (-Dtest=StartApp).
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h800dp")
class StartApp : ShopTestBase() {
    @Test fun start() {
        println("stand-in server: ${System.getProperty("shop.api.url")}")
        for (step in System.getProperty("steps", "").split(';').map { it.trim() }.filter { it.isNotEmpty() }) {
            println("step: $step")
            val arg = step.substringAfter(':')
            when {
                step.startsWith("tap:") -> tap(arg)
                step.startsWith("type:") -> type(arg.substringBefore('='), arg.substringAfter('='))
                step == "back" -> scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
                step == "wait" -> Thread.sleep(1000)
                // In place of the shop's staff: the order's status on the stand-in server.
                step.startsWith("staff:") -> StubServer.setStatus(arg.substringBefore('='), arg.substringAfter('='))
                // The hosted Google page's answer: its callback link handed to MainActivity.
                step == "google" -> scenario.onActivity {
                    InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(
                        it, Intent(Intent.ACTION_VIEW, Uri.parse(StubServer.googleSignInLink())))
                }
                // Answers the open image picker with a picture of the screen as the payment receipt.
                step == "receipt" -> {
                    val picture = File("target/receipt.png").absoluteFile.also { savePng(it) }
                    scenario.onActivity {
                        val picker = shadowOf(it).nextStartedActivityForResult
                        shadowOf(it).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
                    }
                }
                else -> error("unknown step: $step")
            }
            settle()
        }
        // A second for the server's last answers to arrive and show.
        repeat(10) { Thread.sleep(100); settle() }
        savePng(File("target/screen.png"))
        println("texts on the screen:")
        rule.onAllNodes(SemanticsMatcher("any") { true }, useUnmergedTree = true).fetchSemanticsNodes()
            .filter { with(it.boundsInWindow) { width > 0 && bottom > 0 && right > 0 } }
            .flatMap { node ->
                node.config.getOrElse(SemanticsProperties.Text) { emptyList() }.map { it.text } +
                    node.config.getOrElse(SemanticsProperties.ContentDescription) { emptyList() } +
                    listOfNotNull(node.config.getOrNull(SemanticsProperties.EditableText)?.text)
            }
            .filter { it.isNotBlank() }.forEach { println("  $it") }
    }

    /** Each window's root view drawn at its place on the screen (captureToImage times out here). */
    private fun savePng(file: File) = scenario.onActivity { activity ->
        val metrics = activity.resources.displayMetrics
        val bitmap = Bitmap.createBitmap(metrics.widthPixels, metrics.heightPixels, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        for (view in WindowManagerGlobal.getInstance().windowViews) {
            val at = IntArray(2).also { view.getLocationOnScreen(it) }
            canvas.save()
            canvas.translate(at[0].toFloat(), at[1].toFloat())
            view.draw(canvas)
            canvas.restore()
        }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screen: ${file.absolutePath}")
    }
}
