package app.auth.bottomsheet

/**
 * It declares no members, so there is nothing to read from it.
 */
class BottomSheetConstants
