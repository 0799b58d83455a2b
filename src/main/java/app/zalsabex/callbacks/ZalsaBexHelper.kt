package app.zalsabex.callbacks

/**
 * This class declares no members, constructor parameters or supertypes.
 */
class ZalsaBexHelper
