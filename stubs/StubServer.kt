// Stand-in servers for tests and tries on this machine, kept in memory and bound to 127.0.0.1:
// - the shop's API server (products, orders, delivery and account codes), doing the real work that
//   the app's StoreRepository asks of it, plus a staff route used in place of the shop's staff;
// - a plain stand-in for the sign-in service behind AuthManager (users, access tokens with an
//   expiry and a renewal, the account, claim of guest orders, a hosted Google page). It is not a
//   sign-in service: passwords are kept as typed and tokens are random strings.
// Refused sign-ins and renewals answer 400, as OAuth services do: the JDK's HttpURLConnection (the
// app's HTTP engine on the JVM) throws instead of reading a 401 to a request with a body.
// The app is pointed at it by the system property shop.api.url; its port comes from start's
// argument, else the system property stub.port, else any free port.
package stubs

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.time.Instant
import java.util.UUID
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.put

object StubServer {
    class User(val id: String, val email: String, val password: String?, var fullName: String, var phone: String = "")

    /** An order as the shop keeps it; userId is null for a guest order (or after account deletion). */
    class Order(
        val code: String,
        val customerName: String,
        val phone: String,
        val items: JsonArray,
        val total: Int,
        val details: JsonElement,
        val receipt: String?,
        var userId: String?,
        val deliveryCode: String,
        var status: String = "pending",
        var accountCode: String? = null,
        val createdAt: String = Instant.now().toString(),
    )

    private class Token(val userId: String, val expiresAt: Long)
    private class Reply(val status: Int, val body: JsonElement, val location: String? = null)

    const val GOOGLE_EMAIL = "google.user@example.com"
    private const val CALLBACK = "app.ixverix.ayjw3kiv64841rvl7800p://auth"

    /** What `GET /products` answers; empty makes the app fall back to its built-in catalogue. */
    @Volatile var products: JsonArray = JsonArray(emptyList())
    @Volatile var googleEnabled = true
    /** Lifetime of new access tokens; 0 makes them expire at once, so the app has to renew them. */
    @Volatile var tokenLifetimeSeconds = 3600L

    private val lock = Any()
    private var server: HttpServer? = null
    private val usersByEmail = LinkedHashMap<String, User>()
    private val ordersByCode = LinkedHashMap<String, Order>()
    private val accessTokens = HashMap<String, Token>()
    private val refreshTokens = HashMap<String, String>() // refresh token -> user id
    private val googleCodes = HashMap<String, String>() // one-time code -> email

    /** Starts afresh (empty state, settings back to their defaults) and gives the base URL. */
    fun start(port: Int = System.getProperty("stub.port")?.toIntOrNull() ?: 0, products: JsonArray = JsonArray(emptyList())): String {
        stop()
        synchronized(lock) {
            usersByEmail.clear(); ordersByCode.clear(); accessTokens.clear(); refreshTokens.clear(); googleCodes.clear()
            this.products = products
            googleEnabled = true
            tokenLifetimeSeconds = 3600L
        }
        val s = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
        s.createContext("/") { ex -> handle(ex) }
        s.start()
        server = s
        return "http://127.0.0.1:${s.address.port}"
    }

    fun stop() {
        val s = server
        server = null
        s?.stop(0)
    }

    // ── For tests and tries (the same state the routes use) ──────────────────────
    fun order(code: String): Order? = synchronized(lock) { ordersByCode[code] }
    fun orders(): List<Order> = synchronized(lock) { ordersByCode.values.toList() }
    fun user(email: String): User? = synchronized(lock) { usersByEmail[email.trim().lowercase()] }
    fun setStatus(code: String, status: String): Boolean = synchronized(lock) {
        val order = ordersByCode[code]
        if (order == null || status !in setOf("pending", "processing", "delivered")) return false
        order.status = status
        true
    }

    /** The link the hosted Google page sends the browser to, for a Google account with this email. */
    fun googleSignInLink(email: String = GOOGLE_EMAIL, redirect: String = CALLBACK): String = synchronized(lock) {
        val code = UUID.randomUUID().toString()
        googleCodes[code] = email.trim().lowercase()
        redirect + (if ('?' in redirect) "&" else "?") + "code=$code"
    }

    // ── HTTP ─────────────────────────────────────────────────────────────────────
    private fun handle(ex: HttpExchange) {
        val reply = try {
            val body = runCatching { Json.parseToJsonElement(ex.requestBody.readBytes().decodeToString()).jsonObject }
                .getOrDefault(JsonObject(emptyMap()))
            synchronized(lock) { route(ex, body) }
        } catch (e: Exception) {
            Reply(400, error("bad_request"))
        }
        val bytes = reply.body.toString().toByteArray()
        ex.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        reply.location?.let { ex.responseHeaders.add("Location", it) }
        ex.sendResponseHeaders(reply.status, bytes.size.toLong())
        ex.responseBody.use { it.write(bytes) }
    }

    private fun route(ex: HttpExchange, body: JsonObject): Reply {
        val path = ex.requestURI.path.trimEnd('/')
        val seg = path.split('/').drop(1)
        val user = bearerUser(ex)
        return when ("${ex.requestMethod} $path") {
            // Shop API
            "GET /products" -> Reply(200, products)
            "POST /orders" -> placeOrder(user, body)
            "POST /orders/verify" -> {
                val order = ordersByCode[body.str("code")]
                Reply(200, buildJsonObject { put("ok", order != null && order.deliveryCode == body.str("deliveryCode")) })
            }
            "POST /orders/account-code" -> {
                val order = ordersByCode[body.str("orderCode")] ?: return Reply(404, error("order_not_found"))
                val accountCode = body.str("accountCode")?.takeIf { it.isNotBlank() } ?: return Reply(400, error("missing_fields"))
                order.accountCode = accountCode
                Reply(200, buildJsonObject { put("ok", true) })
            }
            // Sign-in stand-in
            "GET /auth/settings" -> Reply(200, buildJsonObject { put("google", googleEnabled) })
            "POST /auth/signup" -> signUp(body)
            "POST /auth/signin" -> {
                val found = usersByEmail[body.str("email")?.trim()?.lowercase()]
                    ?.takeIf { it.password != null && it.password == body.str("password") }
                found?.let { issue(it) } ?: Reply(400, error("invalid_credentials"))
            }
            // Answers alike for known and unknown emails; no mail is sent by this stand-in.
            "POST /auth/recover" -> Reply(200, buildJsonObject { put("ok", true) })
            "POST /auth/refresh" -> {
                val refresh = body.str("refreshToken")
                val found = refreshTokens[refresh]?.let(::userById) ?: return Reply(400, error("invalid_refresh_token"))
                issue(found, refresh!!)
            }
            "POST /auth/signout" -> {
                refreshTokens.remove(body.str("refreshToken"))
                Reply(200, buildJsonObject { put("ok", true) })
            }
            "GET /auth/google/authorize" -> {
                if (!googleEnabled) return Reply(404, error("google_disabled"))
                val query = query(ex)
                Reply(302, JsonObject(emptyMap()), googleSignInLink(query["email"] ?: GOOGLE_EMAIL, query["redirect"] ?: CALLBACK))
            }
            "POST /auth/google/exchange" -> {
                // A code works once.
                val email = googleCodes.remove(body.str("code")) ?: return Reply(400, error("invalid_code"))
                issue(usersByEmail.getOrPut(email) { User(UUID.randomUUID().toString(), email, null, "مستخدم Google") })
            }
            "GET /auth/me" -> user?.let { Reply(200, me(it)) } ?: unauthorized()
            "PUT /auth/me" -> {
                val u = user ?: return unauthorized()
                body.str("fullName")?.let { u.fullName = it.trim() }
                body.str("phone")?.let { u.phone = it.trim() }
                Reply(200, me(u))
            }
            "DELETE /auth/me" -> {
                val u = user ?: return unauthorized()
                // The shop keeps the orders; they just stop belonging to an account.
                ordersByCode.values.filter { it.userId == u.id }.forEach { it.userId = null }
                usersByEmail.remove(u.email)
                accessTokens.values.removeAll { it.userId == u.id }
                refreshTokens.values.removeAll { it == u.id }
                Reply(200, buildJsonObject { put("ok", true) })
            }
            "POST /auth/claim" -> {
                val u = user ?: return unauthorized()
                val codes = (body["codes"] as? JsonArray)?.mapNotNull { (it as? JsonPrimitive)?.content }.orEmpty()
                val phone = body.str("phone")?.trim().orEmpty()
                val claimed = codes.mapNotNull { ordersByCode[it] }
                    .filter { it.userId == null && phone.isNotEmpty() && it.phone.trim() == phone }
                claimed.forEach { it.userId = u.id }
                Reply(200, buildJsonObject { put("claimed", claimed.size) })
            }
            "GET /auth/orders" -> {
                val u = user ?: return unauthorized()
                Reply(200, JsonArray(ordersByCode.values.filter { it.userId == u.id }.reversed().map(::myOrder)))
            }
            else -> when {
                // Staff route, in place of the shop's staff: the whole order, and its status.
                ex.requestMethod == "GET" && seg.size == 3 && seg[0] == "staff" && seg[1] == "orders" ->
                    ordersByCode[seg[2]]?.let { Reply(200, staffView(it)) } ?: Reply(404, error("order_not_found"))
                ex.requestMethod == "POST" && seg.size == 4 && seg[0] == "staff" && seg[1] == "orders" && seg[3] == "status" ->
                    if (ordersByCode[seg[2]] == null) Reply(404, error("order_not_found"))
                    else if (setStatus(seg[2], body.str("status").orEmpty())) Reply(200, staffView(ordersByCode.getValue(seg[2])))
                    else Reply(400, error("invalid_status"))
                ex.requestMethod == "GET" && seg.size == 2 && seg[0] == "orders" ->
                    ordersByCode[seg[1]]?.let { o -> Reply(200, buildJsonObject { put("code", o.code); put("status", o.status) }) }
                        ?: Reply(404, error("order_not_found"))
                else -> Reply(404, error("not_found"))
            }
        }
    }

    private fun placeOrder(user: User?, body: JsonObject): Reply {
        if (user == null) return unauthorized()
        val items = body["items"] as? JsonArray
        if (items.isNullOrEmpty()) return Reply(400, error("empty_order"))
        val code = "ORD-${1001 + ordersByCode.size}"
        ordersByCode[code] = Order(
            code = code,
            customerName = body.str("customerName").orEmpty(),
            phone = body.str("phone").orEmpty(),
            items = items,
            total = (body["total"] as? JsonPrimitive)?.intOrNull ?: 0,
            details = body["details"] ?: JsonNull,
            receipt = body.str("receipt"),
            userId = user.id,
            deliveryCode = (100000..999999).random().toString(),
        )
        return Reply(200, buildJsonObject { put("code", code) })
    }

    private fun signUp(body: JsonObject): Reply {
        val name = body.str("name")?.trim().orEmpty()
        val email = body.str("email")?.trim()?.lowercase().orEmpty()
        val password = body.str("password").orEmpty()
        return when {
            name.isEmpty() -> Reply(400, error("missing_fields"))
            '@' !in email -> Reply(400, error("invalid_email"))
            password.length < 6 -> Reply(400, error("weak_password"))
            email in usersByEmail -> Reply(409, error("email_taken"))
            else -> issue(User(UUID.randomUUID().toString(), email, password, name).also { usersByEmail[email] = it })
        }
    }

    /** A new access token; the refresh token stays the same across renewals until sign-out. */
    private fun issue(user: User, refresh: String = UUID.randomUUID().toString()): Reply {
        val access = UUID.randomUUID().toString()
        accessTokens[access] = Token(user.id, System.currentTimeMillis() + tokenLifetimeSeconds * 1000)
        refreshTokens[refresh] = user.id
        return Reply(200, buildJsonObject {
            put("accessToken", access)
            put("refreshToken", refresh)
            put("expiresIn", tokenLifetimeSeconds)
            put("user", me(user))
        })
    }

    // An unknown or expired access token gives no user.
    private fun bearerUser(ex: HttpExchange): User? {
        val token = ex.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")?.trim() ?: return null
        val found = accessTokens[token]?.takeIf { it.expiresAt > System.currentTimeMillis() } ?: return null
        return userById(found.userId)
    }

    private fun userById(id: String): User? = usersByEmail.values.firstOrNull { it.id == id }

    private fun me(u: User) = buildJsonObject {
        put("id", u.id); put("email", u.email); put("fullName", u.fullName); put("phone", u.phone); put("isAdmin", false)
    }

    private fun myOrder(o: Order) = buildJsonObject {
        put("code", o.code); put("total", o.total); put("items", o.items); put("status", o.status)
        put("createdAt", o.createdAt); put("hasAccountCode", o.accountCode != null)
    }

    private fun staffView(o: Order) = buildJsonObject {
        put("code", o.code); put("customerName", o.customerName); put("phone", o.phone); put("items", o.items)
        put("total", o.total); put("details", o.details); put("receipt", o.receipt); put("status", o.status)
        put("deliveryCode", o.deliveryCode); put("accountCode", o.accountCode); put("userId", o.userId)
        put("createdAt", o.createdAt)
    }

    private fun query(ex: HttpExchange): Map<String, String> =
        ex.requestURI.rawQuery.orEmpty().split('&').filter { '=' in it }.associate {
            URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('='), "UTF-8")
        }

    private fun JsonObject.str(key: String): String? = (this[key] as? JsonPrimitive)?.takeIf { it.isString }?.content
    private fun error(code: String) = buildJsonObject { put("error", code) }
    private fun unauthorized() = Reply(401, error("invalid_token"))
}
