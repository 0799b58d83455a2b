/*
 * Declares an empty class whose only member is Kotlin's default no-argument constructor.
 */
package app.ui.booking

class BookingModule
