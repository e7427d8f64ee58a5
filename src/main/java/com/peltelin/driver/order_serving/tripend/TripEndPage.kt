/*
 * show returns the component right after adding it, before any data arrives. The trip detail
 * request then fills it later from its callback, or leaves it empty on an error or a reply without
 * evaluation info.
 */
package com.peltelin.driver.order_serving.tripend

import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.didi.sdk.business.api.BusinessLogger
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetRequestCallback
import com.peltelin.driver.order_serving.serving.model.NTripDetailResponse
import com.peltelin.driver.order_serving.tripend.component.evaluate.EvaluateComponent
import com.peltelin.driver.order_serving.tripend.request.TripDetailRequest

/**
 * 行程结束页: adds the evaluation component for the ended order to the container and fills it
 * from the trip detail: the questionnaire and the change entrance when there is a questionnaire,
 * else the satisfaction options.
 */
object TripEndPage {

    @JvmStatic
    fun show(activity: FragmentActivity, container: ViewGroup, oid: String, scene: Int, travelId: String): EvaluateComponent {
        val component = EvaluateComponent(activity)
        // Global data is set before the component is added and before the request starts.
        component.initGlobalData(activity, oid, scene, travelId)
        container.addView(component)
        // The two flags come from scene alone: scene 3 gives true and true, scene 1 gives false
        // and false, and scene 0 gives true and false.
        TripDetailRequest().request(oid, travelId, scene != 1, scene == 3, object : NetRequestCallback<NTripDetailResponse> {
            override fun onReceiveResponse(s: String?, response: NTripDetailResponse?) {
                val evaluateInfo = response?.data?.evaluateInfo ?: return
                val questionnaireList = evaluateInfo.feedbackQuestionnaireList
                // A non-empty questionnaire takes priority over satisfaction, starting at index 0.
                // With neither present, the component stays as added.
                if (!questionnaireList.isNullOrEmpty()) {
                    component.refreshQuestionEvaluateView(true, questionnaireList, 0)
                    component.refreshEvaluateDetailEntrance(evaluateInfo)
                } else if (evaluateInfo.feedbackSatisfaction != null) {
                    component.refreshEvaluateView(evaluateInfo.feedbackSatisfaction)
                }
            }

            override fun onReceiveError(s: String?, response: BaseNetResponse?) {
                // Errors are only logged, and the component stays on screen unfilled.
                BusinessLogger.getInstance().logError("fail to load trip detail of $oid")
            }
        })
        return component
    }
}
