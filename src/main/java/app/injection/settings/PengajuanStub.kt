package app.injection.settings

/**
 * Empty class with no members, state or behaviour of its own.
 */
class PengajuanStub
