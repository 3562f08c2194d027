/*
 * Hosts the store's bottom-tab shell: it obtains a shared StoreViewModel, keeps the selected tab,
 * category and product in local Compose state, and shows one screen per tab. Screens change tabs
 * only through callbacks that write that state, while cart, profile and checkout actions go to the
 * view model. A login request raised by the view model forces the Account tab, and a product
 * chosen on any screen opens a detail sheet drawn over the whole shell.
 */
package app.ixverix.ayjw3kiv64841rvl7800p.ui.navigation

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.GridView
import androidx.compose.material.icons.rounded.Home
import androidx.compose.material.icons.rounded.Person
import androidx.compose.material.icons.rounded.ShoppingCart
import androidx.compose.material.icons.rounded.SupportAgent
import androidx.compose.material3.Badge
import androidx.compose.material3.BadgedBox
import androidx.compose.material3.Icon
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.NavigationBarItemDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import app.ixverix.ayjw3kiv64841rvl7800p.StoreApp
import app.ixverix.ayjw3kiv64841rvl7800p.data.Product
import app.ixverix.ayjw3kiv64841rvl7800p.ui.StoreViewModel
import app.ixverix.ayjw3kiv64841rvl7800p.ui.screens.AccountScreen
import app.ixverix.ayjw3kiv64841rvl7800p.ui.screens.CartScreen
import app.ixverix.ayjw3kiv64841rvl7800p.ui.screens.CategoriesScreen
import app.ixverix.ayjw3kiv64841rvl7800p.ui.screens.HomeScreen
import app.ixverix.ayjw3kiv64841rvl7800p.ui.screens.ProductDetailSheet
import app.ixverix.ayjw3kiv64841rvl7800p.ui.screens.SupportScreen
import app.ixverix.ayjw3kiv64841rvl7800p.ui.theme.DeepBg
import app.ixverix.ayjw3kiv64841rvl7800p.ui.theme.NeonBlue
import app.ixverix.ayjw3kiv64841rvl7800p.ui.theme.NeonCyan
import app.ixverix.ayjw3kiv64841rvl7800p.ui.theme.Red

/**
 * The order of this list sets the tab indices: the cart is index 2 and the account is index 4. The
 * badge check, the login redirect and the screen switch below all use those literal numbers, so
 * reordering tabs means updating each of them.
 */
private val tabs = listOf(
    Tab("الرئيسية", Icons.Rounded.Home),
    Tab("التصنيفات", Icons.Rounded.GridView),
    Tab("السلة", Icons.Rounded.ShoppingCart),
    Tab("الدعم", Icons.Rounded.SupportAgent),
    Tab("حسابي", Icons.Rounded.Person),
)

@Composable
fun AppNavigation() {
    // This assumes the application class is StoreApp; with any other Application the cast throws
    // at first composition.
    val app = LocalContext.current.applicationContext as StoreApp
    // The view model is scoped to the nearest ViewModelStoreOwner, so recompositions and
    // configuration changes reuse the same instance. The initializer runs only when no instance
    // exists yet.
    val vm: StoreViewModel = viewModel(
        factory = viewModelFactory {
            initializer { StoreViewModel(app.repository, app.cartStore, app.auth) }
        }
    )

    // The tab and category use rememberSaveable, so they survive configuration changes. The
    // product uses plain remember, so an open detail sheet closes after such a change.
    var selectedTab by rememberSaveable { mutableStateOf(0) }
    var selectedCategory by rememberSaveable { mutableStateOf<String?>(null) }
    var selectedProduct by remember { mutableStateOf<Product?>(null) }

    // When a login is requested, jump to the Account tab.
    LaunchedEffect(vm.loginRequested) {
        // The effect restarts whenever the flag changes, including when it changes back to false,
        // so the check is needed. Consuming the request after switching stops it from redirecting
        // again.
        if (vm.loginRequested) {
            selectedTab = 4
            vm.consumeLoginRequest()
        }
    }

    Scaffold(
        bottomBar = {
            NavigationBar(containerColor = Color(0xFF050F1E)) {
                // Each item's selected state is its list index compared with selectedTab. Tapping
                // an item stores that index.
                tabs.forEachIndexed { index, tab ->
                    NavigationBarItem(
                        selected = selectedTab == index,
                        onClick = { selectedTab = index },
                        icon = {
                            if (index == 2 && vm.cartCount > 0) {
                                // The badge appears only on index 2 and only for a positive count.
                                // For example, with 3 items it shows "3", and with 0 it shows the
                                // plain icon.
                                BadgedBox(badge = {
                                    Badge(containerColor = Red) { Text("${vm.cartCount}") }
                                }) { Icon(tab.icon, contentDescription = tab.label) }
                            } else {
                                Icon(tab.icon, contentDescription = tab.label)
                            }
                        },
                        label = { Text(tab.label) },
                        colors = NavigationBarItemDefaults.colors(
                            selectedIconColor = NeonCyan,
                            selectedTextColor = NeonCyan,
                            indicatorColor = NeonBlue.copy(alpha = 0.15f),
                            unselectedIconColor = Color(0xFF5E7CA3),
                            unselectedTextColor = Color(0xFF5E7CA3),
                        ),
                    )
                }
            }
        },
        containerColor = DeepBg,
    ) { padding ->
        Box(modifier = Modifier.padding(padding)) {
            // The mapping is 0 Home, 1 Categories, 2 Cart and 3 Support. The else branch means 4,
            // or any other value, shows Account.
            when (selectedTab) {
                // Picking a category stores it before moving to tab 1, so Categories opens on it.
                // "See all" clears it to null first, so Categories opens unfiltered.
                0 -> HomeScreen(
                    products = vm.products,
                    cartCount = vm.cartCount,
                    onCategory = { category ->
                        selectedCategory = category
                        selectedTab = 1
                    },
                    onProduct = { selectedProduct = it },
                    onAddToCart = { vm.addToCart(it) },
                    onOpenCart = { selectedTab = 2 },
                    onSeeAll = {
                        selectedCategory = null
                        selectedTab = 1
                    },
                )
                // selectedCategory is not reset when this tab is left. A later visit by tapping
                // the tab passes the last category picked from Home again.
                1 -> CategoriesScreen(
                    products = vm.products,
                    initialCategory = selectedCategory,
                    onProduct = { selectedProduct = it },
                    onAddToCart = { vm.addToCart(it) },
                )
                // toList() builds a fresh list from the view model's cart on each recomposition of
                // this branch.
                2 -> CartScreen(
                    items = vm.cart.toList(),
                    cartTotal = vm.cartTotal,
                    profile = vm.profile,
                    submitting = vm.submitting,
                    checkoutError = vm.checkoutError,
                    onSetQty = vm::setQty,
                    onRemoveLine = vm::removeLine,
                    onBack = { selectedTab = 0 },
                    onSaveProfile = vm::saveProfile,
                    onCheckout = vm::checkout,
                    onVerifyDelivery = vm::verifyDelivery,
                    onMarkDelivered = vm::markDelivered,
                    onSendAccountCode = vm::sendAccountCode,
                    onCheckOrderDelivered = vm::checkOrderDelivered,
                    signedIn = vm.isSignedIn,
                    onLogin = { selectedTab = 4 },
                )
                3 -> SupportScreen()
                else -> AccountScreen(vm = vm)
            }
        }
    }

    // The sheet sits outside the Scaffold, so it can open over any tab. Both dismissing and adding
    // to cart set selectedProduct to null, which removes the sheet. The add passes the sheet's
    // chosen product and quantity straight to the view model.
    selectedProduct?.let { product ->
        ProductDetailSheet(
            product = product,
            onDismiss = { selectedProduct = null },
            onAddToCart = { effective, qty ->
                vm.addToCart(effective, qty)
                selectedProduct = null
            },
        )
    }
}
