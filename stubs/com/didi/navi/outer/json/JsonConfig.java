// Stand-in for the navigation engine's JsonConfig (com.didi.navi.outer.json.JsonConfig); no members are called.
package com.didi.navi.outer.json;

public class JsonConfig {
}
