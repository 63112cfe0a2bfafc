// Stand-in for the lifecycle (shrunk name d.q.e_2): holds observers, calls their @q methods on process start/stop.
package d.q;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class e_2 implements Application.ActivityLifecycleCallbacks {
    public enum a { ON_CREATE, ON_START, ON_RESUME, ON_PAUSE, ON_STOP, ON_DESTROY, ON_ANY }

    private final List<h_2> observers = new ArrayList<>();
    private Application app;
    private int started;

    public void a(h_2 observer) {
        Application current;
        try {
            current = (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        if (current != app) {
            // A new Application is a new process: observers and counts of the old one are dropped.
            observers.clear();
            started = 0;
            app = current;
            app.registerActivityLifecycleCallbacks(this);
        }
        // Unlike the AndroidX lifecycle, adding an observer replays no earlier events, so one
        // added while started waits for the next start.
        observers.add(observer);
    }

    private void dispatch(a event) {
        for (h_2 o : new ArrayList<>(observers)) {
            for (Method m : o.getClass().getMethods()) {
                q ann = m.getAnnotation(q.class);
                if (ann != null && (ann.value() == event || ann.value() == a.ON_ANY)) {
                    try {
                        m.setAccessible(true);
                        m.invoke(o);
                    } catch (InvocationTargetException e) {
                        throw e.getCause() instanceof RuntimeException r ? r : new RuntimeException(e.getCause());
                    } catch (IllegalAccessException e) {
                        throw new IllegalStateException(e);
                    }
                }
            }
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (started++ == 0) dispatch(a.ON_START);
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // ON_STOP goes out at once, whereas the real process lifecycle waits a short delay so
        // configuration changes do not stop it.
        if (--started == 0) dispatch(a.ON_STOP);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {}

    @Override
    public void onActivityResumed(Activity activity) {}

    @Override
    public void onActivityPaused(Activity activity) {}

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {}

    @Override
    public void onActivityDestroyed(Activity activity) {}
}
