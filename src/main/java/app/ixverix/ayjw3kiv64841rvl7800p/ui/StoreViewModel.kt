/*
 * Holds the store's Compose-observable state: the catalog, cart, local orders and profile, plus
 * the auth session and server orders. It sits between the UI and StoreRepository, CartStore and
 * AuthManager. On creation it loads local data, restores the session and listens for hosted-login
 * callbacks. Every sign-in path ends in afterSignIn, which loads the account, merges the profile
 * in both directions, may claim earlier orders and refreshes server orders. Cart edits are saved
 * asynchronously after each change. Checkout needs a session and a fresh token, then records the
 * order locally and clears the cart.
 */
package app.ixverix.ayjw3kiv64841rvl7800p.ui

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ixverix.ayjw3kiv64841rvl7800p.data.AuthManager
import app.ixverix.ayjw3kiv64841rvl7800p.data.AuthResult
import app.ixverix.ayjw3kiv64841rvl7800p.data.AuthSession
import app.ixverix.ayjw3kiv64841rvl7800p.data.CartLine
import app.ixverix.ayjw3kiv64841rvl7800p.data.CartStore
import app.ixverix.ayjw3kiv64841rvl7800p.data.MeProfile
import app.ixverix.ayjw3kiv64841rvl7800p.data.MyOrder
import app.ixverix.ayjw3kiv64841rvl7800p.data.OrderDetails
import app.ixverix.ayjw3kiv64841rvl7800p.data.OrderItem
import app.ixverix.ayjw3kiv64841rvl7800p.data.OrderRequest
import app.ixverix.ayjw3kiv64841rvl7800p.data.PastOrder
import app.ixverix.ayjw3kiv64841rvl7800p.data.Product
import app.ixverix.ayjw3kiv64841rvl7800p.data.Profile
import app.ixverix.ayjw3kiv64841rvl7800p.data.StoreRepository
import app.ixverix.ayjw3kiv64841rvl7800p.data.authMessage
import kotlinx.coroutines.launch

/**
 * Turns a server status into a display label. Any status other than delivered or processing,
 * including unknown ones, gets the pending label. refreshMyOrders uses it for status-change
 * notices.
 */
fun statusLabel(status: String): String = when (status) {
    "delivered" -> "تم الشحن بنجاح"
    "processing" -> "تتم المعالجة"
    else -> "قيد الانتظار"
}

class StoreViewModel(
    private val repository: StoreRepository,
    private val cartStore: CartStore,
    internal val auth: AuthManager,
) : ViewModel() {

    /**
     * Mirror of auth.session, refreshed by syncSession after auth calls so Compose readers see
     * sign-out or expiry.
     */
    var session by mutableStateOf<AuthSession?>(null)
        private set

    val isSignedIn: Boolean get() = session != null

    var me by mutableStateOf<MeProfile?>(null)
        private set

    var googleEnabled by mutableStateOf(false)
        private set

    var authBusy by mutableStateOf(false)
        internal set

    var authError by mutableStateOf<String?>(null)
        internal set

    var authInfo by mutableStateOf<String?>(null)
        internal set

    /**
     * Null means the orders are not loaded or the user is signed out. refreshMyOrders compares
     * against the previous non-null list to detect status changes.
     */
    var serverOrders by mutableStateOf<List<MyOrder>?>(null)
        private set

    /**
     * Set when orders are claimed or a known order changes status. Nothing in this class clears
     * it.
     */
    var statusNotice by mutableStateOf<String?>(null)

    /// يُضبط عند محاولة إتمام الشراء بلا تسجيل دخول.
    var loginRequested by mutableStateOf(false)

    var products by mutableStateOf<List<Product>?>(null)
        private set

    /**
     * Snapshot list that is mutated in place. Every mutating method below ends with persistCart.
     */
    val cart = mutableStateListOf<CartLine>()

    var orders by mutableStateOf<List<PastOrder>>(emptyList())
        private set

    var profile by mutableStateOf(Profile())
        private set

    var checkoutError by mutableStateOf<String?>(null)
        private set

    var submitting by mutableStateOf(false)
        private set

    /**
     * Sums quantities and line totals as Int; for example, lines of 2 × 1500 and 1 × 300 give a
     * count of 3 and a total of 3300.
     */
    val cartCount: Int get() = cart.sumOf { it.qty }
    val cartTotal: Int get() = cart.sumOf { it.qty * it.product.price }

    init {
        // التخزين المحلي أولاً
        viewModelScope.launch {
            profile = cartStore.loadProfile()
            orders = cartStore.loadOrders()
            cart.addAll(cartStore.loadCart())
            session = auth.restore()
            products = repository.getProducts()
        }
        // الجلسة والحساب عند الإقلاع
        viewModelScope.launch {
            // Calls restore separately from the first coroutine and loads the account without
            // claiming orders.
            if (auth.restore() != null) loadAccount(claim = false)
            googleEnabled = auth.googleEnabled()
        }
        // عودة رابط Google ثم استرجاع الجلسة وربط طلبات الضيف
        viewModelScope.launch {
            // Null callbacks are skipped. A token triggers afterSignIn; otherwise the error goes
            // to authMessage with a Google-specific fallback. authBusy stays true until the
            // account load finishes.
            auth.pendingCallback.collect { callback ->
                if (callback == null) return@collect
                authBusy = true
                authError = null
                authInfo = null
                val result = auth.completeHostedLogin(callback)
                if (result.token != null) {
                    afterSignIn()
                } else {
                    authError = authMessage(result.error, "تعذر إتمام الدخول عبر Google.")
                }
                authBusy = false
            }
        }
    }

    /**
     * When the session is gone, me and serverOrders are cleared so account data does not outlive
     * it.
     */
    fun syncSession() {
        session = auth.session
        if (session == null) {
            me = null
            serverOrders = null
        }
    }

    /// يجلب بيانات الحساب؛ عند claim=true تُربط الطلبات الأخيرة.
    private suspend fun loadAccount(claim: Boolean) {
        // syncSession runs after each auth call so any session change those calls cause is
        // reflected. A null profile ends the load early.
        syncSession()
        if (session == null) return
        val profileResult = auth.me() ?: run {
            syncSession()
            return
        }
        syncSession()

        me = profileResult
        // نكمل الملف المحلي من الحساب، ونحفظه عند الاختلاف فقط لتفادي كتابة متكررة.
        val server = Profile(
            profileResult.fullName.ifBlank { profile.name },
            profileResult.phone.ifBlank { profile.phone },
        )
        if (server != profile) {
            profile = server
            cartStore.saveProfile(server)
        }
        // دفع أي فرق للسيرفر (يكمل الحساب من الملف المحلي).
        if ((profileResult.fullName.isBlank() && server.name.isNotBlank()) ||
            (profileResult.phone.isBlank() && server.phone.isNotBlank())
        ) {
            auth.saveMe(server.name, server.phone)
            me = profileResult.copy(fullName = server.name, phone = server.phone)
        }

        // Claiming needs local orders and a phone number. Only the first 30 local orders are sent,
        // and checkout prepends, so these are the newest. A notice appears only when the returned
        // count is positive.
        if (claim && orders.isNotEmpty() && server.phone.isNotBlank()) {
            val codes = orders.take(30).map { it.code }
            val n = auth.claim(codes, server.phone)
            if (n > 0) statusNotice = "تم ربط $n من طلباتك السابقة بحسابك"
        }
        refreshMyOrders()
    }

    /**
     * Clears stale messages before loading the account with claiming enabled.
     */
    internal suspend fun afterSignIn() {
        authError = null
        authInfo = null
        checkoutError = null
        loadAccount(claim = true)
    }

    /**
     * authBusy blocks a second auth request while one is running. It is cleared only after
     * afterSignIn completes, so it also covers the account load.
     */
    private fun runAuth(block: suspend () -> AuthResult) {
        if (authBusy) return
        authBusy = true
        authError = null
        authInfo = null
        viewModelScope.launch {
            val result = block.invoke()
            if (result.token != null) {
                afterSignIn()
            } else {
                authError = authMessage(result.error, null)
                authInfo = result.info
            }
            authBusy = false
        }
    }

    /**
     * Only checks that both fields are non-blank; credentials are validated by auth.signIn.
     */
    fun signIn(email: String, password: String) {
        if (email.isBlank() || password.isBlank()) {
            authError = "أدخل البريد الإلكتروني وكلمة السر."
            return
        }
        runAuth { auth.signIn(email, password) }
    }

    /**
     * Checks the name, then '@' in the email, then a password length of at least 6. The first
     * failure sets authError and returns before any network call.
     */
    fun signUp(name: String, email: String, password: String) {
        if (name.isBlank()) {
            authError = "أدخل اسمك الكامل."
            return
        }
        if (!email.contains('@')) {
            authError = "صيغة البريد الإلكتروني غير صحيحة."
            return
        }
        if (password.length < 6) {
            authError = "كلمة السر يجب أن تكون 6 أحرف على الأقل."
            return
        }
        runAuth { auth.signUp(name, email, password) }
    }

    /**
     * Rejects an email without '@' locally before asking auth to send recovery.
     */
    fun recoverPassword(email: String) {
        if (!email.contains('@')) {
            authError = "أدخل بريداً إلكترونياً صحيحاً."
            return
        }
        runAuth { auth.recover(email) }
    }

    fun googleAuthorizeUrl(): String = auth.googleAuthorizeUrl()

    fun clearAuthMessages() {
        authError = null
        authInfo = null
    }

    /**
     * syncSession after sign-out clears me and serverOrders if the session is gone.
     */
    fun signOut() {
        viewModelScope.launch {
            auth.signOut()
            syncSession()
        }
    }

    /**
     * The callback runs after the session sync, so the UI sees the updated signed-in state.
     */
    fun deleteAccount(onResult: (Boolean) -> Unit) {
        viewModelScope.launch {
            val ok = auth.deleteAccount()
            syncSession()
            onResult(ok)
        }
    }

    /**
     * Saves the local profile immediately, trimmed, then the remote one. me changes only when the
     * server save succeeds.
     */
    fun saveAccountProfile(name: String, phone: String, onResult: (Boolean) -> Unit) {
        saveProfile(name, phone)
        viewModelScope.launch {
            val ok = auth.saveMe(name.trim(), phone.trim())
            if (ok) me = me?.copy(fullName = name.trim(), phone = phone.trim())
            syncSession()
            onResult(ok)
        }
    }

    /**
     * Returns without a session. A null result keeps the old serverOrders.
     */
    suspend fun refreshMyOrders() {
        if (session == null) return
        val fresh = auth.myOrders()
        syncSession()
        val ordersResult = fresh ?: return

        // إشعار عند تغيّر حالة طلب معروف سابقاً.
        val previous = serverOrders
        // Only orders present in both lists count, and only the first changed one produces a
        // notice. For example, A going from pending to processing gives a notice with the
        // processing label. New orders never trigger one.
        if (previous != null) {
            val oldStatus = previous.associate { order -> order.code to order.status }
            val changed = ordersResult.firstOrNull { order ->
                val before = oldStatus[order.code]
                before != null && before != order.status
            }
            if (changed != null) {
                statusNotice = "الطلب ${changed.code}: ${statusLabel(changed.status)}"
            }
        }
        serverOrders = ordersResult
    }

    fun consumeLoginRequest() {
        loginRequested = false
    }

    fun addToCart(product: Product, qty: Int = 1) {
        // Lines are merged by product id. Adding 1 to an existing quantity of 2 gives 3, and the
        // line keeps its earlier Product object.
        val idx = cart.indexOfFirst { it.product.id == product.id }
        if (idx >= 0) cart[idx] = cart[idx].copy(qty = cart[idx].qty + qty)
        else cart.add(CartLine(product, qty))
        persistCart()
    }

    fun setQty(productId: String, qty: Int) {
        // A quantity of zero or less removes the line. A positive quantity for an id not in the
        // cart adds nothing, but the cart is still persisted.
        if (qty <= 0) cart.removeAll { it.product.id == productId }
        else {
            val idx = cart.indexOfFirst { it.product.id == productId }
            if (idx >= 0) cart[idx] = cart[idx].copy(qty = qty)
        }
        persistCart()
    }

    fun removeLine(productId: String) {
        cart.removeAll { it.product.id == productId }
        persistCart()
    }

    fun clearCart() {
        cart.clear()
        persistCart()
    }

    private fun persistCart() {
        // toList copies the cart at call time, so later edits do not change what this launch
        // saves.
        viewModelScope.launch { cartStore.saveCart(cart.toList()) }
    }

    fun saveProfile(name: String, phone: String) {
        // Trims both fields. The save is asynchronous and reads the already-updated profile.
        profile = Profile(name.trim(), phone.trim())
        viewModelScope.launch { cartStore.saveProfile(profile) }
    }

    /// يُرسل الطلب مع رمز الحساب؛ يُرفض بدون دخول.
    /// يُعيد رقم الطلب عند النجاح.
    fun checkout(details: OrderDetails?, receipt: String?, onResult: (String?) -> Unit) {
        // An empty cart or a submission already in progress returns without calling onResult. A
        // missing session reports null and sets loginRequested.
        if (cart.isEmpty() || submitting) return
        if (session == null) {
            checkoutError = "سجّل الدخول أولاً لإتمام الطلب."
            loginRequested = true
            onResult(null)
            return
        }
        submitting = true
        checkoutError = null
        // The request is built before launching, from the cart as it is now. A blank name gets a
        // default customer label.
        val request = OrderRequest(
            customerName = profile.name.ifBlank { "زبون" },
            phone = profile.phone,
            items = cart.map { OrderItem(it.product.id, it.product.name, it.qty, it.product.price) },
            total = cartTotal,
            details = details,
            receipt = receipt,
        )
        viewModelScope.launch {
            // رمز صالح لحظة الإرسال.
            val token = auth.validToken()
            // A null token is treated as an expired session: submitting is reset, the session is
            // synced and the user is asked to sign in again.
            if (token == null) {
                submitting = false
                syncSession()
                checkoutError = "انتهت جلسة الدخول، سجّل الدخول من جديد."
                loginRequested = true
                onResult(null)
                return@launch
            }
            val orderNumber = repository.placeOrder(request, token)
            submitting = false
            // On failure the cart is kept so the user can retry.
            if (orderNumber == null) {
                checkoutError = "تعذر إرسال الطلب، تحقق من اتصالك وحاول مرة أخرى."
                onResult(null)
                return@launch
            }
            // The local record reads cartTotal and the cart before clearCart runs. Prepending
            // keeps the list newest first.
            val placed = PastOrder(
                code = orderNumber,
                total = cartTotal,
                itemsSummary = cart.joinToString("، ") { "${it.product.name} ×${it.qty}" },
                createdAt = System.currentTimeMillis(),
            )
            orders = listOf(placed) + orders
            cartStore.saveOrders(orders)
            clearCart()
            onResult(orderNumber)
            // مزامنة الطلبات الفعلية من السيرفر.
            refreshMyOrders()
        }
    }

    /**
     * Marks the order delivered locally only when the repository confirms the code.
     */
    fun verifyDelivery(orderCode: String, deliveryCode: String, onResult: (Boolean) -> Unit) {
        viewModelScope.launch {
            val ok = repository.verifyDeliveryCode(orderCode, deliveryCode)
            if (ok) markDelivered(orderCode)
            onResult(ok)
        }
    }

    fun sendAccountCode(orderCode: String, accountCode: String, onResult: (Boolean) -> Unit) {
        viewModelScope.launch {
            onResult(repository.sendAccountCode(orderCode, accountCode))
        }
    }

    fun markDelivered(orderCode: String) {
        // Copies only the matching order. The list is saved even when no code matches.
        orders = orders.map { if (it.code == orderCode) it.copy(delivered = true) else it }
        viewModelScope.launch { cartStore.saveOrders(orders) }
    }

    /**
     * يسأل السيرفر عن حالة الطلب ويُعلّمه مُستلماً محلياً عند "delivered".
     */
    fun checkOrderDelivered(orderCode: String, onResult: (Boolean) -> Unit) {
        // Same status check as the top-level checkOrderDelivered, but it also marks the order
        // delivered locally.
        viewModelScope.launch {
            val status = repository.orderStatus(orderCode)
            val delivered = status == "delivered"
            if (delivered) markDelivered(orderCode)
            onResult(delivered)
        }
    }

    /**
     * يقرأ حالة كل طلب محلي غير مُسلَّم من السيرفر ويُحدّث serverStatus المحلي
     * (pending / processing / delivered).
     */
    fun syncOrderStatuses() {
        viewModelScope.launch {
            // Takes the pending set once, then queries each order in sequence. Orders with a null
            // status are skipped.
            val pending = orders.filter { it.serverStatus != "delivered" && !it.delivered }
            for (order in pending) {
                val raw = repository.orderStatus(order.code) ?: continue
                val normalized = when (raw) {
                    "delivered" -> "delivered"
                    "processing" -> "processing"
                    else -> "pending"
                }
                // A stored null counts as pending. So a raw "shipped" normalizes to pending and
                // causes no write when the stored status is null.
                if (normalized != (order.serverStatus ?: "pending")) {
                    // Maps over the current orders, not the snapshot, so other entries keep any
                    // updates made meanwhile. delivered stays true once set.
                    orders = orders.map {
                        if (it.code == order.code) {
                            it.copy(
                                serverStatus = normalized,
                                delivered = it.delivered || normalized == "delivered",
                            )
                        } else it
                    }
                    cartStore.saveOrders(orders)
                }
            }
        }
    }
}
