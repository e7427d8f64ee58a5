/*
 * One questionnaire question with its answers; the stage and id are sent back with the chosen
 * answer, and each answer has an int chosen flag.
 */
package com.peltelin.driver.order_serving.tripend.component.evaluate.model;

import java.util.List;

/**
 * 问卷问题
 */
public class FeedbackQuestionnaire {

    public String questionId;

    public String questionBody;

    public int questionStage;

    /**
     * 0 未作答, 1 已作答
     */
    public int questionAnswerStatus;

    public List<Answer> answerList;

    public static class Answer {

        public int answerIsChosen;

        public int answerState;

        public String answerText;
    }
}
