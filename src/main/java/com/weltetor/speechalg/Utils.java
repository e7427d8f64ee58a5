/*
 * The private constructor blocks instances; the class declares no other members.
 */
package com.weltetor.speechalg;

public final class Utils {
    private Utils() {}
}
