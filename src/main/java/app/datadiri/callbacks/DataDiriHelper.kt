package app.datadiri.callbacks

/**
 * This class declares no members, constructor parameters or supertypes.
 */
class DataDiriHelper
