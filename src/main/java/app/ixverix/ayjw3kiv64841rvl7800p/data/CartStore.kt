/*
 * Keeps the cart, the order history, the profile and the login session as JSON strings under
 * separate keys of one preferences DataStore. Each load reads one snapshot with first() and
 * decodes it, so a decode failure gives an empty list, a default profile or null instead of an
 * exception. Each save encodes the whole value and replaces its key in one edit. Lists are stored
 * whole, so a change means loading the list, changing it and saving all of it.
 */
package app.ixverix.ayjw3kiv64841rvl7800p.data

import android.content.Context
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.flow.first
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

/** One preferences file holds the cart, the order history, the profile and the session. */
val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "store")

val KEY_CART = stringPreferencesKey("cart")
val KEY_ORDERS = stringPreferencesKey("orders")
val KEY_PROFILE = stringPreferencesKey("profile")
val KEY_SESSION = stringPreferencesKey("session")

class CartStore(private val context: Context) {
    // ignoreUnknownKeys lets stored JSON with fields the classes no longer have still decode,
    // rather than failing and dropping to the defaults.
    private val json = Json { ignoreUnknownKeys = true }

    // Missing or unreadable data falls back to an empty cart.
    suspend fun loadCart(): List<CartLine> {
        return runCatching {
            // An absent key reads as "[]", which decodes to an empty list without going through
            // the failure path.
            val raw = context.dataStore.data.first()[KEY_CART] ?: "[]"
            json.decodeFromString(ListSerializer(CartLine.serializer()), raw)
        }.getOrElse { emptyList() }
    }

    // Replaces the stored cart outright; an empty list is stored as "[]".
    suspend fun saveCart(cart: List<CartLine>) {
        context.dataStore.edit { prefs ->
            prefs[KEY_CART] = json.encodeToString(ListSerializer(CartLine.serializer()), cart)
        }
    }

    suspend fun loadOrders(): List<PastOrder> {
        return runCatching {
            val raw = context.dataStore.data.first()[KEY_ORDERS] ?: "[]"
            json.decodeFromString(ListSerializer(PastOrder.serializer()), raw)
        }.getOrElse { emptyList() }
    }

    // Overwrites the full history, so adding an order means saving the loaded list plus the new
    // entry.
    suspend fun saveOrders(orders: List<PastOrder>) {
        context.dataStore.edit { prefs ->
            prefs[KEY_ORDERS] = json.encodeToString(ListSerializer(PastOrder.serializer()), orders)
        }
    }

    // An absent or invalid profile yields a default one.
    suspend fun loadProfile(): Profile {
        // Unlike the lists, no JSON default is given here, so the default profile comes only from
        // getOrElse.
        return runCatching {
            val raw = context.dataStore.data.first()[KEY_PROFILE] ?: ""
            json.decodeFromString(Profile.serializer(), raw)
        }.getOrElse { Profile() }
    }

    suspend fun saveProfile(profile: Profile) {
        context.dataStore.edit { prefs ->
            prefs[KEY_PROFILE] = json.encodeToString(Profile.serializer(), profile)
        }
    }

    suspend fun loadSession(): AuthSession? {
        return runCatching {
            // runCatching is inline, so this return leaves loadSession with null when no session
            // is stored; corrupt JSON is caught and also gives null.
            val raw = context.dataStore.data.first()[KEY_SESSION] ?: return null
            json.decodeFromString(AuthSession.serializer(), raw)
        }.getOrElse { null }
    }

    // A null session clears the stored one.
    suspend fun saveSession(session: AuthSession?) {
        // Removing the key, rather than storing JSON null, sends the next loadSession down the
        // missing-key path.
        context.dataStore.edit { prefs ->
            if (session == null) prefs.remove(KEY_SESSION)
            else prefs[KEY_SESSION] = json.encodeToString(AuthSession.serializer(), session)
        }
    }
}
