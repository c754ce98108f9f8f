/*
 * Shows the feedback form and hands each control to a listener object built with this activity.
 * The "other" checkbox goes to FeedbackSwitchListener, and back, cancel and submit go to click
 * listeners.
 */
package com.smart.tvremote.all.tv.control.universal.tet.ui.activities

import android.os.Bundle
import app.brands.KeyboardHelper
import app.handlers.FeedbackBase
import app.handlers.FeedbackSwitchListener
import app.handlers.NavigationClickListener
import app.remote.ClickDispatcher2
import app.remote.ViewClickListener
import app.ui.binding.FeedbackBinding

/**
 * App feedback: the reasons picked (and the "other" text) go out as a mail.
 */
class FeedbackActivity : FeedbackBase() {
    lateinit var binding: FeedbackBinding
    lateinit var feedbackKeyboard: KeyboardHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding must be assigned before this line, since setContentView reads its root.
        setContentView(binding.root)
        binding.cbOther.setOnCheckedChangeListener(FeedbackSwitchListener(binding, this))
        binding.ivBack.setOnClickListener(NavigationClickListener(this, 0))
        binding.tvCancel.setOnClickListener(ViewClickListener(this, 1))
        // Submit's listener is given the binding along with the activity.
        binding.tvSubmit.setOnClickListener(ClickDispatcher2(binding, 1, this))
    }

    companion object {
        const val DEFAULT_VALUE1: Int = 0
        const val STATE_INIT: Int = 0
    }
}
