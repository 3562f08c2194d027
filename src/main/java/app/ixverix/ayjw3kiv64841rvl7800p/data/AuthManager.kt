package app.ixverix.ayjw3kiv64841rvl7800p.data

import android.net.Uri
import io.ktor.client.HttpClient
import io.ktor.client.engine.android.Android
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.request.header
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.contentType
import io.ktor.serialization.kotlinx.json.json
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.longOrNull
import kotlinx.serialization.json.put

/** رابط عودة الدخول عبر Google إلى التطبيق؛ يسلّمه MainActivity إلى pendingCallback. */
const val AUTH_CALLBACK = "app.ixverix.ayjw3kiv64841rvl7800p://auth"

/**
 * A token on success; otherwise the service's error code (or "network"). Info carries a message
 * for calls that succeed without signing in, such as password recovery.
 */
data class AuthResult(
    val token: String? = null,
    val error: String? = null,
    val info: String? = null,
)

/** الجلسة المحفوظة في CartStore؛ expiresAt بالمللي ثانية. */
@Serializable
data class AuthSession(
    val accessToken: String,
    val refreshToken: String,
    val expiresAt: Long,
    val email: String? = null,
)

/**
 * Known error codes become Arabic text; no error gives the fallback, and an unknown code gives the
 * fallback or a general message.
 */
fun authMessage(error: String?, fallback: String?): String? = when (error) {
    null -> fallback
    "invalid_credentials" -> "البريد الإلكتروني أو كلمة السر غير صحيحة."
    "email_taken" -> "هذا البريد الإلكتروني مسجّل مسبقاً."
    "invalid_email" -> "صيغة البريد الإلكتروني غير صحيحة."
    "weak_password" -> "كلمة السر يجب أن تكون 6 أحرف على الأقل."
    "missing_fields" -> "أكمل كل الحقول المطلوبة."
    "invalid_code" -> "انتهت صلاحية رابط الدخول، حاول مرة أخرى."
    "google_disabled" -> "الدخول عبر Google غير متاح حالياً."
    "network" -> "تعذر الاتصال بالخادم، تحقق من اتصالك وحاول مرة أخرى."
    else -> fallback ?: "حدث خطأ، حاول مرة أخرى."
}

class AuthManager(private val cartStore: CartStore, private val baseUrl: String) {
    private val json = Json { ignoreUnknownKeys = true }

    private val client = HttpClient(Android) {
        install(ContentNegotiation) { json(json) }
        install(HttpTimeout) { requestTimeoutMillis = 15_000 }
    }

    var session: AuthSession? = null
        private set

    /** رابط العودة من صفحة Google، أو null. */
    val pendingCallback = MutableStateFlow<String?>(null)

    private class Reply(val status: Int, val body: JsonElement) {
        val ok get() = status in 200..299
        val obj get() = body as? JsonObject ?: JsonObject(emptyMap())
    }

    // Any failure to reach the service gives null; the reply's body is JsonNull when it isn't JSON.
    private suspend fun call(method: HttpMethod, path: String, body: JsonObject? = null, token: String? = null): Reply? = try {
        val response = client.request("$baseUrl$path") {
            this.method = method
            if (token != null) header("Authorization", "Bearer $token")
            if (body != null) {
                contentType(ContentType.Application.Json)
                setBody(body)
            }
        }
        Reply(response.status.value, runCatching { json.parseToJsonElement(response.bodyAsText()) }.getOrDefault(JsonNull))
    } catch (e: Exception) {
        null
    }

    /** A call with a valid token; a 401 means the service ended the session, so it ends here too. */
    private suspend fun authed(method: HttpMethod, path: String, body: JsonObject? = null): Reply? {
        val token = validToken() ?: return null
        val reply = call(method, path, body, token)
        if (reply?.status == 401) keep(null)
        return reply
    }

    private suspend fun keep(value: AuthSession?) {
        session = value
        cartStore.saveSession(value)
    }

    private fun JsonObject.str(key: String): String? = (this[key] as? JsonPrimitive)?.takeIf { it.isString }?.content

    private suspend fun startSession(reply: Reply?): AuthResult {
        if (reply == null) return AuthResult(error = "network")
        val body = reply.obj
        val token = body.str("accessToken")
        val refresh = body.str("refreshToken")
        if (!reply.ok || token == null || refresh == null) return AuthResult(error = body.str("error") ?: "http_${reply.status}")
        val expiresIn = (body["expiresIn"] as? JsonPrimitive)?.longOrNull ?: 3600L
        val email = (body["user"] as? JsonObject)?.str("email")
        keep(AuthSession(token, refresh, System.currentTimeMillis() + expiresIn * 1000, email))
        return AuthResult(token = token)
    }

    suspend fun restore(): AuthSession? {
        val stored = cartStore.loadSession()
        // A sign-in that finished while the stored session was being read wins over it.
        if (session == null) session = stored
        return session
    }

    suspend fun signIn(email: String, password: String): AuthResult = startSession(
        call(HttpMethod.Post, "/auth/signin", buildJsonObject { put("email", email.trim()); put("password", password) })
    )

    suspend fun signUp(name: String, email: String, password: String): AuthResult = startSession(
        call(HttpMethod.Post, "/auth/signup", buildJsonObject {
            put("name", name.trim()); put("email", email.trim()); put("password", password)
        })
    )

    suspend fun recover(email: String): AuthResult {
        val reply = call(HttpMethod.Post, "/auth/recover", buildJsonObject { put("email", email.trim()) })
            ?: return AuthResult(error = "network")
        return if (reply.ok) AuthResult(info = "إن كان البريد مسجّلاً فستصلك رسالة لإعادة تعيين كلمة السر.")
        else AuthResult(error = reply.obj.str("error") ?: "http_${reply.status}")
    }

    suspend fun googleEnabled(): Boolean {
        val reply = call(HttpMethod.Get, "/auth/settings")?.takeIf { it.ok } ?: return false
        return (reply.obj["google"] as? JsonPrimitive)?.booleanOrNull ?: false
    }

    fun googleAuthorizeUrl(): String = "$baseUrl/auth/google/authorize?redirect=${Uri.encode(AUTH_CALLBACK)}"

    /** يبدّل الرمز الوارد في رابط العودة بجلسة؛ الرمز صالح مرة واحدة. */
    suspend fun completeHostedLogin(callback: String): AuthResult {
        // Cleared so that a recreated screen does not hand the same link in again.
        pendingCallback.compareAndSet(callback, null)
        val uri = Uri.parse(callback)
        val code = uri.getQueryParameter("code")
            ?: return AuthResult(error = uri.getQueryParameter("error") ?: "invalid_code")
        return startSession(call(HttpMethod.Post, "/auth/google/exchange", buildJsonObject { put("code", code) }))
    }

    /**
     * The access token, renewed first when it has expired. A refused renewal ends the session; when
     * the service can't be reached the session is kept for later and null is given.
     */
    suspend fun validToken(): String? {
        val current = session ?: return null
        if (System.currentTimeMillis() < current.expiresAt) return current.accessToken
        val reply = call(HttpMethod.Post, "/auth/refresh", buildJsonObject { put("refreshToken", current.refreshToken) })
            ?: return null
        if (!reply.ok) {
            keep(null)
            return null
        }
        return startSession(reply).token
    }

    suspend fun me(): MeProfile? {
        val reply = authed(HttpMethod.Get, "/auth/me")?.takeIf { it.ok } ?: return null
        return runCatching { json.decodeFromJsonElement(MeProfile.serializer(), reply.body) }.getOrNull()
    }

    suspend fun saveMe(name: String, phone: String): Boolean =
        authed(HttpMethod.Put, "/auth/me", buildJsonObject { put("fullName", name); put("phone", phone) })?.ok == true

    /** يربط طلبات الضيف ذات الرقم نفسه بالحساب، ويعيد عددها. */
    suspend fun claim(codes: List<String>, phone: String): Int {
        val body = buildJsonObject {
            put("codes", JsonArray(codes.map { JsonPrimitive(it) }))
            put("phone", phone)
        }
        val reply = authed(HttpMethod.Post, "/auth/claim", body)?.takeIf { it.ok } ?: return 0
        return (reply.obj["claimed"] as? JsonPrimitive)?.intOrNull ?: 0
    }

    suspend fun myOrders(): List<MyOrder>? {
        val reply = authed(HttpMethod.Get, "/auth/orders")?.takeIf { it.ok } ?: return null
        return runCatching { json.decodeFromJsonElement(ListSerializer(MyOrder.serializer()), reply.body) }.getOrNull()
    }

    // The session ends on the device even when the service can't be told.
    suspend fun signOut() {
        val current = session ?: return
        call(HttpMethod.Post, "/auth/signout", buildJsonObject { put("refreshToken", current.refreshToken) })
        keep(null)
    }

    suspend fun deleteAccount(): Boolean {
        val ok = authed(HttpMethod.Delete, "/auth/me")?.ok == true
        if (ok) keep(null)
        return ok
    }
}
