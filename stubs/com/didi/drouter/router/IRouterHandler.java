// Stands in for the router library's IRouterHandler: what a registered link runs.
package com.didi.drouter.router;

public interface IRouterHandler {
    void handle(Request request, Result result);
}
