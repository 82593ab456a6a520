/*
 * Maps a list of EpgSettings rows into LineModel items for ConnectionGridActivity's grid. Each
 * row's expiration date is formatted, and the row whose id matches portalId is marked current. An
 * "add" header item, titled by the section type, is then inserted at the front. The activity keeps
 * its selected connection or, if it has none, falls back to the first item; that selection is
 * pushed to the binding and the footer, and the list is returned.
 */
package unnamed;

import com.quatetia.core.activities.settings.grid.ConnectionGridActivity;
import com.softbox.iptv.R;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

final public class ConnectionListMapper  extends LambdaBase implements Function1 {
    final  ConnectionGridActivity activity;
    final  ConnectionSection type;
    final  Long portalId;

    public ConnectionListMapper(ConnectionGridActivity activity, ConnectionSection type, Long portalId) {
        super(1);
        this.activity = activity;
        this.type = type;
        this.portalId = portalId;
    }
    @Override
    public final Object invoke(Object obj) {
        List it = (List) obj;
        Intrinsics2.checkNotNullParameter(it, "list");
        Iterable $this$map$iv = (Iterable) it;
        ConnectionGridActivity activity = this.activity;
        Long portalId = this.portalId;
        ConnectionSection type = this.type;
        // The list is presized from the input's size, or 10 when the size isn't known.
        Collection destination$iv$iv = new ArrayList(CollectionsKt.collectionSizeOrDefault($this$map$iv, 10));

        for (Iterator iterator = $this$map$iv.iterator(); iterator.hasNext(); ) {
            EpgSettings p = (EpgSettings) iterator.next();
            long j = p.id;
            String title = p.name;
            String url = p.url;
            activity.getClass();
            LocalDateTime expiresAt = p.expirationDate;
            String formatExpirationDate;
            // LocalDateTime.MAX shows as Unlimited, null or MIN as N/A, and any other value in the
            // yyyy-MM-dd HH:mm pattern.
            if (Intrinsics2.areEqual(expiresAt, LocalDateTime.MAX)) {
                formatExpirationDate = "Unlimited";
            } else if (expiresAt == null || Intrinsics2.areEqual(expiresAt, LocalDateTime.MIN)) {
                // (a row never connected has no date: PortalDao reads its expiration_date 0 as null)
                formatExpirationDate = "N/A";
            } else {
                formatExpirationDate = expiresAt.format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"));
                Intrinsics2.checkNotNullExpressionValue(formatExpirationDate, "date.format(DateTimeForm\u2026tern(\"yyyy-MM-dd HH:mm\"))");
            }
            String companyName = p.mac;
            // Only the row whose id equals portalId is marked current; a null portalId marks no
            // row.
            boolean z = portalId != null && portalId.longValue() == p.id;
            boolean z2 = p.locked;
            destination$iv$iv.add(new LineModel(j, title, url, formatExpirationDate, z, companyName, type, z2));
        }
        ArrayList result = (ArrayList) CollectionsKt.toMutableList((Collection) destination$iv$iv);
        ConnectionSection headerType = this.type;
        this.activity.getClass();
        int nameRes;
        // Only PORTAL, STREAMING_LINE and M3U have an add-button title; any other section throws
        // IllegalArgumentException.
        switch (headerType) {
            case PORTAL:
                nameRes = R.string.connection_line_btn_add_server;
                break;
            case STREAMING_LINE:
                nameRes = R.string.connection_line_btn_add_streaming_line;
                break;
            case M3U:
                nameRes = R.string.connection_line_btn_add_m3u;
                break;
            default:
                throw new IllegalArgumentException("Unknown type " + headerType);
        }
        String string = this.activity.getString(nameRes);
        // The header carries the activity's macPrefix only for PORTAL.
        String macPrefix = headerType == ConnectionSection.PORTAL ? this.activity.macPrefix : null;
        Intrinsics2.checkNotNullExpressionValue(string, "getString(getPortalTypeName(type))");
        // The header goes first with id -1, a blank url and date, and is neither current nor
        // locked.
        result.add(0, new LineModel(-1L, string, "", "", false, macPrefix, headerType, false));
        ConnectionGridActivity activity2 = this.activity;
        LineModel dbStreamProfile1 = activity2.selectedConnection;
        // A previous selection is kept; otherwise the header just inserted becomes the selection,
        // so the list is never empty here.
        if (dbStreamProfile1 == null) {
            dbStreamProfile1 = (LineModel) CollectionsKt.first((List) result);
        }
            AppLog.INSTANCE.getClass();
            LineModel other = dbStreamProfile1;
            activity2.selectedConnection = other;
            ConnectionGridBinding binding2 = activity2.binding;
            // selectedConnection has already been assigned by the time an uninitialized binding
            // makes this throw.
            if (binding2 == null) {
                Intrinsics2.throwUninitializedPropertyAccessException("binding");
                throw null;
            }else {
                binding2.setCurrentLine(dbStreamProfile1);
                activity2.updateFooter(dbStreamProfile1);
            }
        return result;
    }
}
