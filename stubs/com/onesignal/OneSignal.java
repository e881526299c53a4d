/*
 * Stand-in for the OneSignal push service: no push server is reached here; init() only logs that
 * the service was set up for the given context's package.
 */
package com.onesignal;

import android.content.Context;
import android.util.Log;

public class OneSignal {

    public static Builder startInit(Context context) {
        return new Builder(context);
    }

    public static class Builder {
        private final Context context;

        Builder(Context context) {
            this.context = context;
        }

        public void init() {
            Log.i("OneSignal", "push stand-in set up for " + context.getPackageName());
        }
    }
}
