package common

import hotspot.BaseActivity

/**
 * A screen with only the shared injected fields (ActivityInjector.injectCommonActivity); nothing in
 * the app opens it.
 */
abstract class CommonActivity : BaseActivity()
