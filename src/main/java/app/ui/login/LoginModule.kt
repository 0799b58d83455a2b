/*
 * Declares a memberless class whose instances carry no state and no behaviour.
 */
package app.ui.login

class LoginModule
