package app.injection.group.epsilon

/**
 * This class declares no members, constructor parameters or supertypes.
 */
class SwadayaMandiriHelper
