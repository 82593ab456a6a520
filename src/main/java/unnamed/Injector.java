package unnamed;

import android.app.Activity;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;

import androidx.fragment.app.Fragment;

/**
 * Injects the members of one kind of object (activity, fragment, service, receiver, worker). The static
 * inject methods hand a framework object to the application's injector, which picks the injector bound
 * to the object's class.
 */
public interface Injector {
    void inject(Object instance);

    static void inject(Activity activity) {
        if (activity == null) {
            throw new NullPointerException("activity");
        }
        hostOf(activity.getApplication()).androidInjector().inject((Object) activity);
    }

    static void inject(Fragment fragment) {
        if (fragment == null) {
            throw new NullPointerException("fragment");
        }
        hostOf(fragment.requireActivity().getApplication()).androidInjector().inject((Object) fragment);
    }

    static void inject(Service service) {
        if (service == null) {
            throw new NullPointerException("service");
        }
        hostOf(service.getApplication()).androidInjector().inject((Object) service);
    }

    static void inject(BroadcastReceiver receiver, Context context) {
        if (receiver == null || context == null) {
            throw new NullPointerException(receiver == null ? "receiver" : "context");
        }
        hostOf(context.getApplicationContext()).androidInjector().inject((Object) receiver);
    }

    static AndroidInjectorHost hostOf(Object application) {
        if (!(application instanceof AndroidInjectorHost)) {
            throw new RuntimeException(application.getClass().getCanonicalName()
                    + " does not implement " + AndroidInjectorHost.class.getCanonicalName());
        }
        return (AndroidInjectorHost) application;
    }
}
