/*
 * Declares a class with no body, so it carries no state and no behaviour.
 */
package app.ui.datapribadi.callalin

class CallaLinModule
