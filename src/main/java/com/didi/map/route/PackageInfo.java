/*
 * Plain mutable record of a package's name, version, checksum and timestamp.
 */
package com.didi.map.route;

/**
 * 包信息 (Package Info)
 */
public class PackageInfo {
    public long timestamp;
    public String version;
    public String name;
    public String checksum;

    public PackageInfo() {
    }
}
