package app.home.ui

/**
 * Declares no members, constructor parameters or behaviour.
 */
class EmptyPlaceholder
