package com.google.firebase.database;

import android.app.ActivityThread;
import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Firebase's Realtime Database (not served here). The database is a JSON tree kept in
 * the app's own storage on this machine (files/firebase-database.json); it starts empty and holds
 * only what is written through {@link DatabaseReference#setValue}. Listeners are called on the main
 * thread, as the real client does.
 */
public final class FirebaseDatabase {
    private static FirebaseDatabase instance;

    private final Application application;
    private final File file;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<DatabaseReference.Registration> registrations = new ArrayList<>();
    private JSONObject root;

    private FirebaseDatabase(Application application) {
        this.application = application;
        this.file = new File(application.getFilesDir(), "firebase-database.json");
    }

    /** The database of the running app; a new app (another test's) gets its own. */
    public static synchronized FirebaseDatabase getInstance() {
        Application application = ActivityThread.currentApplication();
        if (instance == null || instance.application != application) {
            instance = new FirebaseDatabase(application);
        }
        return instance;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, "");
    }

    public DatabaseReference getReference(String path) {
        return getReference().child(path);
    }

    synchronized JSONObject root() {
        if (root == null) {
            try {
                root = file.exists()
                        ? new JSONObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8))
                        : new JSONObject();
            } catch (IOException | JSONException e) {
                throw new DatabaseException("Cannot read " + file, e);
            }
        }
        return root;
    }

    synchronized void save() {
        try {
            Files.write(file.toPath(), root().toString().getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new DatabaseException("Cannot write " + file, e);
        }
        for (DatabaseReference.Registration registration : new ArrayList<>(registrations)) {
            registration.deliver();
        }
    }

    synchronized void register(DatabaseReference.Registration registration) {
        registrations.add(registration);
    }

    synchronized void unregister(ValueEventListener listener) {
        registrations.removeIf(registration -> registration.listener == listener);
    }

    void post(Runnable runnable) {
        mainHandler.post(runnable);
    }
}
