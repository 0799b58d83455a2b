package app.detailhome.callbacks

/**
 * This class declares no members, constructor parameters or supertypes.
 */
class DetailHomeHelper
