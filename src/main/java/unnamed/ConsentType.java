/*
 * Enumerates two consent categories, each carrying its lowercase string name; ALL lists both in
 * declaration order.
 */
package unnamed;

public enum ConsentType {
  AD_STORAGE("ad_storage"),
  ANALYTICS_STORAGE("analytics_storage");

  public final String consentTypeName;
  public static final ConsentType[] ALL = new ConsentType[] {AD_STORAGE, ANALYTICS_STORAGE};

  ConsentType(String consentTypeName) {
    this.consentTypeName = consentTypeName;
  }
}
