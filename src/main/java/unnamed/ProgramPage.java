package unnamed;

import java.util.List;

/** One page of a channel's programmes (DelegatingHandler kind 10): the programmes, the label, and the page numbers. */
public final class ProgramPage {
    public final List<Object> programs;
    public final String label;
    public final int offset;
    public final int pageNumber;
    public final int pageCount;

    public ProgramPage(List<Object> programs, String label, int offset, int pageNumber, int pageCount) {
        this.programs = programs;
        this.label = label;
        this.offset = offset;
        this.pageNumber = pageNumber;
        this.pageCount = pageCount;
    }
}
