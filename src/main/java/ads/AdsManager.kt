package ads

/**
 * The ads component the settings and IR fragments are given (AppComponent id 16); none of them uses
 * a member of it.
 */
class AdsManager
