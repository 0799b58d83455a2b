/*
 * Declares an empty class with no fields or methods, created through its default constructor.
 */
package app.ui.bookmark

class BookmarkModule
