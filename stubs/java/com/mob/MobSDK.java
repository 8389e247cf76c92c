// Stand-in for MobSDK (com.mob, the share and sign-in service, not served by any registry): it
// only keeps the application context; nothing is shared or signed in through it.
package com.mob;

import android.content.Context;

public class MobSDK {

    private static Context context;

    public static void init(Context appContext) {
        context = appContext.getApplicationContext();
    }
}
