/*
 * Serializable with no fields, so instances carry no data beyond their type.
 */
package com.sdk.poibase.model.poi;

import java.io.Serializable;

public class StationInfo implements Serializable {

    private static final long serialVersionUID = 1L;
}
