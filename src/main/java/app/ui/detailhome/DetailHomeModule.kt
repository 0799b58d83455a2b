/*
 * Declares a class with no body; each instance is an empty object.
 */
package app.ui.detailhome

class DetailHomeModule
