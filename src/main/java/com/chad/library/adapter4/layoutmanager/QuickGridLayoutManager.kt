package com.chad.library.adapter4.layoutmanager

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager

// A grid layout manager for the item adapters.
open class QuickGridLayoutManager(context: Context, spanCount: Int) : GridLayoutManager(context, spanCount)
