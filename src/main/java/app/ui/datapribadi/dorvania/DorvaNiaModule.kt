/*
 * Declares a class without members; an instance holds nothing beyond its identity.
 */
package app.ui.datapribadi.dorvania

class DorvaNiaModule
