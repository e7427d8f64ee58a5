// Stand-in for the navigation SDK's NavContext (com.didi.nav.sdk.common.context); no members are called.
package com.didi.nav.sdk.common.context;

public class NavContext {
}
