/*
 * Declares an empty class; creating one takes no arguments and stores no data.
 */
package app.ui.listdata

class ListDataModule
