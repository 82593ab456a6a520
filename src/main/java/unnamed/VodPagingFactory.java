package unnamed;

public final class VodPagingFactory extends ViewModelBase {
   public final gg6 pagingFlow;

   public VodPagingFactory(final CategoryProvider vodProvider, VodCategory category) {
      ry.r(vodProvider, "vodProvider");
      ry.r(category, "category");
      super();
      // Page size comes from the provider; the other paging options are fixed.
      Config config = new Config(vodProvider.pageSize(), 0, true, 0, 0, 56, 0);
      this.pagingFlow = new gg6(config, new VodSourceFactory(vodProvider, category));
   }
}
