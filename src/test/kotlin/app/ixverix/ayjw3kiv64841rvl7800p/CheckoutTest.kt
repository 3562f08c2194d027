/*
 * Tests checkout and what follows a placed order, against StubServer through ShopTestBase's
 * helpers. They cover a signed-out checkout, a signed-in order with a receipt image and device
 * details, a stopped server, the placed-order panel's account code, delivery code, status check
 * and WhatsApp link, and the renewal of an expired access token, first when the renewal works and
 * then when it is refused.
 */
package app.ixverix.ayjw3kiv64841rvl7800p

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.hasText
import java.io.File
import java.util.Base64
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import stubs.StubServer

class CheckoutTest : ShopTestBase() {
    @Test fun checkoutWhileSignedOutOpensTheAccountTabAndSendsNothing() {
        tab("التصنيفات"); tap("فيليكسي جزائري"); tap("أضف إلى السلة")
        tab("السلة"); awaitText("فيليكسي موبيليس")
        // Only game and IPTV orders ask for their details.
        assertFalse(shown(hasText("الجهاز", substring = true)) || shown(hasText("معرف اللاعب (ID)")))
        tap("إتمام الطلب")
        awaitText("حساب جديد")
        // Being signed out sends the user to the Account tab, and the stub stores no order.
        assertTrue(StubServer.orders().isEmpty())
    }

    @Test fun signedInCheckoutPlacesTheOrderWithItsReceiptAndDetails() {
        signUp("Sara", "sara@example.com")
        fillCart("0555123456")
        // VIP PACKAGE is an IPTV plan, so the cart shows the device field, whose value travels in
        // the order's details under "device".
        type("الجهاز (Smart TV، هاتف، Box…)", "Smart TV")
        // The 64 bytes run 0 to 63. The last check compares them in Base64 with what the stub
        // stored, so the app has to send the file's bytes unchanged.
        val image = File.createTempFile("receipt", ".png").apply { writeBytes(ByteArray(64) { it.toByte() }) }
        tap("إرفاق صورة وصل الدفع")
        scenario.onActivity {
            val picker = shadowOf(it).nextStartedActivityForResult
            assertEquals("image/*", picker.intent.type)
            // Answers the recorded image picker as if the user chose the temporary file.
            shadowOf(it).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(image)))
        }
        awaitText("تم إرفاق وصل الدفع ✓")
        val code = checkout()
        awaitText("رقم الطلب: $code")
        assertTrue(vm.cart.isEmpty())
        assertEquals(code, vm.orders.first().code)
        val order = StubServer.order(code)!!
        assertEquals("0555123456", order.phone)
        assertEquals(Base64.getEncoder().encodeToString(image.readBytes()), order.receipt)
        assertEquals("Smart TV", order.details.jsonObject["device"]?.jsonPrimitive?.content)
    }

    @Test fun checkoutWithTheServerDownShowsTheErrorAndKeepsTheCart() {
        signUp("Sara", "sara@example.com")
        fillCart("0555123456")
        // Stopped after the cart is filled, so only the order request fails; the cart stays and no
        // device order is kept.
        StubServer.stop()
        tap("إتمام الطلب")
        awaitText("تعذر إرسال الطلب، تحقق من اتصالك وحاول مرة أخرى.")
        assertEquals(1, vm.cart.size)
        assertTrue(shown(hasText("VIP PACKAGE")))
        assertTrue(vm.orders.isEmpty())
    }

    @Test fun placedOrderTakesAnAccountCodeChecksTheDeliveryCodeAndAsksItsStatus() {
        signUp("Sara", "sara@example.com")
        fillCart("0555123456")
        val code = checkout()
        type("رمز الحساب", "ACC-42"); tap("إرسال رمز الحساب")
        awaitText("تم إرسال رمز الحساب")
        assertEquals("ACC-42", StubServer.order(code)!!.accountCode)

        // Stub delivery codes lie in 100000..999999, so "000000" never matches.
        type("رمز التسليم", "000000"); tap("تحقق من رمز التسليم")
        awaitText("رمز التسليم غير صحيح")
        assertFalse(vm.orders.first().delivered)
        type("رمز التسليم", StubServer.order(code)!!.deliveryCode); tap("تحقق من رمز التسليم")
        awaitText("تم تأكيد التسليم")
        assertTrue(vm.orders.first().delivered)

        // The status starts as "pending", which reads as not delivered yet; after setStatus the
        // same button reports delivery.
        tap("هل تم التسليم؟"); awaitText("لم يتم التسليم بعد")
        StubServer.setStatus(code, "delivered")
        tap("هل تم التسليم؟"); awaitText("تم تسليم طلبك")

        tap("إرسال وصل الدفع عبر واتساب")
        scenario.onActivity {
            val whatsapp = shadowOf(it).nextStartedActivity.data.toString()
            // Only the number prefix is checked, plus the message text ending in an encoded space
            // and the order code.
            assertTrue(whatsapp, whatsapp.startsWith("https://wa.me/213555000000?text=") && whatsapp.endsWith("%20$code"))
        }
    }

    @Test fun anExpiredTokenIsRenewedAndARefusedRenewalAsksToSignInAgain() {
        StubServer.tokenLifetimeSeconds = 3
        signUp("Sara", "sara@example.com")
        fillCart("0555123456")
        // With a 3-second lifetime, 3100 ms leaves the access token expired, so this checkout only
        // succeeds if the app renews it.
        Thread.sleep(3100)
        checkout()
        tap("تم"); fillCart("0555123456")
        Thread.sleep(3100)
        // Restarting clears the stub's refresh tokens, so the renewal gets 400, which the app
        // treats as a lost session.
        StubServer.start(port) // a server that knows no session any more
        tap("إتمام الطلب")
        awaitText("حساب جديد")
        assertNull(vm.session)
        assertEquals("انتهت جلسة الدخول، سجّل الدخول من جديد.", vm.checkoutError)
    }
}
