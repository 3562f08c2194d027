/*
 * Wraps a Ktor HTTP client for the shop server: fetching products, posting orders, verifying
 * delivery codes, reading order status and sending account codes. Each call builds its URL from
 * baseUrl, encodes request bodies with the shared json instance, and turns any Exception into a
 * fallback value (seed products, null or false) instead of throwing.
 */
package app.ixverix.ayjw3kiv64841rvl7800p.data

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.engine.android.Android
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.ktor.serialization.kotlinx.json.json
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

/**
 * baseUrl is the shop server's address; StoreApp reads it from a setting.
 */
class StoreRepository(private val baseUrl: String) {
    /**
     * Unknown fields in server replies are skipped rather than failing decoding.
     */
    private val json = Json { ignoreUnknownKeys = true }

    private val client = HttpClient(Android) {
        // Passing the same json here means response decoding also skips unknown keys.
        install(ContentNegotiation) { json(json) }
        // A timed-out request throws, so it ends in the calling method's catch and its fallback.
        install(HttpTimeout) { requestTimeoutMillis = 15_000 }
    }

    // Falls back to the bundled seed catalogue on any failure or an empty response.
    suspend fun getProducts(): List<Product> = try {
        val response: HttpResponse = client.get("$baseUrl/products")
        val list = response.body<List<Product>>()
        if (list.isEmpty()) SeedData.products else list
    } catch (e: Exception) {
        SeedData.products
    }

    /**
     * The result is the server's order code, or null on any failure, including a reply that does
     * not decode as OrderResponse; a Bearer header is sent only when accessToken is non-null.
     */
    suspend fun placeOrder(request: OrderRequest, accessToken: String? = null): String? = try {
        val response: HttpResponse = client.post("$baseUrl/orders") {
            if (accessToken != null) header("Authorization", "Bearer $accessToken")
            contentType(ContentType.Application.Json)
            setBody(json.encodeToString(request))
        }
        response.body<OrderResponse>().code
    } catch (e: Exception) {
        null
    }

    suspend fun verifyDeliveryCode(orderCode: String, deliveryCode: String): Boolean = try {
        val response: HttpResponse = client.post("$baseUrl/orders/verify") {
            contentType(ContentType.Application.Json)
            setBody(json.encodeToString(DeliveryVerifyRequest(orderCode, deliveryCode)))
        }
        response.body<DeliveryVerifyResponse>().ok
    } catch (e: Exception) {
        false
    }

    suspend fun orderStatus(orderCode: String): String? = try {
        // orderCode goes into the path exactly as given.
        val response: HttpResponse = client.get("$baseUrl/orders/$orderCode")
        response.body<OrderStatusResponse>().status
    } catch (e: Exception) {
        null
    }

    suspend fun sendAccountCode(orderCode: String, accountCode: String): Boolean = try {
        val response: HttpResponse = client.post("$baseUrl/orders/account-code") {
            contentType(ContentType.Application.Json)
            setBody(json.encodeToString(AccountCodeRequest(orderCode, accountCode)))
        }
        // Only the status code counts here; the body is never read, so 204 gives true and 400
        // gives false.
        response.status.value in 200..299
    } catch (e: Exception) {
        false
    }
}
