package app.injection.form

/**
 * Empty class with no members, state or behaviour of its own.
 */
class PlaceholderTwo
