/*
 * Under Robolectric, PackageMonitor.register gets this empty body instead, so the call returns
 * without registering anything.
 */
package com.torvivan.bangalabani;

import android.content.Context;
import android.os.Handler;
import android.os.UserHandle;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Host stand-in: Robolectric 4.18.1 on SDK 35 has no package monitor callbacks, which the
 * detail screen's ShareActionProvider registers; here registering does nothing.
 * Registered for every run in robolectric.properties.
 */
@Implements(className = "com.android.internal.content.PackageMonitor", isInAndroidSdk = false)
public class ShadowPackageMonitor {

    /**
     * Robolectric matches this method to the hidden one by name and parameter types, so the
     * signature must stay identical.
     */
    @Implementation
    protected void register(Context context, UserHandle user, Handler handler) {
    }
}
