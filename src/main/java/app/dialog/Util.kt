package app.dialog

/**
 * Declares no members; only the default no-argument constructor exists.
 */
class Util
