package app.injection.group.zeta

/**
 * This class declares no members, constructor parameters or supertypes.
 */
class SwadayaMandiriDetailHelper
