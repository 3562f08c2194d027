/*
 * Handles hosted-login callback strings: it skips null, clears the pending callback, completes the
 * login while authBusy is set, then runs afterSignIn or stores the error.
 */
package app.ixverix.ayjw3kiv64841rvl7800p.ui

import kotlinx.coroutines.flow.FlowCollector

class AuthCallbackCollector(private val model: StoreViewModel) : FlowCollector<String?> {
    override suspend fun emit(value: String?) {
        if (value == null) return
        model.auth.pendingCallback.value = null
        model.authBusy = true
        val error = model.auth.completeHostedLogin(value).error
        model.authBusy = false
        if (error == null) model.afterSignIn() else model.authError = error
    }
}
