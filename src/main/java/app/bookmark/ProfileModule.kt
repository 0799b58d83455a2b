package app.bookmark

/**
 * Empty class with no members, state or behaviour of its own.
 */
class ProfileModule
