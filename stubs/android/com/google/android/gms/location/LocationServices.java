// Stand-in for Google Play services location (com.google.android.gms:play-services-location),
// which needs the Play services app: the position comes from Android's LocationManager, which a
// run or test sets. API only lets GoogleApiClient be built; its client never connects.
package com.google.android.gms.location;

import android.app.Activity;
import android.content.Context;
import com.google.android.gms.common.api.Api;
import java.lang.reflect.Proxy;

/**
 * The API's client answers false to any boolean method, 0 to int ones and null to most others, so
 * unlike the library's client it never reports a connection.
 */
public class LocationServices {
    private static final Api.ClientKey<Api.Client> KEY = new Api.ClientKey<>();

    public static final Api<Api.ApiOptions.NoOptions> API = new Api<>("LocationServices.API",
        new Api.AbstractClientBuilder<Api.Client, Api.ApiOptions.NoOptions>() {
            @Override
            public Api.Client buildClient(Context context, android.os.Looper looper,
                    com.google.android.gms.common.internal.ClientSettings settings, Api.ApiOptions.NoOptions options,
                    com.google.android.gms.common.api.GoogleApiClient.ConnectionCallbacks callbacks,
                    com.google.android.gms.common.api.GoogleApiClient.OnConnectionFailedListener failed) {
                return (Api.Client) Proxy.newProxyInstance(Api.Client.class.getClassLoader(), new Class<?>[]{Api.Client.class},
                    (proxy, method, args) -> {
                        Class<?> type = method.getReturnType();
                        if (type == boolean.class) return false;
                        if (type == int.class) return 0;
                        if (method.getName().equals("hashCode")) return System.identityHashCode(proxy);
                        if (method.getName().equals("equals")) return proxy == args[0];
                        return null;
                    });
            }
        }, KEY);

    public static final SettingsApi SettingsApi = new SettingsApi();

    public static FusedLocationProviderClient getFusedLocationProviderClient(Activity activity) {
        return new FusedLocationProviderClient(activity);
    }

    public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return new FusedLocationProviderClient(context);
    }
}
