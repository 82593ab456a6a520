/*
 * Runs one of two queries on the SQLiteDatabase passed to apply, always for a fixed
 * TransportContext. Type 0 answers whether any event row exists for that context. Any other type
 * loads pending events up to the configured limit, first at the context's own priority and then at
 * the other priorities, and then attaches each event's metadata rows. Cursors are read through
 * EventStore.readCursor with CursorFunction or TaggedDispatcher.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.ListIterator;
import java.util.Set;

public final class EventQueryFunction implements ValueMapper {
    public final int queryType;
    public final EventStore repository;
    public final TransportContext transportContext;

    public EventQueryFunction(EventStore repository, TransportContext transportContext, int i) {
        this.queryType = i;
        this.repository = repository;
        this.transportContext = transportContext;
    }

    @Override
    public final Object apply(Object input) {
        int queryType = this.queryType;
        TransportContext transportContext = this.transportContext;
        EventStore repository = this.repository;
        switch (queryType) {

            case 0:

                SQLiteDatabase database = (SQLiteDatabase) input;
                // If the context has no stored id, apply returns false without querying the
                // events. Otherwise LIMIT 1 stops at the first matching row.
                Long contextId = EventStore.findContextId(database, transportContext);
                return contextId == null ? Boolean.FALSE : (Boolean) EventStore.readCursor(repository.getDatabase().rawQuery("SELECT 1 FROM events WHERE context_id = ? LIMIT 1", new String[]{contextId.toString()}), new CursorFunction(10));
            default:

                database = (SQLiteDatabase) input;
                EventConfig config = (EventConfig) repository.config;
                // Events at the context's own priority are loaded first and may take the whole
                // config.limit.
                ArrayList events = repository.queryEvents(database, transportContext, config.limit);
                // The context's own priority is skipped here because its events were already
                // loaded above.
                for (Priority priority : Priority.values()) {
                    if (priority != ((TransportContextImpl) transportContext).priority) {
                        // Each other priority gets only the room that is left. For example, a
                        // limit of 100 with 70 events loaded asks for 30, and the loop breaks once
                        // nothing is left.
                        int backendBatchSize = config.limit - events.size();
                        if (backendBatchSize <= 0) {
                            break;
                        }
                        events.addAll(repository.queryEvents(database, transportContext.withPriority(priority), backendBatchSize));
                    }
                }

                HashMap<Long, Set<MetadataEntry>> metadataByEventId = new HashMap<>();
                // For ids 5, 8 and 9 this builds event_id IN (5,8,9), with commas only between
                // ids.
                StringBuilder where = new StringBuilder("event_id IN (");

                for (int i = 0; i < events.size(); i++) {
                    where.append(((PersistedEvent) events.get(i)).id);
                    if (i < events.size() - 1) {
                        where.append(',');
                    }
                }
                where.append(')');

                // The cursor is handed to TaggedDispatcher with metadataByEventId, and that map is
                // then read for each event's metadata.
                EventStore.readCursor(database.query(
                        "event_metadata",
                        new String[]{
                                "event_id",
                                "name",
                                "value"
                        },
                        where.toString(),
                        null,
                        null,
                        null,
                        null), new TaggedDispatcher(metadataByEventId, 13));

                ListIterator iterator = events.listIterator();
                while (iterator.hasNext()) {
                    PersistedEvent persistedEvent = (PersistedEvent) iterator.next();
                    long eventId = persistedEvent.id;
                    // Events that have no metadata entry in the map are left unchanged.
                    if (!metadataByEventId.containsKey(eventId)) {
                        continue;
                    }

                    EventBuilder builder = persistedEvent.event.toBuilder();

                    for (MetadataEntry entry : metadataByEventId.get(eventId)) {
                        builder.addMetadata(entry.name, entry.value);
                    }

                    EventData updatedEvent = builder.build();
                    // PersistedEvent is immutable, so the list entry is replaced through the
                    // iterator with a rebuilt event under the same id and context.
                    iterator.set(new PersistedEvent(eventId, persistedEvent.transportContext, updatedEvent));
                }

                // This branch returns a list, while type 0 returns a Boolean, so callers must cast
                // the result to match the queryType they built.
                return events;
        }
    }
}
