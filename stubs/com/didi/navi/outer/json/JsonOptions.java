// Stand-in for the navigation engine's JsonOptions (com.didi.navi.outer.json.JsonOptions); no members are called.
package com.didi.navi.outer.json;

public class JsonOptions {
}
