/*
 * Supplier whose get picks what to create from the type code fixed at construction. The choices
 * are empty collections and Guava immutable builders, 8192-element byte or char buffers, a schema
 * CollectorContext, a PortalInfo, or File paths under the emulated storage root. Every call makes
 * a new object except type 6, which returns the empty string literal.
 */
package unnamed;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.networknt.schema.CollectorContext;

import java.io.File;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.LinkedHashMap;
import java.util.function.Supplier;

public final class SharedObjectFactory implements Supplier {
    public final int type;

    public SharedObjectFactory(int type) {
        this.type = type;
    }

    @Override
    public final Object get() {
        return switch (type) {
            // Types 0 and 1 both give a new empty ArrayList.
            case 0 -> new ArrayList();
            case 1 -> new ArrayList();
            case 2 -> new LinkedHashMap();
            case 3 -> EnumSet.noneOf(VersionInfo.Feature.class);
            case 4 -> new File("/storage/emulated/0");
            case 5 -> new PortalInfo(false, null);
            case 6 -> "";
            case 7 -> ImmutableList.builder();
            case 8 -> ImmutableSet.builder();
            case 9 -> ImmutableMap.builder();
            case 10 -> new File("/storage/emulated/0/Download");
            case 11 -> new CollectorContext();
            case 12 -> new byte[8192];
            // Any code outside 0 to 12, negatives included, yields a new char buffer.
            default -> new char[8192];
        };
    }
}
