// Stands in for the foundation net library's HTTP methods.
package com.didichuxing.foundation.net.http;

public enum HttpMethod {
    GET, POST, PUT, DELETE
}
