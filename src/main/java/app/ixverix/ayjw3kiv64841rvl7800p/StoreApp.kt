package app.ixverix.ayjw3kiv64841rvl7800p

import android.app.Application
import app.ixverix.ayjw3kiv64841rvl7800p.data.AuthManager
import app.ixverix.ayjw3kiv64841rvl7800p.data.CartStore
import app.ixverix.ayjw3kiv64841rvl7800p.data.StoreRepository

/**
 * Holds the app-wide repository, local store and sign-in client that AppNavigation hands to the
 * view model. The system property shop.api.url points them at another shop server (a stand-in on
 * this machine in tries and tests).
 */
class StoreApp : Application() {
    lateinit var repository: StoreRepository
        private set
    lateinit var cartStore: CartStore
        private set
    lateinit var auth: AuthManager
        private set

    override fun onCreate() {
        super.onCreate()
        val baseUrl = System.getProperty("shop.api.url") ?: "https://shop-api.example"
        repository = StoreRepository(baseUrl)
        cartStore = CartStore(this)
        auth = AuthManager(cartStore, baseUrl)
    }
}
