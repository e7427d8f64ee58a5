/*
 * Posts one questionnaire answer to /trip/evaluate/question and hands the parsed BaseNetResponse,
 * or the error, to the caller's callback.
 */
package com.peltelin.driver.order_serving.tripend.component.evaluate.request

import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetClient
import com.didi.sdk.foundation.net.NetRequestCallback

/**
 * 提交问卷答案
 */
class EvaluateQuestionRequest {

    fun submit(
        oid: String,
        questionId: String?,
        questionBody: String?,
        questionStage: Int,
        answerState: Int,
        answerText: String?,
        callback: NetRequestCallback<BaseNetResponse>
    ) {
        // Keys are snake_case, and null ids, bodies or texts are still put into the map as null
        // entries.
        val params = mapOf<String, Any?>(
            "oid" to oid,
            "question_id" to questionId,
            "question_body" to questionBody,
            "question_stage" to questionStage,
            "answer_state" to answerState,
            "answer_text" to answerText
        )
        NetClient.post("/trip/evaluate/question", params, BaseNetResponse::class.java, callback)
    }
}
