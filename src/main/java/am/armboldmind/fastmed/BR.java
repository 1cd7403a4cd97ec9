/*
 * Holds integer ids 0 to 6 for bindable property names; the mapper's InnerBrLookup maps each id
 * back to its name.
 */
package am.armboldmind.fastmed;

public class BR {
  public static final int _all = 0;

  public static final int fragment = 1;

  public static final int isGuest = 2;

  public static final int isLoading = 3;

  public static final int notificationsCount = 4;

  public static final int sectionImageId = 5;

  public static final int title = 6;
}
