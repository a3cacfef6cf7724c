package com.selnenia.vpn;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.ComponentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayDeque;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Deque;

/**
 * Starts the app the way Android does (MyApplication, then the manifest's launcher activity) with
 * Robolectric as the host, applies the steps of -Dsteps in order and after each writes
 * target/screens/NN.png and prints the texts on screen. Steps, separated by ';':
 * tap:ID_NAME, type:ID_NAME=TEXT, back. An id the app lacks is looked up among Android's own ids. Toasts that
 * showed and activities started outside the app are printed too. Not part of the test suite: run it with -Dtest=StartApp.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {
    private final Deque<Activity> stack = new ArrayDeque<>();
    private final Map<String, Service> services = new HashMap<>();
    /** Texts that showed while a step settled. */
    private final Set<String> passed = new LinkedHashSet<>();
    /** The action of an activity that the step started outside the app, printed after its texts. */
    private String outside;
    private int shot, startId, toasts;

    @Test
    public void start() throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        Intent launch = ctx.getPackageManager().getLaunchIntentForPackage(ctx.getPackageName());
        services.putAll(hostServices(ctx));
        open(launch);
        follow(stack.peek());
        show("start");
        String steps = System.getProperty("steps", "");
        for (String step : steps.split(";")) {
            step = step.trim();
            if (step.isEmpty()) continue;
            apply(step);
            show(step);
        }
    }

    private void open(Intent intent) throws Exception {
        Class<? extends Activity> cls =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        stack.push(Robolectric.buildActivity(cls, intent).setup().get());
        idle();
        deliverStartedServices();
    }

    /**
     * As Android would: each declared service exists and answers bindService with its binder.
     * Returns the services by class name. The tests that start the main screen use it too.
     */
    public static Map<String, Service> hostServices(Context ctx) throws Exception {
        Map<String, Service> services = new HashMap<>();
        PackageInfo info = ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), PackageManager.GET_SERVICES);
        for (ServiceInfo si : info.services) {
            ComponentName name = new ComponentName(ctx, si.name);
            Service service = Robolectric.buildService(Class.forName(si.name).asSubclass(Service.class)).create().get();
            services.put(si.name, service);
            List<Intent> intents = new ArrayList<>(List.of(new Intent().setComponent(name)));
            for (IntentFilter filter : shadowOf(ctx.getPackageManager()).getIntentFiltersForService(name)) {
                for (int i = 0; i < filter.countActions(); i++) {
                    intents.add(new Intent(filter.getAction(i)).setComponent(name));
                }
            }
            for (Intent intent : intents) {
                shadowOf((Application) ctx).setComponentNameAndServiceForBindServiceForIntent(intent, name, service.onBind(intent));
            }
        }
        return services;
    }

    /** As Android would: started services get their intents. */
    private void deliverStartedServices() {
        Application app = RuntimeEnvironment.getApplication();
        for (Intent intent; (intent = shadowOf(app).getNextStartedService()) != null; ) {
            Service service = intent.getComponent() == null ? null : services.get(intent.getComponent().getClassName());
            if (service != null) service.onStartCommand(intent, 0, ++startId);
        }
        idle();
    }

    private void apply(String step) throws Exception {
        Activity top = stack.peek();
        if (step.equals("back")) {
            if (top instanceof ComponentActivity) {
                ((ComponentActivity) top).getOnBackPressedDispatcher().onBackPressed();
            } else {
                top.onBackPressed();
            }
        } else if (step.startsWith("tap:")) {
            tap(find(step.substring(4)), step.substring(4));
        } else if (step.startsWith("type:")) {
            String[] kv = step.substring(5).split("=", 2);
            ((TextView) find(kv[0])).setText(kv.length > 1 ? kv[1] : "");
        } else {
            throw new IllegalArgumentException("unknown step: " + step);
        }
        settle();
        follow(top);
        while (stack.size() > 1 && stack.peek().isFinishing()) stack.pop();
    }

    /** Follows an activity that the app started to its screen; one outside the app is noted by its action. */
    private void follow(Activity top) throws Exception {
        deliverStartedServices();
        Intent started = shadowOf(top).getNextStartedActivity();
        if (started == null) started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (started != null && started.getComponent() != null
                && started.getComponent().getPackageName().equals(top.getPackageName())) {
            passed.clear(); // the texts of the screen left behind
            open(started);
        } else if (started != null) {
            outside = started.getAction() + (started.getCategories() == null ? "" : " " + started.getCategories());
        }
    }

    private View find(String name) {
        Context ctx = RuntimeEnvironment.getApplication();
        int id = ctx.getResources().getIdentifier(name, "id", ctx.getPackageName());
        if (id == 0) id = ctx.getResources().getIdentifier(name, "id", "android");
        if (id == 0) throw new IllegalArgumentException("no id named " + name);
        Dialog dialog = topDialog();
        View v = dialog != null ? dialog.findViewById(id) : null;
        if (v == null) v = stack.peek().findViewById(id);
        if (v == null) throw new IllegalArgumentException("no view " + name + " on screen");
        return v;
    }

    private static Dialog topDialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() ? d : null;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Taps the view as a person does: scrolled to, and refused unless shown, on screen and enabled.
     * MainClassTest taps through it too.
     */
    static void tap(View v, String name) {
        v.requestRectangleOnScreen(new Rect(0, 0, v.getWidth(), v.getHeight()), true);
        idle();
        boolean shown = v.isShown() && v.getGlobalVisibleRect(new Rect());
        if (!shown || !v.isEnabled()) throw new IllegalStateException(name + " is not " + (shown ? "enabled" : "shown"));
        // a view that takes no click passes the touch to the row or card around it
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
    }

    /** Runs the main looper for 2.5 s, as a person waits for animations and delayed posts, noting what shows. */
    private void settle() {
        for (int i = 0; i < 25; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            collectScreen(stack.peek(), passed);
        }
    }

    /** The texts shown on the activity's screen and its top dialog. */
    static void collectScreen(Activity top, Collection<String> out) {
        collect(top.getWindow().getDecorView(), out);
        if (topDialog() != null) collect(topDialog().getWindow().getDecorView(), out);
    }

    private void show(String step) throws Exception {
        Activity top = stack.peek();
        View root = top.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        Dialog dialog = topDialog();
        if (dialog != null) {
            View d = dialog.getWindow().getDecorView();
            canvas.drawColor(0x99000000);
            canvas.save();
            canvas.translate((bitmap.getWidth() - d.getWidth()) / 2f, (bitmap.getHeight() - d.getHeight()) / 2f);
            d.draw(canvas);
            canvas.restore();
            texts.add("[dialog]");
            collect(d, texts);
        }
        File out = new File(String.format("target/screens/%02d.png", shot++));
        out.getParentFile().mkdirs();
        try (FileOutputStream os = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        System.out.println("== " + step + " -> " + top.getClass().getSimpleName() + " (" + out + ")");
        texts.forEach(t -> System.out.println("  " + t));
        passed.removeAll(texts);
        passed.forEach(t -> System.out.println("  [passed] " + t));
        passed.clear();
        List<Toast> shown = shadowOf(RuntimeEnvironment.getApplication()).getShownToasts();
        List<String> toastTexts = new ArrayList<>();
        for (Toast toast : shown.subList(toasts, shown.size())) {
            if (toast.getView() != null) collect(toast.getView(), toastTexts);
            else toastTexts.add(ReflectionHelpers.getField(Shadow.extract(toast), "text"));
        }
        toasts = shown.size();
        toastTexts.forEach(t -> System.out.println("  [toast] " + t));
        if (outside != null) System.out.println("  [outside the app] " + outside);
        outside = null;
    }

    private static void collect(View v, Collection<String> out) {
        if (v.getVisibility() != View.VISIBLE) return; // a toast's own view is not in a window
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            if (t != null && t.length() > 0) out.add(t.toString());
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), out);
        }
    }
}
