/*
 * Serializable satisfaction block: a title, an int replied flag and the option list.
 */
package com.peltelin.driver.order_serving.tripend.component.evaluate.model;

import java.io.Serializable;
import java.util.List;

/**
 * 满意度评价
 */
public class FeedbackSatisfaction implements Serializable {

    public String titleEvaluate;

    /**
     * 0 未评价, 1 已评价
     */
    public int isReplied;

    public List<ContentEvaluate> contentEvaluateCollection;
}
