// Stands in for the sign-in SDK's login screen: an empty activity (no real sign-in here).
package com.didi.unifylogin.entrance;

import android.app.Activity;

public class OneLoginActivity extends Activity {
}
