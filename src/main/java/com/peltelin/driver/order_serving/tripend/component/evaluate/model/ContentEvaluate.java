/*
 * A serializable satisfaction option as parsed from the reply; isChosen is an int flag, not a
 * boolean.
 */
package com.peltelin.driver.order_serving.tripend.component.evaluate.model;

import java.io.Serializable;

/**
 * 满意度选项
 */
public class ContentEvaluate implements Serializable {

    /**
     * 1 when the driver chose this option
     */
    public int isChosen;

    public int stateEvaluate;

    public String iconUnchoseUrl;

    public String iconText;

    public String explainText;
}
