/*
 * Shows a trip-end satisfaction rating, either as one question at a time from a questionnaire list
 * or as a single satisfaction choice, and opens dialogs to answer or review it. The host must call
 * initGlobalData after construction and before any click, because the click paths and
 * refreshEvaluateData dereference the stored activity and order id with !!.
 * refreshQuestionEvaluateView and refreshEvaluateView both clear and refill the same title and
 * content container. refreshEvaluateDetailEntrance and refreshEvaluateView both drive the shared
 * detail entrance. Dismissing or submitting a dialog calls refreshEvaluateData, which refetches
 * trip detail and redraws the satisfaction view when no questionnaire is returned.
 */
package com.peltelin.driver.order_serving.tripend.component.evaluate

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import com.didi.sdk.business.api.BusinessLogger
import com.didi.sdk.business.api.LoadingDialogManager
import com.didi.sdk.business.view.DialogHelper
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetRequestCallback
import com.didi.sdk.tools.utils.StringUtils
import com.didi.sdk.tools.utils.ViewClickUtils
import com.didi.sdk.tools.widgets.KfTextView
import com.peltelin.driver.R
import com.peltelin.driver.order_serving.serving.model.NTripDetailResponse
import com.peltelin.driver.order_serving.tripend.component.evaluate.model.ContentEvaluate
import com.peltelin.driver.order_serving.tripend.component.evaluate.model.EvaluateInfo
import com.peltelin.driver.order_serving.tripend.component.evaluate.model.FeedbackQuestionnaire
import com.peltelin.driver.order_serving.tripend.component.evaluate.model.FeedbackSatisfaction
import com.peltelin.driver.order_serving.tripend.component.evaluate.request.EvaluateQuestionRequest
import com.peltelin.driver.order_serving.tripend.component.evaluate.interfaces.SubCommitListener
import com.peltelin.driver.order_serving.tripend.component.evaluate.view.EvaluateContentView
import com.peltelin.driver.order_serving.tripend.component.evaluate.view.EvaluateDialogFragment
import com.peltelin.driver.order_serving.tripend.component.evaluate.view.SatisfactionDialogFragment
import com.peltelin.driver.order_serving.tripend.request.TripDetailRequest
import com.peltelin.driver.order_serving.utils.ToastHelper

/**
 * 行程结束页---司乘交互满意度评价组件
 */
class EvaluateComponent : ConstraintLayout {
    // 组件根View
    private lateinit var mRootView: View
    // 评价标题
    private lateinit var mTvEvaluateTitle: KfTextView
    // 评价内容
    private lateinit var mContentContainer: LinearLayout
    // 评价修改入口
    private lateinit var mDetailEntrance: KfTextView
    // 上层引用
    private var mActivity: FragmentActivity? = null
    /**
     * Set by refreshEvaluateDetailEntrance, or by a fetch that returns a questionnaire; the
     * entrance click listener reads it at click time, so a later fetch changes what that click
     * opens.
     */
    private var feedbackSatisfaction: FeedbackSatisfaction? = null
    private var mTravelId: String? = null
    private var mOid: String? = null
    /**
     * Sent to TripDetailRequest as two flags, "not 1" and "equals 3": scene 3 gives true,true,
     * scene 1 gives false,false and scene 0 gives true,false.
     */
    private var mScene = 0

    constructor(context: Context) : super(context) {
        initGlobalView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initGlobalView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initGlobalView()
    }

    /**
     * Inflates with attachToRoot true, so mRootView is this component and the lookups search its
     * new children; every constructor calls this so the lateinit views exist before any refresh.
     */
    private fun initGlobalView() {
        mRootView = LayoutInflater.from(context)
            .inflate(R.layout.hh_main_view_component_evaluate, this, true)
        mTvEvaluateTitle = mRootView.findViewById(R.id.component_tv_evaluate_title)
        mContentContainer = mRootView.findViewById(R.id.component_container_evaluate_content)
        mDetailEntrance = mRootView.findViewById(R.id.component_tv_toDetail)
    }

    /**
     * Only stores values; nothing is redrawn here, and a null activity or order id makes later
     * dialog or request paths throw on !!.
     */
    fun initGlobalData(activity: FragmentActivity?, oid: String?, scene: Int, travelId: String) {
        mActivity = activity
        mOid = oid
        mTravelId = travelId
        mScene = scene
    }

    /**
     * 展示第index个问卷问题；isAutoRun为true时，已作答的问题会继续展示下一个
     */
    fun refreshQuestionEvaluateView(
        isAutoRun: Boolean,
        questionnaireList: List<FeedbackQuestionnaire>,
        index: Int
    ) {
        // An index past the end stops both the auto-advance recursion and the post-submit advance,
        // so the last question stays on screen.
        if (index >= questionnaireList.size) {
            return
        }
        val questionnaire: FeedbackQuestionnaire = questionnaireList[index]
        mTvEvaluateTitle.text = questionnaire.questionBody
        val questionAnswerStatus: Int = questionnaire.questionAnswerStatus
        // Each call replaces the container contents, so a recursive call for the next question
        // overwrites what this call drew.
        if (mContentContainer.childCount > 0) {
            mContentContainer.removeAllViews()
        }
        // Only answers whose answerIsChosen equals the question's status are drawn: status 0 shows
        // the options with answerIsChosen 0, status 1 shows only the chosen answer. A null item
        // returns at once, so later answers are not drawn and no auto-advance happens.
        for (item in questionnaire.answerList) {
            if (item == null) {
                return
            }
            if (questionAnswerStatus == item.answerIsChosen) {
                val contentView = EvaluateContentView(mContentContainer.context)
                contentView.layoutParams =
                    LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f)
                contentView.setOid(mOid)
                contentView.setQuestionData(
                    questionAnswerStatus,
                    item.answerState,
                    item.answerText,
                    questionnaire.questionId
                )
                contentView.setContentText(item.answerText)
                // An answered question shows its answer disabled; with isAutoRun the method moves
                // on to index + 1, so answered questions are skipped until the first unanswered
                // one or the end of the list.
                if (questionAnswerStatus == 1) {
                    contentView.isEnabled = false
                    mContentContainer.addView(contentView)
                    if (isAutoRun) {
                        refreshQuestionEvaluateView(true, questionnaireList, index + 1)
                    }
                } else {
                    contentView.isEnabled = true
                    // Clicking an unanswered option submits it for this order and question; fast
                    // double clicks are ignored so the same answer is not sent twice.
                    contentView.setOnClickListener(View.OnClickListener {
                        if (ViewClickUtils.isFastDoubleClick()) {
                            return@OnClickListener
                        }
                        val request = EvaluateQuestionRequest()
                        request.submit(
                            mOid!!,
                            questionnaire.questionId,
                            questionnaire.questionBody,
                            questionnaire.questionStage,
                            item.answerState,
                            item.answerText,
                            object : NetRequestCallback<BaseNetResponse> {
                                override fun onReceiveResponse(
                                    s: String?,
                                    response: BaseNetResponse?
                                ) {
                                    // Marks the answer and question as answered in the shared list
                                    // objects, then redraws this index (now disabled) and then
                                    // index + 1. The second call replaces the first unless this
                                    // was the last question. isAutoRun is false there, so an
                                    // already-answered next question is shown and not skipped. The
                                    // response body is not checked.
                                    item.answerIsChosen = 1
                                    questionnaire.questionAnswerStatus = 1
                                    refreshQuestionEvaluateView(
                                        false,
                                        questionnaireList,
                                        index
                                    )
                                    refreshQuestionEvaluateView(
                                        false,
                                        questionnaireList,
                                        index + 1
                                    )
                                }

                                // Failure only logs; the current question and its clickable
                                // options stay as they were.
                                override fun onReceiveError(s: String?, response: BaseNetResponse?) {
                                    BusinessLogger.getInstance()
                                        .logError("fail to upload feedback question data")
                                }
                            })
                    })
                    mContentContainer.addView(contentView)
                }
            }
        }
    }

    /**
     * Hides the entrance when the change text is empty or there is no satisfaction data, and
     * leaves any earlier click listener in place.
     */
    fun refreshEvaluateDetailEntrance(evaluateInfo: EvaluateInfo) {
        feedbackSatisfaction = evaluateInfo.feedbackSatisfaction
        val isEmpty: Boolean = StringUtils.isEmpty(evaluateInfo.feedbackChangeText)
        if (isEmpty || feedbackSatisfaction == null) {
            mDetailEntrance.visibility = View.GONE
            return
        }
        mDetailEntrance.visibility = View.VISIBLE
        mDetailEntrance.text = evaluateInfo.feedbackChangeText
        mDetailEntrance.setOnClickListener(View.OnClickListener {
            if (ViewClickUtils.isFastDoubleClick()) {
                return@OnClickListener
            }
            if (StringUtils.isEmpty(feedbackSatisfaction?.titleEvaluate)) {
                return@OnClickListener
            }
            val satisfaction = feedbackSatisfaction
            // isReplied 0 opens the satisfaction panel. isReplied 1 opens the detail dialog for
            // the first entry whose isChosen is 1, falling back to index 0, which throws on an
            // empty collection. Any other value does nothing.
            if (satisfaction == null || satisfaction.isReplied != 0) {
                if (satisfaction != null && satisfaction.isReplied == 1) {
                    var contentEvaluate: ContentEvaluate?=null
                    for (evaluate in satisfaction.contentEvaluateCollection) {
                        if (evaluate.isChosen == satisfaction.isReplied) {
                            contentEvaluate = evaluate
                            break
                        }
                    }
                    if (contentEvaluate == null) {
                        contentEvaluate = satisfaction.contentEvaluateCollection[0]
                    }
                    showEvaluateDialog(satisfaction.isReplied, contentEvaluate)
                }
            } else {
                // 未评价，点击展开评价面板
                val dialogFragment = SatisfactionDialogFragment()
                val bundle = Bundle()
                bundle.putSerializable(
                    "data_feedbackSatisfaction",
                    satisfaction
                )
                bundle.putString("order_id", mOid)
                dialogFragment.arguments = bundle
                // A submit from the panel refetches trip detail so the view shows the new rating.
                dialogFragment.setSubCommitListener(object : SubCommitListener {
                    override fun onSubmitCommit() {
                        refreshEvaluateData()
                    }
                })
                DialogHelper.getInstance().show(mActivity!!.supportFragmentManager, dialogFragment, 0)
            }
        })
    }

    /**
     * Draws only entries whose isChosen equals isReplied. Unreplied (0) shows clickable options
     * with their icon text; replied shows the chosen entry with its explain text and turns on the
     * review entrance. Entrance visibility is set per drawn entry, so the last match decides it;
     * with no match the entrance is left untouched.
     */
    fun refreshEvaluateView(feedbackSatisfaction: FeedbackSatisfaction) {
        mTvEvaluateTitle.text = feedbackSatisfaction.titleEvaluate
        if (mContentContainer.childCount > 0) {
            mContentContainer.removeAllViews()
        }
        for (evaluate in feedbackSatisfaction.contentEvaluateCollection) {
            if (evaluate != null && evaluate.isChosen == feedbackSatisfaction.isReplied) {
                val contentView = EvaluateContentView(
                    mContentContainer.context
                )
                contentView.layoutParams =
                    LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f)
                contentView.setStateAndIcon(
                    evaluate.stateEvaluate,
                    evaluate.iconUnchoseUrl
                )
                if (feedbackSatisfaction.isReplied == 0) {
                    // 未评价
                    contentView.setContentText(evaluate.iconText)
                    contentView.setTextColorRes(R.color.color_333333)
                    contentView.setOnClickListener(View.OnClickListener {
                        if (ViewClickUtils.isFastDoubleClick()) {
                            return@OnClickListener
                        }
                        // Opens the dialog with isReplied 0 for the tapped option, then records
                        // which state was picked.
                        showEvaluateDialog(feedbackSatisfaction.isReplied, evaluate)
                        EvaluateTracker.trackOption(evaluate.stateEvaluate)
                    })
                    mDetailEntrance.visibility = View.GONE
                } else {
                    // 已评价
                    contentView.setContentText(evaluate.explainText)
                    // State 3 is drawn in one accent color and every other replied state in the
                    // other.
                    val textColorRes: Int = if (evaluate.stateEvaluate == 3) {
                        R.color.color_FA6528
                    } else {
                        R.color.color_FE2D21
                    }
                    contentView.setTextColorRes(textColorRes)
                    mDetailEntrance.setText(R.string.hh_main_review_evaluate_detail)
                    // Replaces any listener set by refreshEvaluateDetailEntrance, so after this
                    // the entrance always opens this replied entry.
                    mDetailEntrance.setOnClickListener(View.OnClickListener {
                        if (ViewClickUtils.isFastDoubleClick()) {
                            return@OnClickListener
                        }
                        showEvaluateDialog(feedbackSatisfaction.isReplied, evaluate)
                        ToastHelper.showToast(mActivity!!.resources.getString(R.string.hh_main_review_evaluate_detail))
                    })
                    mDetailEntrance.visibility = View.VISIBLE
                }
                mContentContainer.addView(contentView)
            }
        }
    }

    /**
     * Passes the reply flag, the chosen entry and the order id to the dialog. Any dismissal, with
     * or without a submit, triggers refreshEvaluateData and its loading indicator.
     */
    private fun showEvaluateDialog(isEvaluate: Int, evaluate: ContentEvaluate) {
        val bundle = Bundle()
        bundle.putInt("is_evaluated", isEvaluate)
        bundle.putSerializable("data_evaluate", evaluate)
        bundle.putString("order_id", mOid)
        val evaluateDialogFragment = EvaluateDialogFragment()
        evaluateDialogFragment.arguments = bundle
        evaluateDialogFragment.setOnDismissListener {
            refreshEvaluateData()
        }
        DialogHelper.getInstance().show(mActivity!!.supportFragmentManager, evaluateDialogFragment, 0)
    }

    /**
     * Refetches trip detail for the stored order and redraws from its evaluate info. An empty
     * order id returns before any loading is shown.
     */
    fun refreshEvaluateData() {
        if (StringUtils.isEmpty(mOid)) {
            return
        }
        // The loading indicator is hidden on both callback paths, before the response is read, so
        // it never stays up.
        LoadingDialogManager.getInstance().showLoading(mActivity)
        val request = TripDetailRequest()
        request.request(
            mOid!!,
            mTravelId,
            mScene != 1,
            mScene == 3,
            object : NetRequestCallback<NTripDetailResponse> {
                override fun onReceiveResponse(s: String?, response: NTripDetailResponse?) {
                    LoadingDialogManager.getInstance().hideLoading()
                    val evaluateInfo: EvaluateInfo =
                        response?.data?.evaluateInfo ?: return
                    // When a questionnaire is present, only the satisfaction field is updated and
                    // nothing is redrawn. Otherwise the simple view is redrawn if satisfaction
                    // data exists; with neither, nothing changes.
                    if (null != evaluateInfo.feedbackQuestionnaireList && !evaluateInfo.feedbackQuestionnaireList.isEmpty()) {
                        feedbackSatisfaction = evaluateInfo.feedbackSatisfaction
                    } else if (evaluateInfo.feedbackSatisfaction != null) {
                        // 刷新简单评价视图
                        refreshEvaluateView(evaluateInfo.feedbackSatisfaction)
                    }
                }

                override fun onReceiveError(s: String?, response: BaseNetResponse) {
                    LoadingDialogManager.getInstance().hideLoading()
                }
            })
    }
}
