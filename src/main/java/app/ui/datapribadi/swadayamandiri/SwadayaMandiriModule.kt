/*
 * Declares an empty class, created with no arguments and carrying no data.
 */
package app.ui.datapribadi.swadayamandiri

class SwadayaMandiriModule
