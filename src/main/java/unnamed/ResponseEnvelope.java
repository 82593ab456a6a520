package unnamed;

/** A response whose body holds the items MultiFunction kind 2 emits one by one. */
public final class ResponseEnvelope {
    public final ItemsResult body;

    public ResponseEnvelope(ItemsResult body) {
        this.body = body;
    }
}
