/*
 * Declares an empty class with no state, methods or constructor parameters.
 */
package app.ui.datapribadi.zalsabex

class ZalsaBexModule
