/*
 * A qv8 that forwards a and c to a wrapped qv8 but answers b with its own stored xi6. The same
 * content can therefore be reported with a different content type.
 */
package unnamed;

public final class ContentBody extends qv8 {
    public final qv8 delegate;
    public final xi6 contentType;

    public ContentBody(qv8 request, xi6 contentType) {

        this.delegate = request;
        this.contentType = contentType;
    }

    @Override
    public final long a() {
        return delegate.a();
    }

    @Override
    public final xi6 b() {
        return contentType;
    }

    @Override
    public final void c(zo0 sink) {
        delegate.c(sink);
    }
}
