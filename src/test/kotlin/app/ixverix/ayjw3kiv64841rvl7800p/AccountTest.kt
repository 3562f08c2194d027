/*
 * Tests the Account tab end to end by driving MainActivity against StubServer through
 * ShopTestBase's tap, type and await helpers. They cover sign-up, sign-out, a wrong and then a
 * right password, recovery, form errors, the Google callback link, claiming a guest order,
 * deletion, and restoring the session after a relaunch. Each test checks the screen text and then
 * the state kept by StubServer or by the view model.
 */
package app.ixverix.ayjw3kiv64841rvl7800p

import android.content.Intent
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import androidx.test.platform.app.InstrumentationRegistry
import app.ixverix.ayjw3kiv64841rvl7800p.data.Profile
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import stubs.StubServer

class AccountTest : ShopTestBase() {
    /**
     * signUp sets the password "secret1", so the second attempt with it has to succeed after the
     * stub refuses "wrong-pass" with 400.
     */
    @Test fun signUpShowsTheAccountThenSignOutAndAWrongPassword() {
        signUp("Sara", "sara@example.com")
        assertEquals("Sara", StubServer.user("sara@example.com")!!.fullName)
        tap("تسجيل الخروج"); awaitText("حساب جديد")
        assertNull(vm.session)
        tap("دخول")
        type("البريد الإلكتروني", "sara@example.com"); type("كلمة السر", "wrong-pass")
        tap("تسجيل الدخول")
        awaitText("البريد الإلكتروني أو كلمة السر غير صحيحة.")
        // type replaces only the password field's text; the email typed before stays.
        type("كلمة السر", "secret1"); tap("تسجيل الدخول")
        awaitText("مرحباً، Sara")
    }

    /**
     * The stub's recover route answers the same for any email, so no account is needed first.
     */
    @Test fun recoverPasswordShowsTheServiceAnswer() {
        tab("حسابي"); tap("نسيت كلمة السر")
        type("البريد الإلكتروني", "sara@example.com"); tap("إرسال رابط الاستعادة")
        awaitText("إن كان البريد مسجّلاً فستصلك رسالة لإعادة تعيين كلمة السر.")
    }

    @Test fun deviceOrdersShowTheirSyncedStatusWhenSignedOut() {
        signUp("Sara", "sara@example.com"); fillCart("0555123456")
        val code = checkout()
        tab("حسابي"); tap("تسجيل الخروج"); awaitText("حساب جديد")
        // The status changes on the server after sign-out; the tab round trip brings the Account
        // screen back so it reads the order's status again.
        StubServer.setStatus(code, "processing")
        tab("الدعم"); tab("حسابي")
        awaitText("تتم المعالجة")
        // The device still keeps the order after sign-out, and its serverStatus follows the
        // server.
        assertEquals("processing", vm.orders.first().serverStatus)
    }

    @Test fun emptyFieldsShowTheFormErrorAndSendNothing() {
        tab("حسابي"); tap("حساب جديد")
        type("البريد الإلكتروني", "sara@example.com"); type("كلمة السر", "secret1")
        // The email and the 6-letter password would pass the stub's sign-up checks, so the missing
        // name must be caught by the form before any request.
        tap("إنشاء الحساب")
        awaitText("أدخل اسمك الكامل.")
        assertNull(StubServer.user("sara@example.com"))
        tap("دخول"); type("البريد الإلكتروني", ""); tap("تسجيل الدخول")
        awaitText("أدخل البريد الإلكتروني وكلمة السر.")
    }

    @Test fun googleButtonOpensTheHostedPageWhoseCallbackLinkSignsIn() {
        tab("حسابي"); tap("المتابعة عبر Google")
        var page = ""
        // Robolectric records the browser intent instead of opening it; its data is the stub's
        // hosted authorize URL.
        scenario.onActivity { page = shadowOf(it).nextStartedActivity.data.toString() }
        // The hosted page sends the browser on to the app's link, which Android hands to MainActivity.
        val link = (URL(page).openConnection() as HttpURLConnection)
            .apply { instanceFollowRedirects = false }.getHeaderField("Location")
        scenario.onActivity {
            // Delivers the callback link as Android would; the stub's code exchange creates an
            // unknown Google user named as the greeting expects.
            InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(it, Intent(Intent.ACTION_VIEW, Uri.parse(link)))
        }
        awaitText("مرحباً، مستخدم Google")
        assertNotNull(vm.session)
    }

    @Test fun aLaterSignInClaimsTheGuestOrderAndAStatusChangeRaisesANotice() {
        signUp("Sara", "sara@example.com"); fillCart("0555123456")
        val code = checkout()
        tab("حسابي"); tap("تسجيل الخروج"); awaitText("حساب جديد")
        // A null userId makes the order a guest order again, the only kind the claim route takes,
        // and only when its phone matches.
        StubServer.order(code)!!.userId = null
        assertNull(StubServer.orders().single().userId)
        // Another account on this device: the phone kept with the device's profile claims the order.
        signUp("Amel", "amel@example.com")
        awaitText("تم ربط 1 من طلباتك السابقة بحسابك")
        assertEquals(StubServer.user("amel@example.com")!!.id, StubServer.order(code)!!.userId)
        val model = vm
        // Takes the view model once, then polls until the account's one claimed order has been
        // read from the server.
        awaitState("the account's orders read") { model.serverOrders?.size == 1 }
        StubServer.setStatus(code, "processing")
        tab("الدعم"); tab("حسابي")
        awaitText("الطلب $code: تتم المعالجة")
    }

    @Test fun deleteAccountAsksFirst() {
        signUp("Sara", "sara@example.com")
        tap("حذف الحساب"); awaitText("حذف الحساب نهائياً؟")
        assertNotNull(StubServer.user("sara@example.com"))
        // The first tap only asks for confirmation, so the user is deleted on the server only
        // after this second tap.
        tap("حذف"); awaitText("حساب جديد")
        assertNull(StubServer.user("sara@example.com"))
    }

    @Test fun sessionProfileAndOrdersAreBackAfterARestart() {
        signUp("Sara", "sara@example.com"); fillCart("0555123456")
        val code = checkout()
        // Only @Before clears the data store, so everything checked after the relaunch comes from
        // storage.
        relaunch()
        val model = vm
        awaitState("the stored orders read") { model.orders.isNotEmpty() }
        assertEquals(code, vm.orders.first().code)
        // The profile keeps the name from sign-up together with the phone typed in the cart.
        assertEquals(Profile("Sara", "0555123456"), vm.profile)
        tab("حسابي"); awaitText("مرحباً، Sara")
        // The Application, and the sign-in client's session in memory, outlive the activity here: read the stored one.
        val stored = runBlocking { ApplicationProvider.getApplicationContext<StoreApp>().cartStore.loadSession() }
        assertEquals(vm.session, stored)
    }
}
