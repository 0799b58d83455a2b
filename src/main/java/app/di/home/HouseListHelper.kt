package app.di.home

/**
 * Empty class with no members, state or behaviour of its own.
 */
class HouseListHelper
