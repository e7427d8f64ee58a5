/*
 * Evaluation info of the trip detail; TripEndPage prefers the questionnaire list over the
 * satisfaction when both are present.
 */
package com.peltelin.driver.order_serving.tripend.component.evaluate.model;

import java.util.List;

/**
 * 行程结束页评价信息
 */
public class EvaluateInfo {

    public FeedbackSatisfaction feedbackSatisfaction;

    /**
     * 修改评价入口文案; empty hides the entrance
     */
    public String feedbackChangeText;

    public List<FeedbackQuestionnaire> feedbackQuestionnaireList;
}
