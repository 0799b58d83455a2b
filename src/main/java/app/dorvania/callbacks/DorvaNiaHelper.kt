package app.dorvania.callbacks

/**
 * This class declares no members, constructor parameters or supertypes.
 */
class DorvaNiaHelper
