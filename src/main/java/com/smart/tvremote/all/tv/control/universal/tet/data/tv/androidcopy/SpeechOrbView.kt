package com.smart.tvremote.all.tv.control.universal.tet.data.tv.androidcopy

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * The remote's voice-search button (id tvVoice); its clicks go to the voice handler.
 */
class SpeechOrbView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatImageView(context, attrs)
