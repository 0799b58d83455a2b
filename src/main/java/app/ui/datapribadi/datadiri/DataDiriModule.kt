/*
 * Declares an empty class: no properties, no functions, only the implicit public constructor.
 */
package app.ui.datapribadi.datadiri

class DataDiriModule
