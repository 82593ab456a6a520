/*
 * Picks one jq8 implementation when the class loads and routes each static helper to the matching
 * jq8 method. It first tries to build a kq8 reflectively as the jq8. If that fails with a caught
 * exception, it falls back to a plain jq8, so instance is never null afterwards.
 */
package unnamed;

public abstract class Platform {
    public static final jq8 instance;

    static {
        jq8 platform = null;
        try {
            // Never runs; it only makes the checked ClassNotFoundException legal in the catch list
            // below.
            if (false) throw new ClassNotFoundException();
            // If kq8 is not a jq8 or cannot be built or accessed, the exception is swallowed and
            // platform stays null.
            platform = (jq8) kq8.class.newInstance();
        } catch (ClassCastException
                | ClassNotFoundException
                | InstantiationException
                | IllegalAccessException ignored) {
        }
        if (platform == null) {
            platform = new jq8();
        }
        instance = platform;
    }

    public static nl5 forClass(Class clazz) {
        return instance.b(clazz);
    }

    public static pn5 forRequest(ty6 request) {
        return instance.d(request);
    }

    public static po5 forSession(n78 session) {
        return instance.e(session);
    }

    public static vo5 forStream(p78 property) {
        return instance.f(property);
    }
}
