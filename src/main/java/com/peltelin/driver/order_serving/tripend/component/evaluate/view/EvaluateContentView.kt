/*
 * A centered TextView that stores the order, question, answer state and option state and icon it
 * stands for, while displaying only the text given to setContentText.
 */
package com.peltelin.driver.order_serving.tripend.component.evaluate.view

import android.content.Context
import android.view.Gravity
import android.widget.TextView

/**
 * 评价选项 / 问卷答案: shows the option's text and keeps the order and question it answers.
 */
class EvaluateContentView(context: Context) : TextView(context) {
    private var mOid: String? = null
    private var mQuestionId: String? = null
    private var mAnswerState = 0
    private var mStateEvaluate = 0
    private var mIconUrl: String? = null

    init {
        gravity = Gravity.CENTER
    }

    fun setOid(oid: String?) {
        mOid = oid
    }

    fun setQuestionData(questionAnswerStatus: Int, answerState: Int, answerText: String?, questionId: String?) {
        mAnswerState = answerState
        mQuestionId = questionId
        // Selected only when questionAnswerStatus is 1, so status 0 leaves it unselected.
        isSelected = questionAnswerStatus == 1
        // The answer text becomes the accessibility description, not the shown text.
        contentDescription = answerText
    }

    fun setContentText(text: String?) {
        this.text = text
    }

    fun setStateAndIcon(stateEvaluate: Int, iconUrl: String?) {
        mStateEvaluate = stateEvaluate
        mIconUrl = iconUrl
    }

    fun setTextColorRes(colorRes: Int) {
        // colorRes is resolved through the context's theme-aware getColor.
        setTextColor(context.getColor(colorRes))
    }
}
