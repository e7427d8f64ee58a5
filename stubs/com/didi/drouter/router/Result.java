// Stands in for the router library's Result: a handler's answer (the app's handlers give none).
package com.didi.drouter.router;

public class Result {
}
