/*
 * Runs an auth block, clears authBusy, syncs the session, copies the error and info, and signs in
 * only on success with a session.
 */
package app.ixverix.ayjw3kiv64841rvl7800p.ui

import app.ixverix.ayjw3kiv64841rvl7800p.data.AuthResult

suspend fun StoreViewModel.runAuth(block: suspend () -> AuthResult) {
    val result = block(); authBusy = false; syncSession()
    authError = result.error; authInfo = result.info
    if (result.error == null && session != null) afterSignIn()
}
