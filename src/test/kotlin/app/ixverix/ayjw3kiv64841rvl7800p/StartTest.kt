/*
 * Smoke-tests the app's start: each bottom tab shows a text of its own screen. On the support tab,
 * the email card starts a mailto VIEW intent, and a FAQ entry expands on one tap and collapses on
 * the next.
 */
package app.ixverix.ayjw3kiv64841rvl7800p

import android.content.Intent
import androidx.compose.ui.test.hasText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class StartTest : ShopTestBase() {
    @Test fun eachTabShowsItsScreen() {
        awaitText("الأكثر مبيعاً")
        tab("التصنيفات"); awaitText("بحث عن منتج...")
        tab("السلة"); awaitText("سلتك فارغة")
        tab("الدعم"); awaitText("Frequently Asked Questions")
        tab("حسابي"); awaitText("حساب جديد")
        tab("الرئيسية"); awaitText("تصفح حسب القسم")
    }

    @Test fun supportCardSendsItsIntentAndFaqOpensAndCloses() {
        tab("الدعم")
        tap("Email Support")
        scenario.onActivity {
            val sent = shadowOf(it).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, sent.action)
            assertEquals("mailto", sent.data!!.scheme)
        }
        // Matched as a substring, since the answer is a longer text.
        val answer = hasText("smart personal finance app", substring = true)
        assertFalse(shown(answer))
        tap("What is ExampleWallet?")
        await(answer)
        tap("What is ExampleWallet?")
        // tap settles the clock, so the collapse can be checked at once without awaiting.
        assertFalse(shown(answer))
    }
}
