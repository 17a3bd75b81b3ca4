// Stand-in for Firebase Instance ID (com.google.firebase:firebase-iid), which needs Google's servers.
// The push token is made on this device, once, and kept in its preferences.
package com.google.firebase.iid;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.lang.reflect.Method;
import java.util.UUID;

/**
 * The application is found by reflection instead of through the library's default FirebaseApp.
 */
public class FirebaseInstanceId {
    private static FirebaseInstanceId instance;
    private final Context context;

    private FirebaseInstanceId(Context context) {
        this.context = context;
    }

    @SuppressLint("PrivateApi")
    public static synchronized FirebaseInstanceId getInstance() {
        if (instance == null) {
            try {
                Method current = Class.forName("android.app.ActivityThread").getMethod("currentApplication");
                instance = new FirebaseInstanceId((Context) current.invoke(null));
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("no application", e);
            }
        }
        return instance;
    }

    public Task<InstanceIdResult> getInstanceId() {
        SharedPreferences prefs = context.getSharedPreferences("stub.firebase.iid", Context.MODE_PRIVATE);
        String id = prefs.getString("id", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            prefs.edit().putString("id", id).apply();
        }
        String token = id;
        return Tasks.forResult(new InstanceIdResult() {
            public String getId() { return token; }
            // The id and the token come from one stored value, whereas real tokens come from
            // Firebase servers.
            public String getToken() { return "local:" + token; }
        });
    }
}
