/*
 * Declares an empty public class with no fields or methods.
 */
package com.didichuxing.tracklib.placeholder;

public class ReservedStub {
}
