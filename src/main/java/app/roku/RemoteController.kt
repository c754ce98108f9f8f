package app.roku

import androidx.lifecycle.ViewModel
import coroutines.v1_2

/**
 * As a ViewModel, this keeps the discovery handler and job across configuration changes.
 */
class RemoteController(val discoveryHandler:ContextHolder) : ViewModel(){
    var discoveryJob: v1_2? = null
}
