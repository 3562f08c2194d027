package app.ixverix.ayjw3kiv64841rvl7800p

import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.ixverix.ayjw3kiv64841rvl7800p.data.dataStore
import app.ixverix.ayjw3kiv64841rvl7800p.ui.StoreViewModel
import java.net.ServerSocket
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.StubServer

/**
 * MainActivity in Robolectric against a fresh stand-in server and an empty store. The carousels
 * animate for ever, so the Compose clock is advanced by hand; server answers arrive in real time.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2400dp")
abstract class ShopTestBase {
    companion object {
        val port = ServerSocket(0).use { it.localPort }

        @JvmStatic @BeforeClass fun pointAppAtStub() {
            System.setProperty("shop.api.url", "http://127.0.0.1:$port")
            // Each test restarts the server on this port, so no connection is kept between them.
            System.setProperty("http.keepAlive", "false")
        }
    }

    @get:Rule val rule = createEmptyComposeRule()
    lateinit var scenario: ActivityScenario<MainActivity>

    @Before fun launch() {
        StubServer.start(port)
        runBlocking { ApplicationProvider.getApplicationContext<StoreApp>().dataStore.edit { it.clear() } }
        scenario = ActivityScenario.launch(MainActivity::class.java)
        rule.mainClock.autoAdvance = false
        settle()
    }

    @After fun stopStub() {
        scenario.close()
        StubServer.stop()
    }

    /** A new activity and view model, as after the app is closed and opened again. */
    fun relaunch() {
        scenario.close()
        scenario = ActivityScenario.launch(MainActivity::class.java)
        settle()
    }

    val vm: StoreViewModel
        get() {
            var model: StoreViewModel? = null
            scenario.onActivity { model = ViewModelProvider(it)[StoreViewModel::class.java] }
            return model!!
        }

    fun settle() = repeat(3) {
        rule.mainClock.advanceTimeBy(100)
        rule.waitForIdle()
    }

    fun shown(matcher: SemanticsMatcher) = rule.onAllNodes(matcher).fetchSemanticsNodes().isNotEmpty()

    fun await(matcher: SemanticsMatcher, timeoutMs: Long = 10_000) {
        val end = System.currentTimeMillis() + timeoutMs
        while (!shown(matcher)) {
            check(System.currentTimeMillis() < end) { "not shown: ${matcher.description}" }
            Thread.sleep(20)
            settle()
        }
    }

    /** Waits, like awaitText, for a state that the screen doesn't tell apart. */
    fun awaitState(what: String, check: () -> Boolean) = await(SemanticsMatcher(what) { check() })

    fun awaitText(text: String, substring: Boolean = false) = await(hasText(text, substring))

    /** Taps the first clickable node with this text or description. */
    fun tap(text: String) {
        val matcher = (hasText(text) or hasContentDescription(text)) and hasClickAction()
        await(matcher)
        rule.onAllNodes(matcher).onFirst().performClick()
        settle()
    }

    fun tab(label: String) = tap(label)

    fun type(label: String, value: String) {
        val matcher = hasSetTextAction() and hasText(label)
        await(matcher)
        rule.onAllNodes(matcher).onFirst().performTextReplacement(value)
        settle()
    }

    /** Signs up through the Account tab (password "secret1") and waits for the account. */
    fun signUp(name: String, email: String) {
        tab("حسابي"); tap("حساب جديد")
        type("الاسم الكامل", name); type("البريد الإلكتروني", email); type("كلمة السر", "secret1")
        tap("إنشاء الحساب"); awaitText("مرحباً، $name")
    }

    /** Adds the catalogue's first product (VIP PACKAGE, an IPTV subscription) and gives the cart a phone. */
    fun fillCart(phone: String) {
        tab("التصنيفات"); tap("أضف إلى السلة")
        tab("السلة"); type("رقم الهاتف", phone)
    }

    /** Places the cart's order and gives its code, once the placed-order panel shows. */
    fun checkout(): String {
        tap("إتمام الطلب"); awaitText("تم إرسال طلبك ✓")
        return StubServer.orders().last().code
    }
}
