/*
 * A Serializable city id and name. toString prints both; for example, cityId 1 and name A give
 * RpcCity{cityId=1, name=A}.
 */
package com.sdk.poibase.model.city;

import java.io.Serializable;

public class RpcCity implements Serializable {

    private static final long serialVersionUID = 1L;

    public int cityId;
    public String name;

    @Override
    public String toString() {
        return "RpcCity{" +
                "cityId=" + cityId +
                ", name=" + name +
                '}';
    }
}
