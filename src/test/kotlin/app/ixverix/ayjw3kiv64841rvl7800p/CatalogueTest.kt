package app.ixverix.ayjw3kiv64841rvl7800p

import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.test.core.app.ApplicationProvider
import app.ixverix.mainapp.ui.components.stagger
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import stubs.StubServer

class CatalogueTest : ShopTestBase() {
    @Test fun categoryTileOpensCategoriesFilteredToIt() {
        awaitText("الأكثر طلباً") // the IPTV catalogue's feature note, shown as the badge
        awaitText("4750 دج") // and its highest price, shown struck through
        tap("اشتراكات IPTV")
        awaitText("58 منتج")
    }

    @Test fun heroCtaEndsFullyShownAndOpensAllProducts() {
        assertEquals(1f, stagger(1f, 4), 0f) // the CTA, the slide's last staggered element, once settled
        tap("تصفح المنتجات") // the first slide has no category
        awaitText("75 منتج")
    }

    @Test fun serverListShowsAndDownServerFallsBackToCatalogue() {
        StubServer.products = Json.parseToJsonElement(
            """[{"id":"srv-1","name":"PUBG 660 UC","category":"games","brand":"pubg","price":1900,"featured":true}]""",
        ).jsonArray
        relaunch()
        awaitText("PUBG 660 UC")
        assertFalse(shown(hasText("VIP PACKAGE")))
        StubServer.stop()
        relaunch()
        awaitText("VIP PACKAGE")
    }

    @Test fun searchAndChipNarrowTheGrid() {
        tab("التصنيفات")
        type("بحث عن منتج...", "vip")
        awaitText("4 منتج") // three IPTV plans and Shahid VIP
        tap("فيليكسي جزائري")
        awaitText("لا توجد منتجات")
        type("vip", "idoom")
        awaitText("2 منتج")
    }

    @Test fun chosenOptionAndQuantityGoToTheCart() {
        tap("VIP PACKAGE")
        tap("06 شهر • 6000 دج")
        tap("زيادة الكمية")
        tap("أضف إلى السلة • 12000 دج")
        tap("VIP PACKAGE")
        tap("أضف إلى السلة • 3500 دج")
        // Two options of one product are two lines.
        assertEquals(listOf(2, 1), vm.cart.map { it.qty })
        assertEquals(15500, vm.cartTotal)
        tab("السلة")
        awaitText("VIP PACKAGE - 06 شهر")
        awaitText("15500 دج")
    }

    @Test fun cartQuantityChangesBadgeAndTotalAndIsKept() {
        tap("أضف إلى السلة") // the first best seller, VIP PACKAGE at 3500
        await(hasContentDescription("السلة") and hasText("1")) // the header's badge
        tab("السلة")
        tap("زيادة")
        awaitText("7000 دج")
        assertEquals(2, vm.cartCount)
        tap("إنقاص")
        // The view model saves in its own scope, which closing the activity cancels: wait for the save.
        val store = ApplicationProvider.getApplicationContext<StoreApp>().cartStore
        awaitState("the cart saved") { runBlocking { store.loadCart() }.map { it.qty } == listOf(1) }
        relaunch()
        tab("السلة")
        awaitText("3500 دج")
        assertEquals(1, vm.cartCount)
        tap("حذف")
        awaitText("سلتك فارغة")
        assertEquals(0, vm.cartCount)
    }
}
