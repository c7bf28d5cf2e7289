package com.garrizo.power.view

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout

/** Root layout of a type tile. */
class MyConstraintLayout(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs)
