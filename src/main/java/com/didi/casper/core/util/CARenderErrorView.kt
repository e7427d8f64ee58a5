package com.didi.casper.core.util

import android.content.Context
import android.view.View

/**
 * 渲染失败时引擎给出的占位视图
 */
class CARenderErrorView(context: Context) : View(context)
