// Stand-in for the server protocol's DriverStatus message (com.didi.map.sdk.proto.driver); no members are called.
package com.didi.map.sdk.proto.driver;

public class DriverStatus {
}
