// Stand-in for Chromium net's ProxyChangeListener (not in cronet-api): it keeps the last proxy
// change broadcast it was handed.
package org.chromium.net;

import android.content.Intent;

public class ProxyChangeListener {
    public Intent lastProxyChange;

    public static void proxySettingsChanged(ProxyChangeListener listener, Intent intent) {
        listener.lastProxyChange = intent;
    }
}
