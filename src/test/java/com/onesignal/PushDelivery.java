/*
 * deliver must install the extension before the worker runs, and it waits for the worker. Any
 * notification the worker shows is therefore active when deliver returns, and handler then shows
 * what that setup installed.
 */
package com.onesignal;

import android.content.Context;

import androidx.work.Data;
import androidx.work.WorkerParameters;

import java.util.Collections;
import java.util.UUID;

import org.json.JSONObject;

/**
 * Plays FCM and WorkManager on the test device: hands a push to the OneSignal SDK's own
 * NotificationWorker, after the SDK has set up the extension that the manifest names, as
 * OneSignal.initWithContext does in the app.
 */
public final class PushDelivery {

    private PushDelivery() {
    }

    /** Delivers a push with this title and text under this Android notification id. */
    public static void deliver(Context context, int id, String title, String text) throws Exception {
        OSNotificationController.setupNotificationServiceExtension(context);
        // The field i gets a fresh UUID on every call, so no two deliveries share one; custom
        // holds its JSON as a string.
        JSONObject payload = new JSONObject()
                .put("custom", new JSONObject().put("i", UUID.randomUUID().toString()).toString())
                .put("title", title)
                .put("alert", text);
        // timestamp is in seconds, so 12345 ms gives 12.
        Data input = new Data.Builder()
                .putInt("android_notif_id", id)
                .putString("json_payload", payload.toString())
                .putLong("timestamp", System.currentTimeMillis() / 1000)
                .putBoolean("is_restoring", false)
                .build();
        // Runnable::run is the background executor, which runs its tasks inline; the last four
        // services are null.
        WorkerParameters parameters = new WorkerParameters(UUID.randomUUID(), input, Collections.emptyList(),
                new WorkerParameters.RuntimeExtras(), 0, Runnable::run, null, null, null, null);
        // WorkManager runs a worker off the main thread.
        Thread worker = new Thread(() -> new OSNotificationWorkManager.NotificationWorker(context, parameters).doWork());
        worker.start();
        // join blocks deliver until doWork finishes; an exception in the worker goes to that
        // thread's uncaught handler, not to the caller.
        worker.join();
    }

    /** The handler that the SDK hands each received notification to. */
    public static OneSignal.OSRemoteNotificationReceivedHandler handler() {
        return OneSignal.remoteNotificationReceivedHandler;
    }
}
