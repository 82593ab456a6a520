/*
 * Passes the password to the password manager with a PasswordRequestCallback wrapping this
 * activity.
 */
package unnamed

import com.obretix.mygicaiptv.activity.password.PasswordRequestActivity

public suspend inline fun PasswordRequestActivity.verifyPassword(password: String) {
    this.passwordManager.checkPassword(password, PasswordRequestCallback(this));
}
