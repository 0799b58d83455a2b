package app.di.rest

/**
 * Empty class with no members, state or behaviour of its own.
 */
class ListDataStub
