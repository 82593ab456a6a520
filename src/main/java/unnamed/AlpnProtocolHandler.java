/*
 * Acts as a dynamic-proxy handler that answers protocol-negotiation calls by method name, return
 * type and argument count, and records the outcome in its public fields. It reports support, flags
 * an unsupported call, returns its own protocol list, and picks a protocol from a peer's list. It
 * also stores a protocol reported as selected. Any other call is invoked reflectively on the
 * handler itself.
 */
package unnamed;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public final class AlpnProtocolHandler implements InvocationHandler {
    public final List protocols;
    public String selectedProtocol;
    public boolean unsupported;

    public AlpnProtocolHandler(ArrayList protocols) {
        this.protocols = protocols;
    }

    @Override // java.lang.reflect.InvocationHandler
    public final Object invoke(Object proxy, Method method, Object[] args) throws IllegalAccessException, InvocationTargetException {
        String name = method.getName();
        Class returnType = method.getReturnType();
        // Replacing null with an empty array lets the args.length checks below work for
        // no-argument calls.
        if (args == null) {
            args = ArrayUtils.EMPTY;
        }
        if (name.equals("supports") && Boolean.TYPE == returnType) {
            return Boolean.TRUE;
        }
        if (name.equals("unsupported") && Void.TYPE == returnType) {
            this.unsupported = true;
            return null;
        }
        List list = this.protocols;
        if (name.equals("protocols") && args.length == 0) {
            return list;
        }
        // Walks the peer's list in order and returns the first entry this handler also offers;
        // e.g. peer [h2, http/1.1] against own [http/1.1] yields http/1.1.
        if (((name.equals("selectProtocol") || name.equals("select")) && String.class == returnType) && args.length == 1) {
            Object obj = args[0];
            if (obj instanceof List) {
                List list2 = (List) obj;
                int size = list2.size();
                for (int i = 0; i < size; i++) {
                    if (this.protocols.contains(list2.get(i))) {
                        String str = (String) list2.get(i);
                        this.selectedProtocol = str;
                        return str;
                    }
                }
                // With no overlap, the handler's first protocol is chosen; an empty own list makes
                // get(0) throw IndexOutOfBoundsException.
                List list3 = this.protocols;
                String str2 = (String) list3.get(0);
                this.selectedProtocol = str2;
                return str2;
            }
        }
        // Calls not matched above go by reflection to the same-named method on this handler.
        if (!name.equals("protocolSelected") && !name.equals("selected")) {
            return method.invoke(this, args);
        }
        if (args.length != 1) {
            return method.invoke(this, args);
        }
        String str3 = (String) args[0];
        this.selectedProtocol = str3;
        return null;
    }
}
