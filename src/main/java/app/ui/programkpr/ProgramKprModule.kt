/*
 * Empty type; ProgramKprRepositoryFactory requires an instance but reads nothing from it.
 */
package app.ui.programkpr

class ProgramKprModule {
}
