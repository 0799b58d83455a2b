package app.di.support

import j.a.i_2

/**
 * Only the first two providers are kept as properties.
 */
class ProviderPair (
    val firstProvider: i_2,
    val secondProvider: i_2,
    thirdProvider: i_2
)
