/*
 * A Serializable type with no fields. Only its fixed serialVersionUID shapes its serialized form.
 */
package com.sdk.poibase.model;

import java.io.Serializable;

public class CommonAddressControlType implements Serializable {

    private static final long serialVersionUID = 1L;
}
