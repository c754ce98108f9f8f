/*
 * Base type for main-thread dispatchers that also support delays.
 */
package app.main

import coroutines.CoroutineDispatcher
import coroutines.DelaySupport

abstract class MainDispatcherBase : CoroutineDispatcher(), DelaySupport
