/*
 * Declares a class without fields or functions, built only through its default constructor.
 */
package app.ui.home

class HomeModule
