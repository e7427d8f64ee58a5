/*
 * The private constructor blocks instances; the class declares no other members.
 */
package com.weltetor.speechoffline;

public final class Utils {
    private Utils() {}
}
