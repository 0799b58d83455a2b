package app.callalin.callbacks

/**
 * This class declares no members, constructor parameters or supertypes.
 */
class CallaLinHelper
