package app.ads

/**
 * Bound in the app graph (provider 16); no built code asks it for anything.
 */
class AdsHelper
