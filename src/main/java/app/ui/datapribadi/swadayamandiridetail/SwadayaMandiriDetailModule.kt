/*
 * Declares a memberless class whose only member is the default no-argument constructor.
 */
package app.ui.datapribadi.swadayamandiridetail

class SwadayaMandiriDetailModule
