/*
 * Declares a class without members; each instance stores no data and defines no behaviour.
 */
package app.ui.zenlero

class ZenleroKuotaModule
