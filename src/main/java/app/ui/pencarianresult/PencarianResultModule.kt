/*
 * Declares an empty class with only Kotlin's implicit no-argument constructor.
 */
package app.ui.pencarianresult

class PencarianResultModule
